/*
 * Logs device diagnostics once at startup. run first records the Android and ROM versions along
 * with one reason the lock screen may or may not show pictorial content, then schedules a delayed
 * user agent log. printUserAgent returns at once, so its log line appears about ten seconds later,
 * after run has finished.
 */
package com.heytap.pictorial.init.base.business

import android.annotation.SuppressLint
import android.app.Application
import android.os.Build
import com.heytap.pictorial.application.ProcessInfoProvider
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.coroutine.PDispatcher
import com.heytap.pictorial.init.InitTask
import com.heytap.pictorial.init.StartupLifecycle
import com.heytap.pictorial.init.TaskConfig
import com.heytap.pictorial.utils.DeviceUtils
import com.heytap.pictorial.utils.LockScreenUtils
import com.heytap.pictorial.utils.OsVersionUtils
import com.heytap.pictorial.utils.PictorialUserAgent
import com.heytap.pictorial.utils.PrivacyDialogUtils
import io.reactivex.Single
import java.util.concurrent.TimeUnit

/**
 * Business task for printing base (application) information.
 */
class BasePrintTask(private val application: Application) : InitTask(
    name = "BasePrintTask",
    config = TaskConfig.TaskConfigBuilder()
        .withProcesses(ProcessInfoProvider.getBaseAllValue())
        .withLifecycle(StartupLifecycle.ON_CREATE)
        .withThread(30001)
        .withPriority(5060)
        .build()
) {
    /**
     * Core run logic: logging keyguard state and the user agent.
     */
    override fun run() {
        // logKeyguardState catches every Throwable itself, so this catch mainly covers
        // printUserAgent, whose checks and subscribe call have no guard of their own.
        try {
            PictorialLog.logDebug(TAG, "[run] Printing logs")
            logKeyguardState()
            printUserAgent()
            PictorialLog.logInfo(TAG, "[run] Logs printed")
        } catch (e: Exception) {
            PictorialLog.logWarn(TAG, "[run] Log print failed", e)
        }
    }

    /**
     * Logs the Android and ROM versions and why the keyguard may not show pictorial.
     */
    fun logKeyguardState() {
        try {
            PictorialLog.logInfo(
                TAG,
                "[justPrintLog] androidVersion: ${Build.VERSION.SDK_INT}, " +
                        "oplusVersion: ${OsVersionUtils.OplusRomInfo.ROM_VERSION}"
            )
            // The checks are ordered so that exactly one reason is logged; for example, a default
            // keyguard with auto play off logs the customize wallpaper line.
            if (!LockScreenUtils.getInstance().isDefaultKeyguard) {
                PictorialLog.logInfo(TAG, "[justPrintLog] -- not default keyguard, maybe third theme!")
            } else if (!DeviceUtils.isAutoPlay()) {
                PictorialLog.logInfo(TAG, "[justPrintLog] -- not auto play, maybe set customize wallpaper!")
            } else {
                PictorialLog.logInfo(TAG, "[justPrintLog] -- nomal keyguard show pictorial!")
            }
        } catch (t: Throwable) {
            PictorialLog.logError(TAG, "[justPrintLog] catch error", t)
        }
    }

    /**
     * Logs the user agent after a 10 second delay, when the welcome switch is on
     * and no privacy dialog is pending.
     */
    @SuppressLint("CheckResult")
    fun printUserAgent() {
        // When the welcome switch is off or a privacy dialog is still due, nothing is scheduled
        // and no user agent is logged on this launch.
        if (DeviceUtils.isWelcomeSwitchOn() && 
            !PrivacyDialogUtils.shouldShowPrivacyDialog()) {
            // The returned Disposable is not kept, hence the CheckResult suppression; the timer
            // emits once after 10 seconds, and the user agent is then built on this same
            // scheduler.
            Single.timer(10L, TimeUnit.SECONDS, PDispatcher.singleThreadScheduler())
                .observeOn(PDispatcher.singleThreadScheduler())
                .subscribe(
                    {
                        PictorialLog.logInfo(TAG, "[printKKUA] kkua: " + 
                                PictorialUserAgent.getInstance().getUserAgent(application))
                    },
                    {
                        // Errors from the timer or from building the user agent are only logged,
                        // at verbose level.
                        PictorialLog.logVerbose(TAG, "error: ${it.message}")
                    }
                )
        }
    }

    companion object {
        private const val TAG = "BasePrintTask"
    }
}
