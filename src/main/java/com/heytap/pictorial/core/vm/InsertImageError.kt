/*
 * Error callback for inserting an image that logs the throwable's message and nothing else.
 */
package com.heytap.pictorial.core.vm

import com.heytap.pictorial.common.PictorialLog

class InsertImageError : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        PictorialLog.logVerbose("WallpaperController", "insertImage error message :" + p1.message)
    }
}
