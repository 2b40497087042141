/*
 * Gives UI-process code one entry point to the wallpaper management service, keeping a binder
 * proxy that is rechecked on each call and fetched again from ServiceLocator when its binder is no
 * longer alive. Reads try UIWallpaperCache first and fall back to the service, and loadImageList
 * pages up to 100 items from the service and seeds the cache with them. Most writes update the
 * cache before forwarding to the service, while replaceImage updates the cache only after the
 * service reports success. When no service can be obtained, most calls return a neutral default
 * such as false, 0, an empty list or null. Both insert methods resolve a readable local file for
 * each item before handing paths to the service.
 */
package com.heytap.pictorial.wallpaper.repo

import androidx.annotation.WorkerThread
import com.heytap.pictorial.annotation.HostProcess
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.utils.SlidePictorialUtil
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.BrightScreenText
import com.heytap.pictorial.service.DataList
import com.heytap.pictorial.service.ui.ServiceLocator
import com.heytap.pictorial.utils.FileUtils3
import com.heytap.pictorial.wallpaper.IWallpaperManageService
import com.heytap.pictorial.wallpaper._api.IWallPaperChangedCallback
import com.heytap.pictorial.wallpaper._api.WallpaperService
import java.io.File

/**
 * UI-process access to the wallpaper management service, backed by [UIWallpaperCache].
 */
@HostProcess("ui")
class UiWallpaperRepo {

    /**
     * Last proxy handed out by obtainService; the death recipient clears it so the next call
     * fetches a fresh one.
     */
    private var service: IWallpaperManageService? = null

    /**
     * The death link is registered only if a proxy is available at construction; otherwise only
     * the isBinderAlive check in obtainService detects a dead binder.
     */
    init {
        /*binder died listener*/
        obtainService()?.asBinder()?.linkToDeath({
            service = null
            PictorialLog.logError(TAG, "Binder died!")
        }, 0)
    }

    @WorkerThread
    @Synchronized
    fun loadImageList(): List<BasePictorialData> {

        val cache = UIWallpaperCache.instance
        // A non-empty cache skips the remote paging entirely, so after seeding, the list changes
        // only through the cache mutators used below.
        if (cache.hasContent()) {
            return cache.getCachedItems()
        }

        val result = mutableListOf<BasePictorialData>()
        // getImageCount returns the cache count whenever it is positive and otherwise asks the
        // service; the result is capped at 100.
        val count = getImageCount().coerceAtMost(100)
        // Requests pages of 10 at offsets 0, 10, 20 and so on; a count of 35 gives offsets 0, 10,
        // 20 and 30. A null page or a missing service adds nothing.
        for (i in 0 until count step 10) {
            obtainService()?.loadImageListDataPagination(i, 10)?.apply { result.addAll(this) }
        }
        PictorialLog.logInfo(TAG, "loadImageList size: ${result.size}")
        // toList passes a new list, so later changes to the returned list do not touch the cache's
        // seed.
        cache.initialize(result.toList())
        return result
    }

    fun isNotSpecialMode(): Boolean {
        return obtainService()?.notSpecialMode() ?: false
    }

    @WorkerThread
    @Synchronized
    fun insertImage(item: BasePictorialData): Boolean {
        PictorialLog.logInfo(TAG, "[insertImage]")
        /*find cached file path*/
        var srcPath = item.path
        // The item's own path is rejected when it is null, the file is absent, or
        // hasWatermarkUrlScene0Or1 flags the item; a fallback source is then looked up.
        if (srcPath == null || !File(srcPath).exists() || SlidePictorialUtil.hasWatermarkUrlScene0Or1(item)) {
            if (!item.isDefault) {
                // Non-default items try the image disk cache for their download URL first, and
                // then getCachedFilePath, whose result is not checked for existence.
                srcPath = FileUtils3.getImageDiskCachePath(item.downloadUrl)
                if (srcPath == null || !File(srcPath).exists()) {
                    srcPath = FileUtils3.getCachedFilePath(item.downloadUrl)
                }
            } else {
                // Default items switch to saveUrl only if that file exists; otherwise the original
                // path is kept.
                if (item.saveUrl != null && File(item.saveUrl).exists()) srcPath = item.saveUrl
            }
        }
        if (srcPath == null) {
            PictorialLog.logInfo(TAG, "[insertImage] get path failed!")
            return false
        }

        // The cache is updated before the remote insert, so it holds the item even when the
        // service call returns false.
        UIWallpaperCache.instance.addItem(item)
        PictorialLog.logInfo(TAG, "[insertImage] srcPath = $srcPath")
        return obtainService()?.insertImage(item, srcPath) ?: false
    }

