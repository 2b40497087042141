/*
 * Groups cron-timed percentage rules with the module names they cover, built from the protobuf
 * request rule.
 */
package com.heytap.pictorial.core.rules

import com.heytap.pictorial.data.model.protobuf.response.PbRequestRuleRt

/**
 * [PbRequestRuleRt.RequestRule] 中的 请求平滑
 *
 * @property rules 平滑规则
 * @property modules 接口名称
 */
class RequestSmoothingRule(
    val rules: List<SmoothingRule>,
    val modules: List<String>
) {

    companion object {
        /**
         * Maps each proto rule to a SmoothingRule while keeping proto order, which decides match
         * priority in RuleManager.
         */
        fun fromProto(pbRule: PbRequestRuleRt.RequestSmoothingRule): RequestSmoothingRule {
            return RequestSmoothingRule(
                rules = pbRule.smoothingRuleList.map { SmoothingRule(it.timeRange, it.percentage) },
                modules = pbRule.resourceModuleList.toList()
            )
        }
    }

    override fun toString(): String {
        return "rules=$rules modules=$modules"
    }

}
