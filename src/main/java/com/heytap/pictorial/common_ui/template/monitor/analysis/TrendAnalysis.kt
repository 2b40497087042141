package com.heytap.pictorial.common_ui.template.monitor.analysis

/**
 * 趋势分析结果
 */
data class TrendAnalysis(
    val trend: PerformanceTrend,
    val confidence: Double,
    val description: String
)
