/*
 * Runs a set of keyed suspend requests concurrently inside a supervisor scope and reports their
 * combined outcome. The loading indicator is shown first. runParallelRequests then fills a shared
 * result map and two counters. Afterwards the elapsed time and the counts go to onComplete as
 * ParallelResults. Any exception that escapes the parallel run goes to handleError instead of
 * onComplete, and both paths hide the loading indicator.
 */
package com.heytap.pictorial.common_ui.template.viewmodel

import com.heytap.pictorial.common_ui.template.data.ParallelResult
import com.heytap.pictorial.common_ui.template.data.ParallelResults
import com.heytap.pictorial.common_ui.template.data.RequestStrategy
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.supervisorScope

/**
 * 执行多个并行请求的核心加载逻辑
 *
 * 此函数在 supervisorScope 中并发执行所有请求，并根据指定的策略收集结果。
 * 全部完成后，以结果、耗时以及成功数和失败数调用完成回调。
 *
 * @param requests 一个数组，包含表示请求的键-请求对。每个请求都是一个返回结果的挂起函数。
 * @param strategy 请求策略（例如整体超时时间）。
 * @param onProgress 在每个请求结束时调用的进度回调（已完成数、总数）。
 * @param onComplete 在所有请求完成后调用的回调。
 *
 * 如果在加载过程中发生异常，将交给 handleError 处理，并隐藏加载指示器。
 */
internal suspend inline fun BaseViewModel.loadParallelRequests(
    crossinline onComplete: (ParallelResults<Any?>) -> Unit,
    vararg requests: Pair<String, suspend () -> Any?>,
    strategy: RequestStrategy,
    noinline onProgress: (Int, Int) -> Unit
) {
    showLoading()
    val startTime = System.currentTimeMillis()
    val results = mutableMapOf<String, Any?>()
    val successCount = Ref.IntRef()
    val failureCount = Ref.IntRef()
    try {
        supervisorScope {
            runParallelRequests(requests, strategy, results, successCount, failureCount, onProgress)
        }
        val duration = System.currentTimeMillis() - startTime
        // Every stored value is wrapped as a successful ParallelResult, including the null stored
        // for an ignored failure, so failures show up only in the counts.
        onComplete(ParallelResults(results.mapValues { ParallelResult(it.key, Result.success(it.value)) }, duration, successCount.element, failureCount.element))
        hideLoading()
    } catch (e: Exception) {
        handleError(e)
        hideLoading()
    }
}
