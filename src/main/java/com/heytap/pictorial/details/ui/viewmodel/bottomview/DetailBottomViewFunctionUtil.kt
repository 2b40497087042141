/*
 * Builds the object behind one picture's bottom button on the detail page. getFunction takes a
 * button class and the picture's operation data, picks one builder for each supported class, and
 * returns a ButtonFunction. It returns null when the context, the data or the operation type does
 * not fit, or when no starting button state can be derived. Each builder derives a starting
 * SelraTorButtonState from a reserve status and returns an anonymous download, reserve or
 * interactive-desktop subclass whose overrides supply titles, keys and click handling and report
 * state changes through DetailBottomViewStat. The two ARouter services are looked up once, on
 * first use, and shared by every function this instance builds.
 */
package com.heytap.pictorial.details.ui.viewmodel.bottomview

import unifiedreserve.ReserveContext
import unifiedreserve.ReserveRequest
import unifiedreserve.VideoReserveInfo
import com.alibaba.android.arouter.launcher.ARouter
import android.content.Context
import android.view.View
import com.heytap.pictorial.common.Logger2
import com.heytap.pictorial.common_ui.BaseActivity
import com.heytap.pictorial.common_ui.IJumpLinkCallback
import com.heytap.pictorial.common_ui.R
import com.heytap.pictorial.common_ui.bean.DelayOpenData
import com.heytap.pictorial.common_ui.bean.JumpIntent
import com.heytap.pictorial.common_ui.bean.SelraTorButtonChangeState
import com.heytap.pictorial.common_ui.bean.SelraTorButtonState
import com.heytap.pictorial.common_ui.snackbar.YoliVideoSnackBar
import com.heytap.pictorial.common_ui.utils.DesktopWidgetUtil
import com.heytap.pictorial.common_ui.utils.JumpLinkApiUtil
import com.heytap.pictorial.common_ui.utils.ToastUtil2
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.DownloadInfo
import com.heytap.pictorial.core.bean.ITitleBox
import com.heytap.pictorial.core.bean.LinkItem
import com.heytap.pictorial.core.bean.LinkType
import com.heytap.pictorial.details.R as DetailsR
import com.heytap.pictorial.details.ui.multifuncbutton.desktopwidget.DesktopWidgetButton
import com.heytap.pictorial.details.ui.multifuncbutton.download.DownloadButtonFunction
import com.heytap.pictorial.details.ui.multifuncbutton.interactivedesktop.InteractiveDesktopFunction
import com.heytap.pictorial.details.ui.multifuncbutton.reserve.ReserveFunction
import com.heytap.pictorial.downapk.DownloadBean
import com.heytap.pictorial.feature.slide.utils.DetailBottomButtonUtil
import com.heytap.pictorial.operation._api.IImageOperationService
import com.heytap.pictorial.operation._pojo.BaseImageOperation
import com.heytap.pictorial.operation._pojo.GameOperationBean
import com.heytap.pictorial.operation._pojo.InteractiveDesktopOperationBean
import com.heytap.pictorial.operation._pojo.VideoOperationBean
import com.heytap.pictorial.reserve._api.IReserveRepoService
import com.heytap.pictorial.reserve._pojo.ReserveStatus
import com.heytap.pictorial.reserve._pojo.ReserveType
import com.heytap.pictorial.slide.R as SlideR
import com.heytap.pictorial.stats.DelayOpenFromForStat
import com.heytap.pictorial.stats.units.category10003.DownloadConfirmBaseUnit
import com.heytap.pictorial.utils.H5Config
import interactivedesktop.InteractiveDesktopParams
import multifuncbutton.ButtonFunction
import gamereserve.GameReserveService

/**
 * 底部按钮相关的逻辑
 */
class DetailBottomViewFunctionUtil(private val detailUrl: String?) {
    /**
     * The tag carries this instance's hash code, so log lines from different instances can be told
     * apart.
     */
    private val logTag = "DetailBottomViewFunctionUtil_${hashCode()}"

