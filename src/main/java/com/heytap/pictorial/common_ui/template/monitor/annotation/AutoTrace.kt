package com.heytap.pictorial.common_ui.template.monitor.annotation

/**
 * 自动追踪注解
 * 
 * 标注在类上
 */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class AutoTrace(
    /**
     * 是否追踪公共方法
     */
    val autoTracePublicMethods: Boolean = false,
    
    /**
     * 需要排除的方法名
     */
    val excludeMethods: Array<String> = [],
    
    /**
     * 需要包含的方法名
     */
    val includeMethods: Array<String> = []
)
