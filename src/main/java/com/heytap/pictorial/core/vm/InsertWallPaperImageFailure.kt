/*
 * Failure callback for inserting a wallpaper image that reports false to action before logging the
 * error message.
 */
package com.heytap.pictorial.core.vm

import com.heytap.pictorial.common.PictorialLog

class InsertWallPaperImageFailure(private val action: (Boolean) -> Unit) : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        action.invoke(false)
        PictorialLog.logVerbose("WallpaperController", "insertImage error message :" + p1.message)
    }
}
