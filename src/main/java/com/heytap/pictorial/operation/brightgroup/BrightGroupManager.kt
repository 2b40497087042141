/*
 * Keeps a local pool of bright-group carousel images fetched from the hot-news service, split into
 * main images (entries that carry a subImage) and sub images (copies with subImage null).
 * requestBrightGroupImages gates a fetch on the in-flight flag, a cooldown kept in
 * OperationResStore and how many unshown main images remain. The response applies server limits,
 * caches new entries in CacheManager, reloads and sorts the cache, starts downloads, trims extras
 * and replaces the in-memory lists. pollNextImage hands out main images and remembers them in
 * cachedImagesById until removeExpiredImages starts a new cycle. Download success and fail events
 * are used to publish the finished download state.
 */
package com.heytap.pictorial.operation.brightgroup

import com.heytap.cdo.theme.domain.dto.ImageInfoDto
import com.heytap.cdo.theme.domain.dto.response.HotNewsResponse
import com.heytap.cdo.theme.domain.dto.response.HotNewsResponseDto
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.utils.RegionManager
import com.heytap.pictorial.download.DownloadStateManager
import com.heytap.pictorial.download.ResDownloadConstants.ResDownloadState
import com.heytap.pictorial.download.ResDownloader
import com.heytap.pictorial.operation.OperationResStore
import com.heytap.pictorial.theme.CarouselWallpaperStore
import com.jeremyliao.liveeventbus.LiveEventBus
import com.nearme.cache.CacheManager
import com.nearme.themespace.shared.pictorial.LocalImageInfo3
import com.nearme.themespace.shared.pictorial.LocalMagazineInfo3
import com.nearme.utils.DataConverters
import com.nearme.utils.LogUtil2
import com.nearme.utils.PictorialUtils
import callback.ResultCallback
import request.HotNewsFetcher
import storage.PathProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/** 明组推荐 */
object BrightGroupManager {

    private const val TAG = "BrightGroupManager"


    //------------ 请求明组 SDK 服务 api ------------

    /** 待请求 service id */
    private var pendingServiceId: Int = 0

    /** 是否正在请求 */
    private var requesting: Boolean = false

    /** 存储当前新闻 ID 列表*/
    private val recentImageIds: ArrayList<String> = arrayListOf()

    /** 保存已取出待上屏的图片，获取可用图片时将其排除 */
    private var cachedImagesById: MutableMap<String, LocalImageInfo3>? = mutableMapOf()

    /** 本地缓存主图片 */
    private var mainImageList: MutableList<LocalImageInfo3>? = mutableListOf()

    /** 本地缓存副图片 */
    private var subImageList: MutableList<LocalImageInfo3>? = mutableListOf()

    //------------ init ------------

    init {
        // 1. 加载新闻 ID 列表
        loadRecentImageIds()
        // 2. 读取缓存明组图片列表
        val loadBrightGroupImages: List<LocalImageInfo3> = loadBrightGroupImages()
        // Entries with a subImage form the main list; their subImage-less copies, built in
        // buildLocalImages, form the sub list.
        mainImageList?.addAll(loadBrightGroupImages.filter { (it.subImage != null) })
        subImageList?.addAll(loadBrightGroupImages.filter { (it.subImage == null) })
        // 3. 监听下载结果
        LiveEventBus.get("event_on_keyguard_bright_group_image_download_success", LocalImageInfo3::class.java).observeForever {onDownloadSuccess(it)}
        // Both observers are registered once, for the object's lifetime, and both lead to
        // notifyDownloadFinished.
        LiveEventBus.get("event_on_keyguard_bright_group_image_download_fail", LocalImageInfo3::class.java).observeForever {onDownloadFail(it)}
    }

    //------------ 以下为内部方法 ------------

    /**
     * 底层请求明组 resp 回调
     * @property serviceId 服务 id
     */
    private class RequestCallback(
        private val serviceId: Int
    ) : ResultCallback<HotNewsResponseDto> {
        /**
         * The flag is cleared before handling, so requesting is reset even if the response is
         * rejected below.
         */
        override fun onResponse(response: HotNewsResponseDto?) {
            requesting = false
            handleResponse(response, serviceId)
        }

        /**
         * On a network error only the flag is cleared; lastRequestTime keeps its earlier value, so
         * the gap check still uses the previous request.
         */
        override fun onNetError(netState: Int) {
            requesting = false
        }

    }

