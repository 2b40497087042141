package com.heytap.pictorial.common_ui.template.data

/**
 * 并行请求的单个Key结果
 */
data class ParallelResult<T>(
    /**
     * 请求的键值
     */
    val key: String,
    
    /**
     * 请求结果
     */
    val result: Result<T>,
    
    /**
     * 执行时间
     */
    val executionTime: Long = 0
) {
    /**
     * 是否成功
     */
    val isSuccess: Boolean get() = result.isSuccess
    
    /**
     * 是否失败
     */
    val isFailure: Boolean get() = result.isFailure
    
    /**
     * 获取数据或null
     */
    val data: T? get() = result.getOrNull()
    
    /**
     * 获取错误或null
     */
    val error: Throwable? get() = result.exceptionOrNull()
}
