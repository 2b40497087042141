/*
 * View holder for the minor-mode card in the slide pager. bindData attaches the card helper to
 * rootView, sets up the "more" button and sets the stat click type and page from the current
 * scene. Selecting the page marks the card as shown, at most once per holder instance. onViewStop,
 * hideCard and release clear the card through the helper, and onViewRestart redraws it. isSelected
 * is true between onPageSelected2 and onPageLeave, and onViewStop reads it so the card in view
 * keeps its content.
 */
package com.heytap.pictorial.feature.slide.ui.viewholder

import android.app.Activity
import android.view.View
import androidx.lifecycle.LifecycleOwner
import app.slide5.SlidePage
import com.garberex.appcompat.button.COUIButton
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.ext.clickWithTrigger
import com.heytap.pictorial.common_ui.interfaces.RootView
import com.heytap.pictorial.common_ui.interfaces.lazyView
import com.heytap.pictorial.common_ui.stat.ScenesUtil
import com.heytap.pictorial.core.data.PictorialDataInfo
import com.heytap.pictorial.core.vm.MinorModeCardManager
import com.heytap.pictorial.slide.R
import com.heytap.pictorial.stats.units.category10001.ClickSceneSeq

/**
 * @description 少年模式下的卡片
 */
class MinorModeCardViewHolder(
    lifecycleOwner: LifecycleOwner,
    slideItemBinding: SlideItemBinding,
    private val commonSuits: SlidePage,
    private val rootView: View
) : BaseViewHolder(slideItemBinding, lifecycleOwner, commonSuits), RootView {
    /**
     * The button is looked up by lazyView on first access, which is either initClick or release.
     */
    private val btnMore: COUIButton by lazyView(R.id.btn_more)
    /**
     * One helper per holder, created on first use and shared by bind, restart, stop, hide and
     * release.
     */
    private val cardHelper: MinorCardHelper by lazy {
        MinorCardHelper()
    }
    /**
     * This is a one-shot flag that bindData never resets, so a holder that is rebound to new data
     * does not report the card as shown again.
     */
    private var shouldRecordSelect = true

    private fun initClick() {
        // The click path runs only when data?.data is present; with no bound bean a tap does
        // nothing.
        // defaultOnLinkBtnClick takes the bean as picData and has no stat suffix (the "_1" that
        // was passed is dropped).
        btnMore.clickWithTrigger {
            ClickSceneSeq.apply {
                // Each tap gets a fresh sequence id, and the same clickSeq goes to both the link
                // click and its stat call so they can be matched.
                val clickSeq = ClickSceneSeq(
                    28,
                    ClickSceneSeq.createSequenceId()
                )
                data?.data?.let { bean ->
                    defaultOnLinkBtnClick(
                        clickSeq,
                        binding.root.context as Activity,
                        "title",
                        picData = bean
                    )?.let { linkItem ->
                        statOnLinkBtnClick(
                            binding.root.context as Activity,
                            bean,
                            "title",
                            "title",
                            clickSeq,
                            false,
                            linkItem
                        )
                    }
                }
            }
        }
    }

    /**
     * Set by the page callbacks below and read in onViewStop. It starts false, so a stop before
     * any selection clears the card.
     */
    var isSelected = false

    override fun onPageLeave() {
        super.onPageLeave()
        isSelected = false
    }

    override fun onPageSelected2(callbackDisLike: Boolean) {
        super.onPageSelected2(callbackDisLike)
        isSelected = true
        // Runs on every selection, but markCardShown reports only the first one.
        markCardShown()
        PictorialLog.logInfo(
            TAG,
            "onPageSelected, save record"
        )
    }

    override fun getRootView(): View {
        return rootView
    }

    override fun onViewRestart(holder: SlideViewHolder<PictorialDataInfo>, curPos: Int) {
        // This redraws what onViewStop may have cleared, and it does so regardless of selection.
        cardHelper.showDiagram(rootView)
        PictorialLog.logInfo(TAG, "onViewRestart")
    }

    override fun onViewStop(holder: SlideViewHolder<PictorialDataInfo>, curPos: Int) {
        // Only a card that is not the current page is cleared on stop.
        if (!isSelected)
            cardHelper.clearMinorCard(rootView)
    }

    /**
     * 绑定数据
     */
    fun bindData(position: Int) {
        PictorialLog.logInfo(
            TAG,
            "[bindData], position $position"
        )
        // The helper is bound to rootView on every bind, and so is the click setup that follows.
        cardHelper.bindView(rootView)
        initClick()
        // sourceInfo is read through getSourceInfo() and the scene through getScene().
        getSourceInfo().clickType = ScenesUtil.mapClickType(dataManager.getScene())
        // Click type and stat page are both derived from the same dataManager scene, so they stay
        // consistent with each other.
        setStatPage(ScenesUtil.clickTypeToPage(dataManager.getScene()))
    }

    fun release() {
        cardHelper.clearMinorCard(rootView)
        // Clears the card like hideCard does, and also drops the listener so taps no longer run
        // the click path.
        btnMore.setOnClickListener(null)
    }

    companion object {
        private const val TAG = "MinorModeCardViewHolder"
    }

    fun hideCard() {
        cardHelper.clearMinorCard(rootView)
    }

    fun markCardShown() {
        // After the first report the flag is false, and later calls do nothing.
        if (shouldRecordSelect) {
            MinorModeCardManager.markMinorCardShown()
            shouldRecordSelect = false
        }
    }

}
