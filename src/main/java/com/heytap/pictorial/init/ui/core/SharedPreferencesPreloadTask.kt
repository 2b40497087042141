/*
 * Startup task for the UI process, run in the BEFORE_CREATE lifecycle, that moves a few preference
 * reads, one key removal and Glide setup onto PDispatcher.startupSingleThreadDispatcher. run only
 * launches the coroutine and returns at once, so the task counts as finished before that work is
 * done.
 */
package com.heytap.pictorial.init.ui.core

import android.app.Application
import com.heytap.pictorial.application.ProcessInfoProvider
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.coroutine.PDispatcher
import com.heytap.pictorial.feature.slide.utils.InterestPrefs
import com.heytap.pictorial.init.InitTask
import com.heytap.pictorial.init.StartupLifecycle
import com.heytap.pictorial.init.TaskConfig
import com.heytap.pictorial.utils.SpUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SharedPreferencesPreloadTask(
    private val application: Application
) : InitTask(
    TASK_NAME,
    TaskConfig.TaskConfigBuilder().withLifecycle(StartupLifecycle.BEFORE_CREATE).withProcesses(ProcessInfoProvider.getUiValue())
        .withThread(30001).withDependencyPoint(4004).build()
) {

    /**
     * Delegates to InitTask unchanged.
     */
    override fun shouldRun(): Boolean {
        return super.shouldRun()
    }

    override fun run() {
        // A new scope is made on each call and the launched Job is discarded, so nothing here can
        // cancel it; failures are caught inside the coroutine and never reach the caller of run.
        CoroutineScope(PDispatcher.startupSingleThreadDispatcher).launch {
            try {
                PictorialLog.logDebug(TASK_NAME, "[run] Starting SharedPreferences preload")

                // 1. 预加载频繁读取的配置项
                SpUtils.readValue("UI_LocalRecords", "has_migrated", false)
                SpUtils.removeKey("UI_LocalRecords", "key_new_slide_ui_switch")
                InterestPrefs.getSelectedIds()

                // 2. 预加载Glide配置
                com.bumptech.glide.Glide.get(application) // 预加载 Glide 组件

                PictorialLog.logInfo(TASK_NAME, "[run] SharedPreferences preload completed successfully")
            } catch (e: Exception) {
                PictorialLog.logWarn(TASK_NAME, "[run] SharedPreferences preload failed", e)
            }
        }
    }

    companion object {
        private const val TASK_NAME = "SharedPreferencesPreloadTask"
    }
}
