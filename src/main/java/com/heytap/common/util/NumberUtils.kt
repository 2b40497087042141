package com.heytap.common.util

object NumberUtils {

    /** A missing number counts as 0; any other value is kept as it is (-1 still means unknown). */
    @JvmStatic
    fun normalize(value: Long?): Long = value ?: 0L
}
