package com.heytap.pictorial.common_ui.template.data

import com.heytap.pictorial.common_ui.template.viewmodel.ErrorHandlingStrategy

/**
 * 请求策略配置类
 */
data class RequestStrategy(
    /**
     * 失败时是否继续执行其他请求
     */
    val continueOnFailure: Boolean = true,
    
    /**
     * 是否收集所有结果
     */
    val collectResults: Boolean = true,
    
    /**
     * 单个请求超时时间
     */
    val timeoutPerRequest: Long = 0,
    
    /**
     * 整体超时时间
     */
    val overallTimeout: Long = 0,

    /**
     * 单个请求失败时的处理方式
     */
    val errorHandling: ErrorHandlingStrategy = ErrorHandlingStrategy.IGNORE_FAILURES
)