    /**
     * 处理明组 SDK 服务 api 请求的 resp
     * @param response 响应结果
     * @property serviceId 服务 id
     */
    private fun handleResponse(response: HotNewsResponseDto?, serviceId: Int) {
        // A null response, a non-200 code or null data leave the cached images and in-memory lists
        // untouched.
        if (response == null) {
            LogUtil2.debug(TAG, "BrightGroupPullImage-RequestFinish response is null")
            return
        }
        if (response.code != 200) {
            LogUtil2.debug(TAG, "BrightGroupPullImage-RequestFinish response.code=${response.code}")
            return
        }
        val data = response.data ?: return
        val recCount = data.recCount
        // Limits are applied first so that recordRecentImageIds and trimExcessImages, which run
        // later, use the values from this response.
        applyResponseConfig(data)
        handleRequestInterval(data, recCount)
        // New entries are cached before the cache is reloaded, filtered for expiry and sorted on
        // the next line.
        buildLocalImages(data.hotNewsList, serviceId, -1)
        var localImageInfoList = loadBrightGroupImages()

        // Only entries with position 0 are queued here, and only when the download manager allows
        // it.
        if (DownloadStateManager.canStartDownload(2)) {
            PictorialLog.debug(TAG, "canStartDownloadNow!")
            for (info in localImageInfoList) {
                if (info.position == 0) {
                    ResDownloader.download(info)
                }
            }
        }

        val mainImages = localImageInfoList.filter { it.subImage != null }.toMutableList()
        val subImages = localImageInfoList.filter {it.subImage == null}.toMutableList()

        // Trimming deletes cache entries and files for the removed images; the in-memory lists are
        // then replaced wholesale by what remains.
        trimExcessImages(mainImages, subImages)
        mainImageList?.clear()
        subImageList?.clear()
        mainImageList?.addAll(mainImages)
        subImageList?.addAll(subImages)

    }

    /**
     * 资源请求完成后的统一处理：相关参数更新逻辑
     * @param data resp data
     */
    private fun applyResponseConfig(data: HotNewsResponse) {
        OperationResStore.issuedListMaxSize = data.issuedListMaxSize
        OperationResStore.requestGap = data.requestGap
        OperationResStore.requestThreshold = data.requestThreshold
        OperationResStore.recCount = data.recCount
        OperationResStore.hotNewsListMaxSize = data.hotNewsListMaxSize
    }

    /**
     * 保持最新的图片 ID 记录列表，最多保留 issuedListMaxSize 与 200 中较小者个
     */
    private fun recordRecentImageIds(list: Collection<LocalImageInfo3>) {
        // Tags are appended, then only the newest min(issuedListMaxSize, 200) are kept. Example:
        // 198 stored plus 5 new gives 203, max 200, so drop(3) keeps the last 200. A max of 0 or
        // below empties the list.
        list.forEach { info ->
            info.getTag()?.let {
                recentImageIds.add(it)
            }
        }
        val maxSize = minOf(OperationResStore.issuedListMaxSize, 200)
        if (recentImageIds.size >= maxSize) {
            val startIndex = recentImageIds.size - maxSize
            val subList = recentImageIds.drop(startIndex)
            recentImageIds.clear()
            recentImageIds.addAll(subList)
        }
        // The store is given this same list instance, not a copy.
        OperationResStore.recentImageIds = recentImageIds
    }

