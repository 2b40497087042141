package com.heytap.pictorial.common_ui.template.monitor.analysis

/**
 * 分析结果
 */
data class PerformanceReport(
    val timestamp: Long,                        // 报告生成时间
    val timeRange: String,                      // 时间范围
    val score: PerformanceScore,                // 性能分数
    val trends: List<TrendAnalysis>,            // 趋势分析
    val suggestions: List<OptimizationSuggestion>, // 优化建议
    val dataVisualization: Map<String, Any>,    // 数据可视化数据
    val summary: String                         // 摘要
)
