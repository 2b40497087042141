/*
 * Connects a slide item's like area to an IAttiService resolved once by route. Every like-state,
 * like-count and animation call goes through the AttiLikeCallback that the service returns for the
 * page key, host and current item. bindData initialises the service for the item, and for video or
 * dynamic items it subscribes to the like-animation flag on LiveEventBus under the host's
 * lifecycle owner, replacing any earlier subscription. Count and state updates from events are
 * filtered by imageId before being forwarded.
 */
package com.heytap.pictorial.feature.slide.ui.viewholder.agent

import app.event.NumberEvent
import app.event.PictorialStatusEvent
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.feature.slide.api.IAttiService
import com.heytap.pictorial.feature.slide.bean.getLikeType
import com.heytap.pictorial.feature.slide.bean.isLiked
import com.heytap.pictorial.feature.slide.ui.viewmodel.attilike.AttiImpl
import com.heytap.pictorial.feature.slide.ui.viewmodel.attilike.AttiLikeCallback
import androidx.lifecycle.Observer
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * 视频流点赞区，以及点赞动画
 */
class VideoStreamLikeAttiVHAgent(private val host: SlideViewHost) {
    /**
     * The hashCode suffix keeps log lines from different agent instances apart.
     */
    private val tag = "VideoStreamLikeAttiVHAgent_" + hashCode()
    private val viewModel = host.dataManager
    private val lifecycleOwner = host.lifecycleOwner

    /**
     * Read from the host on every access, so it reflects the host's current item rather than the
     * one passed to bindData.
     */
    private val currentInfo : BasePictorialData?
        get() = host.info

    /**
     * The observer registered by the latest bindData, kept so the next bind can remove it.
     */
    private var likeFlagObserver: Observer<String>? = null

    /**
     * Resolved on first use. It is null when the route yields something other than IAttiService,
     * which turns every atti call into a no-op.
     */
    private val attiService: IAttiService? by lazy {
        ReadyGate.awaitInstance().build("/slide_in/atti").navigation().let {
            if (it is IAttiService) {
                it
            } else {
                null
            }
        }
    }

    /**
     * Only the animation path passes true for chooseCurShowImpl.
     */
    fun getAttiImpl(chooseCurShowImpl : Boolean = false): AttiLikeCallback? {
        return attiService?.getAttiImpl(viewModel.getPageKey(),
            host,
            currentInfo,chooseCurShowImpl)
    }

    fun onDataBound(
        picData: BasePictorialData
    ) {
    }

    fun bindData(
        picData: BasePictorialData, parentPosition: Int) {
        attiService?.initData(
            viewModel.getPageKey(),
            picData,
            host,
            host.getSourceInfo().source,
            parentPosition)
        // Each bind replaces the observer added by the previous bind on this host.
        likeFlagObserver?.let {
            LiveEventBus.get("key_start_like_animation_flag", String::class.java).removeObserver(it)
        }
        likeFlagObserver = null
        // Items that are neither video nor dynamic keep a null observer and receive no like
        // animation.
        if (picData.isVideo) {
            val observer = Observer<String> { flag -> onLikeAnimationFlag(picData, flag) }
            likeFlagObserver = observer
            LiveEventBus.get(
                "key_start_like_animation_flag", String::class.java
            ).observe(lifecycleOwner, observer)
        } else if (picData.isDynamicRes) {
            /**
             * 动态图点赞动画
             */
            val observer = Observer<String> { flag -> onLikeAnimationFlag(picData, flag) }
            likeFlagObserver = observer
            LiveEventBus.get(
                "key_start_like_animation_flag", String::class.java
            ).observe(lifecycleOwner, observer)
        }
        onDataBound(picData)
    }


    private fun onLikeAnimationFlag(picData: BasePictorialData, flag: String) {
        // Only the item the data manager reports as current plays the animation, so observers of
        // other bound items ignore the flag.
        if (picData.imageId == viewModel.getImageId()) {
            getAttiImpl(true)?.startLikeAnimation(flag)
        }
    }

    fun onLikeEvent(event: NumberEvent) {
        // Negative counts and events for other images are ignored.
        if (currentInfo?.imageId == event.imageId && event.num >= 0) {
            updateLikeNum(event.num)
        }
    }

    fun refreshLike() {
        if (currentInfo != null) {
            onDataBound(currentInfo as BasePictorialData)
        }
    }

    fun onPictorialStatusChanged(event: PictorialStatusEvent, itemData: BasePictorialData) {
        if (itemData.imageId != event.imageId) return

        PictorialLog.logDebug(tag, "[onPictorialStatusChanged] event: $event, data: ${itemData.toMinString()}")
        // Type 31 or bit 2 restores the like state from itemData, and type 31 or bit 1 updates the
        // count when it is non-negative. Type 3 does both, while type 2 only restores the state.
        if (31 == event.type || event.type and 2 != 0) {
            getAttiImpl()?.updateLikeState(AttiImpl.SOURCE_LOGIC_RECOVER, itemData.getLikeType(), itemData.isLiked)
        }

        if ((31 == event.type || event.type and 1 != 0) && event.likeCnt >= 0) {
            updateLikeNum(event.likeCnt)
        }
    }

    private fun updateLikeNum(likeNum : Int) {
        getAttiImpl()?.updateLikeNum(likeNum)
    }
}
