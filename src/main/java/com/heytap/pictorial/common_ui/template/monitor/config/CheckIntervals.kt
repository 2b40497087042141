package com.heytap.pictorial.common_ui.template.monitor.config

// 检查间隔配置
data class CheckIntervals(
    val memoryCheckInterval: Long,
    val leakCheckInterval: Long,
    val fpsCheckInterval: Long,
    val anrCheckInterval: Long
)
