/*
 * Keeps an in-memory list of slot images stored in CacheManager under the slot magazine id, and
 * drives their downloads. addSlotImages caches server images, reloads the cache with expired
 * entries purged, and starts downloads for position-0 entries when allowed. It then replaces the
 * list. LiveEventBus success and failure events are observed for the object's lifetime. A success
 * hands the image to CarouselWallpaperStore, and either event marks slot downloading finished once
 * no listed image is still downloading. popImage, clearReadImages and getUnreadCountAndClear then
 * consume the list.
 */
package com.heytap.pictorial.operation.slotimage

import com.heytap.cdo.theme.domain.dto.ImageInfoDto
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.download.DownloadStateManager
import com.heytap.pictorial.download.ImageDownloadManager
import com.heytap.pictorial.download.ResDownloadConstants.ResDownloadState
import com.heytap.pictorial.theme.CarouselWallpaperStore
import com.jeremyliao.liveeventbus.LiveEventBus
import com.nearme.cache.CacheManager
import com.nearme.db.PictorialDao
import com.nearme.download.MagazineDownloadTaskManager
import com.nearme.themespace.shared.pictorial.LocalImageInfo3
import com.nearme.themespace.shared.pictorial.LocalMagazineInfo3
import com.nearme.utils.DataConverters
import com.nearme.utils.DelayedTaskUtil
import com.nearme.utils.LogUtil2
import com.nearme.utils.PictorialUtils
import storage.StoragePaths
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.internal.NamedRunnable

object SlotImageManager {

    /**
     * Replaced wholesale by addSlotImages, reloadSlotImages and refreshSlotImages; popImage and
     * clearReadImages remove from it, and readers iterate over copies.
     */
    private var slotImageList = mutableListOf<LocalImageInfo3>()

    /**
     * Registered when the object is first initialized; observeForever keeps both observers active
     * with no lifecycle owner to remove them.
     */
    init {
        LiveEventBus.get("event_on_slot_image_download_success", LocalImageInfo3::class.java)
            .observeForever(::onDownloadSuccess)
        LiveEventBus.get("event_on_slot_image_download_fail", LocalImageInfo3::class.java)
            .observeForever(::onDownloadFail)
    }

    private fun onDownloadSuccess(image: LocalImageInfo3?) {
        LogUtil2.d(TAG, "received download success event, image=${image?.mediaId}")
        // Applying to the theme is posted to run later, while the finished-state check below runs
        // right away.
        DelayedTaskUtil.post {
            applyToTheme(image)
        }
        updateDownloadState()
    }

    private fun onDownloadFail(image: LocalImageInfo3?) {
        LogUtil2.d(TAG, "received download fail event, image=${image?.mediaId}")
        updateDownloadState()
    }

    /**
     * Builds a fresh object on every read, so startDownload reads it once to hand the same
     * instance to both enqueues.
     */
    private val magazineInfo: LocalMagazineInfo3
        get() {
            val magazineInfo = LocalMagazineInfo3()
            magazineInfo.magazineId = SLOT_MAGAZINE_ID
            magazineInfo.path = StoragePaths.getMagazinePath().toString()
            magazineInfo.sourceFrom = 2
            return magazineInfo
        }

    fun addSlotImages(list: List<ImageInfoDto?>?, serviceId: Int, subCode: Int) {
        PictorialLog.i(TAG, "addSlotImage, size=${list?.size ?: "null"}, serviceId=$serviceId, subCode=$subCode")
        // With more than 30 held images the server batch is dropped without caching; exactly 30
        // still proceeds.
        if (slotImageList.size > 30) {
            PictorialLog.i(TAG, "addSlotImage, slotImageList size is too large, size=${slotImageList.size}")
            return
        }
        cacheServerImages(list, serviceId, subCode)
        val images = loadSlotImages()
        startPendingDownloads(images)
        slotImageList.clear()
        slotImageList.addAll(images)
    }

    fun clearReadImages() {
        // Entries with isFavorite set leave the list. The task receives the whole copy and, off
        // this thread, deletes caches only for those entries.
        val reads = slotImageList.toMutableList()
        val unreads = reads.filter { !it.isFavorite }
        DelayedTaskUtil.submit(ClearReadSlotImageTask(reads))
        slotImageList.clear()
        slotImageList.addAll(unreads)
    }

    fun loadSlotImages(): List<LocalImageInfo3> {
        // Expired entries are deleted from the cache before the list is returned, and a copy is
        // handed to CarouselWallpaperStore in the background.
        val images = removeExpired(
            CacheManager.getInstance().getImages(SLOT_MAGAZINE_ID)
        )
        DelayedTaskUtil.submit(ProcessImageListTask(images.toMutableList()))
        return images
    }

    fun getUnreadCountAndClear(): Int {
        clearReadImages()
        // Counted after clearReadImages, so only entries without isFavorite are included.
        val unReadSize = slotImageList.size
        PictorialLog.d(TAG, "getUnReadSlotImageListSizeAndClear, unReadSize=$unReadSize")
        return unReadSize
    }

    fun reloadSlotImages() {
        val images = loadSlotImages()
        // Replaces the list so that images already held are not added twice.
        slotImageList.clear()
        slotImageList.addAll(images)
    }

    private fun pauseDownload(imageInfo: LocalImageInfo3) {
        ImageDownloadManager.pause(imageInfo)
    }

    fun pauseDownloadAll() {
        PictorialLog.i(TAG, "pauseDownloadAllImages.")
        for (info in loadSlotImages()) {
            // Only entries with position 0 are paused, the same ones startDownloadAll and
            // startPendingDownloads start.
            if (info.position == 0) {
                PictorialLog.i(TAG, "real pauseDownloadAllImages. ${info.mediaId}")
                pauseDownload(info)
            }
        }
    }

