/*
 * Calls RemindNotificationRepo.updateShowedRecords during ON_CREATE in the configured main
 * process. It is the only one of these tasks whose run catches exceptions. A failure is logged as
 * a warning together with the exception and then swallowed, so run returns normally either way.
 */
package com.heytap.pictorial.init.main.core

import com.heytap.pictorial.application.ProcessInfoProvider
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.init.InitTask
import com.heytap.pictorial.init.StartupLifecycle
import com.heytap.pictorial.init.TaskConfig
import com.heytap.pictorial.notification.remind.RemindNotificationRepo

class TimedRemindRepoInitTask :
    InitTask(
        "TimedRemindInitTask",
        TaskConfig.TaskConfigBuilder()
            .withLifecycle(StartupLifecycle.ON_CREATE)
            .withProcesses(ProcessInfoProvider.getMainValue())
            .withThread(30001)
            .withPriority(5023)
            .build()
    ){
    companion object{
        private const val TAG = "TimedRemindInitTask"
    }

    override fun run() {
        // Only Exception and its subclasses are caught here. Throwables outside that type, such as
        // Errors, still propagate out of run.
        try {
            // The start message is logged at debug level, while the success and failure messages
            // use info and warn.
            PictorialLog.logDebug(TAG,"[run] TimedRemindManager.init & RemindNotificationRepo.init")
            RemindNotificationRepo.updateShowedRecords()
            PictorialLog.logInfo(TAG,"[run] TimedRemind init finished")
        }catch (e: Exception){
            PictorialLog.logWarn(TAG,"[run] TimedRemind init failed",e)
        }
    }
}
