/*
 * Drives the bottom action button of a game-reservation ad card. It reads app and tracking fields
 * from the ad's promote info and builds one reservation request object. It asks the reserve
 * repository for the current status to set the first button text. A click resolves the status
 * again, targets the opposite status, checks the network, then runs the reserve call behind a
 * login handler, and both success and failure send tracking URLs and stat events. Later text
 * changes come from the reserve view model's button-state LiveData, which is observed only when a
 * lifecycle owner was given. Property order matters: the derived fields feed reserveParams, which
 * feeds the view model, before init reads the status.
 */
package com.heytap.pictorial.feature.slide.ui_v10.adbottom.suit

import android.content.Context
import android.os.Build
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStoreOwner
import com.garberex.appcompat.button.COUIIconButton
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.ad._api.IAdTrackReportManager
import com.heytap.pictorial.ad._pojo.AdTrackBean
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.bean.SelraTorButtonState
import com.heytap.pictorial.common_ui.ext.setClickWithTrigger
import com.heytap.pictorial.common_ui.stat.ScenesUtil
import com.heytap.pictorial.common_ui.utils.CommonUtil
import com.heytap.pictorial.common_ui.utils.SnackBarUtils
import com.heytap.pictorial.common_ui.view.imagebottombutton.ImageBottomButtonLayout10
import com.heytap.pictorial.core.bean.AppDeveloperInfo
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.DownloadInfo
import com.heytap.pictorial.core.bean.RemindNotifyInfo
import com.heytap.pictorial.core.bean.TrackingData
import com.heytap.pictorial.data.ImageUrlReplacer
import com.heytap.pictorial.feature.slide.ui.viewmodel.operation.imagebottom.ImageBottomButtonManagerV10
import com.heytap.pictorial.feature.slide.ui.viewmodel.operation.imagebottom.suit.ImageBottomButtonUIUtilV10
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
import blur.BlurUtils

