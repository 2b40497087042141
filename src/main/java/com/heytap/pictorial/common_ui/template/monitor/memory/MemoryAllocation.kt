package com.heytap.pictorial.common_ui.template.monitor.memory

/**
 * 内存分配记录
 */
data class MemoryAllocation(
    val size: Long,
    val className: String,
    val stackTrace: String,
    val timestamp: Long = System.currentTimeMillis()
)
