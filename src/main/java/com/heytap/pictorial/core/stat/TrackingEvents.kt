/*
 * Turns an item's tracking entries into ad tracking reports, one per URL. Each reporting path
 * finds the tracking entry whose type matches the request and reports its URLs. Click position and
 * click result codes for these reports come from two lookup maps filled in init. postTrackingEvent
 * sends each URL through ActionReportHelper, while postTrackingEventNew rewrites each URL with
 * TrackUrlBuilder and hands it to the IAdTrackReportManager obtained from the "/ad/track" path.
 * Both queue their work on a scheduler built from Dispatchers.IO and return at once, whereas
 * postPromoteTracking reports on the caller's thread. canReportTrackingUrl is a separate per-image
 * daily counter stored as JSON in CommonMMKV.
 */
package com.heytap.pictorial.core.stat

import com.heytap.pictorial.PicImageActionInfo
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.ad._api.IAdTrackReportManager
import com.heytap.pictorial.ad._pojo.AdTrackBean
import com.heytap.pictorial.common.CommonMMKV
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.utils.CommonUtil
import com.heytap.pictorial.core.UIServerConfig
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.data.DisLikeInfo
import com.heytap.pictorial.stats.TrackUrlBuilder
import com.heytap.pictorial.utils.ActionReportHelper
import com.heytap.pictorial.utils.DayRangeUtils
import com.heytap.pictorial.utils.JsonUtils

import io.reactivex.Observable

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler

import org.json.JSONObject

/**
 * The only shared state is the two code maps, which are written only in init and afterwards only
 * read.
 */
object TrackingEvents {

    /**
     * 点击位置类型
     *
     * pic 点击图片
     * button 点击下载按钮/打开按钮
     * brand 点击开发者信息
     * open 点击打开推荐APP跳转的跳转
     * play 点击视频
     * desc 点击标题快讯内容
     * reserve 点击预约
     * quick_open 点击一键属性
     */
    enum class ClickPosition(val position: String) {
        CLICK_TYPE_OTHER("other"),
        CLICK_TYPE_PIC("pic"),
        CLICK_TYPE_BUTTON("button"),
        CLICK_TYPE_BRAND("brand"),
        CLICK_TYPE_OPEN("open"),
        CLICK_TYPE_PLAY("play"),
        CLICK_TYPE_DESC("desc"),
        CLICK_TYPE_RESERVE("reserve"),
        CLICK_TYPE_QUICK_OPEN("quick_open"),
        /**
         * Not listed in the comment above; init maps it to code 16.
         */
        CLICK_TYPE_SLIDE("slide")
    }

    /**
     * 点击处理结果
     *
     * other 其他
     * targetUrl 点击命中targetUrl
     * deepLink 点击命中deepLink
     * appMain 点击拉起主包APP
     * draneMex 点击拉起小包APP
     * marketDownload 跳转应用商店
     * downloadManager 跳转下载管理
     * wechatMinPrograms 拉起微信小程序
     * wechatNative 拉起微信落地页
     * reserve 命中预约跳转
     * unReserve 命中取消预约跳转
     * recallApp 拉活APP
     * instInstall 即将安装app
     */
    enum class ClickResult(val result: String) {
        OPEN_TYPE_OTHER("other"),
        OPEN_TYPE_TARGET_URL("targetUrl"),
        OPEN_TYPE_DEEP_LINK("deepLink"),
        OPEN_TYPE_APP_MAIN("appMain"),
        OPEN_TYPE_QUICK_APP("draneMex"),
        OPEN_TYPE_MARKET_DOWNLOAD("marketDownload"),
        OPEN_TYPE_DOWNLOAD_MANAGER("downloadManager"),
        OPEN_TYPE_WECHAT_MIN_PROGRAMS("wechatMinPrograms"),
        OPEN_TYPE_WECHAT_NATIVE("wechatNative"),
        OPEN_RESERVE("reserve"),
        OPEN_UNRESERVE("unReserve"),
        OPEN_TYPE_RECALL_APP("recallApp"),
        OPEN_TYPE_INST_INSTALL("instInstall")
    }

