package com.heytap.pictorial.common

/** The app's log under the name these callers use; writes through Logger2. */
object AppLogger {
    @JvmStatic
    fun isDebugEnabled(): Boolean = Logger2.isDebugEnable()

    @JvmStatic
    fun d(tag: String?, msg: Any?, vararg args: Any?) = Logger2.d(tag, msg, *args)

    @JvmStatic
    fun i(tag: String?, msg: Any?, vararg args: Any?) = Logger2.i(tag, msg, *args)

    @JvmStatic
    fun w(tag: String?, msg: Any?, vararg args: Any?) = Logger2.w(tag, msg, *args)

    @JvmStatic
    fun debug(tag: String?, msg: Any?, vararg args: Any?) = Logger2.debug(tag, msg, *args)

    @JvmStatic
    fun info(tag: String?, msg: Any?, vararg args: Any?) = Logger2.info(tag, msg, *args)

    @JvmStatic
    fun warn(tag: String?, msg: Any?, vararg args: Any?) = Logger2.warn(tag, msg, *args)

    @JvmStatic
    fun error(tag: String?, msg: Any?, vararg args: Any?) = Logger2.error(tag, msg, *args)
}
