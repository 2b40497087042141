/*
 * Three performance tiers a device can be sorted into, strongest first.
 */
package com.heytap.pictorial.common_ui.template.monitor.config

// 设备性能等级
enum class DevicePerformanceLevel {
    HIGH_END,
    MID_RANGE,
    LOW_END
}
