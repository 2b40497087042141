/*
 * Runs a subclass's clearData on an IO coroutine each time a persistence is handed over,
 * cancelling the previous run first so only the latest clearing job stays active. Cancellation is
 * logged at debug level; any other exception reaches the scope's handler, which logs its message
 * under logTag.
 */
package com.heytap.distribution_market_download.cache

import app.log.AppLog
import download.DownloadPersistence
import download.PersistentTask
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * this abstract class will launch a coroutine a scope, do not create it many times
 */
abstract class AbstractLocalDataClearStrategy: PersistentTask{

    private val scope = CoroutineScope(Dispatchers.IO + CoroutineExceptionHandler { _, exception ->
        AppLog.logInfo(logTag, exception.message)
    })
    var job: Job? = null
        private set

    open var logTag: String = "AbstractLocalDataClearStrategy"

    override fun setPersistence(persistence: DownloadPersistence) {
        cancel()
        job = scope.launch {
            try {
                clearData(persistence)
            } catch (e: CancellationException) {
                AppLog.logDebug(logTag, "job is canceled, msg = ${e.message}")
            }
        }
    }

    /**
     * Only a job that is still active gets cancelled; a finished or never-started job is left
     * alone.
     */
    override fun cancel() {
        job?.let { job ->
            if (job.isActive) {
                AppLog.logDebug(logTag, "cancel job")
                job.cancel("cancel by sdk")
            }
        }
    }

    abstract suspend fun clearData(persistence: DownloadPersistence)
}
