/*
 * Reports ad exposure and ad clicks for ImagePromoteInfo items. Each call wraps the item in a
 * fresh BasePictorialData and passes it, with the ad index, to
 * TrackingEvents.postTrackingEventNew. Exposure passes 1 and gives no click position or result.
 * Every click method passes 2 plus a ClickPosition and a ClickResult, which are either fixed or
 * supplied by the caller. The class holds no state, so its methods can be called in any order.
 */
package com.heytap.pictorial.cyvirix.ad

import com.heytap.pictorial.core.bean.AdDataExtraInfo
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.ImageExtraData
import com.heytap.pictorial.core.bean.ImagePromoteInfo
import com.heytap.pictorial.core.bean.PerformanceAdExtra
import com.heytap.pictorial.core.stat.TrackingEvents

class AdClickTracker {

    /**
     * 上报按钮点击
     */
    fun trackButtonClick(
        trackingDataCr: TrackingEvents.ClickResult,
        clickAdIndex: Int,
        data: ImagePromoteInfo
    ) {
        TrackingEvents.postTrackingEventNew(
            buildTrackingData(data),
            2,
            TrackingEvents.ClickPosition.CLICK_TYPE_BUTTON,
            trackingDataCr,
            clickAdIndexForCyviRix = clickAdIndex
        )
    }

    /**
     * 上报广告展示
     */
    fun trackAdExposure(
        clickAdIndex: Int,
        data: ImagePromoteInfo
    ) {
        TrackingEvents.postTrackingEventNew(
            buildTrackingData(data),
            1,
            null,
            null,
            clickAdIndexForCyviRix = clickAdIndex
        )
    }

    /**
     * 构造透传数据
     */
    fun buildTrackingData(data: ImagePromoteInfo): BasePictorialData {
        // Each call creates a new wrapper. trackingDataList is a new mutable copy of
        // trackingConfig, or null when trackingConfig is null. Every wrapper also gets its own
        // AdDataExtraInfo holding a new PerformanceAdExtra.
        return BasePictorialData("", "").apply {
            jsonData = ImageExtraData(
                data,
                adExtraData = AdDataExtraInfo(
                    performanceAdExtra = PerformanceAdExtra("", "")
                ),
                trackingDataList = data.trackingConfig?.toMutableList()
            )
        }
    }

    /**
     * 上报开屏按钮点击数据
     */
    fun trackOpenClick(
        clickAdIndex: Int,
        data: ImagePromoteInfo,
        cr: TrackingEvents.ClickResult? = TrackingEvents.ClickResult.OPEN_TYPE_APP_MAIN,
        ctid: String = ""
    ) {
        // cr may be null and defaults to OPEN_TYPE_APP_MAIN. Only this method forwards a
        // clickTraceId, which it takes from ctid.
        TrackingEvents.postTrackingEventNew(
            buildTrackingData(data),
            2,
            TrackingEvents.ClickPosition.CLICK_TYPE_OPEN,
            cr,
            clickAdIndexForCyviRix = clickAdIndex,
            clickTraceId = ctid
        )
    }

    /**
     * 上报快开按钮点击数据
     */
    fun trackQuickOpenClick(
        clickAdIndex: Int,
        data: ImagePromoteInfo
    ) {
        // Both the position and the result are fixed here, so callers only choose the item and its
        // index.
        TrackingEvents.postTrackingEventNew(
            buildTrackingData(data),
            2,
            TrackingEvents.ClickPosition.CLICK_TYPE_QUICK_OPEN,
            TrackingEvents.ClickResult.OPEN_TYPE_DOWNLOAD_MANAGER,
            clickAdIndexForCyviRix = clickAdIndex
        )
    }

    /**
     * 上报任意点击placement
     */
    fun trackClick(
        clickAdIndex: Int,
        data: ImagePromoteInfo,
        cp: TrackingEvents.ClickPosition,
        cr: TrackingEvents.ClickResult?
    ) {
        TrackingEvents.postTrackingEventNew(
            buildTrackingData(data),
            2,
            cp,
            cr,
            clickAdIndexForCyviRix = clickAdIndex
        )
    }
}
