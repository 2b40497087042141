package com.heytap.pictorial.utils

/**
 * Values in the app's named preference files.
 */
object PreferenceUtil {

    @JvmStatic
    fun putLong(name: String, key: String, value: Long) = SpUtils.writeValue(name, key, value)
}
