/*
 * Holds the six parsed cron fields and answers whether a date matches them, comparing each field
 * against a Calendar built from the date. Calendar's 0-based months and Sunday-first weekdays are
 * converted to cron numbering before comparing. Parsing goes through a shared cache keyed by the
 * exact cron string. The companion also gives the field types and their order, from second up to
 * year, for stepping a calendar.
 */
package com.heytap.pictorial.rules.cron

import com.heytap.pictorial.common.PictorialLog
import java.util.Calendar
import java.util.Date
import java.util.concurrent.ConcurrentHashMap

class CronExpression(
    private val second: CronField,
    private val minute: CronField,
    private val hourOfDay: CronField,
    private val dayOfMonth: CronField,
    private val month: CronField,
    private val dayOfWeek: CronField
) {
    /**
     * Set only by parse, so an expression built with the constructor keeps null here.
     */
    private var expression: String? = null

    val expressionOrEmpty get() = expression.orEmpty()

    /**
     * A violation throws IllegalArgumentException, which parse catches; for example, "0 0 12 * *
     * ?" passes because its day-of-week field is empty.
     */
    init {
        // Every field needs values, except that day of month and day of week must not both have values
        require(
            !(
                !second.hasValues ||
                    !minute.hasValues || !hourOfDay.hasValues || (
                        dayOfMonth.hasValues &&
                            dayOfWeek.hasValues
                        ) ||
                    !month.hasValues
                )
        ) { "invalid field" }
    }

    fun matches(date: Date): Boolean {
        PictorialLog.i(TAG, "[matches] $expression")
        val cal = Calendar.getInstance()
        cal.timeInMillis = date.time
        var match = second.matches(cal[Calendar.SECOND]) && minute.matches(cal[Calendar.MINUTE]) &&
            hourOfDay.matches(cal[Calendar.HOUR_OF_DAY])
        // Day of week is checked when it has values, otherwise day of month; if neither has
        // values, any day matches.
        if (match) {
            if (this.dayOfWeek.hasValues) {
                // Calendar.SUNDAY is 1 and maps to 7; Calendar.MONDAY is 2 and maps to 1.
                val dayOfWeek = toCronDayOfWeek(cal[Calendar.DAY_OF_WEEK])
                match = this.dayOfWeek.matches(dayOfWeek)
            } else if (this.dayOfMonth.hasValues) {
                val dayOfMonth = cal[Calendar.DAY_OF_MONTH]
                match = this.dayOfMonth.matches(dayOfMonth)
            }
        }
        if (match) {
            // January is 0 in Calendar and becomes 1, so it can be compared with the month field's
            // 1..12 values.
            val month = toCronMonth(cal[Calendar.MONTH])
            match = this.month.matches(month)
        }
        if (match) {
            PictorialLog.i(TAG, "[matches] all match. t=${date.time}")
        }
        return match
    }

    override fun toString(): String {
        return StringBuilder().apply {
            // Prints "null" for expressions not created through parse.
            append(expression.toString())
            append(" second=${second.format()}")
            append(" minute=${minute.format()}")
            append(" hourOfDay=${hourOfDay.format()}")
            append(" dayOfMonth=${dayOfMonth.format()}")
            append(" month=${month.format()}")
            append(" dayOfWeek=${dayOfWeek.format()}")
        }.toString()
    }

    companion object {
        const val TAG = "Cron"

        /**
         * For second, minute and hour field.
         */
        val secondType = FieldType(Calendar.SECOND, ValueRange(0, 59))
        val minuteType = FieldType(Calendar.MINUTE, ValueRange(0, 59))
        val hourOfDayType = FieldType(Calendar.HOUR_OF_DAY, ValueRange(0, 23))

        val dayOfMonthType = FieldType(Calendar.DAY_OF_MONTH, ValueRange(1, 31))
        /**
         * Values are in cron numbering 1..12 although Calendar.MONTH runs 0..11, so callers
         * convert with toCalendarMonth and toCronMonth.
         */
        val monthType = FieldType(Calendar.MONTH, ValueRange(1, 12))
        val dayOfWeekType = FieldType(Calendar.DAY_OF_WEEK, ValueRange(1, 7))

        // We don't support a year field; it only follows month in getNextLargerType
        val yearType = FieldType(Calendar.YEAR, ValueRange(1979, 2099))

        // calendar <--> cron
        private val Int.isCalendarSunday get() = this == Calendar.SUNDAY

        /**
         * values: [1,12] -> [0, 11]
         */
        fun toCalendarMonth(month: Int) = month.decrement()
        fun toCronMonth(month: Int) = month.increment()

        /**
         * Calendar day of week to cron: Sunday -> 7, Monday..Saturday -> 1..6
         */
        fun toCronDayOfWeek(calendarDayOfWeek: Int): Int {
            return if (calendarDayOfWeek.isCalendarSunday) {
                7
            } else {
                calendarDayOfWeek.decrement()
            }
        }

        /**
         * Parsed expressions by cron string.
         */
        private val cache = ConcurrentHashMap<String, CronExpression>()

        /**
         * A cached expression is returned without parsing. A failed parse is logged, returns null
         * and is not cached, so the same bad string is parsed again on each call.
         */
        fun parse(cronString: String): CronExpression? {
            return cache[cronString] ?: run {
                var exp: CronExpression? = null
                try {
                    exp = CronParser().parse(cronString)
                    // Recorded before caching so that matches logs and toString show the source
                    // text.
                    exp.expression = cronString
                } catch (e: Exception) {
                    PictorialLog.d(TAG, "[parse] failed ${e.message}, cronString \"$cronString\"")
                }
                exp?.let { cache[cronString] = it }
                exp?.also {
                    PictorialLog.i(TAG, "[parse] cron: ${it.expressionOrEmpty}")
                }
            }
        }

        /**
         * Next larger field type, or null for day of week and year.
         */
        fun getNextLargerType(type: FieldType): FieldType? {
            // FieldType is a data class, so these branches compare field and range by value; day
            // of week and year have no larger type.
            return when (type) {
                secondType -> minuteType
                minuteType -> hourOfDayType
                hourOfDayType -> dayOfMonthType
                dayOfMonthType -> monthType
                monthType -> yearType
                else -> null
            }
        }

        private fun Int.increment() = this + 1

        private fun Int.decrement() = this - 1
    }
}
