/*
 * Keeps the picture and magazine store in step when content is removed. It deletes image and
 * magazine records from CacheManager and MagazineCache, removes their files, and keeps
 * SettingsManager.carouselIndex pointing at the same image. Records are removed on the caller's
 * thread, while files are deleted later in GlobalScope coroutines on the IO dispatcher. After a
 * batch of removals, each affected magazine is rebuilt from the cache before the LiveEventBus
 * removal and carousel-changed events are posted. Image selection also lives here: it computes a
 * target position in the displayed list, updates the current magazine and carousel index, and may
 * clear favorite flags and refresh the cache.
 */
package com.nearme.db

import android.text.TextUtils
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.controller.BrowseImageController
import com.heytap.pictorial.core.utils.RegionManager
import com.heytap.pictorial.operation.slotimage.SlotImageManager
import com.heytap.pictorial.theme.CarouselWallpaperStore
import com.heytap.pictorial.theme.MagazineDisplayManager
import com.heytap.pictorial.utils.CommonFileHelper
import com.heytap.pictorial.utils.PictorialSwitchHelper
import com.jeremyliao.liveeventbus.LiveEventBus
import com.nearme.cache.CacheManager
import com.nearme.cache.MagazineCache
import com.nearme.common.util.AppUtil
import com.nearme.download.MagazineDownloadTaskManager
import com.nearme.themespace.shared.pictorial.LocalImageInfo3
import com.nearme.themespace.shared.pictorial.LocalMagazineInfo3
import com.nearme.utils.DataConverters
import com.nearme.utils.LogUtil2
import com.nearme.utils.PictorialUtils
import com.nearme.utils.SettingsManager
import com.nearme.utils.TriggerSource
import cloud.CloudSdkProvider
import cloud.CommonFileInfo
import dao.PictorialDaoApi
import java.util.HashSet
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import rank.ImageRankCalculator
import share.ShareFolderHelper

class PictorialDao private constructor() : PictorialDaoApi {

    companion object {
        /**
         * The constructor is private, so this eagerly created object is the only instance, and
         * every Java and Kotlin caller shares its fields.
         */
        @JvmField
        val instance: PictorialDao = PictorialDao()

        @JvmStatic
        fun getInstance(): PictorialDao = instance
    }

    var currentIndex = 0

    /**
     * Within this class the list is only appended to, by removeImagesByCPChange, so entries build
     * up across calls.
     */
    val removedImages: MutableList<LocalImageInfo3> = mutableListOf()

    /**
     * Deletes one magazine and returns the image total left after it. carouselIndex moves back by
     * the magazine's image count, or resets to 0 when it was inside that range. Example:
     * carouselIndex 7 with 5 images becomes 2, and carouselIndex 3 becomes 0. A magazine whose
     * images list is null is still deleted, but the total comes back unchanged.
     */
    private fun removeMagazineIfOverLimit(
        magazine: LocalMagazineInfo3,
        totalImageCount: Int,
    ): Int {
        var result = magazine.images?.let {
            val remainingCount = totalImageCount - it.size
            SettingsManager.instance.let { settings ->
                val wallpaperIndex = settings.carouselIndex
                if (wallpaperIndex < it.size) {
                    settings.carouselIndex = 0
                } else {
                    settings.carouselIndex = wallpaperIndex - it.size
                }
            }
            LogUtil2.i(
                "PictorialDao",
                "PullImages-Download: removeMagazineWhenOverLimit, delete magazine:${magazine.magazineId}, " +
                    "totalImageCount=$totalImageCount"
            )
            deleteMagazine(magazine)
            remainingCount
        }
        if (result == null) {
            deleteMagazine(magazine)
            result = totalImageCount
        }
        return result
    }

