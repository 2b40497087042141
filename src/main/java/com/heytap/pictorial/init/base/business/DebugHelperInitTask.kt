/*
 * Sets up the debug helper during startup, but only when PackageUtils reports a debug or test
 * build of the application. Other builds log a skip and return. The build check is made here in
 * run each time the task runs, while the config passes false to withOnlyDebug.
 */
package com.heytap.pictorial.init.base.business

import android.app.Application
import com.heytap.browser.tools.util.PackageUtils
import com.heytap.pictorial.application.ProcessInfoProvider
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.debug.DebugHelper
import com.heytap.pictorial.init.InitTask
import com.heytap.pictorial.init.StartupLifecycle
import com.heytap.pictorial.init.TaskConfig

/**
 * Business task for debug helper initialization.
 */
class DebugHelperInitTask(private val application: Application) : InitTask(
    name = "DebugHelperInitTask",
    config = TaskConfig.TaskConfigBuilder()
        .withLifecycle(StartupLifecycle.ON_CREATE)
        .withProcesses(ProcessInfoProvider.getBaseAllValue())
        .withThread(30001)
        .withPriority(5059)
        .withOnlyDebug(false)
        .build()
) {
    /**
     * Core run logic: initialize debug helper for debug/test versions only.
     */
    override fun run() {
        try {
            // Returning early leaves DebugHelper uninitialised in other builds. An Exception from
            // this check or from DebugHelper.init is logged as a warning and not rethrown.
            if (!PackageUtils.isDebugOrTestVersion(application)) {
                PictorialLog.logDebug(TAG, "[run] Skipping (not debug/test version)")
                return
            }
            PictorialLog.logDebug(TAG, "[run] Starting debug helper initialization")
            DebugHelper.init(application)
            PictorialLog.logInfo(TAG, "[run] Debug helper initialization completed")
        } catch (e: Exception) {
            PictorialLog.logWarn(TAG, "[run] Debug helper initialization failed", e)
        }
    }

    companion object {
        private const val TAG = "DebugHelperInitTask"
    }
}
