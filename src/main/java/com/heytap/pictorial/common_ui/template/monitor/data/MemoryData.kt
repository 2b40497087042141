package com.heytap.pictorial.common_ui.template.monitor.data

/**
 * 内存使用数据
 *
 * @property usedMemory 已使用内存
 * @property maxMemory 最大内存
 * @property totalMemory 总内存
 * @property freeMemory 空闲内存
 * @property memoryUsageRatio 内存使用率
 * @property nativeHeapSize Native堆大小
 * @property nativeHeapAllocatedSize Native堆已分配大小
 * @property timestamp 时间戳
 * @property type 数据类型
 */
data class MemoryData(
    val usedMemory: Long,        // 已使用内存
    val maxMemory: Long,         // 最大内存
    val totalMemory: Long,       // 总内存
    val freeMemory: Long,        // 空闲内存
    val memoryUsageRatio: Double,// 内存使用率
    val nativeHeapSize: Long,    // Native堆大小
    val nativeHeapAllocatedSize: Long, // Native堆已分配大小
    override val timestamp: Long = System.currentTimeMillis()
) : MonitorData() {
    /**
     * Kept out of the constructor so MEMORY is always the type; equals, hashCode and copy compare
     * only the memory fields and timestamp, which defaults to creation time in milliseconds when
     * omitted.
     */
    override val type: MonitorDataType = MonitorDataType.MEMORY
}
