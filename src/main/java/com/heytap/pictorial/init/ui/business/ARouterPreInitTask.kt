/*
 * Sets up a startup step for the UI process that, at the ON_CREATE stage, resolves two routes
 * through ReadyGate so the services behind them are created before first use. Unlike the emoji and
 * image tasks, its config also turns on the privacy and switch flags.
 */
package com.heytap.pictorial.init.ui.business

import android.app.Application

import com.heytap.pictorial.application.ProcessInfoProvider
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.init.InitTask
import com.heytap.pictorial.init.StartupLifecycle
import com.heytap.pictorial.init.TaskConfig
import com.heytap.pictorial.ReadyGate

class ARouterPreInitTask(
    private val application: Application
) : InitTask(
    "ARouterPreInitTask",
    TaskConfig.TaskConfigBuilder()
        .withLifecycle(StartupLifecycle.ON_CREATE)
        .withProcesses(ProcessInfoProvider.getUiValue())
        .withThread(30001)
        .withPriority(5071)
        .withNeedPrivacy(true)
        .withNeedSwitch(true)
        .build()
) {

    companion object {
        private const val TAG = "ARouterPreInitTask"
    }

    override fun shouldRun(): Boolean = super.shouldRun()

    override fun run() {
        try {
            PictorialLog.logDebug(TAG, "[run] Starting AD SDK initialization")

            // Errors from resolving the routes are caught and logged inside initOperationServices,
            // so the completion message below is still written when that step fails.
            initOperationServices()

            PictorialLog.logInfo(TAG, "[run] AD SDK initialization completed")

        } catch (e: Exception) {
            PictorialLog.logWarn(TAG, "[run] AD SDK initialization failed", e)
        }
    }

    /**
     * Initialize operation services by resolving their routes
     */
    private fun initOperationServices() {
        try {
            PictorialLog.logDebug(TAG, "[initOperationServices] Initializing operation services")

            // Initialize basic services
            ReadyGate.awaitInstance().build("/imageOperation/service").navigation()
            // Both routes share one try block, so if the first resolution throws, the second route
            // is never attempted.
            ReadyGate.awaitInstance().build("/pictorial/wallpaper").navigation()

        } catch (e: Exception) {
            PictorialLog.logError(TAG, "[initOperationServices] Failed to init operation services", e)
        }
    }
}
