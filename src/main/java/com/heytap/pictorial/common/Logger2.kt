/*
 * Every level method funnels into println, which filters by priority, then into write. write
 * splits off a trailing Throwable, builds the text with compose and picks the LogPrinter call by
 * priority. init sets the debug switch from its flag or the logcat property, and setDebugEnable
 * can change it afterwards. printParts enters at write, so it skips the filter.
 */
package com.heytap.pictorial.common

import android.content.Context
import android.util.Log
import java.util.IllegalFormatException
import java.util.Locale

/**
 * The app's logger: every level writes through [LogPrinter] under a "pictorial_" tag. The message
 * is the format filled with the args when it holds a conversion, else the parts joined; a trailing
 * Throwable is printed with its stack. Debug and verbose lines pass only while debug is on;
 * [printParts] leaves that choice to its caller.
 */
object Logger2 {
    private const val TAG_PREFIX = "pictorial_"

    /**
     * Volatile so a switch flipped on one thread is seen by loggers on other threads without
     * locking.
     */
    @Volatile
    private var debugEnable = false

    @Volatile
    private var initialized = false

    val forceLogger: LogWriter = object : LogWriter() {
        override fun logMessage(tag: String, msg: String) {
            info(tag, msg)
        }
    }

    @JvmStatic
    fun init(context: Context, dumpLogcat: Boolean) {
        // Only the first call takes effect; later calls, even with a different dumpLogcat, leave
        // the switch as it is.
        if (initialized) {
            return
        }
        initialized = true
        // Debug is on if the caller asks for it or if the "pictorial" tag is loggable at DEBUG in
        // the system log settings.
        debugEnable = dumpLogcat || Log.isLoggable("pictorial", Log.DEBUG)
        LogPrinter.info(TAG_PREFIX + "Logger2", "init ${context.packageName} debug=$debugEnable")
    }

    @JvmStatic
    fun isDebugEnable(): Boolean = debugEnable

    @JvmStatic
    fun setDebugEnable(enable: Boolean) {
        debugEnable = enable
    }

    @JvmStatic
    fun flush(isSync: Boolean): Boolean = initialized

    /**
     * Each level method passes its vararg array as is, not spread, so println receives exactly the
     * caller's args.
     */
    @JvmStatic
    fun v(tag: String?, msg: Any?, vararg args: Any?) = println(Log.VERBOSE, tag, msg, args)

    @JvmStatic
    fun d(tag: String?, msg: Any?, vararg args: Any?) = println(Log.DEBUG, tag, msg, args)

    @JvmStatic
    fun i(tag: String?, msg: Any?, vararg args: Any?) = println(Log.INFO, tag, msg, args)

    @JvmStatic
    fun w(tag: String?, msg: Any?, vararg args: Any?) = println(Log.WARN, tag, msg, args)

    @JvmStatic
    fun e(tag: String?, msg: Any?, vararg args: Any?) = println(Log.ERROR, tag, msg, args)

    @JvmStatic
    fun verbose(tag: String?, msg: Any?, vararg args: Any?) = println(Log.VERBOSE, tag, msg, args)

    @JvmStatic
    fun debug(tag: String?, msg: Any?, vararg args: Any?) = println(Log.DEBUG, tag, msg, args)

    @JvmStatic
    fun info(tag: String?, msg: Any?, vararg args: Any?) = println(Log.INFO, tag, msg, args)

    @JvmStatic
    fun warn(tag: String?, msg: Any?, vararg args: Any?) = println(Log.WARN, tag, msg, args)

    @JvmStatic
    fun error(tag: String?, msg: Any?, vararg args: Any?) = println(Log.ERROR, tag, msg, args)

    @JvmStatic
    fun log(tag: String?, msg: Any?, vararg args: Any?) = println(Log.INFO, tag, msg, args)

    @JvmStatic
    fun logVerbose(tag: String?, msg: Any?, vararg args: Any?) = println(Log.VERBOSE, tag, msg, args)

    @JvmStatic
    fun logDebug(tag: String?, msg: Any?, vararg args: Any?) = println(Log.DEBUG, tag, msg, args)

