/*
 * Initializes PictorialLog with the Application at the BEFORE_CREATE stage for each base process,
 * through initXLog. run wraps that call in debug and info logs and turns any exception into a
 * warning log instead of stopping startup.
 */
package com.heytap.pictorial.init.base.foundation

import android.app.Application
import com.heytap.pictorial.application.ProcessInfoProvider
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.init.InitTask
import com.heytap.pictorial.init.StartupLifecycle
import com.heytap.pictorial.init.TaskConfig

/**
 * XLog初始化任务
 * 初始化基础日志工具
 */
class XLogInitTask(private val application: Application) :
    InitTask(
        "XLogInitTask",
        TaskConfig.TaskConfigBuilder()
            .withLifecycle(StartupLifecycle.BEFORE_CREATE)
            .withProcesses(ProcessInfoProvider.getBaseAllValue())
            .withThread(10001)
            .withPriority(4007)
            .build(),
    ) {
/**
 * 初始化XLog日志工具
 */
    fun initXLog() {
        // initXLog is public, so code outside run can also call it. It passes the held application
        // and false to PictorialLog.init.
        PictorialLog.init(application, false)
    }
    
    /**
     * 执行XLog初始化
     */
    override fun run() {
        try {
            PictorialLog.logDebug(TAG, "[run] Initializing XLog")
            
            initXLog()
            
            PictorialLog.logInfo(TAG, "[run] XLog initialized")
            
        } catch (e: Exception) {
            PictorialLog.logWarn(TAG, "[run] XLog initialization failed", e)
        }
    }
    
    companion object {
        private const val TAG = "XLogInitTask"
    }
}
