/*
 * Main-process ON_CREATE task that opens ModelStatProxyStore during startup, logging before and
 * after. Priority 5017 is one above the 5016 of AcrossSpMMKVProxyUpdateTask.
 */
package app.startup

import com.heytap.pictorial.application.ProcessInfoProvider
import com.heytap.pictorial.common.ModelStatProxyStore
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.init.InitTask
import com.heytap.pictorial.init.StartupLifecycle
import com.heytap.pictorial.init.TaskConfig

/**
 * ModelStatProxy MMKV初始化任务
 * 初始化 ModelStatProxyMMKV
 */
class ModelStatProxyMMKVInitTask : InitTask(
    "ModelStatProxyMMKVInitTask",
    TaskConfig.TaskConfigBuilder()
        .withLifecycle(StartupLifecycle.ON_CREATE)
        .withProcesses(ProcessInfoProvider.getMainValue())
        .withThread(30001)
        .withPriority(5017)
        .build()
) {

    companion object {
        private const val TAG = "ModelStatProxyMMKVInitTask"
    }

    override fun run() {
        PictorialLog.logInfo(TAG, "[run] ModelStatProxyMMKV.init")
        // An exception from openStore skips the finished log and is not caught in this task.
        ModelStatProxyStore.openStore()
        PictorialLog.logInfo(TAG, "[run] ModelStatProxyMMKV.init finished")
    }
}
