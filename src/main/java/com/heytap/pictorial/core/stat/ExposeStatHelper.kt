/*
 * Builds and sends exposure statistics for pictorial cards. reportShow fills a show event and
 * reportShowEnd a show-end event on a StatEventBuilder the caller passes in, and each ends with
 * fire(). Both take a card type from PictorialDataUtils.getCardType, report type 22 as 0 for mixed
 * focus-article first pages and column covers, then add fields keyed on actionInfo.caseType, the
 * card type and data flags, plus AB/ABC numbers looked up by image id. The two wallpaper fields
 * are cleared and possibly refilled only by reportShow's case 1 branch. reportShowEnd's case 1
 * branch reads them, so it reports the values left by the latest case 1 show. Stream-video actions
 * have their caseType changed to 2 on the passed actionInfo before any case field is written.
 */
package com.heytap.pictorial.core.stat

import android.os.Build

import com.heytap.pictorial.PicImageActionInfo
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.atlas.AtlasCardHolder
import com.heytap.pictorial.common.MMKVHelper
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common.VersionUtil
import com.heytap.pictorial.common_ui.utils.LinkItemUtils
import com.heytap.pictorial.common_ui.utils.SlidePictorialUtil
import com.heytap.pictorial.core.R
import com.heytap.pictorial.core.bean.ABCInfo
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.FocusArticleList
import com.heytap.pictorial.core.bean.LightAppData
import com.heytap.pictorial.core.bean.LinkType
import com.heytap.pictorial.core.bean.UniqueImageKey
import com.heytap.pictorial.core.getTransparentShowEndText
import com.heytap.pictorial.core.utils.LocalRecordManager
import com.heytap.pictorial.core.utils.MiniGameCardHelper
import com.heytap.pictorial.mainapp._api.IOtherFunctionService
import com.heytap.pictorial.slidepicture._api.IUserCollectService
import com.heytap.pictorial.stats.ColumnStats
import com.heytap.pictorial.stats.StatEventBuilder
import com.heytap.pictorial.stat.StatUtil
import com.heytap.pictorial.utils.ABCInfoManager
import com.heytap.pictorial.utils.ABInfoManager
import com.heytap.pictorial.utils.DynamicWallpaperChecker
import com.heytap.pictorial.utils.FocusArticleCardStatUtils
import com.heytap.pictorial.utils.JsonUtils
import com.heytap.pictorial.utils.PictorialDataUtils
import com.heytap.pictorial.utils.PictorialTypeResolver
import com.heytap.pictorial.utils.UIControlUtil
import com.heytap.pictorial.utils.UserManager2
import com.heytap.pictorial.utils.WaterFrequentUtil
import com.heytap.pictorial.utils.booleanToInt
import com.heytap.pictorial.wallpaper._api.WallpaperService

import app.poll.ServerConfigManager

import router.ServiceRouter

import java.text.SimpleDateFormat
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.Locale

object ExposeStatHelper {
    private const val TAG = "ShowAndShowEndEventStat"
    /**
     * Transparent text of the current lock-screen wallpaper. reportShow sets it in case 1 only
     * when the wallpaper service reports the image as present and the triple's first flag is true.
     * Both report methods then use it as the transparent field for cards whose image exists in the
     * wallpaper service.
     */
    var wallpaperTransparent = ""
        private set
    /**
     * Text group id captured together with wallpaperTransparent. reportShow writes it as
     * txt_groupid and falls back to the group's bright-screen text group id when it is empty.
     */
    var wallpaperTextGroupId = ""
        private set

    /**
     * Picks the button URL for a show event. WECHAT links take the URL from the bottom link pair
     * of the action's own pictorial data. Focus-article cards take the first detail link item's
     * URL, or an empty string when that item is null. Every other card keeps actionInfo.url.
     */
    private fun resolveOpenUrl(actionInfo: PicImageActionInfo, info: BasePictorialData): String? {
        var openUrl = actionInfo.url
        if (actionInfo.linkType == LinkType.WECHAT) {
            openUrl = LinkItemUtils.getLinkUrl(actionInfo.pictorialData.bottomLinkPair)
        } else if (info.isCardContainsFocusArticle()) {
            val detailLinkItems = info.detailLinkItems
            // With a null or empty detail list, the action URL is kept rather than cleared.
            if (detailLinkItems != null && detailLinkItems.size > 0) {
                val linkItem = detailLinkItems[0]
                openUrl = linkItem?.url ?: ""
            }
        }
        PictorialLog.logDebug(TAG, "openUrl=$openUrl")
        return openUrl
    }

    /**
     * Recomputes stay time from the timestamps SlidePictorialUtil stored for this image key; with
     * no stored array the reported stayDuration comes back unchanged. If index 2 is later than
     * index 1, the span is index 3 minus index 2. Otherwise, if index 1 is not after index 3, it
     * is index 3 minus index 1, else 0. The reported stayDuration acts as an upper bound on the
     * result.
     */
    private  fun getRealStayDuration(stayDuration: Long,data : BasePictorialData): Long {
        val timeArr = SlidePictorialUtil.getImageTimestamps(UniqueImageKey.createImageKey(data))
        if(timeArr != null){
            PictorialLog.logDebug(TAG, "getRealStayDuration timeArr = " + timeArr.contentToString())
            // A zero at index 1 yields 0. reportShowEnd then substitutes the reported stayDuration
            // when that is positive.
            if(timeArr[1] == 0L){
                return 0
            }
            // a negative span counts as zero
            val realDuration = (if(timeArr[2]> timeArr[1]) timeArr[3]-timeArr[2] else if(timeArr[1]<=timeArr[3]   ) timeArr[3]-timeArr[1] else 0L).coerceAtLeast(0L)
            // Example: timestamps [t0, 1000, 1500, 4000] give 4000 - 1500 = 2500 because index 2
            // is after index 1. With stayDuration 3000 the result is 2500; with stayDuration 2000
            // the bound wins and 2000 is returned.
            if(realDuration <= stayDuration){
                return realDuration
            }
        }

        return stayDuration
    }

    // 订阅状态
    fun getSubscriptionStatus(data: BasePictorialData): Int = when(data.group?.subscribeInfo){
        null -> 0   // 无订阅信息
        else -> when(data.group?.subscribeStatus){
            0 -> 1
            else -> 2
        }
    }

