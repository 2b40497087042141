/*
 * Creates a ScreenShotHelper for the application during ON_CREATE in the UI process and wires it
 * to a ScreenShotTaskListener that holds that same helper. A detected screenshot then calls back
 * into the helper to schedule a check. The task keeps no reference to the helper after run
 * returns.
 */
package com.heytap.pictorial.init.ui.business

import android.app.Application
import com.heytap.pictorial.application.ProcessInfoProvider
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.init.InitTask
import com.heytap.pictorial.init.StartupLifecycle
import com.heytap.pictorial.init.TaskConfig
import com.heytap.pictorial.service.ui.ScreenShotHelper

/**
 * Screenshot helper initialization task.
 *
 * This task initializes the screenshot helper and registers a screenshot listener.
 *
 */
class ScreenShotHelperTask(private val application: Application) : InitTask(
    name = TAG,
    config = TaskConfig.TaskConfigBuilder()
        .withLifecycle(StartupLifecycle.ON_CREATE)
        .withProcesses(ProcessInfoProvider.getUiValue())
        .withThread(30001)
        .withPriority(5079)
        .build()
) {

    override fun run() {
        try {
            PictorialLog.logDebug(TAG, "[run] Initializing screenshot helper")

            val helper = ScreenShotHelper(application)

            // The listener needs the helper before it can be set on it, which is why the steps go
            // create, wrap, then register.
            val listener = ScreenShotTaskListener(helper)

            helper.setScreenShotListener(listener)

            PictorialLog.logInfo(TAG, "[run] Screenshot helper initialized successfully")
        } catch (e: Exception) {
            // Any Exception from building or wiring the helper is logged and swallowed, so run
            // never throws it.
            PictorialLog.logWarn(TAG, "[run] Screenshot helper initialization failed", e)
            return
        }

        }

    override fun shouldRun(): Boolean = super.shouldRun()

    companion object {
        private const val TAG = "ScreenShotHelperTask"
    }
}
