package com.heytap.pictorial.wallpaper.repo

internal object DisposeSuccessHandler : (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        // Copy is finished, so recovering now depends only on pending recovery.
        WallpaperRepo.copyPending = false // was isCopyPending/isRecoverPending: the repo names them copyPending/recoverPending
        WallpaperRepo.isRecovering = WallpaperRepo.recoverPending || WallpaperRepo.copyPending
    }
}