    /**
     * Returns a single watermark code, taking the first condition that matches in this order. A
     * light tip id gives 4, the first image of a template group gives 6 and jsonData watermarkType
     * 1 gives 3. A scene watermark URL with watermarkType 2 gives 2, which frequency control can
     * raise to 5. A weather card gives 1, anything else 0. The order matters: a card that is both
     * a template-group first image and a weather card reports 6.
     */
    fun getScreenWatermark(info: BasePictorialData, actionInfo: PicImageActionInfo): Int {
        var screenWatermark = 0
        val caseType = actionInfo.caseType
        if (!actionInfo.lightTipId.isNullOrEmpty()) {
            screenWatermark = 4
        } else if (info.isFirstImageInTemplateImageGroup) {
            screenWatermark = 6
        } else if (info.jsonData != null && info.jsonData?.watermarkType == 1) {
            screenWatermark = 3
        } else if ((SlidePictorialUtil.instance.hasWatermarkUrlScene0Or1(info) && caseType != 1
                    || SlidePictorialUtil.instance.hasWatermarkUrlScene0Or2(info) && caseType == 1)
            && info.jsonData?.watermarkType == 2
        ) {
            // Reached when the scene check matching the case holds and watermarkType is 2. Case 1
            // uses the scene 0-or-2 check and every other case the 0-or-1 check, since && binds
            // tighter than || in the condition.
            screenWatermark = 2
            // Case 1 consults frequency control with SCENE_TYPE_B and case 2 with SCENE_TYPE_A; a
            // true result turns the code into 5. Any other case keeps 2.
            if (caseType == 1 && WaterFrequentUtil.getInstance()
                    .checkFrequencyControl(
                        info.jsonData?.waterMarkInfo?.id, WaterFrequentUtil.SCENE_TYPE_B, info
                            .groupId
                    )
            ) {
                screenWatermark = 5
            }
            if (caseType == 2 && WaterFrequentUtil.getInstance()
                    .checkFrequencyControl(
                        info.jsonData?.waterMarkInfo?.id,
                        WaterFrequentUtil.SCENE_TYPE_A,
                        info.groupId
                    )
            ) {
                screenWatermark = 5
            }
        } else if (info.group?.isWeatherCard == true) {
            screenWatermark = 1
        }
        return screenWatermark
    }

    /**
     * Writes template. For picType 0, the first image of a template group gives 1 in case 1 and 2
     * in any other case. For picType 8 or 9, that image gives 1 only in case 1. Every other
     * combination writes 0.
     */
    private fun putTemplateStat(info: BasePictorialData, actionInfo: PicImageActionInfo, modelStat: StatEventBuilder) {
        var template = 0
        if (info.picType == 0) {
            template = if (info.isFirstImageInTemplateImageGroup) if (actionInfo.caseType == 1) 1 else 2 else 0
        } else if ((info.picType == 8 || info.picType == 9) && info.isFirstImageInTemplateImageGroup
        ) {
            template = if (actionInfo.caseType == 1) 1 else 0
        }
        modelStat.putInt("template", template)
    }

    /**
     * Writes polymer_id as the aggregation id of the card's focus article list, or "0" when there
     * is none. For a mixed first page or column cover, id is the image id. Otherwise id is the
     * group ids of all focus article cards joined with underscores, e.g. groups A and B give
     * "A_B", and the value is null when the list or its cards are missing.
     */
    fun putFocusArticleIds(
        info: BasePictorialData,
        modelStat: StatEventBuilder
    ) {
        modelStat.putString("polymer_id", FocusArticleList.from(info)?.get()?.literalAggregationId ?: "0")
        when {
            info.isMixFocusArticleFirstPage() || info.isColumnCover -> modelStat.putString(
                "id",
                info.imageId
            )
            else -> modelStat.putString(
                "id",
                FocusArticleList.from(info)?.get()?.focusArticleCards?.map {
                    it.groupId
                }?.joinToString(separator = "_")
            )
        }
    }

    /**
     * Writes content_form as "1" for a brand ad, "2" for a performance ad and "0" otherwise,
     * including when pictorialData is null. A card that is both kinds of ad counts as a brand ad
     * because that test runs first.
     */
    fun putContentForm(info: PicImageActionInfo, modelStat: StatEventBuilder) {
        when {
            info.pictorialData?.isBrandAd == true -> modelStat.putString(
                "content_form",
                "1"
            )
            info.pictorialData?.isPerformanceAd() == true -> modelStat.putString(
                "content_form",
                "2"
            )
            else -> modelStat.putString(
                "content_form",
                "0"
            )
        }
    }

    /**
     * Copies the theme id, type and origin type from the card promote info's theme content. Each
     * defaults to 0 when any link in the chain is null. Both report methods call it only for card
     * type 26.
     */
    private fun putThemeStat(
        info: BasePictorialData,
        modelStat: StatEventBuilder
    ) {
        modelStat.putLong(
            "theme_id",
            info.jsonData?.cardPromoteInfo?.themeContent?.themeContentId ?: 0L
        )
        modelStat.putInt("theme_type", info.jsonData?.cardPromoteInfo?.themeContent?.type ?: 0)
        modelStat.putInt(
            "theme_origin_type",
            info.jsonData?.cardPromoteInfo?.themeContent?.originType ?: 0
        )
    }

    /**
     * Writes pit_type as 2 for an operation slide pit, 1 for an operation stub, else 0. The
     * slide-pit test runs first, so a card matching both reports 2.
     */
    private fun putSlidePitStat(
        modelStat: StatEventBuilder,
        info: BasePictorialData
    ) {
        var pitType = 0
        pitType = when {
            info.isOpSlidePit() -> {
                2
            }
            info.isOpStub() -> {
                1
            }
            else -> {
                0
            }
        }
        modelStat.putInt(
            "pit_type",
            pitType
        )
        // 上报运营配置在下滑区的优先级
        if (pitType == 2) {
            // Priority stays -1 when the slide pit config or its orderNum is absent.
            var priority = -1
            info.group?.jsonData?.slidePitConfig?.opConfig?.orderNum?.let {
                priority = it
            }
            modelStat.putInt("pit_priority", priority)
        }
    }

