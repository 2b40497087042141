package com.heytap.pictorial.feature.slide.ui.viewmodel.attilike

import android.view.MotionEvent
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import app.event.LikeEvent
import app.event.NumberEvent as CommentNumEvent
import app.slide5.SlideCallbacks
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.utils.NumberFormatUtils
import com.heytap.pictorial.common_ui.widget.AttiImageViewV10
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.vm.UIPictorialStatusViewModel
import com.heytap.pictorial.feature.slide.bean.isLiked
import com.heytap.pictorial.feature.slide.bean.likeCount
import com.heytap.pictorial.feature.slide.bean.likeType
import com.heytap.pictorial.feature.slide.ui.adapter.IconAdapter
import com.heytap.pictorial.feature.slide.ui.anim.LikeIconAnimator
import com.heytap.pictorial.feature.slide.ui.viewholder.agent.AgentHost
import com.heytap.pictorial.feature.slide.ui.viewmodel.SlideItemController
import com.heytap.pictorial.feature.slide.utils.DoubleLikeAnimUtil
import com.heytap.pictorial.feature.slide.utils.FavoriteBroadcastSender
import com.heytap.pictorial.slide.R
import com.heytap.pictorial.utils.LikeUtils
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * The like (attitude) logic of one slide picture of the slide pages (the pre-V10 holders; AttiImplV10
 * is the V10 form): it binds the like icon and count of its holder's views, toggles the like on an
 * icon tap or a double tap, and redraws the stored like state. Its sources tell a user's click from a
 * redraw of the stored like state.
 */
