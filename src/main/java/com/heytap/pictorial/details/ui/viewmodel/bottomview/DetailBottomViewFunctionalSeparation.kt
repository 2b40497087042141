/*
 * Builds the action behind a detail page's bottom button. getFunction picks a factory method by
 * button class, and each factory returns a SelraTorTypeProvider subclass (jump, download, reserve,
 * desktop widget or interactive desktop), or null when its inputs are missing. Most results are
 * anonymous subclasses that capture the page data, resource info and URL, so later clicks and
 * state changes report statistics and open links with the values seen when the object was built.
 * Game reserve requests go through a reserve service resolved lazily by route, and video reserve
 * and follow go through VideoOperationBean. After each game reserve state change, a login and
 * membership check runs.
 */
package com.heytap.pictorial.details.ui.viewmodel.bottomview

import android.content.Context
import android.graphics.Color
import android.view.View
import androidx.activity.ComponentActivity
import app.bridge2.UnlockCallback
import app.desktop.DesktopDetailBean
import app.reserve.data.GameReserveData
import app.reserve.data.ReserveDialogParams
import app.reserve.data.VideoReserveData
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.BaseActivity
import com.heytap.pictorial.common_ui.IJumpLinkCallback
import com.heytap.pictorial.common_ui.PictorialActivityManager
import com.heytap.pictorial.common_ui.R
import com.heytap.pictorial.common_ui.bean.DelayOpenData
import com.heytap.pictorial.common_ui.bean.JumpIntent
import com.heytap.pictorial.common_ui.bean.SelraTorButtonChangeState
import com.heytap.pictorial.common_ui.bean.SelraTorButtonState
import com.heytap.pictorial.common_ui.snackbar.YoliVideoSnackBar
import com.heytap.pictorial.common_ui.utils.DesktopWidgetUtil
import com.heytap.pictorial.common_ui.utils.JumpLinkApiUtil
import com.heytap.pictorial.common_ui.utils.LoginUtil
import com.heytap.pictorial.common_ui.utils.PictorialLinkHelper
import com.heytap.pictorial.common_ui.utils.SnackBarUtils
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.DetailAppInfoBean
import com.heytap.pictorial.core.bean.DetailResourceContentInfo
import com.heytap.pictorial.core.bean.DownloadInfo
import com.heytap.pictorial.core.bean.ITitleBox
import com.heytap.pictorial.core.bean.LinkItem
import com.heytap.pictorial.core.bean.LinkType
import com.heytap.pictorial.downapk.DownloadBean
import com.heytap.pictorial.feature.slide.utils.AdStatReporter
import com.heytap.pictorial.feature.slide.utils.DetailBottomButtonUtil
import com.heytap.pictorial.login._api.ILoginService
import com.heytap.pictorial.operation._api.IImageOperationService
import com.heytap.pictorial.operation._pojo.BaseImageOperation
import com.heytap.pictorial.operation._pojo.GameOperationBean
import com.heytap.pictorial.operation._pojo.InteractiveDesktopOperationBean
import com.heytap.pictorial.operation._pojo.VideoOperationBean
import com.heytap.pictorial.reserve._api.IReserveRepoService
import com.heytap.pictorial.reserve._pojo.ReserveStatus
import com.heytap.pictorial.reserve._pojo.ReserveType
import com.heytap.pictorial.stats.DelayOpenFromForStat
import com.heytap.pictorial.stats.units.category10001.ClickSceneSeq
import com.heytap.pictorial.stats.units.category10003.DownloadConfirmBaseUnit
import com.heytap.pictorial.toJsonString
import com.heytap.pictorial.utils.ReserveTracker
import com.heytap.pictorial.utils.StatKeyConstants
import selrator.jump.JumpFunction
import multifunction.ui.SelraTorTypeProvider
import com.heytap.pictorial.details.ui.multifuncbutton.desktopwidget.DesktopWidgetFunction
import com.heytap.pictorial.details.ui.multifuncbutton.download.BaseDownloadFunction
import com.heytap.pictorial.details.ui.multifuncbutton.interactivedesktop.InteractiveDesktopFunction
import com.heytap.pictorial.details.ui.multifuncbutton.reserve.ReserveFunction
import reserve.GameReserveSender
import com.heytap.pictorial.slide.R as SlideR
import com.heytap.pictorial.details.R as DetailsR

/**
 * One instance can build any number of button functions. The constructor's detailUrl is the one
 * captured by the interactive desktop and video functions, while the game download and reserve
 * functions use the detailUrl passed to getFunction.
 */
