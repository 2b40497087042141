/*
 * Logs a slide preview jump failure's message at verbose level under the WallpaperController tag.
 * Nothing is rethrown.
 */
package com.heytap.pictorial.core.vm

import com.heytap.pictorial.common.PictorialLog

internal object JumpToSlidePreviewErrorLogger : (Throwable) -> Unit {
    override fun invoke(t: Throwable) {
        PictorialLog.logVerbose(
            "WallpaperController",
            "[jumpToWallpaperSlidePreviewImpl] error message :${t.message}"
        )
    }
}
