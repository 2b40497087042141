/*
 * Initializes the mini game card SDK in the UI process during ON_CREATE, with the builder also
 * marking the task as needing the switch and privacy flags. run wraps the SDK call in its own try
 * block. An SDK failure is therefore logged as an error, and the completion message is still
 * logged afterwards.
 */
package com.heytap.pictorial.init.ui.business

import android.app.Application
import com.heytap.pictorial.application.ProcessInfoProvider
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.utils.MiniGameCardHelper
import com.heytap.pictorial.init.InitTask
import com.heytap.pictorial.init.StartupLifecycle
import com.heytap.pictorial.init.TaskConfig

/**
 * MiniGame SDK initialization task.
 *
 * This task initializes the MiniGame card SDK. It requires the switch and
 * privacy acceptance to be enabled.
 *
 */
class MiniGameSdkInitTask(private val application: Application) : InitTask(
    name = TAG,
    config = TaskConfig.TaskConfigBuilder()
        .withLifecycle(StartupLifecycle.ON_CREATE)
        .withProcesses(ProcessInfoProvider.getUiValue())
        .withThread(30001)
        .withNeedSwitch(true)
        .withNeedPrivacy(true)
        .withPriority(5072)
        .build()
) {



    override fun run() {
        try {
            PictorialLog.logDebug(TAG, "[run] Starting MiniGame SDK initialization")

                // The inner catch takes any Exception from initMiniGameCardSdk, which leaves the
                // outer catch to handle only failures of the logging calls around it.
                try {
                    PictorialLog.logDebug(TAG, "[run] Initializing MiniGame SDK")
                    MiniGameCardHelper.initMiniGameCardSdk()
                } catch (e: Exception) {
                    PictorialLog.logError(TAG, "[run] MiniGame SDK init failed", e)
                }


            PictorialLog.logInfo(TAG, "[run] MiniGame SDK initialization completed")
        } catch (e: Exception) {
            PictorialLog.logWarn(TAG, "[run] MiniGame SDK initialization failed", e)
            return
        }
            }

    companion object {
        private const val TAG = "MiniGameSdkInitTask"
    }
}
