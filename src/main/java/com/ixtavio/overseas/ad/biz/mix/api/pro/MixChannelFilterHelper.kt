/*
 * Decides, ad by ad, which ads returned for the requested placements can be shown, and prunes the
 * response to match. filterAd walks every placement and asks getFilterType for a code for each ad.
 * It records rejected ads per placement, reports them unless the data came from cache, and keeps
 * only ads coded FILTER_NONE. If no placement keeps an ad, it throws a ChannelException whose code
 * sums the distinct filter values seen. getFilterType checks style, any earlier filtering,
 * compliance data, installed package and picture URL, in that order, and returns the first reason
 * that applies.
 */
package com.ixtavio.overseas.ad.biz.mix.api.pro

import android.text.TextUtils
import com.ixtavio.ad.overseas.base.utils.PackageUtils
import com.ixtavio.overseas.ad.api.pro.exception.ChannelException
import com.ixtavio.overseas.ad.api.pro.response.ResponseErr
import com.ixtavio.overseas.ad.api.utils.AdLogUtils
import com.ixtavio.overseas.ad.api.utils.ComplianceInfoCheckHelper
import com.ixtavio.overseas.ad.api.utils.EventReportUtils
import com.ixtavio.overseas.ad.api.utils.OverseasAdLoaderLogger
import com.ixtavio.overseas.ad.biz.mix.interapi.entity.AdData
import com.ixtavio.overseas.ad.biz.mix.interapi.entity.AdPosData
import com.ixtavio.overseas.ad.biz.mix.interapi.entity.IxteDorData
import com.ixtavio.overseas.ad.biz.mix.interapi.utils.AdStyleUtils
import com.ixtavio.overseas.ad.strategy.api.response.PosIdInfoData

object MixChannelFilterHelper {

    /**
     * Ads with typeCode "1" or "3" skip the installed-app check in getFilterType.
     */
    private fun isTypeCode1Or3(adData: AdData) =
        adData.typeCode == "1" || adData.typeCode == "3"

    /**
     * 过滤广告
     */
    fun filterAd(posIdInfoMap: Map<String, PosIdInfoData>, placementIdList: List<String>, ad: IxteDorData, fromCache: Boolean = false, bidSwitch: Boolean = false): Map<String, List<AdData>> {
        // 用于记录每个广告位被过滤的广告
        val filterAdMap = mutableMapOf<String, MutableList<AdData>>()
        // linkedMapOf keeps the response's placement order in the rebuilt posMap.
        val filterPosMap = linkedMapOf<String, AdPosData>()
        val needCheckComplianceInfo = ComplianceInfoCheckHelper.needCheckComplianceInfo()
        val filterMap = linkedMapOf<String, Int>()

        // 过滤
        ad.posMap.forEach {
            val ads = mutableListOf<AdData>()
            // Every placement gets an entry, including ones that were not requested, so the
            // returned map can hold empty lists.
            filterAdMap[it.key] = ads

            if (placementIdList.contains(it.key)) {
                var posData = it.value

                val filterList = mutableListOf<AdData>()

                posData.ads.forEach { adData ->
                    val filterType = getFilterType(posIdInfoMap[it.key]!!, needCheckComplianceInfo, bidSwitch, adData)
                    if (AdLogUtils.isAdLogOpen()) {
                        OverseasAdLoaderLogger.d("MixChannelFilterHelper", "filterAd:$filterType,$adData")
                    }

                    // The code is written back onto the ad so it stays with the AdData.
                    adData.filter = filterType.value

                    // Keyed by ad id, with a null id stored as "", so ads sharing a key overwrite
                    // one another and only the last code remains.
                    filterMap[adData.id ?: ""] = adData.filter
                    if (filterType != ResponseErr.Show.AdServer.L3.Filter.FILTER_NONE) {
                        ads.add(adData)
                        if (!fromCache) { // 上报过滤错误码
                            EventReportUtils.reportFilter(posIdInfoMap[it.key]!!, adData, filterType.value.toString())
                        }
                    }

                    if (filterType == ResponseErr.Show.AdServer.L3.Filter.FILTER_NONE) {
                        filterList.add(adData)
                    }
                }

                // A placement whose ads were all rejected is left out of the new posMap entirely.
                if (filterList.isNotEmpty()) {
                    posData.ads = filterList
                    filterPosMap[it.key] = posData
                }
            }
        }

        if (filterPosMap.isEmpty()) {
            var filter = 0
            // Each distinct value is added once; e.g. two ads rejected with code x and one with
            // code y give x + y, not 2x + y.
            ResponseErr.Show.AdServer.L3.Filter.values().forEach { itFilter ->
                if (filterMap.containsValue(itFilter.value)) {
                    filter += itFilter.value
                }
            }
            throw ChannelException(ResponseErr.Show.AdServer.L2.ERROR_FILTER, "filter:$filterMap", filter)
        }

        // This replaces the posMap, dropping unrequested and fully filtered placements; the
        // caller's IxteDorData is changed in place.
        ad.posMap = filterPosMap

        return filterAdMap
    }

    fun getFilterType(posIdInfoData: PosIdInfoData, needCheckComplianceInfo: Boolean, bidSwitch: Boolean, ad: AdData): ResponseErr.Show.AdServer.L3.Filter {
        // 对posIdInfoData的风格匹配的检查逻辑
        if (AdStyleUtils.isStyleMismatch(posIdInfoData, ad)) {
            return ResponseErr.Show.AdServer.L3.Filter.FILTER_BY_STYLE
        }

        // 检查是否已经过滤
        if (!bidSwitch || !AdStyleUtils.isBidAd(ad)) {
            val filterType = ad.getFilterType()
            if (filterType != ResponseErr.Show.AdServer.L3.Filter.FILTER_NONE) {
                return filterType
            }
        }

        // 判断合规信息
        if (needCheckComplianceInfo) {
            if (ad.complianceInfo == null) {
                // 是合规投放但是没有合规数据，过滤
                return ResponseErr.Show.AdServer.L3.Filter.FILTER_BY_COMPLIANCE
            }
        }

        // 检查是否已安装
        if (!isTypeCode1Or3(ad) && PackageUtils.isAppInstalled(ad.pkg)) {
            return ResponseErr.Show.AdServer.L3.Filter.FILTER_BY_INSTALL
        }

        // 判断图片URL
        if (!AdStyleUtils.isBidAd(ad) && TextUtils.isEmpty(ad.picUrl)) {
            return ResponseErr.Show.AdServer.L3.Filter.FILTER_BY_ILLEGAL_PIC_URL
        }

        return ResponseErr.Show.AdServer.L3.Filter.FILTER_NONE
    }
}
