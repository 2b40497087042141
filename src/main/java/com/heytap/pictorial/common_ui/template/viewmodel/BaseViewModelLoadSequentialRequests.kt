/*
 * Runs named requests one after another, records each outcome and duration in a map keyed by name,
 * and reports progress after each attempt. The strategy sets a per-request timeout, an overall
 * timeout checked before each start, and whether a failure stops the run. A full run passes the
 * collected ParallelResults to onComplete. An aborted run hides loading and hands the exception to
 * handleError.
 */
package com.heytap.pictorial.common_ui.template.viewmodel

import com.heytap.pictorial.common_ui.template.data.ParallelResult
import com.heytap.pictorial.common_ui.template.data.ParallelResults
import com.heytap.pictorial.common_ui.template.data.RequestStrategy

import kotlin.Pair

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withTimeout

/**
 * @see BaseViewModel.loadSequentialRequests
 */
internal suspend fun <T : Any> BaseViewModel.performSequentialRequests(
    requests: Array<out Pair<String, suspend () -> T>>,
    strategy: RequestStrategy,
    onProgress: ((current: Int, total: Int) -> Unit)?,
    onComplete: (ParallelResults<T>) -> Unit
) {
    showLoading()
    val startTime = System.currentTimeMillis()
    // A duplicate name overwrites the earlier entry, but both attempts are still counted.
    val results = mutableMapOf<String, ParallelResult<T>>()

    var successCount = 0
    var failureCount = 0

    try {
        requests.forEachIndexed { index, (name, request) ->
            // 检查总超时
            if (strategy.overallTimeout > 0) {
                val elapsed = System.currentTimeMillis() - startTime
                // The overall limit is only checked between requests, so a running request can
                // overrun it. With overallTimeout 1000 and a first request taking 1500 ms, the
                // first request completes and the second aborts the run.
                if (elapsed >= strategy.overallTimeout) {
                    throw Exception("Overall timeout exceeded")
                }
            }

            val requestStartTime = System.currentTimeMillis()

            try {
                // 设置单个请求超时
                val result = if (strategy.timeoutPerRequest > 0) {
                    withTimeout(strategy.timeoutPerRequest) {
                        request()
                    }
                } else {
                    request()
                }

                val elapsedTime = System.currentTimeMillis() - requestStartTime
                results[name] = ParallelResult(name, Result.success(result), elapsedTime)
                successCount++

            } catch (e: Exception) {
                // This rethrows if the outer coroutine was cancelled, so cancellation is not
                // recorded as a failure. A per-request timeout leaves the outer coroutine active,
                // so that timeout is recorded as a failure.
                currentCoroutineContext().ensureActive()
                val elapsedTime = System.currentTimeMillis() - requestStartTime
                results[name] = ParallelResult(name, Result.failure(e), elapsedTime)
                failureCount++

                // 根据策略决定是否继续
                if (!strategy.continueOnFailure) {
                    // Goes to the outer catch, so onComplete is skipped.
                    throw e
                }
            } finally {
                // Progress is reported for failed attempts too, before any rethrow.
                onProgress?.invoke(index + 1, requests.size)
            }
        }

        val totalTime = System.currentTimeMillis() - startTime
        onComplete(ParallelResults(results, totalTime, successCount, failureCount))
        hideLoading()

    } catch (e: Exception) {
        hideLoading()
        // Loading is hidden even when cancellation is rethrown here.
        currentCoroutineContext().ensureActive()
        handleError(e)
    }
}
