/*
 * A presenter with no item view that, when bound, sets the status bar icon mode for its activity
 * and then hides its own container. The search activity always gets true, the media and personal
 * center activities are left as they are, and any other activity follows whether dark mode is on.
 */
package com.heytap.pictorial.common_ui.view

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.heytap.pictorial.common_ui.PictorialActivityManager
import com.heytap.pictorial.common_ui.utils.ImmersiveUtils
import com.heytap.pictorial.common.VersionUtil.isDarkMode

/**
 * 设置状态栏图标的颜色
 */
abstract class AbstractStatusBarHolder(
    private val activity: Activity?,
    private val container: ViewGroup,
    private var lifecycleOwner3: LifecycleOwner?
) : ViewContainerPresenter(container, lifecycleOwner3) {

    override fun getItemView(pos: Int): View? {
        return null
    }

    override fun bindItem(pos: Int) {
        activity?.let {
            if (PictorialActivityManager.getInstance().isSearchActivity(it)) {
                ImmersiveUtils.setStatusBarLightMode(it.window.decorView, true)
            } else if (!PictorialActivityManager.getInstance().isPictorialMediaActivity(it) &&
                !PictorialActivityManager.getInstance().isPersonalCenterActivity(it)
            ) {
                ImmersiveUtils.setStatusBarLightMode(it.window.decorView, isDarkMode(it))
            }
            // This runs for every non-null activity, including the two skipped ones, so the
            // container is hidden even when the status bar is not touched. A null activity leaves
            // both the status bar and the container as they were.
            getContainerView().visibility = View.GONE
        }
    }
}
