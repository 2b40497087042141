package com.heytap.pictorial.utils

import java.util.Locale

/**
 * The region of the device's locale.
 */
object LocaleUtils {

    /** The locale's region is mainland China. */
    @JvmStatic
    fun isChinaRegion(): Boolean = "CN".equals(Locale.getDefault().country, ignoreCase = true)
}