    /**
     * 点击位置类型
     *
     * other 其他 {0}
     * pic 点击图片 {1}
     * button 点击下载按钮/打开按钮 {2}
     * brand 点击开发者信息 {3}
     * open 点击打开推荐APP跳转的跳转 {4}
     * play 点击播放按钮 {5}
     * desc 点击详情 {6}
     * reserve 点击预约 {7}
     * quick_open 点击一键属性 {10}
     * slide 点击滑动 {16}
     */
    private val clickPositionCodes = mutableMapOf<String, Int>()

    /**
     * 点击处理结果
     *
     * 其他 {0}
     * 命中targetUrl {1}
     * 命中deepLink {2}
     * 点击拉起主包APP {3}
     * 点击拉起小包 {4}
     * 跳转应用商店 {5}
     * 跳转下载管理 {6}
     * 拉起微信小程序 {7}
     * 拉起微信落地页 {9}
     * 命中预约跳转 {19}
     * 命中取消预约跳转 {20}
     * 拉活app {61}
     * 即将安装app {70}
     */
    private val clickResultCodes = mutableMapOf<String, Int>()

    /**
     * Codes are not contiguous (quick_open is 10, slide is 16), so they cannot be derived from
     * ordinal. Every one of the ten ClickPosition constants has exactly one entry here. A constant
     * added without an entry silently reports 0, the same code as other.
     */
    init {
        clickPositionCodes[ClickPosition.CLICK_TYPE_OTHER.position] = 0
        clickPositionCodes[ClickPosition.CLICK_TYPE_PIC.position] = 1
        clickPositionCodes[ClickPosition.CLICK_TYPE_BUTTON.position] = 2
        clickPositionCodes[ClickPosition.CLICK_TYPE_BRAND.position] = 3
        clickPositionCodes[ClickPosition.CLICK_TYPE_OPEN.position] = 4
        clickPositionCodes[ClickPosition.CLICK_TYPE_PLAY.position] = 5
        clickPositionCodes[ClickPosition.CLICK_TYPE_DESC.position] = 6
        clickPositionCodes[ClickPosition.CLICK_TYPE_RESERVE.position] = 7
        clickPositionCodes[ClickPosition.CLICK_TYPE_QUICK_OPEN.position] = 10
        clickPositionCodes[ClickPosition.CLICK_TYPE_SLIDE.position] = 16

        // All thirteen ClickResult constants are mapped, with gaps such as wechatNative at 9,
        // reserve at 19 and recallApp at 61. A new constant needs its own line, or every lookup
        // for it falls back to 0.
        clickResultCodes[ClickResult.OPEN_TYPE_OTHER.result] = 0
        clickResultCodes[ClickResult.OPEN_TYPE_TARGET_URL.result] = 1
        clickResultCodes[ClickResult.OPEN_TYPE_DEEP_LINK.result] = 2
        clickResultCodes[ClickResult.OPEN_TYPE_APP_MAIN.result] = 3
        clickResultCodes[ClickResult.OPEN_TYPE_QUICK_APP.result] = 4
        clickResultCodes[ClickResult.OPEN_TYPE_MARKET_DOWNLOAD.result] = 5
        clickResultCodes[ClickResult.OPEN_TYPE_DOWNLOAD_MANAGER.result] = 6
        clickResultCodes[ClickResult.OPEN_TYPE_WECHAT_MIN_PROGRAMS.result] = 7
        clickResultCodes[ClickResult.OPEN_TYPE_WECHAT_NATIVE.result] = 9
        clickResultCodes[ClickResult.OPEN_RESERVE.result] = 19
        clickResultCodes[ClickResult.OPEN_UNRESERVE.result] = 20
        clickResultCodes[ClickResult.OPEN_TYPE_RECALL_APP.result] = 61
        clickResultCodes[ClickResult.OPEN_TYPE_INST_INSTALL.result] = 70
    }

    /**
     * Reads the init table, so CLICK_TYPE_BUTTON gives 2. A position with no entry gives 0.
     */
    @JvmStatic
    fun getPositionCode(clickPosition: ClickPosition): Int {
        return clickPositionCodes[clickPosition.position] ?: 0
    }

