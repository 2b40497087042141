package com.heytap.pictorial.stats

/**
 * Reads the Boolean? answers of [AdStatHelper]: null means no throttling decision, which counts as true.
 */
object AdStatUtils {

    @JvmStatic
    fun nullToTrue(value: Boolean?): Boolean = value ?: true

    @JvmStatic
    fun isNullToTrue(value: Boolean?): Boolean = nullToTrue(value)

    @JvmStatic
    fun isTrue(value: Boolean?): Boolean = value == true

    @JvmStatic
    fun booleanToInt(value: Boolean?): Int? = value?.let { if (it) 1 else 0 }

    @JvmStatic
    fun toMonitorReport(value: Boolean?): Int? = booleanToInt(value)
}
