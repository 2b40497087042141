/*
 * Reports ad tracking for light-app pictorial cards by turning click, exposure, download and
 * reservation events into tracking URLs and handing them to the ad track report service. The
 * public entry points first check the data type, the skip rule and the reporting gates. They then
 * pick a path by the card's template type (3, 4, 5, 101 or 102) or by ad kind (e-commerce, coupon,
 * application card). Every path fills TrackUrlBuilder parameters from the group's mix-sort info,
 * and several click paths also add a trace id. Every path ends in sendClickTrack or
 * sendExposeTrack. reassignStatistic can replace a card's application wrap from a cached file, and
 * application-card clicks report the tracks of whichever wrap is set at that moment.
 */
package com.heytap.pictorial.lightapp.common

import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.ad._api.IAdTrackReportManager
import com.heytap.pictorial.ad._pojo.AdTrackBean
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.utils.CommonUtil
import com.heytap.pictorial.common_ui.utils.PictorialLinkHelper
import com.heytap.pictorial.core.bean.ApplicationCardWrap
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.LightAppData
import com.heytap.pictorial.core.bean.LinkType
import com.heytap.pictorial.core.bean.TrackingData
import com.heytap.pictorial.core.stat.TrackingEvents
import com.heytap.pictorial.core.stat.TrackingNotReportStat
import com.heytap.pictorial.stats.AdStatHelper
import com.heytap.pictorial.stats.AdStatUtils
import com.heytap.pictorial.stats.TrackUrlBuilder
import com.heytap.pictorial.stats.units.category10003.AdErrorUtil
import com.heytap.pictorial.utils.FileUtils2
import com.heytap.pictorial.utils.JsonUtils
import com.heytap.pictorial.utils.LightAppUtil
import com.heytap.pictorial.utils.PictorialConstants
import java.io.File
import java.net.URLEncoder
import org.json.JSONObject

/**
 * Holds no fields. Each method re-reads the nested ad info of the data it is given at call time,
 * so the same card can be passed to several methods.
 */
object LightAppAdTrackingHelper {

    /**
     * Replaces the application card wrap with the one stored in the statistic file, and only for
     * application cards. The file text must be a JSON object whose "ApplicationCardWrap" member is
     * read as a string and converted to an ApplicationCardWrap. Null file text skips everything,
     * and a broken nested chain turns the assignment into a no-op. Any exception from reading or
     * parsing is caught and logged at verbose level, which leaves the old wrap in place.
     */
    private fun reassignApplicationCardWrap(bean: LightAppData, statisticFile: File) {
        if (bean.isLightAppApplicationCard()) {
            runCatching {
                FileUtils2.readFileText(statisticFile)?.let {
                    // This value is read only for the log line below and is not used again.
                    val initApplicationCardWrap: ApplicationCardWrap? = bean.group?.jsonData?.adExtraInfo?.extInfo?.applicationCardWrap
                    PictorialLog.logInfo(
                        "LightAppAdTrackingHelper",
                        "[reassignApplicationCardWrap], rankingListData is not null? :${initApplicationCardWrap != null}"
                    )
                    val jsonObj = JSONObject(it)
                    val appCardWrapStr = jsonObj.optString("ApplicationCardWrap")
                    bean.group?.jsonData?.adExtraInfo?.extInfo?.applicationCardWrap =
                        JsonUtils.jsonToObject(appCardWrapStr, ApplicationCardWrap::class.java)
                }
            }.onFailure {
                PictorialLog.logVerbose(
                    "LightAppAdTrackingHelper", "[reassignApplicationCardWrap], " +
                            "data: ${bean.toMinString()}, error:${it.message}"
                )
            }
        }
    }

    /**
     * Looks for a per-image statistic file under STATISTIC_DIR named by imageId. For example,
     * imageId "123" gives STATISTIC_DIR/123. If the file exists, it is handed to
     * reassignApplicationCardWrap; a missing file is only logged.
     */
    fun reassignStatistic(data: LightAppData) {
        val fileName = PictorialConstants.STATISTIC_DIR + File.separator + data.imageId
        val statisticFile = File(fileName)
        val isExist = statisticFile.exists()
        PictorialLog.logInfo(
            "LightAppAdTrackingHelper", "reassignStatistic, statisticFile isExist:$isExist, " +
                    "data:${data.toMinString()}, type: ${data.group?.jsonData?.adExtraInfo?.extInfo?.extType}"
        )
        if (isExist) {
            reassignApplicationCardWrap(data, statisticFile)
        }
    }

