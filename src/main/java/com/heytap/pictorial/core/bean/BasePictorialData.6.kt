package com.heytap.pictorial.core.bean

import android.os.Parcelable
import app.ralraren.VersionController
import com.heytap.pictorial.ResourceType
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.utils.CardGroupIdUtil

// This file holds one section of the BasePictorialData class: a run of predicate functions
// that test ad, card, light-app, lifecycle, red-book and weather-card state. The members
// below are declared elsewhere in the class and are used by the functions in this section.
//   private val adUpGestureDownloadRule: Boolean
//   private val adUpGestureFirstSlideRule: Boolean
//   private val adUpGestureJumpRule: Boolean
//   private val adUpGestureMainRule: Boolean
//   private val adUpGestureSecondSlideRule: Boolean
//   private fun isPromoteReversion(): Boolean
//   val appCardType: Int
//   val businessType: BusinessType?
//   val groupId: String
//   val performanceAdExtra: PerformanceAdExtra?
//   fun isAd(): Boolean
//   fun isAdUpGestureJumpType(): Boolean
//   fun isAppCard(): Boolean
//   fun isAtlasCard(): Boolean
//   fun isBrandAd(): Boolean
//   fun isCardContainsFocusArticle(): Boolean
//   fun isColumnCover(): Boolean
//   fun isCouponAdCard(): Boolean
//   fun isDefault(): Boolean
//   fun isDynamicRes(): Boolean
//   fun isEffectivePeriod(): Boolean
//   fun isExploreCard(): Boolean
//   fun isGalleryType(): Boolean
//   fun isSoftAd(): Boolean
//   fun isThemeContent(): Boolean
//   fun isThirdPartyLightAppCard(): Boolean
//   fun isThirdPartySmallCard(): Boolean
//   fun isVideo(): Boolean
open class BasePictorialData @JvmOverloads constructor(
        /**
         * ImageData ID
         */
        open var imageId: String = "",

        open var group: GroupData? = null,

        // ----------------------------------
        /**
         * ImageData 媒资类型
         */
        var imageType: ImageType = ImageType.NORMAL,
        var downType: ImageNodeType = ImageNodeType.SOURCE,

        // ----------------------------------
        var isShowed: Boolean = false,
        /***
         * 标签列表
         */
        var label: List<String>? = null,
        /**
         * 保存 jsondata 字段的对象
         */
        var jsonData: ImageExtraData? = null,
        /**
         * 实时广告
         */
        var realTimeAd: Boolean = false,
        /** 是否实时 **/
        var isRealtimeData: Boolean = false,
        /** 是否是继承数据 **/
        var isInheritData: Boolean = false,
        var isFromWallerpaper: Boolean = false,
        var cardType: Int = 0,
        var resourceType: String? = "",
        /**
         * 是否是实时混排数据
         */
        var isRealtimeMixSortData: Boolean = false
) : Cloneable, Parcelable {

    // 由 groupId 与 imageId 的前缀判断是否是本地壁纸
    var isLocalWallpaper: Boolean = false
        get() = (groupId.startsWith("wpg_") || groupId.startsWith("wpi_")) &&
                imageId.startsWith("wpi_")

    /**
     * Null until assigned, so a caller can tell "not yet decided" apart from an explicit false.
     */
    var isShowScrollUpHitView: Boolean? = null

    /**
     * 是否 把一个 group 拆成单独的图片
     */
    fun isNeedSplit(): Boolean {
        // Every clause is null-safe: when group is null the group-based checks are false, and only
        // the card-focus and service-card checks can still request a split.
        return (group?.isWeatherCard() == true ||
                // 游戏卡 | 视频卡子卡
                group?.isContainGameCard() == true || isCardContainsFocusArticle() ||
                (group?.isFirstFLipAd() == true) ||
                isServiceCard() || isServiceCardCover())
    }

    /**
     * 列表中含有音乐卡时需要特殊拆分
     */
    fun isNeedSplitSpecial(datas: List<BasePictorialData>): Boolean {
        // True as soon as any element is a music card; an empty list gives false.
        return datas.firstOrNull { data -> data.isMusicCard() } != null
    }

    fun isNormalDataCanPreloadThumbBitmap(): Boolean {
        return !isNewAd() && !isVideo() && !isGalleryType() && !isDefault()
    }

    fun isMixFocusArticleCard(): Boolean {
        return group?.groupType == GroupType.MIX_FOCUS_ARTICLE
    }

    fun isMixFocusArticleFirstPage(): Boolean {
        return jsonData?.isMixFocusFirstPage() ?: false
    }

    fun isLightTip(): Boolean {
        return group?.isLightTip() ?: false
    }

    fun isLightColumn(): Boolean {
        return group?.isLightColumn() ?: false
    }

    fun isInteractionVideo(): Boolean {
        return this is VideoData && this.interactionData != null
    }

    fun isPictorialVideo(): Boolean {
        return isVideo() && !isInteractionVideo()
    }

    fun isInfoFlowVideo(): Boolean {
        return group?.groupType == GroupType.INFO_FLOW_VIDEO
    }

    /**
     * 是否是信息流卡片
     */
    fun isInformationCard(): Boolean {
        return appCardType == AppCardType.INFO.type
    }

    fun isInheritDataFromSlide(): Boolean {
        return downType == ImageNodeType.SLIDE_SOURCE
    }

    fun isImage(): Boolean {
        return imageType == ImageType.NORMAL
    }

    fun isImageCard(): Boolean {
        return isAtlasCard() || isMediaCard() || isExploreCard()
    }

    fun isImageGroupPoolCard(): Boolean {
        return isThemeContent() || isCardContainsFocusArticle()
    }

    fun isMediaCard(): Boolean {
        return CardGroupIdUtil.isMediaCardGroupId(groupId)
    }

    fun isMiniGameCard(): Boolean {
        return CardGroupIdUtil.isMiniGameCardGroupId(groupId)
    }

    /**
     * Only ad data can be invalid; non-ad data outside its period still returns false.
     */
    fun isInvalidAd(): Boolean {
        return isNewAd() && !isEffectivePeriod()
    }

    /**
     * 是否是LightApp广告
     */
    fun isLightAppAD(): Boolean {
        if (!isLightApp()) {
            return false
        }

        // Every branch first needs imageType LIGHTAPP; the coupon and third-party checks are also
        // gated by the guard above.
        return isRankingLightAppCard() || isLightAppApplicationCard()
                || isThirdPartyLightAppCard() || isCouponAdCard()
    }

    fun isOneSlideAd(): Boolean {
        // Only largeAdPos 2 counts. A missing group, jsonData or adExtraInfo gives false.
        return group?.jsonData?.adExtraInfo?.let { m ->
            if (m.largeAdPos == 2) {
                return true
            }
            return false
        } ?: false
    }

    /**
     * 是否是应用卡
     */
    fun isLightAppApplicationCard(): Boolean {
        // Only extType values 2 and 6 count; each side rereads the same nullable chain.
        return isLightApp() && (group?.jsonData?.adExtraInfo?.extInfo?.extType == 2
                || group?.jsonData?.adExtraInfo?.extInfo?.extType == 6)
    }

    /**
     * 是否是游戏榜单卡
     */
    fun isLightAppGameRankCard(): Boolean {
        return isLightApp() && jsonData?.lightAppComData?.lightAppScene == 4
    }

    /**
     * 是否是小说榜单卡
     */
    fun isNovelRankingCard(): Boolean {
        // A novel ranking card is the ranking card case (extType 1) narrowed to rankType 3.
        return isLightApp() && (group?.jsonData?.adExtraInfo?.extInfo?.extType == 1 &&
                group?.jsonData?.adExtraInfo?.extInfo?.rankingList?.rankType == 3)
    }

    /**
     * 是否是榜单卡
     */
    fun isRankingLightAppCard(): Boolean {
        return isLightApp() && (group?.jsonData?.adExtraInfo?.extInfo?.extType == 1)
    }

    fun isLightAppSmallCard(): Boolean {
        return isShowWeatherCardStyleV2() || isThirdPartySmallCard()
    }

    /**
     * 是否是带标题栏区域的 LightApp 广告数据
     */
    fun isLightAppDataWithTitleArea(): Boolean {
        // Third-party small cards and novel ranking cards have no title area even though they
        // count as light app ads.
        return isLightAppAD() && !isThirdPartySmallCard() && !isNovelRankingCard()
    }

    /**
     * 是否是热区卡
     */
    fun isHotSpot(): Boolean {
        return group?.hotSpotInfo != null
    }

    /**
     * 是否能够抽到运营堆栈页上
     */
    fun isOpStub(): Boolean {
        return group?.operationConfig != null
    }

    fun isOpSlidePit(): Boolean {
        return group?.jsonData?.slidePitConfig != null
    }

    fun isInsertOneSlide(): Boolean {
        return group?.operationConfig?.isInsertOneSlide ?: false
    }

    fun isOpenUnity(): Boolean {
        return group?.jsonData?.showType == 1 && isNewAd()
    }

    /**
     * Default and wallpaper data never expire here; red-book data uses its own show window instead
     * of the rules below.
     */
    fun isOverTime(): Boolean {
        if (isDefault() || isFromWallerpaper) {
            return false
        }
        if (isRedBook()) {
            return !isRedBookShowTime()
        }
        // 当前时间
        val currentTime = System.currentTimeMillis() / 1000
        if (businessType == BusinessType.OPERATION && group?.operationConfig != null) {
            // The non-null assertion relies on operationConfig having been checked for null in the
            // same condition; group is a mutable var, so a change between the two reads would
            // throw.
            val expireTime = group?.operationConfig?.expireTime!!
            // 运营位
            if (expireTime >= 1 && expireTime < currentTime) {
                return true
            }
        }
        if (group != null) {
            val hotSpotInfo = group?.hotSpotInfo
            // The range 1..(currentTime - 1) keeps 0 as "no end time" and counts the end second
            // itself as not yet expired, for example end 1000 at current 1000 is still valid.
            if ((null != hotSpotInfo)
                    && (hotSpotInfo.endTime in 1..(currentTime - 1))) {
                return true
            }

            val endTime = group?.endTime ?: 0L

            // This comparison uses milliseconds while the one below uses seconds, so with endTime
            // held in seconds any positive value already falls inside this range; it applies only
            // to non-soft ads.
            if (businessType == BusinessType.AD && group?.softAd != true &&
                    endTime in 1..(System.currentTimeMillis() - 1)) {
                return true
            }

            // A repeat of the operation expiry check, without the businessType restriction, so any
            // data whose group has an operation config is covered.
            if ((endTime in 1..(currentTime - 1))
                    || (group?.operationConfig != null && group?.operationConfig!!.expireTime > 0
                            && currentTime > group?.operationConfig!!.expireTime)) {
                return true
            }
        }
        return false
    }

    /**
     * 是否属于红书
     */
    fun isRedBook(): Boolean {
        return this is LightAppData && isRedBookCard
    }

    /**
     * 是否属于搜索榜单
     */
    fun isSearchRankCard(): Boolean {
        return this is LightAppData && isSearchRank
    }

    /**
     * 是否在红书的展示时间等
     */
    fun isRedBookShowTime(): Boolean {
        if (!isRedBook()) {
            return false
        }

        // The local copy takes one snapshot of the mutable group, so startTime and endTime are
        // read from the same object.
        val group = group ?: return false
        val cur = System.currentTimeMillis() / 1000

        PictorialLog.logInfo("BasePictorialData", "isRedBookShowTime, cur = $cur, " +
                "start = ${group.startTime}, end = ${group.endTime}")

        // Both bounds are exclusive, in seconds. With start 100 and end 200, the data shows only
        // for cur 101 to 199.
        return cur > group.startTime && cur < group.endTime
    }

    fun isRecommendPullImage(): Boolean {
        // When group or jsonData is null the comparison is null != -1, so this returns true; only
        // an explicit -1 returns false.
        return group?.jsonData?.recommendAction != -1
    }

    fun isProgramAd(): Boolean {
        // Only largeAdType 3 counts. A missing chain gives false.
        return group?.jsonData?.adExtraInfo?.let { m ->
            if (m.largeAdType == 3) {
                return true
            }
            return false
        } ?: false
    }

    /**
     * 是否是performance ad 卡片
     */
    fun isPerformanceAd(): Boolean {
        return (performanceAdExtra != null)
    }

    /**
     * 是否是ad 卡片
     */
    fun isNewAd(): Boolean {
        // Any one of these sources marks the data as an ad, so realTimeAd alone is enough even
        // when businessType is not AD.
        return businessType == BusinessType.AD ||
                isAd() || isSoftAd() || isPerformanceAd() || isAppCard() || realTimeAd
    }

    fun isOperation(): Boolean {
        return group?.let { it.pullScene == PullScene.OPERATION.type } ?: false
    }

    /** 是否需要判断时间区间 */
    fun isShowTime(): Boolean {
        if (isDefault() || isFromWallerpaper) {
            return true
        }

        return isEffectivePeriod()
    }

    fun isLightApp(): Boolean {
        return this.imageType == ImageType.LIGHTAPP
    }

    fun isPromoteDownloadApkType(): Boolean {
        return jsonData?.imagePromoteInfo?.promoteType == 1
    }

    fun isPureFocusArticleCard(): Boolean {
        return isCardContainsFocusArticle() && !isMixFocusArticleFirstPage() && !isColumnCover()
    }

    fun isQuickOpenApp(): Boolean {
        return jsonData?.imagePromoteInfo?.downloadInfo?.quickOpenApp == 1
    }

    /**
     * 服务实况卡
     */
    fun isServiceCard(): Boolean {
        return jsonData?.cardPromoteInfo?.serviceCard != null
    }

    /**
     * 是否是服务实况卡的封面
     */
    fun isServiceCardCover(): Boolean {
        // The group is a service card but this item has no serviceCard payload, which marks it as
        // the cover.
        return group?.groupType == GroupType.SERVICE_CARD && !isServiceCard()
    }

    fun isServiceCardVideo(): Boolean {
        return jsonData?.cardPromoteInfo?.serviceCard?.centerMatType == 1
    }

    fun isMusicCard(): Boolean {
        return cardType == 1
    }

    fun isMusicGroupResourceType(): Boolean {
        return this.resourceType == ResourceType.MUSICCARD.typeName
    }

    fun isMinorModeCard(): Boolean {
        return this.resourceType == ResourceType.MINOR_MODE_CARD.typeName
    }

    /**
     * 是否属于兴趣卡
     */
    fun isInterestCard(): Boolean {
        return resourceType == ResourceType.INTEREST_CARD.typeName
    }

    fun isInteractiveDesktop(): Boolean {
        // A plain substring match on each label string; a null chain gives false.
        return group?.jsonData?.label?.contains("互动桌面") ?: false
    }

    //是否需要显示向上滑动引导动画
    fun isShowAdSwipeUpGuidanceAnim(): Boolean {
        // The main rule gates everything. Each later rule can only veto its own ad kind before the
        // final choice.
        if (!isNewAd() || !adUpGestureMainRule) {
            return false
        }
        if ((isPromoteDownloadApkType() || isPromoteReversion()) && !adUpGestureDownloadRule) {
            return false
        }
        if ((isAdUpGestureJumpType()) && !adUpGestureJumpRule) {
            return false
        }
        if ((isOneSlideAd()) && !adUpGestureFirstSlideRule) {
            return false
        }
        // A first-slide ad that passed its rule shows the animation; every other ad depends on the
        // second-slide rule.
        return isOneSlideAd() || adUpGestureSecondSlideRule
    }

    fun isShowWallpaper(): Boolean {
        // The version check is read from the global VersionController on every call, so the result
        // can vary with that state rather than this data alone.
        return (!isVideo() && !isInteractionVideo()
                && !isDefault()
                && VersionController.getInstance().isFirstDecouplingVersion() && !isLightApp() && !isInformationCard() && !isDynamicRes())
    }

    fun isShowWeatherCardStyle(): Boolean {
        return group?.let {
            // For a weather card this is true for every image except the card's firstImageId. A
            // non-weather group or a null group gives false.
            return if (it.isWeatherCard()) {
                (imageId != it.jsonData?.operationCardData?.weatherCard?.firstImageId)
            } else return false
        } ?: false
    }

    fun isShopWindowStyle(): Boolean {
        // Brand ads test the group's extType 7; other ads test the adContentType of their own
        // performance extra, which must be 39.
        return if (isNewAd()) {
            if (isBrandAd()) {
                group?.jsonData?.adExtraInfo?.extInfo?.extType == 7
            } else {
                jsonData?.adExtraData?.performanceAdExtra?.adContentType == 39
            }
        } else {
            false
        }
    }

    /**
     * 单独处理天气卡样式 v1
     */
    fun isShowWeatherCardStyleV1(): Boolean {
        // V1 and V2 split the same weather style by whether the instance is LightAppData, so at
        // most one of them is true.
        return this !is LightAppData && isShowWeatherCardStyle()
    }

    /**
     * 单独处理天气卡样式 v2
     */
    fun isShowWeatherCardStyleV2(): Boolean {
        return this is LightAppData && isShowWeatherCardStyle()
    }

    fun isLifecycleCard(): Boolean {
        return group?.groupType == GroupType.LIFECYCLE_CARD
    }

    fun isLifecycleJumpCard(): Boolean {
        return isLifecycleCard() && group?.jsonData?.lifecycleCard?.type == LifecycleCardType.JUMP_CARD
    }

    fun isLifecycleGuideCard(): Boolean {
        return isLifecycleCard() && group?.jsonData?.lifecycleCard?.type == LifecycleCardType.LEFT_SLIDE
    }

    fun isLifecycleWallpaperCard(): Boolean {
        return isLifecycleCard() && group?.jsonData?.lifecycleCard?.type == LifecycleCardType.WALLPAPER
    }
}
