/*
 * Routes every log call, whatever its name, to one private print step that picks the output at
 * call time. It uses the printer set by setLogger when there is one, and otherwise Logger2 with
 * the numeric priority. The many names are aliases: d and logDebug log at debug, i and logInfo at
 * info, logWarn and logWarning at warn, and e and logError at error.
 */
package app.log

import android.util.Log
import com.heytap.pictorial.common.Logger2
import provider.LogPrinter

/**
 * Logger of the distribution parts: lines go to the printer set by the host, or to [Logger2]
 * while none is set.
 */
object AppLog {
    @Volatile
    private var printer: LogPrinter? = null

    @JvmStatic
    fun setLogger(logger: LogPrinter) {
        printer = logger
    }

    private fun print(priority: Int, tag: String?, msg: String?, args: Array<out Any?>) {
        // Read once into a local, so a setLogger on another thread cannot change the printer
        // between the null check and the call.
        val p = printer
        if (p == null) {
            Logger2.println(priority, tag, msg, args)
            return
        }
        when (priority) {
            // The spread passes the array on as separate varargs rather than as a single array
            // argument.
            Log.VERBOSE -> p.verbose(tag, msg, *args)
            Log.DEBUG -> p.debug(tag, msg, *args)
            Log.INFO -> p.info(tag, msg, *args)
            Log.WARN -> p.warn(tag, msg, *args)
            else -> p.error(tag, msg, *args)
        }
    }

    @JvmStatic
    fun logVerbose(tag: String?, msg: String?, vararg args: Any?) = print(Log.VERBOSE, tag, msg, args)

    @JvmStatic
    fun logDebug(tag: String?, msg: String?, vararg args: Any?) = print(Log.DEBUG, tag, msg, args)

    @JvmStatic
    fun d(tag: String?, msg: String?, vararg args: Any?) = print(Log.DEBUG, tag, msg, args)

    @JvmStatic
    fun logInfo(tag: String?, msg: String?, vararg args: Any?) = print(Log.INFO, tag, msg, args)

    @JvmStatic
    fun i(tag: String?, msg: String?, vararg args: Any?) = print(Log.INFO, tag, msg, args)

    @JvmStatic
    fun logWarn(tag: String?, msg: String?, vararg args: Any?) = print(Log.WARN, tag, msg, args)

    @JvmStatic
    fun logWarning(tag: String?, msg: String?, vararg args: Any?) = print(Log.WARN, tag, msg, args)

    @JvmStatic
    fun logError(tag: String?, msg: String?, vararg args: Any?) = print(Log.ERROR, tag, msg, args)

    @JvmStatic
    fun e(tag: String?, msg: String?, vararg args: Any?) = print(Log.ERROR, tag, msg, args)
}
