package com.heytap.pictorial.core.stat

import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.ad._api.IAdTrackReportManager
import com.heytap.pictorial.ad._pojo.AdTrackBean
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.LinkItem
import com.heytap.pictorial.core.bean.LinkType
import com.heytap.pictorial.stats.TrackUrlBuilder
import com.heytap.pictorial.stats.units.category10001.ClickSceneSeq

/**
 * Sends an ad item's click tracking links (its tracking entry of type 2) through the ad track
 * report manager, each link filled with the click's position, its open result code and the
 * click's sequence id.
 */
object AdTrackingReporter {
    private const val TAG = "AdTrackingReporter"
    private const val TRACKING_TYPE_CLICK = 2

    /** Result code of a click that starts a market download. */
    private const val RESULT_MARKET_DOWNLOAD = 5

    fun reportTrackingUrls(
        data: BasePictorialData?,
        urls: List<String>,
        seq: ClickSceneSeq,
        position: Int,
        resultCode: Int
    ) {
        val trackingData = data?.trackingDataList?.firstOrNull { it.type == TRACKING_TYPE_CLICK } ?: return
        val manager = ReadyGate.awaitInstance().build("/ad/track").navigation() as? IAdTrackReportManager ?: return
        val params = TrackUrlBuilder.AdTrackParams(position.toString(), resultCode.toString(), seq.sequenceId)
        urls.forEach { url ->
            manager.report(AdTrackBean.fromTrackingData(trackingData, TrackUrlBuilder.buildTrackUrl(url, params), data))
        }
    }

    /** Reports the click links for a click whose action opens [link]; a download link counts as a market download. */
    fun reportClickLink(data: BasePictorialData?, seq: ClickSceneSeq, action: String, position: Int, link: LinkItem) {
        val urls = data?.trackingDataList?.firstOrNull { it.type == TRACKING_TYPE_CLICK }?.urls
        if (urls.isNullOrEmpty()) {
            PictorialLog.logInfo(TAG, "[reportClickLink] $action: no click links")
            return
        }
        val resultCode = if (link.type == LinkType.DOWNLOAD) RESULT_MARKET_DOWNLOAD else 0
        reportTrackingUrls(data, urls, seq, position, resultCode)
    }
}
