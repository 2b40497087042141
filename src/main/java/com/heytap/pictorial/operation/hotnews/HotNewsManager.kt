/*
 * Keeps the pool of hot news images for a lock screen pictorial feed. The pool is loaded from the
 * cache, refilled from the server through HotNewsRequester and downloaded through ResDownloader.
 * Calls to canShowHotNews and loadMoreImages pick unused images from hotNewsImages and record them
 * per media id in displayedImages, along with a list of generated count labels. Whenever the
 * remaining pool falls to the request threshold, a new request is made. All of this state is held
 * in one object. A change of region or service id wipes the cache and the selections before
 * anything else runs.
 */
package com.heytap.pictorial.operation.hotnews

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
import network.NetCallback
import request.HotNewsRequester
import storage.StoragePaths
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlin.math.max
import kotlin.random.Random

object HotNewsManager {

    /**
     * Tags of images already stored from server responses; the whole list is sent with each
     * request. It is capped by recordShownImages and saved in OperationResStore.
     */
    private val recentImageIds = ArrayList<String>()
    /**
     * Service id of the latest request. Later refills and reset checks reuse it, and
     * clearCachedData writes it to the store.
     */
    private var lastServiceId = 0
    /**
     * Set before a request is sent and cleared in both callback paths, so that at most one request
     * is in flight.
     */
    private var requesting = false

    // key = LocalImageInfo3.mediaId, value = shown set
    private var displayedImages: MutableMap<String, MutableList<LocalImageInfo3>?>? = LinkedHashMap()

    // key =LocalImageInfo3.mediaId, value = shown label
    private var imageCounts: MutableMap<String, MutableList<String>?>? = LinkedHashMap()

    /**
     * The current pool, sorted ascending by order. It is replaced after each server response and
     * by removeImage.
     */
    private var hotNewsImages: MutableList<LocalImageInfo3> = ArrayList()

    /**
     * Returns pool images with position 1 that are not yet selected for any media id, in pool
     * order. For example, with a pool A, B, C, D, where B is selected for some image and D has
     * position 0, the result is A, C.
     */
    private fun getAvailableImages(): MutableList<LocalImageInfo3> {
        val shown = displayedImages?.values.orEmpty().filterNotNull().flatten().toMutableSet()
        return hotNewsImages.filterNot { it in shown || it.position != 1 }.toMutableList()
    }

    /**
     * isRegionChanged runs first and always updates the stored region. If it reports a change, the
     * service id comparison is skipped. Returns true when the data was cleared.
     */
    private fun resetOnServiceChange(serviceId: Int): Boolean {
        if (isRegionChanged() || OperationResStore.getServiceId()!=serviceId) {
            clearCachedData()
            return true
        }
        return false
    }

    /**
     * Returns true while any pool image is still downloading. It iterates over a copy of the pool.
     */
    private fun hasDownloadedImage(): Boolean {
        hotNewsImages.toMutableList().forEach { img ->
            img.mediaId?.takeIf { ResDownloader.isDownloading(it) }?.let { return true }
        }
        return false
    }

    private fun pauseImageDownload(imageInfo: LocalImageInfo3) {
        ResDownloader.pauseDownload(imageInfo)
    }

    /**
     * Replaces the in-memory recent ids with the saved ones, or leaves the list empty when none
     * are saved.
     */
    private fun loadRecentImageIds() {
        val recentIds = OperationResStore.getRecentImageIds()
        recentImageIds.clear()
        if (recentIds != null) {
            recentImageIds.addAll(recentIds)
        }
    }

    private fun startImageDownload(imageInfo: LocalImageInfo3) {
        ResDownloader.startDownload(imageInfo)
    }

    /**
     * Copies the server's limits into OperationResStore. canRequestHotNews, recordShownImages,
     * trimImageList and requestHotNewsImages then read them back.
     */
    private fun applyResponseConfig(data: HotNewsResponse) {
        OperationResStore.setIssuedListMaxSize(data.getIssuedListMaxSize())
        OperationResStore.setRequestGap(data.getRequestGap())
        OperationResStore.setRequestThreshold(data.getRequestThreshold())
        OperationResStore.setRecCount(data.getRecCount())
        OperationResStore.setHotNewsListMaxSize(data.getHotNewsListMaxSize())
    }

