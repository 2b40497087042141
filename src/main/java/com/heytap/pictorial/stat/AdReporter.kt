package com.heytap.pictorial.stat

import statistics.StatisticsReporter

/** Reports the ID verification choices of the comment center. */
object AdReporter {
    private const val CATEGORY = "comment"
    private const val EVENT_DELAY_VERIFY_TIME = "delay_verify_time"

    /** The deferral chosen on the delay-verification screen: 0 once, 1 seven days, 2 thirty days, 3 forever. */
    @JvmStatic
    fun reportDelayVerifyTime(option: Int) {
        StatisticsReporter.onEvent(CATEGORY, EVENT_DELAY_VERIFY_TIME, mapOf("delay_option" to option.toString()))
    }
}
