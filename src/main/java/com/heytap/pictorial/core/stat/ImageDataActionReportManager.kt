/*
 * Turns picture actions described by PicImageActionInfo into statistics events, ad monitoring
 * requests and server log entries. reportImageAction is the main entry: it sends each action to a
 * handler by its category, and reportClickAction sends category "10001" on by event name. Category
 * "10000" runs through reportImageShowAction and fillUrlAndReport, and then findReportImageInfo
 * hands it to reportSubTypeAction. Category "10003" goes to findReportImageInfo, which hands it to
 * reportAdAction. Most handlers first resolve the BasePictorialData for the action, then fire a
 * StatEventBuilder event and pass each monitoring URL through startReportAction. Many of them also
 * call ServerLogReport.reportAdActionLog. The manager keeps no mutable state of its own beyond the
 * lazily resolved login service, but many handlers write fields back into the PicImageActionInfo
 * they are given.
 */
package com.heytap.pictorial.core.stat

import android.annotation.SuppressLint
import android.text.TextUtils
import com.heytap.local.entity.PicLog
import com.heytap.pictorial.PicImageActionInfo
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.ad._api.IAdTrackReportManager
import com.heytap.pictorial.ad._pojo.AdTrackBean
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.utils.CommonUtil
import com.heytap.pictorial.common_ui.utils.PictorialLinkHelper
import com.heytap.pictorial.core.getTransparentText
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.ImageNodeType
import com.heytap.pictorial.core.bean.InteractionData
import com.heytap.pictorial.core.bean.LightAppData
import com.heytap.pictorial.core.bean.LinkType
import com.heytap.pictorial.core.bean.TrackingData
import com.heytap.pictorial.core.bean.UniqueImageKey
import com.heytap.pictorial.core.utils.LocalRecordManager
import com.heytap.pictorial.core.vm.PictorialDataProxy
import com.heytap.pictorial.coroutine.PDispatcher
import com.heytap.pictorial.data.ImageUrlReplacer
import com.heytap.pictorial.login._api.ILoginService
import com.heytap.pictorial.stats.AdStatHelper
import com.heytap.pictorial.stats.AdStatUtils
import com.heytap.pictorial.stats.StatEventBuilder
import com.heytap.pictorial.stats.units.category10001.ClickSceneSeq
import com.heytap.pictorial.stats.units.category10003.AdErrorUtil
import com.heytap.pictorial.utils.CommonUtils
import com.heytap.pictorial.utils.DateUtils2
import com.heytap.pictorial.utils.InheritStateUtils
import com.heytap.pictorial.utils.LightAppUtil
import com.heytap.pictorial.utils.ListTextUtils
import com.heytap.pictorial.utils.PictorialConstants
import com.heytap.pictorial.utils.PictorialDataUtils
import com.heytap.pictorial.utils.SlideDpManager
import com.heytap.pictorial.wallpaper._api.WallpaperService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject

/**
 * Image data action report manager class
 */
class ImageDataActionReportManager {
    // 懒加载获取登录服务
    val loginService: ILoginService by lazy {
        // The login service is looked up through the "/login/service" route and cast on first
        // access only, so creating the manager does not touch the router. In the code shown it is
        // read only by sendMagazineLog, and only when no stored user source exists.
        ReadyGate.awaitInstance()
            .build("/login/service")
            .navigation() as ILoginService
    }

    /**
     * Sends one click-tracking request per click URL when a picture is slid. Several conditions
     * must all hold: the data has click URLs, it may report now, the click is not an invalid "pic"
     * click, the click type is exactly "slide", and getAdClass() is 1. In any other case only the
     * skip is logged.
     */
    fun reportSlideTracking(slideImageInfo: PicImageActionInfo, clickSceneSeq: ClickSceneSeq) {
        // Uses the picture data already attached to the action when there is some, and otherwise
        // looks it up by image id, list position and group type.
        val data = resolveBasePictorialData(slideImageInfo.getImageId(), slideImageInfo)

        val clickUrls = data?.clickUrls

        // True for data that is not a new ad, and true for a new ad inside its effective period.
        // For example, a new ad outside its period gives false, and missing data gives false
        // through the elvis fallback.
        val isShowTimeOrNotAd =
            data?.run { (isNewAd() && isEffectivePeriod) || !isNewAd() } ?: false

        // A click is treated as invalid only when its click type is "pic" and its link type is
        // LinkType.INVALID. The slide branch below also requires the click type "slide", so that
        // branch can never see an invalid click.
        val isInValidClick =
            "pic" == slideImageInfo.getClickType() && LinkType.INVALID == slideImageInfo.getLinkType()

        PictorialLog.logInfo(
            TAG,
            "[startReportImageSlideTrackingData] isInValidClick:$isInValidClick,clickUrlSize:${clickUrls?.size},isShowTimeOrNotAd:$isShowTimeOrNotAd"
        )

        // The data != null check here is what lets data.let and clickUrls.forEach below run
        // without null handling, because clickUrls was already proved non-empty.
        if (!clickUrls.isNullOrEmpty() && isShowTimeOrNotAd && !isInValidClick && "slide" == slideImageInfo.getClickType()
            && data != null && data.getAdClass() == 1
        ) {
            data.let {
                // Light-app cards of template type 4 or 5 may still be held back by
                // canReportClickAd, even after all the checks above pass.
                if (canReportClickAd(it)) {
                    // Sort and display index come from the group's mix sort info and default to 1
                    // when any link of that chain is null. They are set on the action before any
                    // request goes out, so placeholder replacement in startReportAction sees them.
                    slideImageInfo.setImageSort(
                        it.group?.jsonData?.mixSortInfo?.mixIndex ?: 1
                    )
                    slideImageInfo.setDisplayIndex(
                        it.group?.jsonData?.mixSortInfo?.listPos ?: 1
                    )
                    // Takes the tracking entry of type 2 from the data when there is one.
                    // Otherwise a new TrackingData is built that carries these click URLs.
                    val clickTrackingData = getTrackingData(
                        it,
                        2,
                        clickUrls
                    )
                    // Each URL gets its own AdTrackBean and its own request, so three click URLs
                    // lead to three calls to startReportAction.
                    clickUrls.forEach { url ->
                        val adTrackBean = AdTrackBean.fromTrackingData(clickTrackingData, url, it)
                        startReportAction(slideImageInfo, adTrackBean)
                    }
                }
            }
        } else {
            // The skip is logged with tracking type 2 and the click scene. No request is sent on
            // this path.
            CommonUtil.logAndCheckReportSkip(
                data,
                2,
                clickSceneSeq.clickScene.toString()
            )
        }
    }