    private fun onDownloadSuccess(info: LocalImageInfo3?) {
        LogUtil2.d(
            "HotNewsManager", "received download success event, image=${info?.mediaId}")
        // Success and failure are handled the same way: the download state is reset only once
        // nothing is left downloading.
        onDownloadsSettled()
    }

    private fun onDownloadFail(info: LocalImageInfo3?) {
        LogUtil2.d(
            "HotNewsManager", "received download fail event, image=${info?.mediaId}")
        onDownloadsSettled()
    }

    /**
     * Labels are built once per media id and kept until that entry is removed or cleared.
     */
    private fun initImageCounts(imageId: String) {
        if (imageCounts?.get(imageId) == null) {
            imageCounts?.put(imageId, buildCountLabels())
        }
    }

    /**
     * Appends the tags, skipping null tags, then keeps only the newest entries up to the limit.
     * For example, with a limit of 200 and 210 ids, the 10 oldest are dropped.
     */
    private fun recordShownImages(list: List<LocalImageInfo3>) {
        val shownIds = list.mapNotNull { it.tag }
        recentImageIds.addAll(shownIds)
        // The store's maximum size is applied, but never above 200.
        val limit = minOf(OperationResStore.getIssuedListMaxSize(), 200)
        if (recentImageIds.size >= limit) {
            val keep = recentImageIds.drop(recentImageIds.size - limit)
            recentImageIds.clear()
            recentImageIds.addAll(keep)
        }
        OperationResStore.setRecentImageIds(recentImageIds)
    }

    /**
     * Builds ten decreasing labels with one decimal. For example, a start of 800.0 gives "800.0
     * K", then ×0.98 gives "784.0 K", then ×0.94 gives "737.0 K", and so on. The factors fall by
     * 0.04 on each step, down to 0.66.
     */
    private fun buildCountLabels(): MutableList<String> {
        val initial = Random.nextDouble(600.0, 1000.0)
        val unit = if (initial >= 1000.0) " M" else " K"
        val divisor = if (unit == " M") 1000.0 else 1.0
        var value = initial / divisor

        val labels = mutableListOf(String.format("%.1f", value) + unit)

        // Nine more values follow the initial one, each multiplied by a smaller factor than the
        // last.
        repeat(9) { idx ->
            val step = 0.98 - 0.04 * idx
            value *= step
            labels += String.format("%.1f", value) + unit
        }
        return labels
    }

    /**
     * Starts downloads only for images with position 0, and only when DownloadStateManager allows
     * it.
     */
    private fun downloadPendingImages(allHotNewsImage: List<LocalImageInfo3>) {
        if (DownloadStateManager.canStartDownload(3)) {
            PictorialLog.i("HotNewsManager", "canStartDownloadNow!")
            allHotNewsImage.forEach { img ->
                if (img.position == 0) startImageDownload(img)
            }
        }
    }

    /**
     * Emits the finished state and then returns to DEFAULT once no pool image is still
     * downloading.
     */
    private fun onDownloadsSettled() {
        if (!hasDownloadedImage()) {
            DownloadStateManager.setState(ResDownloadState.DOWNLOAD_HOT_NEWS_FINISH)
            DownloadStateManager.setState(ResDownloadState.DEFAULT)
        }
    }

    /**
     * Uses the size of the images left over after a selection. A size equal to the threshold also
     * triggers a request.
     */
    private fun requestMoreIfLow(availableHotNewsList: List<LocalImageInfo3>) {
        if (availableHotNewsList.size <= OperationResStore.getRequestThreshold()) {
            LogUtil2.d(
                "HotNewsManager", "HotNewsPullImage-CheckFilterAndRequest requestHotNewsImage")
            requestHotNewsImages(lastServiceId)
        }
    }

    /**
     * Sorts the list in place and returns the same list.
     */
    private fun filterAndSortImages(imageList: MutableList<LocalImageInfo3>): MutableList<LocalImageInfo3> {
        // fileSize is compared with the current time in milliseconds, so an image is treated as
        // expired once that time is reached. Expired images are removed from the cache and their
        // files are deleted.
        val expiredList = imageList.filter { System.currentTimeMillis() >= it.fileSize }.toMutableList()
        expiredList.forEach { deleteImageCache(it) }
        imageList.removeAll(expiredList)

        // order asc
        if (imageList.size > 1) {
            imageList.sortWith(ImageOrderComparator())
        }
        return imageList
    }

