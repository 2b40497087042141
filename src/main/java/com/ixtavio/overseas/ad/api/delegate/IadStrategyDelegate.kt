/*
 * Read access to ad strategy data: PosIdInfoData for each posId, fetched synchronously with a
 * Context or looked up by id alone. It also exposes per-posId fields, shared common info, market
 * settings and channel app info maps keyed by an integer channel.
 */
package com.ixtavio.overseas.ad.api.delegate

import android.content.Context

import com.ixtavio.overseas.ad.strategy.api.response.AdStrategyCommonInfo
import com.ixtavio.overseas.ad.strategy.api.response.ChannelAppInfo
import com.ixtavio.overseas.ad.strategy.api.response.PosIdInfoData

interface IadStrategyDelegate {

    /**
     * Both sync lookups accept null arguments and return nullable results, so callers must handle
     * null.
     */
    fun getPosIdInfoDataSync(context: Context?,posId: String?): PosIdInfoData?

    fun getPosIdInfoDataSync(context: Context?,posIds: List<String>?): List<PosIdInfoData>?

    fun getAdStrategyCommonInfo(): AdStrategyCommonInfo?

    fun getPosIdInfoData(posId: String?):PosIdInfoData?

    fun getStType(posId: String?): Int

    fun getExpIds(posId: String?): String?

    fun getStrategyId(posId: String?): String?

    fun getPlacementId(posId: String?): String?

    fun getMarketToken(): String?

    fun getMarketShowStyle():Int

    fun getMarketGoback():Int

    fun getMarketAtd():Boolean

    fun getChannelAppInfoDataMap(): Map<Int, ChannelAppInfo>

    fun getChannelAppInfoDataMapNew() : Map<Int, ChannelAppInfo>

    fun getAdSource(channel: Int): String?
}
