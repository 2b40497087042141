package com.ixtavio.overseas.ad.strategy.api.response

import com.ixtavio.overseas.ad.biz.strategy.proto.IVTInitTime

/**
 * The strategy's settings shared by all positions: the channels' app infos (keyed by channel) and
 * the IVT SDK's switch, init timing and delay.
 */
class AdStrategyCommonInfo(
    private val channelAppInfoDataMap: Map<Int, ChannelAppInfo> = emptyMap(),
    val isIvtSwitchOpen: Boolean = false,
    val ivtInitTime: IVTInitTime = IVTInitTime.DEFAULT,
    val ivtDelay: Long = 0L
) {
    fun getChannelAppInfoDataMap(): Map<Int, ChannelAppInfo> = channelAppInfoDataMap
}
