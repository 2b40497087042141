/*
 * Startup task that calls `StatisticalV3Util.init5` during ON_CREATE. It runs in the processes
 * from `ProcessInfoProvider.getBaseAllValue`, on thread setting 10001, at priority 5008. Unlike
 * the other ON_CREATE tasks, it takes no Application in its constructor. Exceptions from the init
 * are caught and logged as warnings.
 */
package app.startup3

import com.heytap.pictorial.application.ProcessInfoProvider
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.init.InitTask
import com.heytap.pictorial.init.StartupLifecycle
import com.heytap.pictorial.init.TaskConfig
import com.heytap.pictorial.stats.StatisticalV3Util

class StatisticalV3Task : InitTask(
    name = "StatisticalV3Task",
    config = TaskConfig.TaskConfigBuilder()
        .withLifecycle(StartupLifecycle.ON_CREATE)
        .withProcesses(ProcessInfoProvider.getBaseAllValue())
        .withThread(10001)
        .withPriority(5008)
        .build()
) {

    companion object {
        private const val TAG = "StatisticalV3Task"
    }

    override fun run() {
        try {
            PictorialLog.logDebug(TAG, "[run] Initializing StatisticalV3")
            StatisticalV3Util.init5()
            // Logged only when `init5` returns without throwing.
            PictorialLog.logInfo(
                TAG,
                "[run] StatisticalV3 initialized"
            )
        } catch (e: Exception) {
            PictorialLog.logWarn(
                TAG,
                "[run] StatisticalV3 initialization failed",
                e
            )
        }
    }
}
