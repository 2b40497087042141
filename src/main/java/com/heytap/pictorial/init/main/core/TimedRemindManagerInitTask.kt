/*
 * Calls TimedRemindManager.init during ON_CREATE in the configured main process. The reminder
 * records are updated separately by TimedRemindRepoInitTask, which is configured with priority
 * 5023 next to this task's 5022.
 */
package com.heytap.pictorial.init.main.core

import com.heytap.pictorial.application.ProcessInfoProvider
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.init.InitTask
import com.heytap.pictorial.init.StartupLifecycle
import com.heytap.pictorial.init.TaskConfig
import com.heytap.pictorial.notification.remind.TimedRemindManager

class TimedRemindManagerInitTask :
    InitTask(
        "TimedRemindInitTask",
        TaskConfig.TaskConfigBuilder()
            .withLifecycle(StartupLifecycle.ON_CREATE)
            .withProcesses(ProcessInfoProvider.getMainValue())
            .withThread(30001)
            .withPriority(5022)
            .build()
    ){
    companion object{
        private const val TAG = "TimedRemindInitTask"
    }

    override fun run() {
        // The start message mentions RemindNotificationRepo.init, but this run calls only
        // TimedRemindManager.init.
        PictorialLog.logInfo(TAG,"[run] TimedRemindManager.init & RemindNotificationRepo.init")
        TimedRemindManager.init()
        PictorialLog.logInfo(TAG,"[run] TimedRemind init finished")
    }
}
