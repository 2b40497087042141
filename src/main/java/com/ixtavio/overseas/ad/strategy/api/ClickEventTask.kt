/*
 * Builds the key/value map for an ad click event and hands it to STManager.onEvent with the
 * caller's Context. runSuspend starts from EventReportUtils.buildBaseParams, so appId is already
 * set, then copies the ad's identifiers from IBaseAd. It looks up stgId by posId and maps the
 * channel through AdSourceUtils. Any Exception during building or sending is logged rather than
 * thrown.
 */
package com.ixtavio.overseas.ad.strategy.api

import android.content.Context
import com.ixtavio.acs.st.STManager
import com.ixtavio.overseas.ad.api.IBaseAd
import com.ixtavio.overseas.ad.api.utils.AdLogUtils
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body reporting an ad click event.
 */
private class ClickEventTask(
    private val baseAd: IBaseAd,
    private val context: Context
) {
    suspend fun runSuspend(scope: CoroutineScope) {
        try {
            val commonParams = EventReportUtils.buildBaseParams()
            commonParams["dataType"] = "mix_fr_click"
            commonParams["chainId"] = baseAd.chainId
            // traceId carries the same chainId value, not a separate id.
            commonParams["traceId"] = baseAd.chainId
            commonParams["adPos"] = baseAd.posId
            commonParams["mdPos"] = baseAd.placementId
            commonParams["placementId"] = baseAd.placementId
            commonParams["stgId"] = StgManager.instance.getStgId(baseAd.posId)
            commonParams["reqId"] = baseAd.reqId
            // The string template turns a null creative into the text "null" rather than leaving
            // the key null.
            commonParams["adSpec"] = "${baseAd.creative}"
            commonParams["adSource"] = AdSourceUtils.getAdSource(baseAd.channel)
            // jumpRet is always "1" for clicks; no other outcome is reported here.
            commonParams["jumpRet"] = "1"
            commonParams["sdkVersion"] = "2.5.1"
            AdLogUtils.d("EventReportUtils", "recordAdClickEvent map=$commonParams")
            STManager.getInstance().onEvent(context, commonParams)
        } catch (e: Exception) {
            AdLogUtils.w("EventReportUtils", "", e)
        }
    }
}
