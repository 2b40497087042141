/*
 * Extension shortcuts: autoTrace goes through the non-reified factory path, and tryAutoTrace
 * returns the receiver itself when it has no interfaces.
 */
@file:JvmName("AutoPerformanceTraceKt")

package com.heytap.pictorial.common_ui.template.monitor.annotation

/**
 * Kotlin扩展函数
 * 
 * 使用更简洁
 */
fun <T : AutoPerformanceTrace> T.autoTrace(): T {
    return AutoPerformanceTraceFactory.enhanceNonReified(this)
}

fun <T : Any> T.tryAutoTrace(): T {
    return AutoPerformanceTraceFactory.enhanceAny(this)
}
