/*
 * Holds one leak finding as MonitorData, timestamped at creation unless a time is given.
 */
package com.heytap.pictorial.common_ui.template.monitor.data

/**
 * 内存泄漏检测数据
 */
data class LeakData(
    val objectName: String,          // 对象名称
    val objectType: String,          // 对象类型
    val referencePath: String,       // 引用链
    val retainedSize: Long,          // 保留大小
    override val timestamp: Long = System.currentTimeMillis()
) : MonitorData() {
    /**
     * Body property, so equals and copy ignore it.
     */
    override val type: MonitorDataType = MonitorDataType.LEAK
}
