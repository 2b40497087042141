/*
 * Sends the "mix_fr_res" report for the result of an ad request. Result codes, cache info, pool
 * reserve time and the chosen ad's source are written first. EventReportUtils.addFields then adds
 * the position, request, strategy, timing and ad-info fields. Exceptions are caught and logged as
 * warnings.
 */
package com.ixtavio.overseas.ad.api.utils

import com.ixtavio.ad.overseas.base.delegate.ReportDelegate
import com.ixtavio.ad.overseas.base.utils.BaseLogUtils
import com.ixtavio.overseas.ad.api.IMultipleAd
import com.ixtavio.overseas.ad.api.pro.response.ResultInfo
import com.ixtavio.overseas.ad.cmn.base.AppManager
import com.ixtavio.overseas.ad.cmn.base.delegate.AdInfoDelegate
import com.ixtavio.overseas.ad.cmn.base.delegate.ChannelInfoDelegate
import com.ixtavio.overseas.ad.entry.nv.api.params.ReqNativeAdParams
import com.ixtavio.overseas.ad.strategy.api.response.PosIdInfoData

@JvmSynthetic
internal fun reportRes(
    resultInfo: ResultInfo,
    taskRecordMsg: String?,
    requestAdParams: ReqNativeAdParams,
    adPoolReserveTime: Int,
    multipleAd: Pair<IMultipleAd, String>?,
    ivtInitInfo: String?,
    posId: String?,
    posIdInfoData: PosIdInfoData?,
    timeStat: Map<String, Long>,
) {
    try {
        val map = EventReportUtils.cmnEventMap
        map["dataType"] = "mix_fr_res"//数据类型
        map["errCode1"] = "${resultInfo.code}"
        map["errCode2"] = "${resultInfo.rawCode}"
        map["cacheEnableInfo"] = resultInfo.adCacheEnableInfo.toString()
        // taskRecord is written only when a message exists; otherwise the key is left as
        // cmnEventMap supplies it.
        taskRecordMsg?.let { map["taskRecord"] = it }
        map["mediaTransparency"] =
            requestAdParams.mediaTransparencyString ?: ""
        map["poolReserveTime"] = "$adPoolReserveTime"
        // Without a chosen ad, the source is reported as ""; the pair's second element is not read
        // here.
        val adSource = multipleAd?.let {
            ChannelInfoDelegate.getAdSource(it.first.channel)
        } ?: ""
        map["adSource"] = adSource
        map["ivt_sdk_init_info"] = ivtInitInfo
        //普通字段
        EventReportUtils.addFields(
            map, posId, requestAdParams, posIdInfoData, timeStat,
            multipleAd?.let {
                // Passes the ad together with its info from AdInfoDelegate, or null when no ad was
                // chosen.
                Pair(it.first, AdInfoDelegate.getAdInfo(it.first))
            }
        )
        // 埋点
        BaseLogUtils.d(
            "OVERSEAS_AD:REPORT:EventReportUtils", "reportRes OVERSEAS_AD:REPORT_AD_RES map=$map"
        )
        ReportDelegate.onEvent(AppManager.instance.getContext(), map)
    } catch (e: Exception) {
        BaseLogUtils.w("OVERSEAS_AD:REPORT:EventReportUtils", "", e)
    }
}
