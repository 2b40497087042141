package com.heytap.pictorial.utils

/** Whether the app shows its dark theme: the system's dark mode, as PictorialDeviceUtil reads it. */
object ThemeUtils {

    @JvmStatic
    fun isDarkMode(): Boolean = PictorialDeviceUtil.isNightMode()
}