open class AttiImpl(
    var host: AgentHost,
    iconAdapter: IconAdapter,
    private val attiContext: SlideCallbacks,
) : AttiLikeCallback {

    /** The parent position of the page this impl belongs to (-2 until the controller sets it). */
    var position = -2

    private var released = false
    private var pictorialData: BasePictorialData? = host.info
    private var playingShiftAnim = false
    private var pendingUpdateCallback: (() -> Unit)? = null
    private var lastClickTime = System.currentTimeMillis()
    private var lastLikeResult = -1
    private val likeStateHelper = SlideItemController(pictorialData)
    private val logTag = "AttiImpl_${this.hashCode()}"

    private val likeAnimView: AttiImageViewV10?
        get() = host.viewHolder.findIncludedView<View>(R.id.favour_atti, R.id.likeLottieAv) as? AttiImageViewV10

    private val likeContainer: RelativeLayout?
        get() = host.viewHolder.findView<View>(R.id.favour_atti) as? RelativeLayout

    private val likeCountView: TextView?
        get() = host.viewHolder.findView<View>(R.id.tvLikeNum) as? TextView

    private val attiAnimationLazy = lazy {
        likeAnimView?.let { icon -> likeCountView?.let { count -> LikeIconAnimator(icon, count, iconAdapter) } }
    }

    /** Whether the like animation may play now; a page that is only partly shown plays none. */
    open val canPlayLike: Boolean
        get() = true

    /** The image this impl shows. */
    fun getPictorialData(): BasePictorialData? = pictorialData

    fun getCurrentData(): BasePictorialData? = pictorialData

    /** Binds the image this impl shows (null when its holder is taken over by another position). */
    fun setCurrentData(data: BasePictorialData?) {
        pictorialData = data
    }

    /** The impl's views, holder, data and position, for the logs. */
    fun describeState(): String {
        return "\n viewHash: ${likeAnimView?.hashCode()}, holderHash: ${host.hashCode()}," +
            " data: ${pictorialData?.toMinString()}, this: ${hashCode()}, position: $position "
    }

    override fun isReleased(): Boolean = released

    /** Marks the impl released: later calls that would touch the views return early. */
    fun release() {
        released = true
        PictorialLog.logDebug(logTag, "[release] ${describeState()}")
    }

    /** A like event from elsewhere for the image this impl shows redraws its like state. */
    fun onLikeEvent(event: LikeEvent) {
        if (released) return
        // The event this impl's own like posted (its id is the last result) is the echo of its own update.
        if (event.id == lastLikeResult) return
        val curData = pictorialData ?: return
        if (curData.likeImageId == event.imageId) {
            updateLikeView(CLICK_SOURCE_BUTTON, curData.likeType, curData.isLiked)
        }
    }

    /** Binds the like icon and count of the holder to the data, and a tap on the icon to the like. */
    fun initLikeView() {
        if (released) return
        val data = pictorialData
        if (data != null) {
            PictorialLog.logDebug(logTag, "[initLikeView] likeCnt: ${data.likeCount}, isLiked: ${data.isLiked}")
            updateLikeNum(data.likeCount)
            updateLikeView(CLICK_SOURCE_BUTTON, data.likeType, data.isLiked)
        }
        likeContainer?.setOnClickListener {
            if (System.currentTimeMillis() - lastClickTime > 300) {
                clickLike(CLICK_SOURCE_ICON)
            }
        }
    }

    /** The page became the selected one: its like count and state are shown from the data. */
    fun onPageSelectedWithGuide(isRepeatEnter: Boolean, isReachedMax: Boolean, picData: BasePictorialData?) {
        val data = picData ?: pictorialData ?: return
        PictorialLog.logDebug(logTag, "[onPageSelectedWithGuide] repeat: $isRepeatEnter, max: $isReachedMax")
        updateLikeNum(data.likeCount)
        updateLikeView(CLICK_SOURCE_BUTTON, data.likeType, data.isLiked)
    }

    override fun onPageSelected(picData: BasePictorialData?) {
        setCurrentData(picData)
        onPageSelectedWithGuide(false, false, picData)
    }

    override fun isClickCooldownPassed(): Boolean = System.currentTimeMillis() - lastClickTime > 600

    override fun doubleClickLike(referer: String?) {
        val data = pictorialData ?: return
        // A plain like is not taken back by a double tap.
        if (data.isLiked && data.likeType <= 0) return
        clickLike(CLICK_SOURCE_DOUBLE_TAP)
    }

    override fun onDoubleTap(e: MotionEvent?) {
        e?.let { onSingleTapHeart(it.rawX, it.rawY) }
        doubleClickLike()
    }

    override fun onSingleTap(x: Float, y: Float) {
        onSingleTapHeart(x, y)
        doubleClickLike()
    }

    private fun onSingleTapHeart(x: Float, y: Float) {
        DoubleLikeAnimUtil().playDoubleLikeAnim(
            // The slide pages play the slide form of the heart (not the browse-image form).
            host.viewHolder.getItemContainer(), x, y, host.context, false
        )
    }

    /** Shows the like entrance: the icon (drawableId while the image is not liked) and its count. */
    override fun showPreview(drawableId: Int) {
        if (released) return
        likeContainer?.visibility = View.VISIBLE
        likeAnimView?.visibility = View.VISIBLE
        if (pictorialData?.isLiked != true) {
            likeAnimView?.imageView?.setImageResource(drawableId)
        }
        likeCountView?.visibility = getLikeCountVisibility(pictorialData?.likeCount)
    }

    /** Ends a running like transition: the pending update runs and the like views show again. */
    override fun dismiss() {
        playingShiftAnim = false
        val pending = pendingUpdateCallback
        pendingUpdateCallback = null
        pending?.invoke()
        likeContainer?.visibility = View.VISIBLE
    }

    /** dismiss, then the page's secondary callback. */
    fun dismissWithCallback() {
        dismiss()
        attiContext.getSecondaryCallback()?.invoke()
    }

    override fun updateLikeNum(likeCnt: Int?) {
        if (released) return
        val tvLike = likeCountView
        val isChecked = pictorialData?.isLiked == true
        if (likeCnt == null) {
            tvLike?.visibility = getLikeCountVisibility(0)
            return
        }
        // Liked with a count of 0 is shown as 1.
        val finalLikeCnt = if (isChecked && likeCnt == 0) 1 else likeCnt
        val likeNum = NumberFormatUtils.formatWanCount(finalLikeCnt)
        tvLike?.text = likeNum
        tvLike?.setTextColor(host.context.getColor(if (isChecked) R.color.image_text_liked_color else R.color.color_E6FFFFFF))
        tvLike?.visibility = getLikeCountVisibility(finalLikeCnt)
        tvLike?.contentDescription = "${host.context.getString(R.string.talk_back_like)}$likeNum"
        likeAnimView?.setLiked(isChecked, finalLikeCnt)
    }

    private fun getLikeCountVisibility(likeCount: Int?): Int =
        if ((likeCount ?: 0) > 0) View.VISIBLE else View.INVISIBLE

    override fun updateLikeView(
        clickSource: Int, likeTypeTmp: Int, isLikedOld: Boolean, likeTypeOldTmp: Int?, callback: (() -> Unit)?
    ) {
        if (released) return
        if (playingShiftAnim) {
            pendingUpdateCallback = { updateLikeView(clickSource, likeTypeTmp, isLikedOld, likeTypeOldTmp, callback) }
            return
        }
        // A redraw shows the given state; an icon tap toggles; a double tap always likes.
        val isChecked = if (clickSource == CLICK_SOURCE_BUTTON || clickSource == SOURCE_LOGIC_RECOVER) isLikedOld
        else !(clickSource == CLICK_SOURCE_ICON && isLikedOld)
        var likeType = if (likeTypeTmp == -2) pictorialData?.likeType ?: -2 else likeTypeTmp
        likeType = LikeUtils.getLikeType(isChecked, likeType)
        val likeCnt = pictorialData?.likeCount ?: 0
        val enableAni = if (clickSource == CLICK_SOURCE_DOUBLE_TAP) !isLikedOld else clickSource == CLICK_SOURCE_ICON
        val animation = attiAnimationLazy.value
        if (!enableAni || animation == null || !canPlayLike) {
            likeAnimView?.setLiked(isChecked, likeCnt, likeType, false)
            updateLikeNum(likeCnt)
            callback?.invoke()
            return
        }
        val wasVisible = likeCountView?.visibility == View.VISIBLE
        animation.playIconAndTextAlphaAnim(
            {
                likeAnimView?.setLiked(isChecked, likeCnt, likeType, false)
                updateLikeNum(likeCnt)
            },
            { callback?.invoke() },
            likeCountView != null,
            wasVisible
        )
    }

    /** Likes or takes back the like of the image (an icon tap toggles, a double tap likes). */
    fun clickLike(clickSource: Int, likeTypeTmp: Int = -2) {
        if (released || playingShiftAnim) return
        lastClickTime = System.currentTimeMillis()
        if (clickSource == CLICK_SOURCE_ICON) {
            attiContext.getPrimaryCallback()?.invoke()
        }
        val info = pictorialData ?: return
        val isLikedOld = info.isLiked
        val isLikedNew = if (clickSource == CLICK_SOURCE_BUTTON) isLikedOld
        else clickSource != CLICK_SOURCE_ICON || !isLikedOld
        val likeTypeNew = LikeUtils.getLikeType(isLikedNew, likeTypeTmp)
        lastLikeResult = likeStateHelper.onLikeChanged(isLikedNew, likeTypeNew, info)
        val likeCount = if (clickSource == CLICK_SOURCE_ICON || !isLikedOld) {
            if (isLikedNew) info.likeCount + 1 else if (info.likeCount > 0) info.likeCount - 1 else info.likeCount
        } else {
            info.likeCount
        }
        info.likeCount = likeCount
        FavoriteBroadcastSender.sendFavoriteBroadcast(host.context, info)
        LiveEventBus.get<Any>("EVENT_LIKE_NUM")
            .post(CommentNumEvent(info.likeImageId, info.groupId, likeCount, "$logTag, clickLike", isLikedNew))
        UIPictorialStatusViewModel.instance.updateSingleStatus(1, info.likeImageId, likeCount, 1)
        updateLikeView(clickSource, likeTypeNew, isLikedOld, info.likeType) { attiContext.onShiftEnd() }
    }

    companion object {
        const val CLICK_SOURCE_ICON = 0
        const val CLICK_SOURCE_DOUBLE_TAP = 1

        /** The like state is restored from the stored status (a sync, not a click). */
        const val SOURCE_LOGIC_RECOVER = 3
        const val CLICK_SOURCE_BUTTON = SOURCE_LOGIC_RECOVER

        /** The source of a redraw from the current stored like state. */
        @JvmStatic
        fun getCurrentAtti(): Int = SOURCE_LOGIC_RECOVER

        /** The default click source, under the name the big image details view reads. */
        fun defaultClickSource(): Int = getCurrentAtti()
    }
}
