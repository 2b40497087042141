/*
 * Listener for local image recovery: a recovered item is updated in the repo, a failed one is
 * deleted, and finishing resumes the suspended caller.
 */
package com.heytap.pictorial.wallpaper.repo

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData

import kotlin.coroutines.resume

import kotlinx.coroutines.CancellableContinuation

/**
 * description 本地恢复回调，
 */
internal class LocalRecoverCallback(private val continuation: CancellableContinuation<Boolean>) :
    WallpaperDownloadManager.DownloadListener2 {

    override fun onItemSuccess(data: BasePictorialData) {
        PictorialLog.logVerbose("WallpaperRepo", "onRecoverSuccess, local.")
        WallpaperRepo.updateImageItem(data)
    }

    override fun onItemFailed(data: BasePictorialData) {
        PictorialLog.logVerbose("WallpaperRepo", "onRecoverFail, local data:${data.toSimpleString()}")
        WallpaperRepo.deleteImage(data.groupId, data.imageId)
    }

    override fun onAllFinished() {
        PictorialLog.logInfo("WallpaperRepo", "onAllFinished, local.")
        // Always true, even if every item failed, so the caller only learns that the pass ended.
        continuation.resume(true)
    }
}