    /**
     * 上报不喜欢行为打点
     * @param actionInfo
     */
    fun reportDislike(actionInfo: PicImageActionInfo) {
        // The event is built on category "10001" and sent by fire() at the end of apply, after
        // every field has been filled in.
        StatEventBuilder.newStat().setEventName("dislike").setCategory("10001").apply {
            // Uses only the picture data attached to the action. Unlike the other reporters, this
            // one never looks up the data by image id, so a missing attachment leaves the category
            // and label as empty strings.
            val basePictorial = actionInfo.getPictorialData()
            putString("transparent", basePictorial?.group?.transparent ?: "")
            putString(
                "imageCategory",
                if (basePictorial != null) ListTextUtils.toText(basePictorial.group?.category) else ""
            )
            putString(
                "label",
                if (basePictorial != null) ListTextUtils.toText(basePictorial.label) else ""
            )

            putString("id", actionInfo.getImageId())
            putInt("pictype", PictorialDataUtils.getCardType(basePictorial))
            // This writes the key "transparent" again, this time from the picture's own
            // transparent value instead of the group's value.
            putString("transparent", basePictorial?.transparent)

            // Adds the pit fields from the same attached data before the event fires.
            PitStatReporter.fillPitStat(this, actionInfo.getPictorialData())
            fire()
        }
    }

    /**
     * 上报杂志二级入口icon点击打点
     */
    fun reportMagIconClick() {
        // Only the event name and category are sent, with no fields.
        StatEventBuilder.newStat().setEventName("mag_icon_click").setCategory("10001").fire()
    }

    // 获取视频播放进度文本，固定返回0%
    fun getProgressText(): String {
        // The progress string is a fixed constant, so reportVideoProgress always reports "0%".
        return "0%"
    }

    /**
     * 上报视频播放进度
     * @param actionInfo
     */
    fun reportVideoProgress(actionInfo: PicImageActionInfo) {
        // Resolves the data the same way as reportSlideTracking, so an action without attached
        // data still gets a transparent value from the looked-up picture.
        val basePictorial = resolveBasePictorialData(actionInfo.getImageId(), actionInfo)
        StatEventBuilder.newStat().setEventName("video_progress").setCategory("10001").apply {
            putString("progress", getProgressText())
            // Reads transparent from the group's jsonData. If the data, the group or the jsonData
            // is missing, a null value is put.
            putString("transparent", basePictorial?.group?.jsonData?.transparent)
            PictorialLog.logInfo(
                TAG,
                "[statVideoProgressEvent] transparent=" + basePictorial?.group?.jsonData?.transparent
            )
        }.fire()
    }

    /**
     * 上报语音播报打点
     * @param actionInfo 语音播报信息
     */
    fun reportVoice(actionInfo: PicImageActionInfo) {
        StatEventBuilder.newStat().setEventName("voice").setCategory("10000").apply {
            // The voice type comes from getVoiceType, which at present always gives 1.
            putInt("type", getVoiceType())
        }.fire()
    }

    /**
     * @return 是否可以上报广告相关链接
     * @param pictureInfo BasePictorialData
     */
    fun canReportClickAd(pictureInfo: BasePictorialData?): Boolean {
        // Only LightAppData can be held back. Any other data, and also null (null fails the
        // is-check), is allowed at once.
        if (pictureInfo !is LightAppData) {
            return true
        }
        val appType = LightAppUtil.getTemplateTypeOf(pictureInfo)
        // Template types 4 and 5 ask TrackingEvents whether this image id may still report. Every
        // other template type is allowed at once.
        return if (appType != 4 && appType != 5) {
            true
        } else {
            val canReport =
                TrackingEvents.canReportTrackingUrl(pictureInfo.imageId)
            PictorialLog.logInfo(TAG, "[reportClickAdTracking] canReport:$canReport")
            canReport
        }
    }

    /**
     * 上报图片打点
     */
    fun findReportImageInfo(obj: PicImageActionInfo) {
        // An empty or null image id ends the method quietly, without a log line.
        val picId = obj.getImageId()
        if (TextUtils.isEmpty(picId).not()) {
            // Attached data wins. Otherwise the data is looked up by id, and the action's list
            // position is passed as the pull scene of the key.
            var tmpInfo: BasePictorialData? = obj.getPictorialData()
            if (tmpInfo == null) {
                tmpInfo = getImageInfo3(
                    picId,
                    obj.getListPosition(),
                    obj.getGroupType()
                )
            }

            tmpInfo?.apply {
                val subType = obj.getEventName()
                val category = obj.getCategory().toString()
                // The category is compared as text. Only "10000" and "10003" lead to a report; any
                // other category is only logged below.
                when (category) {
                    "10000" -> {
                        reportSubTypeAction(this, obj)
                    }

                    "10003" -> {
                        reportAdAction(this, obj)
                    }
                }

                // The log line runs for every category once data has been found, including the
                // ones that reported nothing.
                PictorialLog.logInfo(
                    TAG,
                    "[findReportImageInfo] subType = %s , category = %s , imageId = %s",
                    subType, category, this.imageId
                )

            } ?: PictorialLog.logInfo(TAG, "[findReportImageInfo] info = null")
        }
    }

    /**
     * @param imageId  imageId
     * @param pullScene pullScene
     * @param groupType groupType
     * @return 对应的图片数据
     */
    fun getImageInfo3(
        imageId: String,
        pullScene: Int,
        groupType: Int
    ): BasePictorialData? {
        // The key is built from the three values exactly as given. Callers pass the list position
        // as pullScene, so the same picture at another position or in another group type gives
        // another key.
        val key = UniqueImageKey.createImageKey(imageId, pullScene, groupType)
        return PictorialDataProxy.impl.getImageInfo(key)
    }

    // 解析基础 Pictorial 数据
    fun resolveBasePictorialData(
        picId: String?,
        actionInfo: PicImageActionInfo
    ): BasePictorialData? {
        // There are three cases. An empty id, or data already attached, use the action's own data.
        // Otherwise the data is looked up by id, list position and group type.
        val pictorialData: BasePictorialData? = if (picId.isNullOrEmpty()) {
            // imageId 为空时，直接使用 actionInfo 中的 Pictorial 数据
            actionInfo.getPictorialData()
        } else if (actionInfo.getPictorialData() != null) {
            // actionInfo 中已有 Pictorial 数据，直接使用
            actionInfo.getPictorialData()
        } else {
            // 否则通过 imageId 查询获取 Pictorial 数据
            getImageInfo3(picId, actionInfo.getListPosition(), actionInfo.getGroupType())
        }
        // 为空时回退到 actionInfo 中的数据
        return pictorialData ?: actionInfo.getPictorialData()
    }

    /**
     * Returns the first tracking entry whose type matches. Otherwise it returns a new TrackingData
     * whose urls are a mutable copy of the passed URLs, or null when clickUrls is null. The result
     * is never null, so callers need no null check.
     */
    fun getTrackingData(
        pictorialData: BasePictorialData?,
        type: Int,
        clickUrls: List<String>?
    ): TrackingData = pictorialData?.trackingDataList?.firstOrNull { it.type == type }
        ?: TrackingData().apply { urls = clickUrls?.toMutableList() }

    /**
     * 返回语音交互播报类型
     * @return int
     */
    fun getVoiceType(): Int {
        val type = 1
        // The value is logged at debug level only. The result is the constant 1.
        PictorialLog.logDebug(TAG, "type=$type")
        return type
    }