    /**
     * Looked up only on first access. The route's result is cast twice, first to
     * IReserveRepoService and then to the game-specific service, so a route that yields another
     * type fails at that first access.
     */
    private val gameReserveServiceLazy = lazy {
        (ARouter.getInstance().build("/reserve/reserve_repo").navigation() as IReserveRepoService)
            .getSpecificReserveService(ReserveType.GAME) as GameReserveService
    }

    /**
     * Read only by the two title overrides, so this route is not resolved until a title is first
     * asked for.
     */
    private val operationServiceLazy = lazy {
        ARouter.getInstance().build("/imageOperation/service")
            .navigation() as IImageOperationService
    }
    private val operationService: IImageOperationService
        get() = operationServiceLazy.value

    /**
     * 桌面挂件按钮，不依赖 operation
     */
    fun getDesktopFunction(context: Context?, data: BasePictorialData?): DesktopWidgetButton? {
        // Needs no operation bean, because the config comes from the picture's own json data. Both
        // null checks come first so that the later steps can use context and data as non-null.
        if (context == null || data == null) {
            Logger2.error(logTag, "getDesktopFunction, context or data is null.")
            return null
        }
        val bean = data.jsonData?.imagePromoteInfo?.desktopConfigBean
        // A missing config and a config whose isValid is false are handled the same way: a warning
        // is logged and no button is built.
        if (bean == null || !bean.isValid) {
            Logger2.warn(logTag, "[getDesktopFunction] bean is not valid, data: ${data.toMinString()}, bean: $bean")
            return null
        }

        val needShow =
            DesktopWidgetUtil.isNeedShow(context, bean)
        Logger2.info(logTag, "getDesktopFunction, isNeedShow:$needShow, bean:$bean")
        // A button is built only when DesktopWidgetUtil.isNeedShow returns true for this context
        // and config.
        return if (needShow) DesktopWidgetButton(context, bean) else null
    }

    /**
     * Copies the package, name, trace id, size, track content and scene id from downloadInfo, and
     * the picture identifiers from data, into a new DownloadBean. When data is null, the channel,
     * imageId, groupId, originGroupId and picData all stay null, and adClass falls back to -1.
     */
    fun createDownloadBean(
        data: BasePictorialData?,
        downloadInfo: DownloadInfo,
        operationId: String,
        isSupportCloudGame: Boolean
    ): DownloadBean {
        val bean =
            DownloadBean()
        bean.mPkg = downloadInfo.appPackage
        bean.mApkName = downloadInfo.appName
        bean.mTraceId = downloadInfo.traceId
        bean.mChannelId = data?.jsonData?.adExtraData?.channel
        bean.mSize = downloadInfo.appSize
        bean.imageId = data?.imageId
        bean.groupId = data?.groupId
        // showFrom, adStyle and ad_case are fixed values for every bean built here, whatever the
        // caller is.
        bean.showFrom = DownloadConfirmBaseUnit.SHOW_FROM_DETAIL_HOVER_BUTTON
        bean.mOriginGroupId = data?.group?.originGroupId
        bean.adClass = data?.adClass ?: -1
        bean.adStyle = 4
        bean.ad_case = 3
        bean.tk_con = downloadInfo.trackContent
        bean.sceneId = downloadInfo.sceneId
        bean.operationId = operationId
        bean.picData = data
        bean.isCloudGame = isSupportCloudGame
        Logger2.debug(logTag, "[getDownloadBean] download_reason,str=${bean.toDumpString()}")
        return bean
    }

