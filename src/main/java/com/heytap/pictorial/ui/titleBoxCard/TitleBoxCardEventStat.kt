/*
 * Turns ad card and download events on a title box card into stat reports. Each report method
 * builds one stat unit through its class's primary constructor, fills it from the image data and
 * TitleBoxAdData, and then calls fire() on it. Most report methods first check whether they run on
 * the main looper. If they do, they call themselves again on an Rx scheduler backed by
 * Dispatchers.IO, so the unit is built and fired off the main thread. Thin wrappers fix the click
 * area or status and pass the work to reportDownloadClick or reportAdCardClick, while tracking
 * URLs go to a routed IAdTrackReportManager or to ActionReportHelper.
 */
package com.heytap.pictorial.ui.titleBoxCard

import android.os.Looper
import android.text.TextUtils
import com.heytap.pictorial.PicImageActionInfo
import router.ServiceRouter as PictorialRouter
import com.heytap.pictorial.ad._api.IAdTrackReportManager
import com.heytap.pictorial.ad._pojo.AdTrackBean
import com.heytap.pictorial.api.titleBoxCard.TitleBoxAdData
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.bean.SelraTorButtonState
import com.heytap.pictorial.common_ui.utils.LinkItemUtils
import com.heytap.pictorial.common_ui.utils.PictorialLinkHelper
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.LinkItem
import com.heytap.pictorial.core.bean.LinkType
import com.heytap.pictorial.core.bean.TrackingData
import com.heytap.pictorial.downapk.DownloadBean
import com.heytap.pictorial.downapk.DownloadStatHelper
import com.heytap.pictorial.downapk.DownloadStatReporter
import com.heytap.pictorial.stats.TrackUrlBuilder
import com.heytap.pictorial.stats.units.category10001.ClickSceneSeq
import com.heytap.pictorial.stats.units.category10003.AdCardClickUnit
import com.heytap.pictorial.stats.units.category10003.AdCardDownloadResultUnit
import com.heytap.pictorial.stats.units.category10003.AdCardInstallResultUnit
import com.heytap.pictorial.stats.units.category10003.AdCardOpenClickUnit
import com.heytap.pictorial.stats.units.category10003.AdCardShowUnit
import com.heytap.pictorial.stats.units.category10003.GameDownloadClickUnit
import com.heytap.pictorial.stats.units.category10003.GameDownloadReserveConfirmDialogClickUnit
import com.heytap.pictorial.stats.units.category10003.GameDownloadReserveConfirmDialogShowUnit
import com.heytap.pictorial.stats.units.category10003.GameDownloadShowUnit
import com.heytap.pictorial.utils.ActionReportHelper
import com.heytap.pictorial.utils.StatKeyConstants
import io.reactivex.Single
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler
import kotlin.reflect.full.primaryConstructor

/**
 * A Kotlin object with no fields, so calls share no state here; each method handles its own
 * threading instead of relying on the caller.
 */
object TitleBoxCardEventStat {

    /**
     * Sends each tracking URL through the ad track report manager, after TrackUrlBuilder adds the
     * click position and a numeric link type to it. A null or empty urlList sends nothing. Unlike
     * the stat methods below, this runs entirely on the calling thread and catches no exception.
     */
    fun reportAdTrackUrls(
        trackingData: TrackingData,
        urlList: List<String>?,
        jumpType: LinkType,
        clickPosition: Int
    ) {
        // Numeric code sent with each URL. For example, DEEPLINK gives 2, so the params become the
        // click position as a string and "2". Any jump type not listed here gets -1, which is
        // still sent as the string "-1".
        val linkType = when (jumpType) {
            LinkType.DEEPLINK -> 2
            LinkType.WEB_VIEW -> 1
            LinkType.QUICK_APP -> 4
            LinkType.PACKAGE_NAME -> 3
            LinkType.WECHAT -> 7

            LinkType.WECHAT_NATIVE -> 9
            else -> -1
        }

        // The let on the nullable list skips the loop entirely when urlList is null.
        urlList?.let { list ->
            list.forEach { url ->
                //针对各个点位的上报都做了特殊逻辑，最后统一添加点击参数来上报
                val trackParams = TrackUrlBuilder.AdTrackParams(clickPosition.toString(), linkType.toString())
                // The manager is looked up from the router again for every URL. The as cast throws
                // if the route gives no IAdTrackReportManager, and nothing in this method catches
                // that, so any URLs after the failing one are not sent.
                val reportManager =
                    PictorialRouter.getInstance().build("/ad/track").navigation() as IAdTrackReportManager
                reportManager.report(
                    AdTrackBean.fromTrackingDataWithRetry(
                        trackingData,
                        TrackUrlBuilder.buildTrackUrl(url, trackParams),
                        true
                    )
                )
            }
        }
    }

