/*
 * Startup task that initializes MMKV through MMKVHelper.initMmkv at ON_CREATE in the processes
 * ProcessInfoProvider lists, with a debug log before the call and an info log after it.
 */
package startup.tasks2

import com.heytap.pictorial.application.ProcessInfoProvider
import com.heytap.pictorial.common.MMKVHelper
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.init.InitTask
import com.heytap.pictorial.init.StartupLifecycle
import com.heytap.pictorial.init.TaskConfig

class DeviceInitTask : InitTask(
    TAG,
    TaskConfig.TaskConfigBuilder()
        .withLifecycle(StartupLifecycle.ON_CREATE)
        .withProcesses(ProcessInfoProvider.getBaseAllValue())
        .withThread(30001)
        .withPriority(5061)
        .build(),
) {
    companion object {
        private const val TAG = "MMKVInitTask"
    }

    override fun run() {
        try {
            PictorialLog.logDebug(
                TAG,
                "[run] Initializing MMKV"
            )

            MMKVHelper.initMmkv()

            PictorialLog.logInfo(
                TAG,
                "[run] MMKV initialized"
            )
        } catch (t: Exception) {
            // An Exception is logged as a warning and swallowed so startup continues; an Error
            // still propagates out of run.
            PictorialLog.logWarn(
                TAG,
                "[run] MMKV initialization failed",
                t
            )
        }
    }
}
