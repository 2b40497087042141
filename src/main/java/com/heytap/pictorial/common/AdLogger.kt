package com.heytap.pictorial.common

/**
 * Logger of the ad parts; hands on to [Logger2] under an "ad_" tag.
 */
object AdLogger {
    private fun fix(tag: String?) = "ad_" + (tag ?: "")

    @JvmStatic
    fun isDebug(): Boolean = Logger2.isDebugEnable()

    @JvmStatic
    fun d(tag: String?, msg: Any?, vararg args: Any?) = Logger2.d(fix(tag), msg, *args)

    @JvmStatic
    fun i(tag: String?, msg: Any?, vararg args: Any?) = Logger2.i(fix(tag), msg, *args)

    @JvmStatic
    fun w(tag: String?, msg: Any?, vararg args: Any?) = Logger2.w(fix(tag), msg, *args)

    @JvmStatic
    fun e(tag: String?, msg: Any?, vararg args: Any?) = Logger2.e(fix(tag), msg, *args)

    @JvmStatic
    fun log(tag: String?, msg: Any?, vararg args: Any?) = Logger2.log(fix(tag), msg, *args)
}
