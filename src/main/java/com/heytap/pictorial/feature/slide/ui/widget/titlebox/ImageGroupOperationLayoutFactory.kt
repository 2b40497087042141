/*
 * Picks and builds the view or view manager shown for an image's operation, based on the operation
 * bean's class or sort index and the position it is shown in. createLayout builds title-box,
 * weight-like and under-title views directly. createManager and createManagerForAd wrap a suit in
 * a manager for operation title boxes and for image-bottom buttons. hasManager and
 * canCreateAdManager report in advance whether those paths apply, without building anything. The
 * factory keeps two maps for its whole lifetime: card data built from game beans, and one status
 * LiveData per image group, so that layouts for the same group share one status holder.
 */
package com.heytap.pictorial.feature.slide.ui.widget.titlebox

import android.content.Context
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.heytap.browser.tools.util.PackageUtils
import router.ServiceRouter as PictorialRouter
import com.heytap.pictorial.api.titleBoxCard.TitleBoxAdData
import com.heytap.pictorial.api.titleBoxCard.TitleBoxAdDetail
import com.heytap.pictorial.common.CommonMMKV
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.utils.DesktopWidgetUtil
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.CardStatusBean
import com.heytap.pictorial.core.bean.ISortOperation
import com.heytap.pictorial.core.bean.ITitleBox
import com.heytap.pictorial.core.bean.ImageBottomButtonType
import com.heytap.pictorial.core.bean.OperationShowPosition
import com.heytap.pictorial.core.bean.OperationSortIndex
import com.heytap.pictorial.core.bean.UnifiedParams
import com.heytap.pictorial.feature.slide.ui.viewholder.agent.AgentHost
import com.heytap.pictorial.feature.slide.ui.viewmodel.operation.OperationViewCallback
import com.heytap.pictorial.feature.slide.ui.viewmodel.operation.imagebottom.ImageBottomButtonManager
import com.heytap.pictorial.feature.slide.ui.viewmodel.operation.imagebottom.suit.ActivityOperationImageBottomButtonSuit
import com.heytap.pictorial.feature.slide.ui.viewmodel.operation.imagebottom.suit.BrandAdDownloadImageBottomButtonSuit
import com.heytap.pictorial.feature.slide.ui.viewmodel.operation.imagebottom.suit.BrandAdGameReserveImageBottomButtonSuit
import com.heytap.pictorial.feature.slide.ui.viewmodel.operation.imagebottom.suit.BrandAdJumpImageBottomButtonSuit
import com.heytap.pictorial.feature.slide.ui.viewmodel.operation.imagebottom.suit.GameOperationDownloadImageBottomButtonSuit
import com.heytap.pictorial.feature.slide.ui.viewmodel.operation.imagebottom.suit.GameOperationReserveImageBottomButtonSuit
import com.heytap.pictorial.feature.slide.ui.viewmodel.operation.imagebottom.suit.InterDesktopOperationImageBottomButtonSuit
import com.heytap.pictorial.feature.slide.ui.viewmodel.operation.imagebottom.suit.PerfAdDownloadImageBottomButtonSuit
import com.heytap.pictorial.feature.slide.ui.viewmodel.operation.imagebottom.suit.VideoOperationImageBottomButtonSuit
import com.heytap.pictorial.feature.slide.ui.viewmodel.operation.imagebottom.suit.activity.BrandAdActivityReserveImageBottomButtonSuit
import com.heytap.pictorial.feature.slide.ui.viewmodel.operation.titlebox.SeriesWallpaperManager
import com.heytap.pictorial.feature.slide.ui.viewmodel.operation.titlebox.WallpaperOperationManager
import com.heytap.pictorial.feature.slide.ui.viewmodel.operation.titlebox.puretitle.suit.GameOperationDownloadTitleBoxPureTitleSuit
import com.heytap.pictorial.feature.slide.ui.viewmodel.operation.titlebox.puretitle.suit.GameOperationReserveTitleBoxPureTitleSuit
import com.heytap.pictorial.feature.slide.ui.viewmodel.operation.titlebox.simpletitle.TitleBoxSimpleTitleManager
import com.heytap.pictorial.feature.slide.ui.viewmodel.operation.titlebox.simpletitle.suit.GameOperationDownloadTitleBoxSimpleTitleSuit
import com.heytap.pictorial.feature.slide.ui.viewmodel.operation.titlebox.simpletitle.suit.GameOperationReserveTitleBoxSimpleTitleSuit
import com.heytap.pictorial.feature.slide.ui.viewmodel.operation.videocard.VideoCardTitleManager
import com.heytap.pictorial.feature.slide.ui.viewmodel.operation.videocard.suit.VideoMagneticCardTitleSuit
import com.heytap.pictorial.feature.slide.ui.widget.undertitle.VideoOperationUnderTitleLayout
import com.heytap.pictorial.feature.slide.utils.SwipeUpGuidanceUtil
import com.heytap.pictorial.operation._pojo.ActivityOperationBean
import com.heytap.pictorial.operation._pojo.AdOperationBean
import com.heytap.pictorial.operation._pojo.AtlasBean
import com.heytap.pictorial.operation._pojo.BaseImageOperation
import com.heytap.pictorial.operation._pojo.ContentOperationBean
import com.heytap.pictorial.operation._pojo.GameOperationBean
import com.heytap.pictorial.operation._pojo.InteractiveDesktopOperationBean
import com.heytap.pictorial.operation._pojo.MembershipOperationBean
import com.heytap.pictorial.operation._pojo.QueryWordOperationBean
import com.heytap.pictorial.operation._pojo.SeriesWallpaperGroupOperationBean
import com.heytap.pictorial.operation._pojo.VideoOperationBean
import com.heytap.pictorial.operation._pojo.WallpaperOperationBean
import com.heytap.pictorial.reserve._api.IReserveRepoService
import com.heytap.pictorial.reserve._pojo.ReserveStatus
import com.heytap.pictorial.reserve._pojo.ReserveType
import com.heytap.pictorial.slide.ui.view.adentry.suit.ADAddDesktopWidgetImageBottomButtonSuit
import com.heytap.pictorial.slide.utils.ImageBottomButtonUtil
import com.heytap.pictorial.utils.StatKeyConstants
import com.heytap.pictorial.toJsonString
import app.reserve.data.GameReserveData
import reserve.GameReserveSender
import titlebox.TitleBoxPureLayoutManager

