/*
 * Stamps request details onto every ad parsed from a network response, and builds what is needed
 * to report an impression for one placement. fillInfoIntoAd is run over the whole response.
 * getShowReportData picks one ad for a placement and pairs it with a combined info string. Any
 * exception there is logged and the result is null.
 */
package com.ixtavio.overseas.ad.biz.mix.api.pro

import android.text.TextUtils
import com.ixtavio.overseas.ad.api.AdObtainType
import com.ixtavio.overseas.ad.api.IMultipleAd
import com.ixtavio.overseas.ad.api.pro.context.ChannelReqContext
import com.ixtavio.overseas.ad.api.utils.OverseasAdLoaderLogger
import com.ixtavio.overseas.ad.biz.mix.interapi.ad.MixBaseAdImpl
import com.ixtavio.overseas.ad.biz.mix.interapi.entity.AdData
import com.ixtavio.overseas.ad.biz.mix.interapi.entity.IxteDorData
import com.ixtavio.overseas.ad.cmn.base.delegate.AdInfoDelegate

object MixChannelAdInfoHelper {

    const val TAG = "MixChannelAdInfoHelper"

    /**
     * 处理内部的posData给空字段填充值
     */
    fun fillInfoIntoAd(channelReqContext: ChannelReqContext, ad: IxteDorData) {
        ad.posMap.forEach {
            it.value.ads.forEach { adData ->
                adData.reqId = channelReqContext.requestAdParams.reqId ?: ""
                adData.chainId = channelReqContext.requestAdParams.chainId ?: ""
                // Elapsed milliseconds since the context's startTime, measured when the fill runs;
                // e.g. a start of 1000 and a current time of 1350 give 350.
                adData.costTime = System.currentTimeMillis() - channelReqContext.startTime
                adData.obtainType = AdObtainType.AD_OBTAIN_TYPE_NET.value
                adData.adRequestType = channelReqContext.requestAdParams.adRequestType.value
            }
        }
    }

    /**
     * 获取某个广告位展现信息，为准备上报展现事件做准备
     */
    fun getShowReportData(placementId: String, ad: IxteDorData?, filterAdMap: Map<String, List<AdData>>?) = try {
        var showReportData: Pair<IMultipleAd, String>? = null
        ad?.let {
            // Takes the first kept ad, and falls back to the first filtered-out ad only when
            // posMap has none for this placement.
            val adData = it.posMap[placementId]?.ads?.firstOrNull() ?: filterAdMap?.get(placementId)?.firstOrNull()
            if (adData != null) {
                var adInfo = AdInfoDelegate.getAdInfo(it.posMap[placementId]?.ads)
                val tempFilterAd = AdInfoDelegate.getAdInfo(filterAdMap?.get(placementId))
                if (!TextUtils.isEmpty(tempFilterAd)) {
                    // When both strings are non-empty they are joined with "|", with the kept ads'
                    // info first; e.g. "a" and "b" become "a|b".
                    adInfo = if (TextUtils.isEmpty(adInfo)) {
                        tempFilterAd
                    } else {
                        "$adInfo|$tempFilterAd"
                    }
                }

                // An anonymous MixBaseAdImpl subclass wraps the chosen AdData so it can serve as
                // the IMultipleAd half of the pair.
                showReportData = object : MixBaseAdImpl(adData) {} to adInfo
            }
        }

        showReportData
    } catch (e: Exception) {
        OverseasAdLoaderLogger.w(TAG, "getShowReportData error!", e)
        null
    }
}
