/*
 * Derives local day boundaries and date texts from epoch milliseconds, using Calendar and
 * SimpleDateFormat in the device's default time zone. Every boundary builds on dayStart: tomorrow
 * and yesterday step from today's start by calendar days, and the end of today is tomorrow's start
 * minus one millisecond. Each call makes its own Calendar or formatter, so no formatter is shared
 * between threads.
 */
package com.heytap.pictorial.utils

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Day boundaries and date texts in the device's time zone. A date as a number is yyyyMMdd, a time
 * of day as a number is HHmmss.
 */
object DateUtils2 {
    /**
     * Used only by daysBetween, where rounding the gap between two midnights absorbs the 23- and
     * 25-hour days around daylight-saving changes.
     */
    private const val DAY_MILLIS = 24 * 60 * 60 * 1000L

    /**
     * Locale.US keeps the digits ASCII, which the toInt calls on formatted results rely on.
     */
    private fun format(pattern: String, millis: Long): String = SimpleDateFormat(pattern, Locale.US).format(Date(millis))

    /**
     * Keeps the local date of millis and zeroes every time field, so 14:05 on a day becomes
     * 00:00:00.000 of that same day.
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
    fun getTodayStart(): Long = dayStart(System.currentTimeMillis())

    /**
     * A getter named getTodayStart would clash with the function above on the JVM, so Java sees
     * todayStartValue; each read recomputes the value rather than caching it.
     */
    @get:JvmName("todayStartValue")
    val todayStart: Long
        get() = getTodayStart()

    @JvmStatic
    fun getTomorrowStart(): Long = Calendar.getInstance().run {
        timeInMillis = getTodayStart()
        // Adding a calendar day rather than DAY_MILLIS keeps the result on local midnight across a
        // daylight-saving change and rolls the month over, e.g. 31 January to 1 February.
        add(Calendar.DAY_OF_MONTH, 1)
        timeInMillis
    }

    @JvmStatic
    fun getYesterdayStart(): Long = Calendar.getInstance().run {
        timeInMillis = getTodayStart()
        add(Calendar.DAY_OF_MONTH, -1)
        timeInMillis
    }

    /**
     * The start of yesterday, never before the epoch.
     */
    @JvmStatic
    fun getYesterdayStartClamped(): Long = maxOf(getYesterdayStart(), 0L)

    @JvmStatic
    fun getEndOfToday(): Long = getTomorrowStart() - 1

    /**
     * Compares local midnights, so 23:59 and 00:01 of the next day count as different days though
     * only two minutes apart.
     */
    @JvmStatic
    fun isSameDay(first: Long, second: Long): Boolean = dayStart(first) == dayStart(second)

    /** Calendar days from the day of start to the day of end (negative when end is earlier). */
    @JvmStatic
    fun daysBetween(start: Date, end: Date): Long =
        Math.round((dayStart(end.time) - dayStart(start.time)).toDouble() / DAY_MILLIS)

    /**
     * 1 for Sunday to 7 for Saturday.
     */
    @JvmStatic
    fun getDayOfWeek(millis: Long): Int = Calendar.getInstance().run {
        timeInMillis = millis
        get(Calendar.DAY_OF_WEEK)
    }

    @JvmStatic
    fun toDateInt(date: Date): Int = SimpleDateFormat("yyyyMMdd", Locale.US).format(date).toInt()

    @JvmStatic
    fun getTodayDateInt(): Int = toDateInt(Date())

    @JvmStatic
    fun getTodayDateString(): String = format("yyyy-MM-dd", System.currentTimeMillis())

    @JvmStatic
    fun getTodayString(): String = getTodayDateString()

    @JvmStatic
    fun getTodayDate(): String = getTodayDateString()

    @get:JvmName("todayDateValue")
    val todayDate: String
        get() = getTodayDateString()

    @JvmStatic
    fun getDate(millis: Long): String = format("yyyy-MM-dd", millis)

    @JvmStatic
    fun formatDate(millis: Long): String = format("yyyy-MM-dd", millis)

    @JvmStatic
    fun formatDateDots(millis: Long): String = format("yyyy.MM.dd", millis)

    @JvmStatic
    fun formatDateCompact(millis: Long): String = format("yyyyMMddHHmmss", millis)

    @JvmStatic
    fun formatDateTime(millis: Long): String = format("yyyy-MM-dd HH:mm:ss", millis)

    @JvmStatic
    fun formatDateTimeWithZone(millis: Long): String = format("yyyy-MM-dd HH:mm:ss.SSS Z", millis)

    @JvmStatic
    fun formatDateTimeLocalized(millis: Long): String =
        DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT, Locale.getDefault()).format(Date(millis))

    /**
     * At 08:30:15 this formats "083015", which toInt turns into 83015; the leading zero drops.
     */
    @JvmStatic
    fun getCurrentTimeOfDay(): Int = format("HHmmss", System.currentTimeMillis()).toInt()

    /**
     * "08:30" or "08:30:15" as 83000 or 83015; text without digits gives 0.
     */
    @JvmStatic
    fun parseTimeToInt(time: String?): Int {
        val digits = time?.filter { it.isDigit() }.orEmpty()
        if (digits.isEmpty()) {
            return 0
        }
        // Pads or cuts to six digits: "08:30" gives "0830", then "083000", then 83000.
        return digits.padEnd(6, '0').take(6).toInt()
    }

    /**
     * "2024-01-31" as 20240131; text without digits gives 0.
     */
    @JvmStatic
    fun parseDateStringToInt(date: String?): Int = date?.filter { it.isDigit() }?.take(8)?.toIntOrNull() ?: 0

    /**
     * The start of the day given as yyyyMMdd.
     */
    @JvmStatic
    fun parseDateToMillis(date: Int): Long = try {
        // A failed parse or a null result gives 0, the epoch, rather than throwing.
        SimpleDateFormat("yyyyMMdd", Locale.US).parse(date.toString())?.time ?: 0L
    } catch (e: java.text.ParseException) {
        0L
    }
}
