package com.heytap.pictorial.ad._api

import android.os.IBinder
import com.alibaba.android.arouter.facade.template.IProvider
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.ad._pojo.AdTrackBean
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.stats.TrackUrlBuilder

interface IAdTrackReportManager : IProvider {
    /**
     * onFailed defaults to null, so failures are silent unless a callback is passed.
     */
    fun report(cacheData: AdTrackBean, onFailed: ((Throwable) -> Unit)? = null)

    fun reportCacheIfNeed()

    /** Reports a track bean, under the name the second service adapter calls. */
    fun reportAdTrackInfo(cacheData: AdTrackBean) = report(cacheData)

    /** Reports a track bean, under the name the title box download controller calls. */
    fun reportTrack(cacheData: AdTrackBean) = report(cacheData)

    fun reportClickTrack(
        click: List<String>,
        eventId: TrackUrlBuilder.AdTrackParams,
        trackClick: Int?,
        item: BasePictorialData?
    )

    fun getRemoteServiceName(): String

    fun getRemoteService(): IBinder

    companion object {

        fun getService(): IAdTrackReportManager? {
            return defaultService
        }

        /**
         * Resolved once on first access and cached. ReadyGate.awaitInstance() runs first, so the
         * first call may wait. A null result from the cast is also cached.
         */
        private val defaultService: IAdTrackReportManager? by lazy {
            ReadyGate.awaitInstance()
                .build("/ad/track").navigation() as? IAdTrackReportManager
        }
    }


    /** Same as report, under the name ClickStats calls. */
    fun reportTrack(cacheData: AdTrackBean, onFailed: ((Throwable) -> Unit)? = null) = report(cacheData, onFailed)

    /** Same as report, under the name TrackingEvents calls. */
    fun addTracking(cacheData: AdTrackBean, onFailed: ((Throwable) -> Unit)? = null) = report(cacheData, onFailed)

    /** Reports a tracking bean, under the name the picture search controller calls. */
    fun execReport(cacheData: AdTrackBean, onFailed: ((Throwable) -> Unit)? = null) = report(cacheData, onFailed)

    /** Reports a tracking bean, under the name the jump center reports a download click with. */
    fun asyncReportAdDownStartClickMonitor(cacheData: AdTrackBean, onFailed: ((Throwable) -> Unit)? = null) = report(cacheData, onFailed)

    /** Reports a tracking bean, under the name the perf ad download suit sends it. */
    fun sendTrack(cacheData: AdTrackBean, onFailed: ((Throwable) -> Unit)? = null) = report(cacheData, onFailed)
}
