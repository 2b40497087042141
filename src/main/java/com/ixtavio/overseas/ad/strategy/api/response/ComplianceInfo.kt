package com.ixtavio.overseas.ad.strategy.api.response

/**
 * Who advertises and who pays for an ad, shown where the rules of a region ask for it.
 */
data class ComplianceInfo(
    val advertiser: String? = null,
    val payer: String? = null
)