class ImageGroupOperationLayoutFactory {

    private val logTag = "ImageGroupOperationLayoutFactory"
    /**
     * Keyed by a game's appId as text or by an ad's operationOriginId. Only the game branch of
     * getCardData writes to it, while both the game and ad branches read from it.
     */
    private val cardDataCache = HashMap<String, TitleBoxAdData>()

    /**
     * Holds one status LiveData per image groupId, created on first request. Every ad title box
     * built for the same group gets the same instance, so a value set on it reaches every observer
     * of that group.
     */
    private val cardStatusLiveDataMap = HashMap<String, MutableLiveData<CardStatusBean>>()

    /**
     * Looked up through the router on first use only, which in this class is the reservation path
     * for a game that cannot be downloaded. The two casts expect an IReserveRepoService whose game
     * service is a GameReserveSender, and throw ClassCastException otherwise.
     */
    private val gameReserveService: GameReserveSender by lazy {
        (PictorialRouter.getInstance().build("/reserve/reserve_repo")
            .navigation() as IReserveRepoService)
            .getSpecificReserveService(ReserveType.GAME) as GameReserveSender
    }

    /**
     * Builds a view directly for the TITLE_BOX, WEIGHT_LIKE and UNDER_TITLE positions, choosing by
     * the bean's class; any other position or class gives null. Only atlas layouts receive
     * callbackKey, only the weight-like layout receives lifecycleOwner, and only the under-title
     * layout receives vhHost.
     */
    fun createLayout(
        context: Context?,
        titleBox: BaseImageOperation?,
        imageInfo: BasePictorialData?,
        case: Int,
        showPosition: OperationShowPosition,
        callbackKey: String?,
        vhHost: AgentHost?,
        lifecycleOwner: LifecycleOwner?
    ): View? {
        log("[createLayout] titleBox: $titleBox, image: ${imageInfo?.toSimpleString()}, case: $case, position: $showPosition")
        // Checked before any card data is built, so a null context leaves both maps untouched.
        if (context == null) {
            return null
        }
        // Both lookups run for every non-null context, whatever the position. A game bean fills or
        // reads cardDataCache, and any non-null groupId gets a live-data entry, even when the
        // branch below returns null. Only the AdOperationBean title box uses the two values.
        val adData = getCardData(titleBox)
        val cardStatusLiveData = getCardStatusLiveData(imageInfo?.groupId)
        when (showPosition) {
            OperationShowPosition.TITLE_BOX -> {
                // Here the bean's class picks the layout, not its sort index. A GameOperationBean
                // falls to else and gets no view from this method; game title boxes are built
                // through createManager instead.
                return when (titleBox) {
                    is AtlasBean -> {
                        ImageSetTitleBoxLayout(context, titleBox, imageInfo, case, callbackKey)
                    }
                    is ContentOperationBean -> {
                        createContentLayout(context, titleBox, imageInfo, case)
                    }
                    is AdOperationBean -> {
                        createAdLayout(context, titleBox, case, imageInfo, adData, cardStatusLiveData)
                    }
                    is QueryWordOperationBean -> {
                        QueryWordTitleBoxLayout(context, titleBox, imageInfo, case)
                    }
                    is MembershipOperationBean -> {
                        MemberShipTitleBoxLayout(context, titleBox, imageInfo, case)
                    }
                    is SeriesWallpaperGroupOperationBean -> {
                        SeriesWallpaperTitleBoxLayout(context, titleBox, imageInfo, case)
                    }
                    is VideoOperationBean -> {
                        VideoOperationTitleBoxLayout(context, titleBox, case, imageInfo)
                    }
                    else -> null
                }
            }
            // Only a VideoOperationBean has a weight-like view.
            OperationShowPosition.WEIGHT_LIKE -> {
                return when (titleBox) {
                    is VideoOperationBean -> {
                        VideoOperationWeightLikeLayout(
                            context,
                            titleBox,
                            case,
                            imageInfo,
                            lifecycleOwner
                        )
                    }
                    else -> null
                }
            }
            // Only a VideoOperationBean has an under-title view.
            OperationShowPosition.UNDER_TITLE -> {
                return when (titleBox) {
                    is VideoOperationBean -> {
                        return VideoOperationUnderTitleLayout(
                            context,
                            titleBox,
                            imageInfo,
                            case,
                            vhHost
                        )
                    }
                    else -> null
                }
            }
            else -> {}
        }
        // Reached for any position other than the three handled above, such as IMAGE_BOTTOM_BUTTON
        // or INVALID.
        return null
    }

