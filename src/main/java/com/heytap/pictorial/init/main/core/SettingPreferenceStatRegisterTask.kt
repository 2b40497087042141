/*
 * Calls SwitchStatReporter.registerObservers during ON_CREATE in the configured main process. It
 * is the only one of these init tasks whose config also sets withNeedPrivacy(true), so it declares
 * a privacy requirement to the framework that the others do not.
 */
package com.heytap.pictorial.init.main.core

import com.heytap.pictorial.application.ProcessInfoProvider
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.init.InitTask
import com.heytap.pictorial.init.StartupLifecycle
import com.heytap.pictorial.init.TaskConfig
import com.heytap.pictorial.ui.SwitchStatReporter

class SettingPreferenceStatRegisterTask :
    InitTask(
        "SettingPreferenceStatRegisterTask",
        TaskConfig.TaskConfigBuilder()
            .withLifecycle(StartupLifecycle.ON_CREATE)
            .withProcesses(ProcessInfoProvider.getMainValue())
            .withThread(30001)
            .withNeedPrivacy(true)
            .withPriority(5027)
            .build()
    ) {

    companion object {
        private const val TAG = "SettingPreferenceStatRegisterTask"
    }

    override fun run() {
        PictorialLog.logInfo(TAG, "[run]", "Initializing SettingPreference")
        // Each run makes its own call to registerObservers. Running the task twice therefore calls
        // it twice, and whether that registers duplicates is up to SwitchStatReporter.
        SwitchStatReporter.registerObservers()
        PictorialLog.logInfo(TAG, "[run]", "Initialized SettingPreference")
    }
}
