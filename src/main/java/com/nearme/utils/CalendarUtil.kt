package com.nearme.utils

import java.text.ParseException
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

object CalendarUtil {

    /**
     * A server calendar time in milliseconds: a number is taken as milliseconds already, otherwise
     * it is read as "yyyy-MM-dd HH:mm:ss" (or "yyyy-MM-dd") in the given zone. Anything else is 0.
     */
    @JvmStatic
    fun toMillis(time: String?, timeZone: TimeZone): Long {
        val value = time?.trim()
        if (value.isNullOrEmpty()) return 0L
        value.toLongOrNull()?.let { return it }
        for (pattern in arrayOf("yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd")) {
            val format = SimpleDateFormat(pattern, Locale.US)
            format.timeZone = timeZone
            format.isLenient = false
            try {
                val position = ParsePosition(0)
                val date = format.parse(value, position)
                if (date != null && position.index == value.length) return date.time
            } catch (e: ParseException) {
                // try the next pattern
            }
        }
        return 0L
    }
}