    /**
     * 计算并构建本地图片对象
     * @param serverImageInfoList 服务器明组图片列表
     * @property serviceId 服务 id
     */
    private fun buildLocalImages(
        serverImageInfoList: List<ImageInfoDto>?,
        serviceId: Int,
        subCode: Int
    ) {
        // With a null or empty server list nothing is converted, so nothing is cached and no IDs
        // are recorded.
        val magazine = LocalMagazineInfo3()

        // 1.构建本地图片 info
        var localImageInfos: List<LocalImageInfo3>? = null
        if (!serverImageInfoList.isNullOrEmpty()) {
            magazine.magazineId = "keyguard_bright_group_res"
            val dir = PathProvider.getCacheDir()
            magazine.path = "$dir"
            magazine.sourceFrom = 2
            localImageInfos = DataConverters.convertServerImages(
                serverImageInfoList,
                magazine,
                serviceId,
                subCode
            )
        }

        // 2.CacheManager 缓存明组主图片和原始图片
        val prefix = mainImageList?.size ?: 0
        // Orders continue after the current main count: with 4 main images held, three new entries
        // get orders 4, 5 and 6, which places them after existing ones under OrderComparator.
        localImageInfos?.forEachIndexed { index, imageInfo ->
            imageInfo.order = prefix + index
            imageInfo.offsetX = 5
            imageInfo.height = 1
            CacheManager.cache().put(imageInfo.mediaId, imageInfo)
            // Each entry with a subImage also gets a cached copy with subImage null; its tag
            // equals subImage.imageId, which is how findMatchingSubImage, trimExcessImages and
            // removeExpiredImages link a main image to its sub image.
            imageInfo.subImage?.let { subImage ->
                val originImage = DataConverters.copyImageInfo(imageInfo).apply {
                    mediaId = DataConverters.buildMagazineImageKey(
                        subImage.imageId,
                        magazine.magazineId,
                        index
                    )
                    displayName = subImage.imageUrl
                    // extra holds the file path that deleteImageCache removes when this entry is
                    // dropped.
                    extra = "${magazine.path}/${subImage.imageId}"
                    tag = subImage.imageId
                    offsetX = 5
                    this.subImage = null
                }
                CacheManager.cache().put(originImage.mediaId, originImage)
            }
        }

        // 3.更新最新的图片 ID 记录列表，并更新存储对象
        if (localImageInfos != null) {
            // Only the converted main entries are recorded, not the sub copies made above.
            recordRecentImageIds(localImageInfos)
        }
    }


    //------------ 以下为处理本地图片缓存的方法 ------------

    /**
     * 解锁明组轮播读取本地缓存数据
     * @return 未过期的明组图片资源
     */
    private fun loadBrightGroupImages(): List<LocalImageInfo3> {
        // Every call also pushes the filtered, sorted list to CarouselWallpaperStore, including
        // the calls from the download start and pause methods.
        val imageList = CacheManager.cache().getList("keyguard_bright_group_res")
        val sortedList = filterExpiredImages(imageList)
        CarouselWallpaperStore.saveImages(sortedList)
        return sortedList
    }

    /**
     * 过滤缓存的图片，一旦过期既删除缓存的文件，并不再收录
     */
    private fun filterExpiredImages(imageList: MutableList<LocalImageInfo3>): MutableList<LocalImageInfo3> {
        // fileSize is compared with the current time in milliseconds; an entry is dropped once the
        // time reaches it. The passed list is changed in place and returned.
        val expiredList = imageList
            .filter { System.currentTimeMillis() >= it.fileSize }
            .toMutableList()
        expiredList.forEach { imageInfo -> deleteImageCache(imageInfo) }
        imageList.removeAll(expiredList)
        if (imageList.size > 1) {
            // Ascending order is what makes index 0 in pollNextImage the lowest-order available
            // image.
            imageList.sortWith(OrderComparator())
        }
        return imageList
    }

    /**
     * 按 order 排序的图片比较器
     */
    private class OrderComparator : Comparator<LocalImageInfo3> {
        override fun compare(o1: LocalImageInfo3, o2: LocalImageInfo3): Int {
            return compareValues(o1.order, o2.order)
        }
    }

    /**
     * 删除本地缓存图片
     */
    private fun deleteImageCache(imageInfo: LocalImageInfo3) {
        // The cache entry goes at once; the file is deleted later on the IO dispatcher, with any
        // failure swallowed by runCatching.
        CacheManager.cache().remove(imageInfo.mediaId)
        GlobalScope.launch(Dispatchers.IO) {
            runCatching { PictorialUtils.deleteFile(imageInfo.extra) }
        }
    }

