package com.heytap.pictorial.slidepicture.doublestream.fragment

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.utils.ImmersiveUtils
import com.heytap.pictorial.common_ui.view.AbstractStatusBarHolder
import com.heytap.pictorial.slidepicture.slide.ui.SlideViewActivity

class ZoomTransitionCallback(
    private val group: ViewGroup,
    private val fragment: DoubleStreamFragment,
    activity: FragmentActivity
) : AbstractStatusBarHolder(activity, group, fragment) {

    /**
     * Shows the host view again before closing the double stream.
     */
    override fun onTransitionEnd() {
        fragment.elementCallback.hostView?.visibility = View.VISIBLE
        fragment.closeDoubleStream()
    }

    /**
     * Restores list state when the zoomed browser closes: re-enables swipes and pull space, hides
     * the overlay group and drops the browser controller and view model.
     */
    override fun bindItem(position: Int) {
        super.bindItem(position)
        PictorialLog.logInfo(fragment.logTag, "[startViewPagerAndZoom] onClose ${fragment.isBrowserOpen}")
        fragment.elementCallback.hostView?.visibility = View.VISIBLE

        fragment.setBrowserOpen(false)
        fragment.setZoomStarted(false)
        fragment.baseActivity?.disableSwipe(true)
        ((fragment.requireActivity())as SlideViewActivity).slideLayout?.setDoubleStreamScrollView(true)
        (fragment.requireActivity()as SlideViewActivity).slideLayout?.setCyviRixEnabled(true)
        fragment.cleanupBounceEffect()
        group.visibility = View.GONE
        fragment.setBrowserController(null)
        fragment.setBrowserImageViewModel(null)
        //状态栏白色模式
        fragment.activity?.window?.decorView?.let {
            // The list page uses a light status bar, so it is restored after the browser closes.
            ImmersiveUtils.setStatusBarLightMode(it,true)
        }
    }

}
