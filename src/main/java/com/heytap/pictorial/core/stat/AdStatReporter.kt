/*
 * Sends advertising statistics for a pictorial item. It covers third-party tracking URLs for one
 * tracking type, click-unit events for push and download clicks, and download and install result
 * events. Tracking URLs are sent one by one through ActionReportHelper on the IO dispatcher. Each
 * click report builds a ClickUnit, fills it from the item and a ClickSceneSeq, and fires it,
 * leaving the main thread first when called on it. Each download-click call uses one ClickSceneSeq
 * for its click unit and both tracking sends, so all three share a sequence id. The result events
 * start from createStat's common fields under event code 10003.
 */
package com.heytap.pictorial.core.stat

import android.os.Looper

import com.heytap.pictorial.PicImageActionInfo
import com.heytap.pictorial.ad._pojo.AdTrackBean
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.utils.CommonUtil
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.LinkItem
import com.heytap.pictorial.core.bean.LinkType
import com.heytap.pictorial.core.bean.TrackingData
import com.heytap.pictorial.stats.AdStatHelper
import com.heytap.pictorial.stats.AdStatUtils.nullToTrue
import com.heytap.pictorial.stats.StatEventBuilder
import com.heytap.pictorial.stats.units.category10001.ClickSceneSeq
import com.heytap.pictorial.stats.units.category10001.ClickUnit
import com.heytap.pictorial.stat.StatUtil
import com.heytap.pictorial.utils.ActionReportHelper
import com.heytap.pictorial.utils.InheritStateUtils

import io.reactivex.Observable
import io.reactivex.Single

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler

import kotlin.jvm.JvmStatic
import kotlin.reflect.full.primaryConstructor

/**
 * 广告相关的统计上报入口
 */
object AdStatReporter{

    /**
     * Returns at once and runs sendTrackingUrls on the IO dispatcher through an Rx Observable; the
     * subscription is not kept, so the caller cannot cancel the send or learn its outcome.
     */
    @JvmStatic
    fun reportTracking(data: BasePictorialData, trackingType: Int) {
        Observable.fromCallable { sendTrackingUrls(trackingType, data) }
            .subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
    }

    /**
     * publish a ad tracking event
     */
    private fun sendTrackingUrls(trackingType: Int, data: BasePictorialData){
        val trackingDataList = data.trackingDataList
        // A null list is logged with size "null" before the method returns on the next line.
        PictorialLog.logDebug("ADEventStat",
            "postTrackingEvent trackingType:" + trackingType + " size: " +
                    (trackingDataList?.size.toString()))

        trackingDataList?:return
        // Only the first entry whose type matches is used; later entries of the same type are
        // ignored.
        val trackingDataToSend =
            trackingDataList.firstOrNull { it.type == trackingType }
        val trackingUrls: List<String>? = trackingDataToSend?.urls

        val isAdvertisement: Boolean = data.isNewAd()
        val isEffectivePeriod: Boolean = data.isEffectivePeriod
        // URLs are sent only when the matched entry has a non-empty URL list and the item is
        // either not a new ad or is an ad inside its effective period. For example, an ad outside
        // its period with three URLs goes to the else branch and sends nothing.
        if (trackingDataToSend != null && trackingUrls != null && trackingUrls.isNotEmpty()
            && (isAdvertisement && isEffectivePeriod || !isAdvertisement)
        ) {
            // The counter only feeds the log, and it is pre-incremented, so the first URL logs as
            // i:1.
            var i = 0
            for (aTrackingUrl in trackingUrls) {
                // A fresh action info is built for each URL with zero stay duration and case type
                // 2, so one report per URL reaches ActionReportHelper.
                val trackingInfo = PicImageActionInfo()
                trackingInfo.stayDuration = 0
                trackingInfo.caseType = 2
                trackingInfo.groupType = data.groupType
                val group = data.group
                val mixSortInfo = group?.jsonData?.mixSortInfo
                // The mix index and list position each fall back to 1 when the group, its JSON
                // data or its mix sort info is missing.
                val index = mixSortInfo?.mixIndex?:1
                trackingInfo.imageSort = index
                trackingInfo.displayIndex = mixSortInfo?.listPos?:1
                // Each report pairs the same matched tracking entry and item with a single URL
                // from its list.
                ActionReportHelper.getInstance().reportAdTrack(trackingInfo,
                    AdTrackBean.fromTrackingData(
                        trackingDataToSend,
                        aTrackingUrl, data
                    ))
                PictorialLog.logDebug("ADEventStat",
                    "postTrackingEvent trackingType: " + trackingType + " size："
                            + trackingUrls.size + " i:" + (++i) + " url: " + aTrackingUrl + " ")
            }
        } else {
            // The log shows the URL count, which is null when no entry matched, and the combined
            // ad and period test, so the reason for the skip can be read back.
            PictorialLog.logInfo("ADEventStat",
                "postTrackingEvent error imageId: " + data.imageId + " trackingType:" + trackingType + ", trackingUrls: " + trackingUrls?.size
                        + ", isShowTimeOrNotAd: " + (isAdvertisement && isEffectivePeriod || !isAdvertisement)
            )

            CommonUtil.logAndCheckReportSkip(data, 2, "ad_download")
        }
    }

