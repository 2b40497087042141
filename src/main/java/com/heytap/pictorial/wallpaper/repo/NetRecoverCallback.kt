/*
 * Listener for network recovery: a downloaded item replaces its repo record, a failed one is
 * deleted, and finishing resumes the suspended caller with true.
 */
package com.heytap.pictorial.wallpaper.repo

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData

import kotlin.coroutines.resume

import kotlinx.coroutines.CancellableContinuation

/**
 * description 网络恢复回调
 */
class NetRecoverCallback(private val continuation: CancellableContinuation<Boolean>) :
    WallpaperDownloadManager.DownloadListener2 {

    override fun onItemSuccess(data: BasePictorialData) {
        PictorialLog.logInfo("WallpaperRepo", "onRecoverSuccess, net data:${data.toSimpleString()}")
        // The path is moved off the data object and passed to insertImage as its own argument.
        val path = data.path
        data.path = null
        with(WallpaperRepo) {
            // The old record goes first, then the item is inserted afresh.
            deleteImage(data.groupId, data.imageId)
            insertImage(data, path)
        }
    }

    override fun onItemFailed(data: BasePictorialData) {
        PictorialLog.logVerbose("WallpaperRepo", "onRecoverFail, net data:${data.toSimpleString()}")
        WallpaperRepo.deleteImage(data.groupId, data.imageId)
    }

    override fun onAllFinished() {
        PictorialLog.logInfo("WallpaperRepo", "onAllFinished, net.")
        continuation.resume(true)
    }
}
