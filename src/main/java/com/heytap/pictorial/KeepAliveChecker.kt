/*
 * Decides, for the main process, whether keep-alive should be marked active through DeviceUtils
 * and whether the process should end itself. scheduleInit registers forever observers on pulling,
 * downloading, user-present, screen, core-init and UI-style live data, and most of them lead to
 * startCheck. startCheck runs on an IO coroutine: computeStatus picks one status by priority,
 * handleStatus sets keep-alive from it, then checkExitProcess may call exitProcess. Pulling or
 * download starts, notifications and screen events clear keep-alive directly without a full check.
 */
package com.heytap.pictorial

import android.annotation.SuppressLint
import app.ralraren.VersionController
import app.poll.ServerConfigManager
import com.heytap.pictorial.actionhandler.ScreenOnOffHandler
import com.heytap.pictorial.actionhandler.UserPresentHandler
import com.heytap.pictorial.annotation.HostProcess
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.utils.KeyguardUtil
import com.heytap.pictorial.core.PictorialCore
import com.heytap.pictorial.core.PullImageDispatcher
import com.heytap.pictorial.core.PullImageDispatcherV10
import com.heytap.pictorial.core.download.DownloadCenter
import com.heytap.pictorial.notification.remind.RemindNotificationManager
import com.heytap.pictorial.requestfreese.RequestFreezeManager
import com.heytap.pictorial.requestfreese.RequestInfo
import com.heytap.pictorial.requestfreese.RunningType
import com.heytap.pictorial.service.MainProxyImpl
import com.heytap.pictorial.utils.CommonUtils
import com.heytap.pictorial.utils.DeviceUtils
import com.heytap.pictorial.utils.SystemUtil
import com.heytap.pictorial.utils.UIControlUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.system.exitProcess

/**
 * 保活状态检测器
 *
 */
@HostProcess("main")
object KeepAliveChecker {
    /**
     * Set by every download-active callback and cleared by every inactive one, so the long-task
     * request goes out only on the first active callback after a reset, and only if the screen is
     * off at that moment.
     */
    private val taskStarted = AtomicBoolean(false)

    private fun checkDefault() {
        startCheck()
    }

    fun onUserPresent() {
        PictorialLog.logDebug(TAG, "onUserPresent")
        startCheck()
        RemindNotificationManager.onUserPresent(true)
    }

    /**
     * Used on UI-style changes: the gap becomes 0 and downloading counts like idle, so an idle or
     * downloading status ends the process at once.
     */
    private fun checkIgnoreAll() {
        startCheck(ignoreGapTime = true, ignoreDownloading = true)
    }

    fun onScreenOff() {
        PictorialLog.logDebug(TAG, "screenOff")
        DeviceUtils.setKeepAliveActive(false)
    }

    private fun checkCancelTask(status: Boolean) {
        if (!status) {
            PictorialLog.logDebug(TAG, "[checkCancelTask]" + ",cancel all task.")
            RequestFreezeManager.cancelAll()
            taskStarted.set(false)
            return
        }

        // The screen query runs on an IO coroutine, and the flag is read and set there rather than
        // on the observer's thread.
        CoroutineScope(Dispatchers.IO).launch {
            val screenOn = SystemUtil.isScreenOn(BaseApplication.getInstance())
            if (!taskStarted.get() && !screenOn) {
                RequestFreezeManager.dispatchRequest(
                    RequestInfo(RunningType.LongTask, "checkCancelRequestTask")
                ) { info ->
                    PictorialLog.logInfo(TAG, "[checkCancelRequestTask],response info=$info")
                }
            }
            // Set even when nothing was dispatched, so later active callbacks send nothing until
            // an inactive callback clears the flag.
            taskStarted.set(true)
        }
    }

    private fun hasException(): Boolean {
        // Only a value of exactly true passes, so a null value also counts as the exceptional
        // state.
        if (PictorialCore.isPictorialInited().value != true) {
            PictorialLog.logError(TAG, "[checkException] core not init!")
            return true
        }
        return false
    }

