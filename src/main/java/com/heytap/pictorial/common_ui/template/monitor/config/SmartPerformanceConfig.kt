package com.heytap.pictorial.common_ui.template.monitor.config

import com.heytap.pictorial.common_ui.template.monitor.data.PerformanceConfig

/**
 * 智能性能监控配置
 *
 * @property baseConfig 基础配置
 * @property deviceInfo 设备信息
 * @property adaptiveThresholds 自适应阈值
 * @property monitoringStrategy 监控策略
 */
data class SmartPerformanceConfig(
    val baseConfig: PerformanceConfig,
    val deviceInfo: DeviceInfo,
    val adaptiveThresholds: AdaptiveThresholds,
    val monitoringStrategy: MonitoringStrategy
)
