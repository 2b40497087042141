/*
 * Turns a six-field cron string into a CronExpression by splitting it on whitespace and parsing
 * each comma-separated part of a field into a ValueRange checked against that field's type. A "?"
 * part yields no range, so a field of "?" ends up without values. Every failure surfaces as
 * IllegalArgumentException.
 */
package com.heytap.pictorial.rules.cron

import com.heytap.pictorial.rules.cron.CronExpression.Companion.dayOfMonthType
import com.heytap.pictorial.rules.cron.CronExpression.Companion.dayOfWeekType
import com.heytap.pictorial.rules.cron.CronExpression.Companion.hourOfDayType
import com.heytap.pictorial.rules.cron.CronExpression.Companion.minuteType
import com.heytap.pictorial.rules.cron.CronExpression.Companion.monthType
import com.heytap.pictorial.rules.cron.CronExpression.Companion.secondType

class CronParser {

    /**
     * 从左到右: 秒(0~59) 分钟(0~59) 小时(0~23) 日期(1~31) 月(1~12) 星期(1~7,7表示星期日)
     * 配置规则:  "*" 通配符, 表示人意, 相当于首位  x - y 表示范围  "," 分开标识不同时间  "/" 表示增值
     *
     * "0/5"中，0为起始值，5为增量值，取值规则为: {0，5，10，15，20，25，30，35，40，45，50，55}.
     *
     * E.g. "0 10 12 * * ?", 每天中午12点10分
     * E.g. "0 0/5 14,18 * * ?", 每天14点和18点,每隔5分钟执行一次
     * E.g. "0 5/30 18-20 3 5 ?", 每年5月3日18点到20点,每隔30分钟执行一次
     *
     * @param cronString e.g. "50 3 5 * * ?" or "50 35,5/30 14-17 * 10 ?"
     */
    @Throws(IllegalArgumentException::class)
    fun parse(cronString: String): CronExpression {
        // Kotlin's split keeps empty strings, so trailing whitespace would add empty fields;
        // foldRight drops them from the end only, while leading whitespace still yields an empty
        // first field.
        val fieldStrings = cronString.split("\\s+".toRegex()).foldRight(mutableListOf<String>()) { s, acc ->
            if (acc.isEmpty() && s.isEmpty()) {
                acc
            } else {
                acc.apply {
                    add(0, s) // new inserted.
                }
            }
        }
        // "0 10 12 * * ?" gives six fields; an extra year field or a missing field fails here.
        require(fieldStrings.size == 6) { "field length must be 6" }
        return CronExpression(
            second = parseField(secondType, fieldStrings[0]),
            minute = parseField(minuteType, fieldStrings[1]),
            hourOfDay = parseField(hourOfDayType, fieldStrings[2]),

            dayOfMonth = parseField(dayOfMonthType, fieldStrings[3]),
            month = parseField(monthType, fieldStrings[4]),
            dayOfWeek = parseField(dayOfWeekType, fieldStrings[5])
        )
    }

    @Throws(IllegalArgumentException::class)
    private fun parseField(type: FieldType, fieldString: String): CronField {
        // Wraps any failure, such as the NumberFormatException from "a-3", with the offending
        // field text appended.
        return try {
            CronField(
                type, fieldString.split(","
                    .toRegex()
                ).mapNotNull { parseRange(type.range, it) }
            )
        } catch (e: Exception) {
            throw IllegalArgumentException(e.message + " for \"" + fieldString + "\"")
        }
    }

    /**
     * Valid [lower,upper/step](e.g. 0-3/2). "*" means any valid.
     * "?" means free or invalid.
     */
    @Throws(IllegalArgumentException::class)
    private fun parseRange(range: ValueRange, s: String): ValueRange? {
        if (s == "?") {
            return null
        }
        if (s == "*") {
            return ValueRange(range.lower, range.upper)
        }
        val stepParts = s.split("/".toRegex())
        val value = stepParts[0]
        // No slash means step 1; "5/0" fails the check below, and a non-numeric step throws
        // NumberFormatException.
        val step = stepParts.getOrNull(1)?.toInt() ?: 1
        require(step > 0) { "step must be > 0" }
        // "0-3/2" gives 0..3 step 2, matching 0 and 2; a reversed range such as "20-10" is
        // rejected by ValueRange.
        return if (value.contains("-")) {
            val parts = value.split("-".toRegex())
            val start = parts[0].toInt()
            val end = parts[1].toInt()
            require(range.matches(start) && range.matches(end)) { "invalid range $range" }
            ValueRange(start, end, step)
        } else {
            if (value == "*") {
                return ValueRange(range.lower, range.upper, step)
            }
            val start = value.toInt()
            require(range.matches(start)) { "invalid range $range" }
            // For minutes, "5/30" becomes 5..59 step 30, matching 5 and 35; without a slash the
            // value stands alone.
            if (stepParts.size > 1) {
                ValueRange(start, range.upper, step)
            } else {
                ValueRange(start, start)
            }
        }
    }
}