class BrandAdGameReserveImageBottomButtonSuitV10(
    override val context: Context,
    private val container: FrameLayout,
    private val position: Int,
    private val lifecycleOwner: LifecycleOwner?,

    override var data: BasePictorialData,
    private val serviceKey: String,  // current service key
    private val adUpGesture: Boolean,
) : ImageBottomButtonManagerV10.BottomButtonSuit {

    private var tag: String? = null
    private var extraTag: String? = null

    /**
     * The hashCode suffix keeps log lines apart when several instances of this card exist at once.
     */
    private val logTag = "BrandAdGameReserveImageBottomButtonSuit10_" + hashCode()

    private val titleView: AppCompatTextView = container.findViewById(R.id.tv_image_text_title)
    private val contentView: AppCompatTextView = container.findViewById(R.id.tv_image_text_content)
    private val privacyNoteView: AppCompatTextView = container.findViewById(R.id.tv_image_text_privacy_note)


    private val actionButton: COUIIconButton = container.findViewById(R.id.action_button)



    /**
     * The GAME-type reserve service is cast to GameReserveSender, so any other implementation
     * fails here with a ClassCastException while the card is being constructed.
     */
    private val gameReserveService: GameReserveSender = ReadyGate.awaitInstance()
        .getService(IReserveRepoService::class.java)
        .getSpecificReserveService(ReserveType.GAME) as GameReserveSender


    private val reserveViewModelService: IReserveViewModelService =
        ReadyGate.awaitInstance().getService(IReserveViewModelService::class.java)

    // a zero app id in the notify info falls back to the download info's app id
    private val appId: Long = data.jsonData?.imagePromoteInfo?.notifyInfo?.appId?.takeIf { it != 0L }
        ?: data.jsonData?.imagePromoteInfo?.downloadInfo?.appid ?: 0L
    /**
     * Empty when the download info or its package is missing; an empty package skips the
     * download-click stat in statClick and every tracking report in reportTrackingToServer.
     */
    private val appPackage: String =
        data.jsonData?.imagePromoteInfo?.downloadInfo?.appPackage ?: ""

    private val notifyInfo: RemindNotifyInfo? =
        data.jsonData?.imagePromoteInfo?.notifyInfo

    private val downloadInfo: DownloadInfo? =
        data.jsonData?.imagePromoteInfo?.downloadInfo

    private val sceneId = data.jsonData?.imagePromoteInfo?.downloadInfo?.sceneId
    /**
     * Each of these two values falls back on its own. For example, notify info that is present but
     * has a null trackId still takes the trackId from the download info.
     */
    private val trackId = notifyInfo?.trackId ?: downloadInfo?.trackId
    private val trackContent = notifyInfo?.trackContent ?: downloadInfo?.trackContent
    private val subDetailUrl = data.jsonData?.imagePromoteInfo?.notifyInfo?.subDetailUrl
    private val appName = data.jsonData?.imagePromoteInfo?.downloadInfo?.appName

    /**
     * Built once, from data as it is at construction; reassigning the overridable data later does
     * not change these parameters, the appId or the package.
     */
    private val reserveParams =
        GameReserveData(
            appId = appId,
            pkgName = appPackage,
            sceneId = sceneId,
            trackId = trackId,
            trackContent = trackContent,
            dpUrl = subDetailUrl,
            appName = appName
        )

    /**
     * Lazy, so the developer info is built on first access; applyInitialState reads it during
     * init, so in practice it is built at construction.
     */
    private val appDeveloperInfoLazy = lazy {
        val imagePromoteInfo = data.jsonData?.imagePromoteInfo
        val downloadInfo = imagePromoteInfo?.downloadInfo
        AppDeveloperInfo(
            downloadInfo?.versionName,
            downloadInfo?.developer,
            downloadInfo?.privacyUrl,
            downloadInfo?.permissionUrl,
            downloadInfo?.appDescUrl
        )
    }

    /**
     * createReserveController runs here during construction, so the dialog parameters capture
     * context, lifecycleOwner and position as they are at that moment.
     */
    private val reserveViewModel: ReserveController2 = reserveViewModelService.createReserveViewModel(
        reserveData = reserveParams,
        reserveContext = createReserveController(),
    )


    init {
        // UNRESERVED is passed as the fallback status. The text is set directly first, then the
        // observer is attached, then the view model is seeded with the same status.
        val initStatus = gameReserveService.resolveStatus(reserveParams, ReserveStatus.UNRESERVED)
        applyInitialState(initStatus)
        observeButtonState()
        reserveViewModel.initStatus(initStatus)

        actionButton.setClickWithTrigger { onMainClick() }
        // Blur is applied only on Android 12 (API level S) and above, with radius 25f.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            BlurUtils.applyBlurView(actionButton, 25f)
        }
    }

    /**
     * Called on every onPostSelect, so each selection reports a show event with a freshly resolved
     * status rather than the one read in init.
     */
    private fun updateAdEntry() {
        val status = gameReserveService.resolveStatus(reserveParams, ReserveStatus.UNRESERVED)
        ReservationStatReporter.reportAdReservationDownloadShow(
            position,
            data.jsonData?.imagePromoteInfo,
            data,
            status,
        )
    }

    /**
     * targetStatus is the status the click is moving toward: UNRESERVED means a cancel attempt,
     * and anything else counts as a reserve start.
     */
    private fun statClick(
        targetStatus: ReserveStatus,
        clickSceneSeq: ClickSceneSeq,
    ) {
        PictorialLog.logDebug(logTag, "[statClick] targetStatus: $targetStatus")
        val actionName =
            if (targetStatus == ReserveStatus.UNRESERVED) {  // UNRESERVED 取消预约
                "try_reserve_cancel"
            } else {
                "reserve_start"
            }
        // Only position 0 is passed as the sliding case; the flag returned by updateTimeIfSlide
        // becomes the monitor flag of both reports.
        val isSliding = position == 0
        val clickSpan = AdStatHelper.getClickSpan()
        val isValid = AdStatHelper.updateTimeIfSlide(clickSpan, isSliding, data)
        // The download-click report needs a package name, but the reserve-click report below is
        // always sent. It carries true only when the target is RESERVED.
        if (appPackage.isNotEmpty()) {
            ReservationStatReporter.reportAdReservationDownloadClick(
                position,
                data.jsonData?.imagePromoteInfo,
                data,
                actionName,
                reserveTaskId = clickSceneSeq.sequenceId,
                monitorReport = AdStatUtils.booleanToInt(isValid),
            )
        }

        ReservationStatReporter.reportReserveClick(
            data,
            position,
            targetStatus == ReserveStatus.RESERVED,
            clickSceneSeq,
            AdStatUtils.nullToTrue(isValid),
        )
    }

    /**
     * Only the two reservation states change the text; any other state leaves the current text as
     * is. For example, RESERVE_UNRESERVED with a blank server buttonText and adUpGesture true
     * shows the swipe-up string.
     */
    private fun updateButtonText(state: SelraTorButtonState) {
        when (state) {
            SelraTorButtonState.RESERVE_RESERVED -> {
                actionButton.text = context.getString(R.string.has_reserved)
            }

            SelraTorButtonState.RESERVE_UNRESERVED -> {
                val downloadText = data.jsonData?.imagePromoteInfo?.downloadInfo?.buttonText
                actionButton.text = if (downloadText.isNullOrBlank()) {
                    context.getString(if (adUpGesture) R.string.swipe_up_or_click_to_reverse else R.string.reserve_now)
                } else {
                    downloadText
                }
            }

            else -> {}
        }
    }


    override fun getCurrentGroupId(): String {
        return serviceKey
    }

    override fun onPostSelect(data: BasePictorialData) {
        updateAdEntry()
    }

    override fun attachButtonLayout(view: ImageBottomButtonLayout10) {

    }

    override fun onViewRecycled() {

    }

    override val appDeveloperInfo: AppDeveloperInfo
        get() = appDeveloperInfoLazy.value

    /**
     * Returns tag, which the shown code never assigns, so this stays null unless set elsewhere.
     */
    override fun getStyleKey(): String? {
        return tag
    }

    /**
     * Stores the visible group id; the shown code never reads it back.
     */
    override fun onVisibleGroupChanged(groupId: String?) {
        extraTag = groupId
    }

    override fun onMainClick() {
        // Scene code 35 with a fresh sequence id. That id ties together the progress reports, the
        // reserve call, the stats and any failure report for this one click.
        val clickSceneSeq = ClickSceneSeq(
            35,
            ClickSceneSeq.createSequenceId(),
        )
        val sceneId = ScenesUtil.getSceneIdByCase(position, data)

        val status = gameReserveService.resolveStatus(reserveParams, ReserveStatus.UNRESERVED)
        // Only a RESERVED status becomes a cancel; any other status, including the UNRESERVED
        // fallback, becomes a reserve.
        val targetStatus = if (status == ReserveStatus.RESERVED) ReserveStatus.UNRESERVED else ReserveStatus.RESERVED

        // Reported before the network check, so a click made while offline still logs its start,
        // with no later progress.
        ReserveTracker.getInstance().reportReserveProgress(clickSceneSeq.sequenceId, "app_click_start", sceneId, targetStatus == ReserveStatus.RESERVED)

        if (!NetWorkController.getInstanceUsing().ensureNetworkConnected()) {
            // 网络错误, 不发送预约或取消预约请求
            SnackBarUtils.showSnackBarRes(context, R.string.reserve_ad_network_warning)
            // No request is sent, no stat is made and the button text is left unchanged.
            return
        }

        if (targetStatus == ReserveStatus.RESERVED) {
            // The interim text is shown only when reserving. The failure callback restores the
            // unreserved text, and on success the LiveData observer, if any, updates it.
            actionButton.text = context.getString(R.string.reserving)
        }

        PictorialLog.logInfo(logTag, "[onBtnClick] targetStatus: $targetStatus, appId: $appId, pkgName: $appPackage")
        sendReserve(sceneId, targetStatus, clickSceneSeq)
    }

    /**
     * Bundles what the reserve view model needs to show a cancel dialog. It holds the context, the
     * context as a ViewModelStoreOwner (or null if it is not one), the lifecycle owner, and stat
     * callbacks.
     */
    private fun createReserveController(): ReserveDialogParams {
        val imagePromoteInfo = data.jsonData?.imagePromoteInfo
        val pkgName = imagePromoteInfo?.downloadInfo?.appPackage ?: ""
        val childFragmentManager = (context as? ViewModelStoreOwner)
        val initStat = CancelReserveStat.getShowFromNone()
        val statData = CancelReserveStat.StatData(
            showFrom = initStat,
            info = data,
            appName = imagePromoteInfo?.downloadInfo?.appName,
            apkName = pkgName,
            reserveType = ReserveType.GAME,
            adClass = 1,
            adId = imagePromoteInfo?.id,
        )
        // Runs when the cancel is confirmed in the dialog and reports a real cancel; noCallBack
        // reports a declined cancel.
        val yesCallBack: (() -> Unit) = {
            ReservationStatReporter.reportAdReservationDownloadClick(
                position,
                imagePromoteInfo,
                data,
                "real_reserve_cancel",
            )
        }
        val noCallBack: (() -> Unit) = {
            ReservationStatReporter.reportAdReservationDownloadClick(
                position,
                imagePromoteInfo,
                data,
                "no_reserve_cancel",
            )
        }

        return ReserveDialogParams(
            context,
            childFragmentManager,
            lifecycleOwner,
            StatDialogCallbacks(statData, yesCallBack, noCallBack),
        )
    }

    /**
     * With a null lifecycleOwner nothing is observed, and the text changes only through the direct
     * updateButtonText calls in init, onMainClick and the failure callback.
     */
    private fun observeButtonState() {
        lifecycleOwner?.let { owner ->
            reserveViewModel.getButtonState().observe(owner) {
                PictorialLog.logDebug(logTag, "[buttonObserveLiveData] state: $it")
                updateButtonText(it)
            }
        }
    }

    private fun applyInitialState(initialStatus: ReserveStatus) {
        // Reading appDeveloperInfo here forces the lazy developer info to be built during init.
        ImageBottomButtonUIUtilV10.setAppDeveloperInfoView(privacyNoteView, appDeveloperInfo)

        val initialState = if (initialStatus == ReserveStatus.RESERVED) {
            SelraTorButtonState.RESERVE_RESERVED
        } else {
            SelraTorButtonState.RESERVE_UNRESERVED
        }
        updateButtonText(initialState)
    }

    /**
     * Sends the third-party tracking URLs for one reserve or cancel result, marked with whether it
     * succeeded. It returns early when the tracking list or package is empty, or when CommonUtil
     * decides the report should be skipped.
     */
    private fun reportTrackingToServer(
        targetStatus: ReserveStatus,
        reserveSuccess: Boolean,
    ) {
        val trackingList = data.trackingDataList
        if (trackingList.isNullOrEmpty()) {
            PictorialLog.logError(logTag, "[reportTrackingToServer] trackings is empty, info: ${data.displayContent}")
            return
        }
        if (appPackage.isEmpty()) {
            PictorialLog.logError(logTag, "[reportTrackingToServer] trackings or appPackage is empty, info: ${data.displayContent}")
            return
        }
        if (CommonUtil.logAndCheckReportSkip(
                data,
                2,
                "ad_download",
            )
        ) {
            return
        }
        // A labelled lambda, so the failure branch can return from a single URL without ending the
        // loop over the remaining URLs. Empty URLs are skipped.
        val report: (TrackingData, String) -> Unit = report@{ trackingData, str ->
            if (str.isNotEmpty()) {
                var adUrl = ""
                // If the URL replacement throws, nothing is reported for that URL.
                runCatching { adUrl = ImageUrlReplacer.replaceAresResult(str, reserveSuccess) }
                    .onFailure {
                        PictorialLog.logVerbose(logTag, "[reportTrackingToServer],parse uri failure.")
                        return@report
                    }

                PictorialLog.logInfo(logTag, "[reportTrackingToServer], targetStatus=$targetStatus,url=$adUrl")

                // The track manager is looked up by its "/ad/track" route once per URL sent. The
                // send goes through the retry variant of AdTrackBean with false as its last flag.
                val trackUrl = TrackUrlBuilder.buildUrl(adUrl)
                val trackManager = ReadyGate.awaitInstance().build("/ad/track").navigation() as IAdTrackReportManager
                trackManager.report(AdTrackBean.fromTrackingDataWithRetry(trackingData, trackUrl, false))
            }
        }
        // Type 601 entries are sent only for a reserve and type 602 entries only for a cancel;
        // other types are ignored. For example, a reserve with one 601 entry holding two URLs and
        // one 602 entry gives two reports.
        for (trackingData in trackingList) {
            if (targetStatus == ReserveStatus.RESERVED && trackingData.type == 601) {
                val urls = trackingData.urls
                urls?.forEach { url ->
                    PictorialLog.logInfo(
                        logTag,
                        "[reportTrackingToServer] reservation, info: ${data.displayContent} ",
                    )
                    report(trackingData, url)
                }
            } else if (targetStatus == ReserveStatus.UNRESERVED && trackingData.type == 602
            ) {
                val urls = trackingData.urls
                urls?.forEach { url ->
                    PictorialLog.logInfo(
                        logTag,
                        "[reportTrackingToServer] cancel reservation, info: ${data.displayContent} ",
                    )
                    report(trackingData, url)
                }
            }
        }
    }

    /**
     * Runs after the network check. The reserve call runs inside the login handler's block, so it
     * is sent only once the handler takes the login path.
     */
    private fun sendReserve(
        sceneId: String,
        targetStatus: ReserveStatus,
        clickSceneSeq: ClickSceneSeq,
    ) {
        // Shared by reserve failures and login failures. It reports tracking with reserveSuccess
        // false, restores the unreserved text only for a failed reserve, and reports the task with
        // the error message.
        val failureCallback: (String?) -> Unit = { errorMsg ->
            PictorialLog.logInfo(logTag, "[startRealReserve], failure error: $errorMsg.")
            reportTrackingToServer(targetStatus, reserveSuccess = false)
            if (targetStatus == ReserveStatus.RESERVED) {
                updateButtonText(SelraTorButtonState.RESERVE_UNRESERVED)
            }
            CancelReserveStat().reportReserveTask(clickSceneSeq.sequenceId, errorMsg)
        }
        ReserveTracker.getInstance().reportReserveProgress(clickSceneSeq.sequenceId, "app_network_ok_continue", sceneId, targetStatus == ReserveStatus.RESERVED)
        val handleLogin = ReserveLoginHandler()
        // If login fails, the failure callback gets "login failed", and statClick is never called,
        // so no click stats are sent on that path.
        handleLogin.handleLogin(
            block = {
            reserveViewModel.sendReserve(
                sceneId,
                targetStatus,
                successCallback = {
                    PictorialLog.logInfo(logTag, "[startRealReserve],success.")
                    reportTrackingToServer(targetStatus, reserveSuccess = true)
                    when (targetStatus) {
                        // Success shows a reserve hint for a new reservation and a cancel message
                        // for a cancel; any other target status shows nothing.
                        ReserveStatus.RESERVED -> SnackBarUtils.showSnackBar(
                            context,
                            context.getString(R.string.reserve_hint),
                        )

                        ReserveStatus.UNRESERVED -> {
                            SnackBarUtils.showSnackBarRes(context, R.string.cancel_reservation)
                        }

                        else -> Unit
                    }
                },
                failureCallback = failureCallback,
                reserveTaskId = clickSceneSeq.sequenceId,
            )
            statClick(targetStatus, clickSceneSeq)
        },
            failureBlock = {
                failureCallback("login failed")
            }
        )
    }
}
