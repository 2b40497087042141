/*
 * Describes a daily time window from a start time to an end time, with a pass percentage, and
 * checks a date against it. isInRange tests whether a date falls inside the window on that date's
 * day. isInPercentage makes a fresh random pass/fail draw each time it is read. isArriveToTime
 * checks whether today's start, pushed later by a per-instance random delay, has passed.
 * TimeRangeSet parses ranges into these objects and calls isInRange and then isInPercentage.
 */
package com.heytap.pictorial.config.utils

import com.heytap.pictorial.common.PictorialLog
import java.util.Calendar
import java.util.Date

data class TimeRange(
    var hourStart: Int = 0,
    var minuteStart: Int = 0,
    var secondStart: Int = 0,
    var hourEnd: Int = 0,
    var minuteEnd: Int = 0,
    var secondEnd: Int = 0,
    var percentage: Int = MAX_PERCENT) {
    //时间叠加，避免集中请求
    private val deltaTime = Math.random() * (60 * 60 * 1000) // 1小时以内

    /**
     * Builds a range with an end of 00:00:00 and the full percentage.
     */
    constructor(hourStart: Int, minuteStart: Int, secondStart: Int) :
            this(hourStart, minuteStart, secondStart, 0, 0, 0)

    val isArriveToTime: Boolean
        // 校验生效时间是否到
        get() {
            val now = Calendar.getInstance()
            val year = now[Calendar.YEAR]
            val month = now[Calendar.MONTH]
            val day = now[Calendar.DATE]
            val start = Calendar.getInstance()
            // Sets today's date with the start hour, minute and second. Fields that are not set,
            // such as milliseconds, keep the current value.
            start[year, month, day, hourStart, minuteStart] = secondStart
            start.timeInMillis = start.timeInMillis + deltaTime.toLong()
            return now.after(start)
        }

    val isInPercentage: Boolean
        // 获取概率判定
        get() {
            // 100 or more always passes and skips the random draw.
            if (percentage >= MAX_PERCENT) {
                return true
            }
            val rawPercentage = (Math.random() * MAX_PERCENT).toInt()
            // The test is strict, so 0 never passes and 30 passes when the draw is 0..29, about 30
            // times in 100.
            if (rawPercentage < percentage) {
                return true
            }
            PictorialLog.logInfo(
                TAG,
                "[isInPercentage] return false range: $this"
            )
            return false
        }

    companion object {
        private const val MAX_PERCENT = 100
        private const val TAG = "TimeRange"
    }

    fun isInRange(date: Date): Boolean {
        // The deprecated Date fields are passed through as they are, so both bounds fall on the
        // same day as the date being checked.
        val startDate = Date(date.year, date.month, date.date, hourStart, minuteStart, secondStart)
        val endDate = Date(date.year, date.month, date.date, hourEnd, minuteEnd, secondEnd)
        // Both ends are excluded. A window whose end is not after its start, such as one that
        // crosses midnight, never matches.
        return date.after(startDate) && date.before(endDate)
    }
}
