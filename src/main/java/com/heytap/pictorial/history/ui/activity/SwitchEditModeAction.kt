/*
 * Forwards an invocation to the activity's switchEditMode, for use as a callback.
 */
package com.heytap.pictorial.history.ui.activity

/**
 * 切换编辑模式的操作
 * @param activity 最近活动页面
 */
private class SwitchEditModeAction(
        private val activity: RecentActivity
) : () -> Unit {
    override fun invoke() {
        activity.switchEditMode()
    }
}