    /**
     * Picks the first TrackingData whose type equals trackingType and reports each of its urls
     * through ActionReportHelper. If no entry matches, or its urls list is null or empty, the
     * method only writes a log line.
     */
    @Deprecated(message = "新代码请使用AdTrackingUtil中的方法")
    fun postTrackingEvents(dataList: List<TrackingData>, trackingType: Int) {
        PictorialLog.logInfo(
            "TitleBoxCardEventStat",
            "reportTrackingEvent trackingType:$trackingType size: ${dataList.size}"
        )
        // find returns only the first match, so later entries with the same type are ignored.
        val trackingEventBean = dataList.find { it.type == trackingType }
        val urls = trackingEventBean?.urls

        if (trackingEventBean == null || urls == null || urls.isEmpty()) {
            PictorialLog.logInfo(
                "TitleBoxCardEventStat",
                "postTrackingEvent error trackingType:$trackingType"
            )
        } else {
            // A new PicImageActionInfo is built for each URL, so a field set for one report never
            // carries over into the next.
            urls.forEachIndexed { index, url ->
                val statAction = PicImageActionInfo()
                statAction.stayDuration = 0L
                statAction.caseType = 2
                // Only trackingType 3 sets clickResult 6 and clickPosition 2. Every other type
                // leaves those two fields at the values a fresh PicImageActionInfo has.
                if (trackingType == 3) {
                    statAction.clickResult = 6
                    statAction.clickPosition = 2
                }
                // Each AdTrackBean is built from the matched TrackingData together with just the
                // one URL of this iteration.
                ActionReportHelper.getInstance()
                    .reportAdTrack(statAction, AdTrackBean.fromTrackingDataWithRetry(trackingEventBean, url, true))
                // The log counter is 1-based: the second of three URLs logs i:2 with size 3.
                PictorialLog.logInfo(
                    "TitleBoxCardEventStat",
                    "postTrackingEvent trackingType: $trackingType size：${urls.size} i:${index + 1} url:${url} "
                )
            }
        }
    }

    /**
     * Reports a card click with status "ad_start" or "ad_cancel" and click area 1. Nothing is
     * reported when imgData is null. Click area 1 makes reportAdCardClick attach both the status
     * and the current download progress.
     */
    fun reportAdStartOrCancel(
        caseType: Int,
        imgData: BasePictorialData?,
        adData: TitleBoxAdData,
        adStart: Boolean
    ) {
        imgData?.let { data ->
            val status = if (adStart) {
                "ad_start"
            } else {
                "ad_cancel"
            }
            reportAdCardClick(caseType, data, adData, status, 1)
        }
    }

    /**
     * A download area click uses the fixed click area 3 and passes no status, progress or click
     * task id. As a result, reportDownloadClick leaves status and progress unset and skips the
     * jump fields.
     */
    fun reportDownloadAreaClick(caseType: Int, imgData: BasePictorialData?, adData: TitleBoxAdData) {
        reportDownloadClick(caseType, imgData, adData, 3, null,null,null)
    }

    /**
     * The "jump" status makes reportDownloadClick fill jump_type and jump_url from adData. The
     * area is passed through as the click area, and clickTaskId defaults to null.
     */
    fun reportJumpClick(caseType: Int, imgData: BasePictorialData?, adData: TitleBoxAdData,area:Int,clickTaskId:String? = null) {
        reportDownloadClick(
            caseType,
            imgData,
            adData,
            area,
            "jump",
            null,
            clickTaskId
        )
    }