    /**
     * Compares the stored region with the device's ISO region and stores the device region in
     * either case. When the stored region is empty, it is only recorded and false is returned.
     */
    private fun isRegionChanged(): Boolean {
        val region = OperationResStore.getRegion()
        val country = RegionManager.instance.getIsoRegionCode()
        if (region == "") {
            OperationResStore.setRegion(country)
        } else if (region != country) {
            OperationResStore.setRegion(country)
            return true // change region;
        }
        return false
    }

    /**
     * Three checks must all pass: no request is in flight, the request gap has elapsed, and the
     * available images are fewer than the threshold.
     */
    private fun canRequestHotNews(): Boolean {
        if (requesting) {
            LogUtil2.d("HotNewsManager", "HotNewsPullImage-checkRequestConditions isRequesting")
            return false
        }

        val lastTimeRequest = OperationResStore.getLastRequestTime()
        if (lastTimeRequest > 0) {
            // a gap of 0 means no waiting between requests
            val requestGap = OperationResStore.getRequestGap()
            // The gap is in seconds. For example, with a gap of 60 and a last request made 30 s
            // ago, the request is refused. A last request time of 0 skips this check entirely.
            if (requestGap != 0 && (System.currentTimeMillis() - lastTimeRequest) < (requestGap * 1000)) {
                LogUtil2.d(
                    "HotNewsManager", "HotNewsPullImage-checkRequestConditions RequestGap check fail")
                return false
            }
        }

        // This is the opposite of requestMoreIfLow: reaching the threshold here refuses the
        // request, while in requestMoreIfLow being at the threshold triggers one.
        val availableImages = getAvailableImages()
        if (availableImages.size >= OperationResStore.getRequestThreshold()) {
            LogUtil2.d(
                "HotNewsManager", "HotNewsPullImage-checkRequestConditions availableHotNewsListSize check fail"
            )
            return false
        }
        return true
    }

    /**
     * Deletes every cached hot news image and its file, then drops all selections, labels and the
     * pool.
     */
    private fun clearCachedData() {
        LogUtil2.i("HotNewsManager", "clearOldData.")
        // clear local download res
        CacheManager.getInstance().getImagesByMagazineId("hot_news_res").forEach { deleteImageCache(it) }

        //reset and server response data
        OperationResStore.setServiceId(lastServiceId)
        // The gap is reset so that the next request is not delayed, and the rec count returns to
        // 16.
        OperationResStore.setRequestGap(0)
        OperationResStore.setRecCount(16)

        displayedImages?.clear()
        imageCounts?.clear()
        hotNewsImages.clear()
    }

    /**
     * Shrinks the list in place to the store's maximum size. The list is already sorted by order,
     * so the first items are removed.
     */
    private fun trimImageList(allList: MutableList<LocalImageInfo3>) {
        val maxSize = OperationResStore.getHotNewsListMaxSize()
        if (allList.size <= maxSize) return

        // For example, with a maximum of 5, a list of 8 and 2 favorites, both favorites and the
        // first non-favorite are removed.
        val toRemoveCount = allList.size - maxSize

        // Separate the favorites from the non-favorites
        val favorites = mutableListOf<LocalImageInfo3>()
        val nonFavorites = mutableListOf<LocalImageInfo3>()

        allList.forEach {
            if (it.isFavorite) {
                favorites.add(it)
            } else {
                nonFavorites.add(it)
            }
        }

        // Remove the favorites first, then the non-favorites when there are not enough favorites
        val removeCandidates = favorites.take(toRemoveCount) +
                nonFavorites.take(max(0, toRemoveCount - favorites.size))
        removeCandidates.forEach { deleteImageCache(it) }
        allList.removeAll(removeCandidates)
    }

    /**
     * Removes the cache entry at once. The file named by extra is deleted on the IO dispatcher,
     * and any error from that is discarded.
     */
    private fun deleteImageCache(imageInfo: LocalImageInfo3) {
        CacheManager.getInstance().remove(imageInfo.mediaId)
        GlobalScope.launch(Dispatchers.IO) {
            runCatching { PictorialUtils.deleteFile(imageInfo.extra) }
        }
    }