    /**
     * Fills the index and content placeholders of a tracking URL, replacing both spellings of the
     * index placeholder. Example: "x?i=__PMP_SHOW_INDEX__&c=__CONTENT__" with index 2 and content
     * "a b" becomes "x?i=2&c=a+b". Callers pass -1 for bottom-button and whole-card URLs, which
     * yields "i=-1".
     */
    private fun buildServerUrl(url: String, index: Int, content: String): String {
        val replace1 = url.replace("__PMP_SHOW_INDEX__", "$index")
        val replace2 = replace1.replace("\${PMP_SHOW_INDEX}", "$index")
        // The content is URL-encoded as UTF-8 before it is inserted.
        val replace = replace2.replace("__CONTENT__", URLEncoder.encode(content, "UTF-8"))
        PictorialLog.logDebug("LightAppAdTrackingHelper", "serverUrl=$replace")
        return replace
    }

    /**
     * Reports clicks on application cards. The JSON carries clickType and clickTaskId. Only track
     * entries of type 2 are sent, and each of their URLs goes out with position "12". If both
     * track lists are null or empty, nothing is sent.
     */
    private fun reportApplicationCardTracking(data: LightAppData, json: JSONObject, isNewProtocolSource: Boolean) {
        PictorialLog.logInfo("LightAppAdTrackingHelper", "reportAppCardTracking.")
        val params = json.optString("params")
        val clickType = json.optString("clickType")
        if (!TrackingEvents.canReportTrackingUrl(data.imageId)) return

        // isNewProtocolSource picks the link position used to resolve the click link item, whose
        // type feeds clickResult below: true gives "pic" and false gives "slide".
        val positionType = if(isNewProtocolSource) "pic" else "slide"
        val item = PictorialLinkHelper.resolver.getClickLinkItem(data, positionType)
        // These tracks come from whatever applicationCardWrap is set at call time, which
        // reassignStatistic may have replaced from the statistic file.
        var mainButtonTracking = data.group?.jsonData?.adExtraInfo?.extInfo?.applicationCardWrap?.subCard?.tracks //卡片
        val subButtonTracking = data.group?.jsonData?.adExtraInfo?.extInfo?.applicationCardWrap?.mainCard?.tracks //按钮
        val clickTaskId = json.optString("clickTaskId")
        if (mainButtonTracking.isNullOrEmpty() && subButtonTracking.isNullOrEmpty()) {
            PictorialLog.logError(
                "LightAppAdTrackingHelper",
                "[reportApplicationCardTracking] tracking is invalid, data: ${data.toMinString()}"
            )
            return
        }
        PictorialLog.logInfo("LightAppAdTrackingHelper", "reportApplicationCardTracking. clickType = $clickType")
        // For a "main" click this swaps in the mainCard tracks, so the loop below walks mainCard
        // tracks for "main" and subCard tracks for any other value. A missing clickType is read as
        // "" and so takes the subCard branch.
        if (clickType == "main") { //点击按钮
            PictorialLog.logInfo("LightAppAdTrackingHelper", "reportApplicationCardTracking. clickType main")
            mainButtonTracking = subButtonTracking
        } else {//点击卡片
            PictorialLog.logInfo("LightAppAdTrackingHelper", "reportApplicationCardTracking. clickType sub")
        }
        // If the chosen list is null or empty, nothing is sent, even when the other list has
        // tracks.
        mainButtonTracking?.forEach {
            if (it.type == 2) {
                val urls = it.urls
                if (urls.isNullOrEmpty()) {
                    PictorialLog.logError(
                        "LightAppAdTrackingHelper",
                        "[reportApplicationCardTracking] urls is invalid, data: ${data.toMinString()}"
                    )
                    // Because forEach is inline, this return leaves reportApplicationCardTracking
                    // itself, so later type-2 entries are not reported either.
                    return
                }
                // The tracking data and mix-sort values are looked up again for each URL, so every
                // URL of an entry is sent with the same parameters.
                urls.forEach { clickUrl ->
                    val trackingData: TrackingData =
                        TrackUrlBuilder.findTrackingData(data, 2)
                    val clickResult = TrackingData.CREATOR.getClickResult(item.type).toString()
                    val mixIndex = data.group?.jsonData?.mixSortInfo?.mixIndex
                    val listPos = data.group?.jsonData?.mixSortInfo?.listPos
                    var traceId = ""
                    // The trace id is set only when both parts are non-empty. For example,
                    // shortTraceId "ab" and clickTaskId "7" give "ab-7"; otherwise it stays "".
                    // optString returns "" when clickTaskId is absent, so a JSON without it never
                    // gets a trace id.
                    if (!data.shortTraceId.isNullOrEmpty() && clickTaskId.isNotEmpty()) {
                        traceId = "${data.shortTraceId}-$clickTaskId"
                    }
                    sendClickTrack(
                        trackingData,
                        clickUrl,
                        data,
                        TrackUrlBuilder.AdTrackParams(
                            "12",
                            clickResult,
                            traceId=traceId,
                            mixIndex=mixIndex,
                            listPos=listPos
                        )
                    )
                }
            }
        }
    }

