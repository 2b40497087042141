package com.heytap.pictorial.common_ui.template.monitor.config

// 设备信息
data class DeviceInfo(
    val performanceLevel: DevicePerformanceLevel,
    val totalMemory: Long,
    val availableProcessors: Int,
    val sdkVersion: Int,
    val deviceModel: String,
    val isLowRamDevice: Boolean
)