    /**
     * Builds and fires a GameDownloadClickUnit from the image, the ad data, the click area and the
     * optional status and progress. When called on the main thread, it schedules itself again and
     * returns at once, so the caller neither waits nor sees any failure. On any other thread it
     * does the work inline and logs any Throwable instead of throwing it.
     */
    fun reportDownloadClick(
        caseType: Int, imgData: BasePictorialData?, adData: TitleBoxAdData, clickArea: Int,
        status: String?, progress: Float?,clickTaskId:String? = null
    ) {
        // The rescheduled call runs on a Dispatchers.IO worker thread, which has no Looper. There
        // myLooper() returns null, which differs from the main looper, so the second pass takes
        // the else branch and does not reschedule again.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            // re-run the report off the main thread
            Single.fromCallable { reportDownloadClick(caseType, imgData, adData, clickArea, status, progress, clickTaskId) }
                .subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
        } else {
            try {
                // The unit is created through Kotlin reflection by calling its primary constructor
                // with no arguments. If the class has no primary constructor, the result is null
                // and nothing is reported. If the constructor needs arguments, call() throws and
                // the catch below logs the error.
                val downloadUnit: GameDownloadClickUnit? = GameDownloadClickUnit::class.primaryConstructor?.call()
                downloadUnit?.initStatIdAndCategory()
                if (downloadUnit != null) {
                    // id and groupid are set only when imgData is present; with null imgData they
                    // are never assigned.
                    imgData?.let {
                        downloadUnit.id= it.imageId
                        downloadUnit.groupid= it.groupId
                    }
                    downloadUnit.adid = adData.adId
                    downloadUnit.apk_name = adData.packageName
                    downloadUnit.operationid = adData.operationId
                    downloadUnit.sceneid = adData.unifiedParams?.sceneId
                    downloadUnit.click_task_id = clickTaskId

                    // Maps ad status to ad_interact_type: status 0 or 1 gives 3, and status 2
                    // gives 1. Any other status, for example 3 (which reportDownloadShow maps to
                    // 2), only writes a log line and leaves ad_interact_type unassigned, but the
                    // unit is still fired.
                    when (adData.status) {
                        0, 1 -> {
                            downloadUnit.ad_interact_type = 3
                        }

                        2 -> {
                            downloadUnit.ad_interact_type = 1
                        }

                        else -> {
                            PictorialLog.logInfo("TitleBoxCardEventStat","adData status invalid imageId:${imgData?.imageId}, adid:${adData.adId}, apkName:${adData.packageName}")
                        }
                    }
                    downloadUnit.click_area = clickArea
                    // The download task id depends on whether the status is exactly
                    // "trigger_start". A null status or any other status counts as false.
                    val isTriggerStart = status == "trigger_start"
                    downloadUnit.download_task_id = DownloadStatReporter.getDownloadTaskId(adData.packageName, isTriggerStart)
                    // A null status or null progress leaves the field unassigned. This is why
                    // reportDownloadAreaClick, which passes nulls, reports neither value.
                    status?.let {
                        downloadUnit.status = status
                    }
                    progress?.let {
                        downloadUnit.progress = progress
                    }
                    // Only the "jump" status records where the click leads. jump_type comes from
                    // getIntTypeOnlyForWeChatStat, and jump_url comes from a LinkItem built from
                    // jumpType, jumpLink and weChatAppId.
                    if (status == "jump") {
                        downloadUnit.jump_type = LinkType.getIntTypeOnlyForWeChatStat(adData.jumpType)
                        downloadUnit.jump_url = LinkItemUtils.getLinkUrl(LinkItem(adData.jumpType,adData.jumpLink,adData.weChatAppId))
                    }
                    downloadUnit.case = caseType
                    // data_source is written only when isOffline is non-null; a null flag leaves
                    // it unassigned.
                    adData.isOffline?.let {
                        downloadUnit.data_source = StatKeyConstants.offlineFlagValue(it)
                    }
                    // effective is written only for ads where isNewAd() is true: 1 inside the
                    // effective period and 0 outside it. For other ads, or when imgData is null,
                    // effective is never assigned.
                    imgData?.let {
                        if (it.isNewAd()) {
                            downloadUnit.effective =
                                if (it.isEffectivePeriod) 1 else 0
                        }
                    }
                    downloadUnit.downloadClickCommon(imgData)
                }
                // fire() sits outside the null check but uses a safe call, so a null unit is
                // simply skipped.
                downloadUnit?.fire()
            } catch (e: Throwable) {
                // Every failure ends here as a single error log, including reflection errors, a
                // throwing constructor and errors from fire(). Only the message is logged, not the
                // stack trace.
                PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${e.message}")
            }
        }
    }

    /**
     * Builds and fires an AdCardClickUnit. clickArea decides what extra data is added. Area 1 adds
     * the status and the current download progress as a string. Area 2 adds the numeric jump type.
     * Any other area adds neither, and in that case the status argument is dropped.
     */
    fun reportAdCardClick(
        caseType: Int, imgData: BasePictorialData?, adData: TitleBoxAdData,
        status: String, clickArea: Int
    ) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Single.fromCallable { reportAdCardClick(caseType, imgData, adData, status, clickArea) }
                .subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
        } else {
            try {
                val cardUnit: AdCardClickUnit? = AdCardClickUnit::class.primaryConstructor?.call()
                cardUnit?.initStatIdAndCategory()

                if (cardUnit != null) {
                    cardUnit.adcard_show_type = adData.showType // 广告展示形式 1 大图，2 图集，3 长图
                    cardUnit.id = imgData?.imageId
                    cardUnit.groupid = imgData?.groupId
                    cardUnit.case = caseType
                    cardUnit.adid = adData.adId
                    // showType 1 gives ad_class 2, and showType 2 or 3 gives ad_class 1. Any other
                    // value leaves ad_class unassigned.
                    when (adData.showType) {
                        1 -> cardUnit.ad_class = 2
                        2, 3 -> cardUnit.ad_class = 1
                    }
                    cardUnit.app_name = adData.appName
                    cardUnit.apk_name = adData.packageName
                    // Here a status other than 0, 1 or 2 leaves ad_interact_type unassigned
                    // without writing a log line.
                    when (adData.status) {
                        0, 1 -> {
                            cardUnit.ad_interact_type = 3
                        }

                        2 -> {
                            cardUnit.ad_interact_type = 1
                        }
                    }
                    cardUnit.ad_style = 1
                    cardUnit.ad_click_area = clickArea
                    when (clickArea) {
                        1 -> {
                            cardUnit.status = status
                            // The progress is looked up by cardUnit.apk_name, so this lookup must
                            // come after apk_name is assigned above. The value is stored as its
                            // string form.
                            cardUnit.progress = DownloadStatHelper.getInstance().getProgress(cardUnit.apk_name).toString()
                        }
                        // The numeric jump type comes from jumpType.intType here, whereas
                        // reportDownloadClick uses getIntTypeOnlyForWeChatStat for its jump_type.
                        2 -> cardUnit.ad_jump_type = adData.jumpType.intType
                    }
                }

                cardUnit?.fire()
            } catch (e: Throwable) {
                PictorialLog.logError(
                    "ModelStat",
                    "[ModelStat] fireStat throws exception due to ${e.message}"
                )
            }
        }
    }

    /**
     * Builds and fires a GameDownloadShowUnit for a download button that has been shown. Ad status
     * maps to ad_interact_type as 0 or 1 to 3, 2 to 1 and 3 to 2. The integer button status maps
     * to condition. An unrecognised value in either mapping is logged, and the unit is still
     * fired.
     */
    fun reportDownloadShow(
        caseType: Int,
        data: BasePictorialData,
        adData: TitleBoxAdData,
        downloadBtnStatus: Int?
    ) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Single.fromCallable { reportDownloadShow(caseType, data, adData, downloadBtnStatus) }
                .subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
        } else {
            try {
                val downloadUnit: GameDownloadShowUnit? = GameDownloadShowUnit::class.primaryConstructor?.call()
                downloadUnit?.initStatIdAndCategory()

                if (downloadUnit != null) {
                    downloadUnit.id = data.imageId
                    downloadUnit.groupid = data.groupId
                    downloadUnit.adid = adData.adId
                    downloadUnit.apk_name = adData.packageName
                    downloadUnit.operationid = adData.operationId
                    downloadUnit.sceneid = adData.unifiedParams?.sceneId
                    // This is the only status mapping in this object that handles status 3.
                    when (adData.status) {
                        0, 1 -> {
                            downloadUnit.ad_interact_type = 3
                        }

                        2 -> {
                            downloadUnit.ad_interact_type = 1
                        }

                        3 -> {
                            downloadUnit.ad_interact_type = 2
                        }

                        else -> {
                            PictorialLog.logInfo("TitleBoxCardEventStat", "adData status invalid imageId:${data.imageId}, adid:${adData.adId}, apkName:${adData.packageName}")
                        }
                    }
                    // map the download button status to the shown condition
                    when (downloadBtnStatus) {
                        // For example, downloadBtnStatus 5 falls in the 4, 5 branch and reports
                        // condition 3. A null status, or an unlisted value such as 10, reaches
                        // else, writes a log line and fires with condition unassigned.
                        1, 16, 2 -> downloadUnit.condition = 1
                        3 -> downloadUnit.condition = 2
                        4, 5 -> downloadUnit.condition = 3
                        6 -> downloadUnit.condition = 4
                        7 -> downloadUnit.condition = 5
                        8, 9 -> downloadUnit.condition = 6
                        else -> PictorialLog.logInfo(
                            "TitleBoxCardEventStat",
                            "DownloadBtn Status Invalid imageId:${data.imageId}, adid:${adData.adId}, apkName:${adData.packageName}"
                        )
                    }
                    // jump_url is the raw adData.jumpLink here, not a URL resolved through a
                    // LinkItem as in reportDownloadClick.
                    downloadUnit.jump_url = adData.jumpLink
                    downloadUnit.case = caseType

                    adData.isOffline?.let {
                        downloadUnit.data_source = StatKeyConstants.offlineFlagValue(it)
                    }
                    // effective follows the same rule as in reportDownloadClick, but data is
                    // non-null here, so only isNewAd() decides whether it is set.
                    if (data.isNewAd()) {
                        downloadUnit.effective = if (data.isEffectivePeriod) 1 else 0
                    }
                }
                downloadUnit?.fire()
            } catch (e: Throwable) {
                PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${e.message}")
            }

        }
    }

    /**
     * The debug log is written on the calling thread. If that is the main thread, it is written
     * again when the method reruns on the IO scheduler.
     */
    fun reportAdCardShow(caseType: Int, data: BasePictorialData, adData: TitleBoxAdData) {
        PictorialLog.logDebug("TitleBoxCardEventStat", "statCardShown showType=${adData.showType}")
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Single.fromCallable { reportAdCardShow(caseType, data, adData) }
                .subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
        } else {
            try {
                val cardshowUnit: AdCardShowUnit? = AdCardShowUnit::class.primaryConstructor?.call()

                cardshowUnit?.initStatIdAndCategory()

                if (cardshowUnit != null) {
                    cardshowUnit.adcard_show_type = adData.showType // 广告展示形式 1 大图，2 图集，3 长图
                    cardshowUnit.id = data.imageId
                    cardshowUnit.groupid = data.groupId
                    cardshowUnit.case = caseType
                    cardshowUnit.adid = adData.adId
                    when (adData.showType) {
                        1 -> cardshowUnit.ad_class = 2
                        2, 3 -> cardshowUnit.ad_class = 1
                    }
                    cardshowUnit.app_name = adData.appName
                    cardshowUnit.apk_name = adData.packageName

                    when (adData.status) {
                        0, 1 -> {
                            cardshowUnit.ad_interact_type = 3
                        }

                        2 -> {
                            cardshowUnit.ad_interact_type = 1
                        }
                    }
                    cardshowUnit.ad_style = 1
                    // TextUtils.isEmpty treats both a null and a zero-length iconUrl as empty,
                    // which gives download_icon 0; any other icon URL gives 1.
                    cardshowUnit.download_icon = if (TextUtils.isEmpty(adData.iconUrl)) 0 else 1
                    cardshowUnit.ad_jump_type = adData.jumpType.intType
                    // request_duration is recorded only for showType 1; other show types leave it
                    // unassigned.
                    if (adData.showType == 1) {
                        cardshowUnit.request_duration = adData.requestDuration
                    }
                }
                cardshowUnit?.fire()
            } catch (e: Throwable) {
                PictorialLog.logError(
                    "ModelStat",
                    "[ModelStat] fireStat throws exception due to ${e.message}"
                )
            }

        }
    }

    /**
     * Reports the outcome of a download as an AdCardDownloadResultUnit, with result 1 for success
     * and 0 for failure. Every input except result may be null. A null adData leaves the show
     * type, class and interact type unassigned, and sets adid, app_name and apk_name to null.
     */
    fun reportDownloadResult(
        caseType: Int?, imgData: BasePictorialData?, adData: TitleBoxAdData?,
        result: Boolean
    ) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Single.fromCallable { reportDownloadResult(caseType, imgData, adData, result) }
                .subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
        } else {
            try {
                val downloadResultUnit : AdCardDownloadResultUnit? = AdCardDownloadResultUnit::class.primaryConstructor?.call()
                downloadResultUnit?.initStatIdAndCategory()

                if (downloadResultUnit != null) {
                    adData?.let {
                        downloadResultUnit.adcard_show_type = it.showType // 广告展示形式 1 大图，2 图集，3 长图
                    }
                    downloadResultUnit.id = imgData?.imageId
                    downloadResultUnit.groupid = imgData?.groupId
                    // A null caseType, or the value -99, leaves case unassigned. For example,
                    // caseType 5 sets case 5, while -99 skips the assignment.
                    if (caseType != null && caseType != -99) {
                        downloadResultUnit.case = caseType
                    }
                    downloadResultUnit.adid = adData?.adId
                    // Only showType 1 and 2 are mapped here. A showType of 3, any other value, or
                    // a null adData leaves ad_class unassigned.
                    when (adData?.showType) {
                        1 -> downloadResultUnit.ad_class = 2
                        2 -> downloadResultUnit.ad_class = 1
                    }
                    downloadResultUnit.app_name = adData?.appName
                    downloadResultUnit.apk_name = adData?.packageName
                    when (adData?.status) {
                        2 -> {
                            downloadResultUnit.ad_interact_type = 1
                        }

                        0, 1 -> {
                            downloadResultUnit.ad_interact_type = 3
                        }
                    }
                    downloadResultUnit.ad_style = 1
                    downloadResultUnit.result = if (result) 1 else 0
                }

                downloadResultUnit?.fire()
            } catch (e: Throwable) {
                PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${e.message}")
            }
        }
    }

    /**
     * A status report from the button area is sent as a download click with click area 1. progress
     * defaults to 0f, but an explicit null leaves progress unassigned in reportDownloadClick.
     */
    fun reportDownloadStatus(
        caseType: Int, imgData: BasePictorialData?, adData: TitleBoxAdData,
        status: String, progress: Float? = 0f,clickTaskId: String? = null
    ) {
        reportDownloadClick(caseType, imgData, adData, 1, status, progress,clickTaskId)
    }

    /**
     * Builds a GameDownloadClickUnit for a progress update. Unlike reportDownloadClick, status,
     * progress and clickTaskId are never null here, so they are always written. The jump target
     * for the "jump" status is resolved from adData.promoteInfo instead of from jumpType and
     * jumpLink.
     */
    fun reportDownloadProgress(
        caseType: Int, imgData: BasePictorialData?, adData: TitleBoxAdData,
        status: String, progress: Float, clickTaskId: String
    ) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Single.fromCallable { reportDownloadProgress(caseType, imgData, adData, status, progress, clickTaskId) }
                .subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
        } else {
            try {
                val downloadClickUnit: GameDownloadClickUnit? = GameDownloadClickUnit::class.primaryConstructor?.call()
                downloadClickUnit?.initStatIdAndCategory()
                if (downloadClickUnit != null) {
                    imgData?.let {
                        downloadClickUnit.id = it.imageId
                        downloadClickUnit.groupid = it.groupId
                    }
                    downloadClickUnit.adid = adData.adId
                    downloadClickUnit.apk_name = adData.packageName
                    downloadClickUnit.operationid = adData.operationId
                    downloadClickUnit.sceneid = adData.unifiedParams?.sceneId
                    downloadClickUnit.click_task_id = clickTaskId
                    // ad_interact_type is fixed at 1 whatever adData.status holds, and the click
                    // area is fixed at 1.
                    downloadClickUnit.ad_interact_type = 1
                    downloadClickUnit.click_area = 1

                    val isTriggerStart = status == "trigger_start"
                    downloadClickUnit.download_task_id = DownloadStatReporter.getDownloadTaskId(adData.packageName, isTriggerStart)
                    downloadClickUnit.status = status
                    downloadClickUnit.progress = progress
                    // For the "jump" status, the link item comes from PictorialLinkHelper for the
                    // promote info. Its type's intType becomes jump_type and its url becomes
                    // jump_url.
                    if (status == "jump") {
                        val jumpInfo =  PictorialLinkHelper.getPerformanceAdLinkItem(adData.promoteInfo)
                        downloadClickUnit.jump_type = jumpInfo.type.intType
                        downloadClickUnit.jump_url = jumpInfo.url
                    }
                    downloadClickUnit.case = caseType

                    adData.isOffline?.let {
                        downloadClickUnit.data_source = StatKeyConstants.offlineFlagValue(it)
                    }
                    // effective is always 1 here, without the isNewAd and isEffectivePeriod checks
                    // that reportDownloadClick applies.
                    downloadClickUnit.effective = 1
                    downloadClickUnit.downloadClickCommon(imgData)
                }
                downloadClickUnit?.fire()
            } catch (e: Throwable) {
                PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${e.message}")
            }
        }
    }

    /**
     * 点击场景见 ClickSceneSeq 构建的sequenceId贯连每次点击事件
     */
    fun reportDownloadClickWithStatus(
        caseType: Int, imgData: BasePictorialData?, adData: TitleBoxAdData,
        clickArea: Int, status: String?, progress: Float?,clickTaskId: String? = ClickSceneSeq.createSequenceId()
    ) {
        // The default clickTaskId, from ClickSceneSeq.createSequenceId(), is computed when the
        // caller makes the call. The rescheduled call passes that same value on, so both passes
        // share one id instead of creating a second one.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Single.fromCallable { reportDownloadClickWithStatus(caseType, imgData, adData, clickArea, status, progress, clickTaskId) }
                .subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
        } else {
            try {
                val downloadClickUnit: GameDownloadClickUnit? = GameDownloadClickUnit::class.primaryConstructor?.call()
                downloadClickUnit?.initStatIdAndCategory()
                if (downloadClickUnit != null) {
                    imgData?.let {
                        downloadClickUnit.id = it.imageId
                        downloadClickUnit.groupid = it.groupId
                    }
                    downloadClickUnit.adid = adData.adId
                    downloadClickUnit.apk_name = adData.packageName
                    downloadClickUnit.operationid = adData.operationId
                    downloadClickUnit.sceneid = adData.unifiedParams?.sceneId
                    downloadClickUnit.click_task_id = clickTaskId
                    // The body matches reportDownloadProgress, except that the click area comes
                    // from the caller and status and progress may be null. A null status or
                    // progress leaves that field unassigned.
                    downloadClickUnit.ad_interact_type = 1
                    downloadClickUnit.click_area = clickArea
                    val isTriggerStart = status == "trigger_start"
                    downloadClickUnit.download_task_id =
                        DownloadStatReporter.getDownloadTaskId(adData.packageName, isTriggerStart)
                    status?.let {
                        downloadClickUnit.status = status
                    }
                    progress?.let {
                        downloadClickUnit.progress = progress
                    }
                    // Here jump_type comes from LinkType.getJumpType on the link item's type, not
                    // from intType as in reportDownloadProgress.
                    if (status == "jump") {
                        val jumpInfo = PictorialLinkHelper.getPerformanceAdLinkItem(adData.promoteInfo)
                        downloadClickUnit.jump_type = LinkType.getJumpType(jumpInfo.type)
                        downloadClickUnit.jump_url = jumpInfo.url
                    }
                    downloadClickUnit.case = caseType

                    adData.isOffline?.let {
                        downloadClickUnit.data_source = StatKeyConstants.offlineFlagValue(it)
                    }
                    downloadClickUnit.effective = 1
                    downloadClickUnit.downloadClickCommon(imgData)
                }
                downloadClickUnit?.fire()
            } catch (e: Throwable) {
                PictorialLog.logError(
                    "ModelStat",
                    "[ModelStat] fireStat throws exception due to ${e.message}"
                )
            }
        }
    }

    /**
     * A variant of reportDownloadShow that takes a SelraTorButtonState instead of an integer
     * status. ad_interact_type and effective are both fixed at 1, whatever adData.status and the
     * effective period are.
     */
    fun reportSelraTorButtonShow(
        caseType: Int,
        data: BasePictorialData,
        adData: TitleBoxAdData,
        downloadBtnStatus: SelraTorButtonState?
    ) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Single.fromCallable { reportSelraTorButtonShow(caseType, data, adData, downloadBtnStatus) }
                .subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
        } else {
            try {
                val downloadShowUnit: GameDownloadShowUnit? = GameDownloadShowUnit::class.primaryConstructor?.call()
                downloadShowUnit?.initStatIdAndCategory()

                if (downloadShowUnit != null) {
                    downloadShowUnit.id = data.imageId
                    downloadShowUnit.groupid = data.groupId
                    downloadShowUnit.adid = adData.adId
                    downloadShowUnit.apk_name = adData.packageName
                    downloadShowUnit.operationid = adData.operationId
                    downloadShowUnit.sceneid = adData.unifiedParams?.sceneId

                    downloadShowUnit.ad_interact_type = 1

                    // For example, DOWNLOAD_PAUSE reports condition 2 and OPEN_JUMP reports 6.
                    // DOWNLOAD_DOWNLOADING shares condition 1 with the start and prepare states. A
                    // null state, or any unlisted state, only writes a log line, and the unit is
                    // fired without a condition.
                    when (downloadBtnStatus) {
                        SelraTorButtonState.DOWNLOAD_START_DOWNLOAD_FROM_ZERO, SelraTorButtonState.DOWNLOAD_DOWNLOAD, SelraTorButtonState.DOWNLOAD_PREPARE ->
                            downloadShowUnit.condition = 1
                        SelraTorButtonState.DOWNLOAD_PAUSE ->
                            downloadShowUnit.condition = 2
                        SelraTorButtonState.DOWNLOAD_INSTALLED ->
                            downloadShowUnit.condition = 3
                        SelraTorButtonState.OPEN_JUMP ->
                            downloadShowUnit.condition = 6
                        SelraTorButtonState.DOWNLOAD_DOWNLOADING ->
                                downloadShowUnit.condition = 1
                        else -> PictorialLog.logInfo(
                            "TitleBoxCardEventStat",
                            "DownloadBtn Status Invalid imageId:${data.imageId}, adid:${adData.adId}, apkName:${adData.packageName}"
                        )
                    }
                    downloadShowUnit.jump_url = adData.jumpLink
                    downloadShowUnit.case = caseType

                    adData.isOffline?.let {
                        downloadShowUnit.data_source = StatKeyConstants.offlineFlagValue(it)
                    }
                    downloadShowUnit.effective = 1
                }
                downloadShowUnit?.fire()
            } catch (e: Throwable) {
                PictorialLog.logError(
                    "ModelStat",
                    "[ModelStat] fireStat throws exception due to ${e.message}"
                )
            }
        }
    }

    /**
     * Mirrors reportDownloadResult for install outcomes. It fills an AdCardInstallResultUnit with
     * the same null handling, the same -99 rule for case and the same status and show type
     * mappings.
     */
    fun reportInstallResult(
        caseType: Int?, imgData: BasePictorialData?, adData: TitleBoxAdData?,
        result: Boolean
    ) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Single.fromCallable { reportInstallResult(caseType, imgData, adData, result) }
                .subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
        } else {
            try {
                val installResultUnit: AdCardInstallResultUnit? = AdCardInstallResultUnit::class.primaryConstructor?.call()
                installResultUnit?.initStatIdAndCategory()

                if (installResultUnit != null) {
                    adData?.let {
                        installResultUnit.adcard_show_type = it.showType
                    }
                    installResultUnit.id = imgData?.imageId
                    installResultUnit.groupid = imgData?.groupId
                    // As in reportDownloadResult, a null caseType or -99 leaves case unassigned.
                    if (caseType != null && caseType != -99) {
                        installResultUnit.case = caseType
                    }
                    installResultUnit.adid = adData?.adId
                    when (adData?.showType) {
                        1 -> installResultUnit.ad_class = 2
                        2 -> installResultUnit.ad_class = 1
                    }
                    installResultUnit.app_name = adData?.appName
                    installResultUnit.apk_name = adData?.packageName
                    when (adData?.status) {
                        2 -> {
                            installResultUnit.ad_interact_type = 1
                        }

                        0, 1 -> {
                            installResultUnit.ad_interact_type = 3
                        }
                    }
                    installResultUnit.ad_style = 1
                    installResultUnit.result = if (result) 1 else 0
                }

                installResultUnit?.fire()
            } catch (e: Throwable) {
                PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${e.message}")
            }
        }
    }

    /**
     * Builds and fires an AdCardOpenClickUnit from the card's show type, ids, names and status.
     * reportAdOpenClick below delegates straight to this method.
     */
    fun reportAdCardOpenClick(caseType: Int, data: BasePictorialData, adData: TitleBoxAdData) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Single.fromCallable { reportAdCardOpenClick(caseType, data, adData) }
                .subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
        } else {
            try {
                val openClickUnit: AdCardOpenClickUnit? = AdCardOpenClickUnit::class.primaryConstructor?.call()
                openClickUnit?.initStatIdAndCategory()

                if (openClickUnit != null) {
                    openClickUnit.adcard_show_type = adData.showType
                    openClickUnit.id = data.imageId
                    openClickUnit.groupid = data.groupId
                    openClickUnit.case = caseType
                    openClickUnit.adid = adData.adId
                    // Only showType 1 and 2 map to an ad_class here; showType 3 leaves it
                    // unassigned.
                    when (adData.showType) {
                        1 -> openClickUnit.ad_class = 2
                        2 -> openClickUnit.ad_class = 1
                    }
                    openClickUnit.app_name = adData.appName
                    openClickUnit.apk_name = adData.packageName
                    when (adData.status) {
                        0, 1 -> {
                            openClickUnit.ad_interact_type = 3
                        }

                        2 -> {
                            openClickUnit.ad_interact_type = 1
                        }
                    }
                    openClickUnit.ad_style = 1
                }

                openClickUnit?.fire()
            } catch (e: Throwable) {
                PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${e.message}")
            }
        }
    }


    /**
     * Reports a click in the download confirmation dialog. When start is true, the caller's
     * current string is reported as the status; when it is false, the status is
     * "download_confirmation_cancel". The package, scene and case come from downloadBean rather
     * than adData, so a null bean gives a null apk_name and sceneid and a case of -1.
     */
    fun reportDownloadConfirm(
        imgData: BasePictorialData?, adData: TitleBoxAdData,
        downloadBean: DownloadBean?, start: Boolean, current: String
    ) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Single.fromCallable {
                reportDownloadConfirm(
                    imgData,
                    adData,
                    downloadBean,
                    start,
                    current
                )
            }
                .subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
        } else {
            try {
                val confirmClickUnit: GameDownloadReserveConfirmDialogClickUnit? = GameDownloadReserveConfirmDialogClickUnit::class.primaryConstructor?.call()
                confirmClickUnit?.initStatIdAndCategory()
                if (confirmClickUnit != null) {
                    confirmClickUnit.id = imgData?.imageId
                    confirmClickUnit.groupid = imgData?.groupId
                    confirmClickUnit.adid = adData.adId
                    // effective depends only on isEffectivePeriod here, without an isNewAd check;
                    // a null imgData gives 0.
                    confirmClickUnit.effective = if (imgData != null && imgData.isEffectivePeriod) 1 else 0
                    // The task id is always requested with the trigger-start flag set to true,
                    // even when start is false.
                    confirmClickUnit.download_task_id = DownloadStatReporter.getDownloadTaskId(adData.packageName, true)
                    confirmClickUnit.apk_name = downloadBean?.pkgName
                    confirmClickUnit.sceneid = downloadBean?.sceneId
                    confirmClickUnit.ad_interact_type = 1
                    confirmClickUnit.case = downloadBean?.adCase ?: -1
                    // special_ad is 1 only when imgData is non-null and isQuickOpenApp() returns
                    // true; otherwise it is 0.
                    confirmClickUnit.special_ad = if (imgData != null && imgData.isQuickOpenApp()) 1 else 0
                    confirmClickUnit.click_area = 1
                    confirmClickUnit.status = if (start) current else "download_confirmation_cancel"
                    confirmClickUnit.confirmation_frame = "download"
                    confirmClickUnit.downloadClickCommon(imgData)
                }
                confirmClickUnit?.fire()
            } catch (e: Throwable) {
                PictorialLog.logError(
                    "ModelStat",
                    "[ModelStat] fireStat throws exception due to ${e.message}"
                )
            }
        }
    }

    /**
     * Reports that the download confirmation dialog was shown, with condition fixed at 9. Its
     * fields mirror reportDownloadConfirm, except that no status, click area or download task id
     * is set, and downloadClickCommon is not called.
     */
    fun reportDownloadConfirmShow(
        imgData: BasePictorialData?, adData: TitleBoxAdData,
        downloadBean: DownloadBean?
    ) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Single.fromCallable {
                reportDownloadConfirmShow(
                    imgData,
                    adData,
                    downloadBean
                )
            }
                .subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
        } else {
            try {
                val confirmShowUnit:GameDownloadReserveConfirmDialogShowUnit? = GameDownloadReserveConfirmDialogShowUnit::class.primaryConstructor?.call()
                confirmShowUnit?.initStatIdAndCategory()

                if (confirmShowUnit != null) {
                    confirmShowUnit.id = imgData?.imageId
                    confirmShowUnit.groupid = imgData?.groupId
                    confirmShowUnit.adid = adData.adId
                    confirmShowUnit.effective = if (imgData != null && imgData.isEffectivePeriod) 1 else 0
                    confirmShowUnit.apk_name = downloadBean?.pkgName
                    confirmShowUnit.sceneid = downloadBean?.sceneId
                    confirmShowUnit.ad_interact_type = 1
                    confirmShowUnit.condition = 9
                    confirmShowUnit.case = downloadBean?.adCase ?: -1
                    // Written as a negation, but it gives the same result as in
                    // reportDownloadConfirm: 1 only for a non-null imgData whose isQuickOpenApp()
                    // is true.
                    confirmShowUnit.special_ad = if (imgData == null || !imgData.isQuickOpenApp()) 0 else 1
                    confirmShowUnit.confirmation_frame = "download"
                }
                confirmShowUnit?.fire()
            } catch (e: Throwable) {
                PictorialLog.logError(
                    "ModelStat",
                    "[ModelStat] fireStat throws exception due to ${e.message}"
                )
            }
        }
    }

    /** Reports an ad card's open click, under the name the title box download controller calls. */
    fun reportAdOpenClick(caseType: Int, data: BasePictorialData, adData: TitleBoxAdData) = reportAdCardOpenClick(caseType, data, adData)
}
