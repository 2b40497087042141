/*
 * Static log methods that spread their args into the matching Logger2 call, so Logger2's rules
 * apply: a trailing Throwable prints its stack, and d, debug and logDebug lines are dropped while
 * Logger2's debug switch is off.
 */
package com.heytap.pictorial.common

/**
 * Short-named logger of the rules and preview parts; hands on to [Logger2].
 */
object Logger {
    /**
     * Reads Logger2's flag, which its init or setDebugEnable sets.
     */
    @JvmStatic
    fun isDebugEnabled(): Boolean = Logger2.isDebugEnable()

    @JvmStatic
    fun d(tag: String?, msg: Any?, vararg args: Any?) = Logger2.d(tag, msg, *args)

    @JvmStatic
    fun i(tag: String?, msg: Any?, vararg args: Any?) = Logger2.i(tag, msg, *args)

    @JvmStatic
    fun e(tag: String?, msg: Any?, vararg args: Any?) = Logger2.e(tag, msg, *args)

    @JvmStatic
    fun debug(tag: String?, msg: Any?, vararg args: Any?) = Logger2.debug(tag, msg, *args)

    @JvmStatic
    fun info(tag: String?, msg: Any?, vararg args: Any?) = Logger2.info(tag, msg, *args)

    @JvmStatic
    fun warn(tag: String?, msg: Any?, vararg args: Any?) = Logger2.warn(tag, msg, *args)

    @JvmStatic
    fun error(tag: String?, msg: Any?, vararg args: Any?) = Logger2.error(tag, msg, *args)

    /**
     * log and logInfo both reach Logger2 at info level, the same as i and info.
     */
    @JvmStatic
    fun log(tag: String?, msg: Any?, vararg args: Any?) = Logger2.log(tag, msg, *args)

    @JvmStatic
    fun logDebug(tag: String?, msg: Any?, vararg args: Any?) = Logger2.logDebug(tag, msg, *args)

    @JvmStatic
    fun logInfo(tag: String?, msg: Any?, vararg args: Any?) = Logger2.logInfo(tag, msg, *args)
}