    /**
     * Chooses the application-card click path by ad kind. E-commerce is checked first, so a card
     * that is both e-commerce and coupon takes the commerce path, and everything else takes the
     * application-card path. area is used only by the coupon path.
     */
    private fun reportAppCardClickTracking(data: LightAppData, json: JSONObject, area: Int, isNewProtocolSource: Boolean) {
        when {
            data.isECommerce() -> {
                reportCommerceCardTracking(data, json, isNewProtocolSource)
            }
            data.isCouponAd() -> {
                reportCouponAdCardTracking(data, json, area, isNewProtocolSource)
            }
            else -> {
                reportApplicationCardTracking(data, json, isNewProtocolSource)
            }
        }
    }

    /**
     * Entry point for light-app clicks. Nothing is sent unless the click-span time check passes,
     * the data is a LightAppData and logAndCheckReportSkip does not ask to skip. The template type
     * then selects the path: 3 goes to the template-3 path, 4 to ranking entry, 5 to application
     * cards, and 101 and 102 to third-party cards. Any other type is ignored. isFromWeb is
     * forwarded as isNewProtocolSource.
     */
    fun reportClickTracking(
        data: BasePictorialData,
        jsonObject: JSONObject,
        sceneId: String,
        clickArea: Int,
        isFromWeb: Boolean
    ) {

        // The result of isTimeUpdated goes through nullToTrue and must be true; otherwise the
        // click is dropped without a log line.
        if (AdStatUtils.nullToTrue(
                AdStatHelper.isTimeUpdated(
                    AdStatHelper.clickSpan,
                    data
                )
            )
        ) {
            if (data !is LightAppData) {
                PictorialLog.logError("LightAppAdTrackingHelper", "data is not LightAppData")
                return
            }
            // 检查参数
            if (CommonUtil.logAndCheckReportSkip(
                    data,
                    2,
                    "light_app"
                )
            ) {
                return
            }
            val type = LightAppUtil.getTemplateTypeOf(data)
            PictorialLog.logInfo("LightAppAdTrackingHelper", "reportClickTracking type=${type}, area = $clickArea")
            when (type) {
                3 -> {
                    reportClickTrackingIfIsTemplate3BrandAd(data, clickArea, isFromWeb, jsonObject)
                }
                4 -> {
                    // sceneId is passed on as the groupId parameter, where it serves only the
                    // not-reported stat.
                    reportRankingEntryClickTracking(data, jsonObject, sceneId)
                }
                5 -> {
                    reportAppCardClickTracking(data, jsonObject, clickArea, isFromWeb)
                }
                101,
                102 -> {
                    reportThirdPartyCardTracking(data, jsonObject, isFromWeb)
                }
                else -> { }
            }
        }
    }

    /**
     * Sends clicks for template-3 cards whose resolved link type is not INVALID. URLs come from
     * the template-3 performance tracking entry when there is one, and from data.clickUrls
     * otherwise. The click area becomes the position parameter; for example, area 3 gives position
     * "3".
     */
    private fun reportClickTrackingIfIsTemplate3BrandAd(
        data: BasePictorialData,
        area: Int,
        isNewProtocolSource: Boolean,
        json: JSONObject
    ) {
        val positionType = if(isNewProtocolSource) "pic" else "slide"
        val item = PictorialLinkHelper.resolver.getClickLinkItem(data, positionType)
        val clickUrls = getTemplate3ClickUrls(data) ?: data.clickUrls
        val clickTaskId = json.optString("clickTaskId")
        // The template type is checked again here, so this method sends nothing for other types
        // even if it is called directly.
        val type = LightAppUtil.getTemplateTypeOf(data)
        if (type == 3 &&
            (item.type != LinkType.INVALID)
        ) {
            PictorialLog.logInfo(
                "LightAppAdTrackingHelper",
                "[reportClickTrackingIfIsTemplate3BrandAd] data: ${data.toMinString()}"
            )
            clickUrls?.forEach { url ->
                val trackingData = TrackUrlBuilder.findTrackingData(data, 2)
                val position = area.toString()
                val clickResult = TrackingData.CREATOR.getClickResult(item.type).toString()
                val mixIndex = data.group?.jsonData?.mixSortInfo?.mixIndex
                val listPos = data.group?.jsonData?.mixSortInfo?.listPos
                var traceId = ""
                if (!data.shortTraceId.isNullOrEmpty() && clickTaskId.isNotEmpty()) {
                    traceId = "${data.shortTraceId}-$clickTaskId"
                }
                sendClickTrack(
                    trackingData,
                    url,
                    data,
                    TrackUrlBuilder.AdTrackParams(position, clickResult, traceId=traceId, mixIndex=mixIndex, listPos=listPos)
                )
            }
        }
    }