class DetailBottomViewFunctionalSeparation(
    private val detailUrl: String?
) {

    /**
     * Adds this instance's hashCode so that log lines from different instances alive at the same
     * time can be told apart.
     */
    private val logTag = "DetailBottomViewFunctionalSeparation_${hashCode()}"


    /**
     * Resolved on the first game reserve status lookup or request, then reused; Kotlin's default
     * lazy is synchronized, so concurrent first uses build it once. If the navigation result is
     * not an IReserveRepoService, or the GAME service is not a GameReserveSender, the cast throws
     * at that first use.
     */
    private val gameReserveService: GameReserveSender by lazy {
        (ReadyGate.awaitInstance().build("/reserve/reserve_repo").navigation() as IReserveRepoService)
            .getSpecificReserveService(ReserveType.GAME) as GameReserveSender
    }

    /**
     * Only read by the game download label, to decide whether the title box prefix is shown.
     */
    private val operationService: IImageOperationService by lazy {
        ReadyGate.awaitInstance().build("/imageOperation/service").navigation() as IImageOperationService
    }

    /**
     * Only read by doOrCancelReserve, to skip the login prompt for a user who is both
     * server-logged-in and a member.
     */
    private val loginService: ILoginService by lazy {
        ReadyGate.awaitInstance().build("/login/service").navigation() as ILoginService
    }

    /**
     * Returns null both for button classes not listed in the when and when the chosen factory
     * rejects its inputs, so callers must treat null as "no button function".
     */
    fun getFunction(
        context: Context?,
        data: BasePictorialData?,
        buttonClass: DetailBottomButtonUtil.ButtonClass,
        operation: BaseImageOperation?,
        mResourceContentInfo: DetailResourceContentInfo?,
        detailUrl: String?
    ): SelraTorTypeProvider? {
        // Each branch passes only the arguments its factory uses; for example DESKTOP_WIDGET needs
        // just context and data, and RED_BOOK ignores the resource info and URL.
        val selraTorTypeProvider = when (buttonClass) {
            DetailBottomButtonUtil.ButtonClass.GAME_DOWNLOAD -> getGameDownloadFunction(
                context,
                data,
                operation,
                mResourceContentInfo,
                detailUrl
            )

            DetailBottomButtonUtil.ButtonClass.GAME_RESERVE -> getGameReserveFunction(
                context,
                data,
                mResourceContentInfo,
                detailUrl
            )

            DetailBottomButtonUtil.ButtonClass.VIDEO_RESERVE -> getVideoOperationFunction(
                context,
                data,
                mResourceContentInfo
            )

            DetailBottomButtonUtil.ButtonClass.JUMP_TYPE -> getJumpFunction(
                context,
                data,
                mResourceContentInfo
            )

            DetailBottomButtonUtil.ButtonClass.DESKTOP_WIDGET -> getDesktopFunction(
                context,
                data
            )

            DetailBottomButtonUtil.ButtonClass.INTERACTIVE_DESKTOP -> getInteractiveDesktopFunction(
                context,
                data,
                operation
            )

            DetailBottomButtonUtil.ButtonClass.RED_BOOK -> getRedBookFunction(context, data)
            else -> null
        }
        // A null result is logged with hashCode 0 and a null class name, which keeps the log line
        // format the same for both outcomes.
        PictorialLog.logInfo(
            logTag,
            "[getFunction] data: ${data?.displayContent}, " +
                    "function: ${selraTorTypeProvider?.javaClass?.simpleName}, " +
                    "hashCode: ${selraTorTypeProvider?.hashCode() ?: 0}"
        )
        return selraTorTypeProvider
    }

    /**
     * Needs a context, data and a detail bar bean under the red book extra data; if any of them is
     * missing, no button is produced.
     */
    private fun getRedBookFunction(context: Context?, data: BasePictorialData?): JumpFunction? {
        if (context == null || data == null) {
            return null
        }
        val detailBarBean = data.jsonData?.redBookExtraData?.detailBarBean ?: return null
        // The link type and URL are fixed here, once, from the best of the bean's link items, and
        // every later click reuses them.
        val linkItem = detailBarBean.linkItems.run {
            PictorialLinkHelper.selectBestLinkItem(this)
        }
        val linkType = linkItem.type
        val linkUrl = linkItem.url

        return object :
            JumpFunction(context, linkType, linkUrl) {
            /**
             * Read each time the label is asked for, so it follows the button text of the captured
             * bean.
             */
            override val label: String get() {
                return detailBarBean.buttonText
            }

            /**
             * The setter discards assignments, and the getter always returns a color int read
             * through the application context.
             */
            override var iconRes: Int? set(_) {} get() {
                return BaseApplication.instance.applicationContext.getColor(R.color.bottom_detail_button_bg)
            }

            /**
             * Like iconRes, assignments are ignored and the getter returns a color int from the
             * application context.
             */
            override var titleRes: Int? set(_) {} get() {
                return BaseApplication.instance.applicationContext.getColor(R.color.bottom_detail_text)
            }

            /**
             * Each click creates a new sequence id. That one id goes into the delay-open data for
             * the link and into the firePririNex report, so the open and its report share an id.
             */
            override fun startJump() {
                val clickTaskId = ClickSceneSeq.createSequenceId()
                val jumpLinkItem = LinkItem(linkType, linkUrl)
                val jumpIntent = JumpIntent()
                val delayOpenData = DelayOpenData()
                delayOpenData.clickTaskId = clickTaskId
                jumpIntent.basePictorialData = data
                // Fixed click scene for this button, set before the delay-open data is attached to
                // the intent.
                delayOpenData.clickScene = 3
                jumpIntent.delayOpenData = delayOpenData
                JumpLinkApiUtil.openLink(context, jumpLinkItem, jumpIntent)
                AdStatReporter.firePririNex(
                    data,
                    linkUrl,
                    2,
                    3,
                    clickTaskId
                )
                // Sent after the link is opened and the firePririNex report is fired, on every
                // click.
                AdStatReporter.reportClick(data, "2")
            }
        }
    }

    /**
     * Returns null unless context and data are present and the operation really is an
     * InteractiveDesktopOperationBean; the smart cast after the is-check lets the code read roleId
     * and operationInfo below.
     */
    private fun getInteractiveDesktopFunction(
        context: Context?,
        data: BasePictorialData?,
        interactiveDesktopOperation: BaseImageOperation?,
    ): InteractiveDesktopFunction? {
        if (context == null || data == null) {
            return null
        }
        if (interactiveDesktopOperation !is InteractiveDesktopOperationBean) {
            return null
        }
        // When the operation has no app package, a fixed default package name is used. detailUrl
        // here is the constructor's value, because this method has no detailUrl parameter.
        val desktopDetailBean = DesktopDetailBean(
            roleId = interactiveDesktopOperation.roleId,
            apkName = interactiveDesktopOperation.operationInfo?.appPackage ?: "com.oplus.ipspace",
            detailUrl = detailUrl,
        )

        // Built once per function, with button type 3, so createJumpIntent gives a click scene of
        // 0; the operation id is turned into a string, or stays null when absent.
        val detailJumpIntent = createJumpIntent(
            3,
            StatKeyConstants.reportCode224,
            interactiveDesktopOperation.operationInfo.operationId?.toString(),
            data
        )

        return object : InteractiveDesktopFunction(
            context,
            desktopDetailBean,
            interactiveDesktopOperation
        ) {
            // Returns the same JumpIntent instance on every read instead of building a new one per
            // click.
            override val jumpIntent: JumpIntent get() {
                return detailJumpIntent
            }
        }
    }

    /**
     * Fills a DelayOpenData and wraps it in a JumpIntent, with the scene id set on both. Example:
     * buttonType 3 gives clickScene 0, and any other value, such as 1, gives clickScene 1.
     */
    private fun createJumpIntent(
        buttonType: Int,
        sceneId: String?,
        operationId: String?,
        data: BasePictorialData?,
    ): JumpIntent {
        val delayOpenData = DelayOpenData()
        delayOpenData.buttonType = buttonType
        delayOpenData.delayOpenFromForStat = DelayOpenFromForStat.DELAY_OPEN_FROM_INSIDE_DETAIL
        delayOpenData.clickScene =
            if (buttonType != 3) 1 else 0
        delayOpenData.clickType = "2"
        delayOpenData.case = 3
        delayOpenData.sceneId = sceneId
        delayOpenData.operationId = operationId
        val jumpIntent = JumpIntent()
        jumpIntent.sceneid = sceneId
        jumpIntent.basePictorialData = data
        jumpIntent.delayOpenData = delayOpenData
        return jumpIntent
    }

    /**
     * Shows a widget button only when the promote info has a valid desktop config and
     * DesktopWidgetUtil agrees it should be shown.
     */
    private fun getDesktopFunction(context: Context?, data: BasePictorialData?): DesktopWidgetFunction? {
        if (context == null || data == null) {
            PictorialLog.logVerbose(logTag, "getDesktopFunction, context or data is null.")
            return null
        }
        val desktopConfigBean = data.jsonData?.imagePromoteInfo?.desktopConfigBean
        // A valid bean that should not be shown returns null after an info log. Only a missing or
        // invalid bean reaches the error log below.
        if (desktopConfigBean != null && desktopConfigBean.isValid()) {
            val isNeedShow = DesktopWidgetUtil.shouldShowAddWidgetButton(context, desktopConfigBean)
            PictorialLog.logInfo(logTag, "getDesktopFunction, isNeedShow:$isNeedShow, bean:$desktopConfigBean")
            return if (isNeedShow) DesktopWidgetFunction(
                context,
                desktopConfigBean
            ) else null
        }
        PictorialLog.logError(
            logTag, "[getDesktopFunction] bean is not valid, " +
                    "data: ${data.toMinString()}, bean: $desktopConfigBean"
        )
        return null
    }

    /**
     * Returns null without a context, when the operation is not a GameOperationBean, or when the
     * game cannot be downloaded. data may be null; the bean and the statistics then fall back to
     * null, "" or -1 values.
     */
    private fun getGameDownloadFunction(
        context: Context?,
        data: BasePictorialData?,
        gameOperation: BaseImageOperation?,
        detailResourceContentInfo: DetailResourceContentInfo?,
        mUrl: String?
    ): BaseDownloadFunction? {

        if (context == null) {
            return null
        }
        if (gameOperation !is GameOperationBean) {
            return null
        }
        // The return inside let leaves getGameDownloadFunction itself, so a game that cannot be
        // downloaded produces null rather than a function.
        return gameOperation.let { gameInfo ->
            if (!gameInfo.gameInfo.canBeDownload()) {
                return null
            }
            val downloadInfo =
                DownloadInfo(gameInfo.appPkg, gameInfo.appName)
            // Tracking content and scene id both use reportCode208. The tracking content is null
            // when the game has no entry under that key.
            downloadInfo.trackContent =
                gameInfo.gameInfo.trackContent?.get(StatKeyConstants.reportCode208)
            downloadInfo.sceneId = StatKeyConstants.reportCode208
            val downloadBean = getDownloadBean(data, downloadInfo, gameInfo)
            PictorialLog.logInfo(
                logTag, "[getGameDownloadFunction] download_reason: " +
                        "${data?.displayContent}, downloadBean: ${downloadBean.toDebugString()}"
            )
            object :
                BaseDownloadFunction(context, downloadBean) {
                // Besides returning true, this sends the DOWNLOAD_TO_DOWNLOADING statistic with
                // progress 0. onStateChange below skips that same transition, so within this
                // object that statistic comes only from here.
                override fun supportsPause(): Boolean {
                    //uxip 数据上报
                    DetailBottomViewStat.reportAppButtonStat(
                        SelraTorButtonChangeState.DOWNLOAD_TO_DOWNLOADING,
                        0f,
                        detailResourceContentInfo?.appInfo,
                        null,
                        LinkType.INVALID,
                        1,
                        detailResourceContentInfo?.source ?: -1,
                        data?.imageId ?: "",
                        data?.groupId ?: "",
                        mUrl,
                        data
                    )
                    return true
                }

                // With the title box prefix enabled, the label is the operation's prefix followed
                // by the base label, even for a cloud game. Otherwise a cloud game shows the cloud
                // download string, and any other game keeps the base label.
                override val downloadNowLabel: String get() {
                    return if (operationService.shouldShowTitleBoxPrefix()) {
                        (gameOperation as ITitleBox).prefix + super.downloadNowLabel
                    } else {
                        val displayType = (gameOperation as GameOperationBean).isSupportCloudGame()
                        if (displayType) context.getString(SlideR.string.cloud_game_download) else super.downloadNowLabel
                    }
                }

                override fun onInstalled() {
                    PictorialLog.logDebug(logTag, "[addMultifunction], finish install")
                }

                // Every state change except DOWNLOAD_TO_DOWNLOADING is reported with its progress,
                // using button type 1 and the source, or -1 when there is no resource info.
                override fun onStateChange(
                    changeState: SelraTorButtonChangeState,
                    progress: Float,
                    clickTaskId: String?
                ) {
                    if (changeState == SelraTorButtonChangeState.DOWNLOAD_TO_DOWNLOADING) {
                        return
                    }
                    //uxip 数据上报
                    DetailBottomViewStat.reportAppButtonStat(
                        changeState,
                        progress,
                        detailResourceContentInfo?.appInfo,
                        null,
                        LinkType.INVALID,
                        1,
                        detailResourceContentInfo?.source ?: -1,
                        data?.imageId ?: "",
                        data?.groupId ?: "",
                        mUrl,
                        data
                    )
                    PictorialLog.logDebug(
                        logTag, "[addMultifunction] , changeState：$changeState, " +
                                "progress:$progress"
                    )
                }
            }
        }
    }

    /**
     * Needs context and data, but the resource info may be null; the link then defaults to a
     * WEB_VIEW type with a null URL.
     */
    private fun getJumpFunction(
        context: Context?,
        data: BasePictorialData?,
        mResourceContentInfo: DetailResourceContentInfo?
    ): JumpFunction? {

        if (context == null || data == null) {
            return null
        }
        return object :
            JumpFunction(
                context,
                mResourceContentInfo?.hyperlinksInfo?.linkItem?.type ?: LinkType.WEB_VIEW,
                mResourceContentInfo?.hyperlinksInfo?.linkItem?.url
            ) {
            /**
             * Falls back to a fixed label when the hyperlinks info has no button text.
             */
            override val label: String get() {
                return mResourceContentInfo?.hyperlinksInfo?.buttonCase ?: "查看"
            }

            /**
             * Assignments are ignored, and both getters return colors parsed from fixed hex
             * strings instead of resource ids.
             */
            override var iconRes: Int? set(_) {} get() {
                return Color.parseColor("#260066FF")
            }

            override var titleRes: Int? set(_) {} get() {
                return Color.parseColor("#FF0066FF")
            }
        }
    }

    /**
     * Builds the reserve data from the app info. When appInfo is null, appId.toString() and the
     * tracking content's toString() produce the text "null", while the package, track id and name
     * stay null.
     */
    private fun getGameReserveFunction(
        context: Context?,
        data: BasePictorialData?,
        detailResourceContentInfo: DetailResourceContentInfo?,
        mUrl: String?
    ): ReserveFunction? {

        if (context == null) {
            return null
        }
        val appInfo = detailResourceContentInfo?.appInfo
        val reserveData = GameReserveData(
            appInfo?.appId.toString(),
            appInfo?.appPkg,
            StatKeyConstants.reportCode208,
            appInfo?.trackId,
            appInfo?.trackContent?.toJsonString().toString(),
            "",
            appInfo?.appName
        )
        // The reserve service decides the status from its own records together with the sub status
        // the server sent (-1 when missing). Any status other than RESERVED, and UNRESERVED
        // itself, starts the button as unreserved.
        val reserveStatus =
            gameReserveService.resolveStatus(
                reserveData,
                ReserveStatus.fromIntType(appInfo?.subStatus ?: -1)
            )
        val initButtonState = when (reserveStatus) {
            ReserveStatus.UNRESERVED -> SelraTorButtonState.RESERVE_UNRESERVED
            ReserveStatus.RESERVED -> SelraTorButtonState.RESERVE_RESERVED
            else -> SelraTorButtonState.RESERVE_UNRESERVED
        }
        // Built once and reused by every reserve and unreserve request. A BaseActivity context is
        // passed as all three arguments, and any other context gets the default parameters.
        val reserveDialogParams =
            if (context is BaseActivity) {
                ReserveDialogParams(context, context, context)
            } else {
                ReserveDialogParams()
            }
        return object : ReserveFunction(
            context,
            initButtonState,
            ReserveType.GAME,
            appInfo?.appPkg,
            appInfo?.appName,
            appInfo?.appId.toString(),
            reserveData
        ) {


            /**
             * Order per change: the base class handles the state first, then the login check runs,
             * then the statistic is sent with button type 3. The login check runs on every change,
             * whatever the new state is.
             */
            override fun onStateChange(
                changeState: SelraTorButtonChangeState,
                fromClick: Boolean,
                clickTaskId: String?
            ) {
                super.onStateChange(changeState, fromClick, clickTaskId)
                doOrCancelReserve(changeState, appInfo)
                //UXIP数据统计
                DetailBottomViewStat.reportAppButtonStat(
                    changeState,
                    null,
                    appInfo,
                    null,
                    LinkType.INVALID,
                    3,
                    detailResourceContentInfo?.source ?: -1,
                    data?.imageId ?: "",
                    data?.groupId ?: "",
                    mUrl,
                    data
                )
                PictorialLog.logDebug("FocusArticleList", "[addMultifunction] 预约状态， changeState：$changeState")
            }

            /**
             * Each reserve call creates a new click sequence id, records a progress step under
             * reportCode208, then requests RESERVED with the caller's success callback passed
             * through unchanged.
             */
            override fun reserve(view: View?, successCallback: (() -> Unit)?)  {
                super.reserve(view,successCallback)
                val sceneId = StatKeyConstants.reportCode208
                val clickTaskId = ClickSceneSeq.createSequenceId()
                ReserveTracker.getInstance().reportReserveProgress(clickTaskId, "app_network_ok_continue", sceneId, true)
                gameReserveService.requestReserve(
                    StatKeyConstants.reportCode208,
                    ReserveStatus.RESERVED,
                    reserveData,
                    reserveDialogParams,
                    successCallback,
                    null,
                    clickTaskId
                )
            }

            /**
             * The success callback is wrapped, so after the caller's callback runs, a cancel
             * snackbar is shown on the view; with a null view, the string lookup and the snackbar
             * get null.
             */
            override fun unreserve(view: View?, successCallback: (() -> Unit)?)  {
                super.unreserve(view,successCallback)
                val clickTaskId = ClickSceneSeq.createSequenceId()
                val sceneId = StatKeyConstants.reportCode208
                gameReserveService.requestReserve(
                    sceneId,
                    ReserveStatus.UNRESERVED,
                    reserveData,
                    reserveDialogParams,
                    {
                        successCallback?.invoke()
                        SnackBarUtils.showViewSnackBar(view, view?.context?.resources?.getString(DetailsR.string.reserve_func_toast_cancel))
                    },
                    null,
                    clickTaskId
                )
            }
        }
    }

    /**
     * 未登录会员时拉起登录
     */
    fun doOrCancelReserve(
        changeState: SelraTorButtonChangeState,
        gameData: DetailAppInfoBean?
    ) {
        // A user who is both server-logged-in and a member needs nothing more. For anyone else, a
        // login is started from the current top activity.
        if (loginService.isServerLogin() && loginService.isMember()) {
            return
        }
        // verifyLogin needs a ComponentActivity. With no top activity, or one of another type,
        // only a log line is written and no login prompt appears.
        val currentActivity = PictorialActivityManager.instance.getPictorialOrAppTopActivity(true)
        if (currentActivity != null && currentActivity is ComponentActivity) {
            LoginUtil().verifyLogin(currentActivity, object : UnlockCallback {
                override fun onFailed(state: Int) {
                    super.onFailed(state)
                    PictorialLog.logVerbose("FocusArticleList", "doOrCancelReserve, login fail:$state")
                }

                override fun onSucceeded() {
                    PictorialLog.logInfo("FocusArticleList", "doOrCancelReserve, login success.")
                }
            })
        } else {
            PictorialLog.logVerbose("FocusArticleList", "doOrCancelReserve, need login, but activity is wrong:$currentActivity")
        }
    }

    /**
     * Copies the download info, the page data and the game operation into a new DownloadBean. The
     * "" + concatenations make operationId and appId strings, giving "null" when the id is null.
     */
    private fun getDownloadBean(
        data: BasePictorialData?,
        downloadInfo: DownloadInfo,
        it: GameOperationBean
    ): DownloadBean {
        return DownloadBean().apply {
            pkgName = downloadInfo.appPackage
            apkName = downloadInfo.appName
            traceId = downloadInfo.traceId
            channelId =
                data?.jsonData?.adExtraData?.channel
            size = downloadInfo.appSize
            imageId = data?.imageId
            groupId = data?.groupId
            // Marks this download as started from the detail page's hover button.
            position = DownloadConfirmBaseUnit.SHOW_FROM_DETAIL_HOVER_BUTTON
            originGroupId = data?.group?.originGroupId
            installState = data?.getAdClass() ?: -1
            openState = 4
            adCase = 3
            trackingConfig = downloadInfo.trackContent
            sceneId = downloadInfo.sceneId
            extraInfo = "" + it.operationInfo.operationId
            pictorialData = data
            // For a cloud game, automatic download is switched on and the bean's url is set to the
            // entry icon. For other games, url is left at the bean's default.
            isAutoDownload = it.isSupportCloudGame()
            extraData = "" + it.gameInfo.appId
            buttonStyle = it.gameInfo.displayType
            if (it.isSupportCloudGame()) {
                url = it.entryIcon
            }
        }.also {
            PictorialLog.logDebug(logTag, "[getDownloadBean] download_reason,str=${it.toDebugString()}")
        }
    }

    /**
     * Needs context, data and resource info, and returns null when the resource info has no
     * hyperlinks info. An online video gets the follow variant, and any other video gets the
     * reserve variant.
     */
    private fun getVideoOperationFunction(
        context: Context?,
        data: BasePictorialData?,
        mResourceContentInfo: DetailResourceContentInfo?
    ): ReserveFunction? {

        if (context == null || data == null || mResourceContentInfo == null) {
            return null
        }
        return mResourceContentInfo.hyperlinksInfo?.let { hyperlinksInfo ->
            if (hyperlinksInfo.isOnline) {
                getVideoOperationFollowFunction(context, data, mResourceContentInfo)
            } else {
                getVideoOperationReserveFunction(context, data, mResourceContentInfo)
            }
        }
    }

    /**
     * Maps the locally stored status to the first button state. UNFOLLOW_VIDEO gives unreserved;
     * FOLLOW_VIDEO gives the jump state when the video can be visited, else reserved. Any other
     * status gives no button.
     */
    private fun getVideoOperationFollowFunction(
        context: Context,
        data: BasePictorialData?,
        resourceContentInfo: DetailResourceContentInfo?
    ): ReserveFunction? {
        val hyperlinksInfo = resourceContentInfo?.hyperlinksInfo ?: return null
        val reserveStatus = VideoOperationBean.getLocalDetailStatus(resourceContentInfo)
        val initButtonState = when (reserveStatus) {
            ReserveStatus.UNFOLLOW_VIDEO -> {
                SelraTorButtonState.RESERVE_UNRESERVED
            }
            ReserveStatus.FOLLOW_VIDEO -> {
                if (VideoOperationBean.canVisitDetailVideo(resourceContentInfo)) {
                    SelraTorButtonState.RESERVE_JUMP
                } else {
                    SelraTorButtonState.RESERVE_RESERVED
                }
            }
            else -> null
        }
        // Built before the null check on the button state, so the log below shows the stat data
        // even when no function is returned. The ad id is the video resource id.
        val statData = DetailBottomViewStat.StatData(
            data = data,
            operation = null,
            detailUrl = detailUrl,
            appName = null,
            apkName = null,
            adId = hyperlinksInfo.videoResourceId
        )
        PictorialLog.logInfo(
            logTag, "[getVideoOperationFollowFunction] reserveStatus: " +
                    "$reserveStatus, initButtonState:$initButtonState, statData: $statData"
        )
        // Returns null here when the status matched neither follow case.
        initButtonState ?: return null
        // The video resource id is passed for both name-like arguments. When it is null, the
        // reserve data gets an empty id.
        return object : ReserveFunction(
            context, initButtonState,
            ReserveType.VIDEO,
            hyperlinksInfo.videoResourceId,
            hyperlinksInfo.videoResourceId,
            reserveData = VideoReserveData(hyperlinksInfo.videoResourceId ?: "")
        ) {
            private val operationInfo = OperationInfo("", hyperlinksInfo.videoResourceId)

            /**
             * Fixed to false for this button and not recomputed.
             */
            override val isEnabled: Boolean = false

            override val reservedText: String get() {
                return context.getString(R.string.video_under_title_followed)
            }

            override val jumpText: String get() {
                return context.getString(R.string.video_under_title_watch)
            }

            override val unreservedText: String get() {
                return context.getString(R.string.video_under_title_go_to_follow)
            }

            override val operation: OperationInfo get() = operationInfo

            override fun onStateChange(
                changeState: SelraTorButtonChangeState,
                fromClick: Boolean,
                clickTaskId: String?
            ) {
                super.onStateChange(changeState, fromClick, clickTaskId)
                // Reports only changes caused by a click, and skips RESERVE_JUMP_TO_RESERVE_JUMP.
                // The jump itself is reported from jump() with JUMP_TO_JUMP and the link details.
                if (fromClick && changeState != SelraTorButtonChangeState.RESERVE_JUMP_TO_RESERVE_JUMP) {
                    DetailBottomViewStat.reportVideoButtonStat(
                        statData, changeState, 0f
                    )
                }
            }

            /**
             * After the base jump, builds an intent carrying the page data and, when present, the
             * click task id. It then reports the jump and opens the link. A missing link item
             * gives an INVALID type and a null URL.
             */
            override fun jump(clickTaskId: String?) {
                super.jump(clickTaskId)
                val linkItem = hyperlinksInfo.linkItem
                val jumpIntent = JumpIntent()
                jumpIntent.basePictorialData = data
                // 此处跳转不经过安全模式
                jumpIntent.doNotNeedHandleSecureMode = true
                val delayOpenData = DelayOpenData()
                clickTaskId?.let {
                    delayOpenData.clickTaskId = it
                }
                jumpIntent.delayOpenData = delayOpenData
                // The callback only logs success or failure under the function's key; it does not
                // change the button state.
                jumpIntent.jumpCallback = (object : IJumpLinkCallback {
                    override fun onOpenSuccess() {
                        super.onOpenSuccess()
                        PictorialLog.logInfo(functionKey, "getVideoOperationFollowFunction, open success.")
                    }

                    override fun doOpenFailed(errorMsg: String?) {
                        super.doOpenFailed(errorMsg)
                        PictorialLog.logVerbose(functionKey, "getVideoOperationFollowFunction, open fail:$errorMsg")
                    }
                })
                DetailBottomViewStat.reportVideoButtonStat(
                    statData, SelraTorButtonChangeState.JUMP_TO_JUMP, 0f,
                    jumpUrl = linkItem?.url,
                    jumpType = linkItem?.type ?: LinkType.INVALID
                )
                JumpLinkApiUtil.openLink(
                    context,
                    LinkItem(linkItem?.type ?: LinkType.INVALID, linkItem?.url),
                    jumpIntent
                )
            }

            /**
             * Stores the follow through VideoOperationBean with the caller's callback. A snackbar
             * appears only when a view is given, and this variant passes true as its second
             * argument where the reserve variant passes false.
             */
            override fun reserve(view: View?, successCallback: (() -> Unit)?)  {
                super.reserve(view,successCallback)
                VideoOperationBean.reserveDetail(resourceContentInfo, successCallback)
                view?.let {
                    YoliVideoSnackBar.showSubSnackBar(
                        it, true,
                        DetailStatDataFactory.buildStatData(data, hyperlinksInfo, 3, StatKeyConstants.reportCode213), true
                    )
                }
            }

            /**
             * Removes the follow through VideoOperationBean, passing the caller's callback, after
             * the base class has handled the unreserve.
             */
            override fun unreserve(view: View?, successCallback: (() -> Unit)?)  {
                super.unreserve(view,successCallback)
                if (hyperlinksInfo != null) {
                    VideoOperationBean.unreserveDetail(resourceContentInfo, successCallback)
                }
            }
        }
    }

    /**
     * Same structure as the follow variant, but only UNRESERVED and RESERVED map to a button
     * state, and there is no jump label or jump override.
     */
    private fun getVideoOperationReserveFunction(
        context: Context,
        data: BasePictorialData?,
        mResourceContentInfo: DetailResourceContentInfo?
    ): ReserveFunction? {
        val hyperlinksInfo = mResourceContentInfo?.hyperlinksInfo ?: return null
        val reserveStatus = VideoOperationBean.getLocalDetailStatus(mResourceContentInfo)
        val initButtonState = when (reserveStatus) {
            ReserveStatus.UNRESERVED -> {
                SelraTorButtonState.RESERVE_UNRESERVED
            }
            ReserveStatus.RESERVED -> {
                SelraTorButtonState.RESERVE_RESERVED
            }
            else -> null
        }
        val statData = DetailBottomViewStat.StatData(
            data = data,
            operation = null,
            detailUrl = detailUrl,
            appName = null,
            apkName = null,
            adId = hyperlinksInfo.videoResourceId
        )
        PictorialLog.logInfo(
            logTag, "[getVideoOperationReserveFunction] " +
                    "reserveStatus: $reserveStatus, initButtonState:$initButtonState, " +
                    "statData: $statData"
        )
        initButtonState ?: return null
        return object : ReserveFunction(
            context, initButtonState,
            ReserveType.VIDEO,
            hyperlinksInfo.videoResourceId,
            hyperlinksInfo.videoResourceId,
            reserveData = VideoReserveData(hyperlinksInfo.videoResourceId ?: "")
        ) {
            /**
             * Captured once per function, with an empty first argument and the video resource id.
             */
            private val operationInfo = OperationInfo("", hyperlinksInfo?.videoResourceId)

            override val isEnabled: Boolean = false

            override val reservedText: String get() {
                return context.getString(R.string.video_under_title_reserved)
            }

            override val unreservedText: String get() {
                return context.getString(R.string.video_under_title_go_to_reserve)
            }

            override val operation: OperationInfo get() = operationInfo

            override fun onStateChange(
                changeState: SelraTorButtonChangeState,
                fromClick: Boolean,
                clickTaskId: String?
            ) {
                super.onStateChange(changeState, fromClick, clickTaskId)
                // Same filter as the follow variant, except that this report also carries the
                // click task id.
                if (fromClick && changeState != SelraTorButtonChangeState.RESERVE_JUMP_TO_RESERVE_JUMP) {
                    DetailBottomViewStat.reportVideoButtonStat(
                        statData, changeState, 0f,
                        clickTaskId = clickTaskId
                    )
                }
            }

            /**
             * Records the reservation through VideoOperationBean, then, when a view is given,
             * shows the snackbar with false as its second argument and the detail statistic built
             * for reportCode213.
             */
            override fun reserve(view: View?,successCallback: (() -> Unit)?) {
                super.reserve(view,successCallback)
                VideoOperationBean.reserveDetail(mResourceContentInfo, successCallback)
                view?.let {
                    YoliVideoSnackBar.showSubSnackBar(
                        it, false, DetailStatDataFactory.buildStatData(
                            data,
                            hyperlinksInfo,
                            3,
                            StatKeyConstants.reportCode213
                        ), true
                    )
                }
            }

            /**
             * Cancels the reservation through VideoOperationBean with the caller's callback, after
             * the base class has handled the unreserve.
             */
            override fun unreserve(view: View?,successCallback: (() -> Unit)?) {
                super.unreserve(view,successCallback)
                if (mResourceContentInfo != null) {
                    VideoOperationBean.unreserveDetail(mResourceContentInfo, successCallback)
                }
            }
        }
    }
}
