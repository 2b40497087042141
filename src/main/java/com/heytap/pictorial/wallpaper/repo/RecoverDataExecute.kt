/*
 * Runs the network recovery pass and then the local one, suspending on each until its listener
 * finishes, then updates the repo's recovery flags.
 */
package com.heytap.pictorial.wallpaper.repo

import com.heytap.pictorial.core.bean.BasePictorialData

import kotlin.coroutines.resume

import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.suspendCancellableCoroutine

internal suspend fun recoverDataExecute(
    networkImageList: MutableList<BasePictorialData>,
    localImageList: MutableList<BasePictorialData>
) {
    supervisorScope {
        // With an empty list it resumes at once, skipping the download manager.
        val netJob = suspendCancellableCoroutine<Boolean> {
            if (networkImageList.isNotEmpty()) {
                WallpaperDownloadManager
                    .startDeletedDownload(networkImageList, NetRecoverCallback(it))
            } else {
                it.resume(true)
            }
        }
        // Starts only after the network pass has resumed.
        val localJob: Boolean = suspendCancellableCoroutine<Boolean> {
            if (localImageList.isNotEmpty()) {
                WallpaperDownloadManager.recoverLocalImages(
                    localImageList, LocalRecoverCallback(it)
                )
            } else {
                it.resume(true)
            }
        }
        // Each path shown resumes with true, so this holds once both passes end.
        if (netJob && localJob) {
            WallpaperRepo.recoverPending = false
        }
        WallpaperRepo.isRecovering =
            WallpaperRepo.copyPending || WallpaperRepo.recoverPending
    }
}
