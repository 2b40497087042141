/*
 * Reports that an ad was filtered out ("mix_fr_filter"), combining the ad's own identifiers with
 * the strategy and request ids from the position data. Unlike the other reports, it is sent with
 * an extra "102" argument and a per-ad identifier, and it logs through AdLogUtils. Errors while
 * reporting are caught and logged as warnings.
 */
package com.ixtavio.overseas.ad.api.utils

import com.ixtavio.ad.overseas.base.delegate.ReportDelegate
import com.ixtavio.ad.overseas.base.utils.BaseLogUtils
import com.ixtavio.cmn.an.crypt.CryptUtils
import com.ixtavio.overseas.ad.api.IAdData
import com.ixtavio.overseas.ad.cmn.base.AppManager
import com.ixtavio.overseas.ad.strategy.api.response.PosIdInfoData

@JvmSynthetic
internal fun reportFilter(adData: IAdData, posIdInfoData: PosIdInfoData, filterType: String?) {
    try {
        val map = EventReportUtils.cmnEventMap
        map["dataType"] = "mix_fr_filter"//数据类型
        map["chainId"] = adData.chainId
        map["placementId"] = adData.placementId
        map["adPos"] = adData.posId
        map["stgId"] = posIdInfoData.stgId
        map["reqId"] = posIdInfoData.reqId
        map["traceId"] = adData.traceId
        map["adId"] = adData.id
        map["adSpec"] = "${adData.creative}"
        map["sttype"] = "${posIdInfoData?.sttype ?: 0}"
        map["adServerSource"] = "${adData.admSource}"
        map["pkg"] = adData.pkg
        map["filterType"] = filterType
        // Concatenating with "" writes "null" for any of these four fields that is null, rather
        // than leaving them out.
        map["posType"] = "" + adData.posType
        map["posStyle"] = "" + adData.posStyle
        map["matSpec"] = "" + adData.matSpec
        map["reqType"] = "" + adData.adRequestType
        // 埋点
        AdLogUtils.d(
            "OVERSEAS_AD:REPORT:EventReportUtils", "reportFilter OVERSEAS_AD:REPORT_AD_FILTER map=$map"
        )
        // The identifier is the encoded "id&adSource" text with every "-" replaced by "$"; for
        // example, id "7" and source "x" encode the text "7&x".
        val identifier: String = CryptUtils.encode("${adData.id}&${adData.adSource}")
            .replace("-", "$")
        // Read AppManager's context as a property; it is the function getContext().
        ReportDelegate.onEvent(
            AppManager.instance.getContext(), map, "102", identifier
        )
    } catch (e: Exception) {
        BaseLogUtils.w("OVERSEAS_AD:REPORT:EventReportUtils", "", e)
    }
}