    /**
     * 获取一组缓存的将要显示在明组轮播中的主图片
     * 检查并排除当前循环已经出现过的图片
     */
    private fun getAvailableImages(): List<LocalImageInfo3> {
        // Images already handed out by pollNextImage are excluded; only main images with position
        // 1 count as available, and a null main list yields an empty result.
        val cachedKeys = mutableSetOf<LocalImageInfo3>()
        // 当前可能出现在轮播里的
        cachedImagesById?.values?.forEach { cachedKeys.add(it) }
        // 当前所有的缓存里，并剔除正在使用的
        val filteredList = mainImageList?.filter {
            !cachedKeys.contains(it) && it.position == 1
        }?.toMutableList()
        return filteredList ?: mutableListOf()
    }

    /**
     * 获取一组缓存的将要显示在明组轮播中的副图片
     */
    private fun getReadySubImages(): List<LocalImageInfo3> {
        // Unlike main images, sub images are not excluded after being handed out; only position 1
        // is required.
        val filteredList = subImageList?.filter { it.position == 1 }?.toMutableList()
        return filteredList ?: mutableListOf()
    }

    //------------ 以下为外部调用的方法 ------------

    /**
     * 判断是否需要请求新的明组图片，并执行请求
     * @property serviceId 服务 id
     */
    fun requestBrightGroupImages(serviceId: Int) {
        // Stored before any check so that requestIfFewAvailable and clearOldData reuse the latest
        // service id.
        pendingServiceId = serviceId
        // The region check runs even when the request is then refused.
        resetIfRegionChanged(serviceId)
        if (!canRequestImages()) {
            LogUtil2.debug(TAG, "BrightGroupPullImage-RequestConditions return")
            return
        }
        // Set before the fetch and cleared only by RequestCallback, so concurrent callers are
        // refused until a response or network error arrives.
        requesting = true
        HotNewsFetcher.fetchHotNews(
            serviceId,
            OperationResStore.recCount,
            recentImageIds,
            2,
            RequestCallback(serviceId)
        )
    }

    /**
     * 判断明组图片资源，是否需要重新拉取
     */
    private fun canRequestImages(): Boolean {
        if (requesting) {
            LogUtil2.debug(TAG, "BrightGroupPullImage-checkRequestConditions isRequesting")
            return false
        }
        val lastRequestTime = OperationResStore.lastRequestTime
        if (lastRequestTime > 0) {
            val requestGap = OperationResStore.requestGap
            // requestGap is in seconds. Example: gap 86400 and last request one hour ago gives
            // 3,600,000 < 86,400,000 ms, so the request is refused. A gap of 0 or a
            // lastRequestTime of 0 skips this check.
            if (requestGap != 0 && System.currentTimeMillis() - lastRequestTime < requestGap * 1000) {
                LogUtil2.debug(TAG, "BrightGroupPullImage-checkRequestConditions RequestGap check fail")
                return false
            }
        }
        val availableImages = getAvailableImages()
        // With a threshold of 0 or below this check refuses every request.
        if (availableImages.size >= OperationResStore.requestThreshold) {
            LogUtil2.debug(TAG, "BrightGroupPullImage-checkRequestConditions availableBrightGroupListSize check fail")
            return false
        }
        return true
    }

    /**
     * 处理可以请求的冷却时间间隔
     * @property recCount 请求图片数量
     */
    private fun handleRequestInterval(
        data: HotNewsResponse,
        recCount: Int
    ) {
        val hotNewsList = data.hotNewsList
        // A full batch (at least recCount items) clears lastRequestTime so the next request is not
        // gap-limited; a short or empty batch starts the cooldown. Example: recCount 5 and 3 items
        // returned sets the timer.
        if (!hotNewsList.isNullOrEmpty() && hotNewsList.size >= recCount) {
            OperationResStore.lastRequestTime = 0L
        } else {
            OperationResStore.lastRequestTime = System.currentTimeMillis()
        }
    }