    /**
     * The string is first turned into a ClickPosition by ImageStatReporter.convert2ClickPosition,
     * and that result is looked up as in getPositionCode.
     */
    @JvmStatic
    fun getPositionCodeOf(clickType: String): Int {
        return getPositionCode(ImageStatReporter.convert2ClickPosition(clickType))
    }

    /**
     * @param clickPosition 点击位置类型
     * @param clickResult 点击处理结果
     */
    @JvmStatic
    fun postTrackingEvent(data: BasePictorialData?,
                          trackingType: Int,
                          clickPosition: ClickPosition?,
                          clickResult: ClickResult?) {
        // The work runs on a scheduler wrapping Dispatchers.IO and the call returns immediately.
        // subscribe() is given no callbacks, so the caller gets no result and no completion
        // signal.
        Observable.fromCallable { reportTrackingUrls(trackingType, clickPosition, clickResult, data) }
            .subscribeOn(Dispatchers.IO.asScheduler())
            .subscribe()
    }

    /**
     * Only the first tracking entry whose type equals trackingType is used; later entries of the
     * same type are ignored.
     */
    private fun reportTrackingUrls(trackingType: Int, clickPosition: ClickPosition?, clickResult: ClickResult?, data: BasePictorialData?) {
        val position = clickPosition?.position
        val result = clickResult?.result
        val size = data?.trackingDataList?.size
        PictorialLog.logDebug("TrackingEvents",
                "[postTrackingEvent] trackingType:$trackingType" +
                        ", clickPosition:${position}" +
                        ", clickResult:${result}" +
                        ", size:${size}")
        // A null item or a null list ends after the debug log only. An unmatched type or an empty
        // URL list is logged at info level below.
        if (data == null || data.trackingDataList == null) return
        val trackingData =
            data.trackingDataList?.firstOrNull { it.type == trackingType }
        val trackingDataList = trackingData?.urls
        if (trackingData == null ||
            trackingDataList == null ||
            trackingDataList.isEmpty()
        ) {
            PictorialLog.logInfo("TrackingEvents", "[postTrackingEvent] error imageId: ${data.imageId} trackingType:$trackingType")
            return
        }
        // Every URL gets a fresh PicImageActionInfo with stay duration 0 and case type 2, so click
        // fields set for one URL are never carried into the next.
        trackingDataList.forEachIndexed { i, url ->
            val actionInfo = PicImageActionInfo()
            actionInfo.setStayDuration(0)
            actionInfo.setCaseType(2)
            // Only type 2 sets click position, result and index. Other types leave those fields as
            // PicImageActionInfo constructs them.
            if (trackingType == 2) {
                // A null clickPosition or clickResult skips that setter entirely, rather than
                // writing 0.
                position?.let {
                    actionInfo.setClickPosition(clickPositionCodes[it] ?: 0)
                }
                result?.let {
                    actionInfo.setClickResult(clickResultCodes[it] ?: 0)
                }
                // 第几次点击
                actionInfo.setClickIndex(data.jsonData?.clickData?.adClickIndex ?: 1)
            }
            // Each URL is wrapped, together with the shared trackingData and the item, in its own
            // AdTrackBean.
            ActionReportHelper.getInstance()
                .reportAdTrack(actionInfo, AdTrackBean.fromTrackingData(trackingData, url, data))
            PictorialLog.logDebug("TrackingEvents", "[postTrackingEvent] trackingType: $trackingType size：${trackingDataList.size} i:${i + 1} url: $url ")
        }
    }