    private fun checkExitProcess(status: Int, ignoreGapTime: Boolean, ignoreDownloading: Boolean) {
        // Exit is considered only when idle, or when downloading and ignoreDownloading is set;
        // every other status returns here.
        if (status != STATUS_IDLE && (!ignoreDownloading || status != STATUS_DOWNING)) return

        val timeSinceBoot = BaseApplication.getElapsedSinceLaunch()
        val hasException = hasException()
        // 间隔单位为小时
        val configGap = when {
            ignoreGapTime -> 0
            // Gaps are in hours: the exception default is 6 with a floor of 1, and the normal
            // default is 72 with a floor of 24, so a server value of 10 becomes 24.
            hasException -> ServerConfigManager.getInstance()
                .getIntConfig("exception_exit_process_gap", 6)
                .coerceAtLeast(1)

            else -> ServerConfigManager.getInstance().getIntConfig("normal_exit_process_gap", 72)
                .coerceAtLeast(24)
        }
        // The Long literal keeps the product in Long, e.g. 72 * 3600000 = 259200000 ms; a gap of 0
        // always passes. Elapsed time is read again here, and timeSinceBoot is only logged.
        val canExit = BaseApplication.getElapsedSinceLaunch() >= configGap * 3600000L

        PictorialLog.logInfo(
            TAG,
            "[checkExitProcess] canExit: $canExit, hasException: $hasException, " +
                    "timeSinceBoot: $timeSinceBoot, configGap: $configGap, ignoreGapTime: $ignoreGapTime"
        )
        // Flushes the log before a possible exitProcess so the decision line is not lost with the
        // process.
        PictorialLog.flush(true)
        if (canExit) {
            exitProcess(0)
        }
    }

