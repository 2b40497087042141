/*
 * Builds flat string-keyed event maps that describe ad request results and ad show timings, then
 * hands them to EventDelegate.onEvent for reporting. Both report functions start from
 * getSTCommonMap, add their own keys, and tag the event with a dataType ("bd-res" or "bd-show")
 * and the SDK version. reportBdRes builds and sends on BackgroundExecutor, so its caller returns
 * before the event goes out. reportBdShow does all its work on the calling thread. Exceptions from
 * logging or sending are caught and logged as warnings, so they never reach the caller.
 */
package com.ixtavio.acs.base.core.utils

import android.content.Context
import com.ixtavio.acs.base.ad.api.InitParamsTools
import com.ixtavio.acs.base.core.entity.RetEntity
import com.ixtavio.ad.overseas.base.delegate.EventDelegate
import com.ixtavio.ad.overseas.base.utils.SdkVersionUtils
import com.ixtavio.overseas.ad.api.IAdEntity
import com.ixtavio.overseas.ad.api.utils.AdLogUtils
import executor.BackgroundExecutor
import kotlin.jvm.JvmStatic

object BrandAdReportUtils {
    private const val TAG = "EventReportUtils"

    @JvmStatic
    fun getSTCommonMap():MutableMap<String, String>{
        // Each call returns a new map, so callers can add keys without touching other events.
        // Missing init values become empty strings, so all four keys are always present.
        return mutableMapOf<String, String>().also {
            it["enterId"] = InitParamsTools.getEnterId() ?: ""
            it["categoryId"] = InitParamsTools.getInitParams()?.category ?: ""
            it["channel"] = InitParamsTools.getInitParams()?.channel ?: ""
            it["appId"] = InitParamsTools.getInitParams()?.systemId ?: ""
        }
    }

    @JvmStatic
    @Deprecated("")
    fun reportBdRes(
        context: Context?,
        posId: String?,
        mediaReqId: String?,
        reqId: String?,
        chainId: String?,
        adEntity: IAdEntity?,
        retEntity: RetEntity?,
        adFrom: String?
    ) {
        BackgroundExecutor.execute {
            val eventMap: MutableMap<String, String> = getSTCommonMap()
            // When retEntity is null, the safe call yields null and toString() turns it into the
            // text "null", not an empty string.
            eventMap["ret"] = retEntity?.ret.toString()
            eventMap["adFrom"] = adFrom ?: ""
            eventMap["adposId"] = posId ?: ""
            eventMap["reqId"] = reqId ?: ""
            eventMap["parEvtId"] = chainId ?: ""
            eventMap["dataType"] = "bd-res"
            eventMap["sdkVersion"] = SdkVersionUtils.getVersion().toString()
            // offlineShow is written only when an entity exists; without one the key is absent
            // rather than "0".
            adEntity?.let {
                eventMap["offlineShow"] = if (it.offlineShow) "1" else "0"
            }

            try {
                if (AdLogUtils.isAdLogOpen()) {
                    AdLogUtils.d(TAG, "reportBdSRes  ===>  eventMap is $eventMap")
                }
                // The entity's transparent value goes to the delegate as its own argument, outside
                // the map, and falls back to an empty string.
                EventDelegate.onEvent(context, if (adEntity != null) adEntity.transparent else "", eventMap)
            } catch (e: Exception) {
                AdLogUtils.w(TAG, "reportBdRes err! ", e)
            }
        }
    }

    @JvmStatic
    @Deprecated("")
    fun reportBdShow(
        context: Context?,
        posId: String?,
        mediaReqId: String?,
        reqId: String?,
        chainId: String?,
        preCostTime: Long,
        reqCostTime: Long,
        parseCostTime: Long,
        totalCostTime: Long,
        offlineShow: String?,
        retEntity: RetEntity?,
        sIsTimeoutReq: Boolean,
        online: Boolean
    ) {
        val eventMap: MutableMap<String, String> = getSTCommonMap()
        eventMap["adposId"] = posId ?: ""
        // ret, extMsg and adId are added together only when a result entity is given; otherwise
        // none of the three keys appear.
        if (retEntity != null) {
            eventMap["ret"] = retEntity.ret.toString()
            eventMap["extMsg"] = retEntity.extMsg ?: ""
            eventMap["adId"] = retEntity.adId ?: ""
        }
        // An online show sends reqType "0" with reqId, parEvtId and a timeout flag, for example
        // isOverTime "1" when sIsTimeoutReq is true. An offline show sends only reqType "1" and
        // leaves those three keys out.
        if (online) {
            eventMap["reqType"] = "0"
            eventMap["reqId"] = reqId ?: ""
            eventMap["parEvtId"] = chainId ?: ""
            eventMap["isOverTime"] = if (sIsTimeoutReq) "1" else "0"
        } else {
            eventMap["reqType"] = "1"
        }
        // The total duration is reported under costTime, and each Long becomes its decimal text,
        // so 1500L becomes "1500".
        eventMap["costTime"] = totalCostTime.toString()
        eventMap["preCostTime"] = preCostTime.toString()
        eventMap["reqCostTime"] = reqCostTime.toString()
        eventMap["parseCostTime"] = parseCostTime.toString()
        eventMap["dataType"] = "bd-show"
        eventMap["sdkVersion"] = SdkVersionUtils.getVersion().toString()
        eventMap["offlineShow"] = offlineShow ?: ""

        try {
            if (AdLogUtils.isAdLogOpen()) {
                AdLogUtils.d(TAG, "reportBdShow  ===>  eventMap is $eventMap")
            }
            // This two-argument overload passes no transparent value, unlike reportBdRes.
            EventDelegate.onEvent(context, eventMap)
        } catch (e: Exception) {
            AdLogUtils.w(TAG, "reportBdShow err! ", e)
        }
    }
}
