package com.heytap.pictorial.wallpaper.repo

internal object DisposeSuccessHandler : (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        // Copy is finished, so recovering now depends only on pending recovery.
        WallpaperRepo.isCopyPending = false
        WallpaperRepo.isRecovering = WallpaperRepo.isRecoverPending || WallpaperRepo.isCopyPending
    }
}