    /**
     * Commerce cards report every entry of data.clickUrls with one shared parameter set, using
     * position "1" for the new protocol source and "16" otherwise.
     */
    private fun reportCommerceCardTracking(data: LightAppData, json: JSONObject, isNewProtocolSource: Boolean) {
        PictorialLog.logInfo("LightAppAdTrackingHelper", "reportCommerceCardTracking.")
        if (!TrackingEvents.canReportTrackingUrl(data.imageId)) return

        val positionType = if(isNewProtocolSource) "pic" else "slide"
        val item = PictorialLinkHelper.resolver.getClickLinkItem(data, positionType)
        val clickTaskId = json.optString("clickTaskId")

        val position = if (isNewProtocolSource) "1" else "16"
        val clickResult = TrackingData.CREATOR.getClickResult(item.type).toString()
        val mixIndex = data.group?.jsonData?.mixSortInfo?.mixIndex
        val listPos = data.group?.jsonData?.mixSortInfo?.listPos
        var traceId = ""
        if (!data.shortTraceId.isNullOrEmpty() && clickTaskId.isNotEmpty()) {
            traceId = "${data.shortTraceId}-$clickTaskId"
        }
        val clickData = TrackUrlBuilder.AdTrackParams(
            position,
            clickResult,
            traceId=traceId,
            mixIndex=mixIndex,
            listPos=listPos
        )
        data.clickUrls?.forEach {
            val trackingData: TrackingData =
                TrackUrlBuilder.findTrackingData(data, 2)
            sendClickTrack(trackingData, it, data, clickData)
        }

    }

    /**
     * Coupon cards use the click area as position only for the new protocol source; otherwise
     * position is "16".
     */
    private fun reportCouponAdCardTracking(data: LightAppData, json: JSONObject, area: Int, isNewProtocolSource: Boolean) {
        PictorialLog.logInfo("LightAppAdTrackingHelper", "reportCouponAdCardTracking")
        if (!TrackingEvents.canReportTrackingUrl(data.imageId)) return

        val positionType = if(isNewProtocolSource) "pic" else "slide"
        val item = PictorialLinkHelper.resolver.getClickLinkItem(data, positionType)
        val clickTaskId = json.optString("clickTaskId")

        val position = if (isNewProtocolSource) area.toString() else "16"
        val clickResult = TrackingData.CREATOR.getClickResult(item.type).toString()
        val mixIndex = data.group?.jsonData?.mixSortInfo?.mixIndex
        val listPos = data.group?.jsonData?.mixSortInfo?.listPos
        var traceId = ""
        if (!data.shortTraceId.isNullOrEmpty() && clickTaskId.isNotEmpty()) {
            traceId = "${data.shortTraceId}-$clickTaskId"
        }
        val clickData = TrackUrlBuilder.AdTrackParams(
            position,
            clickResult,
            traceId=traceId,
            mixIndex=mixIndex,
            listPos=listPos
        )
        // Brand ads send data.clickUrls, while other ads send the URLs of their type-2 tracking
        // data. A null list sends nothing.
        val dataList: List<String>? =
            if (data.isBrandAd) {
                data.clickUrls
            } else {
                TrackUrlBuilder.findTrackingData(data, 2).urls
            }

        dataList?.forEach {
            val trackingData: TrackingData =
                TrackUrlBuilder.findTrackingData(data, 2)
            sendClickTrack(trackingData, it, data, clickData)
        }
    }

