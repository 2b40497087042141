/*
 * Each call builds a new single-thread executor wrapped as a coroutine dispatcher, so its tasks
 * run one at a time.
 */
package com.heytap.unified.xlog.upload

import java.util.concurrent.Executors
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher

private object SingleThreadDispatcherInitializer : () -> ExecutorCoroutineDispatcher {


    override fun invoke(): ExecutorCoroutineDispatcher {
        return Executors.newSingleThreadExecutor().asCoroutineDispatcher()
    }
}