    @JvmStatic
    fun logInfo(tag: String?, msg: Any?, vararg args: Any?) = println(Log.INFO, tag, msg, args)

    @JvmStatic
    fun logWarn(tag: String?, msg: Any?, vararg args: Any?) = println(Log.WARN, tag, msg, args)

    @JvmStatic
    fun logError(tag: String?, msg: Any?, vararg args: Any?) = println(Log.ERROR, tag, msg, args)

    @JvmStatic
    fun formatLog(tag: String?, msg: Any?, vararg args: Any?) = println(Log.DEBUG, tag, msg, args)

    @JvmStatic
    fun logFormat(tag: String?, msg: Any?, vararg args: Any?) = println(Log.INFO, tag, msg, args)

    @JvmStatic
    fun debugFormat(tag: String?, msg: Any?, vararg args: Any?) = println(Log.DEBUG, tag, msg, args)

    @JvmStatic
    fun println(priority: Int, tag: String?, msg: Any?, args: Array<out Any?>) {
        // Android priorities rise from VERBOSE 2 to DEBUG 3 to INFO 4, so only verbose and debug
        // lines are filtered; for example, d(...) returns here while debug is off, but i(...)
        // always goes on.
        if (priority < Log.INFO && !debugEnable) {
            return
        }
        write(priority, tag, msg, args)
    }

    private fun write(priority: Int, tag: String?, msg: Any?, args: Array<out Any?>) {
        // A null tag still logs, under the bare prefix.
        val fixTag = TAG_PREFIX + (tag ?: "")
        var parts: List<Any?> = args.asList()
        // Only the last arg counts as the Throwable: for args (5, ex) the text is built from (5)
        // and ex's stack is appended. A Throwable earlier in the list is joined as its toString.
        val throwable = parts.lastOrNull() as? Throwable
        if (throwable != null) {
            parts = parts.dropLast(1)
        }
        var text = compose(msg, parts)
        if (throwable != null) {
            text += "\n" + Log.getStackTraceString(throwable)
        }
        // Any priority other than the four named ones, including ERROR and ASSERT, is written as
        // error.
        when (priority) {
            Log.VERBOSE -> LogPrinter.verbose(fixTag, text)
            Log.DEBUG -> LogPrinter.debug(fixTag, text)
            Log.INFO -> LogPrinter.info(fixTag, text)
            Log.WARN -> LogPrinter.warn(fixTag, text)
            else -> LogPrinter.error(fixTag, text)
        }
    }

    @JvmStatic
    fun printParts(priority: Int, tag: String?, parts: Array<out Any?>) {
        // With no parts, or with a Throwable first, the message is empty and all parts are passed
        // on; for example, parts (ex) gives an empty line plus ex's stack. Otherwise the first
        // part becomes the message.
        if (parts.isEmpty() || parts[0] is Throwable) {
            write(priority, tag, "", parts)
        } else {
            write(priority, tag, parts[0], parts.copyOfRange(1, parts.size))
        }
    }

    @JvmStatic
    fun compose(msg: Any?, parts: List<Any?>): String {
        val head = msg?.toString() ?: ""
        if (parts.isEmpty()) {
            return head
        }
        // Formatting is tried only when the message holds a '%'; String.format ignores parts
        // beyond the conversions.
        if (head.contains('%')) {
            try {
                // Locale.US keeps digits and decimal marks fixed whatever the device locale is. A
                // bad format such as "50%" with part 1 throws IllegalFormatException and falls
                // through to the joining below, giving "50%1".
                return String.format(Locale.US, head, *parts.toTypedArray())
            } catch (ignored: IllegalFormatException) {
            }
        }
        val sb = StringBuilder(head)
        // Parts are appended with no separator, so message "id=" with parts (5, null) gives
        // "id=5null". An object array such as arrayOf(1, 2) prints its contents as [1, 2].
        for (part in parts) {
            sb.append(if (part is Array<*>) part.contentToString() else part.toString())
        }
        return sb.toString()
    }
}
