/*
 * Main-process ON_CREATE task that calls FenlaVelManager.init once, with a log line before and
 * after. It passes thread value 10001, while most tasks in this package pass 30001.
 */
package app.startup

import app.fenlavel.FenlaVelManager
import com.heytap.pictorial.application.ProcessInfoProvider
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.init.InitTask
import com.heytap.pictorial.init.StartupLifecycle
import com.heytap.pictorial.init.TaskConfig

/**
 * 氛围模式初始化任务
 * 初始化BreathModeManager
 */
class FenlaVelInitTask : InitTask(
    "FenlaVelInitTask",
    TaskConfig.TaskConfigBuilder()
        .withLifecycle(StartupLifecycle.ON_CREATE)
        .withProcesses(ProcessInfoProvider.getMainValue())
        .withThread(10001)
        .withPriority(5013)
        .build()
) {

    companion object {
        private const val TAG = "FenlaVelInitTask"
    }

    override fun run() {
        PictorialLog.logInfo(TAG, "[run] FenlaVelManager.init")
        // If init throws, the finished log is skipped and the exception leaves run uncaught.
        FenlaVelManager.init()
        PictorialLog.logInfo(TAG, "[run] FenlaVelManager.init finished")
    }
}
