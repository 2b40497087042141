package com.heytap.pictorial.common

/**
 * Short log entry used by the picture browser: each level writes one ready-made message through
 * PictorialLog at the matching level.
 */
object PLog {

    @JvmStatic
    fun debug(tag: String, msg: String) {
        PictorialLog.logDebug(tag, msg)
    }

    @JvmStatic
    fun info(tag: String, msg: String) {
        PictorialLog.logInfo(tag, msg)
    }

    @JvmStatic
    fun error(tag: String, msg: String) {
        PictorialLog.logError(tag, msg)
    }

    /** The short names the slide screen logs with: i, d and e write as info, debug and error. */
    @JvmStatic
    fun i(tag: String, msg: String) = info(tag, msg)

    @JvmStatic
    fun d(tag: String, msg: String) = debug(tag, msg)

    @JvmStatic
    fun e(tag: String, msg: String) = error(tag, msg)

    /** Debug logging is on (PictorialLog's switch). */
    @JvmStatic
    fun isDebugEnabled(): Boolean = PictorialLog.isDebug()
}
