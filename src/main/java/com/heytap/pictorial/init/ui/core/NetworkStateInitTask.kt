/*
 * Startup task for the UI process, run in the BEFORE_CREATE lifecycle, that calls
 * MainStateHelper.initNetworkState under a 10 ms coroutine timeout while blocking the calling
 * thread. Timeouts and other failures are logged as errors and never reach the task runner.
 */
package com.heytap.pictorial.init.ui.core

import com.heytap.pictorial.application.ProcessInfoProvider
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.init.InitTask
import com.heytap.pictorial.init.StartupLifecycle
import com.heytap.pictorial.init.TaskConfig
import com.heytap.pictorial.utils.MainStateHelper
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout

class NetworkStateInitTask : InitTask(
    TASK_NAME,
    TaskConfig.TaskConfigBuilder().withLifecycle(StartupLifecycle.BEFORE_CREATE).withProcesses(ProcessInfoProvider.getUiValue())
        .withThread(30001).withDependencyPoint(4003).build()
) {

    override fun run() {
        try {
            PictorialLog.logDebug(TASK_NAME, "[run] Starting process state initialization")

            // runBlocking holds the thread that called run until the block below ends, so this
            // task's whole cost lands on that thread.
            runBlocking {
                // The TimeoutCancellationException catch must stay ahead of the Exception catch,
                // because it is a subtype of Exception and the generic handler would otherwise
                // take it and log the wrong message.
                try {
                    withTimeout(10L) { // 10ms 超时
                        MainStateHelper.initNetworkState()
                        PictorialLog.logDebug(TASK_NAME, "[run] Network state initialized successfully")
                    }
                    PictorialLog.logInfo(TASK_NAME, "[run] Network state initialization completed")
                } catch (e: TimeoutCancellationException) {
                    PictorialLog.logError(TASK_NAME, "[run] Network state init timeout after 10ms")
                } catch (e: Exception) {
                    PictorialLog.logError(TASK_NAME, "[run] Network state init failed: ${e.message}")
                }
            }
        } catch (e: Exception) {
            PictorialLog.logWarn(TASK_NAME, "[run] Process state initialization failed", e)
        }
    }

    companion object {
        private const val TASK_NAME = "NetworkStateInitTask"
    }
}