    /**
     * Reports a download, but only for brand ads and template-3 performance ads. It has two
     * independent parts. First, the URLs of every type-3 tracking entry are sent with params "2"
     * and "6", using that entry itself as the tracking data. Then, if updateTimeIfSlide passes,
     * the click URLs are sent. The first part runs even when the second is skipped.
     */
    fun reportDownloadTracking(data: BasePictorialData, position: Int) {
        if (!(
                    data.isBrandAd ||
                            (data is LightAppData && data.isTemplate3PerformanceAd())
                    )
        ) return
        if (CommonUtil.logAndCheckReportSkip(
                data,
                2,
                "light_app"
            )
        ) {
            return
        }
        // The elvis branch after this loop fires only when trackingDataList is null, because
        // forEach returns Unit; an empty list reports no error. An entry with no URLs logs error
        // 213 but does not stop the other entries.
        data.trackingDataList?.forEach {
            if (it.type == 3) {
                if (it.urls.isNullOrEmpty()) {
                    AdErrorUtil.statError(
                        213,
                        "[reportDownloadTrackingIfIsBrandAd] reserveTracking is null,  data: ${data.toMinString()}",
                        "LightAppAdTrackingHelper"
                    )
                }
                it.urls?.forEach { url ->
                    val mixIndex = data.group?.jsonData?.mixSortInfo?.mixIndex
                    val listPos = data.group?.jsonData?.mixSortInfo?.listPos
                    val clickData =
                        TrackUrlBuilder.AdTrackParams("2",
                            "6", mixIndex = mixIndex, listPos = listPos)
                    sendClickTrack(it, url, data, clickData)
                }
            }
        } ?: AdErrorUtil.statError(
            212,
            "[postReserveTrackingIfIsAd] trackingDataList is null, data: ${data.toMinString()}",
            "LightAppAdTrackingHelper"
        )
        // position == 0 is passed as the slide flag to updateTimeIfSlide, and its result, through
        // nullToTrue, decides whether the click URLs below are sent.
        if (AdStatUtils.nullToTrue(
                AdStatHelper.updateTimeIfSlide(
                    AdStatHelper.clickSpan, position == 0, data
                )
            )
        ) {
            // Template-3 performance URLs take precedence over data.clickUrls, as in the
            // template-3 click path.
            val clickUrls = getTemplate3ClickUrls(data) ?: data.clickUrls
            clickUrls?.forEach {
                // The second parameter is "70" only when isInstDownloadSupport is exactly true;
                // false or a broken null chain gives "6".
                val clickData =
                    TrackUrlBuilder.AdTrackParams(
                        "2",
                        if (data.jsonData?.imagePromoteInfo?.isInstDownloadSupport == true) {
                            "70"
                        } else {
                            "6"
                        },
                    mixIndex = data.group?.jsonData?.mixSortInfo?.mixIndex,
                    listPos = data.group?.jsonData?.mixSortInfo?.listPos
                    )
                val trackingData = TrackUrlBuilder.findTrackingData(data, 2)
                sendClickTrack(trackingData, it, data, clickData)
            }
        }
    }

    /**
     * Entry point for exposure. It needs a LightAppData, a non-null displayAmount and no skip from
     * logAndCheckReportSkip, which is called here with 1 rather than the 2 used by the click
     * paths. Only template types 4, 101 and 102 report anything, and displayAmount is used only by
     * the ranking path.
     */
    fun reportExposeTracking(data: BasePictorialData, displayAmount: Int?) {
        if (data !is LightAppData) {
            PictorialLog.logError(
                "LightAppAdTrackingHelper",
                "reportExposeTracking, data is not lightAppData"
            )
            return
        }
        if (displayAmount == null) {
            PictorialLog.logVerbose(
                "LightAppAdTrackingHelper",
                "reportExposeTracking, displayAmount is null"
            )
            return
        }
        if (CommonUtil.logAndCheckReportSkip(
                data,
                1,
                "light_app"
            )
        ) {
            return
        }
        val type = LightAppUtil.getTemplateTypeOf(data)
        PictorialLog.logInfo(
            "LightAppAdTrackingHelper",
            "reportExposeTracking type=${type}, displayAmount:$displayAmount"
        )
        when (type) {
            4 -> {
                reportRankingExposeTracking(data, displayAmount)
            }
            101,
            102 -> {
                reportThirdPartyCardExposeTracking(data)
            }
        }
    }

    /**
     * Reports a click on the ranking card's bottom button. A repeated click on a ranking card is
     * recorded as not reported and sends nothing. Otherwise the image must pass
     * canReportTrackingUrl and the skip check, and only template type 4 sends. Each click URL gets
     * index -1 and the list description as content, and goes out with position "2" and no trace
     * id.
     */
    fun reportRankingBottomButtonClickTracking(
        data: BasePictorialData,
        sceneId: String,
        isSlideUp: Boolean
    ) {
        PictorialLog.logInfo("LightAppAdTrackingHelper", "reportRankingBottomButtonClickTracking")
        /*
         * 广告数据异常
         * */
        if (data !is LightAppData) {
            PictorialLog.logError("LightAppAdTrackingHelper", "data is not LightAppData")
            return
        }

        /*
         * 广告日志未上报
         * */
        if (data.isLightAppRanking() &&
            TrackingNotReportStat.isRepeatedClick(data.group?.originGroupId)
        ) {
            TrackingNotReportStat.reportTrackingNotReport(data, sceneId)
            return
        }

        if (TrackingEvents.canReportTrackingUrl(data.imageId)) {
            if (CommonUtil.logAndCheckReportSkip(
                    data,
                    2,
                    "light_app"
                )
            ) {
                return
            }
            val type = LightAppUtil.getTemplateTypeOf(data)
            if (type == 4) {
                // This mapping is the reverse of the other paths: isSlideUp true resolves the
                // "slide" link and false the "pic" link.
                val positionType = if(isSlideUp) "slide" else "pic"
                val desc = data.group?.jsonData?.adExtraInfo?.extInfo?.rankingList?.desc ?: ""
                val item = PictorialLinkHelper.resolver.getClickLinkItem(data, positionType)
                data.clickUrls?.forEach { clickUrl ->
                    PictorialLog.logDebug(
                        "LightAppAdTrackingHelper",
                        "clickUrl=${clickUrl}, desc=${desc}"
                    )
                    // Example: desc "Top apps" fills __CONTENT__ with "Top+apps" and the index
                    // placeholder with -1; a null desc becomes an empty content.
                    val serverUrl = buildServerUrl(clickUrl, -1, desc)
                    val trackingData: TrackingData =
                        TrackUrlBuilder.findTrackingData(data, 2)
                    val clickResult = TrackingData.CREATOR.getClickResult(item.type).toString()
                    val mixIndex = data.group?.jsonData?.mixSortInfo?.mixIndex
                    val listPos = data.group?.jsonData?.mixSortInfo?.listPos
                    sendClickTrack(
                        trackingData,
                        serverUrl,
                        data,
                        TrackUrlBuilder.AdTrackParams(
                            "2",
                            clickResult,
                            mixIndex = mixIndex,
                            listPos=listPos
                        )
                    )
                }
            }
        }
    }

