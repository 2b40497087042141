/*
 * Listener for a double-stream page-switch animation. It locks the pager and stops a video card at
 * start, then hides the given view, brings back the floating button and unlocks the pager at end.
 * The optional callback runs last.
 */
package com.heytap.pictorial.slidepicture.slide_v10.ui

import android.view.View
import android.widget.FrameLayout

import com.heytap.pictorial.feature.slide.ui_v10.viewholder.BaseViewHolderV10
import com.heytap.pictorial.feature.slide.ui_v10.viewholder.VideoCardViewHolderV10
import com.heytap.pictorial.slidepicture.doublestream.anim.DoubleStreamSwitchPageAnimControllerV10

class FrameLayoutSwitchAnimListenerEnabled(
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
        // From here until onEnd, swipes on the pager are ignored.
        activity.getPagerHost().getViewPager().isUserInputEnabled = false
    }

    override fun onEnd() {
        view?.visibility = View.INVISIBLE
        activity.getDoubleStreamFragment()?.setFloatingButtonVisible(true)
        // Swipes are restored only here, so if onEnd is never delivered the pager stays locked.
        activity.getPagerHost().getViewPager().isUserInputEnabled = true
        // The callback sees the pager already unlocked.
        onEnd?.invoke()
    }
}
