/*
 * Reports an ad exposure: runSuspend fills the shared base map with the ad's ids, strategy id and
 * ad source. It then builds a transaction id and sends both through the four-argument
 * STManager.onEvent overload, along with the literal "102". Unlike the click and show tasks, it
 * passes context.applicationContext rather than the Context it was given. Exceptions thrown while
 * building, encoding or sending are logged and not rethrown.
 */
package com.ixtavio.overseas.ad.strategy.api

import android.content.Context
import com.ixtavio.acs.st.STManager
import com.ixtavio.cmn.an.crypt.EncodeUtils
import com.ixtavio.overseas.ad.api.IBaseAd
import com.ixtavio.overseas.ad.api.utils.AdLogUtils
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body reporting an ad exposure event.
 */
private class ExposeEventTask(private val baseAd: IBaseAd, private val context: Context) {
    suspend fun runSuspend(scope: CoroutineScope) {
        try {
            val commonParams = EventReportUtils.buildBaseParams()
            commonParams["dataType"] = "mix_fr_expose"
            commonParams["chainId"] = baseAd.chainId
            commonParams["traceId"] = baseAd.chainId
            commonParams["mdPos"] = baseAd.placementId
            commonParams["adPos"] = baseAd.posId
            commonParams["placementId"] = baseAd.placementId
            commonParams["stgId"] = StgManager.instance.getStgId(baseAd.posId)
            commonParams["reqId"] = baseAd.reqId
            commonParams["adSpec"] = "${baseAd.creative}"
            commonParams["adSource"] = AdSourceUtils.getAdSource(baseAd.channel)
            commonParams["sdkVersion"] = "2.5.1"
            AdLogUtils.d("EventReportUtils", "recordAdExpEvent map=$commonParams")
            // transaction id: encoded "adId&adSource" with '-' replaced by '$'
            val timeAndTransactionId =
                EncodeUtils.encode(baseAd.adId + "&" + AdSourceUtils.getAdSource(
                    baseAd.channel
                ))
            // "\$" is Kotlin's escape for a literal dollar sign, so every "-" becomes "$"; for
            // example, "ab-c" turns into "ab$c".
            val transId: String = timeAndTransactionId.replace("-", "\$")
            STManager.getInstance().onEvent(
                context.applicationContext,
                commonParams,
                "102",
                transId
            )
        } catch (e: Exception) {
            AdLogUtils.w("EventReportUtils", "", e)
        }
    }
}
