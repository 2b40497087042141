/*
 * Initialises the unified AB test manager with a value source that picks its backing config per
 * process. initAbTest hands UnifiedABTestManager an ABTestConfig whose getValue makes the process
 * check and the config read on each call, not once at startup. run wraps this so that a failing
 * init only logs a warning.
 */
package com.heytap.pictorial.init.base.business

import android.app.Application
import app.poll.ServerConfigManager
import com.heytap.pictorial.application.ProcessInfoProvider
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.UIServerConfig
import com.heytap.pictorial.init.InitTask
import com.heytap.pictorial.init.StartupLifecycle
import com.heytap.pictorial.init.TaskConfig
import com.heytap.unified.abtest.ABTestConfig
import com.heytap.unified.abtest.UnifiedABTestManager

/**
 * Business task for ABTest configuration initialization.
 */
class UnifiedABTestInitTask(private val application: Application) : InitTask(
    name = "UnifiedABTestInitTask",
    config = TaskConfig.TaskConfigBuilder()
        .withLifecycle(StartupLifecycle.ON_CREATE)
        .withProcesses(ProcessInfoProvider.getBaseAllValue())
        .withThread(10001)
        .withPriority(5007)
        .build()
) {
    fun initAbTest() {
        val instance = UnifiedABTestManager.instance
        instance.init(object : ABTestConfig {
            override fun getValue(key: String): String {
                // In the UI process, values come from UIServerConfig. Elsewhere they come from
                // ServerConfigManager, and the elvis operator turns a null from getConfig into an
                // empty string to fit the non-null String return type.
                return if (ProcessInfoProvider.isUiProcess()) {
                    UIServerConfig.getConfigValue2(key)
                } else {
                    ServerConfigManager.getInstance().getConfig(key) ?: ""
                }
            }
        }, application)
    }

    /**
     * Core run logic: initialize Unified ABTest.
     */
    override fun run() {
        try {
            PictorialLog.logDebug(TAG, "[run] Initializing unified config")
            initAbTest()
            PictorialLog.logInfo(TAG, "[run] Unified config initialized")
        } catch (e: Exception) {
            PictorialLog.logWarn(TAG, "[run] Unified config initialization failed", e)
        }
    }

    companion object {
        private const val TAG = "UnifiedABTestInitTask"
    }
}
