/*
 * Sends a "mix_fr_exception" report for a failed ad request. Request ids come from the optional
 * native params, the throwable's stack trace becomes errMsg, and sttype is fixed to "1". Failures
 * while reporting are only logged as warnings.
 */
package com.ixtavio.overseas.ad.api.utils

import com.ixtavio.ad.overseas.base.delegate.ReportDelegate
import com.ixtavio.ad.overseas.base.utils.BaseLogUtils
import com.ixtavio.overseas.ad.api.pro.response.ResponseErr
import com.ixtavio.overseas.ad.cmn.base.AppManager
import com.ixtavio.overseas.ad.entry.nv.api.params.ReqNativeAdParams

@JvmSynthetic
internal fun reportException(
    posId: String?,
    costTime: Long?,
    reqAdParams: ReqNativeAdParams?,
    exceptionFrom: ResponseErr.BaseErr?,
    throwable: Throwable
) {
    try {
        val map = EventReportUtils.cmnEventMap
        map["dataType"] = "mix_fr_exception"//数据类型
        map["adPos"] = posId
        // A null costTime is reported as the text "null".
        map["costTime"] = "$costTime"
        map["chainId"] = reqAdParams?.chainId
        map["reqId"] = reqAdParams?.reqId
        // The template interpolates the error's value field, or "null" when there is no source.
        map["expFrom"] = "${exceptionFrom?.value}"
        // The stack trace is turned into text by EventReportUtils, so the trace travels with the
        // event.
        map["errMsg"] = EventReportUtils.getStackTraceAsString(throwable)
        map["sttype"] = "1"
        // 埋点
        BaseLogUtils.d(
            "OVERSEAS_AD:REPORT:EventReportUtils",
            "reportException OVERSEAS_AD:REPORT_EXCEPTION map=$map"
        )
        // AppManager's context is its getContext() (.context is the Java-side name).
        ReportDelegate.onEvent(AppManager.instance.getContext(), map)
    } catch (e: Exception) {
        BaseLogUtils.w("OVERSEAS_AD:REPORT:EventReportUtils", "", e)
    }
}
