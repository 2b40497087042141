/*
 * Applies a like or unlike to a pictorial item, syncs it through the shared status view model and
 * returns that call's result.
 */
package com.heytap.pictorial.feature.slide.ui.viewmodel

import com.heytap.pictorial.business.dynamic_property.SyncOptions
import com.heytap.pictorial.common.Logger2
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.vm.UIPictorialStatusViewModel
import com.heytap.pictorial.feature.slide.bean.getLikeType
import com.heytap.pictorial.feature.slide.bean.setLikeType
import com.heytap.pictorial.feature.slide.bean.setLiked

/**
 * [BasePictorialData]显示、点击逻辑
 */
class SlideItemController(
    private var pictorialData: BasePictorialData?) {

    private val TAG = "SlideItemController"

    /**
     * 同步喜欢状态
     *
     */
    fun onLikeChanged(isLiked: Boolean, likeType: Int, dataTemp: BasePictorialData?): Int {
        // An item passed in takes precedence over the one given at construction; with neither, -1
        // is returned and nothing is synced.
        val info: BasePictorialData? = dataTemp ?: pictorialData
        if (info == null) {
            Logger2.logDebug(TAG, "[onLikeChanged]info is null")
            return -1
        }
        // Unliking always stores -1 as the like type: for example, isLiked false with likeType 3
        // saves -1.
        val realLikeType = if (isLiked) likeType else -1
        info.setLiked(isLiked)
        info.setLikeType(realLikeType)
        Logger2.logDebug(TAG, "onLikeChanged liked:$isLiked, likeType:$realLikeType, data: ${info.toMinString()}")

        // The item is updated first so that likeTypeTmp reads back the adjusted type; the sync is
        // tagged as a user click, with all four SyncOptions flags set.
        val result: Int = UIPictorialStatusViewModel.instance.updateLikeStatus(
            imageId = info.imageId,
            groupId = info.groupId,    //分组ID
            liked = isLiked,
            options = SyncOptions(true, true, true, true),    // 同步
            callContext = "user_click",        // 同步来源，区分用户主动行为
            likeTypeTmp = info.getLikeType(),
            isInfoFlow = info.isInfoFlowVideo(),
            newGroupId = info.galleryGroupId,
            newImageId = info.galleryNewImageId
        )
        return result
    }

}
