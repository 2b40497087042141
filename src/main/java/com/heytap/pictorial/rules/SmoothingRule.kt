/*
 * Pairs one time-range string with the request delay level that applies within that range.
 */
package com.heytap.pictorial.rules

/**
 * 注释: 内容请求时延随机化的规则
 */
class SmoothingRule(
    val timeRange: String, // 数据要求：时间段，如 ‘12:00-17:00’
    val percentage: Int // 上述时间段对应的请求时延档位
) {
    override fun toString(): String {
        return "SmoothingRule('$timeRange', $percentage)"
    }
}