    /**
     * 补充完整图片链接并上报
     * @param imageActionInfo
     */
    fun fillUrlAndReport(imageActionInfo: PicImageActionInfo) {
        // A URL is filled in only when the action has none, so a URL set earlier by the caller is
        // kept.
        if (imageActionInfo.getUrl().isNullOrEmpty()) {
            // This lookup always goes through the proxy by key, even when the action already
            // carries picture data.
            val basePictorialData = PictorialDataProxy.impl.getImageInfo(
                UniqueImageKey.createImageKey(
                    imageActionInfo.getImageId(),
                    imageActionInfo.getListPosition(),
                    imageActionInfo.getGroupType()
                )
            )
            basePictorialData?.let {
                // Takes the URL from the link info converted with the "more" scene. When the
                // lookup finds no data, the action's URL stays empty.
                val linkInfo = PictorialLinkHelper.convertToLinkInfo(it, "more")
                imageActionInfo.setUrl(linkInfo.url)
            }
        }
        // The report goes on whether or not a URL was found.
        findReportImageInfo(imageActionInfo)
    }

    /**
     * 判断锁屏场景下当前壁纸图片是否存在
     */
    fun isWallpaperExist(info: BasePictorialData, caseType: Int): Boolean {
        // The wallpaper service is fetched through the router on each call.
        val wallPaperService =
            ReadyGate.awaitInstance()
                .build("/pictorial/wallpaper")
                .navigation() as WallpaperService
        // The service is asked about the image even when caseType is not 1.
        val isExist = wallPaperService.isImageExist(info.imageId)
        // True only when caseType is 1 and the image is known to the wallpaper service. The show
        // and show_end branches use this to hold back exposure tracking.
        return (caseType == 1
                && isExist)
    }

    /**
     * 判断当前是否是锁屏场景的首条翻页广告
     */
    fun isFirstFlipAd(info: BasePictorialData, caseType: Int): Boolean {
        // Only caseType 1 is checked. Any other case type, or a missing group, gives false.
        if (caseType == 1) {
            val group = info.group
            if (group != null && group.isFirstFLipAd()) {
                return true
            }
        }

        return false
    }

    /**
     * 上报广告曝光打点
     * @param actionInfo
     */
    fun reportAdAction(
        info: BasePictorialData,
        actionInfo: PicImageActionInfo
    ) {
        // The stat event is built only for new ads. The server log call at the end runs for every
        // picture, ad or not.
        if (info.isNewAd()) {
            val eventName = actionInfo.getEventName()
            // Soft ads report ad_type 1 and all others report 0.
            val adType = if (info.isSoftAd) 1 else 0
            StatEventBuilder.newStat().apply {
                setEventName(eventName).setCategory("10003")
                putString("adID", info.originId)
                putString("id", info.imageId)
                // Status and URL are always sent as empty strings for this category.
                putString("status", "")
                putString("url", "")
                putString("adGroupID", info.groupId)
                putInt("adPosition", actionInfo.getAdPosition())
                putString("pic_id", info.imageId)
                putInt("ad_type", adType)
                // Real ads carry show_num, taken from the ad position. Data that is not an ad
                // carries pit_num instead, unless it is an op stub or the event is "show_end".
                if (info.isAd) {
                    putInt("show_num", actionInfo.getAdPosition())
                } else {
                    if (!info.isOpStub() && getEventName() != "show_end") {
                        putInt("pit_num", actionInfo.getAdPitNum())
                    }
                }
                putString(
                    "traceid",
                    info.jsonData?.imagePromoteInfo?.downloadInfo?.traceId
                )
                // Only "ad_show" and "ad_skip" fire an event. Any other event name fills the
                // builder but never sends it.
                if ("ad_show" == eventName) {
                    putString("adID", info.originId)
                    putInt("adPosition", actionInfo.getAdPosition())
                    // originGroupId is first set to an empty string when missing and set again
                    // when the group has a value that is not blank. The field is therefore always
                    // present, either with the group's value or with "".
                    val originGroupId = info.group?.originGroupId ?: ""
                    putString("originGroupId", originGroupId)
                    val originGroupId2 = info.group?.originGroupId
                    if (!originGroupId2.isNullOrBlank()) {
                        putString("originGroupId", originGroupId2)
                    }
                    fire()
                } else if ("ad_skip" == eventName) {
                    // A skip reports the action's reason, and skip_case is fixed to 6.
                    putString("adID", info.originId)
                        .putInt("adPosition", actionInfo.getAdPosition())
                        .putInt("reason", actionInfo.getReason())
                        .putInt(
                            "skip_case",
                            6
                        )
                        .fire()
                }
            }
        }

        // The server log entry is always named "adShow". The action's reason is turned into an
        // error code by PictorialDataUtils.mapErrorCode, whatever the event name is.
        ServerLogReport.reportAdActionLog(
            info, actionInfo, "adShow",
            0, PictorialDataUtils.mapErrorCode(actionInfo.getReason())
        )
    }

    /**
     * Writes app-card fields into the given action and then sends one server log entry. A null
     * info still produces the entry, with a null id, a null origin id and no group fields.
     */
    fun reportAppCardAction(
        info: BasePictorialData?,
        picInfo: PicImageActionInfo,
        subType: String,
        costTime: Int,
        errorCode: Int
    ) {
        PictorialLog.logInfo(TAG, "[appCardStat] reportAppCardActionLog subType $subType")
        // The action is forced to category 10000, event "show", click element 0 and case type 2,
        // whatever it held before. Callers that reuse the action object see these new values
        // afterwards.
        picInfo.setCategory(10000)
        picInfo.setEventName("show")
        picInfo.setImageId(info?.imageId)
        picInfo.setOriginImageId(info?.originId)
        picInfo.setSourceType(
            InheritStateUtils.getInheritState(
                0,
                info
            )
        )
        picInfo.setClickElement(0)
        // Source, group type, category and origin group id are copied only when the data has a
        // group. Otherwise they keep their earlier values.
        info?.group?.let {
            picInfo.setSource(it.source)
            picInfo.setGroupType(it.groupType.type)
            picInfo.setImageCategory(it.category)
            picInfo.setOriginGroupId(it.originGroupId)
        }
        picInfo.setCaseType(2)
        // The data is attached to the action so that later steps, and the server log, read the
        // same picture.
        picInfo.setPictorialData(info)
        ServerLogReport.reportAdActionLog(info, picInfo, subType, costTime, errorCode)
    }

