/*
 * Manages views around a page-switch animation. At start it shows the given view, hides the
 * floating button, starts a video card and blocks swipes. At end it removes the layout, unlocks
 * the pager and shows its overlays, then runs the callback and notifies the fragment.
 */
package com.heytap.pictorial.slidepicture.slide_v10.ui

import android.view.View
import android.widget.FrameLayout

import com.heytap.pictorial.feature.slide.ui_v10.viewholder.BaseViewHolderV10
import com.heytap.pictorial.feature.slide.ui_v10.viewholder.VideoCardViewHolderV10
import com.heytap.pictorial.slidepicture.doublestream.anim.DoubleStreamSwitchPageAnimControllerV10

class ViewHolderSwitchAnimListener(
    private val view: View?,
    private val activity: SlideViewVirtualActivityV10,
    private val viewHolder: BaseViewHolderV10?,
    private val layout: FrameLayout?,
    private val onEnd: (() -> Unit)?
) : DoubleStreamSwitchPageAnimControllerV10.Callback2 {

    override fun onStart() {
        // The view stays visible after the animation, since onEnd never hides it.
        view?.visibility = View.VISIBLE
        activity.getDoubleStreamFragment()?.setFloatingButtonVisible(false)
        (viewHolder as? VideoCardViewHolderV10)?.startVideo()
        activity.getPagerHost().getViewPager().isUserInputEnabled = false
    }

    override fun onEnd() {
        // GONE takes the layout out of measurement, so the pager beneath it is laid out and usable
        // again.
        layout?.visibility = View.GONE
        activity.getPagerHost().getViewPager().isUserInputEnabled = true
        activity.getPagerHost().getOverlayView()?.visibility = View.VISIBLE
        activity.getPagerHost().getOverlayLayout()?.visibility = View.VISIBLE
        onEnd?.invoke()
        // The fragment is notified after the optional callback, so the callback's changes are
        // already in place.
        activity.getDoubleStreamFragment()?.onSwitchPageAnimEnd()
    }

}