    /**
     * Only five button classes have a builder, and any other class yields null. The result is
     * logged with its class name and hash code before it is returned, and the hash code is logged
     * as 0 when nothing was built.
     */
    fun getFunction(
        context: Context?,
        data: BasePictorialData?,
        buttonClass: DetailBottomButtonUtil.ButtonClass,
        operation: BaseImageOperation?
    ): ButtonFunction? {
        val function = when (buttonClass) {
            DetailBottomButtonUtil.ButtonClass.GAME_DOWNLOAD -> {
                getGameDownloadFunction(context, data, operation)
            }
            DetailBottomButtonUtil.ButtonClass.GAME_RESERVE -> {
                getGameReserveFunction(context, data, operation)
            }
            DetailBottomButtonUtil.ButtonClass.VIDEO_RESERVE -> {
                getVideoFunction(context, data, operation)
            }
            DetailBottomButtonUtil.ButtonClass.DESKTOP_WIDGET -> {
                // The desktop widget builder ignores operation, unlike the other four builders.
                getDesktopFunction(context, data)
            }
            DetailBottomButtonUtil.ButtonClass.INTERACTIVE_DESKTOP -> {
                getInteractiveDesktopFunction(context, data, operation)
            }
            else -> null
        }
        Logger2.info(
            logTag,
            "[getFunction] data: ${data?.displayContent}, function: ${function?.javaClass?.simpleName}, hashCode: ${function?.hashCode() ?: 0}"
        )
        return function
    }

    /**
     * 构建游戏下载的按钮功能
     */
    private fun getGameDownloadFunction(
        context: Context?,
        data: BasePictorialData?,
        operation: BaseImageOperation?
    ): DownloadButtonFunction? {
        // Returns null when context or data is null, when operation is not a GameOperationBean, or
        // when gameInfo.canBeDownload() is false. Otherwise it wraps a DownloadBean from
        // createDownloadBean in an anonymous DownloadButtonFunction.
        if (context == null || data == null) {
            return null
        }
        var downloadFunc: DownloadButtonFunction? = null
        if (operation is GameOperationBean && operation.gameInfo.canBeDownload()) {
            // Built once and captured by onStateChanged, so every change reported by this button
            // carries the same picture, operation, detailUrl and app identity.
            val statData =
                DetailBottomViewStat.StatData(
                    data, operation, detailUrl,
                    operation.appName, operation.appPkg, operation.appId.toString()
                )
            val downloadInfo =
                DownloadInfo(operation.appPkg, operation.appName)
            // Track content is looked up by the game scene id from H5Config. If the map is null or
            // has no entry for that id, trackContent stays null. The same scene id is also stored
            // as sceneId.
            downloadInfo.trackContent = operation.gameInfo
                .trackContent?.get(H5Config.getGameSceneId())
            downloadInfo.sceneId = H5Config.getGameSceneId()
            // Captured once and used in two places: the download bean's isCloudGame flag and the
            // title choice below.
            val isSupportCloudGame = operation.isSupportCloudGame
            val downloadBean = createDownloadBean(
                data,
                downloadInfo,
                operation.operationInfo.operationId.toString(),
                isSupportCloudGame
            )
            Logger2.info(
                logTag,
                "[getGameDownloadFunction] download_reason: ${data.displayContent}, downloadBean: $downloadBean"
            )

            downloadFunc = object : DownloadButtonFunction(
                context,
                downloadBean
            ) {
                val jumpIntent = createJumpIntent(
                    3,
                    H5Config.getGameSceneId(),
                    operation.operationInfo.operationId.toString(),
                    null
                )

                // The title-box prefix takes precedence over the cloud-game title. When
                // shouldShowTitleBoxPrefix is true, the title is the prefix plus the default
                // title, even for a cloud game. Otherwise a cloud game gets the cloud-game string
                // and any other game gets the default title. The prefix path requires the
                // operation to also implement ITitleBox.
                override fun getTitle(): String {
                    return if (operationService.shouldShowTitleBoxPrefix()) {
                        (operation as ITitleBox).prefix + super.getTitle()
                    } else {
                        if (isSupportCloudGame) context.getString(SlideR.string.cloud_game_download) else super.getTitle()
                    }
                }

                override fun onStateChanged(
                    changeState: SelraTorButtonChangeState, progress: Float, clickTaskId: String?
                ) {
                    // Only DOWNLOAD_TO_DOWNLOADING and DOWNLOAD_TO_FAILED count as coming from a
                    // click. Every other transition is still reported, but with fromClick false
                    // and its progress passed through.
                    val fromClick =
                        changeState == SelraTorButtonChangeState.DOWNLOAD_TO_DOWNLOADING
                                || changeState == SelraTorButtonChangeState.DOWNLOAD_TO_FAILED
                    DetailBottomViewStat.reportStateChange(
                        statData,
                        changeState,
                        progress,
                        clickTaskId = clickTaskId,
                        fromClick = fromClick
                    )
                }
            }
        }
        return downloadFunc
    }

