package com.heytap.pictorial.core.bean

import android.os.Parcelable
import com.heytap.browser.tools.util.PackageUtils
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common.ServerEnv
import com.heytap.pictorial.toJsonString
import com.heytap.pictorial.utils.CardGroupIdUtil
import com.heytap.pictorial.utils.CommonUtils
import com.heytap.pictorial.utils.HttpEnvUtils
import com.heytap.pictorial.utils.WaterFrequentUtil

// This excerpt holds one section of the BasePictorialData class: its stored fields, the
// accessors for them, and checks on watermark, link, group and card types. Members that the
// rest of the class declares and this section uses:
// private fun isPromoteJumpType(): Boolean
// private fun isWatermarkScene(): Boolean
// val appCardType: Int
// open val businessType: BusinessType?
// open val groupId: String
// open val imageId: String?
// fun isImageCard(): Boolean
// fun isInformationCard(): Boolean
// fun isLightApp(): Boolean
// fun isLightColumn(): Boolean
// fun isMediaCard(): Boolean
// fun isMiniGameCard(): Boolean
// fun isMixFocusArticleCard(): Boolean
// fun isMusicCard(): Boolean
// fun isNewAd(): Boolean
// fun isPerformanceAd(): Boolean
// fun isSubscribeColumn(): Boolean
// fun isThemeContent(): Boolean
// fun isWallpaperContainer(): Boolean
open class BasePictorialData : Cloneable, Parcelable {
    var tableId: Long? = null // 表id
    var slideId: String? = null
        private set
    open var group: GroupData? = null

    open var media: MediaData? = null

    var imageType: ImageType = ImageType.NORMAL
        private set

    var downType: ImageNodeType = ImageNodeType.NORMAL
        private set
    var webUrl: String? = null
        private set
    var weChatAppLink: String? = null
    var weChatAppId: String? = null
    var weChatNativeLink: String? = null
    var weChatFallbackLink: String? = null
    var textColor: String? = null
    var viewCount = 0
    var sync2Core: Boolean = false
    var transparent: String? = null
    var showedCount = 0
    var uninterestReasonId: List<String>? = null
    var uninterestReasonName: List<String>? = null

    var titleWebUrl: String? = null
    var titleDeepLink: String? = null
    var titleInstantAppLink: String? = null
    var titlePackageNameLink: String? = null
    var titleWeChatAppLink: String? = null
    var titleWeChatAppId: String? = null

    var titleWeChatFallbackLink: String? = null
    var titleWechatNativeLink: String? = null
    var isCheckedServer: Boolean = false
    var subjectId: String? = null

    var thumbWidth = 0
    var thumbHeight = 0
    var updateTime: Long = 0

    var jsonData: ImageExtraData? = null
        private set
    var isFromWallerpaper: Boolean = false
        private set
    var statusCheckInterval: Long = 0
    var waterMarkedLockScreen: Int = 0

    var watermarkScenes: Int = 0
    var watermarkUrl: String? = null
    var watermarkThumbUrl: String? = null
    var downloadUrl: String? = null

    var thumbUrl: String? = null // 预览图地址
        get() {
            return field
        }

    var brightDownloadUrl: String? = null

    var titleLinkItems: List<LinkItem>? = null
        private set
    var songListId: String? = null
        private set

    var isAttachToWallpaper: Boolean = false
    var isV10SlideVideoStrem: Boolean = false
        private set

    var subItemIds: List<String>? = null
        private set

    var thumbPath: String? = null

    var subItems: List<BasePictorialData>? = null

    var isEnterVideoStream = false // 是否进入视频流

    var isBottomData: Boolean = false // 是否是底部内容

    /** V10轮播使用  */
    val slideDataPosition: SlideDataPositionV10 = SlideDataPositionV10()

    val isFenlaVel: Boolean
        get() = downType == ImageNodeType.BREATH_MODE

    fun getSlideThumbUrlWithScenes(): String? {
        // Scenes 0 and 1 count as watermark scenes here, and only for NORMAL images that have a
        // watermarked thumbnail.
        if ((watermarkScenes == 1 || watermarkScenes == 0) && !watermarkThumbUrl.isNullOrEmpty()
            && imageType == ImageType.NORMAL
        ) {
            // Even in a watermark scene, when frequency control for this watermark id passes, the
            // plain thumbnail is returned instead. Without a watermark id the watermarked
            // thumbnail is always used.
            jsonData?.waterMarkInfo?.id?.let { id ->
                val handler = WaterFrequentUtil.getInstance()
                if (handler.checkFrequencyControl(id, WaterFrequentUtil.getSceneTypeA(), groupId)) {
                    return thumbUrl
                }
            }
            return watermarkThumbUrl
        } else {
            return thumbUrl
        }
    }

