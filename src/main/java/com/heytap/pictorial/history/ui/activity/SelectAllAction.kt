/*
 * Forwards an invocation to the activity's select-all handler, as a callback.
 */
package com.heytap.pictorial.history.ui.activity

/**
 * 全选操作
 * @param activity 最近活动页面
 */
private class SelectAllAction(
        private val activity: RecentActivity
) : () -> Unit {
    override fun invoke() {
        activity.onSelectAll()
    }
}