    /**
     * Returns null when no images were selected for that media id.
     */
    fun getDisplayedImages(imageId: String): List<LocalImageInfo3>? {
        return displayedImages?.get(imageId)
    }

    /**
     * Returns an empty list when no labels exist for that media id.
     */
    fun getImageCounts(imageId: String): List<String> {
        return imageCounts?.get(imageId) ?: ArrayList()
    }

    /**
     * Adds images to an existing selection so that it reaches ten items in total. The new images
     * are returned and may be fewer than needed when the pool is short.
     */
    fun loadMoreImages(imageId: String, currentItemCount: Int): List<LocalImageInfo3> {
        val displayedList = displayedImages?.get(imageId)?.toMutableList()
        val candidateList = getAvailableImages()
        // For example, 7 items already shown gives a load count of 3.
        val loadCount = 10 - currentItemCount
        val newlyDisplayedImages: List<LocalImageInfo3> =
            if (candidateList.size > loadCount)  candidateList.subList(0, loadCount) else candidateList

        // The extended list is stored only if something new was picked.
        if (newlyDisplayedImages.isNotEmpty()) {
            displayedList?.addAll(newlyDisplayedImages)
            displayedImages?.put(imageId, displayedList)
        }

        // The images just taken are excluded so that the threshold check sees what is actually
        // left.
        val remainingList = candidateList.filterNot { it in newlyDisplayedImages }.toMutableList()

        requestMoreIfLow(remainingList)
        return newlyDisplayedImages
    }

    /**
     * Drops every selection and label, then removes favorites and expired images from both the
     * pool and the cache.
     */
    fun clearExpiredImages() {
        displayedImages?.clear()
        imageCounts?.clear()

        val expiredList = hotNewsImages.filter { it.isFavorite || System.currentTimeMillis() >= it.fileSize }.toMutableList()
        expiredList.forEach { deleteImageCache(it) }
        hotNewsImages.removeAll(expiredList)
    }

    /** Pauses the downloads of all images that are not downloaded yet **/
    fun pauseAllDownloads() {
        PictorialLog.e("HotNewsManager", "pauseDownloadAllImages.")
        // loadHotNewsImages reloads from the cache, which also purges expired images and updates
        // CarouselWallpaperStore.
        loadHotNewsImages().forEach { img ->
            if (img.position == 0) {
                PictorialLog.e("HotNewsManager", "real pauseDownloadAllImages. ${img.mediaId}")
                pauseImageDownload(img)
            }
        }
    }

    /**
     * Requests hot news images from the server for the given service
     *
     * **/
    fun requestHotNewsImages(serviceId: Int) {
        LogUtil2.d("HotNewsManager", "HotNewsPullImage-RequestHotNewsImage serviceId=$serviceId")
        // This must be set before resetOnServiceChange, because clearCachedData saves
        // lastServiceId as the stored service id.
        lastServiceId = serviceId
        resetOnServiceChange(serviceId)

        if (!canRequestHotNews()) {
            LogUtil2.d("HotNewsManager", "HotNewsPullImage-RequestConditions return")
            return
        }

        // The flag is cleared in onFailed or onFinish of RequestCallback.
        requesting = true
        HotNewsRequester.requestHotNews(serviceId, OperationResStore.getRecCount(), recentImageIds, 1, RequestCallback(serviceId))
    }

    /**
     * Starts downloading all hot news images that are not downloaded yet
     *
     *  **/
    fun startAllDownloads() {
        PictorialLog.e("HotNewsManager", "startDownloadAllImages.")
        // The state is set before downloads start. If nothing needs downloading, it goes straight
        // to finished and then DEFAULT.
        DownloadStateManager.setState(ResDownloadState.DOWNLOADING_HOT_NEWS)
        var downloadCount = 0
        loadHotNewsImages().forEach { img ->
            if (img.position == 0) {
                startImageDownload(img)
                downloadCount++
            }
        }

        PictorialLog.e("HotNewsManager", "downloadCount = $downloadCount")
        if (downloadCount == 0) {
            DownloadStateManager.setState(ResDownloadState.DOWNLOAD_HOT_NEWS_FINISH)
            DownloadStateManager.setState(ResDownloadState.DEFAULT)
        }
    }

