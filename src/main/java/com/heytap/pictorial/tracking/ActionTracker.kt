package com.heytap.pictorial.tracking

import statistics.StatisticsReporter

/**
 * Reports a user gesture or action by name (e.g. "LRslid", "drop_down") as an event of the
 * action category.
 */
class ActionTracker {
    fun track(action: String) {
        StatisticsReporter.onEvent(CATEGORY, action, null)
    }

    companion object {
        private const val CATEGORY = "user_action"
    }
}
