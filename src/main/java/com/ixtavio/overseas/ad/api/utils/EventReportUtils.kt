package com.ixtavio.overseas.ad.api.utils

import android.util.Log
import com.ixtavio.overseas.ad.api.IBaseAd
import com.ixtavio.overseas.ad.cmn.base.AppManager
import com.ixtavio.overseas.ad.api.pro.response.ResponseErr
import com.ixtavio.overseas.ad.entry.nv.api.params.ReqNativeAdParams

/**
 * The report calls of the ad loaders: each builds its event in the report files beside it
 * (ReportReq.kt, ReportException.kt), on the common map every event starts from.
 */
object EventReportUtils {

    /** A fresh event map with the keys every report carries (the app id). */
    val cmnEventMap: MutableMap<String, String?>
        get() = com.ixtavio.overseas.ad.strategy.api.EventReportUtils.buildBaseParams()

    @JvmStatic
    fun getStackTraceAsString(throwable: Throwable?): String = Log.getStackTraceString(throwable)

    /** The request's ids, under the keys the other reports give them. */
    @JvmStatic
    fun addReqFields(reqAdParams: ReqNativeAdParams, map: MutableMap<String, String?>) {
        map["chainId"] = reqAdParams.chainId
        map["reqId"] = reqAdParams.reqId
        map["mediaReqId"] = reqAdParams.mediaReqId
    }

    @JvmStatic
    fun reportReq(posId: String?, reqAdParams: ReqNativeAdParams) {
        reportReq(reqAdParams, posId)
    }

    @JvmStatic
    fun reportException(
        reqAdParams: ReqNativeAdParams?,
        posId: String?,
        exceptionFrom: ResponseErr.BaseErr?,
        throwable: Throwable,
    ) {
        reportException(posId, null, reqAdParams, exceptionFrom, throwable)
    }

    /** The close report of an ad, on the SDK's context (none before the SDK has a context). */
    @JvmStatic
    fun reportClose(baseAd: IBaseAd) {
        val context = AppManager.instance.getContext() ?: return
        com.ixtavio.overseas.ad.strategy.api.EventReportUtils.reportClose(context, baseAd)
    }
}
