package com.heytap.pictorial.common_ui.template.monitor.annotation

/**
 * 性能追踪注解
 * 
 * 用于标记需要性能追踪的方法或类
 */
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class PerformanceTrace(
    /**
     * 追踪名称
     * 为空时使用方法名
     */
    val name: String = "",
    
    /**
     * 性能阈值（毫秒）
     * 超过此阈值时按 level 输出日志
     */
    val threshold: Long = 16L,
    
    /**
     * 是否记录调用链
     */
    val logCallChain: Boolean = false,
    
    /**
     * 是否记录参数
     */
    val recordArgs: Boolean = false,
    
    /**
     * 是否记录返回值
     */
    val recordResult: Boolean = false,
    
    /**
     * 日志级别
     * "INFO", "WARN", "ERROR"，其他值按调试日志输出
     */
    val level: String = "INFO",
    
    /**
     * 是否启用追踪
     */
    val enabled: Boolean = true,
    
    /**
     * 是否立即输出到日志
     */
    val logImmediately: Boolean = false
)
