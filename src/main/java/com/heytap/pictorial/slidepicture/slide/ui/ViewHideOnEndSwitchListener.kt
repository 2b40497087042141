/*
 * Responds to a double-stream page switch. Start reveals the view, disables fragment interaction,
 * starts playback on a video holder and locks the slide pager; end removes the layout, unlocks the
 * pager, runs the optional callback and then notifies the fragment that the switch finished.
 */
package com.heytap.pictorial.slidepicture.slide.ui

import android.view.View
import android.widget.FrameLayout
import com.heytap.pictorial.feature.slide.ui.viewholder.BaseViewHolder
import com.heytap.pictorial.feature.slide.ui.viewholder.VideoViewHolder
import com.heytap.pictorial.slidepicture.doublestream.anim.DoubleStreamSwitchPageAnimController.SwitchPageAnimListener

class ViewHideOnEndSwitchListener(
    private val view: View?,
    private val activity: SlideViewVirtualActivityV9,
    private val holder: BaseViewHolder?,
    private val layout: FrameLayout?,
    private val onEnd: (() -> Unit)?
) : SwitchPageAnimListener {
    override fun onSwitchStart() {
        view?.visibility = View.VISIBLE
        activity.getDoubleStreamFragment()?.setInteractionEnabled(false)
        (holder as? VideoViewHolder)?.startPlayback()
        // If the detail controller, presenter or pager is missing, the early return skips only the
        // pager lock.
        val slideViewPager =
            activity.getDetailController()?.getPresenter()?.getSlideViewPager() ?: return
        slideViewPager.setUserInputEnabled(false)
    }

    override fun onSwitchEnd() {
        // Fragment interaction is not re-enabled here; end only drops the layout with GONE and
        // restores pager input.
        layout?.visibility = View.GONE
        activity.getDetailController()?.getPresenter()?.getSlideViewPager()
            ?.setUserInputEnabled(true)
        onEnd?.invoke()
        // The finish notification comes last, after the pager is unlocked and the callback has
        // run.
        activity.getDoubleStreamFragment()?.onSwitchFinished()
    }
}
