package com.ixtavio.overseas.ad.strategy.api.response

/**
 * One channel's placement under a media position: its pos type and style
 * (ChannelPlacement.PosType/PosStyle values), its channel (Channel's value) and the channel's
 * placement id.
 */
data class ChannelPlacementInfo(
    val posType: Int,
    val posStyle: Int,
    val channel: Int,
    val placementId: String
)