    /**
     * Fills and fires a show-end event. Light-app fields come first, then stay durations,
     * case-specific fields, AB/ABC numbers, channel, ad and container fields, and fire() comes
     * last. It also changes the passed actionInfo: realStayDuration is set on every call, and
     * stream-video actions are switched to case 2 with the stream video channel name.
     */
    fun reportShowEnd(
        info: BasePictorialData,
        actionInfo: PicImageActionInfo,
        modelStat: StatEventBuilder
    ) {
        // Declared as var because type 22 is reported as 0 further down for mixed first pages and
        // column covers.
        var pictorialType = PictorialDataUtils.getCardType(info)

        if (info is LightAppData) {
            // The load fields are written only when lightAppRpkLoad is neither -100 nor -10086.
            // The type-13 and type-23/24 checks after this block run either way.
            if (actionInfo.lightAppRpkLoad != -100
                && actionInfo.lightAppRpkLoad != -10086
            ) {
                modelStat.putInt(
                    "lightapp_rpk_load",
                    actionInfo.lightAppRpkLoad
                )
                modelStat.putInt(
                    "lightapp_expose",
                    actionInfo.lightAppExpose
                )
                // dranemex_type is left out for third-party light app cards, but the draneMexType
                // sub-branches below still run for them.
                if (!info.isThirdPartyLightAppCard) {
                    modelStat.putInt(
                        "dranemex_type",
                        actionInfo.draneMexType
                    )
                }
                // Unlike reportShow, list_type here comes from the card's getRankingType() rather
                // than actionInfo.listType.
                if (actionInfo.draneMexType == 4) {
                    modelStat.putInt(
                        "list_type",
                        info.getRankingType()
                    )
                } else if (actionInfo.draneMexType == 3) {
                    modelStat.putInt(
                        "dranemex_type_sort",
                        actionInfo.draneMexTypeSort
                    )
                    if (info.isRedBook()) {
                        info.jsonData?.redBookExtraData?.let {
                            modelStat.putInt(
                                "account_group",
                                it.selectionStatus
                            )
                        }
                    }
                } else if (actionInfo.draneMexType == 5) {
                    // card_type is 2 for e-commerce, 3 for a coupon ad and 1 otherwise. E-commerce
                    // is tested first.
                    modelStat.putInt(
                        "card_type",
                        if (info.isECommerceCard) 2 else if (info.isCouponAdCard) 3 else 1
                    )
                }
                modelStat.putString(
                    "light_app_code",
                    VersionUtil.lightAppVersion
                )
            }
            // Off the 10 UI style, type 13 gets content_form and types 23/24 get adid here. On the
            // 10 UI style, the block near the end adds them only for types 1 and 10.
            if (pictorialType == 13
                && !UIControlUtil.is10UIStyle()) {
                putContentForm(actionInfo, modelStat)
            }
            if (pictorialType == 23
                || pictorialType == 24) {
                if(!UIControlUtil.is10UIStyle()){
                    modelStat.putString("adid", info.group?.originGroupId)
                }
            }
            PictorialLog.logInfo(
                TAG,
                "rpk load " + actionInfo.lightAppRpkLoad + " , h5 load " + actionInfo.lightAppExpose
            )
        }
        // realStayDuration starts as the timestamp-based value. If that is 0 while the reported
        // stayDuration is positive, the reported value is used. Example: stayDuration 3000 with a
        // zero at timestamp index 1 first gives 0, then 3000.
        actionInfo.realStayDuration = getRealStayDuration(actionInfo.stayDuration, info)
        if (getRealStayDuration(actionInfo.stayDuration, info)== 0L &&  actionInfo.stayDuration > 0L) {
            actionInfo.realStayDuration = actionInfo.stayDuration
        }

        // The remap to 0 also routes these cards into the container_type branch near the end.
        if (pictorialType == 22 &&
            (info.isMixFocusArticleFirstPage() || info.isColumnCover)) {
            pictorialType = 0
        }

        // 流媒体
        if (actionInfo.isStreamVideo) {
            // The case is overridden before "case" is written, so a stream video follows the case
            // 2 branch and reports the stream video channel name.
            actionInfo.caseType = 2
            modelStat.putInt("request_scene", 6)
            actionInfo.interestChannelName = BaseApplication.instance.getString(R.string.stream_video)
        }
        if (pictorialType == 26
            ) {
            putThemeStat(info, modelStat)
        }
        if (pictorialType == 17) {
            modelStat.putInt("weather_card_type", if (info.group?.isWeatherCardV1 == true) 0 else 1)
        }

        // game_expose is the cached game status, defaulting to 1 when no status bean exists. For
        // status 1, game_expose_time is the time elapsed since loadStartTime; otherwise it is the
        // stored loadDuration. Example: loadStartTime 10000 ms before now gives 10000, and no bean
        // gives 0.
        if (pictorialType == 29) {
             val data = MiniGameCardHelper.getGameStatusBean(info.groupId)
            val gameStatus = data?.status ?: 1
            modelStat.putInt("game_expose", gameStatus)
            val exposureTime = if (gameStatus == 1) {
                data?.let { System.currentTimeMillis().minus(it.loadStartTime) } ?: 0L
            }else{
                data?.loadDuration ?: 0L
            }
            modelStat.putLong("game_expose_time", exposureTime)
        } else if (pictorialType == 33) {
            modelStat.putString("picset_id", info.galleryNewImageId)
            modelStat.putString("picset_groupid", info.galleryGroupId)
        }
        // Fields written for every card. The case 1 branch below may overwrite transparent.
        modelStat.putInt("content_link_ad", if (info.isContentLinkAd) 1 else 0)
            .putInt("case", actionInfo.caseType).putInt("pictype", pictorialType)
            .putLong("stay_duration", actionInfo.stayDuration)
            .putLong("real_stay_duration", actionInfo.realStayDuration)
            .putString("transparent", info.getTransparentShowEndText())
            .putString("groupId", info.groupId)

        PictorialLog.logInfo(TAG,"show end  pictype: " + PictorialDataUtils.getCardType(info))

        if (actionInfo.caseType == 2) {
            modelStat.putInt("type", actionInfo.type).putInt("slidetype", actionInfo.slideType)
            if (info.isAtlasCard) {
                // Atlas fields come from AtlasCardHolder's current card, not from info.
                modelStat.putString("atlas_id", AtlasCardHolder.getCardId())
                    .putString("atlas_name", AtlasCardHolder.getCardName())
                    .putString(
                        "follow_status",
                        AtlasCardHolder.getSubscribeState()
                    )
            }

            if (info.isExploreCard) {
                // The card ids string is wrapped in braces, so "x" becomes "{x}". A non-null group
                // sourceId further down replaces this content_id.
                modelStat.putString(
                    "content_id",
                    "{" + PictorialDataUtils.getCardIds(info) + "}"
                )
                modelStat.putString(
                    "id",
                    info.jsonData?.cardPromoteInfo?.exploreCardInfoList?.get(0)?.exploreData?.imageId
                )
            }
            putSlidePitStat(modelStat, info)
        } else if (actionInfo.caseType == 3) {
            modelStat.putString("clicktype", actionInfo.clickType)
                .putInt("slidetype", actionInfo.slideType)
        } else if (actionInfo.caseType == 1) {
            modelStat.putInt("p_aod", actionInfo.paod)
            modelStat.putInt("type", actionInfo.type)

            // With as?, a missing wallpaper service gives null, so imageId below is null and the
            // group's screenTransparent is used. The other-function service is cast with plain as.
            val wallpaper = ReadyGate.awaitInstance()
                .build("/pictorial/wallpaper")
                .navigation()
                    as? WallpaperService

            val other = ServiceRouter.getInstance()
                .build("/mainapp/other_function")
                .navigation() as IOtherFunctionService

            if (other.isScreenTextSwitchOn(BaseApplication.instance, info)
            ) {
                val brightScreenText = info.group?.jsonData?.brightScreenText?.screenTransparent
                // transparent is replaced only when the group's bright-screen transparent or the
                // card's lightScreenTransparent is non-empty. If the image exists in the wallpaper
                // service, the wallpaperTransparent saved by reportShow is used; otherwise the
                // group value is used, which can be null when only lightScreenTransparent was set.
                if ( !brightScreenText.isNullOrEmpty() || !info.lightScreenTransparent.isNullOrEmpty()) {
                    val imageId = wallpaper?.isImageExist(info.imageId)

                    if (imageId == true) {
                        modelStat.putString(
                            "transparent",
                            wallpaperTransparent
                        )
                    } else {
                        modelStat.putString(
                            "transparent",
                            info.group?.jsonData?.brightScreenText?.screenTransparent
                        )
                    }


                }
            }

            // wallpaper_switch_state is 1 for a dynamic wallpaper, 2 for a default keyguard
            // without one, and 0 otherwise.
            val wwallpaperSystemSwitchStatus = if (DynamicWallpaperChecker.isDynamicWallpaper()){
                1
            } else if (UserManager2.getInstance().isDefaultKeyguard && !DynamicWallpaperChecker.isDynamicWallpaper()){
                2
            }else{
                0
            }

            modelStat.putInt("wallpaper_switch_state", wwallpaperSystemSwitchStatus)
        }

        // ABC上报
        val abInfo = ABInfoManager.getInstance().getAbByImageId(actionInfo.imageId)
        // show_num comes from the AB record for the image id. When none is found, show-end leaves
        // the field out, whereas reportShow writes "exception".
        if (abInfo != null) {
            PictorialLog.logDebug(TAG, "[reportExposeAction] show_end getAB = " + abInfo.AB)
            modelStat.putString("show_num", abInfo.AB)
        } else {
            PictorialLog.logDebug(TAG, "[reportExposeAction] show_end failed abInfo = $abInfo")
            PictorialLog.logDebug(
                TAG, "[reportExposeAction] show_end failed imageId = " +
                        actionInfo.imageId
            )
        }
        val abcInfo: ABCInfo? = ABCInfoManager.getInstance().findInfoByImageId(actionInfo.imageId)
        // new_show_num concatenates the ABC string, the AB record's b and the ABC record's e, e.g.
        // "X", "Y", "Z" give "XYZ". Both records must exist.
        if (abcInfo != null && abInfo != null) {
            PictorialLog.logDebug(
                TAG,
                "[reportExposeAction] new show_end getABC = " + abcInfo.ABC + abInfo.b + abcInfo.e
            )
            modelStat.putString("new_show_num", abcInfo.ABC + abInfo.b + abcInfo.e)
        } else {
            PictorialLog.logDebug(
                TAG,
                "[reportExposeAction] new show_end failed imageId = " + actionInfo.imageId
            )
        }

        // pic_from is skipped for a builder whose event is named show_end and written for any
        // other event name.
        if (modelStat.eventName != "show_end") {
            modelStat.putInt(
                "pic_from",
                PictorialTypeResolver.getPictorialType(
                    info
                )
            )
        }

        if (actionInfo.sourceType != "0") {
            modelStat.putString("queue", actionInfo.sourceType)
        }

        // Case 4 removes show_num, but the push-click check that follows puts it back as the push
        // position.
        if (actionInfo.caseType == 4) {
            modelStat.removeAttribute("show_num")
        }

        if (actionInfo.isFromPushClick) {
            modelStat.putInt("show_num", actionInfo.pushClickPosition)
        }

        if (actionInfo.caseType == 4 || actionInfo.caseType == 2) {
            modelStat.putString("channel_name", actionInfo.interestChannelName)
            modelStat.putLong("channel_id", actionInfo.interestChannelId.toLong())
        }

        if (info.isInformationCard()) {
            modelStat.putString("origin_news_id", info.getOriginNewsId())
        }

        val isMusicCard = info.isMusicCard()
        if (isMusicCard) {
            val id = info.musicCardData?.itemId ?: ""
            modelStat.putString("music_id", id)
            // cover_loading reuses dataIndex. Only a value of 1 counts as loaded and gets a
            // loading_time from StatUtil; any other value reports 0.
            modelStat.putInt("cover_loading", actionInfo.dataIndex)
            val loadSuc = actionInfo.dataIndex == 1
            val loadingTime = if (loadSuc) StatUtil.instance.getLoadingDuration(info) else 0L
            modelStat.putLong("loading_time", loadingTime)
        }

        if (info.isCardContainsFocusArticle()) {
            putFocusArticleIds(info, modelStat)
        }

        // A non-null sourceId overrides the content_id set for explore cards above.
        info.group?.jsonData?.sourceId?.let {
            modelStat.putString("content_id", it)
        }

        if (info.isNewAd()) {
            // 是否是有效期的卡 0：非有效期 1:有效期
            modelStat.putInt("effective", if (info.isEffectivePeriod) 1 else 0)
            // On the 10 UI style, request ids for new ads come from mixSortInfo when present.
            // Otherwise reqId and traceId come from adExtraInfo, and ad_request_id is left out.
            if (UIControlUtil.is10UIStyle()) {
                val mixSortInfo = info.group?.jsonData?.mixSortInfo
                if (null != mixSortInfo) {
                    modelStat.putString("request_id", mixSortInfo.requestId)
                    modelStat.putString("traceid", mixSortInfo.traceid)
                    modelStat.putString("ad_request_id", mixSortInfo.adRequestId)
                } else {
                    info.group?.jsonData?.adExtraInfo?.let {
                        modelStat.putString("request_id", it.reqId)
                        modelStat.putString("traceid", it.traceId)
                    }
                }
            }
        }

        modelStat.putLong("subscription_id", info.group?.subscribeId ?: 0L)

        if (info.group?.isActivityGroup == true) {
            modelStat.putString("activity_id", info.group?.activityDetailInfo?.activityInfo?.activityId)
            modelStat.putString("cards_id", info.group?.activityDetailInfo?.activityCardSetInfo?.cardSetId)
        }
        if (actionInfo.sourceType == "2") {
            modelStat.putInt("is_recommend_ad_mix", info.group?.jsonData?.mixSortInfo?.isMixSort ?: 0)
            modelStat.putInt("request_scene", StatUtil.instance.getRequestScene(info))
        }
        info.group?.jsonData?.let {
            // Both fields prefer mixSortInfo values. requestid falls back to adExtraInfo's reqId
            // and parevtid to the jsonData adRequestId.
            modelStat.putString("requestid", it.mixSortInfo?.requestId ?: it.adExtraInfo?.reqId)
            modelStat.putString("parevtid", it.mixSortInfo?.adRequestId ?: it.adRequestId)
        }

        // Covers type 0, which includes remapped type-22 cards, and wallpaper preview containers
        // of any type.
        if (pictorialType == 0 || info.isWallpaperPreviewContainer) {
            modelStat.putString("container_type", if (info.isWallpaperContainer) "1" else "0")
        }
        modelStat.putString("obTransparent", info.obTransparent ?: "")
        // The value is inverted: 0 when isGroupApart is true, 1 otherwise.
        modelStat.putInt("group_apart", if (info.isGroupApart) 0 else 1)
        if (UIControlUtil.is10UIStyle() &&
            (pictorialType == 1 || pictorialType == 10)
        ) {
            putContentForm(
                actionInfo,
                modelStat
            )
            modelStat.putString("adid", info.group?.originGroupId)
        }

        if (info.isNewAd()) {
            // Reads a cached server switch, which is 0 when not cached.
            modelStat.putInt("firstad_is_recommend_ad_mix", ServerConfigManager.getInstance().getCachedIntConfig("slide_one_ad_mix_sort_switch", 0))
        }



        // Sends the event; every attribute has to be written before this call.
        modelStat.fire()
    }

