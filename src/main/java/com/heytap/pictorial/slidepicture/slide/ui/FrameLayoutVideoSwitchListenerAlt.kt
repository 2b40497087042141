/*
 * Listens for a double-stream page switch: start shows the layout, disables fragment interaction,
 * halts a video holder's playback and freezes pager input; end hides the view, re-enables
 * interaction and input, and calls the optional end callback.
 */
package com.heytap.pictorial.slidepicture.slide.ui

import android.view.View
import android.widget.FrameLayout
import com.heytap.pictorial.feature.slide.ui.viewholder.BaseViewHolder
import com.heytap.pictorial.feature.slide.ui.viewholder.VideoViewHolder
import com.heytap.pictorial.slidepicture.doublestream.anim.DoubleStreamSwitchPageAnimController.SwitchPageAnimListener

class FrameLayoutVideoSwitchListenerAlt(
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
        // A missing detail controller, presenter or pager returns early, leaving only the pager
        // lock undone.
        val slideViewPager =
            activity.getDetailController()?.getPresenter()?.getSlideViewPager() ?: return
        slideViewPager.setUserInputEnabled(false)
    }

    override fun onSwitchEnd() {
        // The view is made INVISIBLE, not GONE, so it still occupies its layout bounds.
        view?.visibility = View.INVISIBLE
        activity.getDoubleStreamFragment()?.setInteractionEnabled(true)
        activity.getDetailController()?.getPresenter()?.getSlideViewPager()
            ?.setUserInputEnabled(true)
        onEnd?.invoke()
    }
}
