/*
 * Runs one request of a parallel batch and times it. It records a ParallelResult under its key in
 * a results map shared with the other tasks and increments the shared success or failure counter.
 * A failure is recorded first, then swallowed or rethrown depending on strategy.continueOnFailure.
 * Progress is reported after every attempt.
 */
package com.heytap.pictorial.common_ui.template.viewmodel

import com.heytap.pictorial.common_ui.template.data.ParallelResult
import com.heytap.pictorial.common_ui.template.data.RequestStrategy

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withTimeout

/**
 * 执行单个并行请求，记录结果、耗时及成功/失败次数，并回调进度
 */
internal class ParallelRequestTask(
    private val strategy: RequestStrategy,
    private val request: suspend () -> Any?,
    private val key: String,
    private val results: MutableMap<String, ParallelResult<Any?>>,
    private val successCount: Ref.IntRef,
    private val failureCount: Ref.IntRef,
    private val onProgress: ((Int, Int) -> Unit)?,
    private val requests: Array<out Pair<*, *>>
) {

    @Throws(Throwable::class)
    suspend operator fun invoke(): ParallelResult<Any?>? {
        val startTime = System.currentTimeMillis()

        try {
            val result = fetch()
            return record(Result.success(result), startTime, false)
        } catch (error: Exception) {
            // Cancellation of the calling coroutine propagates instead of being recorded.
            currentCoroutineContext().ensureActive()
            // A per-request timeout ends up here as an ordinary failure, because withTimeout's
            // cancellation does not cancel the caller, so ensureActive passes.
            return record(Result.failure(error), startTime, true).also {
                if (!strategy.continueOnFailure) throw error
            }
        } finally {
            // This runs even on a rethrow or a caller cancellation. With 3 requests, the second
            // task to finish reports (2, 3). A duplicate key overwrites its entry, so the size can
            // lag behind the counters.
            onProgress?.invoke(results.size, requests.size)
        }
    }

    @Throws(Throwable::class)
    private suspend fun fetch(): Any? {
        return if (strategy.timeoutPerRequest > 0) {
            withTimeout(strategy.timeoutPerRequest) {
                ParallelRequestResult(request)()
            }
        } else {
            request()
        }
    }

    private fun record(
        value: Result<Any?>, startTime: Long, failed: Boolean
    ): ParallelResult<Any?>? {
        val result = ParallelResult<Any?>(
            key, value, System.currentTimeMillis() - startTime
        )
        results[key] = result

        if (failed) {
            failureCount.element++
        } else {
            successCount.element++
        }
        return result
    }
}
