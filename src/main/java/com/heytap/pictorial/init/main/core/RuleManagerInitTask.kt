/*
 * Installs a RuleManagerImpl as the implementation behind RuleManager during ON_CREATE in the
 * configured main process. Any RuleManager call that relies on that implementation can only see it
 * after this task has run.
 */
package com.heytap.pictorial.init.main.core

import com.heytap.pictorial.application.ProcessInfoProvider
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.vm.combinedresource.RuleManagerImpl
import com.heytap.pictorial.init.InitTask
import com.heytap.pictorial.init.StartupLifecycle
import com.heytap.pictorial.init.TaskConfig
import app.rules.RuleManager

class RuleManagerInitTask :
    InitTask(
        "RuleManagerInitTask",
        TaskConfig.TaskConfigBuilder()
            .withLifecycle(StartupLifecycle.ON_CREATE)
            .withProcesses(ProcessInfoProvider.getMainValue())
            .withThread(10001)
            .withPriority(5004)
            .build()
    ) {

    companion object {
        private const val TAG = "RuleManagerInitTask"
    }

    override fun run() {
        PictorialLog.logInfo(TAG, "[run] init RuleManager with RuleManagerImpl")
        // A new RuleManagerImpl is built on every run, so each run of the task hands a fresh
        // object to setImpl rather than reusing an earlier one.
        RuleManager.setImpl(RuleManagerImpl())
        PictorialLog.logInfo(TAG, "[run] RuleManager initialized")
    }
}
