package com.heytap.pictorial.common_ui.template.monitor.data

/**
 * 监控数据类型枚举
 * 
 * 定义可用的监控数据类型
 */
enum class MonitorDataType {
    /**
     * Order matters if ordinal values are persisted or compared; append new types only at the end.
     */
    METHOD_TRACE,    // 方法跟踪
    MEMORY,          // 内存监控
    MAIN_THREAD_BLOCK, // 主线程阻塞
    LEAK,            // 内存泄漏
    NETWORK,         // 网络请求
    FRAME_RATE       // 帧率监控
}