    @WorkerThread
    @Synchronized
    fun insertImages(items: List<BasePictorialData>, calback: IWallPaperChangedCallback?) {
        PictorialLog.logInfo(TAG, "[insertImages]")
        /*find cached file path of each image*/
        val validItemList = ArrayList<BasePictorialData>()
        val pathMap = LinkedHashMap<String, String>()

        items.forEach {
            val path = it.path
            // Same resolution as insertImage, except that the last lookup uses
            // getCachedFilePathWithTimeout with a timeout argument of 800.
            val srcPath = if (path == null || !File(path).exists() || SlidePictorialUtil.hasWatermarkUrlScene0Or1(it)) {
                if (!it.isDefault) {
                    val diskCachePath = FileUtils3.getImageDiskCachePath(it.downloadUrl)
                    if (diskCachePath == null || !File(diskCachePath).exists()) {
                        FileUtils3.getCachedFilePathWithTimeout(it.downloadUrl, 800L)
                    } else {
                        diskCachePath
                    }
                } else {
                    if (it.saveUrl != null && File(it.saveUrl).exists()) it.saveUrl else path
                }
            } else {
                path
            }

            if (srcPath == null) {
                PictorialLog.logInfo(TAG, "[insertImages] imageId: ${it.imageId} get path failed!")
            } else {
                validItemList.add(it)
                // Keyed by imageId, so if an id appears twice, both items stay in validItemList
                // but only the later path remains in the map.
                pathMap[it.imageId] = srcPath
            }
        }

        if (validItemList.isNotEmpty()) {
            // All valid items are sent as a single group.
            val dataList = DataList().apply {
                dataGroups = ArrayList<List<BasePictorialData>>().apply {
                    add(validItemList)
                }
            }

            validItemList.forEach { UIWallpaperCache.instance.addItem(it) }
            obtainService()?.insertImages(dataList, pathMap, calback)
        } else {
            PictorialLog.logInfo(TAG, "[insertImages] all files empty ")
            // The callback is still invoked, with an empty map, when nothing was sent; in the
            // other branch, a missing service means the callback is never invoked.
            calback?.onWallPaperInserted(emptyMap<Any, Any>())
        }
    }

    fun addWallpaperToCache(
        data: BasePictorialData,
        isReplace: Boolean,
        index: Int
    ) {
        obtainService()?.addToCache(data, isReplace, index)
    }

    fun getFirstWallpaperData(): BasePictorialData? {
        return obtainService()?.getFirstWallpaper()
    }

    fun insertAttachWallpapers(items: List<BasePictorialData>): Boolean {
        // Empty input returns false without contacting the service.
        if (items.isEmpty()) return false

        PictorialLog.logDebug(TAG, "[insertAttachWallpaperData] ${items[0].toMinString()}")
        val dataList = DataList.fromGroup(items)
        return obtainService()?.insertAttachWallpaperData(dataList) ?: false
    }

    fun loadAttachImages(): List<BasePictorialData> = obtainService()?.loadAttachImageList() ?: emptyList()

    fun loadWallpaperAndNotify(): Boolean {
        return obtainService()?.loadWallpaperDataAndNotify() ?: false
    }

    fun getLightMode(): Int {
        // Any Throwable from the remote call is mapped to 0, the same result as having no service.
        return try {
            obtainService()?.lightMode ?: 0
        } catch (t: Throwable) {
            0
        }
    }

    fun getImageCount(): Int {
        val cache = UIWallpaperCache.instance
        val cacheSize = cache.getCacheCount()
        // A positive cache count wins; a count of 0 falls through to the service.
        if (cacheSize > 0) return cacheSize

        return try {
            obtainService()?.imageCount ?: 0
        } catch (t: Throwable) {
            0
        }
    }

    fun getNextBrightScreenText(groupId: String, needUpdateIndex: Boolean): BrightScreenText? {
        return obtainService()?.getNextBrightScreenTextInfo(groupId, needUpdateIndex)
    }

