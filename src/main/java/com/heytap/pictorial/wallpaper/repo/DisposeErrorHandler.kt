/*
 * Handles a failure by clearing WallpaperRepo.copyPending, logging the message, then recomputing
 * isRecovering so it stays true only while recoverPending is still set.
 */
package com.heytap.pictorial.wallpaper.repo

import com.heytap.pictorial.common.PictorialLog

internal object DisposeErrorHandler : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        WallpaperRepo.copyPending = false // was isCopyPending/isRecoverPending: the repo names them copyPending/recoverPending
        PictorialLog.logVerbose("WallpaperRepo", "recoverWallpaperData, error:${p1.message}")
        WallpaperRepo.isRecovering =
            WallpaperRepo.recoverPending || WallpaperRepo.copyPending
    }
}
