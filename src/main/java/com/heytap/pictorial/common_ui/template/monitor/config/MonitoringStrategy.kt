package com.heytap.pictorial.common_ui.template.monitor.config

// 监控策略
data class MonitoringStrategy(
    val enableAggressiveMonitoring: Boolean,
    val dynamicSampling: Boolean,
    val backgroundMonitoring: Boolean,
    val powerSaveMode: Boolean
)
