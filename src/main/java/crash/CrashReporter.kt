package crash

import android.content.Context
import com.heytap.pictorial.common.PictorialLog

/**
 * Crash reporting of the app process: an uncaught exception is written to the app log, then
 * passed on to the handler that was installed before (which ends the process).
 */
object CrashReporter {
    private const val TAG = "CrashReporter"

    @Volatile
    private var installed = false

    @JvmStatic
    fun init(context: Context?) {
        if (installed) return
        synchronized(this) {
            if (installed) return
            installed = true
            val previous = Thread.getDefaultUncaughtExceptionHandler()
            Thread.setDefaultUncaughtExceptionHandler { thread, e ->
                runCatching {
                    PictorialLog.logError(TAG, "uncaught in ${thread.name}: ${android.util.Log.getStackTraceString(e)}")
                }
                previous?.uncaughtException(thread, e)
            }
        }
    }
}
