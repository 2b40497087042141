package com.heytap.pictorial.init.ui.observer

import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import com.heytap.pictorial.application.ProcessInfoProvider
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common.VersionUtil
import com.heytap.pictorial.common_ui.utils.SecureUtils
import com.heytap.pictorial.init.InitTask
import com.heytap.pictorial.init.StartupLifecycle
import com.heytap.pictorial.init.TaskConfig
import com.heytap.pictorial.service.ScreenStateReceiver
import com.heytap.pictorial.service.ui.ExitProcessManager
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * Registers the UI process's screen and package receivers (the task form of
 * UIApplicationImpl.registerReceivers): user-present starts the exit countdown, screen-off restarts
 * it and screen-on stops the exit timers.
 */
class BroadcastReceiverTask(private val application: Application) : InitTask(
    TASK_NAME,
    TaskConfig.TaskConfigBuilder()
        .withLifecycle(StartupLifecycle.ON_CREATE)
        .withProcesses(ProcessInfoProvider.getUiValue())
        .withThread(10001)
        .withPriority(5072)
        .build()
) {
    companion object {
        private const val TASK_NAME = "BroadcastReceiverTask"
        private const val EVENT_BROADCAST_DISPATCHER_IMPL = "event_broadcast_dispatcher_impl"

        fun handleBroadcastAction(action: String) {
            when (action) {
                Intent.ACTION_USER_PRESENT -> ExitProcessManager.startExitCountdown()
                Intent.ACTION_SCREEN_OFF -> ExitProcessManager.restartExitCountdown()
                Intent.ACTION_SCREEN_ON -> {
                    // On Android 13+ a screen-on while the keyguard is unlocked leaves the countdown running.
                    if (VersionUtil.isAndroid13OrLater() && !SecureUtils.isKeyguardLocked2()) {
                        PictorialLog.logInfo(TASK_NAME, "[handleBroadcastAction] isUnlock, don't stop exit")
                    } else {
                        ExitProcessManager.stopAllTimers()
                    }
                }
            }
        }
    }

    /** The first commit's receiver: exit timers, screen on/off work and package changes. */
    private val receiver = ScreenStateReceiver()

    override fun run() {
        // On Android 13 and later screen and user-present actions also arrive through LiveEventBus.
        if (VersionUtil.isAndroid13OrLater()) {
            LiveEventBus.get<Any>(EVENT_BROADCAST_DISPATCHER_IMPL).observeForever { value ->
                if (value is String) handleBroadcastAction(value)
            }
        }
        val intentFilter = IntentFilter().apply {
            addAction(Intent.ACTION_USER_PRESENT)
            addAction(Intent.ACTION_SCREEN_ON)
            addAction(Intent.ACTION_SCREEN_OFF)
        }
        // Package broadcasts carry a package: data uri, so they need a filter with that scheme.
        val packageFilter = IntentFilter().apply {
            addAction(Intent.ACTION_PACKAGE_ADDED)
            addAction(Intent.ACTION_PACKAGE_REMOVED)
            addAction(Intent.ACTION_PACKAGE_REPLACED)
            addDataScheme("package")
        }
        if (VersionUtil.isAndroid13OrLater()) {
            application.registerReceiver(receiver, intentFilter, Context.RECEIVER_EXPORTED)
            application.registerReceiver(receiver, packageFilter, Context.RECEIVER_EXPORTED)
        } else {
            application.registerReceiver(receiver, intentFilter)
            application.registerReceiver(receiver, packageFilter)
        }
        PictorialLog.logInfo(TASK_NAME, "registerReceiver finish")
    }
}
