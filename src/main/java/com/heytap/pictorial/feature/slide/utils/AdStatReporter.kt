/*
 * Sends ad tracking URLs and download click/show statistics for slide content. The four report
 * methods put an area value into each tracking URL and pass it, wrapped in an AdTrackBean, to an
 * IAdTrackReportManager that is looked up through ReadyGate's router at "/ad/track". firePririNex
 * and fireShowStat create a stat unit by reflection, fill it from the BasePictorialData and its
 * group's jsonData, and fire it. On the main thread that work runs later on the coroutine IO
 * dispatcher; on any other thread it runs inline. The object keeps no state, so calls can come in
 * any order.
 */
package com.heytap.pictorial.feature.slide.utils

import android.os.Looper
import app.poll.ServerConfigManager
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.ad._api.IAdTrackReportManager
import com.heytap.pictorial.ad._pojo.AdTrackBean
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.LinkType
import com.heytap.pictorial.core.bean.TrackingData
import com.heytap.pictorial.stats.TrackUrlBuilder
import com.heytap.pictorial.stats.units.category10003.RedBookDownloadClickUnit
import com.heytap.pictorial.stats.units.category10003.RedBookDownloadShowUnit
import com.heytap.pictorial.utils.InheritStateUtils
import com.heytap.pictorial.utils.StatKeyConstants
import io.reactivex.Single
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler
import java.util.concurrent.Callable
import kotlin.reflect.full.primaryConstructor

/**
 * 广告埋点上报统一封装。
 */
object AdStatReporter {

    /**
     * Nothing is reported when info or its clickUrls is null. Each URL has the literal text
     * ${clickArea} replaced by area, so "a=${clickArea}&b=1" with area "btn" becomes "a=btn&b=1".
     * The tracking data comes from findTrackingData(info, 2) and the last flag is true.
     */
    fun reportClick(info: BasePictorialData?, area: String) {
        if (info == null) return
        val str = info.clickUrls
        if (str != null) {
            str.forEach {
                val url = it.replace("\${clickArea}", area)
                // The manager is looked up again for every URL. A route result that is null or of
                // another type makes the cast throw, and the URLs after it are not reported.
                val adTrackManager: IAdTrackReportManager =
                    ReadyGate.awaitInstance().build("/ad/track").navigation() as IAdTrackReportManager
                adTrackManager.report(AdTrackBean.CREATOR.fromTrackingDataWithRetry(TrackUrlBuilder.findTrackingData(info, 2), url, true))
            }
        }
    }

    /**
     * Reports raw URLs that have no BasePictorialData. Each one gets an empty TrackingData() and
     * false in place of true. A null or empty list reports nothing.
     */
    fun reportClickUrls(urls: List<String>?, area: String) {
        if (urls == null) return
        urls.forEach {
            val url = it.replace("\${clickArea}", area)
            val adTrackManager: IAdTrackReportManager = ReadyGate.awaitInstance()
                .build("/ad/track").navigation() as IAdTrackReportManager
            adTrackManager.report(AdTrackBean.CREATOR.fromTrackingDataWithRetry(TrackingData(), url, false))
        }
    }

    /**
     * Works like reportClick, but it uses exposeUrls, the ${exposedArea} placeholder and
     * findTrackingData(info, 1).
     */
    fun reportExpose(info: BasePictorialData?, area: String) {
        if (info == null) return
        val str = info.exposeUrls
        if (str != null) {
            str.forEach {
                val url = it.replace("\${exposedArea}", area)
                val adTrackManager: IAdTrackReportManager =
                    ReadyGate.awaitInstance().build("/ad/track").navigation() as IAdTrackReportManager
                adTrackManager.report(AdTrackBean.CREATOR.fromTrackingDataWithRetry(TrackUrlBuilder.findTrackingData(info, 1), url, true))
            }
        }
    }

    /**
     * The expose counterpart of reportClickUrls: empty TrackingData(), the flag false and the
     * ${exposedArea} placeholder.
     */
    fun reportExposeUrls(urls: List<String>?, area: String) {
        if (urls == null) return
        urls.forEach {
            val url = it.replace("\${exposedArea}", area)
            val adTrackManager: IAdTrackReportManager = ReadyGate.awaitInstance()
                .build("/ad/track").navigation() as IAdTrackReportManager
            adTrackManager.report(AdTrackBean.CREATOR.fromTrackingDataWithRetry(TrackingData(), url, false))
        }
    }

