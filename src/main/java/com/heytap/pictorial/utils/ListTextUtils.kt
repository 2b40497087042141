package com.heytap.pictorial.utils

/**
 * Joins a list (categories, labels) into the comma-separated text the stats carry; a null list
 * gives "".
 */
object ListTextUtils {

    @JvmStatic
    fun toText(list: List<*>?): String = list?.joinToString(",") ?: ""
}
