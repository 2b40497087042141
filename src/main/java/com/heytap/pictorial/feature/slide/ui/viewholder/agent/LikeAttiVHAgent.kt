/*
 * Connects a slide view holder to the like/attitude service found through the router. It forwards
 * taps, double taps, like-count events and status events to the per-page implementation that the
 * service returns. Each call looks that implementation up again from the page key, the host and
 * the host's current data, so none of it is cached here. initData has to run when an item binds:
 * it sets up the service data, replaces the like-animation bus observer, sizes the like counter
 * and registers this agent on group holders. If the router returns no service, every operation
 * here does nothing.
 */
package com.heytap.pictorial.feature.slide.ui.viewholder.agent

import android.content.Context
import android.util.TypedValue
import android.view.MotionEvent
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import router.ServiceRouter as PictorialRouter
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.utils.NumberFormatUtils
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.feature.slide.api.IAttiService
import com.heytap.pictorial.feature.slide.bean.getCommentCount
import com.heytap.pictorial.feature.slide.bean.getLikeCount
import com.heytap.pictorial.feature.slide.bean.getLikeType
import com.heytap.pictorial.feature.slide.bean.isLiked
import com.heytap.pictorial.feature.slide.ui.viewholder.BaseViewHolder
import com.heytap.pictorial.feature.slide.ui.viewholder.SlideGroupViewHolder
import com.heytap.pictorial.feature.slide.ui.viewmodel.attilike.AttiImpl
import com.heytap.pictorial.feature.slide.ui.viewmodel.attilike.AttiLikeCallback
import com.heytap.pictorial.feature.slide.utils.TouchRegionUtil
import com.heytap.pictorial.slide.R
import com.jeremyliao.liveeventbus.LiveEventBus
import app.event.NumberEvent
import app.event.PictorialStatusEvent

/**
 * 点赞动效 Agent：通过 [AgentHost] 取数据，点赞相关操作交给 [IAttiService] 提供的 Impl
 */
class LikeAttiVHAgent(private val host: AgentHost) : DataBindable {

    /**
     * Supplies the page key, the currently shown image id and the animating flag that gate most
     * calls below.
     */
    private val stateHelper = host.dataManager
    private val lifecycleOwner: LifecycleOwner = host.lifecycleOwner

    /**
     * Kept so that the previous bus subscription can be removed on rebind; without it, each
     * initData call would add another observer on the same shared key.
     */
    private var likeAnimationObserver: Observer<String>? = null

    /**
     * Resolved once, on first use; if the route result is not an IAttiService this stays null and
     * every call through it is skipped.
     */
    val attiService: IAttiService? by lazy {
        PictorialRouter.getInstance()
            .build("/slide_in/atti")
            .navigation() as? IAttiService
    }

    // dismiss atti
    fun dismissAtti() {
        attiService?.dismiss(stateHelper.getPageKey(), getPicData())
    }

    /**
     * chooseCurShowImpl is passed straight to the service; the tap, double-tap and broadcast paths
     * pass true, while state, count and cooldown queries use the default false.
     */
    fun getAttiImpl(chooseCurShowImpl: Boolean = false): AttiLikeCallback? {
        return attiService?.getAttiImpl(stateHelper.getPageKey(), host, getPicData(), chooseCurShowImpl)
    }

    private fun getPicData(): BasePictorialData? {
        return host.info
    }

    fun initData(picData: BasePictorialData, isEnterPos: Boolean, parentPosition: Int) {
        if (host is BaseViewHolder) {
            // Service initialisation runs only for hosts that are BaseViewHolder; other hosts skip
            // it but still get the observer and text sizing below.
            attiService?.initData(
                stateHelper.getPageKey(),
                picData,
                host,
                host.getSourceInfo().source,
                parentPosition
            )
        }
        // live data bus
        likeAnimationObserver?.let {
            // Drop the subscription from a previous bind before deciding whether this item needs a
            // new one.
            LiveEventBus.get("key_start_like_animation_flag", String::class.java).removeObserver(it)
        }
        likeAnimationObserver = null
        // Only video or dynamic-resource items listen for the like-animation broadcast; static
        // items keep no observer.
        if (picData.isVideo || picData.isDynamicRes) {
            val observer = Observer<String> { imageId ->
                if (picData.imageId == stateHelper.getImageId()) {
                    getAttiImpl(true)?.doubleClickLike(imageId)
                }
            }
            likeAnimationObserver = observer
            LiveEventBus.get("key_start_like_animation_flag", String::class.java)
                .observe(lifecycleOwner, observer)
        }
        // The entrance preview appears only for the entering position, and only when no animation
        // is running.
        if (isEnterPos && !stateHelper.isAnimating()) {
            showLikeEntrance()
        }
        updateLikeTextSize(picData, host.viewHolder.findView(R.id.tvLikeNum) as TextView?, host.context)
        onInfoUpdated(picData)
        if (host is SlideGroupViewHolder) {
            host.putCallback(hashCode(), this)
        }
    }

