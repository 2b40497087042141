package com.ixtavio.overseas.ad.strategy.api.response

import com.ixtavio.overseas.ad.biz.strategy.proto.IVTInitTime

/**
 * The strategy's settings shared by all positions: the channels' app infos (keyed by channel) and
 * the IVT SDK's switch, init timing and delay, and the app market's download settings.
 */
class AdStrategyCommonInfo(
    private val channelAppInfoDataMap: Map<Int, ChannelAppInfo> = emptyMap(),
    val isIvtSwitchOpen: Boolean = false,
    val ivtInitTime: IVTInitTime = IVTInitTime.DEFAULT,
    val ivtDelay: Long = 0L,
    private val marketToken: String = "",
    private val marketShowStyle: Int = 0,
    private val marketGoback: Int = 1,
    private val marketAtd: Boolean = true,
    /** The safe scanner's app whitelist (see AdStrategyManager.isApkInWhitelist). */
    val appPackageWhiteList: List<String> = emptyList()
) {
    /** The app market's download settings for the ads' apps (token, page style, go-back, auto download). */
    fun getMarketToken(): String = marketToken

    fun getMarketShowStyle(): Int = marketShowStyle

    fun getMarketGoback(): Int = marketGoback

    fun isMarketAtd(): Boolean = marketAtd

    fun getChannelAppInfoDataMap(): Map<Int, ChannelAppInfo> = channelAppInfoDataMap
}
