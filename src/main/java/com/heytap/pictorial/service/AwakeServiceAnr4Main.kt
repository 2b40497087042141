/*
 * Holds a callback sent by the UI process over Binder. When server config enables it, calls that
 * callback's notifyUiProcessExist 15 seconds after startCheck. Registration links to the callback
 * binder's death, so a dead process clears the callback and cancels the pending check. The check
 * runnable reads the callback when it runs, so once the callback is cleared it does nothing.
 */
package com.heytap.pictorial.service

import android.os.Handler
import android.os.Looper
import android.util.Log
import com.heytap.pictorial.config.utils.ServerConfigSdkManager
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asCoroutineDispatcher

/**
 * 1.主进程通过 registAnrCheckCallback 注册回调，这里的逻辑在Binder线程，而不是主线程
 * 2.考虑到代码的执行可能是在binder线程中，所以逻辑在重点部分加入了异常处理
 */
object AwakeServiceAnr4Main : IUiServiceAnrCheck.Stub() {

    private val TAG = "AwakeServiceAnr4Main"

    // 主进程对象，通过回调实现相互通信
    private var uiAnrCallback: IUiAnrCallback? = null

    private var anrCheckStarted = false

    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Posted on the main handler, but the Binder call runs on the RxJava single scheduler, so the
     * main thread does not wait on the remote process. Failures are caught and logged.
     */
    private var anrCheckRunnable = Runnable {
        logd(TAG, "[anrCheckRunnable],start execute check runnable.")
        CoroutineScope(Schedulers.single().asCoroutineDispatcher()).launch {
            runCatching {
                uiAnrCallback?.notifyUiProcessExist()
            }.onFailure {
                logd(
                    TAG,
                    "[anrCheckRunnable],execute check runnable failed." +
                            "error =${it.message}"
                )
            }
        }
    }

    /**
     * 主进程死亡处理：清空回调，移除定时ANR检查任务
     */
    private fun onUiProcessDied() {
        logd(TAG, "[listenerUiProcessDied],ui process died.")
        mainHandler.removeCallbacks(anrCheckRunnable)
        uiAnrCallback = null
    }

    override fun registAnrCheckCallback(callback: IUiAnrCallback?) {
        /*
         * 1.注册 callback
         * 2.给ui进程设置监听
         */
        logd(TAG, "[registAnrCheckCallback],callback=${callback?.hashCode()}")
        // A new registration replaces the old callback. A death notice from any linked binder
        // clears whichever callback is current.
        this.uiAnrCallback = callback
        listenerUiProcessDied()
    }

    private fun listenerUiProcessDied() {
        runCatching {
            // linkToDeath fails if the binder is already dead. runCatching logs that failure
            // instead of throwing it into the Binder caller.
            uiAnrCallback?.asBinder()?.linkToDeath({
                onUiProcessDied()
            }, 0)
        }.onFailure {
            logd(TAG, "listenerUiProcessDied:error message=${it.message} ")
        }
    }

    fun startCheck() {
        // 服务端开关控制是否开启检测
        val openCheck = ServerConfigSdkManager.getIntValue(
            "open_ui_service_anr_check",
            0
        ) != 0
        // Any nonzero value enables the check; a missing key reads as 0.
        if (!openCheck) {
            logd(TAG, "[startCheck],not open check.")
            return
        }
        logd(TAG, "[startCheck],start check.")
        // Posts once per call, so each call adds another delayed run.
        mainHandler.postDelayed(
            anrCheckRunnable,
            15000L
        )
        anrCheckStarted = true
    }

    /**
     * 进行日志打印
     */
    private fun logd(tag: String, msg: String) {
        // Writes at error level through Log.e.
        Log.e(tag, msg)
    }
}