    /**
     * 按事件名上报展示类打点及对应的监测链接
     * @param info
     * @param actionInfo
     */
    fun reportSubTypeAction(
        info: BasePictorialData,
        actionInfo: PicImageActionInfo
    ) {
        // Builds one category "10000" event for the given data. What happens next is chosen by the
        // event name, and some branches fire the event while others only send tracking and log
        // entries.
        val eventName = actionInfo.getEventName()
        StatEventBuilder.newStat().setEventName(eventName).setCategory("10000").apply {
            putString("id", actionInfo.getImageId())
            // realtime_type is 1 only when the picture's downType is ImageNodeType.HOT_SPOT, and 0
            // otherwise.
            putInt("realtime_type", if (info.downType == ImageNodeType.HOT_SPOT) 1 else 0)
            // For "show" and "show_end" the image category is left out. Every other event name
            // sends it.
            when (eventName) {
                "show_end", "show" -> {
                    //do nothing
                }

                else -> {
                    putString(
                        "imageCategory",
                        ListTextUtils.toText(info.group?.category)
                    )
                }
            }
            // Pit fields come from the attached data and are left out for case type 3.
            if (actionInfo.getCaseType() != 3) {
                PitStatReporter.fillPitStat(this, actionInfo.getPictorialData())
            }
            val clickType = actionInfo.getClickType()
            // The click type is text. Values that do not parse as a number match neither block.
            // "6" adds the rank list fields and "34" adds the content source.
            when (clickType?.toIntOrNull()) {
                6 -> {
                    putInt("list_style", actionInfo.getRankListStyle())
                        .putString("list_id", actionInfo.getRankListId())
                        .putString("list_name", actionInfo.getRankListName())
                }
            }
            when (clickType?.toIntOrNull()) {
                34 -> {
                    // Info-flow videos report content_from 1 with their group id and content as
                    // docid and title. Any other picture reports 0.
                    if (info.isInfoFlowVideo()) {
                        putInt("content_from", 1)
                        putString("docid", info.groupId)
                        putString("title", info.content)
                    } else {
                        putInt("content_from", 0)
                    }
                }
            }

            when (eventName) {
                "video_play" -> {
                    // A type of 0 means the start of play, which uses tracking entry 101. Any
                    // other type reports "video_play_end" with tracking entry 105.
                    val w0 = actionInfo.getType()
                    val tmpEventName: String
                    val tmpTrackingData: TrackingData?
                    val tmpTrackingUrls: List<String>?
                    if (w0 == 0) {
                        tmpEventName = "video_play"
                        tmpTrackingData = info.trackingDataList?.firstOrNull { it.type == 101 }
                        tmpTrackingUrls = tmpTrackingData?.urls
                    } else {
                        tmpEventName = "video_play_end"
                        tmpTrackingData = info.trackingDataList?.firstOrNull { it.type == 105 }
                        tmpTrackingUrls = tmpTrackingData?.urls
                    }
                    // The server log is sent for every video event, before the effective-period
                    // check and whether or not tracking URLs exist.
                    ServerLogReport.reportAdActionLog(
                        info,
                        actionInfo,
                        tmpEventName,
                        0,
                        actionInfo.getReason()
                    )
                    val playCanReport =
                        (info.isNewAd() && info.isEffectivePeriod) || !info.isNewAd()
                    // Requests go only to URLs of an entry that exists, that has URLs, and that
                    // passes the period check. A missing entry means no request, because there is
                    // no fallback to getTrackingData here.
                    if (tmpTrackingData != null && !tmpTrackingUrls.isNullOrEmpty() && playCanReport) {
                        tmpTrackingUrls.forEach {
                            AdTrackBean.fromTrackingData(tmpTrackingData, it, info).apply {
                                startReportAction(actionInfo, this)
                            }
                        }
                    }
                }

                "interaction_pictorial_show" -> {
                    // Case, card type and interaction type are written before the optional
                    // clicktype, which is sent only for case type 3.
                    putInt("case", actionInfo.getCaseType())
                        .putInt("pictype", PictorialDataUtils.getCardType(info))
                        .putInt("type", actionInfo.getType())
                    if (actionInfo.getCaseType() == 3) {
                        putString("clicktype", actionInfo.getClickType())
                    }
                    // Adds the interaction link URLs from the attached data before the event
                    // fires.
                    setInteractionUrls(actionInfo, this)
                    fire()

                    // Exposure URLs are sent with tracking entry 1, or with a new entry made from
                    // these URLs, but only while the ad may report.
                    val exposeUrls = info.exposeUrls
                    val exposeCanReport =
                        (info.isNewAd() && info.isEffectivePeriod) || !info.isNewAd()
                    if (exposeUrls != null && exposeUrls.isNotEmpty() && exposeCanReport) {
                        val exposeTrackingData = getTrackingData(
                            info,
                            1,
                            exposeUrls
                        )
                        exposeUrls.forEach { url ->
                            val adTrackBean = AdTrackBean.fromTrackingData(exposeTrackingData, url, info)
                            startReportAction(actionInfo, adTrackBean)
                        }
                    }
                    // Every interaction show ends with an "expose" server log entry, even when no
                    // URL was sent.
                    ServerLogReport.reportAdActionLog(info, actionInfo, "expose", 0, 0)
                }

                "show_end" -> {
                    // monitorReport stays null unless this is a brand ad and AdStatHelper returns
                    // an answer. Case type 2 counts as a slide for that check.
                    var monitorReport: Boolean? = null
                    if (info.isBrandAd) {
                        val isSlide = (actionInfo.getCaseType() == 2)
                        val isReported =
                            AdStatHelper.isTimeUpdatedIfSlide(AdStatHelper.getExposeSpan(), isSlide, info)
                        if (isReported != null) {
                            monitorReport = isReported
                            // The !! asserts that the helper gives a non-null int for a non-null
                            // Boolean.
                            putInt("monitor_report", AdStatUtils.booleanToInt(monitorReport)!!)
                            PictorialLog.logInfo(
                                TAG,
                                "showEnd, monitorReport=$monitorReport"
                            )
                        }
                    }
                    // The show-end statistics are handed to ExposeStatHelper together with this
                    // builder.
                    ExposeStatHelper.reportShowEnd(info, actionInfo, this)
                    // The end-of-exposure tracking is wrapped in a lambda, so it runs only after
                    // the monitor and first-flip checks below. Reporting also needs the period
                    // checks to pass, and content-link ads must be inside their period.
                    val action: () -> Unit = {
                        val exposeEndUrls = info.exposeEndUrls
                        val showCanReport =
                            ((info.isNewAd() && info.isEffectivePeriod) || !info.isNewAd()) && (if (info.isContentLinkAd) info.isEffectivePeriod else true)
                        val showCanReportEnd =
                            showCanReport && (!isWallpaperExist(info, actionInfo.getCaseType()))
                        if (exposeEndUrls != null && exposeEndUrls.isNotEmpty() && showCanReportEnd) {
                            // Uses tracking entry 5, or a new entry built from the exposure-end
                            // URLs.
                            val exposeEndTrackingData = getTrackingData(
                                info,
                                5,
                                exposeEndUrls
                            )
                            exposeEndUrls.forEach {
                                val adTrackBean =
                                    AdTrackBean.fromTrackingData(exposeEndTrackingData, it, info)
                                startReportAction(actionInfo, adTrackBean)
                            }
                            PictorialLog.logInfo(
                                TAG,
                                "[reportExposeAction] expose end"
                            )
                        }
                    }
                    // The tracking lambda runs only when nullToTrue of monitorReport allows it.
                    if (AdStatUtils.nullToTrue(monitorReport)) {
                        // 首条翻页广告不上报曝光结束
                        if (isFirstFlipAd(info, actionInfo.getCaseType())) {
                            PictorialLog.logInfo(
                                TAG,
                                "expose end notReport tracking on LightScreen"
                            )
                            // This return leaves reportSubTypeAction completely, so the exposeEnd
                            // server log below is not sent on this path.
                            return
                        }
                        action()
                    }

                    // For new ads the exposeEnd server log is sent whether or not tracking ran.
                    if (info.isNewAd()) {
                        ServerLogReport.reportAdActionLog(
                            info, actionInfo,
                            "exposeEnd", 0, 0
                        )
                    }
                }

                "interaction_pictorial_show_end" -> {
                    // Same fields as the interaction show, with stay_duration in place of type.
                    putInt("case", actionInfo.getCaseType())
                        .putInt("pictype", PictorialDataUtils.getCardType(info))
                        .putLong("stay_duration", actionInfo.getStayDuration())
                    if (actionInfo.getCaseType() == 3) {
                        putString("clicktype", actionInfo.getClickType())
                    }
                    setInteractionUrls(actionInfo, this)
                    fire()
                    // Unlike show_end, there are no monitor, wallpaper or first-flip checks here.
                    // Only the period check holds back the entry 5 tracking.
                    val exposeEndUrls = info.exposeEndUrls
                    val exposeCanEndReport =
                        (info.isNewAd() && info.isEffectivePeriod) || !info.isNewAd()
                    if (exposeEndUrls?.isNotEmpty() == true && exposeCanEndReport) {
                        val exposeEndTrackingData = getTrackingData(
                            info,
                            5,
                            exposeEndUrls
                        )
                        exposeEndUrls.forEach { url ->
                            val adTrackBean =
                                AdTrackBean.fromTrackingData(exposeEndTrackingData, url, info)
                            startReportAction(actionInfo, adTrackBean)
                        }
                    }
                    // Always followed by an exposeEnd server log entry, ad or not.
                    ServerLogReport.reportAdActionLog(info, actionInfo, "exposeEnd", 0, 0)
                }

                "show" -> {
                    // The time check runs for every picture here, not only for brand ads as in
                    // show_end. Case type 2 counts as a slide.
                    var monitorReport: Boolean? = null
                    val isSlide = (actionInfo.getCaseType() == 2)
                    // 把时间上报判断放这边
                    val isReported =
                        AdStatHelper.isTimeUpdatedIfSlide(AdStatHelper.getExposeSpan(), isSlide, info)
                    if (isReported != null) {
                        monitorReport = isReported
                        putInt("monitor_report", AdStatUtils.booleanToInt(monitorReport)!!)
                    }
                    // The show statistics are handed to ExposeStatHelper before the exposure
                    // tracking is decided.
                    ExposeStatHelper.reportShow(info, actionInfo, this)

                    if (AdStatUtils.nullToTrue(monitorReport)) {
                        val exposeUrls = info.exposeUrls
                        val showCanReport =
                            ((info.isNewAd() && info.isEffectivePeriod) || !info.isNewAd()) && (if (info.isContentLinkAd) info.isEffectivePeriod else true)
                        // A lock-screen picture that the wallpaper service already holds gets no
                        // exposure tracking.
                        val showCanReportStart =
                            showCanReport && (!isWallpaperExist(info, actionInfo.getCaseType()))
                        // The first flip ad on the lock screen returns from the whole method, so
                        // the "expose" server log at the end of this branch is not sent either.
                        if (isFirstFlipAd(info, actionInfo.getCaseType())) {
                            PictorialLog.logInfo(
                                TAG,
                                "[reportExposeAction] expose notReport tracking on LightScreen"
                            )
                            return
                        }
                        if (exposeUrls != null && exposeUrls.isNotEmpty() && showCanReportStart) {
                            val exposeTrackingData = getTrackingData(
                                info,
                                1,
                                exposeUrls
                            )
                            // Each exposure URL gets its own request with the shared tracking
                            // entry 1.
                            for (url in exposeUrls) {
                                // 特定条件下不需要上报expose
                                if (info.isRankingLightAppCard() || (info.isShopWindowStyle() && info.isBrandAd)) {
                                    PictorialLog.logInfo(
                                        TAG,
                                        "Is ranking light app card and not report repeat"
                                    )
                                    break
                                }

                                // Red-book cards also stop on the first URL, so none of their
                                // exposure URLs is reported.
                                if (info.isRedBook()) {
                                    PictorialLog.logInfo(
                                        TAG,
                                        "red book card not report expose"
                                    )
                                    break
                                }

                                val adTrackBean = AdTrackBean.fromTrackingData(exposeTrackingData, url, info)
                                startReportAction(actionInfo, adTrackBean)
                            }
                            PictorialLog.logInfo(
                                TAG,
                                "[reportExposeAction] expose"
                            )
                        }
                    }
                    // Only new ads get the "expose" server log entry in this branch.
                    if (info.isNewAd()) {
                        ServerLogReport.reportAdActionLog(info, actionInfo, "expose", 0, 0)
                    }
                }

                "favor" -> {
                    // Like URLs are sent without any effective-period check.
                    val likeUrls = info.likeUrls
                    if (likeUrls != null && likeUrls.isNotEmpty()) {
                        for (url in likeUrls) {
                            // The tracking entry of type 6 is looked up again for each URL. The
                            // result is the same each time, because the data and the URLs do not
                            // change inside the loop.
                            val favorTrackingData = getTrackingData(
                                info,
                                6,
                                likeUrls
                            )
                            favorTrackingData.let {
                                val adTrackBean =
                                    AdTrackBean.fromTrackingData(favorTrackingData, url, info)
                                startReportAction(actionInfo, adTrackBean)
                            }
                        }
                    }
                    // Each favor also writes a "like" server log entry, even when there are no
                    // like URLs.
                    ServerLogReport.reportAdActionLog(info, actionInfo, "like", 0, 0)
                }

                "link_webview" -> {
                    // The webview status, loading time, stay time and URL are sent on the event,
                    // which fires before any tracking.
                    putInt("status", actionInfo.getStatus())
                        .putLong(
                            "loading_duration",
                            actionInfo.getLoadingDuration()
                        )
                        .putLong(
                            "stay_duration",
                            actionInfo.getStayDuration()
                        )
                        .putString("url", actionInfo.getUrl())
                        .fire()
                    val clickEndUrls = info.clickEndUrls
                    val clickEndCanReport =
                        (info.isNewAd() && info.isEffectivePeriod) || !info.isNewAd()
                    // Click-end URLs are sent with tracking entry 5 while the ad may report.
                    if (clickEndUrls != null && clickEndUrls.isNotEmpty() && clickEndCanReport) {
                        val clickTrackingData = getTrackingData(
                            info,
                            5,
                            clickEndUrls
                        )
                        clickEndUrls.forEach {
                            val adTrackBean =
                                AdTrackBean.fromTrackingData(clickTrackingData, it, info)


                            startReportAction(actionInfo, adTrackBean)
                        }
                    }
                    // The stay duration is passed to the server log as the cost time and cut to
                    // Int, which drops the high bits of a very large Long.
                    ServerLogReport.reportAdActionLog(
                        info,
                        actionInfo,
                        "clickEnd",
                        actionInfo.getStayDuration().toInt(),
                        0
                    )
                }

                "link_new_web" -> {
                    PictorialLog.logDebug(TAG, "actionInfo : " + actionInfo.getEventName())
                    // Same webview fields as link_webview, plus the channel.
                    putInt("status", actionInfo.getStatus())
                        .putLong(
                            "loading_duration",
                            actionInfo.getLoadingDuration()
                        )
                        .putLong(
                            "stay_duration",
                            actionInfo.getStayDuration()
                        )
                        .putString("url", actionInfo.getUrl())
                        .putInt("channel", actionInfo.getChannel())
                    // For channel 1, result is 0 when isCeiling is true and 1 otherwise.
                    if (actionInfo.getChannel() == 1) {
                        putInt(
                            "result",
                            if (actionInfo.isCeiling()) 0 else 1
                        )
                        // The way code comes from two flags. Fling up with long press gives 2 and
                        // fling up alone gives 0. Long press without fling up gives 3, and neither
                        // flag gives 1.
                        val way: Int = if (actionInfo.isFlingUp()) {
                            if (actionInfo.isLongPress()) 2 else 0
                        } else {
                            if (actionInfo.isLongPress()) 3 else 1
                        }
                        putInt("way", way)
                    }
                    // refer="12"时埋点content=消息内容
                    val referer = actionInfo.getReferer()
                    // refer is sent only when present. "12" adds the push message content, which
                    // is null when there is no push message. "4", "5", "8" and "9" add the
                    // picture's transparent value. Other referers add nothing more.
                    if (referer != null) {
                        putString("refer", referer)
                        when (referer) {
                            "12" -> {
                                val push = actionInfo.pushMessage
                                putString("content", push?.content)
                            }

                            "4",
                            "5",
                            "8",
                            "9" -> {
                                putString("transparent", info.transparent)
                            }
                        }
                    }
                    if (actionInfo.getAppRefer() != null) {
                        putString(
                            "app_refer",
                            actionInfo.getAppRefer()
                        )
                    }
                    if (actionInfo.getGroupId() != null) {
                        putString(
                            "groupId",
                            actionInfo.getGroupId()
                        )
                    }
                    // default_tab, completion and comm_num are always sent. The event fires after
                    // comm_num.
                    putInt(
                        "default_tab",
                        actionInfo.getDefaultTab()
                    )
                    putInt(
                        "completion",
                        actionInfo.getCompletion()
                    )
                    putInt(
                        "comm_num",
                        actionInfo.getShowedCommentCount()
                    )
                        .fire()
                    val clickEndUrls = info.clickEndUrls
                    // Uses the same effective-period rule as the other click-end branches.
                    if (clickEndUrls != null && clickEndUrls.isNotEmpty() &&
                        ((info.isNewAd() && info.isEffectivePeriod) || !info.isNewAd())
                    ) {
                        val clickTrackingData =
                            getTrackingData(
                                info,
                                5, clickEndUrls
                            )
                        clickEndUrls.forEach {
                            val adTrackBean =
                                AdTrackBean.fromTrackingData(clickTrackingData, it, info)
                            startReportAction(actionInfo, adTrackBean)
                        }
                    }
                    // The stay duration is cut to Int for the server log, as in link_webview.
                    ServerLogReport.reportAdActionLog(
                        info,
                        actionInfo,
                        "clickEnd",
                        actionInfo.getStayDuration().toInt(),
                        0
                    )
                }

                "link_app" -> {
                    // An app link sends no stat event. Only the click-end tracking and the server
                    // log run.
                    val clickEndUrls = info.clickEndUrls
                    val clickEndCanReport = (info.isNewAd() && info.isEffectivePeriod) || !info.isNewAd()
                    if (clickEndUrls?.isNotEmpty() == true && clickEndCanReport) {
                        val clickTrackingData = getTrackingData(
                            info,
                            5,
                            clickEndUrls
                        )
                        clickEndUrls.forEach {
                            val adTrackBean = AdTrackBean.fromTrackingData(clickTrackingData, it, info)
                            startReportAction(actionInfo, adTrackBean)
                        }
                    }
                    ServerLogReport.reportAdActionLog(
                        info,
                        actionInfo,
                        "clickEnd",
                        actionInfo.getStayDuration().toInt(),
                        0
                    )
                }
            }
        }
    }

