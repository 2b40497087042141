/*
 * Initialises login and then identity in one startup step, for the processes returned by
 * getBaseAllValue at ON_CREATE. Any Exception is logged as a warning and swallowed, so startup
 * carries on.
 */
package com.heytap.pictorial.init.base.business

import android.app.Application
import com.heytap.browser.tools.util.IdentityUtil
import com.heytap.pictorial.application.ProcessInfoProvider
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.init.InitTask
import com.heytap.pictorial.init.StartupLifecycle
import com.heytap.pictorial.init.TaskConfig
import com.heytap.pictorial.service.ApplicationLazyInit

/**
 * Business task for login initialization.
 */
class LoginInitTask(private val application: Application) : InitTask(
    name = "LoginInitTask",
    config = TaskConfig.TaskConfigBuilder()
        .withLifecycle(StartupLifecycle.ON_CREATE)
        .withProcesses(ProcessInfoProvider.getBaseAllValue())
        .withThread(30001)
        .withPriority(5057)
        .build()
) {
    /**
     * Core run logic: initialize login and identity.
     */
    override fun run() {
        // Both calls share one try block. If initLogin throws, initIdentity is skipped for this
        // launch.
        try {
            PictorialLog.logDebug(TAG, "[run] Initializing login")
            ApplicationLazyInit.initLogin()
            IdentityUtil.initIdentity(application)
            PictorialLog.logInfo(TAG, "[run] Login initialized")
        } catch (e: Exception) {
            PictorialLog.logWarn(TAG, "[run] Login initialization failed", e)
        }
    }

    companion object {
        private const val TAG = "LoginInitTask"
    }
}
