/*
 * Base for app card renderers: it supplies link opening and ad click reporting that subclasses
 * call from their click handlers. reportClick fills two private fields and derives the tracking
 * parameters. It then hands off to reportAdClick and clears the fields afterwards, so
 * reportAdClick, and any override of it, only sees click URLs and tracking data during that call.
 * Each click URL is turned into a track URL and sent through the ad track service resolved from
 * ReadyGate.
 */
package com.heytap.pictorial.lightapp.ui.factory

import android.content.Context
import app.pictorial.card.CardRenderer
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.ad._api.IAdTrackReportManager
import com.heytap.pictorial.ad._pojo.AdTrackBean
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.utils.CommonUtil
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.TrackingData
import com.heytap.pictorial.stats.TrackUrlBuilder
import com.heytap.pictorial.stats.units.category10001.ClickSceneSeq

abstract class AbstractAppcardRenderer : CardRenderer {
    protected val logTag = "AbstractAppcardRenderer"
    private var clickUrls: List<String>? = null
    private var trackingData: TrackingData? = null

    companion object {
        /**
         * Lives in the companion, so one value is shared by every renderer instance.
         */
        var cachedId: Long? = null

        /** The cached show id, under the name the app card stat reads as the show time. */
        fun getAppCardShowTime() = cachedId
    }

    open fun jumpToLink(context: Context?,
        appLink: String?,
        draneMexLink: String?,
        h5Link: String?,
        info: BasePictorialData,
        clickTaskId: String?) {
        // Fully qualified because an unqualified call here would resolve to this member and
        // recurse; this reaches the package-level jumpToLink instead.
        com.heytap.pictorial.lightapp.ui.factory.jumpToLink(
                context,
                appLink,
                draneMexLink,
                h5Link,
                info,
                clickTaskId
        )
    }

    /**
     * 上报普通应用卡片点击数据
     */
    fun reportClick(
        urlList: List<String>?,
        clickPosition: Int,
        clickResult: Int,
        clickSceneSeq: ClickSceneSeq,
        data: BasePictorialData,
    ) {
        clickUrls = urlList
        trackingData = TrackUrlBuilder.findTrackingData(data, 2)
        // clickTraceId joins shortTraceId and the scene sequence id: "abc" and 7 give "abc-7", and
        // with no shortTraceId it is an empty string.
        val adTrackParams = TrackUrlBuilder.AdTrackParams(clickPosition.toString(),
                clickResult.toString(),
                mixIndex = data.group?.jsonData?.mixSortInfo?.mixIndex,
                listPos = data.group?.jsonData?.mixSortInfo?.listPos,
                clickTraceId = data.shortTraceId?.let { "$it-${clickSceneSeq.sequenceId}" } ?: "")
        // Invalid ads send nothing to the ad trackers; the skip is only logged under the
        // "app_card" label.
        if (!data.isInvalidAd()) {
            reportAdClick(adTrackParams, clickSceneSeq)
        } else {
            CommonUtil.logAndCheckReportSkip(data, 2, "app_card")
        }
        clickUrls = null
        trackingData = null
    }

    /**
     * 上报应用卡片广告数据
     */
    protected open fun reportAdClick(clickData: TrackUrlBuilder.AdTrackParams, clickSceneSeq: ClickSceneSeq) {
        // Only logs: the loop below still runs, sending nothing when clickUrls is null or empty
        // and using a default-constructed TrackingData when trackingData is null.
        if (clickUrls.isNullOrEmpty() || trackingData == null) {
            PictorialLog.logError(logTag, "[reportAppcardAdClick] no click url")
        }
        clickUrls?.forEach {
            PictorialLog.logDebug(logTag, "[reportAppcardAdClick] url=$it, clickPosition: ${clickData.position}, clickResult: ${clickData.result}")
            val string = TrackUrlBuilder.buildClickUrl(it, clickData)
            (ReadyGate.awaitInstance()
                    .build("/ad/track")
                    .navigation() as IAdTrackReportManager)
                    .reportTrack(AdTrackBean.fromTrackingDataWithRetry(trackingData ?: TrackingData(),
                            string,
                            true))
        }
    }
}
