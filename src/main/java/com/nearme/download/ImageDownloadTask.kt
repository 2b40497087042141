/*
 * Tracks one magazine's images, starts downloads for those not yet done, and updates state from
 * per-image callbacks. Entries are matched by mediaId, not identity, so the list holds at most one
 * entry per id and a callback may pass a different instance of the same image. onSuccess recounts
 * finished entries into the magazine's downloadPos; onCancel and cancel shrink the list that count
 * comes from.
 */
package com.nearme.download

import com.heytap.pictorial.download.ImageDownloadManager
import com.nearme.themespace.shared.pictorial.LocalImageInfo3
import com.nearme.themespace.shared.pictorial.LocalMagazineInfo3
import com.nearme.utils.LogUtil2
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The images of one magazine waiting to download. They are gathered with addImage and handed to
 * ImageDownloadManager by startDownload; the magazine's downloadPos counts the finished ones.
 */
class ImageDownloadTask(private val magazine: LocalMagazineInfo3) : DownloadTaskListener {

    /**
     * Copy-on-write, so callbacks can add or remove entries while another thread iterates, without
     * ConcurrentModificationException.
     */
    private val images = CopyOnWriteArrayList<LocalImageInfo3>()

    fun addImage(image: LocalImageInfo3, offlineType: Int) {
        // A repeated mediaId is dropped but still logged.
        if (images.none { it.mediaId == image.mediaId }) images.add(image)
        LogUtil2.d(TAG, "addImage ${image.mediaId}, offlineType=$offlineType")
    }

    fun startDownload() {
        // Images already marked downloaded are skipped, so a second call starts only the rest.
        images.filter { !it.isDownloaded }.forEach { ImageDownloadManager.start(it) }
    }

    override fun cancel() {
        images.forEach { ImageDownloadManager.pause(it) }
        images.clear()
    }

    override fun onStart(image: LocalImageInfo3) {
        LogUtil2.i(TAG, "PullImages-Download: start ${image.mediaId} of ${magazine.magazineId}")
    }

    override fun onFailed(image: LocalImageInfo3, throwable: Throwable?) {
        LogUtil2.i(TAG, "PullImages-Download: failed ${image.mediaId}: $throwable")
    }

    override fun onPause(image: LocalImageInfo3) {
        LogUtil2.i(TAG, "PullImages-Download: pause ${image.mediaId}")
    }

    override fun onCancel(image: LocalImageInfo3) {
        images.removeAll { it.mediaId == image.mediaId }
    }

    override fun onResume(image: LocalImageInfo3) {
        LogUtil2.i(TAG, "PullImages-Download: resume ${image.mediaId}")
    }

    override fun onSuccess(image: LocalImageInfo3, fileSize: Long) {
        image.isDownloaded = true
        images.filter { it.mediaId == image.mediaId }.forEach { it.isDownloaded = true }
        // E.g. three queued images with two marked done set downloadPos to 2.
        magazine.downloadPos = images.count { it.isDownloaded }
    }

    private companion object {
        const val TAG = "ImageDownloadTask"
    }
}
