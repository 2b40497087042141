/*
 * Startup task that runs in the main process at BEFORE_ATTACH_BASE_CONTEXT, earlier than the
 * ON_CREATE tasks. It passes the application to ProviderChecker.checkProviders.
 */
package app.startup4

import android.app.Application
import com.heytap.pictorial.application.ProcessInfoProvider
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.init.InitTask
import com.heytap.pictorial.init.StartupLifecycle
import com.heytap.pictorial.init.TaskConfig
import com.heytap.pictorial.service.ProviderChecker

class ProviderCheckTask(private val application: Application) : InitTask(
    TAG,
    TaskConfig.TaskConfigBuilder()
        .withLifecycle(StartupLifecycle.BEFORE_ATTACH_BASE_CONTEXT)
        .withProcesses(ProcessInfoProvider.getMainValue())
        .withThread(10001)
        .withPriority(1001)
        .build()
) {
    companion object {
        private const val TAG = "ProviderCheckTask"
    }

    override fun run() {
        try {
            PictorialLog.logDebug(TAG, "[run] start provider check")
            ProviderChecker.checkProviders(application)
            PictorialLog.logInfo(TAG, "[run] provider check finished")
        } catch (error: Exception) {
            // Only Exceptions are caught, and they are logged at verbose level. An Error still
            // escapes run.
            PictorialLog.logVerbose(TAG, "[run] provider check failed error:" + error.message)
        }
    }
}