    /**
     * 主图片数量超过 hotNewsListMaxSize 时，删除多余的主图片及其对应的副图片
     */
    private fun trimExcessImages(
        mainImages: MutableList<LocalImageInfo3>,
        subImages: MutableList<LocalImageInfo3>
    ) {
        val hotNewsListMaxSize = OperationResStore.hotNewsListMaxSize
        // Example: 8 main images and max 5 removes 3; with one favorite, that one plus the first
        // two normal images in order are removed, each with its sub image found by tag.
        if (mainImages.size > hotNewsListMaxSize) {
            val numRemoved = mainImages.size - hotNewsListMaxSize
            // isFavorite 的图片优先删除
            val favoriteList = mutableListOf<LocalImageInfo3>()
            val normalList = mutableListOf<LocalImageInfo3>()
            for (imageInfo in mainImages) {
                if (imageInfo.isFavorite) {
                    favoriteList.add(imageInfo)
                } else {
                    normalList.add(imageInfo)
                }
            }
            // 要删除的主图片
            val toRemoveMain = favoriteList.take(numRemoved) + normalList.take((numRemoved - favoriteList.size).coerceAtLeast(0))
            // 要删除的副图片
            val toRemoveSub = mutableListOf<LocalImageInfo3>()
            // Both cache entries and files are deleted before the lists are updated below.
            for (mainImage in toRemoveMain) {
                subImages.find { it.tag == mainImage.subImage?.imageId }?.let { subImage ->
                    toRemoveSub.add(subImage)
                    deleteImageCache(subImage)
                }
                deleteImageCache(mainImage)
            }
            // 更新
            mainImages.removeAll(toRemoveMain)
            subImages.removeAll(toRemoveSub)
        }
    }



    private fun resetIfRegionChanged(serviceId: Int): Boolean {
        if (isRegionChanged()) {
            clearOldData()
            return true
        }
        return false
    }

    /**
     * When the current region differs from the stored one, the new one is stored and true
     * returned, so the reset in clearOldData runs once per change.
     */
    private fun isRegionChanged(): Boolean {
        val oldRegion = OperationResStore.lastRegion
        val newRegion = RegionManager.getIsoRegionCode()
        if (oldRegion == "") {
            OperationResStore.lastRegion = newRegion
            return false
        }
        if (oldRegion != newRegion) {
            OperationResStore.lastRegion = newRegion
            return true
        }
        return false
    }

    /**
     * Copies the stored ID list into the in-memory one; a null stored list leaves it empty.
     */
    private fun loadRecentImageIds() {
        val storedIds = OperationResStore.recentImageIds
        recentImageIds.clear()
        if (storedIds != null) {
            recentImageIds.addAll(storedIds)
        }
    }

    /**
     * Deletes every cached bright-group entry and its file and resets gap to 86400 seconds and
     * count to 5; recentImageIds and lastRequestTime are left as they were.
     */
    private fun clearOldData() {
        LogUtil2.info(TAG, "clearOldData.")
        val localImageInfoList = CacheManager.cache().getList("keyguard_bright_group_res")
        localImageInfoList.forEach(::deleteImageCache)
        OperationResStore.pendingServiceId = pendingServiceId
        OperationResStore.requestGap = 86400
        OperationResStore.recCount = 5
        cachedImagesById?.clear()
        mainImageList?.clear()
        subImageList?.clear()
    }

    /**
     * The downloading state is set first; images with width 0 are queued. With none queued the
     * finished state is set here; otherwise notifyDownloadFinished sets it from download events.
     */
    fun startDownloadAllImages() {
        PictorialLog.info(TAG, "startDownloadAllImages.")
        DownloadStateManager.updateState(ResDownloadState.DOWNLOADING_KEYGUARD_IMAGE_GROUP)
        var downloadCount = 0
        for (info in loadBrightGroupImages()) {
            if (info.width == 0) {
                ResDownloader.download(info)
                downloadCount++
            }
        }
        PictorialLog.info(TAG, "downloadCount = $downloadCount")
        if (downloadCount == 0) {
            DownloadStateManager.updateState(ResDownloadState.DOWNLOAD_KEYGUARD_IMAGE_GROUP_FINISH)
        }
    }

