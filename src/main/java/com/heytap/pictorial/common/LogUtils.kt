package com.heytap.pictorial.common

/**
 * Short logger of the converters and trackers; hands on to [Logger2] ("b" is the debug line).
 */
object LogUtils {
    @JvmStatic
    fun b(tag: String?, msg: Any?, vararg args: Any?) = Logger2.debug(tag, msg, *args)

    @JvmStatic
    fun d(tag: String?, msg: Any?, vararg args: Any?) = Logger2.d(tag, msg, *args)

    @JvmStatic
    fun i(tag: String?, msg: Any?, vararg args: Any?) = Logger2.i(tag, msg, *args)

    @JvmStatic
    fun w(tag: String?, msg: Any?, vararg args: Any?) = Logger2.w(tag, msg, *args)

    @JvmStatic
    fun warn(tag: String?, msg: Any?, vararg args: Any?) = Logger2.warn(tag, msg, *args)
}
