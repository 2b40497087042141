/*
 * Static log methods with several names per level, each forwarding tag, message and args unchanged
 * to PictorialLog: log, info and i go to its info level, debug and d to debug, detail to trace,
 * warn and w to warn, and error and e to error.
 */
package com.heytap.pictorial.common

/**
 * Logger of the slide, service and ad factories; writes through [PictorialLog].
 */
object LogUtil {
    @JvmStatic
    fun log(tag: String, msg: String, vararg args: Any?) = PictorialLog.logInfo(tag, msg, *args)

    @JvmStatic
    fun info(tag: String, msg: String, vararg args: Any?) = PictorialLog.logInfo(tag, msg, *args)

    @JvmStatic
    fun i(tag: String, msg: String, vararg args: Any?) = PictorialLog.logInfo(tag, msg, *args)

    @JvmStatic
    fun debug(tag: String, msg: String, vararg args: Any?) = PictorialLog.logDebug(tag, msg, *args)

    @JvmStatic
    fun d(tag: String, msg: String, vararg args: Any?) = PictorialLog.logDebug(tag, msg, *args)

    @JvmStatic
    fun detail(tag: String, msg: String, vararg args: Any?) = PictorialLog.logTrace(tag, msg, *args)

    @JvmStatic
    fun warn(tag: String, msg: String, vararg args: Any?) = PictorialLog.logWarn(tag, msg, *args)

    @JvmStatic
    fun w(tag: String, msg: String, vararg args: Any?) = PictorialLog.logWarn(tag, msg, *args)

    @JvmStatic
    fun error(tag: String, msg: String, vararg args: Any?) = PictorialLog.logError(tag, msg, *args)

    @JvmStatic
    fun e(tag: String, msg: String, vararg args: Any?) = PictorialLog.logError(tag, msg, *args)

    /**
     * Reports PictorialLog's debug switch, so callers can check it before building a message.
     */
    @JvmStatic
    fun isDebugEnabled(): Boolean = PictorialLog.isDebug()
}
