package com.ixtavio.overseas.ad.strategy.api.response

import com.ixtavio.overseas.ad.biz.strategy.proto.RankRule

/**
 * A position's rank rule as the strategy server sent it: rankType (RankType's value) and rankOrder
 * (AdObtainType values joined by "|"); absent fields read as split ranking with an empty order.
 */
data class RankRuleResponse(val rankType: Int, val rankOrder: String) {

    constructor(rankRule: RankRule) : this(rankRule.rankType ?: 0, rankRule.rankOrder ?: "")
}