    /**
     * Pauses the same width-0 set that startDownloadAllImages queues.
     */
    fun pauseAllDownloads() {
        PictorialLog.info(TAG, "pauseDownloadAllImages.")
        for (info in loadBrightGroupImages()) {
            if (info.width == 0) {
                PictorialLog.info(TAG, "real pauseDownloadAllImages. ${info.mediaId}")
                ResDownloader.pause(info)
            }
        }
    }

    /**
     * Links a main image to its sub image by comparing the sub image's tag with the main image's
     * subImage.imageId.
     */
    fun findMatchingSubImage(mainInfo: LocalImageInfo3): LocalImageInfo3? {
        return getReadySubImages().firstOrNull {
            it.tag == mainInfo.subImage?.imageId
        }
    }

    /**
     * Here the lookup is by mediaId rather than by tag.
     */
    fun findReadySubImage(imageId: String?): LocalImageInfo3? {
        return getReadySubImages().firstOrNull { imageId == it.mediaId }
    }

    /**
     * Clearing the handed-out map starts a new cycle; main images that are favorites or past their
     * fileSize time are removed together with their linked sub images.
     */
    fun removeExpiredImages() {
        cachedImagesById?.clear()
        val removeAllToDeleteCacheList: MutableList<LocalImageInfo3> = ArrayList()
        val mainImages: List<LocalImageInfo3> = mainImageList?.filter {
            it.isFavorite || System.currentTimeMillis() >= it.fileSize
        }?.toMutableList() ?: mutableListOf()
        mainImages.forEach { image ->
            subImageList?.firstOrNull {
                it.tag == image.subImage?.imageId
            }?.let {
                removeAllToDeleteCacheList.add(it)
                deleteImageCache(it)
            }
            deleteImageCache(image)
        }
        mainImageList?.removeAll(mainImages)
        subImageList?.removeAll(removeAllToDeleteCacheList)
    }

    /**
     * Returns true while any image in either list is still downloading according to ResDownloader.
     */
    private fun hasDownloadedImages(): Boolean {
        return containsDownloadingImage(mainImageList?.toMutableList()) || containsDownloadingImage(subImageList?.toMutableList())
    }

    /** 列表中是否有图片仍在下载中 */
    private fun containsDownloadingImage(imageList: List<LocalImageInfo3>?): Boolean {
        imageList?.forEach { info ->
            val mediaId = info.mediaId
            if (mediaId != null && ResDownloader.isDownloading(mediaId)) {
                return true
            }
        }
        return false
    }

    /**
     * Runs after every success or failure event, so the finished state is set only when the last
     * image in either list stops downloading.
     */
    private fun notifyDownloadFinished() {
        if (!hasDownloadedImages()) {
            DownloadStateManager.updateState(ResDownloadState.DOWNLOAD_KEYGUARD_IMAGE_GROUP_FINISH)
        }
    }

    private fun onDownloadSuccess(imageInfo: LocalImageInfo3?) {
        PictorialLog.debug(TAG, "received download success event, image=${imageInfo?.mediaId}")
        notifyDownloadFinished()
    }

    private fun onDownloadFail(imageInfo: LocalImageInfo3?) {
        PictorialLog.debug(TAG, "received download fail event, image=${imageInfo?.mediaId}")
        notifyDownloadFinished()
    }

    /**
     * The refill check uses the count before this image is taken. The image is recorded by mediaId
     * so getAvailableImages skips it on later calls.
     */
    fun pollNextImage(): LocalImageInfo3? {
        val availableImages: List<LocalImageInfo3> = getAvailableImages()
        requestIfFewAvailable(availableImages)
        if (availableImages.size > 0) {
            val nextImage = availableImages[0]
            cachedImagesById?.put(nextImage.mediaId, nextImage)
            return nextImage
        }
        return null
    }

    private fun requestIfFewAvailable(availableMainList: List<LocalImageInfo3>) {
        // Uses <= while canRequestImages refuses at >=: with threshold 3 and 3 available this
        // calls the request but it is refused; only 2 or fewer actually fetch.
        if (availableMainList.size <= OperationResStore.requestThreshold) {
            LogUtil2.debug(TAG, "BrightGroupPullImage-CheckFilterAndRequest requestBrightGroupImage")
            requestBrightGroupImages(pendingServiceId)
        }
    }

}
