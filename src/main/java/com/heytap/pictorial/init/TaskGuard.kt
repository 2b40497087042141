/*
 * Decides whether an InitTask runs in the current process by chaining three checks: process mask,
 * debug-only restriction and privacy consent. check stops at the first refusal, so later checks,
 * including the privacy lookups, run only when the earlier ones pass. Refusals go through
 * logRefusal, which logs nothing here because refuseLogEnabled is false.
 */
package com.heytap.pictorial.init

import com.heytap.pictorial.application.ProcessInfoProvider
import com.heytap.pictorial.common.Logger2
import com.heytap.pictorial.utils.DeviceUtils
import com.heytap.pictorial.utils.PrivacyDialogUtils

/**
 * 任务执行守卫
 * 检查任务是否应该在当前进程执行
 */
object TaskGuard {

    private val refuseLogEnabled: Boolean = false
    /**
     * Because this is false, every task configured as debug-only is refused.
     */
    private val isDebugBuild: Boolean = false

    /**
     * 检查任务是否应该执行（整合所有条件）
     */
    fun check(task: InitTask): Boolean {
        return checkProcess(task.config.processes, task.config.ignoreProcesses, task.taskName) &&
               checkDebugOnly(task.config.isOnlyDebug, task.taskName) &&
               checkPrivacy(task.config.isNeedPrivacy, task.config.isNeedSwitch, task.taskName)
    }

    /**
     * 检查进程是否匹配
     */
    @JvmStatic
    fun checkProcess(processes: Int, ignoreProcesses: Int, taskName: String): Boolean {
        // An unknown current process lets every task through.
        if (ProcessInfoProvider.isUnknownProcess()) {
            return true
        }

        val process = ProcessInfoProvider.getCurrentProcessValue()
        // Refused when every bit of the current process value is set in ignoreProcesses: process 2
        // with ignoreProcesses 6 gives 6 and 2 = 2, so the task is refused.
        if (ignoreProcesses and process == process) {
            logRefusal(taskName, "ignore process -- current name: ${ProcessInfoProvider.getProcessFullName()}")
            return false
        }

        // Refused when no bit is shared: processes 1 with process 2 gives 0, while processes 3
        // would pass.
        if (processes and process == 0) {
            logRefusal(taskName, "diff process -- current name: ${ProcessInfoProvider.getProcessFullName()}")
            return false
        }

        return true
    }

    /**
     * 检查调试版本限制
     */
    @JvmStatic
    fun checkDebugOnly(onlyDebug: Boolean, taskName: String): Boolean {
        if (onlyDebug && !isDebugBuild) {
            logRefusal(taskName, "only when debug")
            return false
        }
        return true
    }

    /**
     * 检查隐私权限
     */
    @JvmStatic
    fun checkPrivacy(needPrivacy: Boolean, needMainSwitch: Boolean, taskName: String): Boolean {
        if (!needPrivacy && !needMainSwitch) {
            return true
        }

        // The main switch is checked before the privacy dialog, so when a task needs both and both
        // fail, only the switch refusal is reported.
        if (needMainSwitch && !DeviceUtils.isMainSwitchOn()) {
            logRefusal(taskName, "privacy check -- $taskName -- main switch off")
            return false
        }

        if (needPrivacy && PrivacyDialogUtils.shouldShowPrivacyDialog()) {
            logRefusal(taskName, "privacy check -- $taskName -- privacy not confirm")
            return false
        }

        return true
    }

    /**
     * 记录拒绝日志
     */
    @JvmStatic
    fun logRefusal(taskName: String?, reason: String) {
        // Returns without logging while refuseLogEnabled is false.
        val name = taskName.takeIf { refuseLogEnabled } ?: return
        Logger2.logInfo("startup_check", "$name -- REFUSE -- $reason")
    }
}
