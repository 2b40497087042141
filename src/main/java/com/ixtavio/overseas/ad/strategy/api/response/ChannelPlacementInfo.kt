package com.ixtavio.overseas.ad.strategy.api.response

/**
 * One channel's placement under a media position: its pos type and style
 * (ChannelPlacement.PosType/PosStyle values), its channel (Channel's value) and the channel's
 * placement id, and the channel placement's eCPM (the strategy's thirdPosEcpm, 0 when not given).
 */
data class ChannelPlacementInfo(
    val posType: Int,
    val posStyle: Int,
    val channel: Int,
    val placementId: String,
    val ecpm: Int = 0
)