    private fun getGameReserveService(): GameReserveService {
        // Resolves the lazy game reserve service on first call and returns the same instance
        // afterwards.
        return gameReserveServiceLazy.value
    }

    private fun getGameReserveFunction(
        context: Context?,
        data: BasePictorialData?,
        gameOperation: BaseImageOperation?
    ): ReserveFunction? {
        // Returns null unless context and data are non-null, the operation is a GameOperationBean,
        // and the reserve service reports one of the two mapped statuses.
        if (context == null || data == null) {
            return null
        }
        if (gameOperation !is GameOperationBean) {
            return null
        }
        // One request is built and shared by the status query, the base ReserveFunction, and both
        // onReserve and onUnreserve. Track ids and track content are looked up by the game scene
        // id and are null when the map or the entry is missing.
        val reserveRequest = ReserveRequest(
            gameOperation.appId,
            gameOperation.appPkg,
            H5Config.getGameSceneId(),
            gameOperation.gameInfo.trackIds?.get(H5Config.getGameSceneId()),
            gameOperation.gameInfo.trackContent?.get(H5Config.getGameSceneId()),
            gameOperation.gameInfo.dpUrl
        )
        // The status comes from the game reserve service. The call passes both the request and the
        // operation's own status value, converted through ReserveStatus.fromValue.
        val reserveStatus = getGameReserveService().getReserveStatus(
            reserveRequest,
            ReserveStatus.fromValue(gameOperation.status)
        )
        // Only UNRESERVED and RESERVED map to a button state. Any other status leaves this null,
        // and the function is then not built.
        val initButtonState: SelraTorButtonState? = when (reserveStatus) {
            ReserveStatus.UNRESERVED -> SelraTorButtonState.RESERVE_UNRESERVED
            ReserveStatus.RESERVED -> SelraTorButtonState.RESERVE_RESERVED
            else -> {
                null
            }
        }

        val statData =
            DetailBottomViewStat.StatData(
                data,
                gameOperation,
                detailUrl,
                gameOperation.appName,
                gameOperation.appPkg,
                gameOperation.appId.toString()
            )
        // This is logged before the null check below, so statuses that get rejected still appear
        // in the log.
        Logger2.info(
            logTag,
            "[getGameReserveFunction] reserveStatus: $reserveStatus, initButtonState:$initButtonState, statData: $statData"
        )
        if (initButtonState == null) {
            return null
        }
        // When context is a BaseActivity, that same object is passed as all three constructor
        // arguments. Otherwise the no-argument ReserveContext is used. Either way it is built once
        // and reused by both reserve and unreserve.
        val reserveContext =
            if (context is BaseActivity) {
                ReserveContext(context, context, context)
            } else {
                ReserveContext()
            }
        Logger2.info(logTag, "[getGameReserveFunction] download_reason,UnifiedReserveData=${reserveContext}")
        return object : ReserveFunction(
            context,
            initButtonState,
            ReserveType.GAME,
            gameOperation.appPkg,
            gameOperation.appName,
            gameOperation.appId.toString(),
            reserveRequest
        ) {
            //自定义预约 key
            private val reserveKey = ReserveKey(
                gameOperation.operationInfo.operationId.toString(),
                gameOperation.appId.toString()
            )

            // Returns the key fixed at construction from the operation id and the app id, both as
            // strings, in place of the base class's key.
            override fun getReserveKey(): ReserveKey {
                return reserveKey
            }

            // Uses the same prefix rule as the download title, applied to the game-unreserved
            // string. With prefixes off, it returns that string alone.
            override fun getActionTitle(): String {
                return if (operationService.shouldShowTitleBoxPrefix()) {
                    (gameOperation as ITitleBox).prefix + context.getString(R.string.reserve_func_game_unreserved)
                } else {
                    context.getString(R.string.reserve_func_game_unreserved)
                }
            }

            override fun onStateChanged(
                changeState: SelraTorButtonChangeState, fromClick: Boolean, clickTaskId: String?
            ) {
                // The base handling runs first. A stat is sent only for click-driven changes, with
                // progress fixed at 0 because reserving has no progress.
                super.onStateChanged(changeState, fromClick, clickTaskId)
                if (fromClick) {
                    DetailBottomViewStat.reportStateChange(
                        statData,
                        changeState,
                        0f,
                        clickTaskId = clickTaskId
                    )
                }
            }

            // After the base handling, asks the game reserve service to move to RESERVED with the
            // shared request and context. The caller's successCallback is passed straight through.
            override fun onReserve(view: View?, successCallback: (() -> Unit)?) {
                super.onReserve(view, successCallback)
                getGameReserveService().changeReserveStatus(
                    ReserveStatus.RESERVED,
                    reserveRequest,
                    reserveContext,
                    successCallback,
                    null
                )
            }

            override fun onUnreserve(view: View?, successCallback: (() -> Unit)?) {
                super.onUnreserve(view, successCallback)
                // The caller's callback is wrapped so that it runs first, and then the cancel
                // toast is shown on the view. The toast therefore appears only if the service
                // invokes this wrapper.
                getGameReserveService().changeReserveStatus(
                    ReserveStatus.UNRESERVED, reserveRequest, reserveContext, {
                        successCallback?.invoke()
                        ToastUtil2.showToast(
                            view,
                            context.resources.getString(
                                DetailsR.string.reserve_func_toast_cancel
                            )
                        )
                    },
                    null
                )
            }
        }
    }

