package com.heytap.pictorial.common_ui.template.monitor.config

// 自适应阈值配置
data class AdaptiveThresholds(
    val methodThreshold: Long,
    val memoryThreshold: Double,
    val frameDropThreshold: Int,
    val blockThreshold: Long,
    val anrThreshold: Long,
    val checkIntervals: CheckIntervals
)
