/*
 * Guards the first service start after boot. When uptime is under 150 s, it posts a check on the
 * supplied HandlerThread to run 3.5 s later. If KeepAliveService is not running at that point, the
 * check commits a marker to SharedPreferences and exits the process. A later start inside the same
 * window finds the marker, skips the check and clears the marker after 30 s, so a restart after
 * that exit is not killed by the same check. startAnrCheck schedules the work, and onDestroy
 * cancels a pending check.
 */
package app.anr

import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.HandlerThread
import android.os.SystemClock
import com.heytap.pictorial.KeepAliveService
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.config.mmkv.ServerConfigMmkvHelper
import app.config3.ConfigKeys

/**
 * 开机后首次启动服务时，延迟检查服务是否已初始化，未初始化则记录标记并主动结束进程
 */
internal class FirstRebootAnrChecker(private val handlerThread: HandlerThread) : AnrChecker {
    /**
     * Kept as single instances so removeCallbacks in quitThread can match the posted check.
     */
    private val anrCheckRunnable = Runnable { runAnrCheck() }
    private val resetFirstFlagRunnable = Runnable { runResetFirstFlag() }
    private var handler: Handler? = null

    /**
     * Uptime since boot from elapsedRealtime, taken in startAnrCheck and compared against 150000
     * ms.
     */
    private var rebootTimeMs = 0L
    private val rebootTime
        get() = rebootTimeMs

    /**
     * Volatile so the flag set in startAnrCheck is seen by clearAnrCheck when onDestroy runs on
     * another thread.
     */
    @Volatile
    private var hasPostCheck = false

    /**
     * anr 检查逻辑，如果不存活则主动结束进程
     */
    private fun runAnrCheck() {
        log(TAG, "[anrCheckRunnable],serviceInitFlag = ${KeepAliveService.isRunning()}")
        if (!KeepAliveService.isRunning()) {
            runCatching {
                log(TAG, "start exit process.")
                // commit blocks until the marker is written, so it is stored before System.exit
                // ends the process.
                recordIsFirstStartService(BaseApplication.getInstance(), FIRST_START, true)
                System.exit(0)
            }.onFailure {
                log(TAG, "FistRebootAnrCheckImpl exit error: ${it.message}")
            }
        }
    }

    private fun runResetFirstFlag() {
        log(TAG, "[resetFirstFlagRunnable],running reset....")
        // Clears the marker so the next boot window runs the check again; apply is enough because
        // the process keeps running.
        recordIsFirstStartService(BaseApplication.getInstance(), NOT_FIRST_START, false)
        quitThread()
    }

    /**
     * Starts the thread if it is not alive and creates the handler once. Later calls
     * keep the existing handler.
     */
    private fun ensureHandler() {
        if (!handlerThread.isAlive) {
            handlerThread.start()
        }
        if (handler == null) {
            handler = Handler(handlerThread.looper)
        }
    }

    private fun clearAnrCheck() {
        log(TAG, "[clearAnrCheck],hasPostCheck=$hasPostCheck")
        // Nothing to cancel when startAnrCheck returned early or posted only the reset runnable.
        if (!hasPostCheck) return
        hasPostCheck = false
        quitThread()
    }

    private fun getFirstStartServiceFlagValue(context: Context): Int {
        return try {
            val value = context.getSharedPreferences(SP_NAME_FOR_ANR_CHECK, Context.MODE_PRIVATE)?.getInt(KEY_IS_FIRST_START_SERVICE, 0)
            log(TAG, "[getFirstStartServiceFlagValue],value = $value")
            // A missing key, a null result or an exception all yield 0, which equals
            // NOT_FIRST_START and so counts as a first start.
            value ?: 0
        } catch (e: Throwable) {
            log(TAG, "[getFirstStartServiceFlagValue],error = ${e.message}")
            0
        }

    }

    private fun quitThread() {
        // Removes only a pending anrCheckRunnable; a posted resetFirstFlagRunnable still runs.
        handler?.removeCallbacks(anrCheckRunnable)
        log(TAG, "[quitThread] finish")
    }

    private fun recordIsFirstStartService(context: Context, value: Int, sync: Boolean) {
        runCatching {
            log(TAG, "[recordIsFirstStartService],value=$value")
            val sp = context.getSharedPreferences(SP_NAME_FOR_ANR_CHECK, Context.MODE_PRIVATE)
            if (sync) {
                sp?.edit()?.putInt(KEY_IS_FIRST_START_SERVICE, value)?.commit()
            } else {
                sp?.edit()?.putInt(KEY_IS_FIRST_START_SERVICE, value)?.apply()
            }
        }.onFailure {
            log(TAG, "[recordFirstStartService],error = ${it.message}")
        }
    }

    override fun onDestroy(context: Context) {
        clearAnrCheck()
    }

    override fun startAnrCheck(context: Context) {
        var isSupportForLowOS15 = false
        // A failed config read leaves the flag false.
        runCatching {
            isSupportForLowOS15 = ServerConfigMmkvHelper.getBoolean(
                ConfigKeys.buildKey("first_boot_anr_checker_for_low_15"),
                false
            )
        }

        // On API 33 (TIRAMISU) or lower, the check runs only if the server flag enables it.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.TIRAMISU && !isSupportForLowOS15) {
            log(TAG, "[startAnrCheck],SDK version = ${Build.VERSION.SDK_INT},isSupportForLowOS15=$isSupportForLowOS15")
            return
        }
        log(TAG, "startAnrCheck")
        rebootTimeMs = SystemClock.elapsedRealtime()
        log(TAG, "[startAnrCheck],reboot time = $rebootTime")

        if (rebootTime > 150000.0) {
            // 如果距离开机已经超过2分半，不处理，继续服务
            recordIsFirstStartService(context, NOT_FIRST_START, false)
            return
        }
        // Example: started 20 s after boot with flag 0, the check runs at 23.5 s. After its exit,
        // a restart at 40 s reads 1 and posts the reset for 70 s instead.
        val isFirstTime = getFirstStartServiceFlagValue(context) != FIRST_START
        log(TAG, "[startAnrCheck],isFirstTime =$isFirstTime")

        ensureHandler()
        if (isFirstTime) {
            handler?.postDelayed(anrCheckRunnable, REBOOT_DELAY_TIME)
            hasPostCheck = true
        } else {
            log(TAG, "[startAnrCheck],start reset runnable.")
            handler?.postDelayed(resetFirstFlagRunnable, REBOOT_RESET_DELAY_TIME)
        }
    }

    private companion object {
        const val TAG = "FistRebootAnrCheckImpl"

        const val REBOOT_DELAY_TIME = 3500L
        const val REBOOT_RESET_DELAY_TIME = 30000L

        const val NOT_FIRST_START = 0
        const val FIRST_START = 1
        const val KEY_IS_FIRST_START_SERVICE = "key_is_first"
        const val SP_NAME_FOR_ANR_CHECK = "sp_anr_check"
    }

}
