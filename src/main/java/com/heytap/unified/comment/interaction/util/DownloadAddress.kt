package com.heytap.unified.comment.interaction.util

import java.util.Calendar

/**
 * Day boundaries for the comment parts' once-a-day prompts.
 */
object DownloadAddress {

    /**
     * Midnight at the start of today, in the device's time zone, in epoch milliseconds.
     */
    @JvmStatic
    fun getTodayStartTime(): Long {
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        return calendar.timeInMillis
    }
}
