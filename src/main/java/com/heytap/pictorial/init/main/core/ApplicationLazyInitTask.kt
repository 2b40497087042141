/*
 * One task class serves two registrations, both at ON_CREATE in the main process. The synchronous
 * flag chooses the task name, the thread (10001 or 30001), the priority (5012 or 5024) and which
 * ApplicationLazyInit entry point runs.
 */
package com.heytap.pictorial.init.main.core

import com.heytap.pictorial.application.ProcessInfoProvider
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.init.InitTask
import com.heytap.pictorial.init.StartupLifecycle
import com.heytap.pictorial.init.TaskConfig
import com.heytap.pictorial.service.ApplicationLazyInit

class ApplicationLazyInitTask(
    private val synchronous: Boolean
) : InitTask(
    if (synchronous) "ApplicationLazyInitInitTaskSync" else "ApplicationLazyInitInitTaskAsync",
    TaskConfig.TaskConfigBuilder()
        .withLifecycle(StartupLifecycle.ON_CREATE)
        .withProcesses(
            ProcessInfoProvider.getMainValue()
        )
        .withThread(
            if (synchronous) 10001
            else 30001
        )
        .withPriority(
            if (synchronous) 5012
            else 5024
        ).build()
) {

    override fun run() {
        try {
            PictorialLog.logDebug(taskName, "[run] ApplicationLazyInit.initSync")
            // true runs initBackgroundServices and false runs initMainDelayed; the log text says
            // initSync in both cases.
            if(synchronous) {
                ApplicationLazyInit.initBackgroundServices()
            }else{
                ApplicationLazyInit.initMainDelayed()
            }
            PictorialLog.logInfo(taskName, "[run] ApplicationLazyInit.initSync finished")
        } catch (e: Exception) {
            PictorialLog.logWarn(taskName, "[run] ApplicationLazyInit.initSync failed", e)
        }
    }
}
