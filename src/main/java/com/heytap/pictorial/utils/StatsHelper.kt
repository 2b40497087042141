package com.heytap.pictorial.utils

import statistics.StatisticsReporter

/**
 * Reports a settings-page statistics event (category, event id, values).
 */
object StatsHelper {

    @JvmStatic
    fun reportEvent(category: String, eventId: String, values: Map<String, String>) =
        StatisticsReporter.reportEvent(category, eventId, values)
}