    /**
     * 按打点分类分发上报图片行为
     * @param imageActionInfo
     * @param clickSceneSeq
     */
    fun reportImageAction(
        imageActionInfo: PicImageActionInfo,
        clickSceneSeq: ClickSceneSeq? = null
    ) {
        // For case type 2, when SlideDpManager reports a pictorial scheme, the action is marked
        // with dpjump 1 and its open source before dispatch.
        if (imageActionInfo.getCaseType() == 2) {
            val dpChecker = SlideDpManager
            if (dpChecker.isPictorialScheme) {
                imageActionInfo.setDpjump(1)
                imageActionInfo.setOpenFrom(dpChecker.openFrom)
            }
        }
        PictorialLog.logInfo(
            TAG,
            "reportImageAction, category:" + imageActionInfo.getCategory()
                    + ", info: " + imageActionInfo.toBriefString()
        )
        // The category is compared as text. Any other value, such as "10002" or "10005", is only
        // logged above and reports nothing.
        when (imageActionInfo.getCategory().toString()) {
            "10000" -> {
                reportImageShowAction(imageActionInfo)
            }

            "10001" -> {
                reportClickAction(imageActionInfo, clickSceneSeq)
            }

            "10003" -> {
                // Category "10003" skips the URL filling done for "10000" and goes straight to the
                // data lookup.
                findReportImageInfo(imageActionInfo)
            }

            "10004" -> {
                reportWallpaperAction(imageActionInfo)
            }

            "10006" -> {
                reportMagazineAction(imageActionInfo)
            }
        }
    }

