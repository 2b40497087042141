/*
 * Converts the protobuf request-smoothing rule into plain objects. Each protobuf smoothing entry
 * becomes a SmoothingRule with the same time range and percentage, and the resource modules are
 * copied into a list.
 */
package com.heytap.pictorial.rules

import com.heytap.pictorial.data.model.protobuf.response.PbRequestRuleRt

/**
 * 注释: 描述RequestSmoothingRule规则
 */
class RequestSmoothingRule(
    val rules: List<SmoothingRule>?,
    val modules: List<String>?
) {

    companion object {
        /**
         * Always returns non-null lists, although the constructor also accepts null for both.
         */
        fun fromPb(pbRule: PbRequestRuleRt.RequestSmoothingRule): RequestSmoothingRule {
            val ruleList = pbRule.smoothingRuleList.map {
                SmoothingRule(it.timeRange,
                    it.percentage)
            }
            val moduleList = pbRule.resourceModuleList.toList()
            return RequestSmoothingRule(ruleList, moduleList)
        }
    }

    override fun toString(): String {
        return "rules=$rules modules=$modules"
    }
}
