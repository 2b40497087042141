/*
 * Wraps an InitTask under the same name and config and forwards shouldRun and run to it. Any
 * Throwable from the wrapped run is caught and logged at verbose level with the process name, so a
 * failing task does not propagate the error to the caller.
 */
package com.heytap.pictorial.init

import com.heytap.pictorial.application.ProcessInfoProvider
import com.heytap.pictorial.common.PictorialLog

/**
 * 启动任务包装器，用于包装和管理启动任务的执行。
 *
 * 该类继承自 InitTask，并持有实际的任务实现，
 * 用于在任务执行过程中增加额外的功能（如日志记录、异常处理等）。
 *
 * @property task 实际要执行的启动任务实现
 */
class StartupTaskWrapper(task: InitTask) : InitTask(
    task.taskName,
    task.getTaskConfig()
) {

    private var task: InitTask = task

    /**
     * 判断任务是否应该执行。
     * 委托给内部的实际任务实现。
     *
     * @return true 表示任务应该执行，false 表示跳过
     */
    override fun shouldRun(): Boolean {
        return task.shouldRun()
    }

    /**
     * 执行启动任务。
     * 委托给内部的实际任务实现，任务抛出的任何异常都会被捕获并记录日志。
     */
    override fun run() {
        try {
            task.run()
        } catch (e: Throwable) {
            // The error is swallowed after logging, so run returns normally even when the task
            // failed.
            PictorialLog.logVerbose(
                "StartupTaskWrapper",
                "task run exception, name = ${taskName}, " +
                        "process = ${ProcessInfoProvider.getProcessFullName()}, e = $e "
            )
        }
    }

    companion object {
    }
}
