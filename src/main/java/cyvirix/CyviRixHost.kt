package cyvirix

import app.ui.controller.EnableStateProvider

/**
 * The screen the pull-down space hangs on: the space turns its pull gesture on and off and asks
 * whether the screen may refresh or switch away now.
 */
interface CyviRixHost : EnableStateProvider {

    fun setCyviRixEnabled(enable: Boolean)

    /** False while the screen's list refreshes from the network. */
    fun isRefreshEnabled(): Boolean

    /** The about-me entry may use the pull space while the list is not refreshing. */
    override fun isEnabled(): Boolean = isRefreshEnabled()
}
