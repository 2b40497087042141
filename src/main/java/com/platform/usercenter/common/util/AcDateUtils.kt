/*
 * Formats an epoch-millisecond Long as a day, month, year and time string down to milliseconds,
 * with month names in the Chinese locale.
 */
package com.platform.usercenter.common.util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Date工具类
 */
object AcDateUtils {

    fun Long.toDateString(): String {
        val format = SimpleDateFormat("dd-MMM-yyyy HH:mm:ss:SSS", Locale.CHINA)
        return format.format(Date(this))
    }
}