    /**
     * Fills and fires a show event, in much the same order as reportShowEnd: card type, stream
     * override, common fields, case fields, AB/ABC numbers, then type-specific fields. It records
     * the group as the last one shown. For case 1 it also stores the attributes gathered so far
     * with a timestamp in MMKV and refreshes the two wallpaper fields that show-end reads later.
     */
    fun reportShow(
        info: BasePictorialData,
        actionInfo: PicImageActionInfo,
        modelStat: StatEventBuilder
    ) {
        if ((!info.isNewAd()) && actionInfo.isFromPushClick) {
            modelStat.putInt("show_num", actionInfo.pushClickPosition)
        }
        var pictorialType = PictorialDataUtils.getCardType(info)
        if (pictorialType == 22 &&
            (info.isMixFocusArticleFirstPage() || info.isColumnCover)) {
            pictorialType = 0
        }

        // 流媒体
        if (actionInfo.isStreamVideo) {
            actionInfo.caseType = 2
            modelStat.putInt("request_scene", 6)
            actionInfo.interestChannelName = BaseApplication.instance.getString(R.string.stream_video)
        }

        LocalRecordManager.getInstance().writeLastGroupId(info.groupId)
        ColumnStats.putColumnStat(info, modelStat)

        // transparent falls back to the literal "transparent is empty" when the group JSON has no
        // value. Unlike show-end, pic_from is written here for every event name.
        modelStat.putInt("case", actionInfo.caseType).putInt("pictype", pictorialType).putString(
            "transparent",
            info.group?.jsonData?.transparent ?: "transparent is empty"
        )
            .putInt("pic_from", PictorialTypeResolver.getPictorialType(info))
            .putString("groupId", info.groupId)
            .putInt("is_slideup_tip", if (info.isShowScrollUpHitView == true) 1 else 0)

        if (actionInfo.caseType == 2) {
            modelStat.putInt("type", actionInfo.type).putInt("slidetype", actionInfo.slideType)
            if (info.isAtlasCard) {
                modelStat.putString("atlas_id", AtlasCardHolder.getCardId())
                    .putString("atlas_name", AtlasCardHolder.getCardName())
                    .putString("follow_status", AtlasCardHolder.getSubscribeState())
            }
            if (info.isExploreCard) {
                modelStat.putString(
                    "content_id",
                    "{" + PictorialDataUtils.getCardIds(info) + "}"
                )
                modelStat.putString(
                    "id",
                    info.jsonData?.cardPromoteInfo?.exploreCardInfoList?.get(0)?.exploreData?.imageId
                )
            }
            putSlidePitStat(modelStat, info)
        } else if (actionInfo.caseType == 3) {
            // Case 3 takes atlas fields from actionInfo rather than AtlasCardHolder, and
            // follow_status is written as an int here.
            modelStat.putInt("slidetype", actionInfo.slideType).putString(
                "clicktype",
                actionInfo.clickType
            )
                .putString("atlas_id", actionInfo.atlasId)
                .putString("atlas_name", actionInfo.atlasName)
                .putInt("follow_status", if (actionInfo.isAtlasSub) 1 else 0)
        }
        // A dataIndex of -1 means no pic status; any other value is reported, and music cards
        // reuse it as cover_loading.
        if (actionInfo.dataIndex != -1) {
            modelStat.putInt("pic_status", actionInfo.dataIndex)
        }

        // ABC上报
        val abInfo = ABInfoManager.getInstance().findAbByImageId(actionInfo.imageId)
        // If the AB lookup fails, show_num and show_from_type get "exception" and -1 instead of
        // being left out.
        if (abInfo != null) {
            PictorialLog.logDebug(TAG, "[reportExposeAction] show getAB = " + abInfo.AB)
            // ABC上报
            modelStat.putString("show_num", abInfo.AB)

            modelStat.putInt("show_from_type", abInfo.type);
        } else {
            PictorialLog.logDebug(TAG, "[reportExposeAction] show failed abInfo = $abInfo")
            PictorialLog.logDebug(
                TAG, "[reportExposeAction] show failed imageId = " +
                        actionInfo.imageId
            )
            modelStat.putString("show_num", "exception")
            modelStat.putInt("show_from_type", -1);
        }
        // The ABC lookup uses findCurInfoByImageId. Without both records, new_show_num becomes
        // "exception".
        val abcInfo: ABCInfo? = ABCInfoManager.getInstance().findCurInfoByImageId(actionInfo.imageId)
        if (abcInfo != null && abInfo != null) {
            PictorialLog.logDebug(
                TAG, "[reportExposeAction] new show getABC = " +
                        abcInfo.ABC + ", getB = " + abInfo.b + ", getE = " + abcInfo.e + ", new_show_num = " +
                        (abcInfo.ABC + abInfo.b + abcInfo.e)
            )
            PictorialLog.logDebug(
                TAG, "[reportExposeAction] abcInfo.paramB = " + abcInfo.paramB +
                        ", abcInfo.paramC = " + abcInfo.paramC + ", abcInfo.paramBX = " + abcInfo.paramBX
            )
            modelStat.putString("new_show_num", abcInfo.ABC + abInfo.b + abcInfo.e)
        } else {
            PictorialLog.logDebug(
                TAG, "[reportExposeAction] new show failed imageId = " + actionInfo.imageId +
                        ", abcInfo = " + abcInfo + ", abInfo = " + abInfo
            )
            modelStat.putString("new_show_num", "exception")
        }
        // Case 4 removes both numbers, including any "exception" placeholders written above.
        if (actionInfo.caseType == 4) {
            modelStat.removeAttribute("show_num")
            modelStat.removeAttribute("new_show_num")
        }
        putTemplateStat(info, actionInfo, modelStat)

        // from_id uses specialSameFromToFromId first, then fromImageId. For focus-article cards
        // other than mixed first pages and column covers, the joined focus-card group ids replace
        // fromImageId. Nothing is written when both ids are null.
        if (actionInfo.specialSameFromToFromId != null) {
            modelStat.putString("from_id", actionInfo.specialSameFromToFromId)
        } else if (actionInfo.fromImageId != null) {
            when {
                info.isCardContainsFocusArticle() -> when {
                    info.isMixFocusArticleFirstPage() || info.isColumnCover -> modelStat.putString(
                        "from_id",
                        actionInfo.fromImageId
                    )
                    else -> modelStat.putString(
                        "from_id",
                        FocusArticleList.from(info)?.get()?.focusArticleCards?.map {
                            it.groupId
                        }?.joinToString(separator = "_")
                    )
                }
                else -> modelStat.putString(
                    "from_id",
                    actionInfo.fromImageId
                )
            }
        }
        modelStat.putString("button_url", resolveOpenUrl(actionInfo, info))
        if ("0" != actionInfo.sourceType) {
            modelStat.putString("queue", actionInfo.sourceType)
        }
        // For push clicks, cur_position repeats the push position and content carries the push
        // message text.
        if (actionInfo.isFromPushClick) {
            modelStat.putInt("cur_position", actionInfo.pushClickPosition)
            modelStat.putString("content", actionInfo.pushMessage?.content)
        }
        if (actionInfo.addExpose == 1) {
            modelStat.putInt("add_expose", actionInfo.addExpose)
        }
        if (actionInfo.caseType == 4 || actionInfo.caseType == 2) {
            modelStat.putString("channel_name", actionInfo.interestChannelName)
            modelStat.putLong("channel_id", actionInfo.interestChannelId.toLong())
        }

        if (info.isInformationCard()) {
            modelStat.putString("origin_news_id", info.getOriginNewsId())
        }
        modelStat.putInt("screen_watermark", getScreenWatermark(info, actionInfo))

        if (!actionInfo.lightTipId.isNullOrEmpty()) {
            modelStat.putString("screen_tip_id", actionInfo.lightTipId)
        }

        // Light-app fields for types 1, 13 and 21. Here dranemex_type is written for every such
        // card, and list_type comes from actionInfo.listType.
        if (pictorialType == 1
            || pictorialType == 13
            || pictorialType == 21
        ) {
            modelStat.putInt("lightapp_expose", actionInfo.lightAppExpose)
            modelStat.putInt("dranemex_type", actionInfo.draneMexType)
            if (actionInfo.draneMexType == 4) {
                modelStat.putInt("list_type", actionInfo.listType)
            } else if (actionInfo.draneMexType == 3) {
                modelStat.putInt("dranemex_type_sort", actionInfo.draneMexTypeSort)
                if (info.isRedBook()) {
                    info.jsonData?.redBookExtraData?.let {
                        modelStat.putInt("account_group", it.selectionStatus)
                    }
                }
            } else if (actionInfo.draneMexType == 5) {
                // Same mapping as show-end, written in a different order: e-commerce 2, non-coupon
                // 1, coupon 3.
                modelStat.putInt(
                    "card_type",
                    if (info.isECommerceCard) 2 else if (!info.isCouponAdCard) 1 else 3
                )
            }

            if (pictorialType == 1) {
                modelStat.putInt("material_style", (info.group?.isFirstFLipAd() == true).booleanToInt())
            }
        }

        if (pictorialType == 26
            ) {
            putThemeStat(info, modelStat)
        }

        if (pictorialType == 13) {
            if (!UIControlUtil.is10UIStyle()) {
                putContentForm(actionInfo, modelStat)
            }
            modelStat.putString(
                "light_app_code",
                VersionUtil.lightAppVersion
            )
        }

        if (pictorialType == 30) {
            putContentForm(actionInfo, modelStat)
        }

        if (pictorialType == 33) {
            modelStat.putString("picset_id", info.galleryNewImageId)
            modelStat.putString("picset_groupid", info.galleryGroupId)
        }

        if (pictorialType == 23
            || pictorialType == 24) {
          if(!UIControlUtil.is10UIStyle()){
              modelStat.putString("adid", info.group?.originGroupId)
          }
            modelStat.putString(
                "light_app_code",
                VersionUtil.lightAppVersion
            )
        }

        if (pictorialType == 27) {
            modelStat.putInt(
                "lifecycle_type",
                info.group?.jsonData?.lifecycleCard?.type?.type ?: 0
            )

            modelStat.putInt(
                "lifecycle_id",
                info.group?.jsonData?.lifecycleCard?.id ?: 0
            )

            // Joins at most the first three recommended group ids, each followed by "_". Ids A and
            // B give "A_B_", and a missing or empty list gives "".
            val recommendId = StringBuilder()
            info.group?.jsonData?.lifecycleCard?.recGroupList?.take(3)?.forEach { recContent ->
                recommendId.append(recContent.groupId).append("_")
            }
            modelStat.putString("recommend_groupid", recommendId.toString())
        }

        if (pictorialType == 29) {
            modelStat.putInt("game_expose", MiniGameCardHelper.getGameStatus(info.groupId))
        }
        modelStat.putInt("dpjump", actionInfo.dpjump)
        if (actionInfo.dpjump == 1) {
            modelStat.putString("openfrom", actionInfo.openFrom)
        }
        // A value of -1 in brightChange, displayMode or playIndex marks an unset value and is
        // skipped. displayMode is reported as button_text and playIndex as if_cover.
        if (actionInfo.brightChange != -1) {
            modelStat.putInt("bright_change", actionInfo.brightChange)
        }
        if (actionInfo.displayMode != -1) {
            modelStat.putInt("button_text", actionInfo.displayMode)
        }
        if (actionInfo.playIndex != -1) {
            modelStat.putInt("if_cover", actionInfo.playIndex)
        }
        // first_slide_label is written only in case 2 for groups whose operation config has
        // operationPos 1.
        if (info.group != null && info.group?.operationConfig != null &&
            info.group?.operationConfig?.operationPos == 1 && actionInfo.caseType == 2
        ) {
            modelStat.putInt("first_slide_label", if (info.isInsertOneSlide()) 1 else 0)
        }
        // high_quality_ad is written for every card, but ad_space (the expose count) only for soft
        // ads.
        modelStat.putInt("high_quality_ad", if (info.isSoftAd) 1 else 0)
        if (info.isSoftAd) {
            modelStat.putInt("ad_space", actionInfo.exposeCount)
        }
        val isMusicCard = info.isMusicCard()
        if (isMusicCard) {
            val id = info.musicCardData?.itemId ?: ""
            modelStat.putString("music_id", id)
            val title = info.musicCardData?.name ?: ""
            modelStat.putString("music_title", title)
            modelStat.putInt("cover_loading", actionInfo.dataIndex)
        }

        if (info.isCardContainsFocusArticle()) {
            // operation_type is left out for mixed first pages and column covers, whose id is
            // their image id.
            if (!info.isMixFocusArticleFirstPage() && !info.isColumnCover) {
                modelStat.putInt(
                    "operation_type",
                    FocusArticleCardStatUtils.instance.getOpType(info)
                )
            }
            putFocusArticleIds(info, modelStat)
        }

        if (pictorialType == 25) {
            modelStat.putInt("service_goal", info.jsonData?.cardPromoteInfo?.serviceCard?.servicePurpose ?: 0)
            modelStat.putLong("service_id", info.jsonData?.cardPromoteInfo?.serviceCard?.id ?: 0L)
        }

        info.group?.jsonData?.sourceId?.let {
            modelStat.putString("content_id", it)
        }

        if (info.isNewAd()) {
            // 是否是有效期的卡 0：非有效期 1:有效期
            modelStat.putInt("effective", if (info.isEffectivePeriod) 1 else 0)
            if (UIControlUtil.is10UIStyle()) {
                // Same request-id choice as show-end, written with ?: run: adExtraInfo is used
                // only when mixSortInfo is null.
                info.group?.jsonData?.mixSortInfo?.let {
                    modelStat.putString("request_id", it.requestId)
                    modelStat.putString("traceid", it.traceid)
                    modelStat.putString("ad_request_id", it.adRequestId)
                } ?: run {
                    info.group?.jsonData?.adExtraInfo?.let {
                        modelStat.putString("request_id", it.reqId)
                        modelStat.putString("traceid", it.traceId)
                    }
                }
            }
        }
        if (pictorialType == 1) {
            modelStat.putInt("material_style", (info.group?.isFirstFLipAd() == true).booleanToInt())
        }

        modelStat.putInt("content_link_ad", if (info.isContentLinkAd) 1 else 0)
        // special_set is 1 only for a special reach group whose expose succeeded.
        val specialReach = if ((info.isSpecialReachGroup && actionInfo.isExposeSuccess)) 1 else 0
        PictorialLog.logInfo(
            TAG,"[reportExposeAction] isSpecialReachGroup:$specialReach"
                        +", picType: $pictorialType"
        )
        modelStat.putInt("special_set", specialReach)

        modelStat.putInt("is_heat", if (info.isSinglePic) 1 else 0)
        // Case 1 saves the attributes gathered so far, before the wallpaper fields below, to the
        // SystemuiShowStat store along with a local time formatted as yyyy-MM-dd HH:mm:ss. API 26
        // and later use java.time; older devices use SimpleDateFormat.
        if (actionInfo.caseType == 1) {
            modelStat.putInt(
                "p_aod",
                actionInfo.paod
            )
            PictorialLog.logInfo(
                TAG,
                "testtest: " + modelStat.attributes.keys
            )
            val mmkv = MMKVHelper.mmkvWithIdAndMode("SystemuiShowStat", 2)
            val SystemuiShowStatTime = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))
            } else {
                val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                sdf.format(Date())
            }

            mmkv?.putString("SystemuiShowStatTime", SystemuiShowStatTime)
            mmkv?.putString("SystemuiShowStatInfo", JsonUtils.objectToJson(modelStat.attributes))


            // Both shared fields are cleared before the lookup, so they stay empty unless this
            // card's triple fills them.
            wallpaperTextGroupId=""
            wallpaperTransparent=""

            val wallpaper = ReadyGate.awaitInstance()
                .build("/pictorial/wallpaper")
                .navigation()
                    as? WallpaperService

            val other = ReadyGate.awaitInstance()
                .build("/mainapp/other_function")
                .navigation() as IOtherFunctionService

            if (other.isScreenTextSwitchOn(BaseApplication.instance, info)        ) {

                // The code below reads the triple as (flag, transparent, text group id). The
                // shared fields are set only when the flag is true and the wallpaper service
                // reports actionInfo's image as present.
                val triple = wallpaper?.getWallPaperCurrentTransparentAndTextGroupId(actionInfo.groupId)

                val transparent = triple?.second
                val textGroupId = triple?.third
                val downlodStata= wallpaper?.isImageExist(actionInfo.imageId) == true
                if(downlodStata && triple!=null && triple.first){
                    this.wallpaperTextGroupId = textGroupId?:""
                    this.wallpaperTransparent = transparent?:""
                }

                val brightScreenText = info.group?.jsonData?.brightScreenText?.textGroupId
                // If info's image exists in the wallpaper service, txt_groupid is the saved text
                // group id, or the group's bright-screen id when the saved one is empty. Otherwise
                // it is the bright-screen id.
                val showLockId =    wallpaper?.isImageExist(info.imageId) == true
                modelStat.putString(
                    "txt_groupid",
                    if (showLockId) wallpaperTextGroupId.ifEmpty {
                        brightScreenText
                    } else {
                        brightScreenText  }
                )
                val brightScreenShowText = info.group?.jsonData?.brightScreenText?.screenTransparent
                // Same transparent rule as in show-end, now using the values refreshed just above.
                if ( !brightScreenShowText.isNullOrEmpty() || !info.lightScreenTransparent.isNullOrEmpty()) {

                    if (showLockId) {
                        modelStat.putString(
                            "transparent",
                            wallpaperTransparent
                        )
                    } else {
                        modelStat.putString(
                            "transparent",
                            info.group?.jsonData?.brightScreenText?.screenTransparent
                        )
                    }
                }
            }

            val wwallpaperSystemSwitchStatus = if (DynamicWallpaperChecker.isDynamicWallpaper()){
                1
            } else if (UserManager2.getInstance().isDefaultKeyguard && !DynamicWallpaperChecker.isDynamicWallpaper()){
                2
            }else{
                0
            }

            modelStat.putInt("wallpaper_switch_state", wwallpaperSystemSwitchStatus)
            modelStat.putString(
                "obstructions_height_px",
                actionInfo.extraInfo
            )
        }

        modelStat.putLong("subscription_id", info.group?.subscribeId ?: 0L)
        modelStat.putInt("subscription_status", getSubscriptionStatus(info))

        if (info.group?.isActivityGroup == true) {
            modelStat.putString("activity_id", info.group?.activityDetailInfo?.activityInfo?.activityId)
            modelStat.putString("cards_id", info.group?.activityDetailInfo?.activityCardSetInfo?.cardSetId)

            // Activity groups also report collect_progress, the number of groups in the user
            // collect record, or 0 when there is no record.
            val record = (ReadyGate.awaitInstance()
                .build("/slideviewpicture/user_collect")
                .navigation() as IUserCollectService).gerUserCollectInfo()
            modelStat.putInt("collect_progress", record?.getUserCollectedGroup()?.size ?: 0)
        }

        if (pictorialType == 17) {
            modelStat.putInt("weather_card_type", if (info.group?.isWeatherCardV1 == true) 0 else 1)
        }

        if (actionInfo.sourceType == "2") {
            modelStat.putInt("is_recommend_ad_mix", info.group?.jsonData?.mixSortInfo?.isMixSort ?: 0)
            modelStat.putInt(
                "request_scene", StatUtil.instance.getRequestScene(
                    info
                )
            )
            // num is the AB record's relative position, which is null when the AB lookup failed.
            modelStat.putString("num", abInfo?.relativePosition)
        }
        info.group?.jsonData?.let {
            modelStat.putString("requestid", it.mixSortInfo?.requestId ?: it.adExtraInfo?.reqId)
            modelStat.putString("parevtid", it.mixSortInfo?.adRequestId ?: it.adRequestId)
            // score prefers mixSortInfo's recallScore as text and otherwise uses the jsonData
            // recallScore's toString().
            modelStat.putString("score", it.mixSortInfo?.recallScore?.toString() ?: it.recallScore.toString())
        }

        if (pictorialType == 0 || info.isWallpaperPreviewContainer) {
            // Container cards additionally report their aggregation id as label, which show-end
            // does not.
            modelStat.putString("container_type", if (info.isWallpaperContainer) "1" else "0")
            modelStat.putString("label", info.getAggregationId())
        }

        modelStat.putString("obTransparent", info.obTransparent ?: "")
        modelStat.putInt("group_apart", if (info.isGroupApart) 0 else 1)
        if (UIControlUtil.is10UIStyle() &&
            (pictorialType == 1
                    || pictorialType == 10)
        ) {
            putContentForm(
                actionInfo,
                modelStat
            )
            modelStat.putString("adid", info.group?.originGroupId)
        }

        if (info.isNewAd()) {
            modelStat.putInt("firstad_is_recommend_ad_mix", ServerConfigManager.getInstance().getCachedIntConfig("slide_one_ad_mix_sort_switch", 0))
        }

        modelStat.putString("obTransparent", info.obTransparent ?: "")
        modelStat.putString("obRequestId", info.obRequestId ?: "")
        modelStat.putString("obTraceId", info.obTraceId ?: "")
        modelStat.putLong("sessionId", PictorialDataUtils.getLastTime())

        // Sends the show event; all fields, including the session id above, must be in place
        // before this call.
        modelStat.fire()
    }
}