    /**
     * Reports a click on one ranking item. index is read from the JSON and defaults to -1 when it
     * is missing or not a number. A value of -1 is treated as the bottom button and handed to
     * reportRankingBottomButtonClickTracking with isSlideUp false, which does its own
     * repeated-click check. Otherwise the item at that index supplies the click URLs and the
     * tracking data.
     */
    private fun reportRankingEntryClickTracking(data: LightAppData, json: JSONObject, groupId: String) {
        val index = json.optInt("index", -1)
        val clickTaskId = json.optString("clickTaskId")
        PictorialLog.logInfo("LightAppAdTrackingHelper", "reportRankingEntryClickTracking index=$index")

        if (index == -1) {
            reportRankingBottomButtonClickTracking(data, groupId, false)
            return
        }

        if (data.isLightAppRanking() &&
            TrackingNotReportStat.isRepeatedClick(data.group?.originGroupId)
        ) {
            TrackingNotReportStat.reportTrackingNotReport(data, groupId)
            return
        }

        if (TrackingEvents.canReportTrackingUrl(data.imageId)) {
            val rankingListData =
                data.group?.jsonData?.adExtraInfo?.extInfo?.rankingList?.items?.takeIf {
                    // takeIf yields null for an out-of-range index, such as index 5 with 3 items,
                    // so get is never called with a bad index and nothing is sent.
                    index in it.indices
                }?.get(index)
            val item = PictorialLinkHelper.resolver.getClickLinkItem(data, "pic")

            rankingListData?.let {

                val clickResult = TrackingData.CREATOR.getClickResult(item.type).toString()
                val mixIndex = data.group?.jsonData?.mixSortInfo?.mixIndex
                val listPos = data.group?.jsonData?.mixSortInfo?.listPos
                var traceId = ""
                if (!data.shortTraceId.isNullOrEmpty() && clickTaskId.isNotEmpty()) {
                    traceId = "${data.shortTraceId}-$clickTaskId"
                }
                val clickData = TrackUrlBuilder.AdTrackParams(
                    "6",
                    clickResult,
                    traceId=traceId,
                    mixIndex=mixIndex,
                    listPos=listPos
                )

                // Each URL gets the item's index and title filled in. It is reported with position
                // "6" and with tracking data built from the item's own statisticUrl rather than
                // from the card's tracking list.
                it.statisticUrl?.clickUrls?.forEach { clickUrl ->
                    PictorialLog.logDebug(
                        "LightAppAdTrackingHelper",
                        "clickUrl = $clickUrl, title = ${it.title}"
                    )
                    val title = it.title ?: ""
                    val content = buildServerUrl(clickUrl, index, title)
                    sendClickTrack(
                        TrackUrlBuilder.getStatisticTrackingData(
                            it.statisticUrl,
                            2
                        ),
                        content,
                        data,
                        clickData
                    )
                }
            }
        }
    }

