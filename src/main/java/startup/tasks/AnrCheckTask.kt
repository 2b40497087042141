/*
 * Registers a startup task that starts the ANR checker before the application's base context is
 * attached. It runs in the main process or the UI process depending on isMain. The same isMain
 * value picks the process and is passed to AnrCheckerManager.start, so the two always agree.
 */
package startup.tasks

import android.app.Application
import app.anr.AnrCheckerManager
import com.heytap.pictorial.application.ProcessInfoProvider
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.init.InitTask
import com.heytap.pictorial.init.StartupLifecycle
import com.heytap.pictorial.init.TaskConfig

class AnrCheckTask(
    private val application: Application,
    private val isMain: Boolean
) : InitTask(
    name = "AnrCheckTask",
    config = TaskConfig.TaskConfigBuilder()
        .withLifecycle(StartupLifecycle.BEFORE_ATTACH_BASE_CONTEXT)
        .withProcesses(if (isMain) ProcessInfoProvider.getMainValue() else ProcessInfoProvider.getUiValue())
        .withThread(10001)
        .withPriority(1000)
        .build()
) {
    /**
     * Delegates to the base check and adds no condition of its own.
     */
    override fun shouldRun(): Boolean {
        return super.shouldRun()
    }

    override fun run() {
        try {
            PictorialLog.logDebug("AnrCheckTask", "[run] Starting ANR check initialization")
            AnrCheckerManager.start(application, isMain)
            PictorialLog.logInfo("AnrCheckTask", "[run] ANR check initialized successfully")
        } catch (e: Exception) {
            // Any Exception from start is logged as a warning and swallowed, so it never
            // propagates out of run.
            PictorialLog.logWarn("AnrCheckTask", "[run] ANR check initialization failed", e)
        }
    }

    companion object
}
