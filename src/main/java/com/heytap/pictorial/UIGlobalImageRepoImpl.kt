/*
 * Serves picture data in the UI process on top of the cached data of GlobalImageRepoImpl. For
 * light-app application cards the read methods ask the IImageRepo service for a newer copy and
 * pass the result to the light-app track service through reassignData. Like and follow changes are
 * sent to UIPictorialStatusViewModel.updateSingleStatus, and each of those setters returns true
 * whatever happens there.
 */
package com.heytap.pictorial

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.LightAppData
import com.heytap.pictorial.core.bean.UniqueImageKey
import com.heytap.pictorial.core.vm.GlobalImageRepoImpl
import com.heytap.pictorial.core.vm.SubDataViewModel
import com.heytap.pictorial.core.vm.UIPictorialStatusViewModel
import com.heytap.pictorial.lightapp._api.ILightAppTrackService
import com.heytap.pictorial.service.IImageRepo
import com.heytap.pictorial.service.ui.ServiceLocator

class UIGlobalImageRepoImpl : GlobalImageRepoImpl() {

    private val logTag = "UIGlobalImageRepoImpl"

    /**
     * The wrapper may yield null; every caller below uses a safe call, so a missing service leaves
     * the cached data in use.
     */
    override fun getImageRepo(): IImageRepo? {
            return repoServiceWrapper.get()
        }

    private val repoServiceWrapper by lazy {
        ServiceLocator.getServiceWrapper(IImageRepo::class.java)
    }

    private val lightAppTrackService by lazy {
        // Resolved by route path on first use. The as cast throws at that first use if navigation
        // returns null or another type.
        ReadyGate.awaitInstance().build("/lightapp/track_service").navigation() as ILightAppTrackService
    }

    override fun setImageLiked(imageId: String, isLiked: Boolean): Boolean {
        UIPictorialStatusViewModel.getInstance().updateSingleStatus(
            2,
             imageId, if (isLiked) 1 else 0, 3)
        return true
    }

    override fun getImageInfo(imageKey: UniqueImageKey): BasePictorialData? {
        val imageInfo = super.getImageInfo(imageKey)
        val imageId = imageKey.imageId
        // Sub-items are reloaded whenever their count differs from the id list. For example, 3 ids
        // with subItems null or of size 2 trigger SubDataViewModel.getSubImages.
        if (imageInfo?.subItemIds != null && imageInfo.subItems?.size != imageInfo.subItemIds?.size) {
            imageInfo.subItems = SubDataViewModel.getSubImages(imageInfo.subItemIds, imageInfo.imageId)
            PictorialLog.logDebug(logTag, "[getImageInfo] subItems:${imageInfo.subItems}")
        }
        // For a light-app application card the repo copy wins only when its pullScene equals the
        // key's. Otherwise the cached copy is returned, after being reassigned to the track
        // service itself.
        if (imageInfo != null && imageInfo.isLightAppApplicationCard() && imageId != null) {
            val pictorialData: BasePictorialData? =
                getImageRepo()?.getImageInfo(imageKey)?.payload as BasePictorialData?
            if (pictorialData?.pullScene == imageKey.pullScene) {
                if (pictorialData is LightAppData && pictorialData.isLightAppApplicationCard()) {
                    lightAppTrackService.reassignData(pictorialData)
                }
                return pictorialData
            } else {
                if (imageInfo is LightAppData && imageInfo.isLightAppApplicationCard()) {
                    lightAppTrackService.reassignData(imageInfo)
                }
            }
        }
        return imageInfo
    }

    override fun updateLikeStates(list: List<Pair<String, Boolean>>) {
        for (pair in list) {
            // Calls super so that the cached entries get stamped, not the repo copies that the
            // override below substitutes.
            val imageInfos = super.getImagesByImageId(pair.first)
            imageInfos?.forEach { imageInfo ->
                imageInfo.lastLikeStateSyncTime = System.currentTimeMillis()
            }
            // Like states go through status type 2, the same code setImageLiked uses; the sync
            // time is stamped first on every local copy.
            UIPictorialStatusViewModel.getInstance().updateSingleStatus(
                2,
                  pair.first, if (pair.second) 1 else 0, 3)
        }
    }

    @Deprecated("\u8be5\u65b9\u6cd5\u7279\u610f\u4e0d\u8fd4\u56deBasePictorialData\uff0c\u8bf7\u4f18\u5148\u4f7f\u7528\u53c2\u6570\u4e3aUniqueImageKey\u7684\u65b9\u6cd5")
    override fun getImagesByImageId(imageId: String): List<BasePictorialData>? {
        // Builds a new list in which each light-app application card is replaced by the repo
        // payload when one exists, keeping the cached item otherwise.
        val imageInfos = super.getImagesByImageId(imageId)
        imageInfos?.apply {
            var resultImages: MutableList<BasePictorialData>? = null
            forEach {
                var pictorialData = it
                // The list is only created when the first element is visited. A null or empty
                // result from super therefore returns null.
                if (resultImages == null) {
                    resultImages = mutableListOf()
                }
                if (pictorialData.isLightAppApplicationCard()) {
                    pictorialData = (getImageRepo()?.getImageInfo(UniqueImageKey.createImageKey(it))?.payload as BasePictorialData?) ?: it
                    if (pictorialData is LightAppData && pictorialData.isLightAppApplicationCard()) {
                        lightAppTrackService.reassignData(pictorialData)
                    }
                }
                resultImages?.add(pictorialData)
            }
            return resultImages
        }
        return imageInfos
    }

    override fun setMediaFollowed(mediaId: String, isFollowed: Boolean): Boolean {
        // 更新关注状态
        UIPictorialStatusViewModel.getInstance().updateSingleStatus(
            8,
            mediaId, if (isFollowed) 1 else 0, 3)
        return true
    }
}
