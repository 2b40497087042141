/*
 * Runs JavaScript API setup in the UI process as one of two task instances chosen by the
 * constructor flag. The sync instance is registered for BEFORE_CREATE and calls
 * JsApiUtil.initSync, while the async instance is registered for ON_CREATE and calls
 * JsApiUtil.initAsync with the application. The same flag also picks the task name, thread and
 * priority values given to the builder. Both phases run only when one instance of each flag is
 * created.
 */
package com.heytap.pictorial.init.ui.business

import android.app.Application
import com.heytap.pictorial.application.ProcessInfoProvider
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.init.InitTask
import com.heytap.pictorial.init.StartupLifecycle
import com.heytap.pictorial.init.TaskConfig
import com.heytap.pictorial.utils.JsApiUtil

/**
 * JsAPI initialization task.
 *
 * This task initializes the JavaScript API, supporting both synchronous and
 * asynchronous initialization contexts.
 *
 * Execution phases:
 * - **Sync phase (BEFORE_CREATE)**: Initializes JsAPI via JsApiUtil.initSync().
 *
 * - **Async phase (ON_CREATE)**: Initializes JsAPI via JsApiUtil.initAsync(application).
 *
 */
class JsApiInitTask(
    private val application: Application,
    private val isAsyncPhase: Boolean
) : InitTask(
    name = if (isAsyncPhase) TAG_ASYNC else TAG_SYNC,
    config = TaskConfig.TaskConfigBuilder()
        .withLifecycle(if (isAsyncPhase) StartupLifecycle.ON_CREATE else StartupLifecycle.BEFORE_CREATE)
        .withProcesses(ProcessInfoProvider.getUiValue())
        .withThread(if (isAsyncPhase) 30001 else 10001)
        .withPriority(if (isAsyncPhase) 5066 else 4006)
        .build()

) {

    /**
     * Dispatches on the same isAsyncPhase flag that built the config, so the init method called
     * always matches the lifecycle the task was configured for.
     */
    override fun run() {
        try {
             if (isAsyncPhase) runAsyncInit() else runSyncInit()
            } catch (e: Exception) {
            // Failures are logged with their phase and swallowed, so an Exception from JsApiUtil
            // does not leave run, and the completion log inside the init method is skipped.
            PictorialLog.logWarn(TAG, "[run] JsAPI ${if (isAsyncPhase) "async" else "sync"} initialization failed", e)
            return
        }

    }

    fun runAsyncInit() {
        PictorialLog.logDebug(TAG, "[runAsyncInit] Starting JsAPI async initialization")

        JsApiUtil.initAsync(application)



        PictorialLog.logInfo(TAG, "[runAsyncInit] JsAPI async initialization completed")
    }

    fun runSyncInit() {
        PictorialLog.logDebug(TAG, "[runSyncInit] Starting JsAPI sync initialization")

        JsApiUtil.initSync()

        PictorialLog.logInfo(TAG, "[runSyncInit] JsAPI sync initialization completed")
    }

    /**
     * Adds no condition of its own and leaves the decision to InitTask.
     */
    override fun shouldRun(): Boolean = super.shouldRun()

    companion object {
        private const val TAG = "JsApiTask"
        private const val TAG_SYNC = "JsApiSyncTask"
        private const val TAG_ASYNC = "JsApiAsyncTask"
    }
}