    /**
     * Returns a manager for an operation shown at TITLE_BOX or IMAGE_BOTTOM_BUTTON; the sort index
     * picks the branch and the bean is then cast to the matching class. A null context, a null
     * operation, an unhandled sort index or any other position gives null.
     */
    fun createManager(
        context: Context?,
        case: Int,
        lifecycleOwner: LifecycleOwner?,
        data: BasePictorialData,
        targetOperation: ISortOperation?,
        showPosition: OperationShowPosition,
        serviceKey: String
    ): OperationViewCallback? {
        if (context == null) {
            return null
        }
        if (targetOperation == null) {
            return null
        }

        log("[createManager] case: $case, serviceKey: $serviceKey, data: ${data.toMinString()}, opeartion: $targetOperation")

        when (showPosition) {
            OperationShowPosition.TITLE_BOX -> {
                // In this branch WALLPAPER_OP and SERIES_WALLPAPER cast without a check, so a bean
                // of another class throws ClassCastException. GAME_OPERATION instead tests with is
                // and gives null.
                return when (targetOperation.sortIndex) {
                    OperationSortIndex.GAME_OPERATION -> {
                        if (targetOperation is GameOperationBean) {
                            // A downloadable game takes this block and returns from it in every
                            // case. A game that cannot be downloaded skips it and goes on to the
                            // reservation path below.
                            if (targetOperation.gameInfo.canBeDownload()) {
                                PictorialLog.logInfo(
                                    logTag,
                                    "isVideo=" + data.isVideo + ",isMagneticCard=" + targetOperation.isMagneticCard()
                                )
                                // Installation and the MMKV switch only matter past the video
                                // check. A video image with a magnetic-card game returns before
                                // either value is used.
                                val packageInstalled =
                                    PackageUtils.isPackageInstalled(context, targetOperation.appPkg)
                                val isGameTitleBoxCardSwitch: Boolean =
                                    CommonMMKV.isGameTitleBoxCardSwitch
                                // Checked first, so a video image with a magnetic-card game always
                                // gets the video card manager, even when the game is activated and
                                // installed.
                                if (data.isVideo && targetOperation.isMagneticCard()) {
                                    val videoMagneticCardTitleSuit =
                                        VideoMagneticCardTitleSuit(
                                            context,
                                            case,
                                            lifecycleOwner,
                                            data,
                                            targetOperation
                                        )
                                    return VideoCardTitleManager(videoMagneticCardTitleSuit, serviceKey)
                                }

                                //游戏已激活且已安装，同时开关没开走素材卡，其余都走简易卡
                                if (targetOperation.gameInfo.hasGameActivated() && packageInstalled && !isGameTitleBoxCardSwitch) {
                                    val gameTitleBoxPureSuit =
                                        GameOperationDownloadTitleBoxPureTitleSuit(
                                            context,
                                            case,
                                            lifecycleOwner,
                                            data,
                                            targetOperation
                                        )
                                    return TitleBoxPureLayoutManager(gameTitleBoxPureSuit)
                                } else {
                                    val simpleLayoutSuit =
                                        GameOperationDownloadTitleBoxSimpleTitleSuit(
                                            context,
                                            case,
                                            lifecycleOwner,
                                            data,
                                            targetOperation,
                                            serviceKey
                                        )
                                    // Unlike the pure manager, the simple title manager also
                                    // receives serviceKey. For example, a game that is activated
                                    // and installed but has the switch on lands here, as does any
                                    // game whose package is absent.
                                    return TitleBoxSimpleTitleManager(
                                        simpleLayoutSuit,
                                        serviceKey
                                    )
                                }
                            }
                            // This is the reservation path. The bean's integer status is mapped to
                            // a ReserveStatus and passed, with the app identity, to the game
                            // reserve service. The service's answer, not the raw status, picks the
                            // card.
                            val reserveStatus =
                                ReserveStatus.fromIntType(targetOperation.status)
                            val reserveData = GameReserveData(
                                appId = targetOperation.appId,
                                pkgName = targetOperation.appPkg,
                                appName = targetOperation.appName
                            )
                            // This call is what first triggers the lazy router lookup of
                            // gameReserveService.
                            val reserveStatusResult =
                                gameReserveService.resolveStatus(reserveData, reserveStatus)
                            // 游戏预约素材卡
                            if (reserveStatusResult == ReserveStatus.RESERVED) {
                                val gameTitleBoxPureSuit =
                                    GameOperationReserveTitleBoxPureTitleSuit(
                                        context,
                                        case,
                                        lifecycleOwner,
                                        data,
                                        targetOperation
                                    )
                                return TitleBoxPureLayoutManager(gameTitleBoxPureSuit)
                            } else {
                                // 游戏预约简易卡
                                val gameTitleBoxSimpleTitleSuit =
                                    GameOperationReserveTitleBoxSimpleTitleSuit(
                                        context,
                                        case,
                                        lifecycleOwner,
                                        data,
                                        targetOperation,
                                        serviceKey
                                    )
                                // Reached for every resolved status other than RESERVED.
                                return TitleBoxSimpleTitleManager(
                                    gameTitleBoxSimpleTitleSuit,
                                    serviceKey
                                )
                            }
                        } else {
                            // A GAME_OPERATION sort index on a bean of another class gives no
                            // manager here, instead of failing a cast.
                            null
                        }
                    }
                    OperationSortIndex.WALLPAPER_OP -> {
                        WallpaperOperationManager(context, case, lifecycleOwner, data, targetOperation as WallpaperOperationBean)
                    }
                    OperationSortIndex.SERIES_WALLPAPER -> {
                        SeriesWallpaperManager(context, case, lifecycleOwner, data, targetOperation as SeriesWallpaperGroupOperationBean)
                    }
                    else -> null
                }
            }
            // Each branch picks a suit, and the suit is wrapped in one ImageBottomButtonManager at
            // the end. An unhandled sort index yields a null suit and therefore a null result.
            OperationShowPosition.IMAGE_BOTTOM_BUTTON -> {
                val suit = when (targetOperation.sortIndex) {
                    OperationSortIndex.GAME_OPERATION -> {
                        // Unlike the title box branch, this cast is unchecked: a GAME_OPERATION
                        // index on another bean class throws ClassCastException. After it,
                        // targetOperation is smart-cast for the lines below.
                        targetOperation as GameOperationBean
                        // Same download-or-reserve split as the title box, but without the
                        // reserve-status lookup: every game that cannot be downloaded gets the
                        // reserve suit.
                        if (targetOperation.gameInfo.canBeDownload()) {
                            GameOperationDownloadImageBottomButtonSuit(
                                context,
                                case,
                                lifecycleOwner,
                                data,
                                targetOperation,
                                serviceKey
                            )
                        } else {
                            GameOperationReserveImageBottomButtonSuit(
                                context,
                                case,
                                lifecycleOwner,
                                data,
                                targetOperation,
                                serviceKey
                            )
                        }
                    }
                    // This and the remaining branches also cast by sort index without a check.
                    OperationSortIndex.INTERACTIVE_DESKTOP -> {
                        InterDesktopOperationImageBottomButtonSuit(
                            context,
                            case,
                            lifecycleOwner,
                            data,
                            targetOperation as InteractiveDesktopOperationBean,
                            serviceKey
                        )
                    }
                    OperationSortIndex.VIDEO_OPERATION -> {
                        VideoOperationImageBottomButtonSuit(context, case, lifecycleOwner, data, targetOperation as VideoOperationBean, serviceKey)
                    }
                    OperationSortIndex.ACTIVITY_OPERATION -> {
                        ActivityOperationImageBottomButtonSuit(context, case, lifecycleOwner, data, targetOperation as ActivityOperationBean, serviceKey)
                    }
                    else -> null
                }
                return if (suit == null) {
                    null
                } else {
                    ImageBottomButtonManager(suit, serviceKey)
                }
            }
            else -> {}
        }
        return null
    }

