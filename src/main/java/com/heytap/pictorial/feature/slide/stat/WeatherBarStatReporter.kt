/*
 * Turns a weather-bar click on a portrait or landscape slide page into a scene click stat. Both
 * entry points log the position, and the portrait one also logs the page's scene. Both then share
 * report, which passes the data, its click scene and a link item for click_weather_bar to
 * SlideStatHelper.reportSceneClick.
 */
package com.heytap.pictorial.feature.slide.stat

import app.slide5.SlidePage
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.utils.PictorialLinkHelper
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.feature.slide.bean.SlideCommonData
import com.heytap.pictorial.stats.units.category10001.ClickSceneSeq

/**
 * Reports clicks on the weather card's bar as a scene click of the card (portrait and landscape
 * slide pages).
 */
object WeatherBarStatReporter {
    private const val TAG = "WeatherBarStatReporter"
    /**
     * Passed with the data to getClickLinkItem to pick the link item.
     */
    private const val CLICK_TYPE = "click_weather_bar"

    fun reportPortraitClick(sourceInfo: SlideCommonData, page: SlidePage, data: BasePictorialData, clickSceneSeq: ClickSceneSeq) {
        // sourceInfo and page are used only for this log line.
        PictorialLog.logInfo(TAG, "[reportPortraitClick] position: ${sourceInfo.position}, scene: ${page.getScene()}")
        report(data, clickSceneSeq)
    }

    fun reportLandscapeClick(sourceInfo: SlideCommonData, data: BasePictorialData, clickSceneSeq: ClickSceneSeq) {
        PictorialLog.logInfo(TAG, "[reportLandscapeClick] position: ${sourceInfo.position}")
        report(data, clickSceneSeq)
    }

    private fun report(data: BasePictorialData, clickSceneSeq: ClickSceneSeq) {
        SlideStatHelper.reportSceneClick(
            data, clickSceneSeq.clickScene, clickSceneSeq,
            PictorialLinkHelper.getClickLinkItem(data, CLICK_TYPE),
        )
    }
}
