/*
 * Decides, inside the UI process, whether to kill itself when the main process checks on it.
 * startCheck clears the init flag and registers a callback with the IUiServiceAnrCheck service.
 * awakeUIServiceInitFinish later sets the flag on the single scheduler thread. When the main
 * process calls notifyUiProcessExist and the flag is still false, the process exits. Both paths do
 * nothing unless the server config "open_ui_service_anr_check" is 1. startCheck must run before
 * awakeUIServiceInitFinish, because a later reset would wipe the finished state.
 */
package com.heytap.pictorial.service.ui

import android.util.Log
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.UIServerConfig
import com.heytap.pictorial.service.IUiAnrCallback
import com.heytap.pictorial.service.IUiServiceAnrCheck
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asCoroutineDispatcher
import schedulers.SchedulerProvider

/**
 * UI进程侧的ANR检查:收到Main进程回调时,若尚未完成初始化则退出当前进程
 */
object AwakeServiceAnr4UI {

    private const val TAG = "AwakeServiceAnr4UI"

    /**
     * Volatile because the flag is written on the single scheduler thread and read on the binder
     * thread that delivers the callback.
     */
    @Volatile
    private var awakeUIServiceInit = false

    /**
     * 标记UI唤醒服务初始化完成
     */
    fun awakeUIServiceInitFinish() {
        // Runs on the single scheduler, so the flag is set some time after this returns, not when
        // it is called.
        CoroutineScope(
            SchedulerProvider.single().asCoroutineDispatcher()
        ).launch {
            // The config is read again here, so turning the check off after startCheck leaves the
            // flag false.
            if (!isAnrCheckOpen) {
                log(TAG, "[awakeUIServiceInitFinish],not open check.")
                return@launch
            }
            awakeUIServiceInit = true
        }
    }

    /**
     * 是否开启Main进程与UI进程anr检查
     */
    private val isAnrCheckOpen: Boolean
        get() = UIServerConfig.getCacheIntValue2(
            "open_ui_service_anr_check",
            0
        ) == 1


    /**
     * 开始检测
     */
    fun startCheck() {

        if (!isAnrCheckOpen) {
            log(TAG, "[startCheck],not open check.")
            return
        }

        //重置初始化状态
        awakeUIServiceInit = false

        //注册回调,收到回调时若未完成初始化则退出当前进程
        ServiceLocator.getService(IUiServiceAnrCheck::class.java)?.registAnrCheckCallback(
            UiProcessExistCallback()
        )
    }

    class UiProcessExistCallback : IUiAnrCallback.Stub() {

        override fun notifyUiProcessExist() {
            try {
                log(
                    TAG,
                    "[linkToMainProcess],receive callback,isAwakeUIServiceInit=$awakeUIServiceInit"
                )
                // A false flag means startCheck ran but initialization never reported finishing.
                // Exiting with status 0 ends the whole UI process.
                if (!awakeUIServiceInit) {
                    log(TAG, "[linkToMainProcess],exit process.")
                    System.exit(0)
                }
            } catch (e: Throwable) {
                log(TAG, "[linkToMainProcess],error message =${e.message}")
            }
        }
    }

    /**
     * Writes each message to logcat at error level and also to PictorialLog at verbose level.
     */
    private fun log(tag: String, msg: String) {
        Log.e(tag, msg)
        PictorialLog.logVerbose(tag, msg)
    }
}
