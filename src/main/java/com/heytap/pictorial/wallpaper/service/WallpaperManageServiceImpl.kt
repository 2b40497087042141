/*
 * Exposes wallpaper cache, recommendation, selection, bright-screen text and download operations
 * through the IWallpaperManageService stub, forwarding every call to shared objects: WallpaperRepo
 * for the cached image list, SelectionDailyAtlasViewModel for selection data, plus
 * LightWallpaperVM, RecommendDownloadManager and WallpaperFrequencyController. The class holds no
 * state of its own, so any sharing or call-order rules live in those objects. Its own logic is
 * limited to argument checks, where null or empty inputs return false or stop before reaching the
 * repository. Some list results are also copied into new mutable lists before being returned.
 */
package com.heytap.pictorial.wallpaper.service

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.BrightScreenText
import com.heytap.pictorial.core.vm.LightWallpaperVM
import com.heytap.pictorial.core.vm.WallpaperFrequencyController
import com.heytap.pictorial.service.DataList
import com.heytap.pictorial.wallpaper.ISelectionDataCallback
import com.heytap.pictorial.wallpaper.IWallpaperManageService
import com.heytap.pictorial.wallpaper._api.IWallPaperChangedCallback
import com.heytap.pictorial.wallpaper._api.WallpaperService
import com.heytap.pictorial.wallpaper.download.RecommendDownloadManager
import com.heytap.pictorial.wallpaper.repo.WallpaperRepo
import com.heytap.pictorial.wallpaper.selection.viewmodel.SelectionDailyAtlasViewModel

class WallpaperManageServiceImpl : IWallpaperManageService.Stub() {

    /**
     * toMutableList builds a new list, so callers can modify the result without changing the list
     * the repository returned.
     */
    override fun loadAttachImageList(): MutableList<BasePictorialData> = WallpaperRepo.getAttachDataList().toMutableList()

    override fun loadWallpaperDataAndNotify(): Boolean {
        return WallpaperRepo.loadWallpaperDataAndNotify()
    }

    override fun getImageCount(): Int = WallpaperRepo.getCacheCount()

    /**
     * Passes a null page straight through as null; otherwise returns a mutable copy of the
     * requested page.
     */
    override fun loadImageListDataPagination(startIndex: Int, pageSize: Int): MutableList<BasePictorialData>? = WallpaperRepo.getImageListPage(startIndex, pageSize)?.toMutableList()

    override fun loadImageList(): MutableList<BasePictorialData> = WallpaperRepo.getCachedImageList().toMutableList()

    override fun getEnableRecomend(): Boolean = WallpaperRepo.isRecommendEnabled()

    /**
     * From this entry point the second argument to changeEnableRecommend is always true.
     */
    override fun setEnableRecomend(enable: Boolean): Boolean = WallpaperRepo.changeEnableRecommend(enable, true)

    override fun getLightMode(): Int = WallpaperRepo.computeLightMode()

    /**
     * Only hands the callback to setDailyCallback, whereas the atlas variant below goes through
     * loadAtlasData.
     */
    override fun loadSelectionDailyData(callback: ISelectionDataCallback?) {
        SelectionDailyAtlasViewModel.setDailyCallback(callback)
    }

    override fun loadSelectionAtlasData(callback: ISelectionDataCallback?) {
        SelectionDailyAtlasViewModel.loadAtlasData(callback)
    }

    override fun updateSubscribe(mediaId: String, subscribeStatus: Int) {
        WallpaperRepo.updateSubscribeStatus(mediaId, subscribeStatus)
    }

    override fun updateLiked(imageId: String, liked: Int) {
        WallpaperRepo.setLiked(imageId, liked)
    }

    override fun updateLikeNum(imageId: String, num: Int) {
        WallpaperRepo.updateLikeNum2(imageId, num)
    }

    override fun autoChangeMode(type: Int) {
        // Maps the integer to an AutoModeType by ordinal, so type 1 selects the second declared
        // constant. A negative or too-large type matches nothing and returns without changing the
        // mode, so callers must send ordinals in the enum's declared order.
        val mode = WallpaperService.AutoModeType.values().find { it.ordinal == type } ?: return
        WallpaperRepo.autoChangeMode(mode)
    }