    /**
     * Checks whether hot news can be shown with the given image
     *
     * @param newImage : the new image will show
     * @param resourceType : hot news resource type
     */
    fun canShowHotNews(newImage: LocalImageInfo3, resourceType: Int): Boolean {
        // A reset is reported as false, so nothing is shown right after a region or service
        // change.
        if (resetOnServiceChange(lastServiceId)) {
            return false
        }

        // candidates are already selected for this image
        if (displayedImages?.get(newImage.mediaId)!= null) {
            return true
        }

        // The selection size depends on resourceType: type 3 takes 3 images, and other types take
        // the limit from the image's hot spots, or 0 if none.
        val availableImages = getAvailableImages()
        var limit = if (resourceType == 3) 3 else newImage.hotSpots?.getLimit()?: 0
        if (resourceType == 6 && limit == 0) {
            LogUtil2.i(
                "HotNewsManager", "[checkCanShowHotNews] the hot new horizontal's deFaultLimit is O, someThing wrong!!")
            return false
        }
        if (resourceType == 6 && limit > 3) {
            limit = 3  // resource type 6 shows at most three
        }
        // With a limit of 0 outside type 6, an empty selection is stored and true is returned.
        if (availableImages.size >= limit) {
            // The selection is a view over the freshly built available list. Labels are created
            // for it next.
            val newlyDisplayedImages = availableImages.subList(0, limit)
            displayedImages?.put(newImage.mediaId, newlyDisplayedImages)

            initImageCounts(newImage.mediaId)

            val remainingList = availableImages.filterNot { it in newlyDisplayedImages }.toMutableList()
            requestMoreIfLow(remainingList)
            return true
        } else {
            // When too few images are available, a refill is requested, which is still subject to
            // canRequestHotNews.
            requestHotNewsImages(lastServiceId)
            LogUtil2.d("HotNewsManager", "HotNewsPullImage-checkCanShowHotNews not enough")
            return false
        }
    }

    /**
     * Clears the service id before clearing, so the stored service id becomes 0.
     */
    fun clearDataByRiskCtrl() {
        LogUtil2.i("HotNewsManager", "clearDataByRiskCtrl")
        lastServiceId = 0
        clearCachedData()
    }

    /**
     * Deletes the images selected for this media id, together with its selection and labels. The
     * pool is then rebuilt from what remains in the cache, sorted by order.
     */
    fun removeImage(localImageInfo3: LocalImageInfo3) {
        val mediaIds = displayedImages?.get(localImageInfo3.mediaId).orEmpty().toMutableSet()
        val allList = CacheManager.getInstance().getImagesByMagazineId("hot_news_res")

        // delete cache data
        mediaIds.forEach { deleteImageCache(it) }
        // Removal here relies on LocalImageInfo3 equality between the selected images and the
        // freshly read cache list.
        allList.removeAll(mediaIds)

        if (allList.size > 1) {
            allList.sortWith(ImageOrderComparator2())
        }

        displayedImages?.remove(localImageInfo3.mediaId)
        imageCounts?.remove(localImageInfo3.mediaId)

        // The cache list itself becomes the new pool object.
        hotNewsImages.clear()
        hotNewsImages = allList
    }

    /**
     * Converts server DTOs into LocalImageInfo3 under the "hot_news_res" magazine and writes them
     * to the cache. A null or empty list stores nothing.
     */
    fun storeServerImages(serverImageInfoList: List<ImageInfoDto>?, serviceId: Int, subCode: Int) {
        val newImageInfoList = if (serverImageInfoList.isNullOrEmpty()) null else {
            val magazine = LocalMagazineInfo3().apply {
                magazineId = "hot_news_res"
                path = StoragePaths.getRootPath().toString()
                sourceFrom = 2
            }

            DataConverters.toLocalImageInfoList(serverImageInfoList, magazine, serviceId, subCode)
        }
        // New images are ordered after the current pool size. For example, with 4 held and 3 new,
        // the new orders are 4, 5 and 6.
        val orderBase = hotNewsImages.size
        // new images are ordered after the images already held
        newImageInfoList?.forEachIndexed { index, image ->
            image.order = orderBase + index
            CacheManager.getInstance().put(image.mediaId, image)
        }
        // The tags of the stored images are added to the recent ids that are sent with later
        // requests.
        newImageInfoList?.let { recordShownImages(it) }
    }

