package com.ixtavio.overseas.ad.api.utils

import android.util.Log
import com.ixtavio.overseas.ad.api.IBaseAd
import com.ixtavio.overseas.ad.api.IMultipleAd
import com.ixtavio.overseas.ad.api.pro.response.ResultInfo
import com.ixtavio.overseas.ad.strategy.api.response.ChannelPlacementInfo
import com.ixtavio.overseas.ad.strategy.api.response.PosIdInfoData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.ixtavio.overseas.ad.cmn.base.AppManager
import com.ixtavio.overseas.ad.api.IAdData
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

    /** The filter report of a mix ad the position's strategy filtered out, with the filter code. */
    @JvmStatic
    fun reportFilter(posIdInfoData: PosIdInfoData, ad: IAdData, mapType: String) {
        val context = AppManager.instance.getContext() ?: return
        MixReportUtils.reportFilter(context, posIdInfoData.posId, ad.reqId, ad, mapType)
    }

    /** The close report of an ad, on the SDK's context (none before the SDK has a context). */
    @JvmStatic
    fun reportClose(baseAd: IBaseAd) {
        val context = AppManager.instance.getContext() ?: return
        com.ixtavio.overseas.ad.strategy.api.EventReportUtils.reportClose(context, baseAd)
    }

    /** The close report of an ad closed through the feedback dialog, with the reason picked. */
    @JvmStatic
    fun reportClose(baseAd: IBaseAd, feedbackReason: Int) {
        val context = AppManager.instance.getContext() ?: return
        com.ixtavio.overseas.ad.strategy.api.EventReportUtils.reportClose(context, baseAd, feedbackReason)
    }

    /**
     * The fields every result report shares: the position and its strategy, the request ids, the
     * step times (ms) and, with an ad, its id, source and the ad text.
     */
    @JvmStatic
    fun addFields(
        map: MutableMap<String, String?>,
        posId: String?,
        reqAdParams: ReqNativeAdParams,
        posIdInfoData: PosIdInfoData?,
        timeStat: Map<String, Long>,
        pair: Pair<IMultipleAd, String>?,
    ) {
        map["adPos"] = posId
        addReqFields(reqAdParams, map)
        map["stgId"] = posIdInfoData?.stgId ?: ""
        map["expIds"] = posIdInfoData?.expIds ?: ""
        map["sttype"] = "${posIdInfoData?.sttype ?: 0}"
        timeStat.forEach { (k, v) -> map[k] = v.toString() }
        pair?.let {
            map["adId"] = it.first.adId
            map["adInfo"] = it.second
        }
    }

    /** The show report of one channel's load, sent off the caller's thread. */
    @JvmStatic
    fun reportShow(
        posId: String,
        requestAdParams: ReqNativeAdParams,
        posIdInfoData: PosIdInfoData?,
        channel: ChannelPlacementInfo,
        timeStat: Map<String, Long>,
        pair: Pair<IMultipleAd, String>?,
        resultInfo: ResultInfo,
        mediation: String?,
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            reportShowEvent(requestAdParams, resultInfo, channel, mediation, posId, posIdInfoData, timeStat, pair)
        }
    }
}