    /**
     * 上报推广广告指定类型的跟踪地址
     */
    @JvmStatic
    fun postPromoteTracking(type: Int, info: BasePictorialData?, feedbackEv: String = "", dislikeInfo: DisLikeInfo? = null) {
        // Only performance ads or brand ads are reported. A null info or any other kind of item
        // returns without logging.
        if (info?.isPerformanceAd() == true || info?.isBrandAd == true) {
            PictorialLog.logInfo("TrackingEvents", "postPromoteTracking type = $type , feedbackEv = $feedbackEv , DisLikeInfo = ${dislikeInfo?.toString()}")
            // One actionInfo is shared by every URL reported below. Without a dislikeInfo the
            // title becomes "-1" and the subtitle becomes empty; feedbackEv is carried in the
            // appName field.
            val actionInfo = PicImageActionInfo().apply {
                setTitle(dislikeInfo?.id?.toString() ?: "-1")
                setAppName(feedbackEv)
                setSubtitle(dislikeInfo?.name ?: "")
                // Sort and display index come from the group's mix sort info, and each falls back
                // to 1 when any link in the chain is null.
                setImageSort(info.group?.jsonData?.mixSortInfo?.mixIndex ?: 1)
                setDisplayIndex(info.group?.jsonData?.mixSortInfo?.listPos ?: 1)
            }
            ActionReportHelper.getInstance().apply {
                // Unlike the other paths, every tracking entry whose type matches is reported, not
                // only the first one, and all of it runs on the caller's thread.
                info.trackingDataList?.forEach {
                    if (it.type == type) {
                        it.urls?.forEach { url ->
                            reportAdTrack(actionInfo, AdTrackBean.fromTrackingData(it, url, info))
                        }
                    }
                }
            }
        }
    }

    /**
     * @param clickPosition 点击位置类型
     * @param clickResult 点击处理结果
     * @param disLikeInfo 不喜欢的类目
     */
    @JvmStatic
    fun postTrackingEventNew(data: BasePictorialData,
                             trackingType: Int,
                             clickPosition: ClickPosition? = null,
                             clickResult: ClickResult? = null,
                             feedbackEv: String = "",
                             disLikeInfo: DisLikeInfo? = null,
                             clickAdIndexForCyviRix: Int = 1,
                             clickTraceId: String = "") {
        // Uses the same fire-and-forget dispatch as postTrackingEvent. Arguments are passed
        // positionally in the private method's order, which differs from this signature, so keep
        // the two in step when adding or reordering parameters.
        Observable.fromCallable {
            sendTrackingEventNew(trackingType, clickPosition, clickResult, data, clickAdIndexForCyviRix, clickTraceId, disLikeInfo, feedbackEv)
        }.subscribeOn(Dispatchers.IO.asScheduler())
            .subscribe()
    }

