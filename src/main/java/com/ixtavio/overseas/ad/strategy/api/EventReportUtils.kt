/*
 * Assembles analytics events for the ad lifecycle as string maps and passes each to
 * STManager.onEvent. The events covered are close, play, strategy request, and resource load
 * failure and success. Each map holds appId and a dataType tag, plus ids taken from IBaseAd or the
 * arguments; stgId comes from StgManager and adSource from AdSourceUtils. Every reporter except
 * reportStgRequest does its work in a new CoroutineScope on ThreadUtils' context, so the caller
 * returns before the event is built. No Job is kept, so these reports cannot be awaited or
 * cancelled.
 */
package com.ixtavio.overseas.ad.strategy.api

import android.content.Context
import android.text.TextUtils
import android.util.ArrayMap
import com.ixtavio.acs.st.STManager
import com.ixtavio.ad.overseas.base.utils.RequestUtils
import com.ixtavio.ad.overseas.base.utils.ThreadUtils
import com.ixtavio.overseas.ad.api.FeedbackReason
import com.ixtavio.overseas.ad.api.IBaseAd
import com.ixtavio.overseas.ad.api.IErrorResult
import com.ixtavio.overseas.ad.api.utils.AdLogUtils
import com.ixtavio.overseas.ad.cmn.base.AppManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Suppress("DEPRECATION")
object EventReportUtils {

    /**
     * Returns a fresh map on every call, so concurrent reports never share one. The 10 is only
     * ArrayMap's initial capacity, and the map grows when the close event adds more keys than
     * that.
     */
    internal fun buildBaseParams(): MutableMap<String, String?> {
        val commonParams: MutableMap<String, String?> = ArrayMap(10)
        // appId is AppManager's Kotlin property (getAppId() is its Java name), here and below.
        commonParams["appId"] = AppManager.instance.appId
        return commonParams
    }

    /** [feedback] is the negative-feedback reason the user picked (sent only when not NONE). */
    @JvmStatic
    @JvmOverloads
    fun reportClose(context: Context, baseAd: IBaseAd, feedback: Int = FeedbackReason.NONE.value) {
        // The outer try covers only creating the scope and launching. Errors while building the
        // map happen later on the coroutine's thread and are caught by the inner try.
        try {
            CoroutineScope(ThreadUtils.instance.getContext()).launch {
                try {
                    val commonParams = buildBaseParams()
                    commonParams["dataType"] = "mix_fr_close"
                    commonParams["chainId"] = baseAd.chainId
                    commonParams["traceId"] = baseAd.chainId
                    commonParams["adPos"] = baseAd.posId
                    commonParams["mdPos"] = baseAd.placementId
                    // adType is sent in its toString form; isVideoAd and isRewardGet encode the
                    // booleans as "1" or "0".
                    commonParams["extsType"] = baseAd.adType.toString()
                    commonParams["isVideoAd"] = if (baseAd.isVideo) "1" else "0"
                    commonParams["placementId"] = baseAd.placementId
                    commonParams["stgId"] = StgManager.instance.getStgId(baseAd.posId)
                    commonParams["reqId"] = baseAd.reqId
                    commonParams["adId"] = baseAd.adId
                    commonParams["adSpec"] = "${baseAd.creative}"
                    commonParams["adSource"] = AdSourceUtils.getAdSource(baseAd.channel)
                    commonParams["isRewardGet"] = if (baseAd.isEarnedReward) "1" else "0"
                    commonParams["sdkVersion"] = "2.5.1"
                    // With the default argument the feedback key is left out entirely rather than
                    // sent empty. For example, a reason whose value is 3 adds "feedback" -> "3".
                    if (feedback != FeedbackReason.NONE.value) {
                        commonParams["feedback"] = feedback.toString()
                    }
                    AdLogUtils.d("EventReportUtils", "reportClose map=$commonParams")
                    STManager.getInstance().onEvent(context, commonParams)
                } catch (e: Exception) {
                    AdLogUtils.w("EventReportUtils", "", e)
                }
            }
        } catch (e: Exception) {
            AdLogUtils.w("EventReportUtils", "", e)
        }
    }

    /**
     * 播放打点
     */
    @JvmStatic
    fun reportPlay(context: Context, baseAd: IBaseAd) {
        try {
            // This log runs on the caller's thread before the launch, so it appears even if the
            // coroutine never gets to report.
            AdLogUtils.d(
                "EventReportUtils",
                "reportPlay channel=${baseAd.channel},creative=${baseAd.creative}"
            )
            CoroutineScope(ThreadUtils.instance.getContext()).launch {
                try {
                    val commonParams = buildBaseParams()
                    commonParams["dataType"] = "mix_fr_play"
                    commonParams["chainId"] = baseAd.chainId
                    commonParams["traceId"] = baseAd.chainId
                    commonParams["adPos"] = baseAd.posId
                    commonParams["mdPos"] = baseAd.placementId
                    commonParams["placementId"] = baseAd.placementId
                    commonParams["stgId"] = StgManager.instance.getStgId(baseAd.posId)
                    commonParams["reqId"] = baseAd.reqId
                    commonParams["adSpec"] = "${baseAd.creative}"
                    commonParams["adSource"] = AdSourceUtils.getAdSource(baseAd.channel)
                    commonParams["sdkVersion"] = "2.5.1"
                    AdLogUtils.d("EventReportUtils", "reportPlay map=$commonParams")
                    STManager.getInstance().onEvent(context, commonParams)
                } catch (e: Exception) {
                    AdLogUtils.w("EventReportUtils", "", e)
                }
            }
        } catch (e: Exception) {
            AdLogUtils.w("EventReportUtils", "", e)
        }
    }