    /**
     * Fires a RedBookDownloadClickUnit. url becomes jump_url, seq becomes click_task_id, and
     * showCase is stored as case and also goes into the queue calculation. The two branches below
     * set the same fields and must stay identical.
     */
    fun firePririNex(
        info: BasePictorialData,
        url: String?,
        from: Int,
        showCase: Int,
        seq: String
    ) {
        // 主线程调用时切到 IO 线程上报
        if (Looper.getMainLooper() == Looper.myLooper()) {
            // subscribe() has no handlers, and the Callable never throws because runCatching
            // catches every failure. The method returns at once, and info is read later on an IO
            // thread, so changes made to info in the meantime are what gets reported.
            Single.fromCallable(Callable {
                runCatching {
                    // If primaryConstructor is null, the chain yields null and the block returns
                    // without firing and without a log line. A constructor that needs arguments
                    // makes call() throw, and that error is caught and logged.
                    val model: RedBookDownloadClickUnit = RedBookDownloadClickUnit::class.primaryConstructor?.call().apply {
                        this?.initStatIdAndCategory()
                    } as RedBookDownloadClickUnit? ?: return@runCatching
                    model.id = info.imageId
                    model.groupid = info.groupId
                    model.jump_url = url
                    // from == 1 selects getReportCode262(); any other value, such as 0 or 2,
                    // selects getReportCode263().
                    model.sceneid = if (from == 1) {
                        StatKeyConstants.getReportCode262()
                    } else {
                        StatKeyConstants.getReportCode263()
                    }
                    model.support_open = 0
                    model.case = showCase
                    model.data_source = 1
                    model.click_task_id = seq
                    // account_group is set only when redBookExtraData exists; otherwise the unit's
                    // own default stays.
                    info.jsonData?.redBookExtraData?.let { model.account_group = it.selectionStatus }
                    model.queue = InheritStateUtils.getInheritState(showCase, info)
                    val jsonData = info.group?.jsonData
                    // mixSortInfo comes first and the older fields are the fallback. If group or
                    // its jsonData is null, requestid and parevtid end up null.
                    model.requestid = jsonData?.mixSortInfo?.requestId ?: jsonData?.adExtraInfo?.reqId
                    model.parevtid = jsonData?.mixSortInfo?.adRequestId ?: jsonData?.adRequestId
                    // Example: mixSortInfo is null and recallScore is 0.5, so score is 0.5. When
                    // both are missing, score is 0.0.
                    model.score = jsonData?.mixSortInfo?.recallScore ?: jsonData?.recallScore ?: 0.0
                    // request_scene and is_recommend_ad_mix are set only when the inherit state is
                    // "2". Each falls back to 0 when mixSortInfo is missing.
                    if (model.queue == "2") {
                        model.request_scene = jsonData?.mixSortInfo?.requestScene ?: 0
                        model.is_recommend_ad_mix = jsonData?.mixSortInfo?.isMixSort ?: 0
                    }
                    // Only for new ads, the value comes from the server config
                    // "slide_one_ad_mix_sort_switch", with 0 when it is not set.
                    if (info.isNewAd()) {
                        model.firstad_is_recommend_ad_mix =
                            ServerConfigManager.getInstance().getIntConfig("slide_one_ad_mix_sort_switch", 0)
                    }
                    // downloadClickCommon runs after all the fields above and before fire(), so
                    // anything it sets or overrides is sent.
                    model.downloadClickCommon(info)
                    model.fire()
                }.onFailure {
                    // Logs only the exception message. The Single still completes successfully.
                    PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
                }
            }).subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
        } else {
            // Runs synchronously on the caller's thread, so the unit is built and fired before the
            // method returns.
            runCatching {
                val model: RedBookDownloadClickUnit = RedBookDownloadClickUnit::class.primaryConstructor?.call().apply {
                    this?.initStatIdAndCategory()
                } as RedBookDownloadClickUnit? ?: return@runCatching
                model.id = info.imageId
                model.groupid = info.groupId
                model.jump_url = url
                model.sceneid = if (from == 1) {
                    StatKeyConstants.getReportCode262()
                } else {
                    StatKeyConstants.getReportCode263()
                }
                model.support_open = 0
                model.case = showCase
                model.data_source = 1
                model.click_task_id = seq
                info.jsonData?.redBookExtraData?.let { model.account_group = it.selectionStatus }
                model.queue = InheritStateUtils.getInheritState(showCase, info)
                val jsonData = info.group?.jsonData
                model.requestid = jsonData?.mixSortInfo?.requestId ?: jsonData?.adExtraInfo?.reqId
                model.parevtid = jsonData?.mixSortInfo?.adRequestId ?: jsonData?.adRequestId
                model.score = jsonData?.mixSortInfo?.recallScore ?: jsonData?.recallScore ?: 0.0
                if (model.queue == "2") {
                    model.request_scene = jsonData?.mixSortInfo?.requestScene ?: 0
                    model.is_recommend_ad_mix = jsonData?.mixSortInfo?.isMixSort ?: 0
                }
                if (info.isNewAd()) {
                    model.firstad_is_recommend_ad_mix =
                        ServerConfigManager.getInstance().getIntConfig("slide_one_ad_mix_sort_switch", 0)
                }
                model.downloadClickCommon(info)
                model.fire()
            }.exceptionOrNull()?.let {
                // exceptionOrNull() yields the caught failure, so this branch logs the same
                // message as the IO branch.
                PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
            }
        }
    }

