/*
 * Connects a view holder to the like service, which is resolved lazily by path. On bind, the agent
 * hands the service the item data. When a gesture or status event arrives, it asks the service for
 * the matching like implementation. A double tap must pass a block check and a touch-region check
 * before it reaches the currently shown implementation. For video items the agent keeps one
 * observer on a bus key, which starts the like animation only when the item is the page's current
 * image. initData removes any previous observer before adding a new one, so repeated binds do not
 * stack observers on this agent.
 */
package com.heytap.pictorial.feature.slide.ui_v10.viewholder.agent

import android.view.MotionEvent
import androidx.lifecycle.Observer
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.feature.slide.api.IAttiServiceV10
import com.heytap.pictorial.feature.slide.bean.isLiked
import com.heytap.pictorial.feature.slide.bean.likeCount
import com.heytap.pictorial.feature.slide.bean.likeType
import com.heytap.pictorial.feature.slide.ui.viewmodel.attilikeV10.AttiImplV10
import com.heytap.pictorial.feature.slide.ui.viewmodel.attilikeV10.AttiLikeCallbackV10
import com.heytap.pictorial.feature.slide.ui_v10.viewholder.BaseViewHolderV10
import com.heytap.pictorial.feature.slide.utils.TouchRegionUtil
import com.jeremyliao.liveeventbus.LiveEventBus
import app.event.PictorialStatusEvent

class LikeAttiVHAgentV10(private val host: AgentHost) {
    private val tag = "LikeAttiVHAgentV10_${hashCode()}"
    private val dataSource = host.pictorialSource
    private val lifecycleOwner = host.lifecycleOwner
    /**
     * Held so that initData can remove it from the bus before registering a replacement. It is
     * null when the bound item is not a video.
     */
    private var likeAnimationObserver: Observer<String>? = null

    /**
     * This is a getter, not a snapshot: each call reads host.info afresh, so results follow
     * whatever the host currently holds.
     */
    private val currentData get() = host.info

    /**
     * Resolved on first use. The safe cast yields null if the path resolves to something other
     * than IAttiServiceV10, and every caller then does nothing.
     */
    private val attiService: IAttiServiceV10? by lazy {
        ReadyGate.awaitInstance().build("/slide_in/attiV10")
            .navigation() as? IAttiServiceV10
    }


    /**
     * 双击点赞
     */
    fun handleDoubleTap(e: MotionEvent?) {
        //选择当前显示的点赞实现
        val atti = getAttiImpl(chooseCurShowImpl = true)
        PictorialLog.logDebug(tag, "doubleTap get attimpl:$atti")
        atti?.onDoubleTap(e)
    }

    /**
     * 初始化点赞氛围数据
     */
    fun initData(picData: BasePictorialData, isEnterPos: Boolean, parentPosition: Int) {
        PictorialLog.logDebug(
            tag,
            "attiService initData host:${host}\n" +
                    "title:${picData.displayTitle}:likeCnt:${picData.likeCount},isLiked:${picData.isLiked}"
        )
        // The service is initialised only for hosts that are BaseViewHolderV10, but getAttiImpl
        // still queries it for any host.
        if (host is BaseViewHolderV10) {
            attiService?.initData(
                dataSource.sourceId,
                picData, host, host.slideConfig.source, parentPosition
            )
        }

        likeAnimationObserver?.let {
            LiveEventBus.get("key_start_like_animation_flag", String::class.java).removeObserver(it)
        }
        likeAnimationObserver = null
        if (picData.isVideo) {

            //收到开始点赞动画的事件后，通知当前显示的点赞
            val observer = Observer<String> {
                // picData is captured from this bind, so the animation starts only while that item
                // is the page's current image.
                if (picData.imageId == dataSource.currentImageId) {
                    getAttiImpl(true)?.startLikeAnimation(it)
                }
            }
            likeAnimationObserver = observer
            LiveEventBus
                .get("key_start_like_animation_flag", String::class.java)
                .observe(lifecycleOwner, observer)
        }
    }

    /**
     * chooseCurShowImpl is true only on the double-tap and animation paths. Status updates, count
     * updates and like checks use the default false.
     */
    private fun getAttiImpl(chooseCurShowImpl: Boolean = false): AttiLikeCallbackV10? {
        return attiService?.getAttiImpl(
            dataSource.sourceId, host,
            currentData,
            chooseCurShowImpl,
        )
    }

    /**
     * New ads and default items never accept a double-tap like.
     */
    private fun isDoubleTapBlocked(): Boolean {
        if (currentData?.isNewAd() == true) {
            return true
        }

        if (currentData?.isDefault == true) {
            PictorialLog.logDebug(tag, "double tap current is default")
            return true
        }

        return false
    }

    fun tryDoubleTap(e: MotionEvent?): Boolean {
        if (isDoubleTapBlocked()) {
            return false
        }
        // Returns true only when the tap was handed to the like implementation. A blocked item or
        // an invalid touch position returns false.
        return if (TouchRegionUtil.isValidTouchPosition(BaseApplication.instance, e)) {
            handleDoubleTap(e)
            true
        } else {
            false
        }
    }


    fun onStatusChanged(event: PictorialStatusEvent, itemData: BasePictorialData) {
        // Events for other items are ignored; matching compares likeImageId, not imageId.
        if (itemData.likeImageId == event.imageId) {
            PictorialLog.logDebug(
                tag,
                "[onPictorialStatusChanged] event: $event, data: ${itemData.toMinString()}"
            )
            // Type 31 updates both state and count. Otherwise the 2 flag selects the like-state
            // update and the 1 flag selects the count update. For example, type 3 does both, type
            // 2 only the state, and type 1 only the count.
            if (31 == event.type || event.type and 2 != 0) {
                getAttiImpl()?.updateLikeState(AttiImplV10.Companion.statusSource(), itemData.likeType, itemData.isLiked)
            }

            // 判断是不是点赞数变化更新
            if (31 == event.type || event.type and 1 != 0) {
                // Negative counts are skipped, leaving the displayed count as it was.
                if (event.likeCnt >= 0) {
                    updateLikeCount(event.likeCnt, event.liked)
                }
            }
        }
    }

    fun isLikeAllowed(e: MotionEvent?): Boolean {
        // Returns false when the service or the implementation is null, as well as when the
        // implementation blocks likes.
        return getAttiImpl()?.isLikeBlocked() == false
    }

    /**
     * 根据点赞数和是否点赞视觉上更新点赞
     */
    private fun updateLikeCount(likeNum: Int, isLiked: Boolean) {
        getAttiImpl()?.updateLikeCount(likeNum, isLiked = isLiked)
    }
}