    /**
     * Builds the common event-10003 fields but neither names nor fires the event; callers must set
     * the event name and call fire. Null app and package names become empty strings.
     */
    fun createStat(data: BasePictorialData, appName: String?, pkgName: String?): StatEventBuilder {
        val statBuilder = StatEventBuilder.create()
        statBuilder.setEventCode("10003")
        statBuilder.putString("id", data.imageId)
        statBuilder.putString("groupid", data.groupId)
        statBuilder.putString("app_name", appName ?: "")
        statBuilder.putString("apk_name", pkgName ?: "")
        statBuilder.putInt("ad_class", data.getAdClass())
        val originGroupId = data.group?.originGroupId
        // originGroupId is added only when it is present and not blank, so such events simply lack
        // the key.
        if (!originGroupId.isNullOrBlank()) {
            statBuilder.putString("originGroupId", originGroupId)
        }
        return statBuilder
    }

    /**
     * Steps run in a fixed order: inherit state is read for the position, the push click unit
     * fires, the type-2 performance tracking URLs go out if allowed, the item's click URLs go out
     * if allowed, and last the generic click event is fired with a web-view link to url. Both
     * tracking checks use scene "push" and LinkType.WEB_VIEW.
     */
    fun reportPushClick(data: BasePictorialData, position: Int, clickSceneSeq: ClickSceneSeq, url: String) {
        InheritStateUtils.getInheritState(position, data)
        val linkType = LinkType.WEB_VIEW
        firePushPririNex(data, clickSceneSeq)
        if (ClickStats.isValidPerformanceTracking(data, "push", linkType)) {
            // A null tracking list skips the performance send. A missing type-2 entry passes null
            // URLs on to fireTrackingStat.
            data.trackingDataList?.let { trackingDataList ->
                val trackingUrls = trackingDataList.firstOrNull { it.type == 2 }?.urls
                val pos = ImageStatReporter.convert2ClickPosition("push")
                ClickStats.fireTrackingStat(
                    data,
                    trackingUrls, clickSceneSeq,
                    TrackingEvents.getPositionCode(pos),
                    TrackingData.getClickResult(linkType)
                )
            }

        }
        if (ClickStats.isValidForTracking(data, "push", linkType)) {
            val clickUrls = data.clickUrls
            val pos = ImageStatReporter.convert2ClickPosition("push")
            ClickStats.fireTrackingStat(
                data,
                clickUrls, clickSceneSeq,
                TrackingEvents.getPositionCode(pos),
                TrackingData.getClickResult(linkType)
            )
        }
        ClickStats.firePririNex(
            data,
            clickSceneSeq,
            "click",
            2,
            LinkItem(linkType, url),
            7
        )
    }

    /**
     * The result flag is encoded as the string "1" for true and "0" for false under key "result".
     */
    fun reportDownloadResult(data: BasePictorialData, result: Boolean, appName: String?, pkgName: String?) {
        val statBuilder = createStat(data, appName, pkgName)
        statBuilder.setEventName("ad_download_result")
        statBuilder.putString("result", if (result) "1" else "0")
        statBuilder.fire()
    }

    /**
     * Same shape as reportDownloadResult, differing only in the event name.
     */
    fun reportInstallResult(data: BasePictorialData, result: Boolean, appName: String?, pkgName: String?) {
        val statBuilder = createStat(data, appName, pkgName)
        statBuilder.setEventName("ad_install_result")
        statBuilder.putString("result", if (result) "1" else "0")
        statBuilder.fire()
    }