    private fun sendTrackingEventNew(
        trackingType: Int, position: ClickPosition?, result: ClickResult?,
        data: BasePictorialData,
        clickAdIndex: Int, clickTraceId: String, disLikeInfo: DisLikeInfo?, feedbackEv: String
    ) {
        val positionValue = position?.position
        val resultValue = result?.result
        val trackingDataList = data.trackingDataList
        PictorialLog.logDebug(
            "TrackingEvents",
            "[postTrackingEventNew] trackingType:$trackingType, clickPosition:$positionValue, clickResult:$resultValue, size:${trackingDataList?.size}"
        )
        // Here the item itself is non-null by type, so only a null tracking list ends early.
        if (trackingDataList == null) return
        val trackingData = trackingDataList.firstOrNull { it.type == trackingType }
        val trackingUrlList = trackingData?.urls
        // isNullOrEmpty also smart-casts trackingUrlList to non-null for the loop that follows.
        if (trackingData == null || trackingUrlList.isNullOrEmpty()) {
            PictorialLog.logInfo("TrackingEvents", "[postTrackingEventNew] error imageId: ${data.imageId} trackingType:$trackingType")
            return
        }
        // Only types 1, 2, 3, 501 and 502 send anything. Any other type still reaches the per-URL
        // debug log but reports nothing.
        trackingUrlList.forEachIndexed { i, url ->
            when (trackingType) {
                // For type 1, the URL is rewritten with TrackUrlBuilder.buildUrl before it becomes
                // an AdTrackBean for the manager found at "/ad/track".
                1 -> {
                    ReadyGate.awaitInstance()
                        .build("/ad/track")
                        .navigation()
                        .let {
                            (it as IAdTrackReportManager).addTracking(
                                AdTrackBean.fromTrackingData(
                                    trackingData,
                                    TrackUrlBuilder.buildUrl(url),
                                    data
                                )
                            )
                        }
                }

                // For type 3, buildClickUrl gets a default-constructed ClickData, so the position
                // and result passed to this method do not reach these URLs.
                3 -> {
                    ReadyGate.awaitInstance()
                        .build("/ad/track")
                        .navigation()
                        .let {
                            (it as IAdTrackReportManager).addTracking(
                                AdTrackBean.fromTrackingData(
                                    trackingData,
                                    TrackUrlBuilder.buildClickUrl(url, TrackUrlBuilder.ClickData()),
                                    data
                                )
                            )
                        }
                }

                2 -> {
                    // Both position and result are required; if either is null the URL is skipped
                    // silently apart from the debug line. Example: CLICK_TYPE_BUTTON with
                    // OPEN_TYPE_MARKET_DOWNLOAD gives the strings "2" and "5", and clickAdIndex
                    // defaults to "1".
                    if (position != null && result != null) {
                        val buildUrl = TrackUrlBuilder.buildAdUrl(
                            url, TrackUrlBuilder.AdTrackParams(
                                (clickPositionCodes[position.position] ?: 0).toString(),
                                (clickResultCodes[result.result] ?: 0).toString(),
                                clickAdIndex = clickAdIndex.toString(),
                                clickTraceId = clickTraceId
                            )
                        )
                        ReadyGate.awaitInstance()
                            .build("/ad/track")
                            .navigation()
                            .let {
                                (it as IAdTrackReportManager).addTracking(
                                    AdTrackBean.fromTrackingData(
                                        trackingData,
                                        buildUrl,
                                        data
                                    )
                                )
                            }
                    }
                }

                // Both types share one branch. The dislike id defaults to "-1" and the name to "",
                // the same fallbacks postPromoteTracking writes into actionInfo.
                501,
                502 -> {
                    val dislikeParams = TrackUrlBuilder.FeedbackData(
                        disLikeInfo?.id?.toString() ?: "-1",
                        disLikeInfo?.name ?: "",
                        feedbackEv
                    )
                    val ut = TrackUrlBuilder.buildDislikeUrl(url, dislikeParams)
                    ReadyGate.awaitInstance()
                        .build("/ad/track")
                        .navigation()
                        .let {
                            (it as IAdTrackReportManager).addTracking(
                                AdTrackBean.fromTrackingData(
                                    trackingData,
                                    ut,
                                    data
                                )
                            )
                        }
                }
            }
            PictorialLog.logDebug(
                "TrackingEvents",
                "[postTrackingEventNew] trackingType: $trackingType size：${trackingUrlList.size} i:${i + 1} url: $url "
            )
        }
    }

    /** 按图片记录当天跟踪地址的上报次数，超过配置次数后不再上报 */
    fun canReportTrackingUrl(imageId: String): Boolean {
        // The daily cap is read from server config, and a value that does not parse as an Int
        // falls back to 12.
        val configTimesString = UIServerConfig.getConfigValue2("light_app_tacking_url_times")
        val configTimes = try { configTimesString.toInt() } catch (e: Exception) {
            PictorialLog.logVerbose("TrackingEvents", "canReportTrackingUrl, error configTimesString:$configTimesString")
            12
        }
        PictorialLog.logInfo("TrackingEvents", "canReportTrackingUrl, configTimes:$configTimes")
        // A cap of zero or less turns the limit off and leaves the stored record untouched.
        if (configTimes <= 0) return true

        val dateToday = DayRangeUtils.getTodayDateInt()
        // The stored value is a JSON object holding an int "date" and a "record" string, which
        // holds the JsonUtils serialization of a TrackingUrlTimesRecord list.
        val content = CommonMMKV.getLightAppCardTrackingUrl()
        var canReport = true
        // Content that cannot be parsed is replaced by an empty record dated 0, which the date
        // check below then moves to today.
        val contentJson = try { JSONObject(content) } catch (e: Exception) {
            PictorialLog.logVerbose("TrackingEvents", "")
            JSONObject("{\"date\":0,\"record\":\"\"}")
        }
        // On a new day the old record is dropped, so counts restart daily. The new date reaches
        // storage only when a record is saved below.
        if (dateToday != contentJson.optInt("date")) {
            contentJson.remove("record")
            contentJson.remove("date")
            contentJson.put("date", dateToday)
        }
        val recordContent = contentJson.optString("record")
        val records = JsonUtils.jsonToList(recordContent, TrackingUrlTimesRecord::class.java)
        // The count is taken before the check and incremented even when the report is refused.
        // With a cap of 12, a record at 11 allows the report and becomes 12; the next call sees
        // 12, refuses, and stores 13.
        if (!records.isNullOrEmpty()) {
            var imageIdRecord = records.firstOrNull { it.imageId == imageId }
            if (imageIdRecord != null) {
                val recordTimes = imageIdRecord.times
                PictorialLog.logInfo("TrackingEvents", "canReportTrackingUrl, recordTimes:$recordTimes")
                canReport = recordTimes < configTimes
                imageIdRecord.times++
            } else {
                // The first request for an image on a given day is allowed and stored with a count
                // of 1.
                records.add(TrackingUrlTimesRecord(imageId, 1))
            }
            val recordsToString = JsonUtils.listToJson(records)
            if (recordsToString.isNullOrEmpty()) {
                PictorialLog.logVerbose("TrackingEvents", "canReportTrackingUrl, error, unable to record.")
            }
            contentJson.remove("record")
            contentJson.put("record", recordsToString)
            // The whole object, including the refreshed date, is written back on every call that
            // reaches this branch.
            CommonMMKV.setLightAppCardTrackingUrl(contentJson.toString())
        } else {
            // With no usable records, the list restarts with only this image at a count of 1, and
            // the report is allowed.
            val recordsToString = JsonUtils.listToJson(listOf(TrackingUrlTimesRecord(imageId, 1)))
            if (recordsToString.isNullOrEmpty()) {
                PictorialLog.logVerbose("TrackingEvents", "canReportTrackingUrl, error, unable to record.")
            } else {
                contentJson.put("record", recordsToString)
                CommonMMKV.setLightAppCardTrackingUrl(contentJson.toString())
            }
        }
        PictorialLog.logInfo("TrackingEvents", "canReportTrackingUrl, canReport:$canReport")
        return canReport
    }

