/*
 * Calls WallerPaperLockSwitch.registerStatSettingObserver during ON_CREATE in the configured main
 * process. The task has no constructor arguments and no state, so its only effect is that one call
 * between two log lines.
 */
package com.heytap.pictorial.init.main.core

import com.heytap.pictorial.application.ProcessInfoProvider
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.init.InitTask
import com.heytap.pictorial.init.StartupLifecycle
import com.heytap.pictorial.init.TaskConfig
import com.heytap.pictorial.stat.WallerPaperLockSwitch

class WallerPaperLockSwitchRegisterTask :
    InitTask(
        "WallerPaperLockSwitchRegisterTask",
        TaskConfig.TaskConfigBuilder()
            .withLifecycle(StartupLifecycle.ON_CREATE)
            .withProcesses(ProcessInfoProvider.getMainValue())
            .withThread(10001)
            .withPriority(5015)
            .build()
    ){
    companion object{
        private const val TAG = "WallerPaperLockSwitchRegisterTask"
    }

    override fun run() {
        PictorialLog.logInfo(TAG, "[run] WallerPaperLockSwitch.registerStatSettingObserver")
        // Each run calls registerStatSettingObserver again. Whether a repeated call adds a second
        // observer is left to WallerPaperLockSwitch.
        WallerPaperLockSwitch.registerStatSettingObserver()
        PictorialLog.logInfo(TAG, "[run] WallerPaperLockSwitch.register finished")
    }
}
