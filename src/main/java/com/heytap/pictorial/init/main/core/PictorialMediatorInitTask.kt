/*
 * Forces the AlarmScheduler singleton to be obtained during ON_CREATE in the configured main
 * process. The returned instance is discarded, so the task's only effect is whatever getInstance
 * does when it is called.
 */
package com.heytap.pictorial.init.main.core

import com.heytap.pictorial.AlarmScheduler
import com.heytap.pictorial.application.ProcessInfoProvider
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.init.InitTask
import com.heytap.pictorial.init.StartupLifecycle
import com.heytap.pictorial.init.TaskConfig

class PictorialMediatorInitTask :
    InitTask(
        "PictorialMediatorInitTask",
        TaskConfig.TaskConfigBuilder()
            .withLifecycle(StartupLifecycle.ON_CREATE)
            .withProcesses(ProcessInfoProvider.getMainValue())
            .withThread(10001)
            .withPriority(5006)
            .build()
    ){
    companion object{
        private const val TAG = "PictorialMediatorInitTask"
    }

    override fun run() {
        // Although the log text names PictorialMediator, the object touched in run is
        // AlarmScheduler, so search for both when tracing this step in logs.
        PictorialLog.logInfo(TAG, "[run] init PictorialMediator")
        // Touching the instance triggers its initialization
        AlarmScheduler.getInstance()
        PictorialLog.logInfo(TAG, "[run] PictorialMediator inited")
    }
}
