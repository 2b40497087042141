package startup.tasks2

import android.app.Application
import android.util.Log
import com.heytap.pictorial.application.ProcessInfoProvider
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.init.InitTask
import com.heytap.pictorial.init.StartupLifecycle
import com.heytap.pictorial.init.TaskConfig

/**
 * Startup task registered at ON_CREATE for the processes ProcessInfoProvider lists. Its run only
 * logs that initialization is skipped and makes no other calls.
 */
class PlayerInitTask(private val application: Application) : InitTask(
    TAG,
    TaskConfig.TaskConfigBuilder()
        .withLifecycle(StartupLifecycle.ON_CREATE)
        .withProcesses(ProcessInfoProvider.getBaseAllValue())
        .withThread(10001)
        .withPriority(5052)
        .withOnlyDebug(false)
        .build(),
) {
    companion object {
        private const val TAG = "DokitInitTask"
    }

    override fun run() {
        try {
            PictorialLog.logDebug(
                TAG,
                "[run] Skipping (DoKit disabled)"
            )
        } catch (e: ClassNotFoundException) {
            PictorialLog.logDebug(
                TAG,
                "[run] DoKit class not found (expected when disabled)"
            )
        } catch (t: Throwable) {
            // Any Throwable, errors included, is logged at verbose level with its full stack trace
            // rather than propagated.
            PictorialLog.logVerbose(
                TAG,
                "[run] DoKit initialization failed: ${Log.getStackTraceString(t)}"
            )
        }
    }
}
