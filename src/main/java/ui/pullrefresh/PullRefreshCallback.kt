/*
 * Hooks for a pull-to-refresh view: pull progress and release, refresh start to finish, reset, and
 * enabling.
 */
package ui.pullrefresh

interface PullRefreshCallback {
    fun onPulling(pullDistance: Float, pullProgress: Float)
    fun onPullRelease()
    fun onPullEnd()
    fun isRefreshing(): Boolean
    fun onRefreshStart()
    fun onRefreshComplete(success: Boolean)
    fun onRefreshStop()
    fun reset()

    fun setRefreshEnable(enable: Boolean)
}
