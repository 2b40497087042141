/*
 * Drives one ad banner's game-reservation button: it toggles a game reservation and keeps the
 * button's text and colour in step with the reservation state. On construction it reads app and
 * tracking fields from the ad's promote info, builds a GameReserveData and creates a
 * ReserveController2 for it. attachLayout must run before the button can show anything: it paints
 * the status from gameReserveSender, subscribes to the controller's button-state LiveData and
 * seeds the controller. A click picks the opposite of the current status, checks the network,
 * passes through a login step, sends the request and reports click stats. Success or failure of
 * the request then reports tracking URLs of the ad's matching type to the server.
 */
package com.heytap.pictorial.feature.slide.ui.viewmodel.operation.imagebottom.suit

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelStoreOwner
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.ad._api.IAdTrackReportManager
import com.heytap.pictorial.ad._pojo.AdTrackBean
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.bean.SelraTorButtonState
import com.heytap.pictorial.common_ui.stat.ScenesUtil
import com.heytap.pictorial.common_ui.utils.CommonUtil
import com.heytap.pictorial.common_ui.utils.SnackBarUtils
import com.heytap.pictorial.common_ui.view.imagebottombutton.ImageBottomButtonLayout
import com.heytap.pictorial.core.bean.AppDeveloperInfo
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.DownloadInfo
import com.heytap.pictorial.core.bean.RemindNotifyInfo
import com.heytap.pictorial.core.bean.TrackingData
import com.heytap.pictorial.data.ImageUrlReplacer
import com.heytap.pictorial.feature.slide.ui.viewmodel.operation.OperationViewCallback
import com.heytap.pictorial.feature.slide.ui.viewmodel.operation.imagebottom.ImageBottomButtonManager
import com.heytap.pictorial.feature.slide.utils.ReserveLoginHandler
import com.heytap.pictorial.reserve._api.IReserveRepoService
import com.heytap.pictorial.reserve._api.IReserveViewModelService
import com.heytap.pictorial.reserve._pojo.ReserveStatus
import com.heytap.pictorial.reserve._pojo.ReserveType
import com.heytap.pictorial.slide.R
import com.heytap.pictorial.slide.ui.view.adentry.reservation.ReservationStatReporter
import com.heytap.pictorial.stats.AdStatHelper
import com.heytap.pictorial.stats.AdStatUtils
import com.heytap.pictorial.stats.TrackUrlBuilder
import com.heytap.pictorial.stats.units.category10001.ClickSceneSeq
import com.heytap.pictorial.utils.NetWorkController
import com.heytap.pictorial.utils.ReserveTracker
import reserve.CancelReserveStat
import reserve.GameReserveSender
import reserve.ReserveController2
import reserve.StatDialogCallbacks
import app.reserve.data.GameReserveData
import app.reserve.data.ReserveDialogParams

/**
 * 处理广告Banner中预约组件的套件
 */
