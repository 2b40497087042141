/*
 * Reacts to a double-stream page-switch animation. At start it reveals the layout, blocks fragment
 * interaction, stops playback on a video holder and locks the slide pager. At end it hides the
 * view, unlocks both, then runs the optional callback.
 */
package com.heytap.pictorial.slidepicture.slide.ui

import android.view.View
import android.widget.FrameLayout
import com.heytap.pictorial.feature.slide.ui.viewholder.BaseViewHolder
import com.heytap.pictorial.feature.slide.ui.viewholder.VideoViewHolder
import com.heytap.pictorial.slidepicture.doublestream.anim.DoubleStreamSwitchPageAnimController.SwitchPageAnimListener

class FrameLayoutVideoSwitchListener(
    private val layout: FrameLayout?,
    private val activity: SlideViewVirtualActivityV9,
    private val holder: BaseViewHolder?,
    private val view: View?,
    private val onEnd: (() -> Unit)?
) : SwitchPageAnimListener {
    override fun onSwitchStart() {
        layout?.visibility = View.VISIBLE
        activity.getDoubleStreamFragment()?.setInteractionEnabled(false)
        (holder as? VideoViewHolder)?.stopPlayback2()
        // The early return only skips the pager lock when the detail controller, presenter or
        // pager is absent; the steps above have already run.
        val slideViewPager =
            activity.getDetailController()?.getPresenter()?.getSlideViewPager() ?: return
        slideViewPager.setUserInputEnabled(false)
    }

    override fun onSwitchEnd() {
        // INVISIBLE keeps the view's layout space, unlike GONE, so surrounding views do not shift
        // at the end.
        view?.visibility = View.INVISIBLE
        activity.getDoubleStreamFragment()?.setInteractionEnabled(true)
        activity.getDetailController()?.getPresenter()?.getSlideViewPager()
            ?.setUserInputEnabled(true)
        onEnd?.invoke()
    }
}
