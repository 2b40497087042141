/*
 * Inflates the platform layout named "screen_simple" once, in the background, during the
 * BEFORE_CREATE startup phase of the UI process. run only launches a coroutine on the startup
 * dispatcher and returns at once, so the scheduler does not wait for the inflation to finish. The
 * inflated view is not kept. Lookup and inflation failures are logged as errors and never
 * rethrown.
 */
package com.heytap.pictorial.init.ui.framework

import android.view.LayoutInflater
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.application.ProcessInfoProvider
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.coroutine.PDispatcher
import com.heytap.pictorial.init.InitTask
import com.heytap.pictorial.init.StartupLifecycle
import com.heytap.pictorial.init.TaskConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * DecorView预加载任务
 * 异步预加载Window的DecorView
 */
class DecorViewPreloadTask : InitTask(
    name = "DecorViewPreloadTask",
    config = TaskConfig.TaskConfigBuilder()
        .withLifecycle(StartupLifecycle.BEFORE_CREATE)
        .withProcesses(ProcessInfoProvider.getUiValue())
        .withThread(30001)
        .withPriority(4005)
        .build()
) {

    companion object {
        private const val TAG = "DecorViewPreloadTask"
    }

    override fun run() {
        // The scope is built on each call and not stored, so nothing here can cancel or join the
        // job.
        CoroutineScope(PDispatcher.startupDispatcher()).launch {
            try {
                PictorialLog.logDebug(TAG, "[run] Starting DecorView preload")
                // runCatching catches any Throwable from the lookup or inflation, so the outer
                // catch only sees exceptions thrown by the logging calls.
                runCatching {
                    val context = BaseApplication.appContext
                    val inflater = LayoutInflater.from(context).cloneInContext(context)
                    val decorViewId = context.resources.getIdentifier(
                        "screen_simple",  // 基础DecorView
                        "layout", "android"
                    )
                    // getIdentifier returns 0 when no resource matches the name, type and package,
                    // so 0 means the layout is absent rather than that inflation failed.
                    if (decorViewId != 0) {
                        // Passing a null root gives a detached view, and the result is dropped.
                        inflater.inflate(decorViewId, null)
                        PictorialLog.logDebug(TAG, "[run] DecorView preloaded successfully, decorViewId: $decorViewId")
                    } else {
                        PictorialLog.logError(TAG, "[run] DecorView resource not found")
                    }
                }.onFailure { e ->
                    PictorialLog.logError(TAG, "[run] DecorView preload failed (non-critical)", e)
                }
                // This line is reached even after a failure, because runCatching has already
                // handled it.
                PictorialLog.logInfo(TAG, "[run] DecorView preload completed")
            } catch (e: Exception) {
                PictorialLog.logWarn(TAG, "[run] DecorView preload failed", e)
            }
        }
    }
}
