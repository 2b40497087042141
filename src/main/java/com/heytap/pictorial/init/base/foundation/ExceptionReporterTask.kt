/*
 * Declares a startup task for the ON_CREATE stage across the base process set, flagged with
 * withOnlyDebug(true). Its run body is empty, so when this task is scheduled it executes nothing.
 */
package com.heytap.pictorial.init.base.foundation

import android.app.Application
import com.heytap.pictorial.application.ProcessInfoProvider
import com.heytap.pictorial.init.InitTask
import com.heytap.pictorial.init.StartupLifecycle
import com.heytap.pictorial.init.TaskConfig

/**
 * 报错工具 ANR记录、应用异常上报、IO流阈值过高等上报
 */
class ExceptionReporterTask(private val application: Application) : InitTask("ExceptionReporterTask", TaskConfig.TaskConfigBuilder()
    .withLifecycle(StartupLifecycle.ON_CREATE)
    .withProcesses(ProcessInfoProvider.getBaseAllValue())
    .withThread(10001)
    .withPriority(5006)
    .withOnlyDebug(true)
    .build()) {
    
    override fun run() {
    }
    
    companion object
}
