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
}