    private fun getInteractiveDesktopFunction(
        context: Context?,
        data: BasePictorialData?,
        interactiveDesktopOperation: BaseImageOperation?
    ): InteractiveDesktopFunction? {
        // Returns null unless context and data are non-null and the operation is an
        // InteractiveDesktopOperationBean. No status check is made before building.
        if (context == null || data == null) {
            return null
        }
        if (interactiveDesktopOperation !is InteractiveDesktopOperationBean) {
            return null
        }
        val roleId = interactiveDesktopOperation.roleId
        val operationInfo = interactiveDesktopOperation.operationInfo
        // When operationInfo or its appPackage is null, the app package falls back to a fixed
        // package name.
        val getAppPackageInfo = operationInfo?.appPackage ?: "com.oplus.ipspace"
        // The request carries the role id, the resolved package, and this instance's detailUrl as
        // the dp field.
        val request =
            InteractiveDesktopParams(roleId = roleId, appPackage = getAppPackageInfo, dp = detailUrl)
        return object : InteractiveDesktopFunction(
            context, request,
            interactiveDesktopOperation
        ) {
            // Built once per function, with the picture data attached, so getJumpIntent returns
            // the same JumpIntent instance on every call.
            private val jumpIntent =
                createJumpIntent(
                    3,
                    H5Config.getInteractiveDesktopSceneId(),
                    interactiveDesktopOperation.operationInfo.operationId?.toString(),
                    data
                )

            override fun getJumpIntent(): JumpIntent {
                return jumpIntent
            }
        }
    }

