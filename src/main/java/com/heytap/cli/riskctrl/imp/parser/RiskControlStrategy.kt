package com.heytap.cli.riskctrl.imp.parser

import com.heytap.cli.riskctrl.api.RiskControlAction
import kotlinx.serialization.Serializable

/**
 * One risk-control strategy as the cloud config gives it: its date-time (yyyyMMddHHmm, also its
 * version), its expiry in seconds (-1: never), whether it replaces the stored one regardless of
 * date, and its rules.
 */
@Serializable
data class RiskControlStrategy(
    val dateTime: String = "",
    val expireTime: Long = -1L,
    val forceUpdate: Boolean = false,
    val rules: List<RiskControlRule> = emptyList(),
)

/**
 * A rule: the action on one module, with the push ids to recall (PUSH_RECALL) or the ad-block
 * rule (BLOCK_AD).
 */
@Serializable
data class RiskControlRule(
    val moduleName: String = "",
    val action: RiskControlAction = RiskControlAction.UNDEFINED,
    val recallPushIds: List<String>? = null,
    val adBlockRule: String? = null,
)