    /**
     * Builds the image-bottom manager for an ad image. The button type derived from the data picks
     * the suit, and some types add a check on the promote info first. Returns null for a null
     * context, an unhandled type, or a failed check.
     */
    fun createManagerForAd(context: Context?,
                           case: Int,
                           lifecycleOwner: LifecycleOwner?,
                           data: BasePictorialData,
                           serviceKey: String,
                           host: AgentHost?): OperationViewCallback? {
        if (context == null) {
            return null
        }
        // Computed once and passed to every suit except the desktop widget suit, which takes the
        // widget bean instead.
        val type = ImageBottomButtonUtil.getAdBottomButtonType(data)
        val adUpGesture =
            SwipeUpGuidanceUtil.shouldShowSwipeUpGuidance(host)
        // Holds the ImageBottomButtonManager a branch builds, and stays null when that branch's
        // check fails.
        var suit: ImageBottomButtonManager? = null
        when(type) {
            ImageBottomButtonType.TYPE_ADD_DESKTOP_WIDGET-> {
                val promoteInfo = data.jsonData?.imagePromoteInfo
                val desktopWidgetBean = promoteInfo?.desktopConfigBean
                // A missing widget bean returns at once and so skips the final log. A bean the
                // util says should not be shown leaves the result null but still reaches that log.
                if (desktopWidgetBean == null) {
                    PictorialLog.logWarn(logTag, "[createManagerForAd] data: ${data.toMinString()}, add desktop widget bean is null, promoteInfo: ${data.jsonData?.imagePromoteInfo.toString()}")
                    return null
                } else if (!DesktopWidgetUtil.shouldShowAddWidgetButton(context, desktopWidgetBean)) {
                    PictorialLog.logWarn(logTag, "[createManagerForAd] no need show add desktop widget, data: ${data.toMinString()}")
                    suit = null
                } else {
                    suit = ADAddDesktopWidgetImageBottomButtonSuit(
                        context,
                        desktopWidgetBean,
                        case,
                        lifecycleOwner,
                        data,
                        serviceKey
                    ).run {
                        ImageBottomButtonManager(this, serviceKey)
                    }
                }
            }
            ImageBottomButtonType.TYPE_DOWNLOAD_AD -> {
                // A brand ad gets the brand download suit and every other ad the performance suit.
                // This type has no further check, so it always yields a manager.
                suit = if (data.isBrandAd) {
                    BrandAdDownloadImageBottomButtonSuit(
                        context,
                        case,
                        lifecycleOwner,
                        data,
                        serviceKey,
                        adUpGesture
                    )
                } else {
                    PerfAdDownloadImageBottomButtonSuit(
                        context,
                        case,
                        lifecycleOwner,
                        data,
                        serviceKey,
                        isAdUpGesture = adUpGesture
                    )
                }.run {
                    ImageBottomButtonManager(this, serviceKey)
                }
            }
            ImageBottomButtonType.TYPE_RESERVATION_BRAND_AD -> {
                val promoteInfo = data.jsonData?.imagePromoteInfo
                // Only a reserve sub-type of 0 builds a manager. A missing promote info makes the
                // comparison null == 0, which is false, so the result stays null.
                if (promoteInfo?.reserveSubType == 0) {
                    suit = BrandAdGameReserveImageBottomButtonSuit(
                        context,
                        case,
                        lifecycleOwner,
                        data,
                        serviceKey,
                        adUpGesture
                    ).run {
                        ImageBottomButtonManager(this, serviceKey)
                    }
                }
            }
            ImageBottomButtonType.TYPE_RESERVATION_BRAND_AD_ACTIVITY -> {
                val promoteInfo = data.jsonData?.imagePromoteInfo
                val reserveSubType = promoteInfo?.reserveSubType
                PictorialLog.logInfo(logTag, "subType:$reserveSubType")
                // Requires sub-type 2; any other value, or a missing promote info, leaves the
                // result null.
                if (reserveSubType != null && reserveSubType == 2) {
                    suit = BrandAdActivityReserveImageBottomButtonSuit(context, case, lifecycleOwner, data, serviceKey, adUpGesture)
                        .run { ImageBottomButtonManager(this, serviceKey) }
                }
            }
            ImageBottomButtonType.TYPE_LINK -> {
                // The only ad suit here built with the host in place of the lifecycle owner.
                suit = BrandAdJumpImageBottomButtonSuit(
                    context,
                    case,
                    host,
                    data,
                    serviceKey,
                    adUpGesture
                ).run {
                    ImageBottomButtonManager(this, serviceKey)
                }
            }
            else -> {}
        }
        // Logs the chosen manager's class name, or null when no branch built one.
        suit.let {
            log("[createManagerForAd] manager: ${suit?.javaClass?.simpleName}, data: ${data.toMinString()}, imageBottomButtonType: $type")
        }
        return suit
    }