    override fun rearrangeList(dataList: MutableList<BasePictorialData>) {
        WallpaperRepo.rearrangeList(dataList)
    }

    override fun getFirstWallpaper(): BasePictorialData? = WallpaperRepo.getFirstCacheItem()

    override fun insertAttachWallpaperData(datas: DataList?): Boolean {
        val attachDatas = datas?.allData
        // A null DataList, a null allData or an empty list all return false without touching the
        // repository; only the first item is logged.
        if (attachDatas.isNullOrEmpty()) return false
        PictorialLog.logDebug("WallpaperManageService", "[insertAttachWallpaperData] ${attachDatas[0].toMinString()}")
        return WallpaperRepo.insertAttachWallpaperData(attachDatas)
    }

    /**
     * Null or empty ids report false without a cache lookup.
     */
    override fun isImageExists(imageId: String?): Boolean = if (imageId.isNullOrEmpty()) false else WallpaperRepo.isImageInCache(imageId)

    override fun deleteImage(imageId: String?, groupId: String?): Boolean {
        // Both ids must be non-empty. The repository takes groupId first, the reverse of this
        // method's parameter order, and true is returned whenever the call is made, whatever
        // deleteImage does.
        if (!imageId.isNullOrEmpty() && !groupId.isNullOrEmpty()) {
            WallpaperRepo.deleteImage(groupId, imageId)
            return true
        }
        return false
    }

    override fun deleteImages(images: List<BasePictorialData>?): Boolean {
        // As with deleteImage, true only means the non-empty list was passed on, not that any
        // image was removed.
        if (images.isNullOrEmpty()) return false
        WallpaperRepo.deleteImages(images)
        return true
    }

    override fun updateWallpaperCache(groupId: String, brightScreenText: BrightScreenText): Boolean {
        return WallpaperRepo.updateCacheBrightScreenText(groupId, brightScreenText)
    }

    override fun getNextBrightScreenTextInfo(groupId: String, needUpdateIndex: Boolean): BrightScreenText? {
        return WallpaperRepo.getNextBrightScreenTextInfo(groupId, needUpdateIndex)
    }

    override fun getCurrentBrightScreenTextInfo(groupId: String): BrightScreenText? = WallpaperRepo.getCurrentBrightScreenTextInfo(groupId)

    override fun notSpecialMode(): Boolean = LightWallpaperVM.isNotSpecialMode()

    override fun addToCache(data: BasePictorialData, isReplace: Boolean, index: Int) = WallpaperRepo.addToCache(data, isReplace, index)

    override fun insertImage(data: BasePictorialData?, filePath: String): Boolean {
        // A null item returns false before the repository is called.
        if (data == null) return false
        return WallpaperRepo.insertImage(data, filePath)
    }

    override fun replaceImage(index: Int, data: BasePictorialData?): Boolean {
        if (data == null) return false
        return WallpaperRepo.replaceCacheItem(index, data)
    }

    override fun getPublishMode(): Int = WallpaperRepo.computePublishMode()

    override fun clearInvalidImages() {
        WallpaperRepo.clearInvalidImages()
    }

    override fun insertImages(images: DataList, paths: MutableMap<Any?, Any?>?, callback: IWallPaperChangedCallback?) {
        // The type check only turns a null map into emptyMap. The cast to Map<String, String> is
        // unchecked and verifies no entries, so keys and values must already be Strings.
        val imgIdPathPairs = (if (paths is MutableMap) paths else null) ?: emptyMap()
        val items = images.allData
        WallpaperRepo.insertImages(
            items = items,
            paths = imgIdPathPairs as Map<String, String>,
            callback = callback
        )
    }

    override fun restoreLight2Syrotro() {
        WallpaperRepo.restoreLight2Syrotro()
    }

    override fun downloadRecommendImages(recommendId: Long, dataList: DataList) {
        // Forwards the recommendId together with every item of the DataList.
        RecommendDownloadManager.startDownload(recommendId, dataList.allData)
    }

    override fun updateWallpaperFrequency(type: Int, isSlideExist: Boolean) {
        WallpaperFrequencyController.refreshFrequencyCache(type, isSlideExist)
    }
}
