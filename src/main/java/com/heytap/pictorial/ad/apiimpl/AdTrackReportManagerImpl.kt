/*
 * Exposes ad track reporting through ARouter at "/ad/track" and hands the report work to the
 * AdTrackReportManager object. It also supplies a binder, AdTrackRemoteServiceImpl, named by the
 * simple name of IAdTrackRemoteService. reportClickTrack builds one track URL per click URL,
 * optionally adds an "ac" parameter, and reports each URL as its own bean with no failure
 * callback.
 */
package com.heytap.pictorial.ad.apiimpl

import android.content.Context
import android.os.IBinder

import com.alibaba.android.arouter.facade.annotation.Route
import com.heytap.pictorial.ad.IAdTrackRemoteService
import com.heytap.pictorial.ad._api.IAdTrackReportManager
import com.heytap.pictorial.ad._pojo.AdTrackBean
import com.heytap.pictorial.ad.track.AdTrackReportManager
import com.heytap.pictorial.common_ui.utils.CommonUtil
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.stats.TrackUrlBuilder

@Route(path = "/ad/track", name = "AdTrackReportManagerImpl")
class AdTrackReportManagerImpl : IAdTrackReportManager {

    companion object {
        private const val TAG = "AdTrackReportManagerImpl"
    }

    override fun init(context: Context?) {}

    override fun getRemoteService(): IBinder = AdTrackRemoteServiceImpl()

    /**
     * Yields the interface's simple class name, "IAdTrackRemoteService".
     */
    override fun getRemoteServiceName(): String = IAdTrackRemoteService::class.java::getSimpleName.invoke()

    override fun report(bean: AdTrackBean, onFail: ((Throwable) -> Unit)?) {
        AdTrackReportManager.report(bean, onFail)
    }

    override fun reportCacheIfNeed() {
        AdTrackReportManager.clearRetryCache()
    }

    override fun reportClickTrack(
            clickUrls: List<String>,
            clickData: TrackUrlBuilder.AdTrackParams,
            aliClick: Int?,
            data: BasePictorialData?
    ) {
        // When the check says to skip, none of the click URLs are reported.
        if (CommonUtil.logAndCheckReportSkip(data, 2, "desk_top")) {
            return
        }
        clickUrls.forEach {
            // The lambda receives the built URL: with aliClick set, for example 1, it goes through
            // setUrlParam under "ac"; with aliClick null, the URL is returned unchanged.
            val url = TrackUrlBuilder.buildTrackUrl(
                    it,
                    clickData
            ) { adGroupUrl ->
                aliClick?.let { aliClick ->
                    TrackUrlBuilder.setUrlParam(
                            adGroupUrl,
                            "ac",
                            aliClick
                    )
                } ?: adGroupUrl
            }
            // needRetry ends up true only when the tracking data allows retry and data is a
            // performance ad; a null data gives no retry.
            val trackBean = AdTrackBean.fromTrackingData(
                    TrackUrlBuilder.findTrackingData(data, 2), url, data
            )
            // onFail is null here, so a failed report is not passed back to the caller.
            AdTrackReportManager.report(trackBean, null)
        }
    }
}
