/*
 * Forwards an invocation to the activity's navigation tool item selection handler, for use as a
 * callback.
 */
package com.heytap.pictorial.history.ui.activity

/**
 * 导航工具条项选择操作
 * @param activity 最近活动页面
 */
private class NaviToolItemSelectAction(
        private val activity: RecentActivity
) : () -> Unit {
    override fun invoke() {
        activity.onNaviToolItemSelect()
    }
}
