package com.heytap.pictorial.wallpaper.repo

import com.heytap.pictorial.common.PictorialLog

internal object DisposeErrorHandler : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        // An error also ends the copy; it is logged, not retried, and recovering then follows
        // pending recovery alone.
        WallpaperRepo.isCopyPending = false
        PictorialLog.logVerbose("WallpaperRepo", "recoverWallpaperData, error:${p1.message}")
        WallpaperRepo.isRecovering =
            WallpaperRepo.isRecoverPending || WallpaperRepo.isCopyPending
    }
}
