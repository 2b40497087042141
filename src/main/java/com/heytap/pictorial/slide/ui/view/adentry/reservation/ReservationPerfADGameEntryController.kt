/*
 * Drives a game reservation button on an ad picture page and keeps its text and color in step with
 * a ReserveStatus. One GameReserveData is built from the promote info and used to register for
 * status pushes, to read the current status and to send reservation requests. A click works out
 * the opposite status, checks the network and whether the game was taken down, then runs a login
 * step before asking the service to reserve or cancel. Success shows a snackbar and reports
 * tracking URLs, while failure puts back the button state from before the click. The listener
 * registered at construction is removed only in onViewDestroyed, so those two calls must stay
 * paired.
 */
package com.heytap.pictorial.slide.ui.view.adentry.reservation

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.ad._api.IAdTrackReportManager
import com.heytap.pictorial.ad._pojo.AdTrackBean
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.stat.ScenesUtil
import com.heytap.pictorial.common_ui.utils.CommonUtil
import com.heytap.pictorial.common_ui.utils.SnackBarUtils
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.ImageBottomButtonType
import com.heytap.pictorial.core.utils.VerifyUtil
import com.heytap.pictorial.feature.slide.utils.ReserveLoginHandler
import com.heytap.pictorial.reserve._api.IReserveRepoService
import com.heytap.pictorial.reserve._pojo.ReserveStatus
import com.heytap.pictorial.reserve._pojo.ReserveType
import com.heytap.pictorial.slide.R
import com.heytap.pictorial.stats.TrackUrlBuilder
import com.heytap.pictorial.stats.units.category10001.ClickSceneSeq
import com.heytap.pictorial.stats.units.category10003.AdErrorUtil
import com.heytap.pictorial.utils.NetWorkController
import com.heytap.pictorial.utils.ReserveTracker
import reserve.CancelReserveStat
import reserve.GameReserveSender
import reserve.ReserveStatusListener
import reserve.StatDialogCallbacks
import app.reserve.data.GameReserveData
import app.reserve.data.ReserveData
import app.reserve.data.ReserveDialogParams

/**
 * 图集预约点击入口逻辑
 */
