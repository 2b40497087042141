/*
 * Startup task for the UI process, run in the ON_CREATE lifecycle, that sets shared companion
 * flags on ISlideService and IDetailPreloadManager to true. It only ever writes true and never
 * resets them, so once this task has run every later reader in the process sees them set.
 */
package com.heytap.pictorial.init.ui.core

import com.heytap.pictorial.application.ProcessInfoProvider
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.init.InitTask
import com.heytap.pictorial.init.StartupLifecycle
import com.heytap.pictorial.init.TaskConfig
import com.heytap.pictorial.slidepicture._api.ISlideService
import detail.IDetailPreloadManager

class ProcessRebootFlagTask : InitTask(
    TASK_NAME,
    TaskConfig.TaskConfigBuilder().withLifecycle(StartupLifecycle.ON_CREATE).withProcesses(ProcessInfoProvider.getUiValue())
        .withThread(10001).withDependencyPoint(5009).build()
) {

    override fun run() {
        try {
            PictorialLog.logDebug(TASK_NAME, "[run] Setting process reboot flags")

            // 设置进程重启标记
            ISlideService.isProcessReboot = true
            PictorialLog.logDebug(TASK_NAME, "[run] ISlideService.isProcessReboot = true")
            // The assignments run in sequence inside one try, so if an earlier one throws, the
            // later flags keep whatever value they had and only a warning is logged.
            val detailPreloadManager = IDetailPreloadManager.Companion
            detailPreloadManager.isProcessReboot = true
            PictorialLog.logDebug(TASK_NAME, "[run] IDetailPreloadManager.isProcessReboot = true")
            detailPreloadManager.initWebViewOneTime = true

            PictorialLog.logDebug(TASK_NAME, "[run] IDetailPreloadManager.initWebViewOneTime = true")

            PictorialLog.logInfo(TASK_NAME, "[run] Process reboot flags set successfully")
        } catch (e: Exception) {
            PictorialLog.logWarn(TASK_NAME, "[run] Process reboot flags setting failed", e)
        }
    }

    companion object {
        private const val TASK_NAME = "ProcessRebootFlagTask"
    }
}
