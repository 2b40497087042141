/*
 * Triggers KeepAliveChecker.scheduleInit during ON_CREATE in the configured main process. This
 * task only makes the call. Any work that KeepAliveChecker defers is decided inside
 * KeepAliveChecker, not here.
 */
package com.heytap.pictorial.init.main.core

import com.heytap.pictorial.KeepAliveChecker
import com.heytap.pictorial.application.ProcessInfoProvider
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.init.InitTask
import com.heytap.pictorial.init.StartupLifecycle
import com.heytap.pictorial.init.TaskConfig

/**
 * Works for init [KeepAliveChecker]
 */
class KeepAliveCheckerInitTask :
    InitTask(
        "KeepAliveCheckerInitTask",
        TaskConfig.TaskConfigBuilder()
            .withLifecycle(StartupLifecycle.ON_CREATE)
            .withProcesses(ProcessInfoProvider.getMainValue())
            .withThread(10001)
            .withPriority(5014)
            .build()
    ) {

    companion object {
        private const val TAG = "KeepAliveCheckerInitTask"
    }

    override fun run() {
        // The "finished" line shows only that scheduleInit returned. Any work that
        // KeepAliveChecker defers may still be pending at that point.
        PictorialLog.logInfo(TAG, "[run] KeepAliveChecker.init")
        KeepAliveChecker.scheduleInit()
        PictorialLog.logInfo(TAG, "[run] KeepAliveChecker.init finished")
    }
}