class ReservationPerfADGameEntryController constructor(
    private val context: Context,
    parent: ViewGroup,
    private val data: BasePictorialData,
    private val position: Int,
    private val lifecycleOwner: LifecycleOwner
) : ReservationBaseEntryController(context, parent), ReserveStatusListener {

    /**
     * Resolved lazily, but init touches it first, so the lookup and the cast to GameReserveSender
     * happen during construction.
     */
    private val reserveService by lazy {
        ReadyGate.awaitInstance().getService(IReserveRepoService::class.java)
            .getSpecificReserveService(ReserveType.GAME) as GameReserveSender
    }

    override fun getReserveType(): ReserveType = ReserveType.GAME

    /**
     * Built once from the constructor's data, not from the data later passed to bindData. A
     * missing appid becomes 0 and a missing package becomes an empty string. This one instance is
     * the key for registering, resolving status and requesting a reservation.
     */
    private val reserveData by lazy {
        val imagePromoteInfo = data.jsonData?.imagePromoteInfo
        GameReserveData(
            appId = imagePromoteInfo?.downloadInfo?.appid ?: 0,
            pkgName = imagePromoteInfo?.downloadInfo?.appPackage ?: "",
            sceneId = imagePromoteInfo?.downloadInfo?.sceneId,
            trackId = imagePromoteInfo?.downloadInfo?.trackId,
            trackContent = imagePromoteInfo?.downloadInfo?.trackContent,
            dpUrl = imagePromoteInfo?.clickUrlInfo?.webUrl,
            appName = imagePromoteInfo?.downloadInfo?.appName
        )
    }

    /**
     * Kotlin runs init after the property declarations above it, and both lazy values are created
     * on first touch here, so every controller registers itself once as it is built.
     */
    init {
        // 注册状态变化监听
        reserveService.registerStatusListener(this, reserveData)
    }

    override fun onViewDestroyed() {
        super.onViewDestroyed()
        // This is the only place the listener registered in init is removed.
        reserveService.unregisterListener(this)
    }

    override fun getBackgroundUrl(): String? {
            return null
        }

    override fun getCustomTextColor(): String? {
            return null
        }

    override fun getButtonType(): ImageBottomButtonType {
            return ImageBottomButtonType.TYPE_RESERVATION_PERF_AD_GAME
        }

    /**
     * The hash code keeps log lines and error stats from several live controllers apart.
     */
    override fun getTag(): String {
            return "ReservationPerfADGameEntryController_${this.hashCode()}"
        }

    /**
     * The button is offered only when downloadInfo exists, appid is non-zero, the package,
     * trackContent and trackId are non-empty, and the user is not a minor. A null downloadInfo
     * reports error 207. Any other failed check reports 208 with every flag in the message. For
     * example, appid 0 with all else present logs "validAppId: false" and returns false.
     */
    override fun hasCustomButton(): Boolean {
        val imagePromoteInfo = data.jsonData?.imagePromoteInfo

        // 1. 检查 downloadInfo
        val downloadInfo = data.jsonData?.imagePromoteInfo?.downloadInfo
        if (downloadInfo == null) {
            val msg = "[isValidInfo] downloadInfo is null, data: ${data.toMinString()}"
            AdErrorUtil.statError(207, msg, getTag())
            return false
        }

        // 2. 基础条件检查
        val validAppId = downloadInfo.appid != 0L
        val notMinorUser = !VerifyUtil.isMinorUser()
        val hasPackage = !imagePromoteInfo?.downloadInfo?.appPackage.isNullOrEmpty()
        val hasTrackContent = !imagePromoteInfo?.downloadInfo?.trackContent.isNullOrEmpty()
        val hasTrackId = !imagePromoteInfo?.downloadInfo?.trackId.isNullOrEmpty()

        // 3. 游戏类型特殊检查
        val hasReserveInfo = validAppId && hasPackage && notMinorUser && hasTrackContent && hasTrackId

        if (!hasReserveInfo) {
            val msg =
                "[hasReservationInfo] game type. validAppId: $validAppId, hasPackage: $hasPackage, notMinorUser: $notMinorUser, hasTrackContent: $hasTrackContent, hasTrackId: $hasTrackId, data: ${data.toMinString()}"
            AdErrorUtil.statError(208, msg, getTag())
            return false
        }

        return true
    }

    /**
     * 初始化数据
     */
    override fun bindData(data: BasePictorialData, parent: ViewGroup, position: Int) {
        super.bindData(data, parent, position)
        // The container is made visible before the status is drawn, so an INVALID status can still
        // hide it again in updateButtonStatus.
        getViewContainer()?.setVis(true)
        val downloadInfo = data.jsonData?.imagePromoteInfo?.downloadInfo
        // UNRESERVED is the second argument here, just as in onStatShow and onClick, so all three
        // read the status the same way.
        updateButtonStatus(reserveService.resolveStatus(reserveData, ReserveStatus.UNRESERVED))
        if (downloadInfo != null) {
            showBottomApkInfo(
                parent,
                downloadInfo.versionName,
                downloadInfo.developer,
                downloadInfo.privacyUrl,
                downloadInfo.permissionUrl,
                downloadInfo.appDescUrl
            )
        }
        // Runs after the text and color are set, so the refresh picks up the new state.
        refreshButton()
    }

    override fun onPageSelected(data: BasePictorialData, isNewGroup: Boolean) {
        super.onPageSelected(data, isNewGroup)
        // hasCustomButton also reports its 207/208 errors, so an invalid entry logs an error each
        // time its page is selected instead of a show stat.
        if (hasCustomButton()) {
            statShow()
        }
    }

    override fun onStatShow(anyData: Any?) {
        val curStatus = reserveService.resolveStatus(reserveData, ReserveStatus.UNRESERVED)
        ReservationStatReporter.reportAdDownloadShow(data, position, curStatus)
    }

    /**
     * 点击预约
     */
    override fun onClick(targetView: View) {
        val sceneId = ScenesUtil.getSceneIdByCase(position, data)
        val sequenceId = ClickSceneSeq.createSequenceId()

        val curStatus = reserveService.resolveStatus(reserveData, ReserveStatus.UNRESERVED)
        // Only UNRESERVED turns into a reserve request; every other status, RESERVED included,
        // targets UNRESERVED. GAME_RESERVE_REMOVED returns further down before any request is
        // sent.
        val targetStatus =
            if (curStatus == ReserveStatus.UNRESERVED) ReserveStatus.RESERVED else ReserveStatus.UNRESERVED
        // The start step is logged before the network check, so a click stopped for lack of
        // network still leaves a trace. The same sequenceId later becomes reserveTaskId, which
        // links these steps to the request.
        ReserveTracker.getInstance().reportReserveProgress(
            sequenceId, "app_click_start", sceneId, targetStatus == ReserveStatus.RESERVED
        )
        if (!NetWorkController.getInstance().ensureNetworkConnected()) {
            SnackBarUtils.showSnackBarRes(context, R.string.reserve_ad_network_warning)
            return
        }
        ReserveTracker.getInstance().reportReserveProgress(
            sequenceId,
            "app_network_ok_continue",
            sceneId,
            targetStatus == ReserveStatus.RESERVED
        )
        // Missing promote info ends the click silently, after the network step was already
        // reported.
        val imagePromoteInfo = data.jsonData?.imagePromoteInfo ?: return
        PictorialLog.logInfo(
            getTag(),
            "[onClick] curStatus: $curStatus, targetStatus: $targetStatus, data: ${data.toMinString()}, adInfo:$imagePromoteInfo"
        )

        // A game that was taken down skips login and the request. The click is only reported as
        // reserve_error, the button is redrawn and a snackbar is shown.
        if (curStatus == ReserveStatus.GAME_RESERVE_REMOVED) {
            ReservationStatReporter.reportAdDownloadClick(data, position, "reserve_error")
            updateButtonStatus(curStatus)
            SnackBarUtils.showSnackBar(context, context.getString(R.string.reserve_error_taken_down))
            return
        }
        // The reservation itself starts from the first lambda, after the login handler has run.
        ReserveLoginHandler().handleLogin({
            startRealReserve(targetStatus, sceneId, curStatus, sequenceId)
        }, { createFailureCallback(curStatus) })
    }

    /**
     * 真正发起预约逻辑
     */
    private fun startRealReserve(
        targetStatus: ReserveStatus,
        sceneId: String,
        curStatus: ReserveStatus,
        reserveTaskId: String
    ) {
        // Only reserving shows the interim "reserving" text. Cancelling keeps the current text,
        // and the dialog callbacks from createReserveActions report the user's choice.
        if (targetStatus == ReserveStatus.RESERVED) {
            getViewContainer()?.setShowText(context.getString(R.string.reserving))
            ReservationStatReporter.reportAdDownloadClick(data, position, "reserve_start")
        } else {
            ReservationStatReporter.reportAdDownloadClick(data, position, "try_reserve_cancel")
        }
        val uiParam = ReserveDialogParams(
            context = context,
            lifecycleOwner = lifecycleOwner,
            cancelReserveIntent = createReserveActions()
        )
        // The success block captures the target status and the failure block captures the status
        // from before the click, so a failed request restores the button to how it looked when it
        // was tapped.
        reserveService.requestReserve(sceneId, targetStatus, reserveData, uiParam,
            successBlock = createSuccessCallback(targetStatus),
            failureBlock = createFailureCallback(curStatus), reserveTaskId = reserveTaskId
        )
    }

    /**
     * The yes and no callbacks report real_reserve_cancel and no_reserve_cancel for the cancel
     * dialog. The stat data carries the game's app name, package and origin group id.
     */
    private fun createReserveActions(): StatDialogCallbacks {
        val imagePromoteInfo = data.jsonData?.imagePromoteInfo
        return StatDialogCallbacks(
            CancelReserveStat.StatData(
                showFrom = CancelReserveStat.SHOW_FROM_NONE,
                info = data,
                appName = imagePromoteInfo?.downloadInfo?.appName,
                apkName = imagePromoteInfo?.downloadInfo?.appPackage,
                reserveType = ReserveType.GAME,
                adClass = 1,
                adId = data.group?.originGroupId
            ), yesCallBack = {
                ReservationStatReporter.reportAdDownloadClick(data, position, "real_reserve_cancel")
            }, noCallBack = {
                ReservationStatReporter.reportAdDownloadClick(data, position, "no_reserve_cancel")
            })
    }

    /**
     * Shows a hint for reserve or cancel and reports tracking, but never calls updateButtonStatus
     * itself.
     */
    private fun createSuccessCallback(targetStatus: ReserveStatus): () -> Unit {
        return {
            PictorialLog.logInfo(getTag(), "[startRealReserve],success.")
            if (targetStatus == ReserveStatus.RESERVED) {
                SnackBarUtils.showSnackBar(context, context.getString(R.string.reserve_hint))
            } else {
                SnackBarUtils.showSnackBarRes(context, R.string.cancel_reservation)
            }
            trackReserveStatus(targetStatus)
        }
    }

    /**
     * Error "-104" switches the button to the taken-down look. Any other error restores curStatus.
     * For example, a failed cancel on a RESERVED button with error "500" shows has_reserved text
     * again.
     */
    private fun createFailureCallback(curStatus: ReserveStatus): (error: String) -> Unit {
        return { error ->
            PictorialLog.logInfo(getTag(), "[startRealReserve],failure error: $error, curStatus: $curStatus")
            if (error == "-104") {
                updateButtonStatus(ReserveStatus.GAME_RESERVE_REMOVED)
            } else {
                updateButtonStatus(curStatus)
            }
        }
    }

    /** 预约结果的监测链接上报 */
    private fun trackReserveStatus(targetStatus: ReserveStatus) {
        // Returns without reporting when the skip check says so.
        if (CommonUtil.logAndCheckReportSkip(data, 2, "ad_download")) {
            return
        }
        // Reserving sends result "19" and cancelling sends "20", always with position "7".
        val reserveCodes =
            (if (targetStatus == ReserveStatus.RESERVED) 19 else 20).toString()
        val trackParams = TrackUrlBuilder.AdTrackParams(
            position = "7",
            result = reserveCodes,
            mixIndex = data.group?.jsonData?.mixSortInfo?.mixIndex,
            listPos = data.group?.jsonData?.mixSortInfo?.listPos
        )
        val originData = data.jsonData

        // Null entries are dropped and only trackings of type 2 are used. Each of their URLs is
        // filled with trackParams and reported with the retry flag set. The route is looked up
        // again for every URL.
        originData?.trackingDataList?.filterNotNull()?.forEach { tracking ->
            if (tracking.type == 2) {
                tracking.urls?.forEach { url ->
                    val finalUrl = TrackUrlBuilder.buildUrl(url, trackParams)
                    (ReadyGate.awaitInstance().route("/ad/track").navigation() as IAdTrackReportManager)
                        .report(AdTrackBean.fromTrackingDataWithRetry(tracking, finalUrl, true))
                }
            }
        }
    }

    /**
     * 更新按钮状态
     */
    private fun updateButtonStatus(status: ReserveStatus) {
        PictorialLog.logInfo(getTag(), "[updateBtnStatus] status: $status")
        // UNRESERVED and GAME_RESERVE_REMOVED share their text: the server buttonText when it is
        // non-empty, otherwise reserve_download_now. They differ only in color, since the removed
        // state takes the has_reserved color. INVALID hides the container, and any other status
        // leaves the button as it is.
        when (status) {
            ReserveStatus.RESERVED -> { // 已预约
                getViewContainer()?.setShowText(context.getString(R.string.has_reserved))
                getViewContainer()?.setTextColor(context.getColor(R.color.has_reserved))
            }

            ReserveStatus.UNRESERVED -> { // 未预约
                val imagePromoteInfo = data.jsonData?.imagePromoteInfo
                getViewContainer()?.setShowText(
                    imagePromoteInfo?.downloadInfo?.buttonText?.takeIf { it.isNotEmpty() }
                        ?: context.getString(R.string.reserve_download_now))
                getViewContainer()?.setTextColor(context.getColor(R.color.reserved_now))
            }

            ReserveStatus.INVALID -> {
                getViewContainer()?.setVis(false)
            }

            ReserveStatus.GAME_RESERVE_REMOVED -> {
                val imagePromoteInfo = data.jsonData?.imagePromoteInfo
                getViewContainer()?.setShowText(
                    imagePromoteInfo?.downloadInfo?.buttonText?.takeIf { it.isNotEmpty() }
                        ?: context.getString(R.string.reserve_download_now))
                getViewContainer()?.setTextColor(context.getColor(R.color.has_reserved))
            }

            else -> {
                // no-op
            }
        }
    }

    /**
     * Pushed by the reserve service. The reserveData parameter shadows the property and is not
     * read, so every push redraws the button.
     */
    override fun onStatusChanged(status: ReserveStatus, reserveData: ReserveData) {
        updateButtonStatus(status)
    }
}