    /**
     * Unlike getSlideThumbUrlWithScenes, this applies no frequency control, so the watermarked
     * thumbnail wins whenever the scene checks pass.
     */
    val thumbUrlWithScenes: String?
        get() = if ((watermarkScenes == 1 || watermarkScenes == 0) && !watermarkThumbUrl.isNullOrEmpty()
            && imageType == ImageType.NORMAL
        ) {
            watermarkThumbUrl
        } else {
            thumbUrl
        }

    // 是否是大卡
    fun isBigAdvertisement(): Boolean {
        return true
    }

    val isAdUpGestureJumpType: Boolean
        get() = this.jsonData?.imagePromoteInfo?.promoteType?.let{
            when (it) {
                9 -> false
                else ->
                    isPromoteJumpType()
            }

        } ?: isPromoteJumpType()

    val isBrandAd: Boolean
        get() = isNewAd() && !isPerformanceAd()

    val isAd: Boolean
        get() = group?.groupType == GroupType.AD

    val isContentLinkAd: Boolean
        get() = group?.groupType == GroupType.CONTENT_LINK_AD

    val isRalraRenAd: Boolean
        get() = group?.jsonData?.adExtraInfo?.isRalraRenAd ==true

    val isAppCard: Boolean
        get() = appCardType == AppCardType.WEIBO.type

    val isCouponAdCard: Boolean
        get() = (this as? LightAppData)?.isCouponAd == true
    //节日壁纸专用
    val isFestivalWallpaper: Boolean
        get() = group?.isFestivalWallpaper ?: false

    val uniqueGroupKey: UniqueGroupKey
        get() = UniqueGroupKey.createGroupKey(this)

    val uniqueImageKey: UniqueImageKey
        get() = UniqueImageKey.createImageKey(this)

    val trackingDataList: List<TrackingData>?
        get() = if (this.jsonData != null) {
            this.jsonData?.trackingDataList
        } else null

    val isAtlasCard: Boolean
        get() = CardGroupIdUtil.isAtlasCardGroup(groupId)

    val isExploreCard: Boolean
        get() = CardGroupIdUtil.isExploreCardGroup(groupId)

    val isColumnCover: Boolean
        get() = jsonData?.isColumnCover ?: false

    val isFromSplit: Boolean
        get() = jsonData?.isFromSplit ?: false

    val urlWithScenes: String?
        get() = if (isWatermarkScene()) {
            watermarkUrl
        } else {
            downloadUrl
        }

    val videoCoverUrl4DoubleStream: String?
        get() = (this as? VideoData)?.videoExtraInfo?.let {
            if (it.videoFirstFrameUrl != null && (it.videoFirstFrameUrl?.length ?:0) >0)
            (this as VideoData).videoExtraInfo?.videoFirstFrameUrl
            else
            null
        } ?: (if (!downloadUrl.isNullOrEmpty())
            downloadUrl
        else
            thumbUrl)

    val wallPaperTitle: String
        get() = group?.jsonData?.wallPaperTitle.toString()

    val slideUrlWithScenes: String?
        get() {
            return if (isWatermarkScene()) {
                // Same frequency control as for slide thumbnails: a passing check for this
                // watermark id falls back to downloadUrl.
                jsonData?.waterMarkInfo?.id?.let { id ->
                    val handler = WaterFrequentUtil.getInstance()
                    if (handler.checkFrequencyControl(id, WaterFrequentUtil.getSceneTypeA(), groupId)) {
                        return downloadUrl
                    }
                }
                return watermarkUrl
            } else {
                downloadUrl
            }
        }

    val isDynamicRes: Boolean
     get() = imageType ==ImageType.DYNAMIC_RES

    val isGalleryType: Boolean
        get() = group?.groupType == GroupType.GALLERY_IMAGES

    val isECommerceCard: Boolean
        get() = (this as? LightAppData)?.isECommerce == true

    val isGameRankList: Boolean
        get() = (this as? LightAppData)?.isGameCard == true

    val isCollectionCard: Boolean
        get() = group?.isActivityGroup == true

    /**
     * Items whose group id starts with "default_" are treated as default content.
     */
    val isDefault: Boolean
        get() = groupId.startsWith("default_")

