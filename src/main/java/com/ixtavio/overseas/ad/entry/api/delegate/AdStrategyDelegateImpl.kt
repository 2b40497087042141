/*
 * Answers the ad layer's strategy questions by reading from the AdStrategyManager singleton and
 * the AdSourceUtils helper, and keeps no state of its own. Each strategy getter looks up either
 * the common info or the record for one posId. When that lookup yields null, it returns a fixed
 * default instead, so callers of the non-null getters never receive null.
 */
package com.ixtavio.overseas.ad.entry.api.delegate

import android.content.Context

import com.ixtavio.overseas.ad.api.delegate.IadStrategyDelegate
import com.ixtavio.overseas.ad.cmn.base.delegate.ChannelInfoDelegate
import com.ixtavio.overseas.ad.strategy.api.AdStrategyManager
import com.ixtavio.overseas.ad.strategy.api.AdSourceUtils
import com.ixtavio.overseas.ad.strategy.api.response.AdStrategyCommonInfo
import com.ixtavio.overseas.ad.strategy.api.response.ChannelAppInfo
import com.ixtavio.overseas.ad.strategy.api.response.PosIdInfoData

object AdStrategyDelegateImpl : IadStrategyDelegate {

    override fun getAdSource(channel: Int): String {
        return AdSourceUtils.getAdSource(channel)
    }

    override fun getAdStrategyCommonInfo(): AdStrategyCommonInfo? {
        return AdStrategyManager.getInstance().getAdStrategyCommonInfo()
    }

    /**
     * When no common info is loaded yet, this falls back to the channel defaults from
     * ChannelInfoDelegate. The New variant below reads newCommonInfo directly and has no such
     * fallback.
     */
    override fun getChannelAppInfoDataMap(): Map<Int, ChannelAppInfo> {
        return AdStrategyManager.getInstance().getAdStrategyCommonInfo()?.getChannelAppInfoDataMap() ?: ChannelInfoDelegate.instance.defaultChannelAppInfoDataMap()
    }

    override fun getChannelAppInfoDataMapNew(): Map<Int, ChannelAppInfo> {
        return AdStrategyManager.getInstance().newCommonInfo.getChannelAppInfoDataMap()
    }

    override fun getExpIds(posId: String?): String {
        return AdStrategyManager.getInstance().getPosIdInfoData(posId)?.expIds ?: ""
    }

    /**
     * The defaults when common info is absent are: market atd true, goback 1, show style 0 and
     * token the empty string. So getMarketToken returns non-null here despite its nullable return
     * type.
     */
    override fun getMarketAtd(): Boolean {
        return AdStrategyManager.getInstance().getAdStrategyCommonInfo()?.isMarketAtd() ?: true
    }

    override fun getMarketGoback(): Int {
        return AdStrategyManager.getInstance().getAdStrategyCommonInfo()?.getMarketGoback() ?: 1
    }

    override fun getMarketShowStyle(): Int {
        return AdStrategyManager.getInstance().getAdStrategyCommonInfo()?.getMarketShowStyle() ?: 0
    }

    override fun getMarketToken(): String? {
        return AdStrategyManager.getInstance().getAdStrategyCommonInfo()?.getMarketToken() ?: ""
    }

    override fun getPlacementId(posId: String?): String? {
        return AdStrategyManager.getInstance().getPlacementId(posId)
    }

    override fun getPosIdInfoData(posId: String?): PosIdInfoData? {
        return AdStrategyManager.getInstance().getPosIdInfoData(posId);
    }

    /**
     * The context is not passed on, so this single-id form does the same lookup as
     * getPosIdInfoData. The list form below does hand the context to the manager.
     */
    override fun getPosIdInfoDataSync(context: Context?, posId: String?): PosIdInfoData? {
        return AdStrategyManager.getInstance().getPosIdInfoData(posId)
    }

    override fun getPosIdInfoDataSync(context: Context?, posIds: List<String>?): List<PosIdInfoData>? {
        return AdStrategyManager.getInstance().getPosIdInfoDataList(context,posIds)
    }

    override fun getStType(posId: String?): Int {
        return AdStrategyManager.getInstance().getPosIdInfoData(posId)?.sttype ?: 0
    }

    override fun getStrategyId(posId: String?): String {
        return AdStrategyManager.getInstance().getPosIdInfoData(posId)?.stgId ?: ""
    }
}
