/*
 * Calls ServerConfigObserver.initConfigPoll during ON_CREATE in the configured main process. It
 * has no constructor arguments or state, and its work is that single call bracketed by two log
 * lines.
 */
package com.heytap.pictorial.init.main.core

import com.heytap.pictorial.application.ProcessInfoProvider
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.config.ServerConfigObserver
import com.heytap.pictorial.init.InitTask
import com.heytap.pictorial.init.StartupLifecycle
import com.heytap.pictorial.init.TaskConfig

class ServerConfigObserverInitTask :
    InitTask(
        "ServerConfigObserverInitTask",
        TaskConfig.TaskConfigBuilder()
            .withLifecycle(StartupLifecycle.ON_CREATE)
            .withProcesses(ProcessInfoProvider.getMainValue())
            .withThread(30001)
            .withPriority(5021)
            .build()
    ){

    companion object {
        private const val TAG = "ServerConfigObserverInitTask"
    }

    override fun run() {
        // The log labels read ServerConfigObserver.init, but the call made is initConfigPoll. The
        // "finished" line is written only when it returns.
        PictorialLog.logInfo(TAG, "[run] ServerConfigObserver.init")
        ServerConfigObserver.initConfigPoll()
        PictorialLog.logInfo(TAG, "[run] ServerConfigObserver.init finished")
    }
}
