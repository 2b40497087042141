package com.heytap.pictorial.common_ui.template.monitor.data

/**
 * 方法跟踪监控数据
 * 
 * @property methodName 方法名称
 * @property executionTime 执行时间
 * @property threadName 执行线程名称
 * @property className 类名（可选）
 * @property logImmediately 是否需要立即记录日志（可选，默认false）
 * @property timestamp 时间戳
 */
data class MethodTraceData(
    val methodName: String,
    val executionTime: Long,
    val threadName: String,
    val className: String? = null,
    val logImmediately: Boolean = false,
    override val timestamp: Long = System.currentTimeMillis()
) : MonitorData() {
    /**
     * Fixed per subclass so consumers can dispatch on type without instanceof checks. The
     * timestamp override defaults to construction time, not call time; pass a value to record when
     * the traced method actually ran.
     */
    override val type: MonitorDataType = MonitorDataType.METHOD_TRACE
}
