/*
 * Registers the switch observer once during startup, for the processes returned by getBaseAllValue
 * at ON_CREATE. A failure that surfaces as an Exception is logged as a warning and swallowed, so
 * startup continues without the observer.
 */
package com.heytap.pictorial.init.base.business

import com.heytap.pictorial.application.ProcessInfoProvider
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.init.InitTask
import com.heytap.pictorial.init.StartupLifecycle
import com.heytap.pictorial.init.TaskConfig
import com.heytap.pictorial.utils.SwitchObserverManager

/**
 * Business task for registering switch observer.
 */
class SwitchObserverTask : InitTask(
    name = "SwitchObserverTask",
    config = TaskConfig.TaskConfigBuilder()
        .withLifecycle(StartupLifecycle.ON_CREATE)
        .withProcesses(ProcessInfoProvider.getBaseAllValue())
        .withThread(30001)
        .withPriority(5055)
        .build()
) {
    /**
     * Core run logic: register switch observer.
     */
    override fun run() {
        try {
            PictorialLog.logDebug(TAG, "[run] Registering switch observer")
            // Nothing here checks for an earlier registration, so running this task twice calls
            // registerObserver twice.
            SwitchObserverManager.registerObserver()
            PictorialLog.logInfo(TAG, "[run] Switch observer registered")
        } catch (e: Exception) {
            PictorialLog.logWarn(TAG, "[run] Switch observer registration failed", e)
        }
    }

    companion object {
        private const val TAG = "SwitchObserverTask"
    }
}