class BrandAdGameReserveImageBottomButtonSuit(
    override val context: Context,
    private val position: Int,
    private val lifecycleOwner: LifecycleOwner?,
    override var data: BasePictorialData,
    private val serviceKey: String,
    private val isAdUpGesture: Boolean) : ImageBottomButtonManager.BottomButtonSuit {

    /**
     * The hashCode suffix tells apart the log lines of several suits alive at once, one per
     * banner.
     */
    private val logTag = "BrandAdGameReserveImageBottomButtonSuit" + "_" + hashCode()

    override var tagKey: String? = null
    private var buttonLayout: ImageBottomButtonLayout? = null

    private var groupId: String? = null

    // 预约管理类
    private val gameReserveSender: GameReserveSender
    private val reserveViewModelService: IReserveViewModelService

    // 应用信息
    private val appId: Long
    private val appPackage: String

    // 广告通知数据
    private val notifyInfo: RemindNotifyInfo?

    // 下载信息
    private val downloadInfo: DownloadInfo?
    private val gameReserveData: GameReserveData
    private val reserveController: ReserveController2

    init {
        gameReserveSender = ReadyGate.awaitInstance().resolve(IReserveRepoService::class.java)
            .getSpecificReserveService(ReserveType.GAME) as GameReserveSender
        reserveViewModelService = ReadyGate.awaitInstance().resolve(IReserveViewModelService::class.java)
        // The notify appId wins unless it is null or 0, in which case the download appid is used.
        // Example: notify appId 0 and download appid 1234 give 1234, and both missing give 0.
        this.appId = data.jsonData?.imagePromoteInfo?.notifyInfo?.appId?.takeIf { it != 0L }
            ?: data.jsonData?.imagePromoteInfo?.downloadInfo?.appid ?: 0

        // These fields and gameReserveData are fixed at construction; onDataChanged replaces data
        // but does not rebuild them, so only code that reads data directly sees later values.
        this.appPackage = data.jsonData?.imagePromoteInfo?.downloadInfo?.appPackage ?: ""
        this.notifyInfo = data.jsonData?.imagePromoteInfo?.notifyInfo
        this.downloadInfo = data.jsonData?.imagePromoteInfo?.downloadInfo

        val sceneId: String? = data.jsonData?.imagePromoteInfo?.downloadInfo?.sceneId
        // Notify info takes precedence over download info for both track fields, one field at a
        // time.
        val trackId: String? = notifyInfo?.trackId ?: downloadInfo?.trackId
        val trackContent: String? = notifyInfo?.trackContent ?: downloadInfo?.trackContent
        val subDetailUrl: String? = data.jsonData?.imagePromoteInfo?.notifyInfo?.subDetailUrl
        val appName: String? = data.jsonData?.imagePromoteInfo?.downloadInfo?.appName

        gameReserveData = GameReserveData(
            appId = this.appId,
            pkgName = appPackage,
            sceneId = sceneId,
            trackId = trackId,
            trackContent = trackContent,
            dpUrl = subDetailUrl,
            appName = appName
        )
        // Runs last in init because the dialog params read context, data, lifecycleOwner and
        // position, and the cancel-dialog callbacks keep the imagePromoteInfo of the data at
        // construction.
        reserveController = reserveViewModelService.createReserveViewModel(gameReserveData, createReserveDialogParams())
    }

    // 应用开发者信息，取自下载信息
    override val appDeveloperInfo: AppDeveloperInfo by lazy {
        // Being lazy, this reads whatever data holds at first access, which may already be data
        // passed to onDataChanged.
        val promoteDownloadInfo = data.jsonData?.imagePromoteInfo?.downloadInfo
        AppDeveloperInfo(
            promoteDownloadInfo?.versionName,
            promoteDownloadInfo?.developer,
            promoteDownloadInfo?.privacyUrl,
            promoteDownloadInfo?.permissionUrl,
            promoteDownloadInfo?.appDescUrl
        )
    }

    /**
     * Both parameters are ignored; the show event always uses the suit's own data and the status
     * resolved at this moment.
     */
    override fun onPageSelected(data: BasePictorialData, extraInfo: OperationViewCallback.ExtraShowInfo) {
        reportReserveShow()
    }

    /**
     * Returns the constructor's serviceKey, not the groupId stored by onGroupVisible.
     */
    override val currentGroupId: String get() = serviceKey

    override fun onViewRecycled() {
    }

    override fun attachLayout(layout: ImageBottomButtonLayout) {
        this.buttonLayout = layout
        // The status is resolved the same way as in onButtonClick and reportReserveShow, so the
        // first paint matches what a click would toggle from.
        val initialStatus: ReserveStatus = gameReserveSender.resolveStatus(gameReserveData, ReserveStatus.UNRESERVED)
        updateButtonByStatus(initialStatus)
        // Registering the observer before initStatus means the layout follows whatever the
        // controller's LiveData holds from then on, in addition to the direct paint above.
        initLiveDataObserver()
        reserveController.initStatus(initialStatus)
    }

    override fun onButtonClick() {
        // Its sequenceId is the task id that ties together every progress, stat and failure report
        // of this one click.
        val sequJumpId = ClickSceneSeq(35, ClickSceneSeq.createSequenceId())
        val sceneId = ScenesUtil.getSceneIdByCase(this.position, this.data)
        // 通过获取 gameReserveSender 预约状态 判断目标 预约类型
        val statusTarget = if (gameReserveSender.resolveStatus(gameReserveData, ReserveStatus.UNRESERVED) == ReserveStatus.RESERVED) {
            ReserveStatus.UNRESERVED
        } else {
            ReserveStatus.RESERVED
        }
        // Logged before the network check, so offline clicks still produce a start record but
        // never the later "app_network_ok_continue" one.
        ReserveTracker.getInstance()
            .reportReserveProgress(
                reserveTaskId = sequJumpId.sequenceId,
                progressStatus = "app_click_start",
                sceneId = sceneId,
                isTargetReserve = statusTarget == ReserveStatus.RESERVED
            )
        // The network is checked before any text change, so an offline click leaves the button as
        // it was and only shows the warning.
        if (!NetWorkController.getInstanceUsing().ensureNetworkConnected()) {
            // 如果没网，就弹框
            SnackBarUtils.showTextRes(context, R.string.reserve_ad_network_warning)
            return
        }
        if (statusTarget == ReserveStatus.RESERVED) {
            // Only a reserve attempt shows the in-progress text; if that attempt fails,
            // failureCallback restores the unreserved look.
            buttonLayout?.text = context.getString(R.string.reserving)
        }
        PictorialLog.logInfo(
            logTag,
            "[onBtnClick] targetStatus: $statusTarget, appId: $appId, pkgName: $appPackage"
        )
        this.startReserve(sceneId, statusTarget, sequJumpId)
    }

    override fun onGroupVisible(groupId: String?) {
        this.groupId = groupId
    }

    override fun onDataChanged(data: BasePictorialData) {
        this.data = data
    }

    // A reservation has no download to cancel: the cancel button stays hidden.
    override fun onCancelClick() {
        buttonLayout?.setCancelButtonVisible(false)
    }

    /**
     * 根据初始化状态，更新按钮文字 + 颜色
     */
    private fun updateButtonByStatus(initialStatus: ReserveStatus) {
        val currentButtonState: SelraTorButtonState

        // Any status other than RESERVED is painted as unreserved.
        if (initialStatus == ReserveStatus.RESERVED) {     // 预约态
            currentButtonState = SelraTorButtonState.RESERVE_RESERVED
        } else {     // 非预约态
            currentButtonState = SelraTorButtonState.RESERVE_UNRESERVED
        }
        updateButtonState(currentButtonState)
    }

    /**
     * 根据状态，更新按钮文字和颜色
     */
    private fun updateButtonState(newState: SelraTorButtonState) {
        // States other than the two reservation ones are ignored and leave the button as it is.
        when (newState) {
            SelraTorButtonState.RESERVE_UNRESERVED -> {
                // The ad's own button text wins when it has non-blank content; otherwise
                // isAdUpGesture picks between the swipe-or-click prompt and the plain reserve
                // prompt.
                val buttonText = data.jsonData?.imagePromoteInfo?.downloadInfo?.buttonText
                buttonLayout?.text =
                    if (buttonText.isNullOrBlank()) {
                        if (isAdUpGesture) context.getString(R.string.swipe_up_or_click_to_reverse)
                        else context.getString(R.string.reserve_now)
                    }
                    else {
                        buttonText
                    }
                // With no layout attached the text assignment above does nothing, and this return
                // skips the colour so the !! below cannot throw.
                buttonLayout ?: return
                buttonLayout!!.textColor = context.getColor(R.color.reserved_now)
            }
            SelraTorButtonState.RESERVE_RESERVED -> {
                buttonLayout?.text = context.getString(R.string.has_reserved)
                buttonLayout ?: return
                buttonLayout!!.textColor = context.getColor(R.color.has_reserved)
            }
            else -> return
        }
    }

    /**
     * 监听按钮状态变化
     */
    fun initLiveDataObserver() {
        // Without a lifecycleOwner no observer is added, and the button then changes only through
        // attachLayout and the explicit updateButtonState calls in this class.
        lifecycleOwner?.let {
            val liveData = reserveController.getButtonState()
            // The observer is tied to lifecycleOwner, so updates stop when that owner's lifecycle
            // is destroyed.
            liveData.observe(it, Observer { newState: SelraTorButtonState ->
                PictorialLog.logDebug(logTag, "[buttonObserveLiveData] state: $newState")
                updateButtonState(newState)
            })
        }
    }

    /**
     * 预约弹窗params
     */
    private fun createReserveDialogParams(): ReserveDialogParams {
        val imagePromoteInfo = data.jsonData?.imagePromoteInfo
        // Falls back to an empty package name when the ad has no download info.
        val pkg = imagePromoteInfo?.downloadInfo?.appPackage ?: ""
        return ReserveDialogParams(
            context = context,
            viewModelStoreOwner = context as? ViewModelStoreOwner,
            lifecycleOwner = lifecycleOwner,
            cancelReserveIntent = StatDialogCallbacks(
                CancelReserveStat.StatData(
                    showFrom = CancelReserveStat.getShowFromNone(),
                    info = data,
                    appName = imagePromoteInfo?.downloadInfo?.appName,
                    apkName = pkg,
                    reserveType = ReserveType.GAME,
                    adClass = 1,
                    adId = imagePromoteInfo?.id
                ),
                yesCallBack = {
                    ReservationStatReporter.reportAdReservationDownloadClick(
                        position,
                        imagePromoteInfo,
                        data,
                        "real_reserve_cancel"
                    )
                },
                noCallBack = {
                    ReservationStatReporter.reportAdReservationDownloadClick(
                        position,
                        imagePromoteInfo,
                        data,
                        "no_reserve_cancel"
                    )
                }
            )
        )
    }

    /**
     * 广告卡预约上报点击事件
     */
    private fun reportStatClick(targetStatus: ReserveStatus, clickSceneSeq: ClickSceneSeq) {
        PictorialLog.logDebug(logTag, "[statClick] targetStatus: $targetStatus")
        // A cancel target is reported as "try_reserve_cancel" and every other target as
        // "reserve_start".
        val reserveClickType: String = if (targetStatus == ReserveStatus.UNRESERVED) {
            "try_reserve_cancel"
        } else {
            "reserve_start"
        }
        // Its result feeds both reports below, once through booleanToInt and once through
        // nullToTrue.
        val updateRequireTime = AdStatHelper.updateTimeIfSlide(AdStatHelper.getClickSpan(), position == 0, data)
        // The download-click report needs a package name, while the reserve-click report below is
        // sent either way.
        if (appPackage.isNotEmpty()) {
            ReservationStatReporter.reportAdReservationDownloadClick(
                position,
                data.jsonData?.imagePromoteInfo,
                data,
                reserveClickType,
                reserveTaskId = clickSceneSeq.sequenceId,
                monitorReport = AdStatUtils.booleanToInt(updateRequireTime)
            )
        }
        // reserveClickType成功或取消埋点
        ReservationStatReporter.reportReserveClick(
            data = data,
            clickArea = position,
            isReserved = targetStatus == ReserveStatus.RESERVED,
            clickSceneSeq = clickSceneSeq,
            isTrack = AdStatUtils.nullToTrue(updateRequireTime)
        )
    }

    /**
     * 上报预约卡片曝光
     */
    private fun reportReserveShow() {
        // Resolved at each page selection, so the reported status reflects reservations made since
        // attachLayout.
        val reserveStatus = gameReserveSender.resolveStatus(gameReserveData, ReserveStatus.UNRESERVED)
        ReservationStatReporter.reportAdReservationDownloadShow(
            position,
            data.jsonData?.imagePromoteInfo,
            data,
            reserveStatus
        )
    }

    /**
     * 预约逻辑启动
     */
    private fun startReserve(sceneId: String?, targetStatus: ReserveStatus, clickSceneSeq: ClickSceneSeq) {
        // Reports tracking and shows a toast only; it does not repaint the button itself.
        val successCallback = {
            PictorialLog.logInfo(logTag, "[startRealReserve],success.")
            reportTrackingToServer(targetStatus, true)
            if (targetStatus == ReserveStatus.RESERVED) { // 显示预约成功提示
                SnackBarUtils.showText(context, context.getString(R.string.reserve_hint))
            } else if (targetStatus == ReserveStatus.UNRESERVED) { // 显示取消预约提示
                SnackBarUtils.showTextRes(context, R.string.cancel_reservation)
            }
        }
        // A failed cancel leaves the button as it is, while a failed reserve goes back to
        // unreserved because onButtonClick showed the in-progress text.
        val failureCallback = { msg: String? ->
            PictorialLog.logInfo(logTag, "[startRealReserve], failure error: $msg.")
            reportTrackingToServer(targetStatus, false)
            if (targetStatus == ReserveStatus.RESERVED) { // 当预约失败，则展示未预约
                updateButtonState(SelraTorButtonState.RESERVE_UNRESERVED)
            }
            val cancelReserveStat = CancelReserveStat()
            cancelReserveStat.reportReserveTask(clickSceneSeq.sequenceId, msg)
        }
        ReserveTracker.getInstance()
            .reportReserveProgress(
                reserveTaskId = clickSceneSeq.sequenceId,
                progressStatus = "app_network_ok_continue",
                sceneId = sceneId.orEmpty(),
                isTargetReserve = targetStatus == ReserveStatus.RESERVED
            )
        // The first lambda sends the request; the second routes a login that does not go through
        // to failureCallback with "login failed", so it is handled like a failed request.
        val loginHandler = ReserveLoginHandler()
        loginHandler.handleLogin(
            {
                reserveController.sendReserve(
                    sceneId = sceneId.orEmpty(),
                    targetStatus = targetStatus,
                    successCallback = successCallback,
                    failureCallback = failureCallback,
                    reserveTaskId = clickSceneSeq.sequenceId
                )
                // Click stats are reported only on the path where the request is actually sent,
                // right after sendReserve returns.
                reportStatClick(targetStatus, clickSceneSeq)
            },
            {
                failureCallback("login failed")
            }
        )
    }

    /**
     * 上报数据给server端
     */
    private fun reportTrackingToServer(targetStatus: ReserveStatus, reserveSuccess: Boolean) {
        // The three checks below each end the report early: no trackings, no package name, or a
        // skip decided by logAndCheckReportSkip.
        val trackings = data.trackingDataList
        if (trackings.isNullOrEmpty()) {
            PictorialLog.logError(logTag, "[reportTrackingToServer] trackings is empty, info: ${data.displayContent}")
            return
        }
        if (appPackage.isEmpty()) {
            PictorialLog.logError(logTag, "[reportTrackingToServer] trackings or appPackage is empty, info: ${data.displayContent}")
            return
        }
        if (CommonUtil.logAndCheckReportSkip(data, 2, "ad_download")) {
            return
        }
        // The label lets the lambda return for one URL without leaving reportTrackingToServer, so
        // the loop goes on with the next URL.
        val reportMonitorUrl = report@{ tracking: TrackingData, url: String ->
            if (url.isNotEmpty()) {
                val realUrlResult = runCatching {
                    // A throwing replacement is caught, so one bad URL cannot abort the loop over
                    // the other trackings. Nothing is then reported for that URL.
                    ImageUrlReplacer.replaceAresResult(url, reserveSuccess)
                }
                // The default is only reached on failure, and that path returns before realUrl is
                // used.
                val realUrl = realUrlResult.getOrDefault("")
                if (realUrlResult.isFailure) {
                    PictorialLog.logVerbose(logTag, "[reportTrackingToServer],parse uri failure.")
                    return@report
                }
                // 最终上报server端
                PictorialLog.logInfo(
                    logTag,
                    "[reportTrackingToServer], targetStatus=$targetStatus,url=$realUrl"
                )
                // 数据埋点
                val trackData = TrackUrlBuilder.buildUrl(realUrl)
                // The report service is looked up through the "/ad/track" route for each URL that
                // is reported.
                val service =
                    ReadyGate.awaitInstance().build("/ad/track").navigation() as IAdTrackReportManager
                service.report(AdTrackBean.fromTracking(tracking, trackData, false))
            }
        }
        // A RESERVED target reports only type 601 trackings and an UNRESERVED target only type
        // 602; other types and mismatches are skipped. Example: after a successful cancel, a 601
        // tracking is skipped and each URL of a 602 tracking is reported with reserveSuccess true.
        for (trackingData in trackings) {
            if (targetStatus == ReserveStatus.RESERVED && trackingData.type == 601) { // 预约成功或者预约取消
                trackingData.urls?.forEach {
                    PictorialLog.logInfo(
                        logTag,
                        "[reportTrackingToServer] reservation, info: ${data.displayContent} "
                    )
                    // An empty URL in the list is passed in but produces no report, since the
                    // lambda only acts on non-empty URLs.
                    reportMonitorUrl(trackingData, it)
                }
                continue
            }
            if (targetStatus == ReserveStatus.UNRESERVED && trackingData.type == 602) {
                trackingData.urls?.forEach {
                    PictorialLog.logInfo(
                        logTag,
                        "[reportTrackingToServer] cancel reservation, info: ${data.displayContent} "
                    )
                    reportMonitorUrl(trackingData, it)
                }
                continue
            }
        }
    }
}
