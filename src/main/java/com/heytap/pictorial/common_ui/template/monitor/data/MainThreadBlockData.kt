/*
 * Holds one main-thread block with its duration, stack and thread state, timestamped at creation
 * by default.
 */
package com.heytap.pictorial.common_ui.template.monitor.data

/**
 * 主线程阻塞检测数据
 */
data class MainThreadBlockData(
    val blockedTime: Long,           // 阻塞时长
    val stackTrace: String,          // 堆栈信息
    val threadState: Thread.State,   // 线程状态
    override val timestamp: Long = System.currentTimeMillis()
) : MonitorData() {
    /**
     * Always MAIN_THREAD_BLOCK; equals ignores it.
     */
    override val type: MonitorDataType = MonitorDataType.MAIN_THREAD_BLOCK
}
