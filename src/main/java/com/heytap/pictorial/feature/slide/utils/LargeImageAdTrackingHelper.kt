/*
 * Sends ad tracking reports for large-image ads. Clicks use the card's first tracking entry of
 * type 2, and exposures use its first entry of type 1. Each URL in the chosen entry is sent as its
 * own report through a report manager, which is resolved from the "/ad/track" route on first use.
 * One shared instance is exposed through instance or getSharedInstance.
 */
package com.heytap.pictorial.feature.slide.utils

import com.heytap.pictorial.ad._api.IAdTrackReportManager
import com.heytap.pictorial.ad._pojo.AdTrackBean
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.TrackingData
import com.heytap.pictorial.feature.slide.ui_v10.bottom.LargeImageAdJumpHandler
import com.heytap.pictorial.stats.TrackUrlBuilder
import com.heytap.pictorial.stats.units.category10001.ClickSceneSeq

class LargeImageAdTrackingHelper {
    companion object {
        private const val TAG = "LargeImageAdTrackingHelper"

        /**
         * Created on first access, and the SYNCHRONIZED mode makes concurrent first callers get
         * the same object.
         */
        val instance: LargeImageAdTrackingHelper by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { LargeImageAdTrackingHelper() }

        fun getSharedInstance(): LargeImageAdTrackingHelper = instance
    }

    /**
     * The navigation lookup runs on the first report, not when the helper is constructed.
     */
    private val adTrackReportManager = lazy { ReadyGate.awaitInstance().build("/ad/track").navigation() as IAdTrackReportManager }

    fun getAdTrackReportManager(): IAdTrackReportManager = adTrackReportManager.value

    fun reportClickTracking(baseData: BasePictorialData, clickType: String) {
        // Nothing is reported when trackingDataList is null or has no entry of type 2.
        baseData.trackingDataList?.firstOrNull { it.type == 2 }?.let { tracking ->
            val link = LargeImageAdJumpHandler.getLinkItem(baseData, clickType)
            val clickSceneSeq = ClickSceneSeq.createSequenceId()
            val creator = TrackingData.CREATOR
            val clickPosition = creator.getClickPosition(clickType)
            val clickResult = "${creator.getClickResult(link.type)}"
            val mixIndex = baseData.group?.jsonData?.mixSortInfo?.mixIndex
            val listPos = baseData.group?.jsonData?.mixSortInfo?.listPos
            // With shortTraceId "abc" and sequence "7", this gives "abc-7". If either part is
            // empty, it gives "".
            val shortTraceId = when {
                baseData.shortTraceId.isNullOrEmpty() -> ""
                clickSceneSeq.isNotEmpty() -> "${baseData.shortTraceId}-${clickSceneSeq}"
                else -> ""
            }
            // One params object is built per click, so every URL of the entry carries the same
            // sequence id and position.
            val params = TrackUrlBuilder.AdTrackParams(position = clickPosition, result = clickResult, mixIndex = mixIndex, listPos = listPos, traceId = shortTraceId)
            val urls = tracking.urls
            urls?.forEach {
                getAdTrackReportManager().report(AdTrackBean.fromTrackingData(tracking, TrackUrlBuilder.buildClickUrl(it, params), baseData))
            }
        }
    }

    fun reportExposureTracking(baseData: BasePictorialData) {
        PictorialLog.logInfo(TAG, "reportExposureTracking: baseData=${baseData.toMinString()}")
        // Exposure URLs are built without click parameters, and no report is sent if there is no
        // entry of type 1.
        baseData.trackingDataList?.firstOrNull { it.type == 1 }?.let { tracking ->
            tracking.urls?.forEach {
                getAdTrackReportManager().report(AdTrackBean.fromTrackingData(tracking, TrackUrlBuilder.buildExposureUrl(it), baseData))
            }
        }
    }
}
