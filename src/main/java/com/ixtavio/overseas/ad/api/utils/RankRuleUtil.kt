/*
 * Normalises a rank rule before use. verifyRankRule replaces a missing rule with a split rule
 * ordered 0|1|2. For a split rule, it swaps in that same order when rankOrder is empty or fails
 * verifyRankOrder. Any other rank type is returned unchanged. getRankOrders parses the
 * pipe-separated order into integers and returns null on any parse failure.
 */
package com.ixtavio.overseas.ad.api.utils

import com.ixtavio.overseas.ad.api.AdObtainType
import com.ixtavio.overseas.ad.api.RankType
import com.ixtavio.overseas.ad.biz.strategy.proto.RankRule
import com.ixtavio.overseas.ad.strategy.api.response.RankRuleResponse
import kotlin.jvm.JvmStatic

object RankRuleUtil {

    private const val TAG = "OVERSEAS_AD:RANK:RankRuleUtil"
    private const val RANK_ORDER_SEPARATOR = "|"

    /**
     * A valid order has one to three entries, no repeated numbers, and only values of
     * AdObtainType. For example, 1|1 fails the duplicate check and 0|1|2|0 fails the size check.
     */
    private fun verifyRankOrder(rankOrder: String): Boolean {
        val logTag = "verifyRankOrder ==> rankOrder = $rankOrder"
        try {
            val rankOrders = getRankOrders(rankOrder)
            AdLogUtils.i(TAG, "$logTag, rankOrders=$rankOrders")
            if (rankOrders == null || rankOrders.isEmpty() || rankOrders.size > 3) {
                return false
            }
            // 判断RankOrder中是否存在相同的数字
            return if (rankOrders.size != rankOrders.distinct().size) {
                false
            } else {
                // 判断RankOrder中的数字是否都合法
                rankOrders.all { it in AdObtainType.entries.map { type -> type.value } }
            }
        } catch (e: Exception) {
            AdLogUtils.e(TAG, "", e)
        }
        return false
    }


    @JvmStatic
    fun verifyRankRule(rule: RankRuleResponse?): RankRuleResponse {
        // 如果rule不存在时，赋为默认值
        var newRule = rule
        if (newRule == null) {
            newRule = RankRuleResponse(
                RankRule(
                    RankType.RANK_TYPE_SPLIT.value,
                    "0${RANK_ORDER_SEPARATOR}1${RANK_ORDER_SEPARATOR}2"
                )
            )
        } else if (newRule.rankType == RankType.RANK_TYPE_SPLIT.value) {
            // rankOrder为空或不合法时使用默认顺序
            if (newRule.rankOrder.isEmpty() || !verifyRankOrder(newRule.rankOrder)) {
                newRule = RankRuleResponse(
                    RankRule(
                        newRule.rankType,
                        "0${RANK_ORDER_SEPARATOR}1${RANK_ORDER_SEPARATOR}2"
                    )
                )
            }
        }
        return newRule
    }

    /**
     * Any piece that is not an integer, such as in 0|a, makes the whole result null; an empty
     * string splits into one empty piece and also gives null.
     */
    fun getRankOrders(rankOrder: String): List<Int>? {
        return try {
            val rankOrderStr = rankOrder.split(RANK_ORDER_SEPARATOR)
            rankOrderStr.map { it.toInt() }
        } catch (e: Exception) {
            AdLogUtils.e(TAG, "", e)
            return null
        }
    }

}
