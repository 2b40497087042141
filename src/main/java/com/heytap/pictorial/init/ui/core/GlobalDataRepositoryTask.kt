/*
 * Startup task for the UI process, run in the ON_CREATE lifecycle, that hands a new
 * UIGlobalImageRepoImpl to PictorialDataProxy as its implementation.
 */
package com.heytap.pictorial.init.ui.core

import com.heytap.pictorial.UIGlobalImageRepoImpl
import com.heytap.pictorial.application.ProcessInfoProvider
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.vm.PictorialDataProxy
import com.heytap.pictorial.init.InitTask
import com.heytap.pictorial.init.StartupLifecycle
import com.heytap.pictorial.init.TaskConfig

class GlobalDataRepositoryTask : InitTask(
    TASK_NAME,
    TaskConfig.TaskConfigBuilder().withLifecycle(StartupLifecycle.ON_CREATE).withProcesses(ProcessInfoProvider.getUiValue())
        .withThread(10001).withDependencyPoint(5012).build()
) {

    override fun run() {
        try {
            PictorialLog.logDebug(TASK_NAME, "[run] Initializing global data repository")
            // A fresh instance is built on every run, so running the task twice injects a second
            // object; a failure in the constructor or in injectImpl is only logged as a warning.
            PictorialDataProxy.injectImpl(UIGlobalImageRepoImpl())
            PictorialLog.logInfo(TASK_NAME, "[run] Global data repository initialized successfully")
        } catch (e: Exception) {
            PictorialLog.logWarn(TASK_NAME, "[run] Global data repository initialization failed", e)
        }
    }

    companion object {
        private const val TASK_NAME = "GlobalDataRepositoryTask"
    }
}