    /**
     * Reads the cache, drops expired images, sorts by order and pushes the result to
     * CarouselWallpaperStore before returning it.
     */
    fun loadHotNewsImages(): MutableList<LocalImageInfo3> {
        val allImagesList = CacheManager.getInstance().getImagesByMagazineId("hot_news_res")
        val finalList = filterAndSortImages(allImagesList)
        CarouselWallpaperStore.updateHotNewsImages(finalList)
        return finalList
    }

    /**
     * Sorts by the order field, ascending.
     */
    class ImageOrderComparator : Comparator<LocalImageInfo3> {
        override fun compare(o1: LocalImageInfo3, o2: LocalImageInfo3): Int =
            compareValues(o1.order, o2.order)
    }

    class ImageOrderComparator2 : Comparator<LocalImageInfo3> {
        override fun compare(o1: LocalImageInfo3, o2: LocalImageInfo3): Int =
            compareValues(o1.order, o2.order)
    }

    /**
     * Handles the request result. Both paths clear requesting first, so a failed or empty reply
     * does not block later requests.
     */
    private class RequestCallback(private val serviceId: Int) : NetCallback<HotNewsResponseDto>{

        override fun onFailed(netState: Int) {
            requesting = false
            LogUtil2.d("HotNewsManager", "HotNewsPullImage-RequestFailed netState=$netState")
        }

        override fun onFinish(response: HotNewsResponseDto?) {
            requesting = false
            if (response == null) {
                LogUtil2.d("HotNewsManager", "HotNewsPullImage-RequestFinish response is null")
                return
            }
            if (response.getCode() != 200) {
                LogUtil2.d("HotNewsManager", "HotNewsPullImage-RequestFinish response.code=${response.getCode()}")
                return
            }

            val data = response.getData() ?: return
            val hotNewsList = data.getHotNewsList()
            // recCount is taken from the same response that applyResponseConfig then stores.
            val recCount = data.getRecCount()
            applyResponseConfig(data)

            // A full batch resets the last request time to 0, so the gap check is skipped next
            // time. A short or empty batch stamps the current time, so the gap applies.
            if (!data.getHotNewsList().isNullOrEmpty() && data.getHotNewsList().size >= recCount) {
                OperationResStore.setLastRequestTime(0)
            } else {
                OperationResStore.setLastRequestTime(System.currentTimeMillis())
            }

            // A subCode of -1 is passed for server images.
            storeServerImages(hotNewsList, serviceId, -1)

            val allList = loadHotNewsImages()
            // Downloads start before trimming, so images removed by trimImageList may already have
            // been handed to ResDownloader.
            downloadPendingImages(allList)
            //trim down image list
            trimImageList(allList)

            // The pool is refilled in place with the trimmed, sorted list.
            hotNewsImages.clear()
            hotNewsImages.addAll(allList)
            if (hotNewsList.isNullOrEmpty()) {
                LogUtil2.d(
                    "HotNewsManager", "HotNewsPullImage-RequestFinish success hotNewsList is null")
            } else {
                LogUtil2.d(
                    "HotNewsManager", "HotNewsPullImage-RequestFinish success hotNewsList.size=${hotNewsList?.size}"
                )
            }
        }
    }

    /**
     * Runs on first access: it loads the cached pool and the recent ids, then subscribes for the
     * lifetime of the process to download results.
     */
    init {
        val local = loadHotNewsImages()
        hotNewsImages.addAll(local)

        loadRecentImageIds()

        // Both events carry the image and lead to onDownloadsSettled.
        LiveEventBus
            .get("event_on_hot_news_image_download_success", LocalImageInfo3::class.java)
            .observeForever { info: LocalImageInfo3? ->
                onDownloadSuccess(info)
            }

        LiveEventBus
            .get("event_on_hot_news_res_image_download_fail", LocalImageInfo3::class.java)
            .observeForever { info: LocalImageInfo3? ->
                onDownloadFail(info)
            }
    }
}
