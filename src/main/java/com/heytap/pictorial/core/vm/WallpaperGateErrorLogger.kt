/*
 * Logs an addOrDeleteWallpaper failure message at verbose level and prints the stack trace. The
 * error is not rethrown.
 */
package com.heytap.pictorial.core.vm

import com.heytap.pictorial.common.PictorialLog

internal object WallpaperGateErrorLogger : (Throwable) -> Unit {
    override fun invoke(t: Throwable) {
        PictorialLog.logVerbose(
            "WallpaperController",
            "addOrDeleteWallpaper error message :${t.message}"
        )
        t.printStackTrace()
    }
}
