/*
 * Runs the bottom action button of a game-reservation ad. It builds a GameReserveData from the
 * ad's download info, asks the game reserve sender for the current status and shows matching
 * button text. A click checks the network, then login, and only then requests the opposite status.
 * Success shows a toast and fires type-2 tracking URLs, while failure puts back the text for the
 * prior status. A view model built from the same data pushes button states through LiveData while
 * a lifecycle owner is present.
 */
package com.heytap.pictorial.feature.slide.ui_v10.adbottom.suit

import android.content.Context
import android.os.Build
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.LifecycleOwner
import com.garberex.appcompat.button.COUIIconButton
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.ad._api.IAdTrackReportManager
import com.heytap.pictorial.ad._pojo.AdTrackBean
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.bean.SelraTorButtonState
import com.heytap.pictorial.common_ui.ext.setClickWithTrigger
import com.heytap.pictorial.common_ui.stat.ScenesUtil
import com.heytap.pictorial.common_ui.utils.CommonUtil
import com.heytap.pictorial.common_ui.utils.SystemToast
import com.heytap.pictorial.common_ui.view.imagebottombutton.ImageBottomButtonLayout10
import com.heytap.pictorial.core.bean.AppDeveloperInfo
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.utils.VerifyUtil
import com.heytap.pictorial.feature.slide.ui.viewmodel.operation.imagebottom.ImageBottomButtonManagerV10
import com.heytap.pictorial.feature.slide.ui.viewmodel.operation.imagebottom.suit.ImageBottomButtonUIUtilV10
import com.heytap.pictorial.feature.slide.utils.ReserveLoginHandler
import com.heytap.pictorial.reserve._api.IReserveRepoService
import com.heytap.pictorial.reserve._api.IReserveViewModelService
import com.heytap.pictorial.reserve._pojo.ReserveStatus
import com.heytap.pictorial.reserve._pojo.ReserveType
import com.heytap.pictorial.slide.R
import com.heytap.pictorial.slide.ui.view.adentry.reservation.ReservationStatReporter
import com.heytap.pictorial.stats.TrackUrlBuilder
import com.heytap.pictorial.stats.units.category10001.ClickSceneSeq
import com.heytap.pictorial.stats.units.category10003.AdErrorUtil
import com.heytap.pictorial.utils.NetWorkController
import com.heytap.pictorial.utils.ReserveTracker
import reserve.CancelReserveStat
import reserve.GameReserveSender
import reserve.ReserveController2
import reserve.StatDialogCallbacks
import app.reserve.data.GameReserveData
import app.reserve.data.ReserveDialogParams
import blur.BlurUtils

/**
 * The views are looked up in container during construction, so container must already hold the
 * title, content, privacy note and action button ids.
 */
