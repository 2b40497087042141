/*
 * Error callback for the cache-file check that only logs the throwable's message and does not
 * rethrow it.
 */
package com.heytap.pictorial.core.vm

import com.heytap.pictorial.common.PictorialLog

class CheckHasCacheFileError : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        PictorialLog.logVerbose("WallpaperController", "[checkHasCacheFile] error: " + p1.message)
    }
}
