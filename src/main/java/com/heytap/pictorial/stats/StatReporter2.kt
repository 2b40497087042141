package com.heytap.pictorial.stats

/**
 * Session hooks default to no-ops; only fireEvent must be implemented.
 */
interface StatReporter2 {

    fun onSessionStart() {
    }

    fun onSessionEnd() {
    }

    fun fireEvent(category: String, id: String, extras: Map<String, String>?)

    /** Re-reads the "ui_stat_use_interval" config; reporters that keep no interval do nothing. */
    fun reloadIntervalConfig() {
    }

    /** Called when the UI process exits; a reporter that holds nothing has nothing to release. */
    fun release() {
    }
}