    @JvmStatic
    fun reportStgRequest(
        context: Context?, stgId: String?,
        costTime: String?, errCode: String?, isRetry: Boolean
    ) {
        // Unlike the other reporters, this runs synchronously on the caller's thread and catches
        // Throwable. Its catch logs only the message, under the tag "EventUtils".
        try {
            // Built directly rather than through buildBaseParams. requestId here comes from
            // RequestUtils, not from an ad's reqId.
            val params: MutableMap<String, String?> = ArrayMap(8)
            params["appId"] = AppManager.instance.appId
            params["dataType"] = "mix_stg_req"
            params["requestId"] = RequestUtils.instance.getRequestId()
            params["costTime"] = costTime
            // stgId is left out when null or empty, while costTime and errCode are put in even
            // when they are null.
            if (!TextUtils.isEmpty(stgId)) {
                params["stgId"] = stgId
            }
            params["errCode"] = errCode
            params["retry"] = if (isRetry) "1" else "0"
            STManager.getInstance().onEvent(context, params)
        } catch (e: Throwable) {
            AdLogUtils.w("EventUtils", e.message)
        }
    }

    @JvmStatic
    fun reportResFail(
        context: Context?,
        chainId: String?,
        posId: String?,
        isCache: Boolean,
        errorResult: IErrorResult
    ) {
        // There is no try around this launch, so a failure while creating the scope or launching
        // reaches the caller, unlike in reportClose and reportPlay.
        CoroutineScope(ThreadUtils.instance.getContext()).launch {
            try {
                val params: MutableMap<String, String?> = ArrayMap(16)
                params["appId"] = AppManager.instance.appId
                params["dataType"] = "mix_fr_res"
                params["chainId"] = chainId
                // lastChainId comes from the error result while chainId is the argument. mdPos and
                // placementId both take the error result's placement id.
                params["lastChainId"] = errorResult.getChainId()
                params["mdPos"] = errorResult.getPlacementId()
                params["adPos"] = posId
                params["placementId"] = errorResult.getPlacementId()
                params["isCache"] = if (isCache) "1" else "0"
                params["stgId"] = StgManager.instance.getStgId(posId)
                params["adSource"] = AdSourceUtils.getAdSource(errorResult.getChannel())
                // reqRet "0" marks a failure. reportResSuccess sends the same mix_fr_res dataType
                // with "1" and no errCode, so reqRet is what tells the two apart.
                params["reqRet"] = "0"
                params["errCode"] = errorResult.getErrCode().toString()
                params["sdkVersion"] = "2.5.1"
                AdLogUtils.d("EventReportUtils", "recordAdResEvent map=$params")
                STManager.getInstance().onEvent(context, params)
            } catch (e: Exception) {
                AdLogUtils.w("EventReportUtils", "", e)
            }
        }
    }

    @JvmStatic
    fun reportResSuccess(
        context: Context?, chainId: String?, lastChainId: String?, channel: Int,
        posId: String?, placementId: String?, isCache: Boolean
    ) {
        CoroutineScope(ThreadUtils.instance.getContext()).launch {
            try {
                // Logs the coroutine context and thread name, showing which dispatcher from
                // ThreadUtils runs the report.
                AdLogUtils.d(
                    "EventReportUtils",
                    "recordAdResEvent coroutine=$coroutineContext, " +
                            "thread=${Thread.currentThread().name} "
                )
                val params: MutableMap<String, String?> = ArrayMap(16)
                params["appId"] = AppManager.instance.appId
                params["dataType"] = "mix_fr_res"
                params["chainId"] = chainId
                params["lastChainId"] = lastChainId
                params["mdPos"] = placementId
                params["adPos"] = posId
                params["placementId"] = placementId
                params["isCache"] = if (isCache) "1" else "0"
                params["stgId"] = StgManager.instance.getStgId(posId)
                params["adSource"] = AdSourceUtils.getAdSource(channel)
                // Success reports carry no errCode key at all, rather than a null or empty one.
                params["reqRet"] = "1"
                params["sdkVersion"] = "2.5.1"
                AdLogUtils.d("EventReportUtils", "recordAdResEvent map=$params")
                STManager.getInstance().onEvent(context, params)
            } catch (e: Exception) {
                AdLogUtils.w("EventReportUtils", "", e)
            }
        }
    }
}
