/*
 * Supplies a monitor by calling PerformanceMonitor.getInstanceNew on every invocation.
 */
package com.heytap.pictorial.common_ui.template.monitor

internal object PerformanceMonitorCompanionInstance: () -> PerformanceMonitor {
    override fun invoke(): PerformanceMonitor {
        return PerformanceMonitor.getInstanceNew()
    }
}
