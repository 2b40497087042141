package com.heytap.pictorial.common_ui.template.monitor.data

/**
 * 监控数据基类
 * 
 * 定义监控数据的基本属性，包括时间戳和类型
 */
abstract class MonitorData(
    open val timestamp: Long = System.currentTimeMillis()
) {
    /**
     * 获取监控数据类型
     */
    abstract val type: MonitorDataType
}