    /**
     * Builds the card data for game and ad title boxes, choosing by sort index and then checking
     * the bean class. A bean that is not an ITitleBox, a sort index whose class does not match, or
     * any other sort index gives null.
     */
    private fun getCardData(titleBox: BaseImageOperation?): TitleBoxAdData? {
        if (titleBox !is ITitleBox) {
            return null
        }
        when(titleBox.sortIndex) {
            OperationSortIndex.GAME_OPERATION -> {
                if (titleBox !is GameOperationBean) {
                    return null
                }
                // Because the key is the appId as text, two game beans with the same appId share
                // one object, including the status and unifiedParams taken from the first bean.
                val key = titleBox.appId.toString()
                val data = cardDataCache[key]
                if (data == null) {
                    return TitleBoxAdData(
                        adId = key,
                        iconUrl = titleBox.entryIcon ?: "",
                        title = titleBox.appName,
                        desc = titleBox.entryText ?: "",
                        appName = titleBox.appName,
                        packageName = titleBox.appPkg,
                        showType = 2,
                        jumpType = titleBox.linkType,
                        jumpLink = titleBox.linkUrl ?: "",
                        status = titleBox.status,
                        index = titleBox.sortIndex,
                        operationId = titleBox.operationInfo.operationId.toString(),
                        unifiedParams = titleBox.unifiedParams?.also {
                            // also returns the bean's own UnifiedParams object, so setting the
                            // scene id here changes it inside the bean too. A null UnifiedParams
                            // stays null.
                            it.sceneId = StatKeyConstants.reportCode206
                        },
                        isOffline = titleBox.isOffline,
                        weChatAppId = titleBox.weChatAppId
                    ).let {
                        // Stored before being returned, so the next call with this appId takes the
                        // else branch.
                        cardDataCache[key] = it
                        PictorialLog.logDebug(
                            logTag,
                            "[TitleBoxLayoutFactory#getAdData] download_reason,data=" + it.toJsonString()
                        )
                        it
                    }
                } else {
                    return data
                }
            }
            OperationSortIndex.AD_OPERATION -> {
                if (titleBox !is AdOperationBean) {
                    return null
                }
                PictorialLog.logDebug(logTag, "CLICKBUTTONURL=" + titleBox.linkUrl)
                // A null operationOriginId skips the lookup, and the data built below then gets an
                // empty adId.
                val key = titleBox.operationOriginId
                val data = key?.let { cardDataCache.get(it) }
                if (data == null) {
                    // This branch does not store what it builds in cardDataCache, so without a
                    // stored entry a new object is built on each call.
                    return TitleBoxAdData(
                        adId = titleBox.operationOriginId ?: "",
                        iconUrl = titleBox.entryIcon ?: "",
                        title = titleBox.headline,
                        desc = titleBox.entryText ?: "",
                        appName = titleBox.appName ?: "",
                        packageName = titleBox.appPackage ?: "",
                        jumpType = titleBox.linkType,
                        jumpLink = titleBox.linkUrl ?: "",
                        trackingDataList = titleBox.statisticUrl?.trackingConfig,
                        status = 3,
                        index = titleBox.sortIndex,
                        operationId = titleBox.operationId.toString(),
                        showType = 3,
                        isOffline = titleBox.isOffline,
                        unifiedParams = (titleBox.unifiedParams ?: UnifiedParams()).also {
                            // A missing UnifiedParams is replaced by a new one, so the ad data
                            // always carries a scene id. An existing one is changed in place
                            // inside the bean.
                            it.sceneId = StatKeyConstants.reportCode215
                        },
                        weChatAppId = titleBox.weChatAppId,
                        buttonLinks = titleBox.buttonLinks
                    ).let {
                        // The result is a TitleBoxAdDetail, returned as TitleBoxAdData, that wraps
                        // the plain card data. It adds the button copy, notify info, transparency
                        // and the click and expose URLs from the bean.
                        TitleBoxAdDetail(
                            adData = it,
                            operationIdLong = titleBox.operationId,
                            buttonCopy = titleBox.buttonCopy,
                            clickButtonCopy = titleBox.clickButtonCopy,
                            // The bean carries no URL of its own for the clicked button; the clicked
                            // button opens the operation's link.
                            clickButtonUrl = titleBox.linkUrl,
                            notifyInfo = titleBox.notifyInfo,
                            clickUrls = titleBox.statisticUrl?.clickUrls,
                            exposeUrls = titleBox.statisticUrl?.exposeUrls,
                            transparent = titleBox.transparent
                        )
                    }
                } else {
                    return data
                }
            }
            else -> return null
        }
    }


