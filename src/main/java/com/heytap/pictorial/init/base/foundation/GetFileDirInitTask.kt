/*
 * Runs FileUtils2.init during ON_CREATE in each base process, between a debug log and an info log.
 * A failure is caught and logged as a warning, so later tasks still run when the file utilities
 * were not set up.
 */
package com.heytap.pictorial.init.base.foundation

import com.heytap.pictorial.application.ProcessInfoProvider
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.init.InitTask
import com.heytap.pictorial.init.StartupLifecycle
import com.heytap.pictorial.init.TaskConfig
import com.heytap.pictorial.utils.FileUtils2

/**
 * 兼容性文件获取初始化任务
 * 初始化兼容性文件获取工具
 */
class GetFileDirInitTask :
    InitTask(
        "GetFileDirInitTask",
        TaskConfig.TaskConfigBuilder()
            .withLifecycle(StartupLifecycle.ON_CREATE)
            .withProcesses(ProcessInfoProvider.getBaseAllValue())
            .withThread(30001)
            .withPriority(5063)
            .build(),
    ) {
    
    /**
     * 执行文件目录获取初始化
     */
    override fun run() {
        try {
            PictorialLog.logDebug(TAG, "[run] Initializing Android file utils")
            
            // Only the success log follows this call, so if it throws, that info line never
            // appears in the logs.
            FileUtils2.init()
            
            PictorialLog.logInfo(TAG, "[run] Android file utils initialized")
            
        } catch (e: Exception) {
            PictorialLog.logWarn(TAG, "[run] Android file utils initialization failed", e)
        }
    }
    
    companion object {
        private const val TAG = "GetFileDirInitTask"
    }
}
