package com.heytap.pictorial.app.comment.apiimpl.interfaceimpl

import android.util.Log
import app.imagecomment.LogSink

/**
 * Writes the comment library's log lines to the system log; the format takes the arguments.
 */
class AttiLikeImpl : LogSink {
    override fun logDebug(tag: String, format: String, vararg obj: Any) {
        Log.d(tag, format(format, obj))
    }

    override fun logInfo(tag: String, format: String, vararg obj: Any) {
        Log.i(tag, format(format, obj))
    }

    override fun logError(tag: String, format: String) {
        Log.e(tag, format)
    }

    private fun format(format: String, args: Array<out Any>): String =
        if (args.isEmpty()) format else try {
            String.format(format, *args)
        } catch (e: java.util.IllegalFormatException) {
            format
        }
}
