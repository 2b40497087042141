package com.heytap.pictorial.common_ui.template.monitor.config

// 监控场景配置
enum class MonitoringScenario {
    /**
     * Entries are declared in this order, and ordinal comparisons depend on it.
     */
    DEVELOPMENT,  // 开发环境
    TESTING,      // 测试环境
    PRODUCTION,   // 生产环境
    POWER_SAVE    // 节电模式
}