    /**
     * Uses scene type 10 and a fresh sequence id. A null item logs only and reports nothing.
     */
    fun reportBrandAdDownloadClick(data: BasePictorialData?, statClickUnit: Boolean, statTracking: Boolean, position: Int) {
        PictorialLog.logDebug("ADEventStat", "[statBrandAdDownloadClick]")
        val sceneSeq = ClickSceneSeq(10, ClickSceneSeq.createSequenceId())
        // doTrack stays null when statTracking is false. Both tracking gates below also require
        // statTracking, so in that case no tracking is sent whatever nullToTrue returns.
        var doTrack: Boolean? = null
        if (data != null) {
            if (statTracking) {
                // Position 0 is passed as the inherit flag to updateTimeIfSlide, together with
                // AdStatHelper.clickSpan.
                val inheritResult = position == 0
                doTrack = AdStatHelper.updateTimeIfSlide(AdStatHelper.clickSpan, inheritResult, data)
            }
            if (statClickUnit) {
                // The duplicate-click unit fires whenever statClickUnit is set. The generic click
                // event after it fires only if isReportableClick accepts the item.
                fireDuplicatePririNex(data, sceneSeq)
                if (ClickStats.isReportableClick(data, "download_duplicate_click")) {
                    ClickStats.firePririNex(
                        data,
                        sceneSeq,
                        "click",
                        2,
                        LinkItem(LinkType.DOWNLOAD, "")
                    )
                }
            }
            // Sends the URLs of the first type-2 tracking entry with the fixed arguments 2 and 6.
            // A missing list, entry or URL list sends nothing.
            if ((nullToTrue(doTrack)) && statTracking) {
                PictorialLog.logInfo("ADEventStat", "[statBrandAdDownloadClick] report")
                data.trackingDataList?.let { it ->
                    it.firstOrNull { it.type == 2 }?.let {
                        it.urls?.let { clickTrackingUrls ->
                            ClickStats.fireTrackingStat(
                                data,
                                clickTrackingUrls,
                                sceneSeq,
                                2,
                                6
                            )
                        }
                    }
                }
            }
            // The item's click URLs are sent with 0 as the last argument, and only if
            // isValidForTracking accepts scene "download_duplicate_click" with a download link.
            if ((nullToTrue(doTrack)) && statTracking && ClickStats.isValidForTracking(data, "download_duplicate_click", LinkType.DOWNLOAD)) {
                ClickStats.fireTrackingStat(
                    data,
                    data.clickUrls,
                    sceneSeq,
                    2,
                    0
                )
            }
        }
    }


