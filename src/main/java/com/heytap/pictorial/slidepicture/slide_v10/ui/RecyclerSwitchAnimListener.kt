/*
 * Manages views around a page-switch animation. At start it shows either the transition view or
 * the fallback view, starts a video card and blocks swipes. At end it reverses that swap where
 * needed, removes the layout and restores the pager and its overlays. It then runs the callback
 * and notifies the fragment.
 */
package com.heytap.pictorial.slidepicture.slide_v10.ui

import android.view.View
import android.widget.FrameLayout

import com.heytap.pictorial.feature.slide.ui_v10.viewholder.BaseViewHolderV10
import com.heytap.pictorial.feature.slide.ui_v10.viewholder.VideoCardViewHolderV10
import com.heytap.pictorial.slidepicture.doublestream.anim.DoubleStreamSwitchPageAnimControllerV10

class RecyclerSwitchAnimListener(
    private val viewHolder: BaseViewHolderV10?,
    private val activity: SlideViewVirtualActivityV10,
    private val view: View?,
    private val fallbackView: View?,
    private val layout: FrameLayout?,
    private val onEnd: (() -> Unit)?
) : DoubleStreamSwitchPageAnimControllerV10.Callback2 {

    override fun onStart() {
        // Without a bound item view, show the transition view instead of the fallback one
        if (viewHolder?.itemView == null && activity.shouldShowTransitionView() && view != null) {
            view.visibility = View.VISIBLE
        } else {
            // This branch is taken when an item view is bound, when the activity declines the
            // transition view, or when view is null. For example, a bound holder always shows
            // fallbackView.
            fallbackView?.visibility = View.VISIBLE
        }
        activity.getDoubleStreamFragment()?.setFloatingButtonVisible(false)
        (viewHolder as? VideoCardViewHolderV10)?.startVideo()
        activity.getPagerHost().getViewPager().isUserInputEnabled = false
    }

    override fun onEnd() {
        // This reverses the onStart swap when no item view is bound. It does not consult
        // shouldShowTransitionView, so it also runs when onStart chose fallbackView.
        if (viewHolder?.itemView == null && view != null) {
            fallbackView?.visibility = View.VISIBLE
            view.visibility = View.INVISIBLE
        }
        // GONE removes the layout from measurement as well as from sight.
        layout?.visibility = View.GONE
        activity.getPagerHost().getViewPager().isUserInputEnabled = true
        activity.getPagerHost().getOverlayView()?.visibility = View.VISIBLE
        activity.getPagerHost().getOverlayLayout()?.visibility = View.VISIBLE
        onEnd?.invoke()
        // The fragment learns the animation has ended only after the caller's callback has run.
        activity.getDoubleStreamFragment()?.onSwitchPageAnimEnd()
    }

}