class PerfAdGameReserveImageBottomButtonSuitV10(
    override val context: Context,
    private val container: FrameLayout,
    private val position: Int,
    private val lifecycleOwner: LifecycleOwner?,
    override var data: BasePictorialData,
    private val serviceKey: String,
    private val isAdUpGesture: Boolean
) : ImageBottomButtonManagerV10.BottomButtonSuit {

    /**
     * The hashCode suffix keeps log lines from separate instances apart.
     */
    private val logTag: String = "PerfAdGameReserveImageBottomButtonSuitV10_${hashCode()}"

    /**
     * Lazy, so it reads data once on first access; a later reassignment of data does not change
     * it.
     */
    override val appDeveloperInfo: AppDeveloperInfo by lazy {
        val downloadInfo = data.jsonData?.imagePromoteInfo?.downloadInfo
        AppDeveloperInfo(
            versionName = downloadInfo?.versionName,
            developer = downloadInfo?.developer,
            privacyUrl = downloadInfo?.privacyUrl,
            permissionUrl = downloadInfo?.permissionUrl,
            descUrl = downloadInfo?.appDescUrl
        )
    }

    private val titleView: AppCompatTextView = container.findViewById(R.id.tv_image_text_title)
    private val contentView: AppCompatTextView = container.findViewById(R.id.tv_image_text_content)
    private val privacyNoteView: AppCompatTextView =
        container.findViewById(R.id.tv_image_text_privacy_note)
    private val actionButton: COUIIconButton = container.findViewById(R.id.action_button)

    /**
     * The cast to GameReserveSender happens on first access, which is the resolveStatus call in
     * init.
     */
    private val reserveService: GameReserveSender by lazy {
        ReadyGate.getInstance().getService(IReserveRepoService::class.java)
            .getSpecificReserveService(ReserveType.GAME) as GameReserveSender
    }
    private val reserveViewModelService = ReadyGate.getInstance().getService(IReserveViewModelService::class.java)

    /**
     * A missing appid becomes 0L and a missing package becomes an empty string; hasReservationInfo
     * treats both as invalid.
     */
    private val reserveData: GameReserveData by lazy {
        val downloadInfo = data.jsonData?.imagePromoteInfo?.downloadInfo
        GameReserveData(
            appId = downloadInfo?.appid ?: 0L,
            pkgName = downloadInfo?.appPackage ?: "",
            sceneId = downloadInfo?.sceneId,
            trackId = downloadInfo?.trackId,
            trackContent = downloadInfo?.trackContent,
            dpUrl = data.jsonData?.imagePromoteInfo?.clickUrlInfo?.webUrl,
            appName = data.jsonData?.imagePromoteInfo?.downloadInfo?.appName
        )
    }

    /**
     * Property initializers run in order, so this must stay below reserveViewModelService; it is
     * also the first read of reserveData.
     */
    private val reserveViewModel: ReserveController2 =
        reserveViewModelService.createReserveViewModel(reserveData, createReserveViewModelConfig())

    /**
     * Throttles the exposure reports in onPostSelect; lastClickTime is written only there, not by
     * clicks.
     */
    private val clickIntervalMs = 500L
    private var lastClickTime = 0L

    private var currentStyleKey: String? = null
    private var visibleTaskId: String? = null

    /**
     * Runs after every property initializer above. UNRESERVED is the fallback when the sender has
     * no stored status.
     */
    init {
        val initialStatus = reserveService.resolveStatus(reserveData, ReserveStatus.UNRESERVED)
        // 初始化 UI
        bindInitialStatus(initialStatus)
        // 监听状态
        observeButtonState()
        // 通知 ViewModel
        reserveViewModel.initStatus(initialStatus)
        actionButton.setClickWithTrigger { onMainClick() }
        // Blur is applied only on API 31 and up.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            BlurUtils.applyBlurView(actionButton, 25f)
        }
    }

    override fun attachButtonLayout(view: ImageBottomButtonLayout10) = Unit
    override fun onViewRecycled() = Unit
    override fun getCurrentGroupId(): String {
        return serviceKey
    }

    override fun getStyleKey(): String? {
        return currentStyleKey
    }

    override fun onVisibleGroupChanged(taskId: String?) {
        visibleTaskId = taskId
    }

    /**
     * The data parameter shadows the property; validity is checked against the property, but the
     * report uses the parameter.
     */
    override fun onPostSelect(data: BasePictorialData) {
        if (hasReservationInfo()) {
            // 曝光上报节流
            val now = System.currentTimeMillis()
            // Example: a report at 1000 ms sets lastClickTime; a select at 1400 ms is skipped (400
            // ≤ 500); one at 1501 ms reports again.
            if (now - lastClickTime > clickIntervalMs) {
                val currentStatus = reserveService.resolveStatus(this.reserveData, ReserveStatus.UNRESERVED)
                ReservationStatReporter.reportAdDownloadShow(data, position, currentStatus)
                lastClickTime = now
            }
        }
    }

    override fun onMainClick() {
        // The click sequence id ties all tracker steps of one click together and is later passed
        // as reserveTaskId.
        val sceneId = ScenesUtil.getSceneIdByCase(position, data)
        val sequence = ClickSceneSeq.createSequenceId()

        val curStatus = reserveService.resolveStatus(reserveData, ReserveStatus.UNRESERVED)
        // Only UNRESERVED leads to a reserve; RESERVED, GAME_RESERVE_REMOVED and any other status
        // lead to a cancel.
        val targetStatus = if (curStatus == ReserveStatus.UNRESERVED) {
            ReserveStatus.RESERVED
        } else {
            ReserveStatus.UNRESERVED
        }

        // Logged before the network check, so clicks cut short by being offline are still tracked.
        ReserveTracker.getInstance().reportReserveProgress(
            sequence,
            "app_click_start",
            sceneId,
            targetStatus == ReserveStatus.RESERVED
        )

        if (!NetWorkController.getInstanceUsing().ensureNetworkConnected()) {
            SystemToast.showToastRes(context, R.string.reserve_ad_network_warning)
            return
        }

        ReserveTracker.getInstance().reportReserveProgress(
            sequence,
            "app_network_ok_continue",
            sceneId,
            targetStatus == ReserveStatus.RESERVED
        )

        // Returns silently, with no toast or text change, when there is no promote info.
        val adInfo = data.jsonData?.imagePromoteInfo ?: return

        PictorialLog.logInfo(logTag, "[onClick] curStatus: $curStatus, targetStatus: $targetStatus, data: ${data.toMinString()}, adInfo:$adInfo")
        // A removed game stops here, before login, and only refreshes the text and shows a toast.
        if (curStatus == ReserveStatus.GAME_RESERVE_REMOVED) {
            ReservationStatReporter.reportReserveEvent(data, position, "reserve_error")
            updateButtonText(curStatus)
            SystemToast.showToast(context, context.getString(R.string.reserve_error_taken_down))
            return
        }

        ReserveLoginHandler().handleLogin(
            { startReserve(targetStatus, sceneId, curStatus, sequence) },
            { createFailureCallback(curStatus) }
        )
    }

    /**
     * The "reserving" text is only temporary; the final text comes from the view model state or
     * the failure callback.
     */
    private fun startReserve(targetStatus: ReserveStatus, sceneId: String?, curStatus: ReserveStatus, reserveTaskId: String) {
        if (targetStatus == ReserveStatus.RESERVED) {
            actionButton.text = context.getString(R.string.reserving)
            ReservationStatReporter.reportReserveEvent(data, position, "reserve_start")
        } else {
            ReservationStatReporter.reportReserveEvent(data, position, "try_reserve_cancel")
        }

        // Unlike the view model config, this passes no ViewModelStoreOwner and reports its dialog
        // choices via reportAdDownloadClick.
        val config = ReserveDialogParams(context, null, lifecycleOwner, createReserveCallbacks())

        reserveService.requestReserve(
            sceneId = sceneId.orEmpty(),
            targetStatus = targetStatus,
            reserveData = reserveData,
            reserveContext = config,
            successBlock = createSuccessCallback(targetStatus),
            failureBlock = createFailureCallback(curStatus),
            reserveTaskId = reserveTaskId
        )
    }

    private fun observeButtonState() {
        // With a null owner nothing is observed, and the text changes only through
        // updateButtonText.
        lifecycleOwner?.let { owner ->
            reserveViewModel.getButtonState().observe(owner) { state ->
                PictorialLog.logDebug(logTag, "[buttonObserveLiveData] state: $state")
                updateButtonTextByState(state)
            }
        }
    }

    /**
     * Handles only the two states; any other state keeps the current text.
     */
    private fun updateButtonTextByState(state: SelraTorButtonState) {
        when (state) {
            SelraTorButtonState.RESERVE_UNRESERVED -> {
                val downloadInfo = data.jsonData?.imagePromoteInfo?.downloadInfo
                val btnText = downloadInfo?.buttonText
                // This uses isNullOrBlank, while updateButtonText uses isNullOrEmpty, so
                // whitespace-only ad text is replaced here but shown there. The fallback depends
                // on isAdUpGesture.
                actionButton.text = if (!btnText.isNullOrBlank()) btnText
                else context.getString(if (isAdUpGesture) R.string.swipe_up_or_click_to_reverse else R.string.reserve_now)
            }
            SelraTorButtonState.RESERVE_RESERVED -> actionButton.text = context.getString(R.string.has_reserved)
            else -> {}
        }
    }

    private fun bindInitialStatus(initialStatus: ReserveStatus) {
        // The privacy note is bound once, from the lazily built developer info.
        ImageBottomButtonUIUtilV10.bindAppDeveloperPrivacyView(privacyNoteView, appDeveloperInfo)
        updateButtonText(initialStatus)
    }

    private fun createReserveViewModelConfig(): ReserveDialogParams {
        val info = data.jsonData?.imagePromoteInfo
        val pkg = info?.downloadInfo?.appPackage ?: ""
        return ReserveDialogParams(
            context = context,
            viewModelStoreOwner = context as? androidx.lifecycle.ViewModelStoreOwner,
            lifecycleOwner = lifecycleOwner,
            cancelReserveIntent = StatDialogCallbacks(
                statData = CancelReserveStat.StatData(
                    showFrom = CancelReserveStat.SHOW_FROM_NONE,
                    info = data,
                    appName = info?.downloadInfo?.appName,
                    apkName = pkg,
                    reserveType = ReserveType.GAME,
                    adClass = 1,
                    adId = info?.id,
                ),
                yesCallBack = { ReservationStatReporter.reportAdReserveEvent(position, info, data, "real_reserve_cancel") },
                noCallBack = { ReservationStatReporter.reportAdReserveEvent(position, info, data, "no_reserve_cancel") }
            )
        )
    }

    private fun createReserveCallbacks() = StatDialogCallbacks(
        statData = CancelReserveStat.StatData(
            showFrom = CancelReserveStat.SHOW_FROM_NONE,
            info = data,
            appName = data.jsonData?.imagePromoteInfo?.downloadInfo?.appName,
            apkName = data.jsonData?.imagePromoteInfo?.downloadInfo?.appPackage,
            reserveType = ReserveType.GAME,
            adClass = 1,
            adId = data.group?.originGroupId
        ),
        yesCallBack = { ReservationStatReporter.reportAdDownloadClick(data, position, "real_reserve_cancel") },
        noCallBack = { ReservationStatReporter.reportAdDownloadClick(data, position, "no_reserve_cancel") }
    )

    /**
     * Built per request, so the lambda keeps the targetStatus of that click.
     */
    private fun createSuccessCallback(targetStatus: ReserveStatus) = {
        PictorialLog.logInfo(logTag, "[startRealReserve],success.")
        if (targetStatus == ReserveStatus.RESERVED) {
            SystemToast.showToast(context, context.getString(R.string.reserve_hint))
        } else {
            SystemToast.showToastRes(context, R.string.cancel_reservation)
        }
        reportTrackingUrls(targetStatus)
    }

    /**
     * The error "-104" is mapped to GAME_RESERVE_REMOVED; any other error restores the text for
     * the status before the click.
     */
    private fun createFailureCallback(curStatus: ReserveStatus) = { error: String ->
        PictorialLog.logInfo(logTag, "[startRealReserve],failure error: $error, curStatus: $curStatus")
        if (error == "-104") updateButtonText(ReserveStatus.GAME_RESERVE_REMOVED)
        else updateButtonText(curStatus)
    }

    private fun hasReservationInfo(): Boolean {
        val info = data.jsonData?.imagePromoteInfo
        // Without download info it logs error 207 and returns false.
        val download = info?.downloadInfo ?: run {
            AdErrorUtil.statError(207, "[isValidInfo] downloadInfo is null, data: ${data.toMinString()}", logTag)
            return false
        }

        val validAppId = download.appid != 0L
        val notMinorUser = !VerifyUtil.isMinorUser()
        val hasPackage = !download.appPackage.isNullOrEmpty()
        val hasTrackContent = !download.trackContent.isNullOrEmpty()
        val hasTrackId = !download.trackId.isNullOrEmpty()

        // All five checks must hold. For example, appid 0 with everything else present gives false
        // and logs error 208 with each flag.
        val gameResult = validAppId && hasPackage && hasTrackContent && hasTrackId && notMinorUser
        if (!gameResult) {
            AdErrorUtil.statError(208, "[hasReservationInfo] game type. validAppId: $validAppId, hasPackage: $hasPackage, notMinorUser: $notMinorUser, hasTrackContent: $hasTrackContent, hasTrackId: $hasTrackId, data: ${data.toMinString()}", logTag)
        }
        return gameResult
    }

    private fun reportTrackingUrls(targetStatus: ReserveStatus) {
        // Reports nothing when logAndCheckReportSkip returns true.
        if (!CommonUtil.logAndCheckReportSkip(data, 2, "ad_download")) {
            // Action type 19 is sent for a reserve and 20 for a cancel.
            val actionType = (if (targetStatus == ReserveStatus.RESERVED) 19 else 20).toString()
            val adTrackParams = TrackUrlBuilder.AdTrackParams(
                "7",
                actionType,
                mixIndex = data.group?.jsonData?.mixSortInfo?.mixIndex,
                listPos = data.group?.jsonData?.mixSortInfo?.listPos
            )
            // Only entries with type 2 are used; null entries or null URL lists fail the safe
            // calls and are skipped. Each URL is rebuilt with the params and reported on its own.
            data.jsonData?.trackingDataList?.forEach { trackingData ->
                if (trackingData?.type == 2) {
                    trackingData.urls?.forEach { url ->
                        (ReadyGate.getInstance().build("/ad/track").navigation() as IAdTrackReportManager)
                            .reportTrack(AdTrackBean.create(trackingData, TrackUrlBuilder.buildUrl(url, adTrackParams), true))
                    }
                }
            }
        }
    }

    private fun updateButtonText(status: ReserveStatus) {
        PictorialLog.logInfo(logTag, "[updateBtnStatus] status: $status")
        // RESERVED shows the reserved text. UNRESERVED and a removed game share the ad text,
        // falling back to reserve_download_now. Other statuses leave the text as it is.
        when (status) {
            ReserveStatus.RESERVED -> actionButton.text = context.getString(R.string.has_reserved)
            ReserveStatus.UNRESERVED,
            ReserveStatus.GAME_RESERVE_REMOVED -> {
                val buttonText = data.jsonData?.imagePromoteInfo?.downloadInfo?.buttonText
                actionButton.text = if (!buttonText.isNullOrEmpty()) buttonText else context.getString(R.string.reserve_download_now)
            }
            else -> {}
        }
    }
}
