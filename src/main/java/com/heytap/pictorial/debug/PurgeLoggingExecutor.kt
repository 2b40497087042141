package com.heytap.pictorial.debug

import com.heytap.pictorial.common.PictorialLog
import java.util.concurrent.ScheduledThreadPoolExecutor

/**
 * A one-thread scheduled executor that DebugHelper puts into RxJava's purge pool
 * (SchedulerPoolFactory.tryPutIntoPool) to see when RxJava purges its executors: each purge is
 * logged with the queue size before it.
 */
class PurgeLoggingExecutor : ScheduledThreadPoolExecutor(1) {
    override fun purge() {
        PictorialLog.logInfo(TAG, "[purge] queue size before: ${queue.size}")
        super.purge()
    }

    private companion object {
        const val TAG = "PurgeLoggingExecutor"
    }
}
