/*
 * Declares a debug-only, UI-process startup task for BlockCanary monitoring. Its shouldRun returns
 * false in every case, and its run installs nothing and only logs a skip message.
 */
package startup.tasks

import android.app.Application
import com.heytap.pictorial.application.ProcessInfoProvider
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.init.InitTask
import com.heytap.pictorial.init.StartupLifecycle
import com.heytap.pictorial.init.TaskConfig

/**
 * BlockCanary monitoring task
 * Never runs; run() only logs that BlockCanary is skipped
 */
class BlockCanaryTask(
    private val application: Application
) : InitTask(
    name = "BlockCanaryTask",
    config = TaskConfig.TaskConfigBuilder()
        .withLifecycle(StartupLifecycle.ON_CREATE)
        .withProcesses(ProcessInfoProvider.getUiValue())
        .withThread(10001)
        .withPriority(5014)
        .withOnlyDebug(true)
        .build()
) {
    override fun shouldRun(): Boolean {
        // Always disabled.
        super.shouldRun()
        // The base check is still called, but its result is ignored and false is returned
        // regardless of it.
        return false
    }

    override fun run() {
        try {
            PictorialLog.logDebug(TAG, "[run] Skipping BlockCanary in release build")
        } catch (e: Exception) {
            // Only the debug log call can throw here; its exception is logged as a warning and not
            // rethrown.
            PictorialLog.logWarn(TAG, "[run] BlockCanary installation failed", e)
        }
    }

    companion object {
        private const val TAG = "BlockCanaryTask"
    }
}
