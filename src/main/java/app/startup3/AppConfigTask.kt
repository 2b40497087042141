/*
 * Startup task that calls `AppConfig2.init` with the application during ON_CREATE. It runs in the
 * processes from `ProcessInfoProvider.getBaseAllValue`, on thread setting 10001, at priority 5003.
 * Any Exception thrown by the init is caught and logged as a warning rather than passed back to
 * the caller of run.
 */
package app.startup3

import android.app.Application
import com.heytap.pictorial.application.ProcessInfoProvider
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.utils.AppConfig2
import com.heytap.pictorial.init.InitTask
import com.heytap.pictorial.init.StartupLifecycle
import com.heytap.pictorial.init.TaskConfig

class AppConfigTask(private val application: Application) : InitTask(
    name = "AppConfigTask",
    config = TaskConfig.TaskConfigBuilder()
        .withLifecycle(StartupLifecycle.ON_CREATE)
        .withProcesses(ProcessInfoProvider.getBaseAllValue())
        .withThread(10001)
        .withPriority(5003)
        .build()
) {

    companion object {
        private const val TAG = "AppConfigTask"
    }

    override fun run() {
        try {
            PictorialLog.logDebug(
                TAG,
                "[run] Initializing app config"
            )
            AppConfig2.init(application)
            // Logged only when `AppConfig2.init` returns normally.
            PictorialLog.logInfo(TAG, "[run] App config initialized")
        } catch (e: Exception) {
            PictorialLog.logWarn(
                TAG,
                "[run] App config initialization failed",
                e
            )
        }
    }
}
