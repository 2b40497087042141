/*
 * Starts a WebView preload through WebViewPreloadUtil.initAsync during ON_CREATE in the UI
 * process. The builder marks the task as needing the switch and privacy flags.
 */
package com.heytap.pictorial.init.ui.business

import com.heytap.pictorial.application.ProcessInfoProvider
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.utils.WebViewPreloadUtil
import com.heytap.pictorial.init.InitTask
import com.heytap.pictorial.init.StartupLifecycle
import com.heytap.pictorial.init.TaskConfig

/**
 * WebView initialization task.
 *
 * This task preloads WebView. It requires the switch and privacy acceptance
 * to be enabled.
 *
 */
class WebViewTask : InitTask(
    name = TAG,
    config = TaskConfig.TaskConfigBuilder()
        .withLifecycle(StartupLifecycle.ON_CREATE)
        .withProcesses(ProcessInfoProvider.getUiValue())
        .withThread(30001)
        .withNeedSwitch(true)
        .withNeedPrivacy(true)
        .withPriority(5071)
        .build()
) {

    override fun run() {
        try {
             PictorialLog.logDebug(TAG, "[run] Starting WebView initialization")

            // Passes true to initAsync, and the log below records only that this call returned.
            WebViewPreloadUtil.initAsync(true)

            PictorialLog.logInfo(TAG, "[run] WebView initialization completed successfully")
        } catch (e: Exception) {
            // Exceptions are caught and logged, so a failed preload start does not propagate out
            // of run.
            PictorialLog.logWarn(TAG, "[run] WebView initialization failed", e)
            return
        }

    }

    /**
     * Delegates to InitTask without adding a check.
     */
    override fun shouldRun(): Boolean = super.shouldRun()

    companion object {
        private const val TAG = "WebViewTask"
    }
}
