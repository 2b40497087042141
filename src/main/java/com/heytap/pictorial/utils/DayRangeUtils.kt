/*
 * Forwards each member unchanged to the DateUtils2 member of the same name, so results match
 * exactly and no state is kept here.
 */
package com.heytap.pictorial.utils

/**
 * The date helpers of [DateUtils2] under the name these callers use.
 */
object DayRangeUtils {
    /**
     * The JvmName keeps this getter from clashing with getTodayStart() on the JVM; each read
     * recomputes today's start rather than caching it.
     */
    @get:JvmName("todayStartValue")
    val todayStart: Long
        get() = DateUtils2.getTodayStart()

    @JvmStatic
    fun getTodayStart(): Long = DateUtils2.getTodayStart()

    @JvmStatic
    fun getYesterdayStart(): Long = DateUtils2.getYesterdayStart()

    /**
     * The last millisecond of today, so a range from getTodayStart() to this value is inclusive at
     * both ends.
     */
    @JvmStatic
    fun getEndOfToday(): Long = DateUtils2.getEndOfToday()

    @JvmStatic
    fun getDayOfWeek(millis: Long): Int = DateUtils2.getDayOfWeek(millis)

    @JvmStatic
    fun getTodayDateInt(): Int = DateUtils2.getTodayDateInt()

    @JvmStatic
    fun getTodayDateString(): String = DateUtils2.getTodayDateString()

    @JvmStatic
    fun formatDateDots(millis: Long): String = DateUtils2.formatDateDots(millis)

    @JvmStatic
    fun formatDateCompact(millis: Long): String = DateUtils2.formatDateCompact(millis)

    @JvmStatic
    fun formatDateTime(millis: Long): String = DateUtils2.formatDateTime(millis)

    @JvmStatic
    fun formatDateTimeWithZone(millis: Long): String = DateUtils2.formatDateTimeWithZone(millis)

    @JvmStatic
    fun formatDateTimeLocalized(millis: Long): String = DateUtils2.formatDateTimeLocalized(millis)

    @JvmStatic
    fun getCurrentTimeOfDay(): Int = DateUtils2.getCurrentTimeOfDay()

    @JvmStatic
    fun parseTimeToInt(time: String?): Int = DateUtils2.parseTimeToInt(time)

    @JvmStatic
    fun parseDateStringToInt(date: String?): Int = DateUtils2.parseDateStringToInt(date)

    /**
     * Gives 0 when the int does not parse as yyyyMMdd.
     */
    @JvmStatic
    fun parseDateToMillis(date: Int): Long = DateUtils2.parseDateToMillis(date)
}
