package com.heytap.common.util

object NumberUtils {

    /** A missing number counts as 0; any other value is kept as it is (-1 still means unknown). */
    @JvmStatic
    fun normalize(value: Long?): Long = value ?: 0L

    /** A missing count counts as 0. */
    @JvmStatic
    fun orZero(value: Int?): Int = value ?: 0

    /** A string that is not a whole number counts as 0. */
    @JvmStatic
    fun parseOrZero(value: String?): Int = value?.trim()?.toIntOrNull() ?: 0

    @JvmStatic
    fun nonNull(value: String?): String = value ?: ""

    @JvmStatic
    fun nullToEmpty(value: String?): String = value ?: ""

    /** The text URL-encoded (UTF-8); null gives "". */
    @JvmStatic
    fun encodeUri(text: String?): String = java.net.URLEncoder.encode(text ?: "", "UTF-8")

    /** A missing number counts as 0. */
    @JvmStatic
    fun safeInt(value: Int?): Int = value ?: 0

    @JvmStatic
    fun orEmpty(value: String?): String = value ?: ""

    @JvmStatic
    fun safeString(value: String?): String = value ?: ""
}
