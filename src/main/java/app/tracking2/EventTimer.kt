package app.tracking2

/**
 * 上报事件时间统计
 */
data class EventTimer(val startTime: Long, var endTime: Long) {
}
