package com.ixtavio.ad.overseas.base.utils

import android.util.Log

/**
 * The overseas ad SDK's log sink: debug and info lines are written once the logger is switched on
 * (enableDebug); warnings and errors always.
 */
object AdSdkInitializer {

    val logger = Logger()

    class Logger {
        @Volatile
        private var open = false

        fun enableDebug() {
            open = true
        }

        fun isLogOpen(): Boolean = open
    }

    @JvmStatic
    fun debug(tag: String, msg: String, throwable: Throwable? = null) {
        if (logger.isLogOpen()) Log.d(tag, msg, throwable)
    }

    @JvmStatic
    fun info(tag: String, msg: String, throwable: Throwable? = null) {
        if (logger.isLogOpen()) Log.i(tag, msg, throwable)
    }

    @JvmStatic
    fun warn(tag: String, msg: String, throwable: Throwable? = null) {
        Log.w(tag, msg, throwable)
    }

    @JvmStatic
    fun error(tag: String, msg: String, throwable: Throwable? = null) {
        Log.e(tag, msg, throwable)
    }

    @JvmStatic
    fun logError(tag: String, msg: String) {
        error(tag, msg)
    }
}
