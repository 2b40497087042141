/*
 * Computes local midnight, yyyyMMdd day numbers and same-day checks from epoch millis, using the
 * device's default time zone and calendar.
 */
package com.heytap.pictorial.core.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Day boundaries in the device's time zone; a date as a number is yyyyMMdd.
 */
object DateUtils2 {

    /**
     * Truncates to local midnight: 10:15 on a day gives that day's 00:00:00.000 in millis.
     */
    private fun dayStart(millis: Long): Long = Calendar.getInstance().run {
        timeInMillis = millis
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
        timeInMillis
    }

    @JvmStatic
    fun getTodayStartMillis(): Long = dayStart(System.currentTimeMillis())

    val todayStartMillis: Long
        /**
         * The JvmName keeps this getter's Java name apart from getTodayStartMillis.
         */
        @JvmName("todayStartMillisValue") get() = getTodayStartMillis()

    @JvmStatic
    fun getTodayDate(): Int = SimpleDateFormat("yyyyMMdd", Locale.US).format(Date()).toInt()

    val todayDate: Int
        @JvmName("todayDateValue") get() = getTodayDate()

    /**
     * Compares the two midnights, so 23:59 and 00:01 of the next day are different days.
     */
    @JvmStatic
    fun isSameDay(first: Long, second: Long): Boolean = dayStart(first) == dayStart(second)

    @JvmStatic
    fun formatDateTime(millis: Long): String =
        SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(Date(millis))
}
