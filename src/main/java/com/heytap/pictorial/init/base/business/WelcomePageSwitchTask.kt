/*
 * Keeps the two welcome switches from both being on after startup. When both read as on, the left
 * switch is written off; in every other case nothing is changed. An Exception from any read or
 * from the write is logged as a warning and swallowed.
 */
package com.heytap.pictorial.init.base.business

import com.heytap.pictorial.application.ProcessInfoProvider
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.init.InitTask
import com.heytap.pictorial.init.StartupLifecycle
import com.heytap.pictorial.init.TaskConfig
import com.heytap.pictorial.utils.DeviceUtils

/**
 * Business task that turns the left welcome switch off when both welcome switches are on.
 */
class WelcomePageSwitchTask : InitTask(
    name = "WelcomePageSwitchTask",
    config = TaskConfig.TaskConfigBuilder()
        .withLifecycle(StartupLifecycle.ON_CREATE)
        .withProcesses(ProcessInfoProvider.getBaseAllValue())
        .withThread(10001)
        .withPriority(5053)
        .build()
) {
    /**
     * Core run logic: process welcome page switches.
     */
    override fun run() {
        try {
            PictorialLog.logDebug(TAG, "[run] Processing welcome page switch")
            val isWelcomeOn = DeviceUtils.isWelcomeSwitchOn()
            val isLeftWelcomeOn = DeviceUtils.isLeftWelcomeSwitchOn()
            // Example: main on and left on sets left to false; main off and left on leaves left
            // on. Both values are read before any write happens.
            if (isWelcomeOn && isLeftWelcomeOn) {
                PictorialLog.logInfo(TAG, "[run] start to update left welcome switch value.")
                DeviceUtils.setLeftWelcomeSwitch(false)
            }
            PictorialLog.logInfo(TAG, "[run] Welcome page switch processed")
        } catch (e: Exception) {
            PictorialLog.logWarn(TAG, "[run] Welcome page switch failed", e)
        }
    }

    companion object {
        private const val TAG = "WelcomePageSwitchTask"
    }
}