    /**
     * Exposes the first displayAmount ranking items and then the card's own expose URLs. Example:
     * with 3 items and displayAmount 5, items 0, 1 and 2 are exposed, indices 3 and 4 are skipped
     * with a verbose log, and then the button URLs are sent with index -1. A null or empty item
     * list returns before either part.
     */
    private fun reportRankingExposeTracking(data: LightAppData, displayAmount: Int) {
        PictorialLog.logInfo(
            "LightAppAdTrackingHelper",
            "reportRankingExposeTracking, displayAmount: $displayAmount"
        )
        val rankingListData =
            data.group?.jsonData?.adExtraInfo?.extInfo?.rankingList?.items ?: return
        if (rankingListData.isEmpty()) return
        val size = rankingListData.size
        val mixIndex = data.group?.jsonData?.mixSortInfo?.mixIndex
        val listPos = data.group?.jsonData?.mixSortInfo?.listPos
        val exposeData =
            TrackUrlBuilder.ExposeData(mixIndex, listPos)

        PictorialLog.logInfo("LightAppAdTrackingHelper", "reportRankingExposeTracking, size: $size")
        // A negative displayAmount gives an empty range but does not stop the button exposure
        // below; only 0 does.
        for (i in 0 until displayAmount) {
            if (size <= i) {
                PictorialLog.logVerbose(
                    "LightAppAdTrackingHelper",
                    "reportRankingExposeTracking, the index exceeds the number of the time."
                )
                continue
            }
            rankingListData[i].let {
                it.statisticUrl?.exposeUrls?.forEach { url ->
                    PictorialLog.logDebug(
                        "LightAppAdTrackingHelper",
                        "ranking exposeUrl= $url"
                    )
                    val title = it.title ?: ""
                    val serverUrl = buildServerUrl(url, i, title)
                    sendExposeTrack(
                        TrackUrlBuilder.getStatisticTrackingData(
                            it.statisticUrl,
                            1
                        ),
                        TrackUrlBuilder.buildExposeUrl(serverUrl, exposeData),
                        data,
                        exposeData
                    )
                    PictorialLog.logInfo(
                        "LightAppAdTrackingHelper",
                        "index= $i, content= $title"
                    )
                }
            }
        }
        // With displayAmount 0 no item was shown, so the button URLs are not exposed either.
        if (displayAmount == 0) return
        val desc = data.group?.jsonData?.adExtraInfo?.extInfo?.rankingList?.desc ?: ""
        data.exposeUrls?.forEach {
            PictorialLog.logDebug(
                "LightAppAdTrackingHelper",
                "button exposeUrl=${it}, desc=${desc}"
            )
            val serverUrl = buildServerUrl(it, -1, desc)
            sendExposeTrack(
                TrackUrlBuilder.findTrackingData(data, 1),
                TrackUrlBuilder.buildExposeUrl(serverUrl, exposeData),
                data,
                exposeData
            )
        }
    }

    /**
     * Reports a subscribe or unsubscribe reservation, and only for brand ads. The URLs of the
     * matching tracking entries go through buildReserveUrl with isSuccess and are sent through the
     * expose path. Then, if updateTimeIfSlide passes with position 0 as the slide flag, every
     * click URL is sent with position "7" and "19" for subscribe or "20" otherwise. A null
     * trackingDataList logs error 212 and an entry without URLs logs 213, but neither stops the
     * click part.
     */
    fun reportReserveTrackingIfIsBrandAd(
        data: BasePictorialData,
        isSubscribe: Boolean,
        isSuccess: Boolean,
        position: Int
    ) {
        if (!data.isBrandAd) return
        if (CommonUtil.logAndCheckReportSkip(
                data,
                2,
                "light_app"
            )
        ) {
            return
        }
        val mixIndex = data.group?.jsonData?.mixSortInfo?.mixIndex
        val listPos = data.group?.jsonData?.mixSortInfo?.listPos
        val exposeData = TrackUrlBuilder.ExposeData(mixIndex, listPos)
        // The code compares this value with each entry's type, so only 601 entries are sent for
        // subscribe and only 602 entries otherwise.
        val type = if (isSubscribe) 601 else 602
        data.trackingDataList?.forEach {
            if (it.type == type) {
                if (it.urls.isNullOrEmpty()) {
                    AdErrorUtil.statError(
                        213,
                        "[reportReserveTrackingIfIsBrandAd] reserveTracking is null, type: $type, data: ${data.toMinString()}",
                        "LightAppAdTrackingHelper"
                    )
                }
                it.urls?.forEach { url ->
                    sendExposeTrack(
                        it,
                        TrackUrlBuilder.buildReserveUrl(url, isSuccess),
                        data,
                        exposeData
                    )
                }
            }
        } ?: AdErrorUtil.statError(
            212,
            "[postReserveTrackingIfIsAd] trackingDataList is null, data: ${data.toMinString()}",
            "LightAppAdTrackingHelper"
        )
        if (AdStatUtils.nullToTrue(
                AdStatHelper.updateTimeIfSlide(
                    AdStatHelper.clickSpan,
                    position == 0,
                    data
                )
            )
        ) {
            val clickData =
                TrackUrlBuilder.AdTrackParams(
                    "7",
                    if (isSubscribe) {
                        "19"
                    } else {
                        "20"
                    },
                    mixIndex=mixIndex,
                    listPos=listPos
                )
            data.clickUrls?.forEach {
                sendClickTrack(
                    TrackUrlBuilder.findTrackingData(data, 2),
                    it,
                    data,
                    clickData
                )
            }
        }
    }
    /**
     * Sends each of the card's expose URLs with the type-1 tracking data and the mix-sort expose
     * data; a null list sends nothing.
     */
    private fun reportThirdPartyCardExposeTracking(data: LightAppData) {
        PictorialLog.logInfo(
            "LightAppAdTrackingHelper",
            "reportThirdPartyCardExposeTracking"
        )
        val mixIndex = data.group?.jsonData?.mixSortInfo?.mixIndex
        val listPos = data.group?.jsonData?.mixSortInfo?.listPos
        val exposeData =
            TrackUrlBuilder.ExposeData(mixIndex, listPos)
        data.exposeUrls?.forEach {
            PictorialLog.logDebug(
                "LightAppAdTrackingHelper",
                "third party card, exposeUrl=${it}"
            )
            sendExposeTrack(
                TrackUrlBuilder.findTrackingData(data, 1),
                TrackUrlBuilder.buildExposeUrl(it, exposeData),
                data,
                exposeData
            )
        }
    }

