/*
 * Forwards an invocation to the activity's back-press handling, so it can be passed as a callback.
 */
package com.heytap.pictorial.history.ui.activity

/**
 * 处理返回键的操作
 * @param activity 最近活动页面
 */
private class HandleBackPressAction(
        private val activity: RecentActivity
) : () -> Unit {
    override fun invoke() {
        activity.handleBackPress()
    }
}
