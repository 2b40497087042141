/*
 * Converts protobuf rule messages into the app's bean types by copying fields one to one. Both
 * mappers are JvmStatic, so Java callers can use them without going through Companion.
 */
package com.heytap.pictorial.core.utils

import com.heytap.pictorial.core.bean.DynamicRuleNode
import com.heytap.pictorial.core.bean.PicPullRule
import com.heytap.pictorial.data.model.protobuf.response.PbDynamicRule
import com.heytap.pictorial.data.model.protobuf.response.PbPullRule

class ProtoRuleMapper {

    companion object {
        @JvmStatic
        fun toDynamicRuleNode(`in`: PbDynamicRule.DynamicRule): DynamicRuleNode {
            val node = DynamicRuleNode().apply {
                frequency = `in`.frequency
                startGroup = `in`.startGroup
            }
            return node
        }

        @JvmStatic
        fun toPicPullRule(
            `in`: PbPullRule.PullRule
        ): PicPullRule {
            val node = PicPullRule().apply {
                refreshTimes = `in`.refreshTimes
                remainGroupIdNum = `in`.remainGroupIdNum
                maxRequestTimes = `in`.maxRequestTimes
                firstRequestTimeRange = `in`.firstRequestTimeRange
            }
            return node
        }
    }
}
