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
    /** The SDK's common settings from OvCmnManger's init: the app id, and debug output on or off. */
    val config = Config()

    class Config {
        @Volatile
        var appId: String? = null
            private set

        fun init(context: android.content.Context, appId: String?) {
            this.appId = appId
        }

        fun isDebugEnabled(): Boolean = logger.isLogOpen()
    }

    /** A debug line of the common module (shown once enableDebug is called). */
    @JvmStatic
    fun log(tag: String, msg: String) {
        debug(tag, msg)
    }
}
