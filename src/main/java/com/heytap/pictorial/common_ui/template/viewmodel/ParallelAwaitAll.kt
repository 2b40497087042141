/*
 * Awaits each deferred in list order and discards the values; the first failed one rethrows, which
 * ends the wait.
 */
package com.heytap.pictorial.common_ui.template.viewmodel

import kotlinx.coroutines.Deferred

/**
 * 依次等待所有并行请求完成
 */
internal class ParallelAwaitAll(
    private val deferredResults: List<Deferred<*>>
) {
    @Throws(Throwable::class)
    suspend operator fun invoke() {
        ( deferredResults.map { it.await() })
    }
}
