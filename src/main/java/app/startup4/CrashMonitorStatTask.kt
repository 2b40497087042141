/*
 * Startup task that runs during ON_CREATE in the main process and records boot time through
 * CrashMonitor. Any failure is caught and logged, so it does not propagate to the init framework.
 */
package app.startup4

import com.heytap.pictorial.CrashMonitor
import com.heytap.pictorial.application.ProcessInfoProvider
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.init.InitTask
import com.heytap.pictorial.init.StartupLifecycle
import com.heytap.pictorial.init.TaskConfig

class CrashMonitorStatTask : InitTask(
    TAG,
    TaskConfig.TaskConfigBuilder()
        .withLifecycle(StartupLifecycle.ON_CREATE)
        .withThread(10001)
        .withProcesses(ProcessInfoProvider.getMainValue())
        .withPriority(5001)
        .build()
) {
    companion object {
        private const val TAG = "CrashMonitorStatTask"
    }

    override fun run() {
        try {
            PictorialLog.logDebug(TAG, "[run] stat crash monitor")
            CrashMonitor.recordBootTime()
            PictorialLog.logInfo(TAG, "[run] crash monitor stat done")
        } catch (error: Throwable) {
            PictorialLog.logError(TAG, "[run] statStartup failed error:" + error.message)
        }

    }
}
