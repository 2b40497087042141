package com.heytap.pictorial.utils

import android.content.Context
import android.content.res.Configuration

/** Whether the dark theme is on, read from the night bits of the context's (or the system's) uiMode. */
object NightModeUtil {

    @JvmStatic
    fun isNightMode(context: Context?): Boolean {
        val config = context?.resources?.configuration ?: return false
        return (config.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
    }

    @JvmStatic
    fun isSystemNightMode(context: Context?): Boolean {
        val config = context?.applicationContext?.resources?.configuration ?: return false
        return (config.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
    }
}
