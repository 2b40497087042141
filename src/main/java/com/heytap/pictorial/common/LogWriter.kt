package com.heytap.pictorial.common

import android.util.Printer

/**
 * With enabled false, subclasses can check isEnabled() to drop messages. The base class does not
 * enforce this itself.
 */
abstract class LogWriter(private val enabled: Boolean = true) {

    /**
     * Gets a [Printer] that logs every message under the given tag.
     */
    fun getPrinter(tag: String): Printer {
        return Printer { x -> logMessage(tag, x) }
    }

    /**
     * Logs the given message.
     */
    abstract fun logMessage(tag: String, msg: String)

    fun isEnabled(): Boolean {
        return enabled
    }
}
