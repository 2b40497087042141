/*
 * Startup task for the UI process, run in the ON_CREATE lifecycle, that calls
 * StatisticalV3Util.initForThirdParty with the argument 3 and logs the outcome.
 */
package com.heytap.pictorial.init.ui.core

import com.heytap.pictorial.application.ProcessInfoProvider
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.init.InitTask
import com.heytap.pictorial.init.StartupLifecycle
import com.heytap.pictorial.init.TaskConfig
import com.heytap.pictorial.stats.StatisticalV3Util

class StatisticsServiceTask : InitTask(
    TASK_NAME,
    TaskConfig.TaskConfigBuilder().withLifecycle(StartupLifecycle.ON_CREATE).withProcesses(ProcessInfoProvider.getUiValue())
        .withThread(10001).withDependencyPoint(5015).build()
) {

    /**
     * Any Exception from the init call is logged as a warning and swallowed, so a statistics
     * failure never stops the rest of startup.
     */
    override fun run() {
        try {
            PictorialLog.logDebug(TASK_NAME, "[run] Initializing statistics service")
            StatisticalV3Util.initForThirdParty(3)
            PictorialLog.logInfo(TASK_NAME, "[run] Statistics service initialized successfully")
        } catch (e: Exception) {
            PictorialLog.logWarn(TASK_NAME, "[run] Statistics service initialization failed", e)
        }
    }

    companion object {
        private const val TASK_NAME = "StatisticsServiceTask"
    }
}
