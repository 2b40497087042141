package com.heytap.pictorial.common_ui.template.monitor.memory

/**
 * 内存压力级别
 */
enum class MemoryPressureLevel {
    /**
     * Entries are declared from least to most severe, so ordinal and compareTo follow severity;
     * inserting a level elsewhere changes those comparisons.
     */
    LOW,      // 内存充足
    MODERATE, // 内存一般
    HIGH,     // 内存紧张
    CRITICAL  // 内存严重不足
}