    /**
     * 上报图片展示打点，主线程调用时切到协程中执行
     */
    fun reportImageShowAction(imageActionInfo: PicImageActionInfo) {

        // A local helper, so that the coroutine body and the direct call run the same
        // fill-and-report path.
        fun process(pictorialDataProxy: ImageDataActionReportManager, imageActionInfo: PicImageActionInfo) {
            pictorialDataProxy.fillUrlAndReport(imageActionInfo)
        }

        // On the main thread the work moves to the single-thread dispatcher, so the data lookup
        // does not run on the main thread. On any other thread it runs at once, inline.
        if (CommonUtils.isMainThread()) {
            // A new CoroutineScope is made for each call and is not kept, so nothing here can
            // cancel the launched work.
            CoroutineScope(PDispatcher.singleThreadDispatcher).launch {
                process(this@ImageDataActionReportManager, imageActionInfo)
            }
        } else {
            fillUrlAndReport(imageActionInfo)
        }
    }
    /**
     * 上报点击行为打点
     * @param actionInfo
     */
    fun reportInteractionClick(actionInfo: PicImageActionInfo) {
        // Fires the interaction click event and then sends that button's click tracking.
        StatEventBuilder.newStat().setEventName(
            "interaction_pictorial_click"
        ).setCategory("10001").apply {
            val basePictorialData =
                resolveBasePictorialData(actionInfo.getImageId(), actionInfo)
            // type stays -1 and clickUrls stays null for an unknown click type, or when the data
            // is not InteractionData.
            var type = -1
            var interactionUrl: String? = null
            val clickUrls: List<String>? = when (actionInfo.getClickType()) {
                "interaction_pictorial_image_click" -> {
                    type = 103
                    if (basePictorialData is InteractionData) {
                        interactionUrl = basePictorialData.button.imageClickInfo.linkUrl
                        basePictorialData.button.imageClickInfo.urlList
                    } else {
                        null
                    }
                }

                "interaction_pictorial_button_one_click" -> {
                    type = 101
                    if (basePictorialData is InteractionData) {
                        interactionUrl =
                            basePictorialData.button.buttonOneClickInfo.linkUrl
                        basePictorialData.button.buttonOneClickInfo.urlList
                    } else {
                        null
                    }
                }

                "interaction_pictorial_button_two_click" -> {
                    type = 102
                    if (basePictorialData is InteractionData) {
                        interactionUrl =
                            basePictorialData.button.buttonTwoClickInfo.linkUrl
                        basePictorialData.button.buttonTwoClickInfo.urlList
                    } else {
                        null
                    }
                }

                "interaction_pictorial_one_button_click" -> {
                    type = 104
                    if (basePictorialData is InteractionData) {
                        interactionUrl =
                            basePictorialData.button.buttonOneClickInfo.linkUrl
                        basePictorialData.button.buttonOneClickInfo.urlList
                    } else {
                        null
                    }
                }

                else -> null
            }
            // The URL is put even when it is null, that is, for an unknown click type.
            putString("url", interactionUrl)
            // The chosen type is also stored on the action as its click element.
            actionInfo.setClickElement(type)
            putInt("type", type)
            // The descriptive fields are added only when picture data was found. type is written
            // once more inside this chain.
            if (basePictorialData != null) {
                putString("id", actionInfo.getImageId())
                    .putString(
                        "imageCategory",
                        ListTextUtils.toText(basePictorialData.group?.category)
                    )
                    .putString(
                        "label",
                        ListTextUtils.toText(basePictorialData.label)
                    )
                    .putInt("case", actionInfo.getCaseType())
                    .putInt(
                        "pictype",
                        PictorialDataUtils.getCardType(basePictorialData)
                    )
                    .putInt("linktype", actionInfo.getLinkTypeStat())
                    .putInt("type", type)
            }
            fire()

            // No data gives false, so click tracking needs resolved data that is not a new ad, or
            // a new ad inside its period.
            val clickEndCanReport =
                (basePictorialData?.run { (isNewAd() && isEffectivePeriod) || !isNewAd() } ?: false)
            if (clickUrls != null && clickUrls.isNotEmpty() && clickEndCanReport) {
                // Uses tracking entry 2, or a new entry made from this button's URLs.
                val clickTrackingData = getTrackingData(
                    basePictorialData,
                    2,
                    clickUrls
                )
                clickUrls.forEach { url ->
                    val adTrackBean = AdTrackBean.fromTrackingData(clickTrackingData, url, basePictorialData)
                    startReportAction(actionInfo, adTrackBean)
                }
            }

            // The "click" server log is always sent, even with null data or an unknown click type.
            ServerLogReport.reportAdActionLog(basePictorialData, actionInfo, "click", 0, 0)
        }
    }

