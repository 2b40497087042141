/*
 * Registers a startup task that hands the Application to PictorialCore.init during the ON_CREATE
 * stage, in the process set from ProcessInfoProvider.getMainValue(). The name, lifecycle, process,
 * thread and priority are fixed in the superclass constructor call, so the init framework decides
 * when run is called.
 */
package com.heytap.pictorial.init.main.core

import android.app.Application
import com.heytap.pictorial.application.ProcessInfoProvider
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.PictorialCore
import com.heytap.pictorial.init.InitTask
import com.heytap.pictorial.init.StartupLifecycle
import com.heytap.pictorial.init.TaskConfig

/**
 * Top level init task which initializes [PictorialCore]
 */
class CoreInitTask(private val application: Application) :
    InitTask(
        "CoreInitTask",
        TaskConfig.TaskConfigBuilder()
            .withLifecycle(StartupLifecycle.ON_CREATE)
            .withProcesses(ProcessInfoProvider.getMainValue())
            .withThread(10001)
            .withPriority(5009)
            .build()
    ) {

    companion object {
        private const val TAG = "CoreInitTask"
    }

    /**
     * The second log line is written only if PictorialCore.init returns, so if it is missing, init
     * did not complete normally.
     */
    override fun run() {
        PictorialLog.logInfo(TAG, "[run] initializing PictorialCore")
        PictorialCore.init(application)
        PictorialLog.logInfo(TAG, "[run] PictorialCore initialized")
    }
}