    /**
     * Each call launches a new coroutine in a fresh IO scope, so several checks may run at once;
     * any Throwable is logged and not rethrown.
     */
    private fun startCheck(ignoreGapTime: Boolean = false, ignoreDownloading: Boolean = false) {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val status = computeStatus()
                PictorialLog.logInfo(TAG, "[doCheck] status: ${statusName(status)}")

                // 按状态处理保活任务
                handleStatus(status)

                // 处理进程退出检测
                checkExitProcess(status, ignoreGapTime, ignoreDownloading)

            } catch (e: Throwable) {
                PictorialLog.logError(TAG, "[doCheck] catch exception", e)
            }
        }
    }


    private fun statusName(status: Int) = when (status) {
        STATUS_KEYGUARD_LOCKED -> "STATUS_KEYGUARD_LOCKED"
        STATUS_EXISTS_NOTIFICATION -> "STATUS_EXISTS_NOTIFICATION"
        STATUS_PULLING -> "STATUS_PULLING"
        STATUS_DOWNING -> "STATUS_DOWNING"
        STATUS_IDLE -> "STATUS_IDLE"
        STATUS_UI_EXIST -> "STATUS_UI_EXIST"
        else -> "UNKNOWN"
    }

    /**
     * 检测状态判断
     */
    private fun handleStatus(status: Int) {
        // Nothing changes unless the version controller reports the first decoupling version and
        // the server switch enables support.
        if (!VersionController.getInstance().isFirstDecouplingVersion() || !isSupported()) return

        // Keyguard locked, notification, pulling and downloading are busy; idle and UI-exist both
        // turn keep-alive on.
        if (isBusyStatus(status)) {
            DeviceUtils.setKeepAliveActive(false)
            return
        }
        DeviceUtils.setKeepAliveActive(true)
    }

    /**
     * 检测状态 - 在 IO 线程实时查询所有状态
     */
    private fun computeStatus(): Int {
        // The first match wins, so a locked keyguard during a download reports
        // STATUS_KEYGUARD_LOCKED and blocks exit. No branch here yields
        // STATUS_EXISTS_NOTIFICATION.
        return when {
            KeyguardUtil.isKeyguardLocked3() -> STATUS_KEYGUARD_LOCKED
            // A true core-init value blocks exit but is not a busy status for keep-alive.
            MainProxyImpl.coreInitLiveData.value == true -> STATUS_UI_EXIST
            (if (UIControlUtil.is10UIStyle())
                PullImageDispatcherV10.getActiveLiveData() else PullImageDispatcher.runningLiveData)
                .value == true -> STATUS_PULLING

            DownloadCenter.activeStateLiveData.value == true -> STATUS_DOWNING
            else -> STATUS_IDLE
        }
    }

    /**
     * Every call adds another set of forever observers, and none are removed here.
     */
    @SuppressLint("CheckResult")
    fun scheduleInit() {
        CommonUtils.doActionAfterBoot(5000) {
            // Pull changes are observed on the non-V10 dispatcher's live data, while computeStatus
            // reads the V10 one under the 10 UI style.
            PullImageDispatcher.runningLiveData.observeForever { onPullingChanged(it) }
            DownloadCenter.activeStateLiveData.observeForever {
                onDowningChanged(it)
                // Runs after onDowningChanged, so on false a check is scheduled first and then all
                // freeze requests are cancelled.
                checkCancelTask(it)
            }
            UserPresentHandler.presentLiveData.observeForever {
                if (it) {
                    onUserPresent()
                }
            }
            ScreenOnOffHandler.screenOnLiveData.observeForever {
                if (it) {
                    onScreenOff()
                }
            }
            // observeForever delivers an already set value on registration, so these may trigger
            // checks alongside the explicit startCheck below.
            MainProxyImpl.coreInitLiveData.observeForever { checkDefault() }
            UIControlUtil.liveData.observeForever { checkIgnoreAll() }
            startCheck()
        }
    }

    /**
     * 保活场景开关
     */
    private fun isSupported(): Boolean {
        // Despite the key name, a value of 1 (the default) means supported, and any other value
        // disables it.
        return ServerConfigManager.getInstance().getIntConfig("disable_alive_support", 1) == 1
    }

    fun onNotificationShow() {
        PictorialLog.logInfo(TAG, "notificationShow")
        DeviceUtils.setKeepAliveActive(false)
    }

    fun onConfigChanged() {
        val isSupport = isSupported()
        PictorialLog.logInfo(TAG, "onConfigChanged isSupport: $isSupport")
        // Only disabling acts here; re-enabling waits for the next startCheck.
        if (!isSupport) {
            // 关闭保活场景
            DeviceUtils.setKeepAliveActive(false)
        }
    }

    private fun onDowningChanged(isDowning: Boolean) {
        PictorialLog.logInfo(TAG, "isDowning = $isDowning")
        // Starting clears keep-alive at once, while stopping runs a full check that may re-enable
        // it or exit.
        if (isDowning) {
            DeviceUtils.setKeepAliveActive(false)
        } else {
            startCheck()
        }
    }

    private fun onPullingChanged(isPulling: Boolean) {
        PictorialLog.logInfo(TAG, "isPulling = $isPulling")
        // Same pattern as downloads: starting clears keep-alive, stopping runs a full check.
        if (isPulling) {
            DeviceUtils.setKeepAliveActive(false)
        } else {
            startCheck()
        }
    }

    private fun isBusyStatus(status: Int): Boolean {
        return when (status) {
            STATUS_KEYGUARD_LOCKED,
            STATUS_EXISTS_NOTIFICATION,
            STATUS_PULLING,
            STATUS_DOWNING -> true

            else -> false
        }
    }

    private const val TAG = "KeepAliveChecker"

    /**
     * Status codes are only compared and logged; their numeric order carries no meaning beyond the
     * checks above.
     */
    private const val STATUS_IDLE = 0
    private const val STATUS_KEYGUARD_LOCKED = 1
    private const val STATUS_EXISTS_NOTIFICATION = 2
    private const val STATUS_PULLING = 3
    private const val STATUS_DOWNING = 4
    private const val STATUS_UI_EXIST = 5

}
