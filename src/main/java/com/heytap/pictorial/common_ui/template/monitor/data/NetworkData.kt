/*
 * Holds one network request's record as monitor data, with an optional error message and a
 * timestamp that defaults to construction time.
 */
package com.heytap.pictorial.common_ui.template.monitor.data

/**
 * 网络请求监控数据
 */
data class NetworkData(
    val url: String,
    val requestMethod: String,
    val responseCode: Int,
    val requestSize: Long,
    val responseSize: Long,
    val duration: Long,
    val errorMessage: String? = null,
    override val timestamp: Long = System.currentTimeMillis()
) : MonitorData() {
    /**
     * Fixed tag that marks every instance as a network record.
     */
    override val type: MonitorDataType = MonitorDataType.NETWORK
}