    /**
     * times is a var so that the matched record can be incremented in place before the list is
     * serialized again.
     */
    data class TrackingUrlTimesRecord(
        val imageId: String,
        var times: Int
    )


    /**
     * Forwards with the default click index of 1 and an empty trace id.
     */
    fun postTrackingEventDefault(data: BasePictorialData,
                                 trackingType: Int,
                                 clickPosition: ClickPosition? = null,
                                 clickResult: ClickResult? = null,
                                 feedbackEv: String = "",
                                 disLikeInfo: DisLikeInfo? = null) {
        postTrackingEventNew(data, trackingType, clickPosition, clickResult, feedbackEv, disLikeInfo)
    }

    /**
     * Like postTrackingEventDefault, but the click index must be given. The index only reaches
     * URLs through the type-2 parameters built in sendTrackingEventNew.
     */
    fun postTrackingEventWithTraceId(data: BasePictorialData,
                                     trackingType: Int,
                                     clickPosition: ClickPosition? = null,
                                     clickResult: ClickResult? = null,
                                     feedbackEv: String = "",
                                     disLikeInfo: DisLikeInfo? = null,
                                     clickAdIndexForCyviRix: Int,
                                     clickTraceId: String = "") {
        postTrackingEventNew(data,
            trackingType,
            clickPosition,
            clickResult,
            feedbackEv,
            disLikeInfo,
            clickAdIndexForCyviRix,
            clickTraceId)
    }

    fun postClickTracking(data: BasePictorialData,
                                 trackingType: Int,
                                 clickPosition: ClickPosition? = null,
                                 clickResult: ClickResult? = null,
                                 feedbackEv: String = "",
                                 disLikeInfo: DisLikeInfo? = null) {

        // The check runs on the caller's thread with type 2 and "ad_click" before anything is
        // queued, and a true result reports nothing. trackingType is forwarded unchanged, so the
        // check still uses 2 when another type is passed.
        if (CommonUtil.logAndCheckReportSkip(data, 2, "ad_click"))  return

        postTrackingEventNew(data, trackingType, clickPosition, clickResult, feedbackEv, disLikeInfo)
    }


    /** Posts a dislike's promote tracking, under the name the dislike callback calls. */
    fun postDislikeExposure(type: Int, info: BasePictorialData?, feedbackEv: String = "", dislikeInfo: DisLikeInfo? = null) =
        postPromoteTracking(type, info, feedbackEv, dislikeInfo)
}
