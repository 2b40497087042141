/*
 * Static wrappers over android.util.Log, one per priority, plus a dispatcher that picks the
 * priority from a one-letter type code.
 */
package com.heytap.pictorial.common

import android.util.Log

/**
 * 日志打印器
 */
object LogPrinter {
    @JvmStatic
    fun verbose(fixTag: String, msg: String) {
        Log.v(fixTag, msg)
    }

    @JvmStatic
    fun debug(fixTag: String, msg: String) {
        Log.d(fixTag, msg)
    }


    @JvmStatic
    fun info(fixTag: String, msg: String) {
        Log.i(fixTag, msg)
    }


    @JvmStatic
    fun warn(fixTag: String, msg: String) {
        Log.w(fixTag, msg)
    }

    @JvmStatic
    fun error(fixTag: String, msg: String) {
        Log.e(fixTag, msg)
    }

    /**
     * Type "f" logs at error level, like "e". Any other code, including an upper-case letter,
     * prints nothing.
     */
    fun logByType(fixTag: String, type: String, msg: String) {
        when (type) {
            "i" -> info(fixTag, msg)
            "v" -> verbose(fixTag, msg)
            "f" -> error(fixTag, msg)
            "w" -> warn(fixTag, msg)
            "e" -> error(fixTag, msg)
            "d" -> debug(fixTag, msg)
        }
    }
}
