package app.repository

import android.util.Log
import com.heytap.common.LogLevel

/** The network stack's logger: writes to the Android log what is at or above its level. */
class HttpDnsLogger @JvmOverloads constructor(var logLevel: LogLevel = LogLevel.LEVEL_WARNING) {

    fun log(tag: String, message: String) {
        if (logLevel <= LogLevel.LEVEL_INFO) Log.i(tag, message)
    }

    @JvmOverloads
    fun debug(tag: String, message: String, t: Throwable? = null) {
        if (logLevel <= LogLevel.LEVEL_DEBUG) Log.d(tag, message, t)
    }

    fun info(tag: String, message: String) = log(tag, message)

    @JvmOverloads
    fun warn(tag: String, message: String, t: Throwable? = null) {
        if (logLevel <= LogLevel.LEVEL_WARNING) Log.w(tag, message, t)
    }

    fun error(tag: String, message: String, t: Throwable? = null) {
        if (logLevel <= LogLevel.LEVEL_ERROR) Log.e(tag, message, t)
    }

    /** Receives every line the logger is given, whatever its level (the config's log hook). */
    fun interface LogHook {
        fun onLog(tag: String, message: String)
    }

    @Volatile
    private var logHook: LogHook? = null

    fun setLogHook(hook: LogHook) {
        logHook = hook
    }

    /** Writes the line at info level and hands it to the hook, if one is set. */
    fun addLog(tag: String, message: String) {
        log(tag, message)
        logHook?.onLog(tag, message)
    }

    companion object {
        /** Logs through the center's logger, when it has one. */
        @JvmStatic
        fun log(logger: HttpDnsLogger?, tag: String, message: String) {
            logger?.log(tag, message)
        }
    }
}
