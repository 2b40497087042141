/*
 * Reads the keyguard version from the VersionController singleton during ON_CREATE in the
 * configured main process. It writes that version into Common's config, so code that reads the
 * config after this task has run sees the value.
 */
package com.heytap.pictorial.init.main.core

import com.heytap.pictorial.application.ProcessInfoProvider
import com.heytap.pictorial.common.Common
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.init.InitTask
import com.heytap.pictorial.init.StartupLifecycle
import com.heytap.pictorial.init.TaskConfig
import app.ralraren.VersionController

/**
 * Queries the keyguard version from [VersionController]
 * and stores it in the common config
 */
class KeyguardVersionInitTask : InitTask(
    "KeyguardVersionInitTask",
    TaskConfig.TaskConfigBuilder()
        .withLifecycle(StartupLifecycle.ON_CREATE)
        .withProcesses(ProcessInfoProvider.getMainValue())
        .withThread(10001)
        .withPriority(5005)
        .build()
) {
    companion object {
        private const val TAG = "KeyguardVersionInitTask"
    }

    override fun run() {
        // The version is read once and used for both the store and the log, so the logged value is
        // exactly the one saved.
        val version = VersionController.getInstance().version
        Common.getInstance().config.setKeyguardVersion(version)
        PictorialLog.logInfo(TAG, "keyguard version = $version")
    }
}
