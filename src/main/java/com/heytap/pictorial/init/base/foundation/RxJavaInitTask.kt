/*
 * Installs a global RxJava error handler during ON_CREATE in each base process. Errors that RxJava
 * cannot deliver to a subscriber go to ErrorReporter with a fixed prefix instead of taking the
 * default path. If installing fails, the failure is logged as a warning.
 */
package com.heytap.pictorial.init.base.foundation

import com.heytap.pictorial.application.ProcessInfoProvider
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.init.InitTask
import com.heytap.pictorial.init.StartupLifecycle
import com.heytap.pictorial.init.TaskConfig
import com.heytap.pictorial.utils.ErrorReporter

/**
 * RxJava内部错误捕获初始化任务
 * 设置RxJava的全局错误处理器，捕获未处理的异常
 */
class RxJavaInitTask :
    InitTask(
        "RxJavaInitTask",
        TaskConfig.TaskConfigBuilder()
            .withLifecycle(StartupLifecycle.ON_CREATE)
            .withProcesses(ProcessInfoProvider.getBaseAllValue())
            .withThread(10001)
            .withPriority(5000)
            .build(),
    ) {
    
    /**
     * 执行RxJava初始化
     */
    override fun run() {
        try {
            // setErrorHandler replaces any handler set earlier in the process. Without one, RxJava
            // hands undeliverable errors to the thread's uncaught exception handler.
            PictorialLog.logDebug(TAG, "[run] Starting RxJava initialization")
            
            // 设置RxJava的全局错误处理器来捕获内部错误
            io.reactivex.plugins.RxJavaPlugins.setErrorHandler { throwable ->
                ErrorReporter.report("未处理的异常:", throwable)
            }
            
            PictorialLog.logInfo(TAG, "[run] RxJava initialization completed")
            
        } catch (e: Exception) {
            PictorialLog.logWarn(TAG, "[run] RxJava initialization failed", e)
        }
    }
    
    companion object {
        private const val TAG = "RxJavaInitTask"
    }
}
