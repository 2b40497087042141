package com.ixtavio.ad.overseas.base.utils

import android.util.Log

/**
 * Turns a caught exception into the text the SDK logs: its message and stack trace.
 */
object ExceptionUtils {

    @JvmStatic
    fun getErrorMessage(throwable: Throwable?): String =
        if (throwable == null) "" else "${throwable.message}\n${Log.getStackTraceString(throwable)}"

    /** The stack trace as text (IdUtil logs it when a device id lookup fails). */
    @JvmStatic
    fun getStackTrace(throwable: Throwable?): String = Log.getStackTraceString(throwable)
}