    /**
     * Style 4 gives the light command box, built from the bean and image alone. Every other style
     * gives the full title box, the only one that receives the card data and the group's status
     * LiveData.
     */
    private fun createAdLayout(
        context: Context,
        adOperationBean: AdOperationBean,
        case: Int,
        imageInfo: BasePictorialData?,
        cardAdData: TitleBoxAdData?,
        cardStatusLiveData: MutableLiveData<CardStatusBean>?
    ): View? {
        return if (adOperationBean.mShowStyle == 4) {
            AdOpLightCommandBoxLayout(context, adOperationBean, case, imageInfo)
        } else {
            AdOperationTitleBoxLayout(context, adOperationBean, case, imageInfo, cardAdData, cardStatusLiveData)
        }
    }

    /**
     * Returns the group's shared LiveData, creating it with a default CardStatusBean so observers
     * see a value at once. A null groupId gets null and nothing is stored. Setting value directly
     * means this must run on the main thread, as LiveData requires.
     */
    private fun getCardStatusLiveData(groupId: String?): MutableLiveData<CardStatusBean>? {
        if (groupId != null) {
            return cardStatusLiveDataMap[groupId] ?:
                MutableLiveData<CardStatusBean>().also {
                    it.value = CardStatusBean()
                    cardStatusLiveDataMap[groupId] = it
                }
        }
        return  null
    }

