/*
 * Startup task that runs once per main-process ON_CREATE and calls AcrossSpMMKVProxy.update,
 * logging before and after the call.
 */
package app.startup

import com.heytap.pictorial.application.ProcessInfoProvider
import com.heytap.pictorial.common.AcrossSpMMKVProxy
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.init.InitTask
import com.heytap.pictorial.init.StartupLifecycle
import com.heytap.pictorial.init.TaskConfig

/**
 * 跨进程 SP/MMKV 代理数据更新任务
 * 应用启动时更新相关数据
 */
class AcrossSpMMKVProxyUpdateTask : InitTask(
    "AcrossSpMMKVProxyUpdateTask",
    TaskConfig.TaskConfigBuilder()
        .withLifecycle(StartupLifecycle.ON_CREATE)
        .withProcesses(ProcessInfoProvider.getMainValue())
        .withThread(30001)
        .withPriority(5016)
        .build()
) {

    companion object {
        private const val TAG = "AcrossSpMMKVProxyUpdateTask"
    }

    override fun run() {
        PictorialLog.logInfo(TAG, "[run] AcrossSpMMKVProxy.update")
        // If update throws, the second log line is not written. Nothing here catches the
        // exception, so it reaches the task runner.
        AcrossSpMMKVProxy.update()
        PictorialLog.logInfo(TAG, "[run] AcrossSpMMKVProxy.update finished")
    }
}