    val isEffectivePeriod: Boolean
        get() {
            // With no group, the item is always treated as within its period; every later branch
            // relies on a non-null group.
            val group = this.group ?: return true
            if (businessType == BusinessType.OPERATION) {
                // For operation items, a missing operationConfig means no time limit (true);
                // otherwise both the config window and, except for image and mini game cards, the
                // group's own start/end window must contain the current second. Both windows are
                // inclusive at each end.
                return this.group?.operationConfig?.let { config ->
                    val currentSecond = System.currentTimeMillis() / 1000
                    if (currentSecond >= config.effectTime && currentSecond <= config.expireTime) {
                        val currentGroup = this.group
                        currentGroup == null || isImageCard() || isMiniGameCard() ||
                                (currentSecond >= currentGroup.startTime && currentSecond <= currentGroup.endTime)
                    } else {
                        false
                    }
                } ?: true
            }
            // When hotSpotInfo is present its isTime alone decides the result, ahead of the hot
            // spot and ad checks below.
            this.group?.hotSpotInfo?.run {
                return isTime
            }
            // Hot spot and content link ad windows are exclusive at both ends, and an endTime of 0
            // means no end. Example: startTime 100, endTime 200 gives true only for seconds 101 to
            // 199.
            return if (downType == ImageNodeType.HOT_SPOT) {
                (System.currentTimeMillis() / 1000).let { currentSecond ->
                    if (group.endTime == 0L || (currentSecond > group.startTime && currentSecond < group.endTime)) true
                        else false
                }

            } else {
                if (isContentLinkAd) {
                    val currentSecond = System.currentTimeMillis() / 1000
                    if(group.endTime == 0L || (currentSecond > group.startTime && currentSecond < group.endTime)) true
                    else false
                } else {
                    // takeIf always keeps the value, so this branch returns true whatever
                    // isShowTime reports; a false result only produces the error log.
                    return CommonUtils.isShowTime(group.groupType.type, group.isAd,
                        group.softAd, group.startTime, group.endTime).takeIf { result->
                        if (!result) {
                            PictorialLog.printE("BasePictorialData", "[isShowTime] imageId = " + imageId + ", startTime = "
                                        + group.startTime + ", endTime = " +
                                        group.endTime)
                        }
                        true
                    } ?: true
                }
            }

        }

    /**
     * 切割组图外侧卡片
     */
    val isGroupApart: Boolean
        get() {
            val isGroupApart = group?.jsonData?.selectImageIndex
            // Any non-empty selectImageIndex marks the outer card of a split group.
            return (isGroupApart.isNullOrEmpty().not())
        }

    fun isFirstOpStub(): Boolean {
        group?.run {
            // Only operationPos 1 marks the first operation stub; a missing group or config gives
            // false.
            if (operationConfig?.operationPos == 1) {
                return true
            }
        }
        return false
    }

    val weatherCardJson: String?
        get() {
            val weatherCard = group?.jsonData?.operationCardData?.weatherCard

            return weatherCard?.let {
                toJsonString(weatherCard)
            }
        }

    fun isCardContainsFocusArticle(): Boolean {
        // Light columns count when their focusArticleList is non-empty and otherwise fall back to
        // the mixed focus article check, as all other cards do.
        return if (isFocusArticleCard) {
            true
        } else if (isLightColumn()) {
            group?.jsonData?.focusArticleList?.takeIf {
                it.isNotEmpty()
            }?.let {
                true
            }?: isMixFocusArticleCard()
        } else {
            isMixFocusArticleCard()
        }
    }

    val isGeneralGroupSubscribe: Boolean
        get() {
            // A subscribe column counts as a general group only when it has no focus articles;
            // null and empty lists are treated alike.
            return isSubscribeColumn() && group?.jsonData?.focusArticleList.isNullOrEmpty()
        }

    val isFirstImageInTemplateImageGroup: Boolean
        get() {
            val isTemplateImageGroup = group?.isTemplateImageGroup?:false
            val templateInfo = group?.jsonData?.templateInfo
            val isTemplateInfoExisted = !templateInfo?.brightDownloadUrl.isNullOrEmpty()
            // All three are required: a template image group, a template brightDownloadUrl, and
            // this item's own brightDownloadUrl.
            return isTemplateImageGroup && isTemplateInfoExisted && !brightDownloadUrl.isNullOrEmpty()
        }

    val isFocusArticleColumnCard: Boolean
        get() {
            return isLightColumn() && !group?.jsonData?.focusArticleList.isNullOrEmpty()
        }

    val isFocusArticleCard: Boolean
        get() = group?.groupType == GroupType.FOCUS_ARTICLE

    val isFakeMedia: Boolean
        get() {
            // Debuggable builds compare originId against the id that matches the current server
            // environment; other builds always compare against the release id.
            if (PackageUtils.isDebuggable(BaseApplication.getInstance())) {
                val normalServerCode = HttpEnvUtils.getServerEnvType() == ServerEnv.NORMAL.ordinal
                val isFakeMedia = if (normalServerCode) {
                    "8004593" == media?.originId
                 } else {
                    "8000012" == media?.originId
                }
                PictorialLog.printD( "BasePictorialData", "isFakeMedia=" + isFakeMedia
                        + ", release.origin=" + "8004593"
                        + ", media.originId=" + media?.originId)
                return isFakeMedia
            }
            return "8004593" == media?.originId
        }

    val isFeedBackNormalDataResponseRealTimePull: Boolean
        get() {
            // The isWeatherCard == false test means a null group, or a null flag, makes this
            // false.
            if (!(this is LightAppData || isLightApp() || isMusicCard()) && group?.isWeatherCard == false
                && !isFocusArticleCard && !isWallpaperContainer() && !isAtlasCard && !isMediaCard() && !isExploreCard && !isInformationCard() && !isThemeContent() && !isNewAd() && !isV10SlideVideoStrem) {
                return true
            }
            return false
        }
}
