/*
 * Sets up two SDK-backed services for the UI process at ON_CREATE, with the privacy and switch
 * flags on. Each service is resolved through ReadyGate by route path only when run() first touches
 * it. run() starts the Space SDK first, then the cloud game starter, passing it the Application.
 */
package com.heytap.pictorial.init.ui.business

import android.app.Application

import com.heytap.pictorial.ability._api.ICloudGameStarterService
import com.heytap.pictorial.ability._api.ISpaceSdkService
import com.heytap.pictorial.application.ProcessInfoProvider
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.init.InitTask
import com.heytap.pictorial.init.StartupLifecycle
import com.heytap.pictorial.init.TaskConfig
import com.heytap.pictorial.ReadyGate

/**
 * Interactive SDK Initialization Task
 *
 * Handles initialization of Space SDK and Cloud Game SDK for interactive features.
 */
class InteractiveSdkInitTask(
    private val application: Application
) : InitTask("InteractiveSdkInitTask", TaskConfig.TaskConfigBuilder()
    .withLifecycle(StartupLifecycle.ON_CREATE)
    .withProcesses(ProcessInfoProvider.getUiValue())
    .withThread(30001)
    .withNeedSwitch(true)
    .withNeedPrivacy(true)
    .withPriority(5072)
    .build()) {

    companion object {
        private const val TAG = "InteractiveSdkInitTask"
    }

    /**
     * Space SDK service
     */
    private val spaceSdkService: ISpaceSdkService by lazy {
        ReadyGate.awaitInstance()
            .build("/ability/spaceSdkService")
            .navigation() as ISpaceSdkService
    }

    /**
     * Cloud game starter service
     */
    private val cloudGameStarterService: ICloudGameStarterService by lazy {
        ReadyGate.awaitInstance()
            .build("/ability/CloudGameStarter")
            .navigation() as ICloudGameStarterService
    }

    override fun run() {
        try {
            PictorialLog.logDebug(TAG, "[run] Starting Interactive SDK initialization")

            // Initialize Space SDK
            try {
                PictorialLog.logDebug(TAG, "[run] Initializing Space SDK")
                // Each SDK has its own try, so a Space SDK failure does not stop the cloud game
                // step.
                spaceSdkService.initSdkWithDefaults()
            } catch (e: Exception) {
                PictorialLog.logError(TAG, "[run] Space SDK init failed", e)
            }

            // Initialize Cloud Game SDK
            try {
                PictorialLog.logDebug(TAG, "[run] Initializing Cloud Game SDK")
                cloudGameStarterService.init(application)
            } catch (e: Exception) {
                PictorialLog.logError(TAG, "[run] Cloud Game SDK init failed", e)
            }

            PictorialLog.logInfo(TAG, "[run] Interactive SDK initialization completed")

        } catch (e: Exception) {
            PictorialLog.logWarn(TAG, "[run] Interactive SDK initialization failed", e)
        }
    }
}
