package com.heytap.pictorial.common_ui.template.monitor.analysis

/**
 * 性能分数
 */
data class PerformanceScore(
    val overallScore: Int,                      // 总体分数
    val methodPerformanceScore: Int,            // 方法性能分数
    val memoryScore: Int,                       // 内存分数
    val uiSmoothness: Int,                      // UI流畅度
    val stabilityScore: Int                     // 稳定性分数
)