    fun getCurrentBrightScreenText(groupId: String): BrightScreenText? {
        return obtainService()?.getCurrentBrightScreenTextInfo(groupId)
    }

    fun updateBrightScreenCache(groupId: String, brightScreenText: BrightScreenText): Boolean {
        // The cache is updated whatever the service call returns.
        UIWallpaperCache.instance.updateLightScreenByGroup(groupId, brightScreenText)
        return obtainService()?.updateWallpaperCache(groupId, brightScreenText) ?: false
    }

    fun rearrangeWallpapers(dataList: List<BasePictorialData>) {
        PictorialLog.logInfo(TAG, "[rearrangeList]")
        UIWallpaperCache.instance.updateAll(dataList)
        obtainService()?.rearrangeList(dataList)
    }

    fun replaceImage(index: Int, item: BasePictorialData): Boolean {
        PictorialLog.logInfo(TAG, "[replaceImage] index:$index data:${item.toSimpleString()}")
        val resultService = obtainService()?.replaceImage(index, item) ?: false
        // The cache changes only when the service reports success.
        if (resultService) UIWallpaperCache.instance.updateItem(item)
        return resultService
    }

    fun isRecommendEnabled(): Boolean {
        // With no service this reports true, unlike most of the Boolean getters here.
        return obtainService()?.enableRecomend ?: true
    }

    fun setRecommendEnabled(enable: Boolean): Boolean {
        return try {
            obtainService()?.setEnableRecomend(enable) ?: false
        } catch (t: Throwable) {
            false
        }
    }

    fun setAutoChangeMode(type: WallpaperService.AutoModeType) {
        // Only the enum ordinal is sent, so the receiving side depends on the declaration order of
        // AutoModeType.
        obtainService()?.autoChangeMode(type.ordinal)
    }

    fun removeInvalidImages() {
        obtainService()?.clearInvalidImages()
    }

    fun hasImage(imageId: String): Boolean {
        // The id is prefixed before lookup: "42" is checked as "wpi_app_42".
        return isImageAvailable("wpi_app_" + imageId)
    }

    fun deleteImageById(imageId: String): Boolean {
        if (!hasImage(imageId)) return false

        // For id "42", this deletes image "wpi_app_42" in group "wpg_app_42" and returns true
        // whatever the service does.
        deleteImageInGroup("wpg_app_" + imageId, "wpi_app_" + imageId)
        return true
    }

    fun deleteImageInGroup(groupId: String, imageId: String) {
        UIWallpaperCache.instance.removeItemById(imageId)
        obtainService()?.deleteImage(imageId, groupId)
    }

    fun deleteImages(list: List<BasePictorialData>) {
        list.forEach { UIWallpaperCache.instance.removeItem(it) }
        obtainService()?.deleteImages(list)
    }

    fun updateLikeCount(imageId: String, num: Int) {
        obtainService()?.updateLikeNum(imageId, num)
    }

    fun updateLikedStatus(imageId: String, liked: Int) {
        obtainService()?.updateLiked(imageId, liked)
    }

    fun updateSubscribeStatus(mediaId: String, subscribeStatus: Int) {
        obtainService()?.updateSubscribe(mediaId, subscribeStatus)
    }

    fun getPublishMode(): Int {
        return obtainService()?.publishMode ?: 0
    }

    fun restoreLightMode() {
        obtainService()?.restoreLight2Syrotro()
    }

    /**
     * The stored proxy is reused only while its binder is alive; otherwise the proxy from
     * ServiceLocator is fetched and stored, even when it is null.
     */
    fun obtainService() = service?.takeIf { it.asBinder().isBinderAlive } ?: ServiceLocator.getService(
        IWallpaperManageService::class.java).also { service = it }


    fun isImageAvailable(imageId: String): Boolean {
        val cache = UIWallpaperCache.instance
        // A cache hit answers without IPC; on a miss the service is asked, and any Throwable reads
        // as absent.
        if (cache.hasImage(imageId)) return true
        return try {
            obtainService()?.isImageExists(imageId) ?: false
        } catch (t: Throwable) {
            false
        }
    }

    companion object {
        private const val TAG = "UIWallpaperRepo"
    }

    /** Stores the rearranged wallpapers, under the name the wallpaper view model calls. */
    fun rearrangeImages(dataList: List<BasePictorialData>) = rearrangeWallpapers(dataList)
}
