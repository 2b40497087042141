/*
 * Seeds the default repository during ON_CREATE in the process set from
 * ProcessInfoProvider.getMainValue(). run fetches the built-in resources from CoreHolder.outer and
 * passes them, with the Application the task was built with, to DefaultRepository.initDefaultData.
 * The task keeps no other state.
 */
package com.heytap.pictorial.init.main.core

import android.app.Application
import com.heytap.pictorial.application.ProcessInfoProvider
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.CoreHolder
import com.heytap.pictorial.core.repo.DefaultRepository
import com.heytap.pictorial.init.InitTask
import com.heytap.pictorial.init.StartupLifecycle
import com.heytap.pictorial.init.TaskConfig

/**
 * Initializes the default repo with the built-in resources from [CoreHolder]
 */
class DefaultRepoInitTask(private val application: Application) :
    InitTask(
        "DefaultRepoInitTask",
        TaskConfig.TaskConfigBuilder()
            .withLifecycle(StartupLifecycle.ON_CREATE)
            .withProcesses(ProcessInfoProvider.getMainValue())
            .withThread(10001)
            .withPriority(5008)
            .build()
    ) {

    companion object {
        private const val TAG = "DefaultRepoInitTask"
    }

    override fun run() {
        PictorialLog.logInfo(TAG, "[run] init default repo built-in infos")
        // CoreHolder.outer is read when run executes, not when the task is built, so it must be
        // usable at that point. The "initialized" line is logged only after initDefaultData
        // returns.
        DefaultRepository.initDefaultData(
            application,
            CoreHolder.outer.getDefaultResoures()
        )
        PictorialLog.logInfo(TAG, "[run] default repo initialized")
    }
}