    private fun createJumpIntent(
        buttonType: Int, sceneId: String?, operationId: String?, data: BasePictorialData?
    ): JumpIntent {
        // Both callers pass buttonType 3, which gives isShowPositive 0. Any other buttonType would
        // give 1. delayOpenType 2 and contentType 3 are fixed.
        val jumpIntent = JumpIntent()
        jumpIntent.sceneid = sceneId
        val delayOpenFromForStat = DelayOpenFromForStat.DELAY_OPEN_FROM_INSIDE_DETAIL
        val isShowPositive = if (buttonType == 3) 0 else 1
        val delayOpenData = DelayOpenData(
            buttonType = buttonType,
            from = delayOpenFromForStat,
            isShowPositive = isShowPositive,
            delayOpenType = 2,
            sceneId = sceneId,
            operationId = operationId,
            contentType = 3
        )
        jumpIntent.delayOpenData = delayOpenData
        // data may be null here, and the game download builder passes null.
        jumpIntent.basePictorialData = data
        return jumpIntent
    }

    private fun getVideoFollowFunction(
        context: Context, data: BasePictorialData, videoOperation: VideoOperationBean
    ): ReserveFunction? {
        // Used for online videos. UNFOLLOW_VIDEO maps to RESERVE_UNRESERVED. FOLLOW_VIDEO maps to
        // RESERVE_JUMP when canVisitVideo() is true and to RESERVE_RESERVED otherwise. Any other
        // status yields null and no function.
        val localStatus = VideoOperationBean.getLocalStatus(videoOperation)
        val followStatus = when (localStatus) {
            ReserveStatus.UNFOLLOW_VIDEO -> SelraTorButtonState.RESERVE_UNRESERVED
            ReserveStatus.FOLLOW_VIDEO -> {
                if (videoOperation.canVisitVideo()) SelraTorButtonState.RESERVE_JUMP else SelraTorButtonState.RESERVE_RESERVED
            }
            else -> null
        }
        // The app name and package come from operationInfo and are null when it is missing. The
        // operationId is passed as the id.
        val statData = DetailBottomViewStat.StatData(
            data,
            videoOperation,
            detailUrl,
            videoOperation.operationInfo?.appName,
            videoOperation.operationInfo?.appPackage,
            videoOperation.operationId
        )
        Logger2.info(
            logTag,
            "[getVideoOperationFollowFunction] reserveStatus: $localStatus, " +
                    "initButtonState:$followStatus, statData: $statData"
        )
        if (followStatus == null) {
            return null
        }
        // A missing resourceId becomes an empty string here, while the base constructor's two
        // resource arguments receive the nullable resourceId as it is.
        val videoReserveInfo = VideoReserveInfo(
            videoOperation.videoInfo?.resourceId ?: ""
        )
        val videoFollowFunction = object : ReserveFunction(
            context,
            followStatus,
            ReserveType.VIDEO,
            videoOperation.videoInfo?.resourceId,
            videoOperation.videoInfo?.resourceId,
            reserveData = videoReserveInfo
        ) {
            //自定义预约 key
            private val reserveKey = ReserveKey(
                videoOperation.operationId.toString(),
                videoOperation.videoInfo?.resourceId
            )

            // The key pairs the operation id string with the video resource id, which may be null.
            override fun getReserveKey(): ReserveKey {
                return reserveKey
            }

            // The follow variant overrides the action, watch and reserved titles with video-follow
            // strings, and it hides progress.
            override fun getActionTitle(): String {
                return context.getString(R.string.video_under_title_go_to_follow)
            }

            override fun shouldShowProgress(): Boolean {
                return false
            }

            override fun getWatchTitle(): String {
                return context.getString(R.string.video_under_title_watch)
            }

            override fun getReservedTitle(): String {
                return context.getString(R.string.video_under_title_followed)
            }

            override fun onStateChanged(
                changeState: SelraTorButtonChangeState, fromClick: Boolean, clickTaskId: String?
            ) {
                super.onStateChanged(changeState, fromClick, clickTaskId)
                // Transitions from RESERVE_JUMP to RESERVE_JUMP are not reported here. The jump
                // click itself is reported by onPrimaryClick as JUMP_TO_JUMP, so it is not counted
                // twice.
                if (fromClick && changeState != SelraTorButtonChangeState.RESERVE_JUMP_TO_RESERVE_JUMP) {
                    DetailBottomViewStat.reportStateChange(
                        statData,
                        changeState,
                        0f
                    )
                }
            }

            override fun onReserve(view: View?, successCallback: (() -> Unit)?) {
                super.onReserve(view, successCallback)
                // The follow goes through VideoOperationBean.reserve. The snackbar is shown
                // straight away whenever a view is given, without waiting for successCallback. Its
                // second argument is true here and false in the reserve variant.
                VideoOperationBean.reserve(videoOperation, successCallback)
                if (view != null) {
                    YoliVideoSnackBar.show(
                        view,
                        true,
                        ReserveSnackBarHelper.createSnackBarData(
                            data,
                            videoOperation,
                            3,
                            H5Config.getVideoSceneId()
                        ),
                        true
                    )
                }
            }

            override fun onUnreserve(view: View?, successCallback: (() -> Unit)?) {
                super.onUnreserve(view, successCallback)
                // The unfollow goes through VideoOperationBean.unreserve with the caller's
                // callback. No toast or snackbar is shown.
                VideoOperationBean.unreserve(videoOperation, successCallback)
            }

            // Opens the video's deeplink. The jump intent carries the picture data, skips
            // secure-mode handling, disables the dialog, and carries the click task id only when
            // one is given. The callback only logs success or failure.
            override fun onPrimaryClick(clickTaskId: String?) {
                super.onPrimaryClick(clickTaskId)
                // May be null, and it is passed unchanged into both the stat report and the
                // LinkItem.
                val videoDp = videoOperation.videoInfo?.videoDp
                val jumpIntent = JumpIntent()
                jumpIntent.basePictorialData = data
                jumpIntent.doNotNeedHandleSecureMode = true
                val delayOpenData = DelayOpenData(isShowDialog = false)
                clickTaskId?.let {
                    delayOpenData.clickTaskId = it
                }
                jumpIntent.delayOpenData = delayOpenData
                jumpIntent.jumpCallback = object : IJumpLinkCallback {
                    override fun onOpenSuccess() {
                        super.onOpenSuccess()
                        Logger2.info(getLogTag(), "getVideoOperationFollowFunction, open success.")
                    }

                    override fun doOpenFailed(errorMsg: String?) {
                        super.doOpenFailed(errorMsg)
                        Logger2.error(getLogTag(), "getVideoOperationFollowFunction, open fail:$errorMsg")
                    }
                }
                // The stat is reported before the link is opened, so it is sent even when the open
                // later fails.
                DetailBottomViewStat.reportStateChange(
                    statData,
                    SelraTorButtonChangeState.JUMP_TO_JUMP,
                    0f,
                    jumpLink = videoDp,
                    jumpLinkType = LinkType.DEEPLINK
                )
                JumpLinkApiUtil.openLink(
                    context,
                    LinkItem(LinkType.DEEPLINK, videoDp), jumpIntent
                )
            }
        }
        return videoFollowFunction
    }

