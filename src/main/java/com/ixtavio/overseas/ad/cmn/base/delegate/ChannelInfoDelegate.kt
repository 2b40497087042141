package com.ixtavio.overseas.ad.cmn.base.delegate

import com.ixtavio.overseas.ad.api.delegate.IadStrategyDelegate
import com.ixtavio.overseas.ad.strategy.api.response.AdStrategyCommonInfo
import com.ixtavio.overseas.ad.strategy.api.response.ChannelAppInfo
import com.ixtavio.overseas.ad.strategy.api.response.PosIdInfoData

/**
 * The ad strategy as the loaders and reports read it (positions, channels, sources), answered by
 * the strategy delegate the host sets; with none set nothing is known.
 */
object ChannelInfoDelegate {

    @JvmStatic
    @Volatile
    var delegate: IadStrategyDelegate? = null

    @JvmStatic
    val instance: ChannelInfoDelegate
        get() = this

    /** The channels' app ids used before any strategy is loaded: none are built in. */
    fun defaultChannelAppInfoDataMap(): Map<Int, ChannelAppInfo> = emptyMap()

    @JvmStatic
    fun getPosIdInfoData(posId: String?): PosIdInfoData? = delegate?.getPosIdInfoData(posId)

    @JvmStatic
    fun getAdStrategyCommonInfo(): AdStrategyCommonInfo? = delegate?.getAdStrategyCommonInfo()

    @JvmStatic
    fun getStType(posId: String?): Int = delegate?.getStType(posId) ?: 0

    @JvmStatic
    fun getChannelAppInfoDataMapNew(): Map<Int, ChannelAppInfo> =
        delegate?.getChannelAppInfoDataMapNew() ?: emptyMap()

    @JvmStatic
    fun getAdSource(channel: Int): String = delegate?.getAdSource(channel) ?: ""
}
