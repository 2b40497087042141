package com.ixtavio.overseas.ad.strategy.api.response

/**
 * The strategy for one media position (posId): the server's position id and strategy ids for
 * reports, its channel placements in request order, the request timeout, frequency limits
 * (frequencyType 0 or frequencyCount 0 turns them off) and the ranking and preload switches.
 */
class PosIdInfoData(
    @JvmField val posId: String,
    @JvmField val adPosId: String = "",
    @JvmField val stgId: String = "",
    @JvmField val reqId: String = "",
    @JvmField val sttype: Int = 0,
    @JvmField val expIds: String = "",
    @JvmField val timeout: Int = 0,
    @JvmField val frequencyType: Int = 0,
    @JvmField val frequencyCount: Int = 0,
    @JvmField val channelPosInfoDataList: List<ChannelPlacementInfo> = emptyList(),
    @JvmField val rankByClient: Boolean = false,
    @JvmField val rankRule: RankRuleResponse? = null,
    @JvmField val preloadWhenLoad: Boolean = false,
    @JvmField val allowNotWifi: Boolean = false,
    @JvmField val useHttpDns: Boolean = false
) {
    override fun toString(): String =
        "PosIdInfoData(posId=$posId, adPosId=$adPosId, stgId=$stgId, sttype=$sttype, channels=$channelPosInfoDataList)"
}
