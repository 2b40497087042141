/*
 * Adapts AbstractStatusBarHolder to the history grid of UserCenterFragment. Item views are looked
 * up by position in the staggered grid layout manager, and the lookup gives null when the manager
 * is null. refresh is handed to the fragment, and bindItem clears the fragment's browser state.
 */
package com.heytap.pictorial.user.ui.fragment

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.heytap.pictorial.common_ui.view.AbstractStatusBarHolder

class HistoryZoomHelper(
    group: ViewGroup,
    private val fragment: UserCenterFragment,
    private val manager: StaggeredGridLayoutManager?,
    activity: FragmentActivity
) : AbstractStatusBarHolder(activity, group, fragment) {

    override fun refresh() {
        fragment.finishAndBroadcastClick()
    }

    override fun getItemView(index: Int): View? {
        return manager?.findViewByPosition(index)
    }

    /**
     * After the base bindItem, swipe is disabled on whichever host activity mIsUserCenterActivity
     * selects. The fragment is unregistered as listener before the controller reference is
     * dropped.
     */
    override fun bindItem(position: Int) {
        super.bindItem(position)
        fragment.isBrowserViewShow = false
        with(if (fragment.mIsUserCenterActivity) fragment.mUserCenterActivity else fragment.mShortcutLauncherActivity) {
            disableSwipe(true)
        }
        fragment.browserController?.removeOperationListener(fragment)
        fragment.browserController = null
    }
}
