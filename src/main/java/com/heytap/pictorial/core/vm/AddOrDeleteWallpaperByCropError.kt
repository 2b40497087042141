/*
 * Error callback for the crop add-or-delete flow that logs the throwable's message and prints its
 * stack trace.
 */
package com.heytap.pictorial.core.vm

import com.heytap.pictorial.common.PictorialLog

class AddOrDeleteWallpaperByCropError : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        PictorialLog.logVerbose("WallpaperController", "addOrDeleteWallpaperByCrop error :" + p1.message)
        p1.printStackTrace()
    }
}