    private fun getVideoFunction(
        context: Context?,
        data: BasePictorialData?,
        videoOperation: BaseImageOperation?
    ): ReserveFunction? {
        // isOnline chooses the path: an online video gets the follow function and any other video
        // gets the reserve function. Either path may still return null when the local status does
        // not map.
        if (context == null || data == null) {
            return null
        }
        if (videoOperation !is VideoOperationBean) {
            return null
        }
        val videoReserveFunction: ReserveFunction? = if (videoOperation.isOnline) {
            getVideoFollowFunction(context, data, videoOperation)
        } else {
            getVideoReserveFunction(context, data, videoOperation)
        }
        return videoReserveFunction
    }

    private fun getVideoReserveFunction(
        context: Context, data: BasePictorialData, videoOperation: VideoOperationBean
    ): ReserveFunction? {
        // UNRESERVED maps to RESERVE_UNRESERVED and RESERVED maps to RESERVE_RESERVED. Any other
        // local status leads to the early return below.
        val localStatus = VideoOperationBean.getLocalStatus(videoOperation)
        val reserveStatus: SelraTorButtonState? = when (localStatus) {
            ReserveStatus.UNRESERVED -> SelraTorButtonState.RESERVE_UNRESERVED
            ReserveStatus.RESERVED -> SelraTorButtonState.RESERVE_RESERVED
            else -> null
        }

        val statData = DetailBottomViewStat.StatData(
            data,
            videoOperation,
            detailUrl,
            videoOperation.operationInfo?.appName,
            videoOperation.operationInfo?.appPackage,
            videoOperation.operationId
        )
        Logger2.info(
            logTag,
            "[getVideoOperationReserveFunction] reserveStatus: $localStatus, " +
                    "initButtonState:$reserveStatus, statData: $statData"
        )
        reserveStatus ?: return null

        // A missing resourceId becomes an empty string, exactly as in the follow variant.
        val videoReserveInfo = VideoReserveInfo(
            videoOperation.videoInfo?.resourceId ?: ""
        )
        val videoReserveFunction = object : ReserveFunction(
            context,
            reserveStatus,
            ReserveType.VIDEO,
            videoOperation.videoInfo?.resourceId,
            videoOperation.videoInfo?.resourceId,
            reserveData = videoReserveInfo
        ) {
            //自定义预约 key
            private val reserveKey = ReserveKey(
                videoOperation.operationId.toString(),
                videoOperation.videoInfo?.resourceId
            )

            override fun getReserveKey(): ReserveKey {
                return reserveKey
            }

            // Reserve-specific strings replace the action and reserved titles, and progress stays
            // hidden.
            override fun getActionTitle(): String {
                return context.getString(R.string.video_under_title_go_to_reserve)
            }

            override fun shouldShowProgress(): Boolean {
                return false
            }

            override fun getReservedTitle(): String {
                return context.getString(R.string.video_under_title_reserved)
            }

            override fun onStateChanged(
                changeState: SelraTorButtonChangeState, fromClick: Boolean, clickTaskId: String?
            ) {
                super.onStateChanged(changeState, fromClick, clickTaskId)
                // The RESERVE_JUMP self-transition is skipped as in the follow variant, but this
                // variant also forwards clickTaskId to the stat.
                if (fromClick && changeState != SelraTorButtonChangeState.RESERVE_JUMP_TO_RESERVE_JUMP) {
                    DetailBottomViewStat.reportStateChange(
                        statData,
                        changeState,
                        0f,
                        clickTaskId = clickTaskId
                    )
                }
            }

            override fun onReserve(view: View?, successCallback: (() -> Unit)?) {
                super.onReserve(view, successCallback)
                // Reserves through VideoOperationBean.reserve, then shows the snackbar at once
                // when a view exists. The second argument is false here, against true for follow.
                VideoOperationBean.reserve(videoOperation, successCallback)
                if (view != null) {
                    YoliVideoSnackBar.show(
                        view,
                        false,
                        ReserveSnackBarHelper.createSnackBarData(
                            data,
                            videoOperation,
                            3,
                            H5Config.getVideoSceneId()
                        ),
                        true
                    )
                }
            }

            override fun onUnreserve(view: View?, successCallback: (() -> Unit)?) {
                super.onUnreserve(view, successCallback)
                // Unreserving only delegates to VideoOperationBean.unreserve with the caller's
                // callback.
                VideoOperationBean.unreserve(videoOperation, successCallback)
            }
        }
        return videoReserveFunction
    }
}
