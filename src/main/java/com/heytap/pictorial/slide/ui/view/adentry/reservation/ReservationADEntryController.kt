/*
 * Drives a reservation button for brand-ad content on a pictorial page: it reads the reservation
 * state from a reserve service, renders the button text and colour for that state, and toggles the
 * reservation on click. The constructor registers this controller as a status listener, and
 * onViewDestroyed unregisters it. bindData and onStatusChanged redraw the button through
 * updateReserveButton. onClick either opens the web link once the notify time has passed, or goes
 * through clickEnsure, whose success callback sends tracking urls, schedules or cancels
 * notifications and fires stats. hasCustomButton records the button type per group in
 * bottomButtonRepo, and onStatShow checks that record before reporting a show. onPageSelected
 * replaces pictorialData, so later calls read the newest page, while reserveInfo keeps the id
 * taken at construction.
 */
package com.heytap.pictorial.slide.ui.view.adentry.reservation

import android.app.Activity
import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import io.reactivex.Single
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.ad._api.IAdTrackReportManager
import com.heytap.pictorial.ad._pojo.AdTrackBean
import com.heytap.pictorial.common.AdRemindData
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.BaseActivity
import com.heytap.pictorial.common_ui.IJumpLinkCallback
import com.heytap.pictorial.common_ui.bean.DelayOpenData
import com.heytap.pictorial.common_ui.bean.JumpIntent
import com.heytap.pictorial.common_ui.stat.ScenesUtil
import com.heytap.pictorial.common_ui.utils.SnackBarUtils
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.ImageBottomButtonType
import com.heytap.pictorial.core.bean.ImagePromoteInfo
import com.heytap.pictorial.core.bean.LinkItem
import com.heytap.pictorial.core.bean.LinkType
import com.heytap.pictorial.core.bean.TrackingData
import com.heytap.pictorial.data.ImageUrlReplacer
import com.heytap.pictorial.feature.slide.utils.SlideUtil
import com.heytap.pictorial.mainapp._api.IJumpLinkCentralService
import com.heytap.pictorial.reserve._api.IReserveRepoService
import com.heytap.pictorial.reserve._pojo.ReserveStatus
import com.heytap.pictorial.reserve._pojo.ReserveType
import com.heytap.pictorial.service.ITimedRemindService
import com.heytap.pictorial.service.ui.ServiceLocator
import com.heytap.pictorial.slide.R
import com.heytap.pictorial.slide.ui.view.adentry.repo.BottomButtonStore
import com.heytap.pictorial.stats.AdStatHelper
import com.heytap.pictorial.stats.AdStatUtils
import com.heytap.pictorial.stats.units.category10001.ClickSceneSeq
import com.heytap.pictorial.stats.units.category10003.AdErrorUtil
import com.heytap.pictorial.stats.units.category10003.DownloadCallbackUnit
import com.heytap.pictorial.utils.CalendarUtils
import com.heytap.pictorial.utils.InheritStateUtils
import com.heytap.pictorial.utils.ReserveTracker
import app.poll.ServerConfigManager
import app.reserve.data.BrandAdContentReserveData
import app.reserve.data.ReserveData
import app.reserve.data.ReserveDialogParams
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler
import reserve.CancelReserveStat
import reserve.ReserveSender
import reserve.ReserveStatusListener
import reserve.StatDialogCallbacks
import java.util.Date
import kotlin.reflect.full.primaryConstructor

