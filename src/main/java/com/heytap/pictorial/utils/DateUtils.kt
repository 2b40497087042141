package com.heytap.pictorial.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Today's date in the device's time zone as "yyyy-MM-dd", the form the daily limits store. */
object DateUtils {

    @JvmStatic
    fun getTodayString(): String = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())
}
