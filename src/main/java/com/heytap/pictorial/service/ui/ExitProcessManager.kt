/*
 * Ends the UI process once it has been idle for a countdown. startExitCountdown and
 * restartExitCountdown first cancel any pending work, then start a timer on the io scheduler. When
 * that timer fires, checkCanExit runs on the io scheduler and hands an ExitCallback to
 * exitListener. Once the listener calls execute, the logs are flushed and a two second timer calls
 * System.exit on the main thread. stopCount acts as a generation counter shared by every timer, so
 * a callback from a countdown that was later stopped never starts that final timer.
 */
package com.heytap.pictorial.service.ui

import android.util.Log
import androidx.annotation.MainThread
import app.download2.DownloadApkStore
import io.reactivex.disposables.Disposable
import io.reactivex.Observable
import com.heytap.pictorial.common.Common
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.PictorialActivityManager
import com.heytap.pictorial.common_ui.utils.SecureUtils
import com.heytap.pictorial.coroutine.PDispatcher
import scheduling.SchedulerProvider
import schedulers.MainThreadSchedulers
import java.util.concurrent.TimeUnit

object ExitProcessManager {
    private const val TAG = "ExitProcessManager"
    private var countDownTimer: Disposable? = null
    private var finishTimer: Disposable? = null
    private var exitCheckTask: Disposable? = null
    /**
     * Raised by each stopAllTimers call; startExitTimer captures it and execute compares against
     * it. Volatile so the io-thread read of the default argument in scheduleExitCheck sees the
     * latest value.
     */
    @Volatile
    private var stopCount = 0

    /**
     * When set, both delays become 1 second.
     */
    var quickExit = false

    /**
     * Affects only startDelay, and is ignored when quickExit is set.
     */
    var extendedWait = false


    interface ExitCallback {
        fun execute()
    }

    /**
     * When null, a passing check does nothing. The listener decides whether and when execute runs.
     */
    var exitListener: ((ExitCallback) -> Unit)? = null

    /**
     * 无Activity、无下载安装任务且（需要时）未锁屏，才通知退出
     */
    private fun checkCanExit(isNeedUnLock: Boolean, checkStopCount: Int) {
        // All checks run and log even after one has already failed, so the log shows every reason
        // for staying alive.
        var canExit = true
        if (hasActivity()) {
            PictorialLog.logInfo(TAG, "[exitProcess] exist activity")
            canExit = false
        }
        if (DownloadApkStore.hasDownloadingApks()) {
            PictorialLog.logInfo(TAG, "[exitProcess] hasDownloadInstallingTask")
            canExit = false
        }
        // startExitCountdown passes true and restartExitCountdown passes false, so only the first
        // countdown waits for the keyguard to be unlocked.
        if (isNeedUnLock) {
            if (SecureUtils.isKeyguardLocked2()) {
                PictorialLog.logInfo(TAG, "[exitProcess] isKeyguardLocked = true")
                canExit = false
            }
        }
        PictorialLog.logInfo(TAG, "[exitProcess] canExit: $canExit")
        if (canExit) {
            exitListener?.invoke(object : ExitCallback {
                override fun execute() {
                    PictorialLog.flush(true)
                    // The 2 second timer only starts after the listener calls execute, and not
                    // at all if stopAllTimers ran since its countdown began; once started,
                    // stopAllTimers disposes it.
                    synchronized(this@ExitProcessManager) {
                        if (checkStopCount != stopCount) return
                        finishTimer = Observable.timer(
                            2, TimeUnit.SECONDS, PDispatcher.singleThreadScheduler()
                        ).observeOn(MainThreadSchedulers.scheduler).subscribe(
                            {
                                Log.i(TAG, "ui thread exit!")
                                // Rechecked because an activity may have opened during the two
                                // second wait.
                                if (!hasActivity()) {
                                    System.exit(0)
                                }
                            },
                            { Log.e(TAG, "ui thread exit error!") }
                        )
                    }
                }
            })
        }
    }

    /**
     * The result of checkCanExit is discarded. The default argument reads the current stopCount,
     * so a direct call is never treated as stale.
     */
    fun scheduleExitCheck(isNeedUnLock: Boolean, checkStopCount: Int = stopCount) {
        exitCheckTask = Observable.fromCallable {
            checkCanExit(isNeedUnLock, checkStopCount)
        }.subscribeOn(SchedulerProvider.ioScheduler()).subscribe()
    }

    /**
     * 简单封装，使用该方法时，需要检查是否是UI线程
     */
    @JvmStatic
    @MainThread
    fun startExitCountdown() {
        stopAllTimers()
        startExitTimer(startDelay, true)
    }

    /**
     * 简单封装，使用该方法时，需要检查是否是UI线程
     */
    @MainThread
    fun restartExitCountdown() {
        stopAllTimers()
        startExitTimer(restartDelay, false)
    }

    /**
     * 重新开始倒计时的退出等待秒数
     */
    val restartDelay: Long
        get() {
            // quickExit true gives 1 second, otherwise 60.
            return if (quickExit) {
                1
            } else {
                60
            }
        }

    /**
     * 启动倒计时的退出等待秒数
     */
    val startDelay: Long
        get() {
            // quickExit gives 1 second; otherwise extendedWait gives 3 and neither gives 5.
            return if (quickExit) {
                1
            } else {
                if (extendedWait) {
                    3
                } else {
                    5
                }
            }
        }

    /**
     * 总开关
     */
    @JvmStatic
    val isUnlockTimeSwitchOn: Boolean
        get() {
            val hostCallback = Common.instance.config.hostCallback
            // Treated as on when no host callback exists or the config value is "1"; a missing
            // callback falls back to "1".
            return (hostCallback?.getConfigValue(
                "uiService_exit_unlock_time_three_switch", "1"
            ) ?: "1") == "1"
        }

    fun hasActivity(): Boolean {
        val hasActivities = PictorialActivityManager.instance.hasActivities()
        // 如果只有纯speed UI进程，则直接杀进程退出即可
        if (hasActivities && PictorialActivityManager.instance.isOnlyUISpeedActivity()) {
            return false
        }
        return hasActivities
    }

    fun startExitTimer(time: Long, isNeedUnLock: Boolean) {
        PictorialLog.logInfo(TAG, "[start] time = $time, isNeedUnLock = $isNeedUnLock")
        // Captured before the timer starts. For example, if 3 is captured and stopAllTimers raises
        // the count to 4 during the wait, execute returns early.
        val timerStopCount = stopCount
        // Runs on the io scheduler, so the exit check never runs on the main thread.
        countDownTimer = Observable.timer(time, TimeUnit.SECONDS, SchedulerProvider.ioScheduler())
            .subscribe({ scheduleExitCheck(isNeedUnLock, timerStopCount) }, { exception ->
                PictorialLog.logInfo(TAG, "[exitCountDown] error = ${exception.message}")
            })
    }

    fun stopAllTimers() {
        PictorialLog.logInfo(TAG, "[stop]")
        synchronized(this) {
            // Incremented under the same lock execute holds. Execute therefore either sees the new
            // count and returns, or has already stored finishTimer, which the next line then
            // disposes.
            stopCount++
            countDownTimer?.dispose()
            exitCheckTask?.dispose()
            finishTimer?.dispose()
        }
    }

    /** The quick exit flag, under the name the exit task logs. */
    fun isQuickExit() = quickExit
}
