/*
 * Chooses the event bus setup by process during ON_CREATE. The main process disables the event bus
 * logger, and any other base process schedules ApplicationLazyInit's idle initialization instead.
 * Both branches end in the same info log, and any exception is caught and logged as a warning.
 */
package com.heytap.pictorial.init.base.foundation

import com.heytap.pictorial.application.ProcessInfoProvider
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.init.InitTask
import com.heytap.pictorial.init.StartupLifecycle
import com.heytap.pictorial.init.TaskConfig
import com.heytap.pictorial.service.ApplicationLazyInit

/**
 * 事件总线初始化任务
 * 初始化事件总线
 */
class LiveEventBusTask :
    InitTask(
        "LiveEventBusTask",
        TaskConfig.TaskConfigBuilder()
            .withLifecycle(StartupLifecycle.ON_CREATE)
            .withProcesses(ProcessInfoProvider.getBaseAllValue())
            .withThread(10001)
            .withPriority(5005)
            .build(),
    ) {
    
    /**
     * 执行事件总线初始化
     */
    override fun run() {
        try {
            PictorialLog.logDebug(TAG, "[run] Initializing LiveEventBus")
            // Only one of the two ApplicationLazyInit calls runs in a given process, so the main
            // process never schedules the idle init here.
            if (ProcessInfoProvider.isMainProcess()) {
                ApplicationLazyInit.disableEventBusLogger()
                PictorialLog.logDebug(TAG, "[run] LiveEventBus initialized (main process)")
            } else {
                ApplicationLazyInit.scheduleIdleInit()
                PictorialLog.logDebug(TAG, "[run] Idle initialized (non-main process)")
            }
            
            // This line logs in both branches, so it does not show which path ran; the debug line
            // before it does.
            PictorialLog.logInfo(TAG, "[run] LiveEventBus initialized")
            
        } catch (e: Exception) {
            PictorialLog.logWarn(TAG, "[run] LiveEventBus initialization failed", e)
        }
    }
    
    companion object {
        private const val TAG = "LiveEventBusTask"
    }
}
