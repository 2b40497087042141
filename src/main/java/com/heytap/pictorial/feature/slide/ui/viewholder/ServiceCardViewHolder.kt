/*
 * Displays a service card page inside the slide pager by passing the bound data to a
 * ServiceCardUiDraw and mapping page lifecycle callbacks (leave, select, enter pull slide, back
 * from mode slide) onto that drawer's play, pause, cover and recycle calls. A paused flag is set
 * on entering pull slide and cleared on coming back, and while it is set startPreview does
 * nothing. Clicks that the drawer reports go to onStatSlideOrMgPicClick, which sends a click
 * statistic on a background coroutine. Clicks can only be reported after bindData has run, because
 * bindData installs that listener.
 */
package com.heytap.pictorial.feature.slide.ui.viewholder

import android.annotation.SuppressLint
import android.view.View
import androidx.lifecycle.LifecycleOwner
import app.slide5.SlidePage
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.LinkItem
import com.heytap.pictorial.core.bean.LinkType
import com.heytap.pictorial.core.data.PictorialDataInfo
import com.heytap.pictorial.feature.slide.stat.FolderPopupWindow
import com.heytap.pictorial.feature.slide.stat.ModelStatSender
import com.heytap.pictorial.feature.slide.ui.imagecard.servicecard.ServiceCardUiDraw
import com.heytap.pictorial.feature.slide.ui.viewholder.agent.DetailVHAgent
import com.heytap.pictorial.stats.units.category10001.ClickSceneSeq
import com.heytap.pictorial.utils.InheritStateUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ServiceCardViewHolder(
    lifecycleOwner: LifecycleOwner,
    slideItemBinding: SlideItemBinding,
    private val commonSuits: SlidePage,
    private val rootView: View
) : BaseViewHolder(slideItemBinding, lifecycleOwner, commonSuits) {
    /**
     * Owns the card's views and playback; each lifecycle hook below delegates to this drawer.
     */
    private val uiDraw = ServiceCardUiDraw(rootView, false)

    override fun onDataBound(data: BasePictorialData) {
        FolderPopupWindow().fireCardButtonClick(data, 5)
    }

    override fun onPageLeave() {
        super.onPageLeave()
        uiDraw.stopPlay()
    }

    @SuppressLint(
        "ResourceType", "UseCompatLoadingForDrawables"
    )
    /**
     * The drawer is bound only when the holder carries a payload, but the click listener is
     * assigned either way.
     */
    fun bindData(viewHolder: SlideViewHolder<PictorialDataInfo>, position: Int) {
        viewHolder.data?.data?.let {
            uiDraw.bindData(it, dataManager)
        }

        uiDraw.onActionListener = ::onStatSlideOrMgPicClick
    }

    companion object {
        private const val TAG_LOG = "ServiceCardViewHolder"
    }

    /**
     * Stat work runs in a fresh IO-dispatcher coroutine, so the click callback returns at once and
     * the sending happens off the caller's thread.
     */
    private fun onStatSlideOrMgPicClick(clickType: String?, linkItem: LinkItem?, clickTime: String) {
        CoroutineScope(Dispatchers.IO).launch {
            PictorialLog.logDebug(TAG_LOG, "[onStatSlideOrMgPicClick]")
            val sceneSeq = ClickSceneSeq(56, clickTime)
            // queueType is computed for both branches but only the detail-mode event uses it.
            val queueType =
                InheritStateUtils.getInheritState(this@ServiceCardViewHolder.getSourceInfo().source, info)
            // In detail mode a null click type is sent as an empty string and a null link as
            // LinkType.INVALID; the normal event gets the nullable values unchanged.
            if (DetailVHAgent.isDetailMode(this@ServiceCardViewHolder.getSourceInfo().source, info)) {
                ModelStatSender.statClickDetail(
                    2,
                    info,
                    clickType ?: "",
                    this@ServiceCardViewHolder.getSourceInfo().startTime,
                    linkItem?.type ?: LinkType.INVALID,
                    queueType,
                    sceneSeq,
                    title = commonSuits.getTitle(),
                    itemId = commonSuits.getItemId().toString(),
                    linkItem = linkItem
                )
            } else {
                ModelStatSender.statClick(
                    this@ServiceCardViewHolder.getSourceInfo().source,
                    info,
                    clickType,
                    null,
                    sceneSeq,
                    this@ServiceCardViewHolder.getSourceInfo().startTime,
                    linkItem = linkItem
                )
            }
        }
    }

    /**
     * Playback resumes and the cover hides before paused is cleared, so startPreview is accepted
     * again only after the card is playing.
     */
    override fun onBackFromModeSlide() {
        uiDraw.startPlay()
        uiDraw.hideCoverDelayed()
        paused = false
        super.onBackFromModeSlide()
    }

    /**
     * paused is set first, so a startPreview call that arrives during pull slide returns early
     * instead of resuming playback.
     */
    override fun onEnterPullSlide() {
        paused = true
        uiDraw.pausePlay()
        uiDraw.showCoverDelayed()
        super.onEnterPullSlide()
    }

    override fun onPageSelected2(callbackDisLike: Boolean) {
        super.onPageSelected2(callbackDisLike)
        uiDraw.onVisible()
    }

    fun pausePreview() {
        uiDraw.recycle()
    }

    fun stopPreview() {
        uiDraw.recycle()
    }

    /**
     * In the shown code, only onEnterPullSlide sets this and only onBackFromModeSlide clears it.
     */
    private var paused = false
    fun startPreview() {
        if (paused) return
        uiDraw.resumePlay()
    }

    fun playPreview() {
        uiDraw.pausePlay()
    }
}
