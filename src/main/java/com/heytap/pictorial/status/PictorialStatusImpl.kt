/*
 * Serves the IPictorialStatus Binder interface by forwarding each call to the
 * PictorialStatusViewModel singleton or to DynamicPropertyViewModel, and keeps no state of its
 * own. Reads convert a stored entity to PictorialStatusData or PictorialMediaStatusData, or return
 * null when nothing is stored. Batch writes convert the other way before saving.
 * updateSingleStatus always writes to the view model, and posts LiveEventBus events for the
 * selected statuses only when the first decoupling version flag is off.
 */
package com.heytap.pictorial.status

import app.ralraren.VersionController
import com.heytap.pictorial.business.dynamic_property.SyncOptions
import com.heytap.pictorial.core.bean.PictorialMediaStatusData
import com.heytap.pictorial.core.bean.PictorialStatusData
import com.heytap.pictorial.core.vm.PictorialStatusViewModel
import com.heytap.pictorial.service.IPictorialStatus
import com.heytap.pictorial.service.IStatusCallback
import com.jeremyliao.liveeventbus.LiveEventBus
import app.event.FollowEvent
import app.event.LikeEvent
import app.event.NumberEvent
import app.status2.PictorialMediaStatusEntity
import app.status2.PictorialStatusEntity

class PictorialStatusImpl : IPictorialStatus.Stub() {

    companion object {
        const val TAG = "PictorialStatusImpl"
    }

    /**
     * The single value means something different for each selected bit: a liked flag, a like type,
     * a like count, a comment count or a follow state. For example, type 6 (bits 2 and 4) with
     * value 3 posts an unliked LikeEvent and a comment count of 3.
     */
    override fun updateSingleStatus(type: Int, id: String, value: Int, updateSpace: Int) {
        // This runs before the version check, so the stored state is updated on both versions and
        // only the broadcasts depend on the flag.
        PictorialStatusViewModel.instance.updatePictorialStateValue(type, id, value, updateSpace, false)
        if (!VersionController.getInstance().isFirstDecouplingVersion) {
            val keyValue = value
            // type 31 covers every status; otherwise each bit selects one status
            if (31 == type || (type and 2) != 0) {
                // Liked only when the value is exactly 1, so 0, 2 and -1 all post unliked.
                LiveEventBus.get<Any>("EVENT_IMAGE_LIKED_CHANGED")
                    .postDelay(
                        LikeEvent(id, "", value == 1, sourceTags = "$TAG, Constant.TYPE_STATE_LIKED"),
                        0L
                    )
            }
            if (31 == type || (type and 16) != 0) {
                // This posts to the same channel as the liked event, so type 31 sends two
                // LikeEvents. Any value of 0 or more counts as liked and is also passed on as the
                // like type.
                LiveEventBus.get<Any>("EVENT_IMAGE_LIKED_CHANGED")
                    .postDelay(
                        LikeEvent(id, "", value >= 0, value, sourceTags = "$TAG, Constant.TYPE_STATE_LIKETYPE"),
                        0L
                    )
            }
            if (31 == type || (type and 1) != 0) {
                // Negative counts are clamped to 0, so value -1 posts 0 and value 12 posts 12.
                LiveEventBus.get<Any>("EVENT_LIKE_NUM")
                    .postDelay(
                        NumberEvent(
                            id,
                            "",
                            if (keyValue < 0) {
                                0
                            } else {
                                keyValue
                            },
                            "$TAG, Constant.TYPE_STATE_LIKE_CNT"
                        ), 0L
                    )
            }
            if (31 == type || (type and 4) != 0) {
                // Uses the same clamping as the like count.
                LiveEventBus.get<Any>("EVENT_IMAGE_COMMENT")
                    .postDelay(
                        NumberEvent(
                            id,
                            "",
                            if (keyValue < 0) {
                                0
                            } else {
                                keyValue
                            },
                            "$TAG, Constant.TYPE_STATE_COMMENT_CNT"
                        ), 0L
                    )
            }
            if (31 == type || (type and 8) != 0) {
                // Followed when the value is 1 or 2; 0, 3 or any negative value posts not
                // followed.
                LiveEventBus.get<Any>("EVENT_MEDIA_FOLLOW_CHANGED")
                    .postDelay(
                        FollowEvent(
                            id,
                            keyValue == 1 || keyValue == 2,
                            "$TAG, Constant.TYPE_STATE_FOLLOWED"
                        ), 0L
                    )
            }
        }

    }

