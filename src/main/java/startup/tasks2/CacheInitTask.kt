/*
 * Startup task registered at ON_CREATE for the processes ProcessInfoProvider lists. When run, it
 * installs SpWaitKiller's hook on the application only if the cached server config "sp_anr_hook"
 * equals "1". Otherwise, or if hooking throws, it reports the outcome through ConstructorAccessTag
 * instead of failing startup.
 */
package startup.tasks2

import android.app.Application
import app.poll.ServerConfigManager
import com.heytap.pictorial.application.ProcessInfoProvider
import com.heytap.pictorial.common.ConstructorAccessTag
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.init.InitTask
import com.heytap.pictorial.init.StartupLifecycle
import com.heytap.pictorial.init.TaskConfig
import com.heytap.pictorial.spreflect.SpWaitKiller

class CacheInitTask(private val application: Application) : InitTask(
    TAG,
    TaskConfig.TaskConfigBuilder()
        .withLifecycle(StartupLifecycle.ON_CREATE)
        .withProcesses(ProcessInfoProvider.getBaseAllValue())
        .withThread(30001)
        .withPriority(5062)
        .build(),
) {
    companion object {
        private const val TAG = "SpHookTask"
    }

    private fun startSpHook() {
        try {
            // A missing value or any value other than "1" leaves the hook off.
            if ("1" == ServerConfigManager.getInstance().getCachedConfig("sp_anr_hook")) {
                SpWaitKiller.startHook(application)
            } else {
                ConstructorAccessTag.report(TAG,"[hookSp] config not support.")
            }
        } catch (t: Throwable) {
            // Catches Throwable, so errors are reported here rather than propagating to run.
            ConstructorAccessTag.report(TAG,"[hookSp] open sp anr hook error =${t.message}.")
        }
    }


    override fun run() {
        try {
            PictorialLog.logDebug(
                TAG,
                "[run] Starting SP hook"
            )

            startSpHook()

            PictorialLog.logInfo(
                TAG,
                "[run] SP hook started"
            )
        } catch (t: Exception) {
            PictorialLog.logWarn(
                TAG,
                "[run] SP hook failed",
                t
            )
        }
    }
}