    /**
     * On the main thread the click unit is built and fired on the IO dispatcher through a Single;
     * on any other thread it runs inline. Both paths catch every throwable and log it, so
     * reporting never throws to the caller.
     */
    fun firePushPririNex(data: BasePictorialData, clickSceneSeq: ClickSceneSeq) {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            Single.fromCallable {
                runCatching {
                    // The unit is built by reflection from its primary constructor with no
                    // arguments. If there is no primary constructor the result is null and nothing
                    // fires; if the constructor needs arguments the call throws and the error is
                    // logged.
                    val clickUnit = ClickUnit::class.primaryConstructor?.call()
                    clickUnit?.initStatIdAndCategory()
                    clickUnit?.apply {
                        // Here type and case are assigned before StatUtil.fillClickUnit runs; the
                        // download variants below call the fill first.
                        type = "push"
                        case = 2
                        StatUtil.fillClickUnit(this, data)
                        setClickScene(clickSceneSeq)
                    }
                    clickUnit?.fire()
                }.onFailure {
                    PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
                }
            }.subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
        } else {
            try {
                val clickUnit = ClickUnit::class.primaryConstructor?.call()
                clickUnit?.initStatIdAndCategory()
                clickUnit?.apply {
                    type = "push"
                    case = 2
                    StatUtil.fillClickUnit(this, data)
                    setClickScene(clickSceneSeq)
                }
                clickUnit?.fire()
            } catch (e: Throwable) {
                PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${e.message}")
            }
        }
    }

    /**
     * Matches fireDownloadDuplicatePririNex except that it never sets case. Type is written after
     * the fill, so "download_duplicate_click" is the type at fire time.
     */
    fun fireDuplicatePririNex(data: BasePictorialData, clickSceneSeq: ClickSceneSeq) {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            Single.fromCallable {
                runCatching {
                    val clickUnit = ClickUnit::class.primaryConstructor?.call()
                    clickUnit?.initStatIdAndCategory()
                    clickUnit?.apply {
                        StatUtil.fillClickUnit(this, data)
                        type = "download_duplicate_click"
                        setClickScene(clickSceneSeq)
                    }
                    clickUnit?.fire()
                }.onFailure {
                    PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
                }
            }.subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
        } else {
            try {
                val clickUnit = ClickUnit::class.primaryConstructor?.call()
                clickUnit?.initStatIdAndCategory()
                clickUnit?.apply {
                    StatUtil.fillClickUnit(this, data)
                    type = "download_duplicate_click"
                    setClickScene(clickSceneSeq)
                }
                clickUnit?.fire()
            } catch (e: Throwable) {
                PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${e.message}")
            }
        }
    }

    /**
     * 埋点上报多次点击事件
     *
     * @param data                元素数据
     */
    fun fireDownloadDuplicatePririNex(data: BasePictorialData, clickSceneSeq: ClickSceneSeq) {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            Single.fromCallable {
                runCatching {
                    val clickUnit = ClickUnit::class.primaryConstructor?.call()
                    clickUnit?.initStatIdAndCategory()
                    clickUnit?.apply {
                        StatUtil.fillClickUnit(this, data)
                        // case 2 is set after the fill here, so it is the value the unit fires
                        // with.
                        case = 2
                        type = "download_duplicate_click"
                        setClickScene(clickSceneSeq)
                    }
                    clickUnit?.fire()
                }.onFailure {
                    PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
                }
            }.subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
        } else {
            try {
                val clickUnit = ClickUnit::class.primaryConstructor?.call()
                clickUnit?.initStatIdAndCategory()
                clickUnit?.apply {
                    StatUtil.fillClickUnit(this, data)
                    case = 2
                    type = "download_duplicate_click"
                    setClickScene(clickSceneSeq)
                }
                clickUnit?.fire()
            } catch (e: Throwable) {
                PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${e.message}")
            }
        }
    }

    /**
     * 上传perf广告下载点击
     *
     * @param data                元素数据
     * @param statClickUnit       是否上报点击埋点
     * @param statTracking        是否上报点击三方链接
     * @param position            item index
     */
    fun reportPerfAdDownloadClick(data: BasePictorialData?, statClickUnit: Boolean, statTracking: Boolean, position: Int, trackingDataCr: Int) {
        PictorialLog.logDebug("ADEventStat", "[statPerfAdDownloadClick]")
        val sceneSeq = ClickSceneSeq(11, ClickSceneSeq.createSequenceId())
        var doTrack: Boolean? = null
        if (data != null) {
            if (statTracking) {
                val inheritResult = position == 0
                doTrack = AdStatHelper.updateTimeIfSlide(AdStatHelper.clickSpan, inheritResult, data)
            }
            if (statClickUnit) {
                fireDownloadDuplicatePririNex(data, sceneSeq)
                if (ClickStats.isReportableClick(data, "download_duplicate_click")) {
                    ClickStats.firePririNex(
                        data,
                        sceneSeq,
                        "click",
                        2,
                        LinkItem(LinkType.DOWNLOAD, "") // uri is empty
                    )
                }
            }
            if ((nullToTrue(doTrack)) && statTracking) {
                PictorialLog.logInfo("ADEventStat", "[statPerfAdDownloadClick] report")
                data.trackingDataList?.let { it ->
                    it.firstOrNull { it.type == 2 }?.let {
                        it.urls?.let { clickTrackingUrls ->
                            ClickStats.fireTrackingStat(
                                data,
                                clickTrackingUrls,
                                sceneSeq,
                                2,
                                trackingDataCr
                            )
                        }
                    }
                }
            }
            // The click-URL send keeps 0 as its last argument whatever trackingDataCr is.
            if ((nullToTrue(doTrack)) && statTracking && ClickStats.isValidForTracking(data, "download_duplicate_click", LinkType.DOWNLOAD)) {
                ClickStats.fireTrackingStat(
                    data,
                    data.clickUrls,
                    sceneSeq,
                    2,
                    0
                )
            }
        }
    }

}