    private fun createContentLayout(
        context: Context,
        contentOperationBean: ContentOperationBean,
        imageInfo: BasePictorialData?,
        case: Int
    ): View {
        // The magnetic card needs both a video image and style 6. For example, style 6 on a
        // non-video or null image falls to the when below and, being neither 4 nor 8, gets the
        // default title box layout.
        return if (imageInfo != null && imageInfo.isVideo && contentOperationBean.mShowStyle == 6) {
            ContentOperationVideoMagneticCardLayout(
                context,
                contentOperationBean,
                case,
                imageInfo
            )
        } else {
            when (contentOperationBean.mShowStyle) {
                4 -> {
                    ContentOperationTitleBoxLightLayout(
                        context,
                        contentOperationBean,
                        case,
                        imageInfo
                    )
                }
                8 -> {
                    ContentOperationRecommendTitleBoxLayout(
                        context,
                        contentOperationBean,
                        case,
                        imageInfo
                    )
                }
                else -> {
                    ContentOperationTitleBoxLayout(
                        context,
                        contentOperationBean,
                        case,
                        imageInfo
                    )
                }
            }
        }
    }

    /**
     * Answers without building anything. A null operation or INVALID gives false. Any non-null
     * operation counts for IMAGE_BOTTOM_BUTTON, and for every other position only the wallpaper,
     * game and series wallpaper sort indexes count.
     */
    fun hasManager(operation: ISortOperation?, showPosition: OperationShowPosition): Boolean {
        PictorialLog.logDebug(logTag, "[hasManager] position: $showPosition, operation: $operation")
        if (operation == null) {
            return false
        }
        if (showPosition == OperationShowPosition.INVALID) {
            return false
        }
        when(showPosition) {
            OperationShowPosition.IMAGE_BOTTOM_BUTTON -> {
                return true
            }
            else -> {}
        }
        if (operation.sortIndex == OperationSortIndex.WALLPAPER_OP) {
            return true
        }
        if (operation.sortIndex == OperationSortIndex.GAME_OPERATION) {
            return true
        }
        if (operation.sortIndex == OperationSortIndex.SERIES_WALLPAPER) {
            return true
        }
        return false
    }

