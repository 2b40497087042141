package com.heytap.pictorial.core.rules

/**
 * [PbRequestRuleRt.RequestSmoothingRule] 中的 [PbRequestRuleRt.SmoothingRule]
 *
 * @property timeRange cron 表达式
 * @property percentage 在这个范围内的一段时间里, 请求多少百分比
 */
class SmoothingRule(
    val timeRange: String,
    val percentage: Int
) {

    /**
     * Used when rule lists are logged, so each match can be traced back to its expression and
     * percentage.
     */
    override fun toString(): String {
        return "SmoothingRule('$timeRange', $percentage)"
    }

}
