package com.heytap.pictorial.init.ui.business

import android.app.Application
import android.os.Looper
import android.os.MessageQueue
import com.heytap.pictorial.application.ProcessInfoProvider
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.init.InitTask
import com.heytap.pictorial.init.StartupLifecycle
import com.heytap.pictorial.init.TaskConfig
import com.heytap.pictorial.service.ui.ServiceLocator
import app.mirror.ProviderUris

/**
 * Main server binding task.
 *
 * This task wakes up the main process via a provider query and then binds to
 * the main service once the main thread becomes idle.
 *
 */
class MainServerBindingTask(private val application: Application) : InitTask(
    name = TAG,
    config = TaskConfig.TaskConfigBuilder()
        .withLifecycle(StartupLifecycle.ON_CREATE)
        .withProcesses(ProcessInfoProvider.getUiValue())
        .withThread(30001)
        .withPriority(5067)
        .build()
) {

    override fun run() {
        try {
            PictorialLog.logDebug(TAG, "[run] Starting main server binding")

            // The wake-up query runs first so the main process can start while the idle handler is
            // still pending. Its failure is caught inside, so registration always goes ahead.
            tryWakeUpMainProcess()



            // Binding is deferred rather than done here, so it never competes with work already
            // queued on the main thread.
            registerIdleHandler()

            PictorialLog.logInfo(TAG, "[run] Main server binding initiated successfully")
        } catch (e: Exception) {
            PictorialLog.logWarn(TAG, "[run] Main server binding failed", e)
            return
        }
            }

    override fun shouldRun(): Boolean = super.shouldRun()

    fun registerIdleHandler() {
        try {
            PictorialLog.logDebug(TAG, "[bindServiceWhenIdle] Registering idle handler for service binding")

            // The handler returns false, so the queue drops it after one idle pass and binding is
            // attempted only once per run.
            val idleHandler = MessageQueue.IdleHandler {bindServiceWhenIdle()}

            // This always targets the main looper, whichever thread runs the task, so bindService
            // executes on the main thread.
            Looper.getMainLooper().queue.addIdleHandler(idleHandler)
        } catch (e: Exception) {
            PictorialLog.logWarn(TAG, "[bindServiceWhenIdle] Failed to register idle handler", e)
            return
        }


    }

    /**
     * Attempts to wake up the main process via provider query.
     */
    fun tryWakeUpMainProcess() {
        try {
            PictorialLog.logDebug(TAG, "[tryWakeUpMainProcess] Attempting to wake up main process via provider")

            // Only the query's side effect matters. The cursor is closed at once, and a null
            // result is skipped by the safe call.
            application.contentResolver.query(
                ProviderUris.keyguardImageListUri,
                null,
                null,
                null,
                null
            )?.close()

            PictorialLog.logDebug(TAG, "[tryWakeUpMainProcess] Main process wake-up call completed")
        } catch (e: Exception) {
            // This is logged as an error but not rethrown, so a failed wake-up still lets run()
            // register the binding.
            PictorialLog.logError(TAG, "[tryWakeUpMainProcess] Failed to wake up main process", e)
        }
    }

    companion object {
        private const val TAG = "MainServerBindingTask"

        /**
         * Idle handler callback that binds to the service when the main thread
         * becomes idle. Returns false so the handler runs only once.
         */
        @JvmStatic
        fun bindServiceWhenIdle(): Boolean {
            try {
                PictorialLog.logDebug(TAG, "[bindServiceWhenIdle] Main thread idle, binding service")
                ServiceLocator.bindService()
            } catch (e: Exception) {
                PictorialLog.logWarn(TAG, "[bindServiceWhenIdle] Service binding failed", e)

            }

            // Binding failures are swallowed above, so false is always returned and the handler is
            // never retried.
            return false
        }
    }
}
