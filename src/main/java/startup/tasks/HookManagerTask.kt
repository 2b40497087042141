/*
 * Installs the ActivityThread handler hook in the UI process during BEFORE_CREATE, gated on API 26
 * or higher. shouldRun combines the base check with the version test. run repeats the version
 * test, so calling run on an older device only logs a skip. Failures from the hook are logged as
 * warnings and not rethrown.
 */
package startup.tasks

import android.os.Build
import com.heytap.pictorial.application.ProcessInfoProvider
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.hook.HookManager
import com.heytap.pictorial.init.InitTask
import com.heytap.pictorial.init.StartupLifecycle
import com.heytap.pictorial.init.TaskConfig

/**
 * Hook Manager task
 * Only for Android O+ (API 26+)
 * Installs ActivityThread handler hook
 */
class HookManagerTask : InitTask(
    name = "HookManagerTask",
    config = TaskConfig.TaskConfigBuilder()
        .withLifecycle(StartupLifecycle.BEFORE_CREATE)
        .withProcesses(ProcessInfoProvider.getUiValue())
        .withThread(10001)
        .withPriority(4000)
        .build()
) {
    override fun shouldRun(): Boolean {
        // Example: on API 25 this returns false even when the base check passes; on API 26 it
        // returns whatever the base check returns.
        return super.shouldRun() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
    }

    override fun run() {
        try {
            PictorialLog.logDebug(TAG, "[run] Initializing Hook Manager")
            // Only hook on Android O and above
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                PictorialLog.logDebug(TAG, "[run] Hooking ActivityThread handler for API ${Build.VERSION.SDK_INT}")
                HookManager.hookActivityThreadHandler()
                PictorialLog.logInfo(TAG, "[run] Hook Manager initialized successfully")
            } else {
                // Reached only when run is called although the version gate in shouldRun fails,
                // e.g. on API 25.
                PictorialLog.logDebug(TAG, "[run] Skipping Hook Manager for API ${Build.VERSION.SDK_INT}")
            }
        } catch (e: Exception) {
            // Catches exceptions from the hook call and logging so that none leave run.
            PictorialLog.logWarn(TAG, "[run] Hook Manager initialization failed", e)
        }
    }

    companion object {
        private const val TAG = "HookManagerTask"
    }
}
