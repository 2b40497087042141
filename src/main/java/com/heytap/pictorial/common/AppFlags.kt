package com.heytap.pictorial.common

/**
 * App-wide switch read by the code that times its store edits: when on, a cost is measured with
 * the wall clock (System.currentTimeMillis), otherwise with uptime (SystemClock.uptimeMillis).
 * Off by default, as uptime does not jump when the system clock changes. Callers read it both as
 * a property and as a call, so it answers in both forms.
 */
object AppFlags {

    @get:JvmName("enabledFlag")
    @JvmStatic
    @Volatile
    var isEnabled: Boolean = false

    @JvmStatic
    fun isEnabled(): Boolean = isEnabled
}
