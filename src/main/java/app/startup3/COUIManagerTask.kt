/*
 * Startup task that initialises UiManager with the application and a fixed resource id during
 * ON_CREATE. It uses the same processes and thread setting as AppConfigTask, at priority 5004. An
 * Exception from the init is caught and logged as a warning, so startup continues.
 */
package app.startup3

import android.app.Application
import com.heytap.pictorial.application.ProcessInfoProvider
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.init.InitTask
import com.heytap.pictorial.init.StartupLifecycle
import com.heytap.pictorial.init.TaskConfig
import uimanager.UiManager

class COUIManagerTask(private val application: Application) : InitTask(
    name = "COUIManagerTask",
    config = TaskConfig.TaskConfigBuilder()
        .withLifecycle(StartupLifecycle.ON_CREATE)
        .withProcesses(ProcessInfoProvider.getBaseAllValue())
        .withThread(10001)
        .withPriority(5004)
        .build()
) {

    companion object {
        private const val TAG = "COUIManagerTask"
    }

    override fun run() {
        try {
            PictorialLog.logDebug(TAG, "[run] Initializing COUI manager")
            // The numeric id is passed to `UiManager.init` unchanged.
            UiManager.init(
                application,
                2131951687
            )
            PictorialLog.logInfo(
                TAG,
                "[run] COUI manager initialized"
            )
        } catch (e: Exception) {
            PictorialLog.logWarn(
                TAG,
                "[run] COUI manager initialization failed",
                e
            )
        }
    }
}