    fun popImage(): LocalImageInfo3? {
        val unread = slotImageList.toMutableList()
        // Takes the last matching entry, so with two position-1 entries not marked favorite, the
        // later one is returned and removed; a null result leaves the list unchanged.
        val resource = unread.filter { it.position == 1 && !it.isFavorite }.lastOrNull()
        if (resource != null) {
            slotImageList.remove(resource)
        }
        PictorialLog.d(TAG, "popImage imageId=${resource?.mediaId}")
        return resource
    }

    fun refreshSlotImages() {
        val images = loadSlotImages()
        slotImageList.clear()
        slotImageList.addAll(images)
    }

    fun startDownloadAll() {
        PictorialLog.i(TAG, "startDownloadAllImages.")
        // The state is set before the loop. If no entry has position 0, it is set to finished at
        // once instead of waiting for a download event.
        DownloadStateManager.updateState(ResDownloadState.DOWNLOADING_SLOT_IMAGE)
        var downloadCount = 0
        for (info in loadSlotImages()) {
            if (info.position == 0) {
                startDownload(info)
                downloadCount++
            }
        }
        PictorialLog.i(TAG, "downloadCount = $downloadCount")
        if (downloadCount == 0) {
            DownloadStateManager.updateState(ResDownloadState.DOWNLOAD_SLOT_IMAGE_FINISH)
        }
    }

    private fun startDownload(image: LocalImageInfo3) {
        ImageDownloadManager.start(image)
        val magazineInfo = magazineInfo
        // Enqueues the same image twice under the slot magazine record, once with 1 and once with
        // 2.
        MagazineDownloadTaskManager.getInstance().enqueueImage(
            magazineInfo, image, 1
        )
        MagazineDownloadTaskManager.getInstance().enqueueImage(
            magazineInfo, image, 2
        )
    }

    private fun startPendingDownloads(images: List<LocalImageInfo3>) {
        // When canStartDownload(4) returns false nothing starts here; startDownloadAll can start
        // these entries later.
        if (DownloadStateManager.canStartDownload(4)) {
            PictorialLog.d(TAG, "canStartDownloadNow!")
            for (image in images) {
                if (image.position == 0) {
                    startDownload(image)
                }
            }
        }
    }

    private fun updateDownloadState() {
        // Checked after each success or failure event, so the finished state is set only when the
        // last listed image stops downloading.
        if (!isAnyImageDownloading()) {
            DownloadStateManager.updateState(ResDownloadState.DOWNLOAD_SLOT_IMAGE_FINISH)
        }
    }

    private fun deleteImageCache(imageInfo: LocalImageInfo3) {
        CacheManager.getInstance().remove(imageInfo.mediaId)
        // The file named by extra is deleted on an IO coroutine with any exception swallowed,
        // while the cache entry and detail files are removed synchronously.
        GlobalScope.launch(Dispatchers.IO) {
            runCatching {
                PictorialUtils.deleteFile(imageInfo.extra)
            }
        }
        PictorialDao.getInstance().deleteDetailsFiles(imageInfo)
    }

    private fun removeExpired(imageList: MutableList<LocalImageInfo3>): MutableList<LocalImageInfo3> {
        // fileSize is compared as an expiry time in milliseconds, e.g. an entry with fileSize 1000
        // is expired once the clock reads 1000 or later.
        val expiredList = imageList.filter {
            System.currentTimeMillis() >= it.fileSize
        }.toMutableList()
        PictorialLog.d(TAG, "remove expiredList size is ${expiredList.size}")
        for (image in expiredList) {
            deleteImageCache(image)
        }
        imageList.removeAll(expiredList)
        return imageList
    }

    private fun applyToTheme(image: LocalImageInfo3?) {
        CarouselWallpaperStore.applyImage(image)
    }

    private fun isAnyImageDownloading(): Boolean {
        for (image in slotImageList.toMutableList()) {
            // Entries with a null mediaId are skipped, and looping over a copy keeps the loop
            // independent of list changes made during it.
            if (ImageDownloadManager.isDownloading(image.mediaId ?: continue)) {
                return true
            }
        }
        return false
    }

    private fun cacheServerImages(list: List<ImageInfoDto?>?, serviceId: Int, subCode: Int) {
        // A null or empty list leaves the cache untouched. Converted images are stored keyed by
        // mediaId, so a repeated id replaces the earlier entry.
        val info = if (list.isNullOrEmpty()) {
            null
        } else {
            val magazineInfo = LocalMagazineInfo3()
            magazineInfo.magazineId = SLOT_MAGAZINE_ID
            magazineInfo.path = StoragePaths.getMagazinePath().toString()
            magazineInfo.sourceFrom = 2
            DataConverters.convertImages(list, magazineInfo, serviceId, subCode)
        }
        if (!info.isNullOrEmpty()) {
            for (image in info) {
                CacheManager.getInstance().put(image.mediaId, image)
            }
        }
    }

    class ClearReadSlotImageTask(private val list: List<LocalImageInfo3>?) :
        NamedRunnable("ClearReadSlotImage") {
        override fun execute() {
            list?.forEach { image ->
                if (image.isFavorite) {
                    SlotImageManager.deleteImageCache(image)
                }
            }
        }
    }

    class ProcessImageListTask(private val list: MutableList<LocalImageInfo3>) :
        NamedRunnable("processImageList") {
        override fun execute() {
            CarouselWallpaperStore.processImageList(list)
        }
    }

    private const val TAG = "SlotImageManager"
    private const val SLOT_MAGAZINE_ID = "slot_res"
}