    /**
     * Reports third-party card clicks. A null or empty data.clickUrls logs an error and sends
     * nothing. Otherwise every URL is sent with position "21" and a trace id built the same way as
     * in the other click paths.
     */
    private fun reportThirdPartyCardTracking(data: LightAppData, json: JSONObject, isNewProtocolSource: Boolean) {
        PictorialLog.logInfo("LightAppAdTrackingHelper", "reportThirdPartyCardTracking.")
        if (!TrackingEvents.canReportTrackingUrl(data.imageId)) return

        val positionType = if(isNewProtocolSource) "pic" else "slide"
        val item = PictorialLinkHelper.resolver.getClickLinkItem(data, positionType)
        val clickUrls = data.clickUrls
        if (clickUrls.isNullOrEmpty()) {
            PictorialLog.logError(
                "LightAppAdTrackingHelper",
                "[reportThirdPartyCardTracking] tracking is invalid, data: ${data.toMinString()}"
            )
            return
        }
        val clickTaskId = json.optString("clickTaskId")
        clickUrls.forEach {
            PictorialLog.logDebug(
                "LightAppAdTrackingHelper",
                "clickUrl=${it}}"
            )
            val trackingData: TrackingData =
                TrackUrlBuilder.findTrackingData(data, 2)
            val clickResult = TrackingData.CREATOR.getClickResult(item.type).toString()
            val mixIndex = data.group?.jsonData?.mixSortInfo?.mixIndex
            val listPos = data.group?.jsonData?.mixSortInfo?.listPos
            var traceId = ""
            if (!data.shortTraceId.isNullOrEmpty() && clickTaskId.isNotEmpty()) {
                traceId = "${data.shortTraceId}-$clickTaskId"
            }
            sendClickTrack(
                trackingData,
                it,
                data,
                TrackUrlBuilder.AdTrackParams(
                    "21",
                    clickResult,
                    traceId=traceId,
                    mixIndex=mixIndex,
                    listPos=listPos
                )
            )
        }
    }

    /**
     * Resolves the report service from the ReadyGate route "/ad/track" and reports one bean. The
     * bean is built from the tracking data, the URL after buildExposeUrl applies the expose data,
     * and the card data.
     */
    private fun sendExposeTrack(
        trackingData: TrackingData,
        url: String,
        data: BasePictorialData,
        exposeData: TrackUrlBuilder.ExposeData
    ) {
        ReadyGate.getInstance().build("/ad/track").navigation().apply {
            (this as IAdTrackReportManager).report(
                AdTrackBean.CREATOR
                    .fromTrackingData(
                        trackingData,
                        TrackUrlBuilder.buildExposeUrl(url, exposeData),
                        data
                    )
            )
        }
    }

    /**
     * Works like sendExposeTrack, with the same route and service, but the URL goes through
     * buildClickUrl with the click parameters. Every click report in this object ends here.
     */
    private fun sendClickTrack(
        trackingData: TrackingData,
        url: String,
        data: BasePictorialData,
        clickData: TrackUrlBuilder.AdTrackParams
    ) {
        (ReadyGate.getInstance().build("/ad/track").navigation()
                as IAdTrackReportManager).report(
            AdTrackBean.CREATOR
                .fromTrackingData(
                    trackingData,
                    TrackUrlBuilder.buildClickUrl(url, clickData),
                    data
                )
        )
    }

    /**
     * Returns the urls of the first type-2 entry in jsonData.trackingDataList for template-3
     * performance ads; the return inside forEach leaves the function at that first match. Any
     * other data, a missing list or no type-2 entry gives null, and callers then use
     * data.clickUrls. A matching entry whose urls are null also yields null, so the fallback
     * applies there too.
     */
    private fun getTemplate3ClickUrls(data: BasePictorialData): List<String>? {
        if (data is LightAppData && data.isTemplate3PerformanceAd()) {
            data.jsonData?.trackingDataList?.forEach {
                if (it?.type == 2) {
                    return it.urls
                }
            }
        }
        return null
    }
}