    /**
     * Rebuilds a cached magazine from the image records still in CacheManager. A magazine that has
     * no images left is dropped, and its folder is deleted. Ids with no cached magazine are
     * ignored.
     */
    private fun updateMagazineImageList(magazineId: String) {
        val updatedImages = CacheManager.instance.listImagesByMagazine(magazineId)
        MagazineCache.instance.let { cache ->
            val magazine = cache.getMagazine(magazineId) ?: return
            if (updatedImages.isEmpty()) {
                cache.removeMagazine(magazineId)
                LogUtil2.i(
                    "PictorialDao",
                    "PullImages-CRUD updateMagazineImageList, delete magazine:$magazine"
                )
                // The folder is deleted off the caller's thread, after the cache entry is gone,
                // and any failure is only printed.
                GlobalScope.launch(Dispatchers.IO) {
                    try {
                        PictorialUtils.deleteFile(magazine.path)
                        LogUtil2.i(
                            "PictorialDao",
                            "PullImages-CRUD updateMagazineImageList, delete magazine folder path:${magazine.path}"
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            } else {
                // The magazine is stored again under its id, its list is replaced by the fresh
                // query and flagged isDBCache, and it is sorted by order only when there are at
                // least two images.
                cache.putMagazine(magazineId, magazine)
                magazine.apply {
                    images = updatedImages
                    isDBCache = true
                    images?.let {
                        if (it.size > 1) {
                            it.sortWith(ImageOrderComparator())
                        }
                    }
                }
            }
        }
    }

    /**
     * Keeps the carousel on the same image after an earlier one is removed. Example: carouselIndex
     * 4 with the removed image at position 2 becomes 3. Removing position 4 itself, or an image
     * not in cacheableImages, leaves the index unchanged.
     */
    private fun adjustIndexOnRemove(deleteImageInfo: LocalImageInfo3) {
        val currentImages = MagazineDisplayManager.instance.cacheableImages
        val imagePosition = currentImages.indexOf(deleteImageInfo)
        with(SettingsManager.instance) {
            if (carouselIndex > imagePosition && imagePosition != -1) {
                carouselIndex -= 1
            }
        }
    }

    /**
     * 查找图片在锁屏列表中的目标位置，找不到时返回 -1
     */
    private fun findTargetIndex(
        imageInfo: LocalImageInfo3,
        keyguardImageList: CopyOnWriteArrayList<LocalImageInfo3>,
    ): Int {
        // A favorite target depends only on the list. If the slot after the current carouselIndex
        // is also a favorite, the target is the slot after the last favorite, wrapping to 0.
        // Example: 6 images with favorites at 0 to 2 and carouselIndex 0 gives 3. If that next
        // slot is not a favorite, control falls through to -1. The modulo relies on selectImage
        // having rejected an empty list.
        if (imageInfo.isFavorite) {
            val nextIndex = (SettingsManager.instance.carouselIndex + 1) % keyguardImageList.size
            val nextItem = keyguardImageList[nextIndex]
            if (nextItem.isFavorite) {
                var lastIndex =
                    keyguardImageList.indexOfLast { image -> image?.isFavorite == true }
                lastIndex =
                    if (lastIndex == -1) {
                        -1
                    } else {
                        (lastIndex + 1) % keyguardImageList.size
                    }
                return lastIndex
            }
        } else {
            // A non-favorite is matched by mediaId, and the first matching position is returned.
            keyguardImageList.forEachIndexed { index, localImageInfo3 ->
                if (localImageInfo3?.mediaId == imageInfo.mediaId) {
                    return index
                }
            }
        }
        return -1
    }

    /**
     * Moves the carousel one step forward after reordering. A single wallpaper with a non-empty
     * carousel list counts as the AI-background case and never advances. With more than one
     * wallpaper, or none, and a non-empty carousel list, carouselType is set to 1. The index only
     * advances, and the change event (with a null payload) only fires, when the switch is enabled.
     */
    private fun advanceCarouselIndex() {
        with(SettingsManager.instance) {
            val manager = MagazineDisplayManager.instance
            val wallpaperCount = manager.wallpaperCount
            val carouselWallpapers = manager.carouselWallpapers
            val isAiBackground = wallpaperCount == 1 && carouselWallpapers.isNotEmpty()

            if (wallpaperCount != 1 && carouselWallpapers.isNotEmpty()) {
                carouselType = 1
            }
            if (!isAiBackground && PictorialSwitchHelper.isEnabled()) {
                carouselIndex += 1
                LiveEventBus.get<Any?>("event_on_carousel_wallpapers_changed").post(null)
            }
        }
    }

    /**
     * 刷新被删除图片所属的杂志，并通知图片已被移除
     */
    private fun notifyImagesRemoved(
        removed: Boolean,
        hasRemovedImagesMagazineIdSet: HashSet<String>,
    ) {
        // Does nothing unless something was removed. Otherwise it first rebuilds every touched
        // magazine, so listeners of the two events see the updated lists.
        if (removed) {
            hasRemovedImagesMagazineIdSet.forEach { magazineId ->
                updateMagazineImageList(magazineId)
            }
            LiveEventBus.get<Any?>("event_on_images_removed_by_server").post(null)
            LiveEventBus.get<Any?>("event_on_carousel_wallpapers_changed").post(true)
        }
    }

    private fun removeSingleImage(
        imageInfo: LocalImageInfo3,
        isAppList: Boolean,
    ) {
        // Loading placeholders and images already marked favorite are left alone. An image of
        // fileType 3 is kept and marked favorite; any other type is taken out of the cache by
        // mediaId.
        with(imageInfo) {
            if (mediaId == "id_for_loading_image" ||
                mediaId == "id_for_reverse_loading_image" || isFavorite
            ) {
                return
            }
            if (fileType == 3) {
                isFavorite = true
            } else {
                CacheManager.instance.removeImageFromCache(mediaId)
            }
            // An image of width 5 becomes the display manager's current image. This refills the
            // field that applyImageSelection cleared just before.
            if (width == 5) MagazineDisplayManager.instance.currentImage = this
        }
        if (isAppList || PictorialSwitchHelper.isEnabled()) {
            LiveEventBus.get<Any?>("event_on_carousel_wallpapers_changed").post(true)
        }
    }

    /**
     * Applies a selection only when findTargetIndex found a position (not -1). Images of width 5
     * keep the existing carouselIndex. The current magazine id follows the image's sourceKey
     * whether or not a position was found.
     */
    private fun applyImageSelection(
        imageIndex: Int,
        imageInfo: LocalImageInfo3,
        isAppList: Boolean,
    ) {
        with(SettingsManager.instance) {
            if (currentMagazineId != imageInfo.sourceKey) {
                currentMagazineId = imageInfo.sourceKey
            }
            val manager = MagazineDisplayManager.instance
            val wallpaperCount = manager.wallpaperCount
            val carouselWallpapers = manager.carouselWallpapers
            val isAiBackground = wallpaperCount == 1 && carouselWallpapers.isNotEmpty()
            if (imageIndex != -1) {
                manager.apply {
                    currentImage = null
                    firstCachedImage = null
                }
                if (imageInfo.width != 5) {
                    carouselIndex = imageIndex
                }
                removeSingleImage(imageInfo, isAppList)
            }
            // In the AI-background case, a selection that did not come from the app list still
            // posts the carousel-changed event.
            if (!isAppList && isAiBackground) {
                LiveEventBus.get<Any?>("event_on_carousel_wallpapers_changed").post(true)
            }
        }
    }

    private fun syncDB() {
        GlobalScope.launch(Dispatchers.IO) {
            MagazineCache.instance.allMagazines()
            CacheManager.instance.allImages()
        }
    }

    /**
     * 清理已下载的杂志及其图片，返回删除的图片数量
     */
    override fun deleteDownloadedMagazines(): Int {
        // Counts the images of every magazine with sourceFrom 2 and downloadStatus 1 or 2, then
        // deletes that magazine with its images. A magazine whose images list is null adds 0 to
        // the count.
        var imageCount = 0
        val magazines = MagazineCache.instance.allMagazines()
        // The loop holds the lock of the list returned by allMagazines while it walks it.
        synchronized(magazines) {
            val iterator = magazines.iterator()
            while (iterator.hasNext()) {
                val magazine = iterator.next()
                if (magazine.sourceFrom == 2 &&
                    (magazine.downloadStatus == 2 ||
                        magazine.downloadStatus == 1)
                ) {
                    imageCount += magazine.images?.size ?: 0
                    deleteMagazine(magazine)
                }
            }
        }
        return imageCount
    }

    /**
     * 清理过期图片
     */
    fun removeExpiredImages() {
        // An image counts as expired when its fileSize is nonzero and not later than the current
        // time in milliseconds; a value of 0 never expires. Carousel wallpapers are never checked.
        val allImages = CacheManager.instance.allImages()
        if (allImages.isNullOrEmpty()) {
            return
        }
        var removed = false
        val hasRemovedImagesMagazineIdSet = HashSet<String>()
        val previousTime = System.currentTimeMillis()
        for (imageInfo in allImages) {
            if (imageInfo.sourceKey != "carousel_wallpapers") {
                if (imageInfo.fileSize != 0L && previousTime >= imageInfo.fileSize) {
                    deleteImage(imageInfo, "PullImages-CRUD removeExpiredImagesIfNeeded")
                    // The index is adjusted against the display list after the record is deleted,
                    // and each sourceKey is collected so that its magazine is rebuilt once.
                    adjustIndexOnRemove(imageInfo)
                    imageInfo.sourceKey?.let { hasRemovedImagesMagazineIdSet.add(it) }
                    removed = true
                }
            }
        }
        // This is the same sequence as notifyImagesRemoved: rebuild the collected magazines, then
        // post the removal and carousel-changed events.
        if (removed) {
            hasRemovedImagesMagazineIdSet.forEach { magazineId ->
                updateMagazineImageList(magazineId)
            }
            LiveEventBus.get<Any?>("event_on_images_removed_by_server").post(null)
            LiveEventBus.get<Any?>("event_on_carousel_wallpapers_changed").post(true)
        }
    }

    /**
     * 删除指定图片
     */
    fun removeImagesByIds(removedImageIdList: List<String>?) {
        if (removedImageIdList.isNullOrEmpty()) return
        val allImages = CacheManager.instance.allImages()
        if (allImages.isNullOrEmpty()) return

        // Ids are matched against each image's tag, not its mediaId. The HashSet gives
        // constant-time lookup, and duplicate ids collapse.
        val idList = HashSet(removedImageIdList)
        val hasRemovedImagesMagazineIdSet = HashSet<String>()
        var removed = false
        for (imageInfo in allImages) {
            if (idList.contains(imageInfo.tag)) {
                // Here the carousel index is adjusted before the record is deleted. This is the
                // reverse of the order used in removeExpiredImages.
                adjustIndexOnRemove(imageInfo)
                deleteImage(
                    imageInfo,
                    "PullImages-RequestFinish: removeImagesIfNeeded"
                )
                // Carousel wallpapers are still deleted and still count as removed, but they have
                // no magazine to rebuild.
                if (imageInfo.sourceKey != "carousel_wallpapers") {
                    imageInfo.sourceKey?.let { hasRemovedImagesMagazineIdSet.add(it) }
                }
                removed = true
            }
        }
        notifyImagesRemoved(removed, hasRemovedImagesMagazineIdSet)
    }

    /**
     * CP 切换时，清理不属于当前 CP 的图片
     *
     * @param triggerSource 触发来源
     * @param serviceId 当前 CP 的 serviceId
     */
    fun removeImagesByCPChange(
        triggerSource: TriggerSource,
        serviceId: Int,
    ) {
        val lastServiceId = SettingsManager.instance.getServiceId(
            RegionManager.isoRegionCode
        )
        // carouselDirty is recomputed on each call and is true only for a non-reverse trigger
        // whose serviceId differs from the stored one. needsCacheCleanup only ever flips from
        // false to true here.
        MagazineDisplayManager.instance.apply {
            carouselDirty =
                triggerSource != TriggerSource.REVERSE_UPDATES && lastServiceId != serviceId
            if (triggerSource != TriggerSource.REVERSE_UPDATES &&
                serviceId != lastServiceId && !needsCacheCleanup
            ) {
                needsCacheCleanup = true
            }
        }
        LogUtil2.d(
            "PictorialDao",
            "removeImagesByCPChange isCpChangePull=${MagazineDisplayManager.instance.carouselDirty}" +
                ", isCpChangeSession=${MagazineDisplayManager.instance.needsCacheCleanup}" +
                ", lastServiceId=$lastServiceId, currentServiceId=$serviceId"
        )
        // Actual deletion happens only for daily updates, outside a session, and only when the
        // service id changed on this call.
        if (triggerSource != TriggerSource.DAILY_UPDATES) return
        if (MagazineDisplayManager.instance.inSession) return
        if (!MagazineDisplayManager.instance.carouselDirty) {
            return
        }
        PictorialLog.e("PictorialDao", "removeImagesByCPChange")
        val carouselMediaIds = CarouselWallpaperStore.list()
        val allImages = CacheManager.instance.allImages()
        // Candidates are images with offsetX 0, sorted by index. Anything equal to an entry in
        // CarouselWallpaperStore.list() is then taken out.
        val removeList = allImages.filter { localImageInfo3 ->
            localImageInfo3.offsetX == 0
        }.toMutableList()
        if (removeList.size > 1) {
            removeList.sortWith(ImageKeyComparator())
        }
        removeList.removeAll(carouselMediaIds)
        val filteredImagesWithServiceIdNotMatch =
            removeList.filter { (it.downloadCount != serviceId) }
        // Only images whose downloadCount differs from the current serviceId are eligible. The
        // last 10 of them in index order are kept. Example: 15 mismatched images means the first 5
        // are deleted; 10 or fewer means the list is null and nothing is deleted.
        val numberOfReservedImages = 10
        val removeImages = if (filteredImagesWithServiceIdNotMatch.size > numberOfReservedImages) {
            filteredImagesWithServiceIdNotMatch.dropLast(numberOfReservedImages)
        } else {
            null
        }
        if (removeImages != null) {
            removeList.removeAll(removeImages)
        }
        // The candidates left after removing the deleted ones go into removedImages. These include
        // the reserved images and the ones whose serviceId matches.
        removedImages.addAll(removeList)
        LogUtil2.d("PictorialDao", "removeImagesByCPChange removeList.size=${removeImages?.size}")
        // This runs even when removeImages is null. In that case nothing is deleted or posted, but
        // the slot images are still refreshed.
        deleteImagesByCPChange(removeImages)
    }

    /**
     * 删除指定图片及其对应的文件。
     */
    fun deleteImagesByCPChange(removeList: List<LocalImageInfo3>?) {
        PictorialLog.e("PictorialDao", "deleteImagesByCPChange removeList.size=${removeList?.size}")
        var removed = false
        val hasRemovedImagesMagazineIdSet = HashSet<String>()
        removeList?.forEach {
            // The file path is read before the record is deleted, because the file itself is
            // deleted later in a coroutine.
            val path = it.extra
            CacheManager.instance.deleteImageById(it.mediaId)
            GlobalScope.launch(Dispatchers.IO) {
                try {
                    PictorialUtils.deleteFile(path)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            deleteDetailsFiles(it)
            if (it.sourceKey != "carousel_wallpapers") {
                it.sourceKey?.let { key -> hasRemovedImagesMagazineIdSet.add(key) }
            }
            removed = true
            LogUtil2.d(
                "PictorialDao",
                "deleteImagesByCPChange serviceId=${it.downloadCount}, imageId=${it.mediaId}"
            )
        }
        // Magazines are rebuilt and events posted once for the whole batch. Slot images are
        // refreshed even when the list was empty or null.
        notifyImagesRemoved(removed, hasRemovedImagesMagazineIdSet)
        SlotImageManager.refreshSlotImages()
    }

    /**
     * 刷新创意缓存信息
     */
    fun refreshImageCache() {
        CacheManager.instance.refresh()
    }

    /**
     * 删除杂志及其已下载的图片
     */
    fun deleteMagazine(magazineInfo: LocalMagazineInfo3?) {
        // A null magazine is ignored. Otherwise its download task is cancelled before its image
        // records and detail files are deleted.
        magazineInfo ?: return
        MagazineDownloadTaskManager.instance.removeTask(magazineInfo)
        // The images are copied into a separate list, so the loop runs over a fixed copy rather
        // than the magazine's own list.
        val sd = CopyOnWriteArrayList<LocalImageInfo3>()
        val magazineImages = magazineInfo.images
        magazineImages?.let {
            sd.addAll(it)
            synchronized(sd) {
                sd.forEach {
                    CacheManager.instance.deleteImageById(it.mediaId)
                    LogUtil2.i("PictorialDao", "deleteMagazine, delete image:$it")
                    deleteDetailsFiles(it)
                }
            }
        }

        // The magazine record is removed at once. Its folder is deleted later on the IO
        // dispatcher, and the remaining magazines are then logged one per line.
        MagazineCache.instance.let { magazineCache ->
            magazineCache.removeMagazine(magazineInfo.magazineId)
            LogUtil2.i("PictorialDao", "deleteMagazine, delete magazine:$magazineInfo")
            GlobalScope.launch(Dispatchers.IO) {
                try {
                    PictorialUtils.deleteFile(magazineInfo.path)
                    LogUtil2.i(
                        "PictorialDao",
                        "deleteMagazine, delete magazine folder path:${magazineInfo.path}"
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            LogUtil2.i("PictorialDao", "deleteMagazine, after delete")
            magazineCache.allMagazines().forEach {
                LogUtil2.i("PictorialDao", "magazine:$it")
            }
        }
    }

    /**
     * 删除指定图片
     */
    override fun deleteImage(
        imageInfo: LocalImageInfo3?,
        logPrefix: String,
    ) {
        // A null image is ignored. The path is captured first, then the record is deleted. The
        // image is released and its file removed inside the IO coroutine. Detail files are removed
        // on the caller's thread.
        imageInfo ?: return
        val imagePath = imageInfo.extra
        CacheManager.instance.deleteImageById(imageInfo.mediaId)
        GlobalScope.launch(Dispatchers.IO) {
            BrowseImageController.instance.releaseImage(imageInfo.mediaId)
            try {
                PictorialUtils.deleteFile(imagePath)
                LogUtil2.i("PictorialDao", "$logPrefix deleteImage, delete image file path:$imagePath")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        deleteDetailsFiles(imageInfo)
    }

    /**
     * 删除分享文件夹
     */
    fun deleteShareFolder() {
        // Runs entirely in a coroutine on the IO dispatcher, and failures are only printed.
        GlobalScope.launch(Dispatchers.IO) {
            try {
                val sharePath = ShareFolderHelper.getShareFolderPath()
                PictorialUtils.deleteFile(sharePath)
                LogUtil2.i(
                    "PictorialDao",
                    "PullImages-CRUD deleteShareFolder, delete share folder path:$sharePath"
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 清理未使用的文件
     */
    fun clearUnusedCommonFileIfNeeded() {
        LogUtil2.d("PictorialDao", "clearUnusedCommonFileIfNeed...")
        // Returns early when there is no cloud SDK, when the SDK says no clearing is needed, or
        // when there are no cached images.
        val cloudSdk = CloudSdkProvider.cloudSdk ?: return
        if (!cloudSdk.checkNeedClearCommonFile()) return
        LogUtil2.d("PictorialDao", "clearUnusedCommonFileIfNeed, need to clear")
        val allImages = CacheManager.instance.allImages()
        if (allImages.isNullOrEmpty()) return
        val commonFileList = mutableListOf<CommonFileInfo>()
        // One common-file descriptor is built, with argument 1, for each image that has a
        // non-empty imageUrl. Images without a URL are not in the list handed to the SDK.
        for (imageInfo in allImages) {
            if (!TextUtils.isEmpty(imageInfo.imageUrl)) {
                val commonFileI =
                    CommonFileHelper.buildCommonFile(
                        imageInfo,
                        1
                    )
                commonFileList.add(commonFileI)
            }
        }
        CloudSdkProvider.cloudSdk?.clearUnusedCommonFile(commonFileList)
    }

    fun deleteSlideFiles(
        resourceId: String,
        imageInfo: LocalImageInfo3?,
    ) {
        // Nothing happens without a cloud SDK or when tagLine is empty. Otherwise deleteSlideFile
        // is called twice for the same resource and tagLine, once with false and once with true.
        val cloudSdk = CloudSdkProvider.cloudSdk
        if (cloudSdk != null) {
            if (!TextUtils.isEmpty(imageInfo?.tagLine)) {
                cloudSdk.deleteSlideFile(resourceId, imageInfo?.tagLine, false)
                cloudSdk.deleteSlideFile(resourceId, imageInfo?.tagLine, true)
            }
        }
    }

    fun deleteDetailsFiles(imageInfo: LocalImageInfo3) {
        val cloudSdk = CloudSdkProvider.cloudSdk
        // Called from each deletion path in this class. Nothing happens without a cloud SDK or
        // when videoPath is empty. Otherwise deleteDetailsFile is called with false and then with
        // true.
        if (cloudSdk != null) {
            if (!TextUtils.isEmpty(imageInfo.videoPath)) {
                cloudSdk.deleteDetailsFile(imageInfo.mediaId, imageInfo.videoPath, false)
                cloudSdk.deleteDetailsFile(imageInfo.mediaId, imageInfo.videoPath, true)
            }
        }
    }

    /**
     * 图片排序
     */
    fun reorderTopImages(imageList: List<LocalImageInfo3>): CopyOnWriteArrayList<LocalImageInfo3> {
        // Returns a new list, so the caller's list is never changed. An empty input gives an empty
        // list, and the carousel stays untouched.
        val copyImageList = CopyOnWriteArrayList<LocalImageInfo3>()
        if (imageList.isEmpty()) return copyImageList
        copyImageList.addAll(imageList)
        val lastIndex = imageList.indexOfLast { it.isFavorite }
        // Pinned images are placed just after the last favorite, with pageIndex counting from 1.
        // Example: favorites at 0 and 1 give topIndex 2, so pageIndex 1 goes to 2 and pageIndex 3
        // goes to 4. With no favorites, topIndex is 0.
        val topIndex = lastIndex + 1
        var hasImagesMoved = false
        // The iterator of a CopyOnWriteArrayList walks a snapshot, so the remove and insert below
        // do not disturb the loop. Later moves can still shift images placed earlier.
        for (image in copyImageList) {
            if (image.pageIndex > 0) {
                val targetIndex = topIndex + image.pageIndex - 1
                LogUtil2.d(
                    "PictorialDao",
                    "topImage, id=${image.mediaId}, topIndex=${topIndex}, " +
                        "topImage position=${image.pageIndex}, targetIndex=${targetIndex}"
                )
                // Only width-1, non-favorite images move, and only when the target lies inside the
                // list. Other pinned images stay where they are.
                if (image.width == 1 && !image.isFavorite &&
                    copyImageList.size > targetIndex
                ) {
                    copyImageList.remove(image)
                    copyImageList.add(targetIndex, image)
                    hasImagesMoved = true
                }
            }
        }
        // The carousel advances once, however many images moved.
        if (hasImagesMoved) {
            advanceCarouselIndex()
        }
        return copyImageList
    }

    /**
     * 切换创意
     */
    fun selectImage(
        imageInfo: LocalImageInfo3?,
        isAppList: Boolean,
    ) {
        // Nothing happens before the CTA check passes, for a null image, or while the display list
        // is empty. The empty check also keeps the modulo in findTargetIndex from dividing by
        // zero.
        if (!AppUtil.isCtaPass()) {
            return
        }
        imageInfo ?: return
        val keyguardImageList = CopyOnWriteArrayList<LocalImageInfo3>()
        keyguardImageList.addAll(MagazineDisplayManager.instance.cacheableImages)
        if (keyguardImageList.size == 0) {
            return
        }
        val imageIndex = findTargetIndex(imageInfo, keyguardImageList)
        // isUnCached is true when the image is already first in the list, comes from the carousel
        // wallpapers, or the first slot is a favorite.
        val isUnCached = keyguardImageList.first()?.mediaId == imageInfo.mediaId ||
            imageInfo.sourceKey == "carousel_wallpapers" ||
            keyguardImageList.first()?.isFavorite == true
        val rank = ImageRankCalculator.calculate(isAppList, imageInfo)
        // When that holds and the last slot is a favorite, or the calculated rank is above 2,
        // every fileType 3 image in the list has its favorite flag cleared and the cache is
        // refreshed before the selection is applied.
        val exceedsTwoScreens = (isUnCached && keyguardImageList.last()?.isFavorite == true) || (rank > 2)
        if (exceedsTwoScreens) {
            keyguardImageList.forEach { it ->
                if (it?.fileType == 3) {
                    it.isFavorite = false
                }
            }
            refreshImageCache()
        }

        // The target index was computed before the flags were cleared, so the flags as they stood
        // on entry still decide the position.
        applyImageSelection(imageIndex, imageInfo, isAppList)
    }

    /**
     * 按 order 升序排序
     */
    class ImageOrderComparator : Comparator<LocalImageInfo3> {
        /**
         * Used by updateMagazineImageList to order a rebuilt magazine's images.
         */
        override fun compare(o1: LocalImageInfo3, o2: LocalImageInfo3): Int {
            return compareValues(o1.order, o2.order)
        }
    }

    /**
     * 按 index 升序排序
     */
    class ImageKeyComparator : Comparator<LocalImageInfo3> {
        /**
         * Used by removeImagesByCPChange. Because of this order, the images reserved there are the
         * ones with the highest index values.
         */
        override fun compare(o1: LocalImageInfo3, o2: LocalImageInfo3): Int {
            return compareValues(o1.index, o2.index)
        }
    }

    /**
     * 按杂志 id 解析出的值升序排序
     */
    class MagazineIdComparator : Comparator<LocalMagazineInfo3> {
        /**
         * Used by removeMagazinesOverLimit. Magazines are compared by the values
         * DataConverters.parseMagazineId returns for their ids.
         */
        override fun compare(o1: LocalMagazineInfo3, o2: LocalMagazineInfo3): Int {
            return compareValues(
                DataConverters.parseMagazineId(o1.magazineId),
                DataConverters.parseMagazineId(o2.magazineId)
            )
        }
    }

    /**
     * 图片总数超过上限时，按排序依次删除杂志
     */
    fun removeMagazinesOverLimit(limitValue: Int) {
        // Nothing is deleted when there is at most one magazine. The total counts every magazine's
        // images, including magazines that are not eligible for deletion.
        val cache = MagazineCache.instance
        val magazines = cache.allMagazines()
        if (magazines.size <= 1) return
        var totalImageCount = 0
        for (magazine in magazines) {
            totalImageCount += magazine.images?.size ?: 0
        }
        if (magazines.size > 1) {
            magazines.sortWith(MagazineIdComparator())
        }
        if (magazines.size == 0) return
        val currentMagazineId = magazines.first().magazineId
        // After sorting, if the first magazine is the one currently shown, nothing is deleted at
        // all.
        if (currentMagazineId == SettingsManager.instance.currentMagazineId) {
            return
        }
        synchronized(magazines) {
            val deleteIterator = magazines.iterator()
            LogUtil2.i(
                "PictorialDao",
                "PullImages-Download: removeMagazineWhenOverLimit, totalImageCount=$totalImageCount"
            )
            // Magazines are deleted in sorted order until the total is at or below limitValue.
            // Only magazines with sourceFrom 2 are removed. Example: limit 30, total 40, and a
            // first eligible magazine with 12 images leaves 28, so the loop stops.
            while (totalImageCount > limitValue && deleteIterator.hasNext()) {
                val magazine = deleteIterator.next()
                if (magazine.sourceFrom != 2) continue
                totalImageCount = removeMagazineIfOverLimit(
                    magazine,
                    totalImageCount
                )
            }
        }
    }
}