    override fun bindData(data: BasePictorialData) {
        onInfoUpdated(data)
    }

    fun onInfoUpdated(picData: BasePictorialData) {
        // nothing to update here
    }

    /** 双击处理 */
    fun handleDoubleTap(event: MotionEvent?): Boolean {
        // Performance ads and open-unity items never take the double tap; returning false signals
        // the event was not consumed.
        if (getPicData()?.isPerformanceAd() == true || getPicData()?.isOpenUnity() == true) {
            PictorialLog.logDebug(tag, "performance ad do not do double click")
            return false
        }
        // A double tap acts only when the host is paused and the item is not a light-app ad or
        // card. The touch must also fall in a valid region, and isDefault must be exactly false,
        // so missing data also fails the check.
        if (host.isPaused && getPicData()?.isLightAppAD() != true && getPicData()?.isLightAppApplicationCard() != true) {
            if (TouchRegionUtil.isValidTouchPosition(BaseApplication.getInstance(), event)
                && getPicData()?.isDefault == false
            ) {
                performDoubleTap(event)
                return true
            }
        }
        return false
    }

    /** 单击点赞 */
    fun handleTapLike(event: MotionEvent?): Boolean {
        if (getPicData()?.isPerformanceAd() == true || getPicData()?.isOpenUnity() == true) {
            PictorialLog.logDebug(tag, "performance ad do not do double click")
            return false
        }
        if (host.isPaused) {
            if (getPicData()?.isDefault == false) {
                // The tap's raw screen coordinates are passed on to the implementation's
                // single-tap handling.
                onDoubleTapAt(event!!.rawX, event.rawY)
                return true
            }
        }
        return false
    }

    fun onDoubleTapAt(x: Float, y: Float) {
        getAttiImpl(true)?.onSingleTap(x, y)
    }

    fun performDoubleTap(event: MotionEvent?) {
        getAttiImpl(true)?.onDoubleTap(event)
    }

    fun onLikeEvent(event: NumberEvent) {
        // Matched against likeImageId rather than imageId; negative counts are ignored, so a num
        // of -1 leaves the display unchanged.
        if (getPicData()?.likeImageId == event.imageId && event.num >= 0) {
            setLikeNum(event.num)
        }
    }

    fun refreshLikeState() {
        if (getPicData() != null) {
            onInfoUpdated(getPicData() as BasePictorialData)
        }
    }

    fun onPictorialStatusChanged(event: PictorialStatusEvent, itemData: BasePictorialData) {
        if (itemData.imageId == event.imageId) {
            val data = itemData.toMinString()
            PictorialLog.logDebug(tag, "[onPictorialStatusChanged] event: $event, data: $data")
            // 31: all changed, bit 2: atti changed, bit 1: like count changed
            if (31 == event.type || event.type and 2 != 0) {
                getAttiImpl()?.updateLikeState(
                    AttiImpl.getCurrentAtti(),
                    itemData.getLikeType(),
                    itemData.isLiked()
                )
            }
            // Even when the type asks for a count update, a negative likeCnt is skipped.
            if ((31 == event.type || event.type and 1 != 0) && event.likeCnt >= 0) {
                setLikeNum(event.likeCnt)
            }
        }
    }

    /** 本次触摸事件是否被点赞冷却拦截 */
    fun isLikeDisabled(event: MotionEvent?): Boolean {
        // With no implementation the touch is never blocked; it is blocked only while the
        // implementation reports that its click cooldown has not passed.
        val impl = getAttiImpl()
        // 在冷却中，不允许点赞
        return impl != null && !impl.isClickCooldownPassed()
    }

    fun showLikeEntrance() {
        getAttiImpl()?.showPreview(R.drawable.icon_favour_slide_new)
    }

    fun setLikeNum(likeNum: Int) {
        getAttiImpl()?.updateLikeNum(likeNum)
    }

    companion object {

        @JvmStatic
        fun updateLikeTextSize(info: BasePictorialData, tvLikeNum: TextView?, context: Context) {
            // Uses the smaller size only when both formatted strings are at least four characters.
            // For example, a formatted like count of length 4 with a comment count of length 3
            // keeps the 14 size.
            val likeCount = info.getLikeCount()
            val commentCount = info.getCommentCount()

            val formatLikecount = NumberFormatUtils.formatCount(context, likeCount.toLong())
            val countLength = formatLikecount.length
            val formatCommentCount = NumberFormatUtils.formatCount(context, commentCount.toLong())
            val commentLength = formatCommentCount.length

            if (countLength >= 4 && commentLength >= 4) {
                tvLikeNum?.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    context.resources.getDimension(
                        R.dimen.comment_like_textsize_12
                    )
                )
            } else {
                tvLikeNum?.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    context.resources.getDimension(
                        R.dimen.comment_like_textsize_14
                    )
                )
            }
        }
    }

    /**
     * hashCode in the tag separates log lines from different agent instances.
     */
    private val tag = "LikeAttiVHAgent_" + hashCode()
}
