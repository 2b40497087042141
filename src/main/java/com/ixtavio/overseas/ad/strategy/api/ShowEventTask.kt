/*
 * Reports the outcome of an ad request. Unlike the other tasks it takes plain values instead of an
 * IBaseAd, so the caller supplies chainId, adSource, success and timing. runSuspend writes them
 * over the base map from EventReportUtils.buildBaseParams, resolves stgId from posId, and sends
 * the map through STManager.onEvent. Any Exception is logged rather than thrown.
 */
package com.ixtavio.overseas.ad.strategy.api

import android.content.Context
import com.ixtavio.acs.st.STManager
import com.ixtavio.overseas.ad.api.utils.AdLogUtils
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body reporting an ad show event.
 */
private class ShowEventTask(
    private val chainId: String?,
    private val placementId: String?,
    private val posId: String?,
    private val reqId: String?,
    private val adSource: String?,
    private val reqSuccess: Boolean,
    private val errCode: String?,
    private val costTime: Long,
    private val context: Context
) {
    suspend fun runSuspend(scope: CoroutineScope) {
        try {
            val commonParams = EventReportUtils.buildBaseParams()
            commonParams["dataType"] = "mix_fr_show"
            commonParams["chainId"] = chainId
            commonParams["mdPos"] = placementId
            commonParams["adPos"] = posId
            commonParams["placementId"] = placementId
            commonParams["stgId"] = StgManager.instance.getStgId(posId)
            commonParams["reqId"] = reqId
            commonParams["adSource"] = adSource
            // reqSuccess becomes "1" or "0", while errCode is stored even when it is null.
            commonParams["reqRet"] = if (reqSuccess) "1" else "0"
            commonParams["errCode"] = errCode
            // costTime is sent as decimal text, for example 350 becomes "350"; this event has no
            // traceId key.
            commonParams["costTime"] = costTime.toString()
            commonParams["sdkVersion"] = "2.5.1"
            AdLogUtils.d("EventReportUtils", "recordAdShowEvent map=$commonParams")
            STManager.getInstance().onEvent(context, commonParams)
        } catch (e: Exception) {
            AdLogUtils.w("EventReportUtils", "", e)
        }
    }


}
