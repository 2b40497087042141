package com.heytap.pictorial.common_ui.template.monitor.analysis

/**
 * 性能趋势
 */
enum class PerformanceTrend {
    /**
     * UNKNOWN covers cases where no direction can be decided.
     */
    IMPROVING,  // 改进中
    STABLE,     // 稳定
    DEGRADING,  // 退化中
    UNKNOWN     // 未知
}
