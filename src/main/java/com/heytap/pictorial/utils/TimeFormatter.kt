package com.heytap.pictorial.utils

import android.content.Context
import java.text.DateFormat

/**
 * The date format of the device's settings, for the times the settings page shows.
 */
class TimeFormatter(private val context: Context?) {

    fun getDateFormat(): DateFormat =
        context?.let { android.text.format.DateFormat.getDateFormat(it) } ?: DateFormat.getDateInstance()
}
