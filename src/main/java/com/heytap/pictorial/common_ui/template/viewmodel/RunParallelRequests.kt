/*
 * Starts one async child per keyed request in the receiver scope, writes each result into the
 * caller's map under its key and updates the shared counters, then awaits every child. When a
 * request throws, strategy.errorHandling decides what happens: store null and count a failure, run
 * the request once more and count a success, or rethrow. A positive overallTimeout bounds the
 * whole wait with withTimeout.
 */
package com.heytap.pictorial.common_ui.template.viewmodel

import com.heytap.pictorial.common_ui.template.data.RequestStrategy
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.withTimeout

/**
 * 协程构建器中的并行请求执行器
 */
internal suspend inline fun CoroutineScope.runParallelRequests(
    requests: Array<out Pair<String, suspend () -> Any?>>,
    strategy: RequestStrategy,
    results: MutableMap<String, Any?>,
    successCount: Ref.IntRef,
    failureCount: Ref.IntRef,
    noinline onProgress: (Int, Int) -> Unit
) {
    val deferredList = requests.map { (key, request) ->
        async {
            try {
                val data = request()
                results[key] = data
                successCount.element++
                onProgress(results.size, requests.size)
            } catch (e: Exception) {
                results[key] = when (strategy.errorHandling) {
                    ErrorHandlingStrategy.IGNORE_FAILURES -> null
                    ErrorHandlingStrategy.RETRY_FAILURES -> {
                        // The retry is not wrapped in its own try, so a second failure propagates
                        // out of this child.
                        results[key] = request()
                        successCount.element++
                        onProgress(results.size, requests.size)
                        // Returning here skips the failure increment below, so a retried request
                        // counts only as a success.
                        return@async
                    }
                    ErrorHandlingStrategy.FAIL_FAST -> throw e
                }
                failureCount.element++
            }
        }
    }

    if (strategy.overallTimeout > 0) {
        withTimeout(strategy.overallTimeout) {
            deferredList.forEach { it.await() }
        }
    } else {
        deferredList.forEach { it.await() }
    }
}
