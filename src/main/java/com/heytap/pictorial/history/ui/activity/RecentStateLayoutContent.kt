/*
 * Composes the recent page's state layout: it reads the view model's layout state, pads the
 * content below the title and status bars, and supplies a retry action and the list content. Retry
 * reloads only when the network is up; otherwise it flags the no-network state. The list area
 * hosts the activity's RecyclerView as a classic Android view.
 */
package com.heytap.pictorial.history.ui.activity

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.viewinterop.AndroidView
import com.heytap.pictorial.common_ui.utils.CommonUtil
import com.heytap.pictorial.history.R
import com.heytap.pictorial.history.ui.compose.ComposeStateLayout
import com.heytap.pictorial.utils.NetWorkController

/**
 * 最近页面的 Compose 状态内容
 */
private class RecentStateLayoutContent(
        private val activity: RecentActivity
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The state is read again on every recomposition of this content.
        val state = activity.viewModel.getLayoutState()
        val density = LocalDensity.current
        // A pixel value; the status height is added to it below before conversion to dp, e.g. 150
        // px + 60 px = 210 px, which is 70 dp at density 3.
        val navigationHeight = activity.resources.getDimensionPixelOffset(
                R.dimen.pictorial_details_view_action_bar_height)
        // 顶部留出标题栏与状态栏的高度
        val offsetPaddingDp = with(density) { (navigationHeight + activity.mStatusHeight).toDp() }
        // The arguments are, in order, state, modifier, retry callback and content.
        ComposeStateLayout(
                state,
                Modifier.padding(top = offsetPaddingDp),
                {
                    // Reload happens only with a connection; otherwise the screen is unlocked and
                    // the no-network state is set instead.
                    if (NetWorkController.getInstanceUsing().isNetworkConnected) {
                        activity.viewModel.reload()
                    } else {
                        activity.setNoNetworkState(true)
                        CommonUtil.unlockScreen(activity)
                    }
                },
                {
                    // The factory runs once when the view is created; it reuses an existing
                    // RecyclerView or creates one, and the empty update block applies nothing on
                    // recomposition.
                    AndroidView({
                        activity.findRecyclerView() ?: activity.createRecyclerView()
                    }, Modifier.fillMaxSize()) {}
                }
        )
    }
}
