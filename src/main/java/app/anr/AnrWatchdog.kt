/*
 * Base for startup watchdogs that end the process if startup runs too long. startAnrCheck posts a
 * task to a handler thread that other watchdogs may share. The task is timed to run once the
 * threshold has passed since BaseApplication.getLaunchTime(). If the elapsed time has reached the
 * threshold when the task runs, it flushes logs and exits the process. release removes the pending
 * task. Subclasses supply the log tag and the two config keys, which are read through ConfigKeys
 * and ServerConfigMmkvHelper, and the check is off unless the function key holds true.
 */
package app.anr

import android.content.Context
import android.os.Handler
import android.os.HandlerThread
import android.os.SystemClock
import app.config3.ConfigKeys
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.config.mmkv.ServerConfigMmkvHelper

abstract class AnrWatchdog(private val handlerThread: HandlerThread): DebugUtil {

    companion object {
        private const val MAIN_THREAD_ANR_TIME = 6000L
    }

    private var startTime: Long = 0

    private var handler: Handler? = null

    abstract val logTag: String

    abstract val thresholdConfigKey: String

    abstract val functionConfigKey: String

    fun obtainHandler(): Handler? {
        if (!handlerThread.isAlive) {
            handlerThread.start()
        }
        // The thread may already have been started by another watchdog sharing it
        if (handler == null) {
            handler = Handler(handlerThread.looper)
        }
        return handler
    }

    /**
     * Any exception while reading the config counts as not supported.
     */
    fun isFunctionSupported(): Boolean {
        val isConfigSupport: Boolean = try {
            val configKey = ConfigKeys.buildKey(functionConfigKey)
            ServerConfigMmkvHelper.getBoolean(configKey, false)
        } catch (e: Throwable) {
            false
        }
        log(logTag, "[isSupportFunction],isConfigSupport=$isConfigSupport")
        return isConfigSupport
    }

    /**
     * Falls back to 6000 ms when the stored value is zero or negative, or when the read throws.
     */
    fun readThresholdMs(): Long {
        var thresholdTimeMs = MAIN_THREAD_ANR_TIME
        try {
            val configKey = ConfigKeys.buildKey(thresholdConfigKey)
            val time = ServerConfigMmkvHelper.getLong(configKey, MAIN_THREAD_ANR_TIME)
            if (time > 0) {
                thresholdTimeMs = time
            }
        } catch (e: Throwable) {
        }
        return thresholdTimeMs
    }

    open fun startAnrCheck(context: Context) {
        if (!isFunctionSupported()) {
            log(logTag, "config is not support.")
            return
        }
        // Subtracts the time already spent since launch. With a 6000 ms threshold and 2500 ms
        // elapsed, the task is posted after 3500 ms. Past 6000 ms the delay is clamped to 0, so
        // the task runs at once.
        var delayTime =readThresholdMs()
        val now = SystemClock.elapsedRealtime()
        val offsetTime = now - BaseApplication.getLaunchTime()
        if (offsetTime > 0) {
            delayTime -= offsetTime
        }
        delayTime = if (delayTime > 0) {
            delayTime
        } else {
            0
        }
        log(logTag, "[startAnrCheck],delayTime=$delayTime,nowTime=$now,bootTime=${BaseApplication.getLaunchTime()}")
        obtainHandler()?.postDelayed(anrCheckTask, delayTime)
    }

    open fun release(context: Context) {
        handler?.removeCallbacks(anrCheckTask)
        startTime = 0
        log(logTag, "[release]")
    }

    /**
     * Re-reads the threshold when it runs and exits only if the elapsed time has reached it;
     * otherwise it only logs.
     */
    private val anrCheckTask = Runnable {
        val configThresholdMs = readThresholdMs()
        val timeOffset = SystemClock.elapsedRealtime() - BaseApplication.getLaunchTime()
        log(logTag, "[anrCheckRunnable],offsetTime=$timeOffset,configTime=$configThresholdMs")
        if (timeOffset >= configThresholdMs) {
            handleAnrHappen()
        } else {
            log(logTag, "else condition.offsetTime=$timeOffset,configTime=$configThresholdMs")
        }
    }

    private fun handleAnrHappen() {
        try {
            log(logTag, "[anrCheckRunnable],start exit process....")
            PictorialLog.flush(true)
            System.exit(0)
        } catch (e: Throwable) {
        }
    }

}