    override fun updateLikeToServer(
        imageId: String,
        groupId: String,
        liked: Boolean,
        callContext: String,
        likeType: Int,
        isFlowInfo: Boolean,
        newGroupId: String?,
        newImageId: String?
    ) {
        val localFirstStatus = VersionController.getInstance().isFirstDecouplingVersion
        // The second option is true only when the first decoupling version flag is off; the other
        // three are fixed.
        val opt = SyncOptions(false, !localFirstStatus, true, false)
        DynamicPropertyViewModel.changeLikeState(
            imageId,
            groupId,
            liked,
            opt,
            callContext,
            likeType,
            isFlowInfo = isFlowInfo,
            newGroupId = newGroupId,
            newImageId = newImageId
        )
    }

    override fun updateFollowToServer(mediaId: String, subscribe: Boolean) {
        val localFirstStatus = VersionController.getInstance().isFirstDecouplingVersion
        val opt = SyncOptions(false, !localFirstStatus, true, false)
        // Uses the same option rule as likes, with the last argument fixed to false.
        DynamicPropertyViewModel.changeFollowedState(mediaId, subscribe, opt, false)
    }

    override fun registerStatusCallback(callback: IStatusCallback?) {
        PictorialStatusViewModel.instance.registerStatusCallback(callback)
    }

    /**
     * Takes no callback, so the view model decides which registration is dropped.
     */
    override fun unRegisterStatusCallback() {
        PictorialStatusViewModel.instance.unRegisterStatusCallback()
    }

    /**
     * Returns null when the view model has no status for imageId.
     */
    override fun getPictorialStatusData(imageId: String): PictorialStatusData? {
        val imageStatus = PictorialStatusViewModel.instance.getPictorialStatusData(imageId)
        imageStatus?.let {
            return PictorialStatusEntity.toStatusData(imageStatus)
        }
        return null
    }

    override fun updatePictorialStatus(
        list: List<PictorialStatusData>?,
        isRealTime: Boolean,
        source: String,
        transParent: String?
    ) {
        // A null list does nothing and an empty list skips the database write. The flags and
        // source pass through unchanged, and the last argument is fixed to false.
        list?.let {
            val statusList = ArrayList<PictorialStatusEntity>()
            it.forEach {
                statusList.add(PictorialStatusEntity.fromStatusData(it))
            }
            if (statusList.isNotEmpty()) {
                PictorialStatusViewModel.instance
                    .updateServerItemsToDB(statusList, isRealTime, source, transParent, false)
            }
        }
    }

    override fun getMediaStatusData(mediaId: String): PictorialMediaStatusData? {
        return PictorialStatusViewModel.instance.getMediaStatusData(mediaId)?.let {
            PictorialMediaStatusEntity.toMediaStatusData(it)
        }
    }

    override fun updateMediaStatus(list: List<PictorialMediaStatusData>?) {
        // Follows the same rules as updatePictorialStatus: null or empty input writes nothing.
        list?.let {
            val statusList = ArrayList<PictorialMediaStatusEntity>()
            it.forEach {
                statusList.add(PictorialMediaStatusEntity.fromMediaStatusData(it))
            }
            if (statusList.isNotEmpty()) {
                PictorialStatusViewModel.instance.updateServerMediaItemsToDB(statusList, false)
            }
        }
    }
}
