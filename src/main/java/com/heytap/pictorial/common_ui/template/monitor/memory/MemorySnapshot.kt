package com.heytap.pictorial.common_ui.template.monitor.memory

/**
 * 内存快照
 */
data class MemorySnapshot(
    val totalMemory: Long,
    val freeMemory: Long,
    val usedMemory: Long,
    val maxMemory: Long,
    val nativeHeapSize: Long,
    val nativeHeapAllocated: Long,
    val memoryUsageRatio: Double
)
