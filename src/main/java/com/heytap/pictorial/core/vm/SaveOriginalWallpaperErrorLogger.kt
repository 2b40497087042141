/*
 * Logs a failure to save the original wallpaper at verbose level, keeping only the message.
 */
package com.heytap.pictorial.core.vm

import com.heytap.pictorial.common.PictorialLog

internal object SaveOriginalWallpaperErrorLogger : (Throwable) -> Unit {
    override fun invoke(t: Throwable) {
        PictorialLog.logVerbose("WallpaperController", "saveOriginalWallpaper error: ${t.message}")
    }
}
