/*
 * Collects the per-key outcomes of parallel requests, with success and failure counts stored
 * beside the map. The allSuccess and hasFailures flags read only those counts, so an instance
 * built directly with the default counts reports all success whatever the map holds; the companion
 * factory derives the counts from the map instead. The lookups return null for unknown keys, and
 * the success and failure views filter entries by each Result.
 */
package com.heytap.pictorial.common_ui.template.data

/**
 * 并行请求的完整结果
 */
data class ParallelResults<T>(
    /**
     * 所有请求的结果映射
     */
    val results: Map<String, ParallelResult<T>>,
    
    /**
     * 总执行时间
     */
    val totalExecutionTime: Long = 0,
    
    /**
     * 成功请求数量
     */
    val successCount: Int = 0,
    
    /**
     * 失败请求数量
     */
    val failureCount: Int = 0
) {
    /**
     * 是否全部成功
     */
    val allSuccess: Boolean get() = failureCount == 0
    
    /**
     * 是否有失败请求
     */
    val hasFailures: Boolean get() = failureCount > 0
    
    /**
     * 获取特定键的结果
     */
    fun getResult(key: String): ParallelResult<T>? = results[key]
    
    /**
     * 获取特定键的数据
     */
    fun getData(key: String): T? = results[key]?.data
    
    /**
     * 获取特定键的错误
     */
    fun getError(key: String): Throwable? = results[key]?.error
    
    /**
     * 获取所有成功的结果
     */
    @Suppress("UNCHECKED_CAST")
    fun getSuccessResults(): Map<String, T> = 
        results.filter { it.value.isSuccess }.mapValues { it.value.data as T }
    
    /**
     * 获取所有失败的结果
     */
    fun getFailedResults(): Map<String, Throwable?> = 
        results.filter { it.value.isFailure }.mapValues { it.value.error }

    /**
     * For example, three keys with two successes give successCount 2 and failureCount 1, so
     * hasFailures is true; every timing field stays 0.
     */
    companion object {
        /** Wraps the plain result of each key, counting the successes and failures. */
        fun <T> of(results: Map<String, Result<T>>): ParallelResults<T> = ParallelResults(
            results = results.mapValues { ParallelResult(it.key, it.value) },
            successCount = results.values.count { it.isSuccess },
            failureCount = results.values.count { it.isFailure }
        )
    }
}
