/*
 * Listener for a double-stream page-switch animation. At start it shows the overlay layout, hides
 * the floating button, stops a video card and blocks pager swipes. At end it hides the given view,
 * brings back the floating button and runs the optional callback.
 */
package com.heytap.pictorial.slidepicture.slide_v10.ui

import android.view.View
import android.widget.FrameLayout

import com.heytap.pictorial.feature.slide.ui_v10.viewholder.BaseViewHolderV10
import com.heytap.pictorial.feature.slide.ui_v10.viewholder.VideoCardViewHolderV10
import com.heytap.pictorial.slidepicture.doublestream.anim.DoubleStreamSwitchPageAnimControllerV10

class FrameLayoutSwitchAnimListener(
    private val layout: FrameLayout?,
    private val activity: SlideViewVirtualActivityV10,
    private val viewHolder: BaseViewHolderV10?,
    private val view: View?,
    private val onEnd: (() -> Unit)?
) : DoubleStreamSwitchPageAnimControllerV10.Callback2 {

    override fun onStart() {
        layout?.visibility = View.VISIBLE
        activity.getDoubleStreamFragment()?.setFloatingButtonVisible(false)
        (viewHolder as? VideoCardViewHolderV10)?.stopVideo()
        // Swipes are turned off so the user cannot move the pager while the animation runs.
        activity.getPagerHost().getViewPager().isUserInputEnabled = false
    }

    override fun onEnd() {
        // INVISIBLE rather than GONE keeps the view's space in the layout.
        view?.visibility = View.INVISIBLE
        activity.getDoubleStreamFragment()?.setFloatingButtonVisible(true)
        activity.getPagerHost().getViewPager().isUserInputEnabled = false
        // The caller's callback runs last, after visibility and button state are set.
        onEnd?.invoke()
    }
}
