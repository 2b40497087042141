/*
 * Runs the same slow service call either wrapped by MethodTraceDecorator or directly, depending on
 * a caller-supplied flag.
 */
package com.heytap.pictorial.common_ui.template.monitor.example

import com.heytap.pictorial.common_ui.template.monitor.annotation.MethodTraceDecorator
import com.heytap.pictorial.common_ui.template.monitor.annotation.PerformanceTrace

/**
 * 条件监控示例
 *
 * 根据条件决定是否监控
 */
@PerformanceTrace(level = "INFO", threshold = 50)
class ConditionalMonitor {

    /**
     * Both branches share this one instance, so only the wrapping differs between them.
     */
    private val service = QuickService()

    /**
     * 仅在开关打开时监控
     */
    fun conditionalMonitoring(enableMonitoring: Boolean): String {
        return if (enableMonitoring) {
            // 启用监控，配置取自类上的 @PerformanceTrace 注解
            MethodTraceDecorator.decorateMethod<ConditionalMonitor, String>("businessLogic") {
                service.slowMethod()
            }()
        } else {
            // 禁用监控，直接调用
            service.slowMethod()
        }
    }
}