    private fun log(message: String) {
        PictorialLog.logDebug(logTag, message)
    }

    /**
     * Reads the same button type as createManagerForAd. The download, desktop widget and activity
     * reservation types count at once, while the brand reservation and link types have extra
     * conditions.
     */
    fun canCreateAdManager(data: BasePictorialData?): Boolean {
        if (data == null) {
            return false
        }
        val imageBottomButtonType = ImageBottomButtonUtil.getAdBottomButtonType(data)
        when(imageBottomButtonType) {
            ImageBottomButtonType.TYPE_DOWNLOAD_AD -> {
                return true
            }
            ImageBottomButtonType.TYPE_ADD_DESKTOP_WIDGET -> {
                return true
            }
            ImageBottomButtonType.TYPE_RESERVATION_BRAND_AD -> {
                // Both tracking types must be present with non-null urls, and because of the
                // else-if each needs its own entry. For example, a list holding only 601 entries
                // gives false even with sub-type 0. A null list leaves both flags false.
                var isExistReportUrlType601 = false
                var isExistReportUrlType602 = false
                data.trackingDataList?.run {
                    this.forEach {
                        if (it.type == 601 && it.urls != null) {
                            isExistReportUrlType601 = true
                        } else if (it.type == 602 && it.urls != null) {
                            isExistReportUrlType602 = true
                        }
                    }
                }
                val isReserveSubTypeRight = data.jsonData?.imagePromoteInfo?.reserveSubType == 0
                return (isExistReportUrlType601 && isExistReportUrlType602 && isReserveSubTypeRight)
            }
            ImageBottomButtonType.TYPE_RESERVATION_BRAND_AD_ACTIVITY -> {
                return true
            }
            ImageBottomButtonType.TYPE_LINK -> {
                return !data.isPerformanceAd()  //非效果广告返回true
            }
            else -> {}
        }
        return  false
    }

    /** Whether an ad manager can be made, under the name the sort controller reads. */
    fun canShowAdButton(data: BasePictorialData?): Boolean = canCreateAdManager(data)

    /** Whether a manager is made, under the name the sort controller reads. */
    fun shouldUseUILoader(operation: ISortOperation?, showPosition: OperationShowPosition): Boolean = hasManager(operation, showPosition)

    /** The ad manager, under the name the sort controller makes. */
    fun createAdLoader(context: Context?,
                           case: Int,
                           lifecycleOwner: LifecycleOwner?,
                           data: BasePictorialData,
                           serviceKey: String,
                           host: AgentHost?): OperationViewCallback? = createManagerForAd(context, case, lifecycleOwner, data, serviceKey, host)

    /** The operation manager, under the name the sort controller makes. */
    fun createOperationLoader(
        context: Context?,
        case: Int,
        lifecycleOwner: LifecycleOwner?,
        data: BasePictorialData,
        targetOperation: ISortOperation?,
        showPosition: OperationShowPosition,
        serviceKey: String
    ): OperationViewCallback? = createManager(context, case, lifecycleOwner, data, targetOperation, showPosition, serviceKey)
}
