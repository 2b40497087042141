package com.heytap.pictorial.common_ui.template.monitor.analysis

/**
 * 优化建议
 */
data class OptimizationSuggestion(
    val priority: Priority,         // 优先级
    val category: String,           // 类别
    val issue: String,              // 问题描述
    val suggestion: String,         // 优化建议
    val expectedImprovement: String, // 预期改进
    val implementation: String      // 实现建议
) {
    /**
     * Declared from most to least urgent; ordinal order matches urgency when sorting.
     */
    enum class Priority {
        CRITICAL,  // 关键
        HIGH,      // 高
        MEDIUM,    // 中
        LOW        // 低
    }
}
