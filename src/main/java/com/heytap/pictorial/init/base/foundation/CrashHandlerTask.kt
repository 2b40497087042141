/*
 * Installs the app's Java crash handler and starts native crash monitoring at the
 * ATTACH_BASE_CONTEXT stage, for every process in the base set. Any exception from either step is
 * caught and logged as a warning, so startup carries on.
 */
package com.heytap.pictorial.init.base.foundation

import com.heytap.pictorial.application.ProcessInfoProvider
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.init.InitTask
import com.heytap.pictorial.init.StartupLifecycle
import com.heytap.pictorial.init.TaskConfig
import com.heytap.pictorial.jni.NativeCrashMonitor
import com.heytap.pictorial.utils.CrashHandler

/**
 * 异常捕获任务
 * 初始化异常捕获工具CrashHandler
 */
class CrashHandlerTask : InitTask("CrashHandlerTask", TaskConfig.TaskConfigBuilder()
    .withLifecycle(StartupLifecycle.ATTACH_BASE_CONTEXT)
    .withProcesses(ProcessInfoProvider.getBaseAllValue())
    .withThread(10001)
    .withPriority(2001)
    .build()) {
    
    /**
     * 初始化异常捕获工具
     */
    override fun run() {
        try {
            PictorialLog.logDebug(TAG, "[run] Initializing crash handler")
            
            // The Java handler goes in first. If install throws, control jumps to the catch block,
            // so the native monitor is never started.
            CrashHandler.getInstance().install()
            NativeCrashMonitor.startMonitor()
            
            PictorialLog.logInfo(TAG, "[run] Crash handler initialized")
            
        } catch (e: Exception) {
            PictorialLog.logWarn(TAG, "[run] Crash handler initialization failed", e)
        }
    }
    
    companion object {
        private const val TAG = "CrashHandlerTask"
    }
}
