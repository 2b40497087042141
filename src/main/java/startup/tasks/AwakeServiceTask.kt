/*
 * Schedules the awake-service ANR check to start in the UI process before the base context is
 * attached, logging the result. run nests two try blocks. The inner one catches and logs failures
 * of startCheck itself. The outer one only sees exceptions from the first debug log or from the
 * inner warning log.
 */
package startup.tasks

import com.heytap.pictorial.application.ProcessInfoProvider
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.init.InitTask
import com.heytap.pictorial.init.StartupLifecycle
import com.heytap.pictorial.init.TaskConfig
import com.heytap.pictorial.service.ui.AwakeServiceAnr4UI

/**
 * Awake service task
 * Handles ANR link for awake service
 */
class AwakeServiceTask : InitTask(
    name = "AwakeServiceTask",
    config = TaskConfig.TaskConfigBuilder()
        .withLifecycle(StartupLifecycle.BEFORE_ATTACH_BASE_CONTEXT)
        .withProcesses(ProcessInfoProvider.getUiValue())
        .withThread(30001)
        .withPriority(1001)
        .build()
) {
    override fun run() {
        try {
            PictorialLog.logDebug(TAG, "[run] Starting awake service ANR link")
            try {
                // A failure here is handled by the inner catch, so the outer warning is not logged
                // for it.
                AwakeServiceAnr4UI.startCheck()
                PictorialLog.logInfo(TAG, "[run] Awake service ANR link completed")
            } catch (e: Exception) {
                PictorialLog.logWarn(TAG, "[run] Awake service ANR link failed", e)
            }
        } catch (e: Exception) {
            // Reached only when logging itself throws, since startCheck failures are caught one
            // level down.
            PictorialLog.logWarn(TAG, "[run] Awake service task failed", e)
        }
    }

    companion object {
        private const val TAG = "AwakeServiceTask"
    }
}
