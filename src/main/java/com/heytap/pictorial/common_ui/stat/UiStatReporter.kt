package com.heytap.pictorial.common_ui.stat

import statistics.StatisticsReporter

/**
 * UI events of the detail and slide screens: report(type) sends one event of the given type
 * (3 = the detail page was slid back to the slide screen).
 */
object UiStatReporter {

    private const val CATEGORY = "10001"
    private const val EVENT_ID = "ui_event"

    @JvmStatic
    fun report(type: Int) {
        StatisticsReporter.onEvent(CATEGORY, EVENT_ID, mapOf("type" to type))
    }
}