    fun reportMagazineAction(actionInfo: PicImageActionInfo) {
        // The action's own event name becomes the log's sub type.
        sendMagazineLog(actionInfo, actionInfo.getEventName())
    }

    /**
     * 上报杂志二级入口日志打点
     * @param actionInfo  imageInfo
     * @param subType     subType
     */
    @SuppressLint("CheckResult")
    fun sendMagazineLog(actionInfo: PicImageActionInfo, subType: String?) {
        val picLog = PicLog()
        val subJson = JSONObject()
        // A JSONException here is printed and swallowed. Any fields put before the failing one
        // stay in the JSON that is sent.
        try {
            subJson.put("mediaId", actionInfo.getMediaId())
            subJson.put("subType", subType)
            subJson.put("imageId", actionInfo.getImageId())
            subJson.put("groupId", actionInfo.getGroupId())
            // The date is the current time, formatted with its time zone.
            subJson.put("date", DateUtils2.formatDateTimeWithZone(System.currentTimeMillis()))
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        // Special media types go to the adLog path, except for the two details-page sub types.
        // Every other case goes to the log path.
        picLog.setUrl(
            if (PictorialConstants.isSpecialMediaType(actionInfo.getGroupType())
                && ("detailsPageOpenTime" != subType && "detailsPageOpenCode" != subType)
            ) {
                "/magzineStatistic/adLog"
            } else {
                "/magzineStatistic/log"
            }
        )
        picLog.setLogType(subType)
        // The user source is read from the local records and falls back to the login service when
        // empty. This is the only place where the lazy loginService is resolved.
        val userSourceObj = LocalRecordManager.getInstance().readValue(
            "LocalRecords",
            "user_source", ""
        )
        var userSource = userSourceObj as String
        if (TextUtils.isEmpty(userSource)) {
            userSource = loginService.getUserSource()
        }
        picLog.setSource(userSource)
        picLog.setLog(subJson.toString())
        // The finished PicLog goes out through ServerLogReport.reportLogNode.
        ServerLogReport.reportLogNode(picLog)
    }

    /**
     * Fires a music_play event with the play time and the target URL, then sends a server log
     * entry.
     */
    fun reportMusicPlay(actionInfo: PicImageActionInfo) {
        val statEvent = StatEventBuilder.newStat().setEventName(
            "music_play"
        ).setCategory("10001")
        // The data is resolved by id here for the event fields.
        val basePictorialData = resolveBasePictorialData(actionInfo.getImageId(), actionInfo)
        // Category and label fall back to "" when ListTextUtils.toText gives null, and the URL
        // falls back to "" too.
        statEvent.putInt("type", actionInfo.getType())
            .putString(
                "id",
                actionInfo.getImageId()
            )
            .putString(
                "imageCategory",
                ListTextUtils.toText(basePictorialData?.group?.category) ?: ""
            )
            .putString(
                "label",
                ListTextUtils.toText(basePictorialData?.label) ?: ""
            )
            .putInt("case", actionInfo.getCaseType())
            .putLong("music_time", actionInfo.getMusicPlayDuration())
            .putString("url", actionInfo.getToUrl() ?: "")
            .fire()
        // The server log uses only the data attached to the action, not the data resolved above.
        ServerLogReport.reportAdActionLog(
            actionInfo.getPictorialData(),
            actionInfo,
            "music_play",
            0,
            0
        )
    }

    /**
     * 上报壁纸相关打点
     * @param actionInfo
     */
    fun reportWallpaperAction(actionInfo: PicImageActionInfo) {
        // A null event name reports nothing.
        actionInfo.getEventName()?.let { eventName ->
            StatEventBuilder.newStat().setEventName(eventName).setCategory("10004").apply {
                // Only "switch_wallpaper", which adds the action status, and "mag_icon_show" fire.
                // Other names in this category build an event but never send it.
                when (eventName) {
                    "switch_wallpaper" -> {
                        putInt(
                            "status",
                            actionInfo.getStatus()
                        ).fire()
                    }

                    "mag_icon_show" -> {
                        fire()
                    }
                }
            }
        }
    }

    /**
     * 上报点击事件
     * @param actionInfo
     */
    fun reportClickAction(
        actionInfo: PicImageActionInfo,
        clickSceneSeq: ClickSceneSeq?
    ) {
        val subType = actionInfo.getEventName()
        // An empty or null sub type ends the method. The explicit null check lets the when below
        // work with a non-null String.
        if (TextUtils.isEmpty(subType).not() && subType != null) {
            when (subType) {
                "interaction_pictorial_click" -> reportInteractionClick(actionInfo)

                "music_play" -> reportMusicPlay(actionInfo)

                "mag_icon_click" -> reportMagIconClick()

                "save" -> {
                    // A save sends only a server log entry, with no stat event.
                    val basePictorialData =
                        resolveBasePictorialData(actionInfo.getImageId(), actionInfo)
                    ServerLogReport.reportAdActionLog(
                        basePictorialData,
                        actionInfo,
                        "save",
                        0,
                        0
                    )
                }

                "voice" -> reportVoice(actionInfo)

                "click_ad" -> {
                    // An ad click sends only a server log entry, with the resolved data.
                    val basePictorialData =
                        resolveBasePictorialData(actionInfo.getImageId(), actionInfo)
                    ServerLogReport.reportAdActionLog(basePictorialData, actionInfo, "click_ad", 0, 0)
                }

                "dislike" -> {
                    // A dislike without an image id sends nothing. With an id, the stat event
                    // always fires, and the server log is also sent only when the reason is 1.
                    if (TextUtils.isEmpty(actionInfo.getImageId()).not()) {
                        reportDislike(actionInfo)
                        if (actionInfo.getReason() == 1) {
                            ServerLogReport.reportAdActionLog(
                                actionInfo.getPictorialData(),
                                actionInfo,
                                "dislike",
                                0,
                                0
                            )
                        }
                    }
                }

                "video_progress" -> reportVideoProgress(actionInfo)

                else -> {}
            }
        }
    }

    /**
     * 设置Interaction的url
     *
     * @param actionInfo
     * @param modelStat
     */
    fun setInteractionUrls(
        actionInfo: PicImageActionInfo,
        modelStat: StatEventBuilder
    ) {
        // Only interaction data is read. Any other data, or none, adds no URL fields.
        val imageData: BasePictorialData? = actionInfo.getPictorialData()
        if (imageData is InteractionData) {
            // imageClick
            val clickUrl = imageData.button?.imageClickInfo?.linkUrl
            if (!clickUrl.isNullOrEmpty()) {
                // The image click and button one links are both written under the key url1. When
                // both are present, button one's link is written second.
                modelStat.putString("url1", clickUrl)
                PictorialLog.logDebug(
                    TAG,
                    "setInteractionUrl imageClickInfo: $clickUrl"
                )
            }
            // sparkButtonClick
            val sparkButtonClick =
                imageData.button?.buttonOneClickInfo?.linkUrl
            if (!sparkButtonClick.isNullOrEmpty()) {
                modelStat.putString("url1", sparkButtonClick)
                PictorialLog.logDebug(
                    TAG,
                    "setInteractionUrl buttonOneClickInfo: $sparkButtonClick"
                )
            }
            // detailButtonClick
            val detailButtonClick =
                imageData.button?.buttonTwoClickInfo?.linkUrl
            if (!detailButtonClick.isNullOrEmpty()) {
                // Button two's link is the only one written under url2.
                modelStat.putString("url2", detailButtonClick)
                PictorialLog.logDebug(
                    TAG,
                    "setInteractionUrl buttonTwoClickInfo: $detailButtonClick"
                )
            }
        }
    }

    /**
     * 替换链接中的占位符后上报广告监测链接
     * @param info 图片行为信息
     * @param adTrackBean 监测链接信息
     */
    @Deprecated("新代码请使用AdTrackingUtil中的方法")
    @SuppressLint("CheckResult")
    @Synchronized
    fun startReportAction(
        info: PicImageActionInfo,
        adTrackBean: AdTrackBean
    ) {
        // An empty URL returns before any logging or routing.
        val url = adTrackBean.url
        if (TextUtils.isEmpty(url)) {
            return
        }
        try {
            PictorialLog.logDebug(
                TAG,
                "[startReportAction] originUrl: $url, \n info: $info"
            )
            // Placeholders in the URL are filled in from the action through ImageUrlReplacer,
            // using the application context.
            val context = BaseApplication.getInstance()
            val reqUrl = ImageUrlReplacer.replacePlaceholders(context, url, info)
            // The bean is changed in place, so the caller's AdTrackBean holds the replaced URL
            // afterwards.
            adTrackBean.url = reqUrl
            PictorialLog.logDebug(TAG, "[startReportAction] reqUrl= $reqUrl")
            // Errors reported through the callback are logged with the replaced URL and counted
            // under error code 306.
            fun onError(error: Throwable) {
                val errorMsg =
                    "[startReportAction] onError = ${error.message} reqUrl= $reqUrl "
                PictorialLog.logInfo(TAG, errorMsg)
                AdErrorUtil.statError(
                    306,
                    errorMsg
                )
            }
            (ReadyGate.awaitInstance()
                .build("/ad/track")
                .navigation() as IAdTrackReportManager)
                .report(adTrackBean, ::onError)
        } catch (e: Exception) {
            // Exceptions thrown while replacing or routing are caught here and counted under error
            // code 307. The method is @Synchronized, so calls on one manager never overlap.
            val errorMsg = "[startReportAction] error = ${e.message}"
            PictorialLog.logVerbose(TAG, errorMsg)
            AdErrorUtil.statError(
                307,
                errorMsg
            )
        }
    }

    companion object {
        /**
         * The log tag shared by every log line in this manager.
         */
        private const val TAG = "ImageDataActionReportManager"
    }
}
