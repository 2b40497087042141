package com.heytap.pictorial.common_ui.template.monitor.config

import com.heytap.pictorial.common_ui.template.monitor.data.PerformanceConfig

/**
 * copy() under the smart monitoring config manager's names for the settings (see PerformanceConfig's
 * second constructor): each name left out keeps its current value.
 */
fun PerformanceConfig.copy(
    isMethodTracerEnabled: Boolean = enableMethodTracing,
    isANRDetectorEnabled: Boolean = enableMainThreadBlock,
    isResourceMonitorEnabled: Boolean = enableMemoryMonitor,
    isMemoryLeakDetectorEnabled: Boolean = enableLeakDetection,
    isAutoReportEnabled: Boolean = enableFileLogging,
    methodExecutionThreshold: Long = methodThreshold,
    fpsDropThreshold: Int = frameDropThreshold,
    memorySampleInterval: Long = memoryCheckInterval,
    isRealtimeMonitoringEnabled: Boolean = enableRealTimeLogging
): PerformanceConfig = copy(
    enableMethodTracing = isMethodTracerEnabled,
    enableMainThreadBlock = isANRDetectorEnabled,
    enableMemoryMonitor = isResourceMonitorEnabled,
    enableLeakDetection = isMemoryLeakDetectorEnabled,
    enableFileLogging = isAutoReportEnabled,
    methodThreshold = methodExecutionThreshold,
    frameDropThreshold = fpsDropThreshold,
    memoryCheckInterval = memorySampleInterval,
    enableRealTimeLogging = isRealtimeMonitoringEnabled
)