    /**
     * Fires a RedBookDownloadShowUnit. Unlike the click variant, it takes no url or seq. jump_url
     * comes from the data itself, and downloadClickCommon is not called.
     */
    fun fireShowStat(
        info: BasePictorialData,
        from: Int,
        showCase: Int
    ) {
        // 主线程调用时切到 IO 线程上报
        if (Looper.getMainLooper() == Looper.myLooper()) {
            // Same threading split as in firePririNex. The off-main-thread branch below repeats
            // these assignments and must be kept in step with them.
            Single.fromCallable(Callable {
                runCatching {
                    val model: RedBookDownloadShowUnit = RedBookDownloadShowUnit::class.primaryConstructor?.call().apply {
                        this?.initStatIdAndCategory()
                    } as RedBookDownloadShowUnit? ?: return@runCatching
                    model.id = info.imageId
                    model.groupid = info.groupId
                    // Takes the URL of the first link item whose type is DEEPLINK. For [other,
                    // DEEPLINK x, DEEPLINK y] the result is x. If linkItems is missing or has no
                    // DEEPLINK item, the result is null.
                    val url = info.jsonData?.redBookExtraData?.operationBean?.linkItems?.firstOrNull { it.type == LinkType.DEEPLINK }?.url
                    model.jump_url = url
                    model.sceneid = if (from == 1) {
                        StatKeyConstants.getReportCode262()
                    } else {
                        StatKeyConstants.getReportCode263()
                    }
                    // support_open and data_source are fixed constants, the same as in the click
                    // stat.
                    model.support_open = 0
                    model.case = showCase
                    model.data_source = 1
                    info.jsonData?.redBookExtraData?.let { model.account_group = it.selectionStatus }
                    model.queue = InheritStateUtils.getInheritState(showCase, info)
                    val jsonData = info.group?.jsonData
                    model.requestid = jsonData?.mixSortInfo?.requestId ?: jsonData?.adExtraInfo?.reqId
                    model.parevtid = jsonData?.mixSortInfo?.adRequestId ?: jsonData?.adRequestId
                    model.score = jsonData?.mixSortInfo?.recallScore ?: jsonData?.recallScore ?: 0.0
                    if (model.queue == "2") {
                        model.request_scene = jsonData?.mixSortInfo?.requestScene ?: 0
                        model.is_recommend_ad_mix = jsonData?.mixSortInfo?.isMixSort ?: 0
                    }
                    if (info.isNewAd()) {
                        model.firstad_is_recommend_ad_mix =
                            ServerConfigManager.getInstance().getIntConfig("slide_one_ad_mix_sort_switch", 0)
                    }
                    // Fires without downloadClickCommon, so only the fields set above are sent.
                    model.fire()
                }.onFailure {
                    PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
                }
            }).subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
        } else {
            // Inline path for callers off the main thread. The unit is fired before the method
            // returns.
            runCatching {
                val model: RedBookDownloadShowUnit = RedBookDownloadShowUnit::class.primaryConstructor?.call().apply {
                    this?.initStatIdAndCategory()
                } as RedBookDownloadShowUnit? ?: return@runCatching
                model.id = info.imageId
                model.groupid = info.groupId
                val url = info.jsonData?.redBookExtraData?.operationBean?.linkItems?.firstOrNull { it.type == LinkType.DEEPLINK }?.url
                model.jump_url = url
                model.sceneid = if (from == 1) {
                    StatKeyConstants.getReportCode262()
                } else {
                    StatKeyConstants.getReportCode263()
                }
                model.support_open = 0
                model.case = showCase
                model.data_source = 1
                info.jsonData?.redBookExtraData?.let { model.account_group = it.selectionStatus }
                model.queue = InheritStateUtils.getInheritState(showCase, info)
                val jsonData = info.group?.jsonData
                model.requestid = jsonData?.mixSortInfo?.requestId ?: jsonData?.adExtraInfo?.reqId
                model.parevtid = jsonData?.mixSortInfo?.adRequestId ?: jsonData?.adRequestId
                model.score = jsonData?.mixSortInfo?.recallScore ?: jsonData?.recallScore ?: 0.0
                if (model.queue == "2") {
                    model.request_scene = jsonData?.mixSortInfo?.requestScene ?: 0
                    model.is_recommend_ad_mix = jsonData?.mixSortInfo?.isMixSort ?: 0
                }
                if (info.isNewAd()) {
                    model.firstad_is_recommend_ad_mix =
                        ServerConfigManager.getInstance().getIntConfig("slide_one_ad_mix_sort_switch", 0)
                }
                // Any exception raised by fire() is caught by runCatching and logged below.
                model.fire()
            }.exceptionOrNull()?.let {
                PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
            }
        }
    }
}
