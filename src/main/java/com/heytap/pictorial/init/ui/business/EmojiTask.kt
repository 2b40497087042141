/*
 * Sets up a UI-process startup step, run at ON_CREATE, that calls EmojiConfigUtil.register() once
 * and logs the outcome; unlike the route-resolving tasks it sets no privacy or switch flag.
 */
package com.heytap.pictorial.init.ui.business

import android.app.Application

import com.heytap.pictorial.application.ProcessInfoProvider
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.init.InitTask
import com.heytap.pictorial.init.StartupLifecycle
import com.heytap.pictorial.init.TaskConfig
import com.heytap.pictorial.utils.EmojiConfigUtil

/**
 * Emoji initialization task
 */
class EmojiTask(
    private val application: Application
) : InitTask("EmojiTask", TaskConfig.TaskConfigBuilder()
    .withLifecycle(StartupLifecycle.ON_CREATE)
    .withProcesses(ProcessInfoProvider.getUiValue())
    .withThread(30001)
    .withPriority(5073)
    .build()) {

    companion object {
        private const val TAG = "EmojiTask"
    }

    override fun shouldRun(): Boolean = super.shouldRun()

    override fun run() {
        try {
            PictorialLog.logDebug(TAG, "[run] Starting emoji config initialization")

            // Initialize EmojiConfigUtil
            try {
                // This call has its own try, so a failed registration is logged as an error and
                // the task still reports completion below instead of failing outright.
                EmojiConfigUtil.register()
                PictorialLog.logDebug(TAG, "[run] EmojiConfigUtil initialized successfully")
            } catch (e: Exception) {
                PictorialLog.logError(TAG, "[run] EmojiConfigUtil initialization failed", e)
            }

            PictorialLog.logInfo(TAG, "[run] Emoji initialization completed")

        } catch (e: Exception) {
            // Reached only if a logging call itself throws, since registration errors are already
            // handled above.
            PictorialLog.logWarn(TAG, "[run] Emoji initialization failed", e)
        }
    }
}