class ReservationADEntryController(
    private val context: Context,
    viewGroup: ViewGroup,
    private var pictorialData: BasePictorialData,
    private val caseId: Int,
    private val bottomButtonRepo: BottomButtonStore,
) : ReservationBaseEntryController(context, viewGroup), ReserveStatusListener {

    companion object {
        /**
         * Error code passed to AdErrorUtil.statError from hasTimedOut, each time it finds the
         * notify time already passed.
         */
        private const val ERROR_CANCEL_RESERVATION = 203
        /**
         * Error code passed to AdErrorUtil.statError from hasCustomButton when caseId is 0 and no
         * button type is recorded for the group.
         */
        private const val ERROR_BRAND_AD_RESERVATION = 204
    }

    override fun getReserveType(): ReserveType = ReserveType.BRAND_AD_CONTENT
    /**
     * Resolved lazily on first access, which is the init block below, so the service lookup runs
     * during construction; the cast assumes the service for BRAND_AD_CONTENT is a ReserveSender.
     */
    private val reserveService: ReserveSender by lazy {
        ReadyGate.awaitInstance().getService(IReserveRepoService::class.java)
            .getSpecificReserveService(getReserveType()) as ReserveSender
    }
    /**
     * Key for every status query, request and listener registration; built once from the
     * constructor's pictorialData, with id 0 when any link of the timeInfo chain is missing, and
     * not rebuilt when onPageSelected swaps pictorialData.
     */
    private val reserveInfo: BrandAdContentReserveData = BrandAdContentReserveData(
        pictorialData.jsonData?.imagePromoteInfo?.notifyInfo?.timeInfo?.id ?: 0
    )

    private val jumpLinkCentralService by lazy {
        ReadyGate.awaitInstance().getService(IJumpLinkCentralService::class.java)
    }

    /**
     * Set to true by hasTimedOut once the notify time has passed; nothing in this class resets it.
     */
    private var timedOut: Boolean = false

    var lifecycleOwner: LifecycleOwner? = null

    /**
     * Property initializers and init blocks run in declaration order, so reserveInfo is already
     * built here; moving this block above reserveInfo would register with an unset key.
     */
    init {
        reserveService.registerStatusListener(this, reserveInfo)
    }

    /**
     * Nullable lookup; the notification calls in processNotification use ?. and are skipped
     * silently when no service is found.
     */
    private val timedRemindService: ITimedRemindService? =
        ServiceLocator.getService(ITimedRemindService::class.java)

    override fun onViewDestroyed() {
        super.onViewDestroyed()
        // Unregisters so onStatusChanged no longer redraws a destroyed view.
        reserveService.unregisterListener(this)
    }

    /**
     * Reports a show only when case is an Int, the page has promote info and hasCustomButton has
     * already recorded this button type for the group.
     */
    override fun onStatShow(`case`: Any?) {
        if (`case` is Int) {
            val info = pictorialData.jsonData?.imagePromoteInfo ?: return
            PictorialLog.logInfo(
                getTag(),
                "[statShowImpl], data: ${pictorialData.displayContent}, " +
                        "appName: ${info.downloadInfo?.appName}, " +
                        "apkName: ${info.downloadInfo?.appPackage}"
            )
            if (!bottomButtonRepo.containsButtonType(pictorialData.groupId, getButtonType())) {
                return
            }
            val hasTimedOut = hasTimedOut(info)
            val hasReserved = reserveService.getReserveStatus(reserveInfo) == ReserveStatus.RESERVED
            // Timeout outranks reservation, so a reserved item past its notify time is reported as
            // LEARN_MORE, the same precedence updateReserveButton uses for its text.
            val newStatus = if (hasTimedOut) {
                ReserveStatus.LEARN_MORE
            } else if (hasReserved) {
                ReserveStatus.RESERVED
            } else {
                ReserveStatus.UNRESERVED
            }

            ReservationStatReporter.reportAdReservationDownloadShow(
                `case`,
                info,
                pictorialData,
                newStatus
            )
        }
    }

    override fun getBackgroundUrl(): String? {
        return null
    }

    override fun getCustomTextColor(): String? {
        return null
    }

    override fun getButtonType(): ImageBottomButtonType {
        return ImageBottomButtonType.TYPE_RESERVATION_BRAND_AD
    }

    /**
     * Only reserveSubType 1 can time out. Example: beginTime 10_000 and alert-ahead 3_000 give
     * notifyTime 7_000, and a current time of 8_000 returns true. Every call that returns true
     * also fires error 203, and onClick followed by updateReserveButton calls it twice for one
     * click.
     */
    private fun hasTimedOut(adInfo: ImagePromoteInfo): Boolean {
        val timeInfo = adInfo.notifyInfo?.timeInfo ?: return false
        return when (adInfo.reserveSubType) {
            1 -> {
                val notifyTime = timeInfo.beginTime - timeInfo.getAlertAheadTimeInMills()
                if (notifyTime < System.currentTimeMillis()) {
                    timedOut = true
                    val notifyTimeDate = Date(notifyTime)
                    AdErrorUtil.statError(ERROR_CANCEL_RESERVATION, "[checkIfTimeOutForContentReservation] notifyTime: $notifyTimeDate, info: ${pictorialData.toSimpleString()}", "ReservationADEntryController")
                    true
                } else {
                    false
                }
            }
            else -> {
                false
            }
        }
    }

    override fun getTag(): String {
        // The hashCode suffix tells apart log lines from several controllers alive at once.
        return "ReservationADEntryController_${hashCode()}"
    }

    override fun bindData(data: BasePictorialData, viewGroup: ViewGroup, `case`: Int) {
        super.bindData(data, viewGroup, `case`)
        // Without a view container there is nothing to draw, so the button is left untouched.
        if (getViewContainer() == null) {
            return
        }

        val info = data.jsonData?.imagePromoteInfo ?: return
        getViewContainer()?.setVis(true)
        // Draws from the service's current status, with no snackbar because fromClick stays false.
        val status = reserveService.getReserveStatus(reserveInfo)
        updateReserveButton(context, info, status)
        refreshButton()
    }

    override fun onPageSelected(data: BasePictorialData, newGroup: Boolean) {
        super.onPageSelected(data, newGroup)

        // Swapped before the promoteType check, so even pages that skip the show stat become the
        // data used by later clicks and callbacks.
        pictorialData = data

        val info = pictorialData.jsonData?.imagePromoteInfo ?: return

        if (info.promoteType != 3) {
            return
        }

        PictorialLog.logInfo(
            getTag(),
            "[onPageSelected], data: ${pictorialData.displayContent}, " +
                    "appName: ${info.downloadInfo?.appName}, " +
                    "apkName: ${info.downloadInfo?.appPackage}"
        )
        // Only promoteType 3 pages report a show, which goes through onStatShow with the
        // controller's fixed caseId.
        statShow(caseId)
    }

    /**
     * Requires tracking entries of type 601 and of type 602, each with a non-null url list; for
     * reserveSubType 1 the timeInfo webUrl must be present too. A pass is stored in
     * bottomButtonRepo under the groupId, and the result is read back from the repo, so an earlier
     * pass for the same group keeps returning true even when this data fails.
     */
    override fun hasCustomButton(): Boolean {
        val trackings = pictorialData.trackingDataList.orEmpty()
        var hasReserveUrl = false
        var hasCancelReserveUrl = false
        trackings.forEach {
            if (it.type == 601 && it.urls != null) {
                hasReserveUrl = true
            } else if (it.type == 602 && it.urls != null) {
                hasCancelReserveUrl = true
            }
        }

        var hasReservationInfo = hasReserveUrl && hasCancelReserveUrl
        var errorMsg: String = ""
        val info = pictorialData.jsonData?.imagePromoteInfo
        if (info != null && info.reserveSubType == 1) {
            val webUrl = info.notifyInfo?.timeInfo?.webUrl
            hasReservationInfo = hasReservationInfo && webUrl != null
            if (!hasReservationInfo){
                errorMsg = "[hasReservationInfo] timeInfo is invalid. notifyInfo: ${info.notifyInfo}"
                PictorialLog.logError(getTag(), errorMsg)
            }
        }
        if (hasReservationInfo) {
            bottomButtonRepo.addButtonType(pictorialData.groupId, getButtonType())
        }
        val flag = bottomButtonRepo.containsButtonType(pictorialData.groupId, getButtonType())
        // The error stat is only sent for caseId 0; other cases return false silently.
        if (!flag && caseId == 0){
            AdErrorUtil.statError(
                ERROR_BRAND_AD_RESERVATION,
                "[hasReservationInfo] error info, hasRes: $hasReserveUrl, cancelRes: $hasCancelReserveUrl " +
                        "data: ${pictorialData.toMinString()}, " +
                        "case: $caseId, error1: , error2: $errorMsg",
                getTag()
            )
        }
        return flag
    }

    override fun onClick(view: View) {

        val info = pictorialData.jsonData?.imagePromoteInfo ?: return

        val hasReserved = reserveService.getReserveStatus(reserveInfo) == ReserveStatus.RESERVED
        val hasTimeOut = hasTimedOut(info)

        PictorialLog.logInfo(
            getTag(), "[onClick] groupId: ${pictorialData.groupId}, hasReserved: $hasReserved, " +
                    "hasTimeOut: $hasTimeOut"
        )

        // Marks conversion for caseId 0 before either branch, so it also happens when the click
        // only opens the web link.
        if (caseId == 0) {
            SlideUtil.markConvertFinished(pictorialData)
        }

        if (hasTimeOut) {
            // Passing LEARN_MORE still draws the timed-out text, because updateReserveButton
            // recomputes the timeout and that branch shows no snackbar.
            updateReserveButton(context, info, ReserveStatus.LEARN_MORE, true)
            // Scene 54 marks the timed-out jump click; clickEnsure uses 36 for reservation
            // toggles.
            val seq = ClickSceneSeq(54, ClickSceneSeq.createSequenceId())

            val b = AdStatHelper.updateTimeIfSlide(
                AdStatHelper.clickSpan,
                caseId == 0,
                pictorialData
            )
            openWebLink(info, seq, AdStatUtils.booleanToInt(b))
            // Sent even when openWebLink returns early for a non-Activity context or a missing
            // webUrl.
            ReservationStatReporter.reportReserveClick(pictorialData, caseId, true, seq, AdStatUtils.nullToTrue(b))

            return
        }

        clickEnsure(context, info, caseId)
    }

    /**
     * Toggles the state: RESERVED asks for UNRESERVED, and any other status, including LEARN_MORE,
     * asks for RESERVED. The three lambdas are only handed to the service, which decides when they
     * run; successCallback holds all follow-up work so that nothing is reported or scheduled
     * unless the request succeeds.
     */
    private fun clickEnsure(context: Context, adInfo: ImagePromoteInfo, caseId: Int) {
        val curStatus = reserveService.getReserveStatus(reserveInfo)
        val sceneId = ScenesUtil.getSceneIdByCase(caseId, pictorialData)
        val targetStatus =
            if (curStatus == ReserveStatus.RESERVED) ReserveStatus.UNRESERVED else ReserveStatus.RESERVED
        PictorialLog.logInfo(
            getTag(),
            "[clickEnsure] targetStatus: $targetStatus, adInfo: $adInfo"
        )

        val seq = ClickSceneSeq(36, ClickSceneSeq.createSequenceId())

        // Runs in this order: click span update, progress report, success stat, tracking urls,
        // notification schedule or cancel, click stat, then the button redraw with a snackbar.
        val successCallback = {

            val b = AdStatHelper.updateTimeIfSlide(
                AdStatHelper.clickSpan,
                caseId == 0,
                pictorialData
            )
            ReserveTracker.getInstance().reportReserveProgress(
                seq.sequenceId,
                "content_download_callback_success",
                sceneId,
                targetStatus == ReserveStatus.RESERVED
            )

            reportReserveSuccess(seq.sequenceId, sceneId)

            reportTrackingToServer(targetStatus, adInfo.reserveSubType)
            processNotification(adInfo, targetStatus == ReserveStatus.RESERVED)

            ReservationStatReporter.reportReserveClick(
                pictorialData,
                caseId,
                targetStatus == ReserveStatus.RESERVED,
                seq, AdStatUtils.nullToTrue(b))

            updateReserveButton(context, adInfo, targetStatus, true)
        }

        // Passed into StatDialogCallbacks for the cancel dialog's confirm choice; it only reports
        // a stat, and the state change itself comes through requestReserve.
        val yesCallBack = {
            ReservationStatReporter.reportAdReservationDownloadClick(
                caseId, adInfo,
                pictorialData, "real_reserve_cancel", monitorReport = 4
            )
        }

        // Dialog counterpart for declining the cancel; it only reports a stat.
        val noCallBack = {
            ReservationStatReporter.reportAdReservationDownloadClick(
                caseId, adInfo,
                pictorialData, "no_reserve_cancel"
            )
        }
        // Uses the image bottomButtonRepo says is shown now, falling back to this controller's
        // pictorialData when the repo has none.
        val statData = CancelReserveStat.StatData(
            CancelReserveStat.SHOW_FROM_NONE, bottomButtonRepo.getCurShowImage()
                ?: pictorialData, adInfo.downloadInfo?.appName,
            adInfo.downloadInfo?.appPackage, getReserveType(), 1, adId = adInfo.id
        )
        val statCallbacks = StatDialogCallbacks(statData, yesCallBack, noCallBack)
        val dialogParams = ReserveDialogParams(
            context, cancelReserveIntent = statCallbacks
        )
        reserveService.requestReserve(
            sceneId, targetStatus, reserveInfo, dialogParams,
            successCallback, null, seq.sequenceId, false
        )
        // Sent after requestReserve returns, so if the service calls successCallback before
        // returning, the success progress is logged ahead of this start entry.
        ReserveTracker.getInstance().reportReserveProgress(
            seq.sequenceId,
            "content_click_start",
            sceneId,
            targetStatus == ReserveStatus.RESERVED
        )
        // The label follows targetStatus: try_reserve_cancel when cancelling, reserve_start when
        // reserving.
        ReservationStatReporter.reportAdReservationDownloadClick(caseId, adInfo, pictorialData,
            if (targetStatus == ReserveStatus.UNRESERVED) "try_reserve_cancel" else "reserve_start",
            reserveTaskId = seq.sequenceId, monitorReport = 4)
    }

    /**
     * Sends every url of the tracking entries matching the new state, type 601 for RESERVED and
     * type 602 for UNRESERVED; any other status matches nothing and sends no urls.
     */
    private fun reportTrackingToServer(
        targetStatus: ReserveStatus,
        reserveSubType: Int
    ) {
        val trackings = pictorialData.trackingDataList
        val info = pictorialData.jsonData?.imagePromoteInfo
        info?.downloadInfo?.appPackage
        if (trackings.isNullOrEmpty()) {
            PictorialLog.logError(
                getTag(),
                "[reportTrackingToServer] trackings is empty, info: ${pictorialData.displayContent}"
            )
            return
        }

        val id = pictorialData.jsonData?.imagePromoteInfo?.notifyInfo?.timeInfo?.id
        // For reserveSubType 1 a missing or zero timeInfo id stops all reporting; other subtypes
        // skip this check.
        if (reserveSubType == 1 && (id == null || id == 0L)) {
            PictorialLog.logError(
                getTag(),
                "[reportTrackingToServer] id = 0, info: ${pictorialData.displayContent}"
            )
            return
        }

        // If the url rewrite throws, the original url is reported instead.
        fun report(track: TrackingData, url: String) {
            if (url.isNotEmpty()) {
                var nativeUrl = ""
                kotlin.runCatching {
                    nativeUrl = ImageUrlReplacer.getReplaceAresResult(url, true)
                }.onFailure {
                    nativeUrl = url
                    PictorialLog.logVerbose(getTag(), "[reportTrackingToServer],parse uri failure.")
                }

                PictorialLog.logInfo(getTag(), "[reportTrackingToServer],targetStatus=$targetStatus,url=$nativeUrl")

                val reporter = ReadyGate.awaitInstance().build("/ad/track")
                    .navigation() as IAdTrackReportManager
                reporter.report(AdTrackBean.fromTrackingDataWithRetry(track, nativeUrl, false))
            }
        }

        trackings.forEach {
            if (targetStatus == ReserveStatus.RESERVED &&
                it.type == 601
            ) {
                it.urls?.forEach { url ->
                    PictorialLog.logInfo(
                        getTag(),
                        "[reportTrackingToServer] reservation, info: ${pictorialData.displayContent} "
                    )
                    report(it, url)
                }

            } else if (targetStatus == ReserveStatus.UNRESERVED &&
                it.type == 602
            ) {
                it.urls?.forEach { url ->
                    PictorialLog.logInfo(
                        getTag(),
                        "[reportTrackingToServer] cancel reservation, info: ${pictorialData.displayContent} "
                    )
                    report(it, url)
                }
            }
        }
    }

    private fun reportReserveSuccess(
        reserveTaskId: String,
        sceneId: String
    ) {

        // Builds DownloadCallbackUnit through its primary constructor by reflection; any
        // exception, including one thrown by fire, is caught and logged, so a stat failure never
        // reaches successCallback.
        fun doFire(sceneId: String, taskId: String?): Result<Unit?> {
            return kotlin.runCatching {
                val stat = DownloadCallbackUnit::class.primaryConstructor?.call()
                stat?.initStatIdAndCategory()
                stat?.apply {
                    this.sceneid = sceneId
                    this.reserve_task_id = taskId
                    this.status = "reserve_success"
                    val info = pictorialData.jsonData?.imagePromoteInfo
                    this.app_id = info?.downloadInfo?.appid.toString()
                    // Queue "2" is used for caseId 0; other cases take the inherited state, and
                    // only queue "2" gets request_scene and is_recommend_ad_mix below.
                    queue = if (caseId == 0) "2" else InheritStateUtils.getInheritState(caseId, pictorialData)
                    val infoGroup = pictorialData.group?.jsonData
                    // Request ids prefer mixSortInfo and fall back to the group's own fields;
                    // score falls back to the group recallScore and then to 0.0.
                    requestid = infoGroup?.mixSortInfo?.requestId
                        ?: infoGroup?.adExtraInfo?.reqId
                    parevtid = infoGroup?.mixSortInfo?.adRequestId ?: infoGroup?.adRequestId
                    score = infoGroup?.mixSortInfo?.recallScore ?:(infoGroup?.recallScore ?: 0.0)
                    if (queue == "2") {
                        request_scene = infoGroup?.mixSortInfo?.requestScene ?: 0
                        is_recommend_ad_mix = infoGroup?.mixSortInfo?.isMixSort ?: 0
                    }
                    firstad_is_recommend_ad_mix = ServerConfigManager.instance.getIntConfig("slide_one_ad_mix_sort_switch", 0)
                }
                stat?.fire()
            }.onFailure {
                PictorialLog.logError(
                    "ModelStat",
                    "[ModelStat] fireStat throws exception due to ${it.message}"
                )
            }
        }

        // On the main thread the stat is built and fired on the IO dispatcher through an Rx
        // Single; on any other thread it runs inline.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            Single.fromCallable { doFire(sceneId, reserveTaskId) }
                .subscribeOn(Dispatchers.IO.asScheduler())
                .subscribe()
        } else {
            doFire(sceneId, reserveTaskId)
        }
    }


    /**
     * The text comes from the recomputed timeout first, then from targetStatus, so a LEARN_MORE
     * status that has not timed out is drawn as unreserved. Snackbars only appear when fromClick
     * is true, which keeps listener and bind redraws silent.
     */
    private fun updateReserveButton(
        context: Context,
        adInfo: ImagePromoteInfo,
        targetStatus: ReserveStatus,
        fromClick: Boolean = false
    ) {
        val hasTimeOut = hasTimedOut(adInfo)
        val hasReserver = targetStatus == ReserveStatus.RESERVED
        PictorialLog.logInfo(
            getTag(),
            "[updateReserveBtnState] hasReserved: $hasReserver, fromClick: $fromClick, hasTimedOut: $hasTimeOut"
        )

        if (hasTimeOut) {
            getViewContainer()?.setShowText(context.getString(R.string.try_now))
            getViewContainer()?.setTextColor(context.getColor(R.color.reserved_now))
        } else if (hasReserver) {
            getViewContainer()?.setShowText(context.getString(R.string.has_reserved))
            getViewContainer()?.setTextColor(context.getColor(R.color.has_reserved))
            if (fromClick) {
                SnackBarUtils.showSnackBar(
                    context, getReserveHint(adInfo.reserveSubType)
                )
            }
        } else {
            // Configured button text wins; otherwise the default text depends on adSwipeUpGesture.
            var text = adInfo.downloadInfo?.buttonText
            //文本如果配了,仍然使用
            if (text.isNullOrEmpty()) {
                text = context.getString(if (adSwipeUpGesture) R.string.swipe_up_or_click_to_reverse else R.string.reserve_now)
            }
            getViewContainer()?.setShowText(text)
            getViewContainer()?.setTextColor(context.getColor(R.color.reserved_now))
            if (fromClick) {
                SnackBarUtils.showSnackBarRes(
                    context, R.string.cancel_reservation
                )
            }
        }
    }

    fun getReserveHint(reserveSubType: Int): String {
        return context.getString(R.string.reserve_hint_content)
    }

    /**
     * Service callback for changes to reserveInfo; it redraws without a snackbar and does nothing
     * when the current page has no promote info.
     */
    override fun onStatusChanged(status: ReserveStatus, reserveData: ReserveData) {
        PictorialLog.logInfo(
            getTag(),
            "[onReserveStatusChange] reserveData: $reserveData, status: $status"
        )

        val info = pictorialData.jsonData?.imagePromoteInfo ?: return
        updateReserveButton(context, info, status)
    }

    /**
     * Only reserveSubType 1 gets notifications. Reserving stamps the current image and group ids
     * onto the notify info held in pictorialData and prepares a notification; cancelling removes
     * the notification by timeInfo id, or 0 when missing, and the calendar event when one has an
     * id.
     */
    private fun processNotification(
        adInfo: ImagePromoteInfo,
        hasReserved: Boolean
    ) {
        if (adInfo.reserveSubType == 1) {
            val notifiInfo = adInfo.notifyInfo
            if (notifiInfo == null) {
                PictorialLog.logError(getTag(), "[tryProcessNotification] notifiInfo is null")
                return
            }
            PictorialLog.logInfo(
                getTag(),
                "[tryProcessNotification] hasReserved: $hasReserved" + " info: ${pictorialData.displayContent}, " +
                        "adInfo: $adInfo"
            )

            if (hasReserved) {
                var adRemindData = AdRemindData(groupId = pictorialData.groupId, imageId = pictorialData.imageId)
                notifiInfo.notifyTypeServer = 0
                notifiInfo.timeInfo?.imageId = pictorialData.imageId
                notifiInfo.timeInfo?.groupId = pictorialData.groupId
                timedRemindService?.prepareNotification(notifiInfo, 4, adRemindData)
                // The calendar permission check only runs when the context is a BaseActivity,
                // since permissionHelper comes from that class.
                if (context is BaseActivity && CalendarUtils.needCalendarPermission()) {
                    context.permissionHelper.checkCalendarPermission()
                }
            } else {
                timedRemindService?.cancelNotification(notifiInfo.timeInfo?.id ?: 0)
                notifiInfo.calendarNotifyInfo?.id?.let { timedRemindService?.cancelCalendarEvent(it) }
            }
        }
    }

    /**
     * Only logs the outcome; a failed open leaves the button and stats as they are.
     */
    private class JumpCallback : IJumpLinkCallback {
        override fun doOpenFailed(errorMsg: String?) {
            PictorialLog.logVerbose("ReservationADEntryController", "jumpToH5WhenTimedOut, open fail:$errorMsg")
        }

        override fun onOpenSuccess() {
            PictorialLog.logInfo("ReservationADEntryController", "jumpToH5WhenTimedOut, open success.")
        }
    }

    /**
     * Does nothing unless the context is an Activity and timeInfo has a webUrl. The jump stat is
     * sent before openLink, so it is recorded whatever the open outcome is.
     */
    private fun openWebLink(info: ImagePromoteInfo, seq: ClickSceneSeq, notInWhiteList: Int?) {
        val webUrl = info.notifyInfo?.timeInfo?.webUrl
        if (context !is Activity || webUrl == null) {
            return
        }
        val intent = JumpIntent()

        intent.sceneid = info.downloadInfo?.sceneId
        intent.referer = "mag_pic_page"
        intent.basePictorialData = pictorialData
        intent.doNotNeedHandleSecureMode = true

        val delayData = DelayOpenData()
        delayData.sceneId = info.downloadInfo?.sceneId
        // Carries the case and the click sequence id along with the jump intent, the same sequence
        // id used in the reserve click stat from onClick.
        delayData.case = caseId
        delayData.clickTaskId = seq.sequenceId

        intent.delayOpenData = delayData

        val linkType = LinkType.WEB_VIEW

        ReservationStatReporter.reportAdReservationDownloadClick(caseId, info, pictorialData,
            "jump", linkType, webUrl, monitorReport = notInWhiteList)

        intent.jumpCallback = JumpCallback()
        jumpLinkCentralService.openLink(
            context,
            LinkItem(linkType, webUrl),
            intent
        )
    }
}
