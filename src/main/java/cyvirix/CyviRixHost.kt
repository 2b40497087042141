package cyvirix

/**
 * The screen the pull-down space hangs on: the space turns its pull gesture on and off and asks
 * whether the screen may refresh or switch away now.
 */
interface CyviRixHost {

    fun setCyviRixEnabled(enable: Boolean)

    /** False while the screen's list refreshes from the network. */
    fun isRefreshEnabled(): Boolean
}
