/*
 * Sends the "mix_fr_req" report for an ad request. It sets the position and the media transparency
 * text, lets EventReportUtils add the request's own fields, then forces sttype to "1" and sends
 * the map. Exceptions are logged as warnings.
 */
package com.ixtavio.overseas.ad.api.utils

import com.ixtavio.ad.overseas.base.delegate.ReportDelegate
import com.ixtavio.ad.overseas.base.utils.BaseLogUtils
import com.ixtavio.overseas.ad.cmn.base.AppManager
import com.ixtavio.overseas.ad.entry.nv.api.params.ReqNativeAdParams

/**
 * 广告请求埋点数据上报
 */
@JvmSynthetic
internal fun reportReq(
    reqAdParams: ReqNativeAdParams,
    posId: String?,
) {
    try {
        val map = EventReportUtils.cmnEventMap
        map["dataType"] = "mix_fr_req"//数据类型
        map["mediaTransparency"] =
            reqAdParams.mediaTransparencyString ?: ""
        map["adPos"] = posId
        //添加额外字段
        EventReportUtils.addReqFields(reqAdParams, map)
        // This is set after addReqFields, so this value wins over any sttype that call may have
        // written.
        map["sttype"] = "1"
        // 埋点
        BaseLogUtils.d(
            "OVERSEAS_AD:REPORT:EventReportUtils", "reportReq OVERSEAS_AD:REPORT_AD_REQ map=$map"
        )
        // AppManager's context is its getContext() (.context is the Java-side name).
        ReportDelegate.onEvent(AppManager.instance.getContext(), map)

    } catch (e: Exception) {
        BaseLogUtils.w("OVERSEAS_AD:REPORT:EventReportUtils", "", e)
    }
}
