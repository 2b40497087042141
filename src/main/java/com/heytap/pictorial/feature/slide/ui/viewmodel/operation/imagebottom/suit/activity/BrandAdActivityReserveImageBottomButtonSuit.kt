/*
 * Drives a bottom button that reserves or cancels a brand-ad activity reservation, keeps a
 * three-state reservation flag, and reports stats and tracking. A click calls the activity-scoped
 * view model's doOrCancelReserve. Results come back through that view model's LiveData observer,
 * which routes each one by event type to a handler. The handlers update reserveState, the button
 * text, the data's hasReserved flag and the calendar entry, and fire stats. Text updates made
 * before attachLayout only store the state; attachLayout then shows it. Without a
 * ComponentActivity context and a lifecycle owner there is no view model, so clicks only report.
 */
package com.heytap.pictorial.feature.slide.ui.viewmodel.operation.imagebottom.suit.activity

import android.content.Context
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.ad._api.IAdTrackReportManager
import com.heytap.pictorial.ad._pojo.AdTrackBean
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.stat.ScenesUtil
import com.heytap.pictorial.common_ui.utils.CommonUtil
import com.heytap.pictorial.common_ui.utils.SystemToast
import com.heytap.pictorial.common_ui.view.imagebottombutton.ImageBottomButtonLayout
import com.heytap.pictorial.core.bean.AppDeveloperInfo
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.CalendarNotifyInfo
import com.heytap.pictorial.core.bean.TrackingData
import com.heytap.pictorial.feature.slide.ui.viewmodel.operation.OperationViewCallback
import com.heytap.pictorial.feature.slide.ui.viewmodel.operation.imagebottom.ImageBottomButtonManager
import com.heytap.pictorial.repo.Status
import com.heytap.pictorial.reserve._pojo.ReserveStatus
import com.heytap.pictorial.slide.R
import com.heytap.pictorial.slide.ui.view.adentry.reservation.ReservationStatReporter
import com.heytap.pictorial.stats.AdStatHelper
import com.heytap.pictorial.stats.AdStatUtils
import com.heytap.pictorial.stats.TrackUrlBuilder
import com.heytap.pictorial.stats.units.category10003.DownloadCallbackUnit
import com.heytap.pictorial.utils.InheritStateUtils
import com.heytap.pictorial.utils.NetWorkController
import com.heytap.pictorial.utils.ReserveTracker
import app.poll.ServerConfigManager
import io.reactivex.Single
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler
import app.reserve.ReserveInfo
import app.reserve.WriteCalendarInfo
import kotlin.reflect.full.primaryConstructor

/**
 * Implements the bottom-button suit contract. sourceType feeds scene ids, stat queues and tracking
 * gates. serviceKey is returned as currentGroupId, and isAdUpGesture only changes the unreserved
 * label.
 */
class BrandAdActivityReserveImageBottomButtonSuit(
    override val context: Context,
    private val sourceType: Int,
    private val lifecycleOwner: LifecycleOwner?,
    data: BasePictorialData,
    private val serviceKey: String,
    private val isAdUpGesture: Boolean
) : ImageBottomButtonManager.BottomButtonSuit {

    companion object {
        private const val TAG = "BrandAdActivityReserveImageBottomButtonSuit"
        /**
         * Used when the data has no booking event id. It is still sent to the view model and stats
         * unchanged, and it parses to 0 for the calendar id.
         */
        private const val INVALID_BOOK_EVENT_ID = "0"
        /**
         * STATE_RESERVING only blocks clicks and picks the in-progress label; updateHasReserved
         * never writes it into the data.
         */
        private const val STATE_NOT_RESERVED = 0
        private const val STATE_RESERVING = 1
        private const val STATE_ALREADY_RESERVED = 2
    }

    /**
     * Replaced by onDataChanged and the data setter. Every handler reads it at call time, so stats
     * use the latest data.
     */
    private var pictorialData: BasePictorialData = data
    private var viewModel: BrandAdActivityReserveViewModel? = null
    /**
     * Any null along the chain counts as not reserved.
     */
    private var reserveState = if (pictorialData.jsonData?.imagePromoteInfo?.hasReserved == true) {
        STATE_ALREADY_RESERVED
    } else {
        STATE_NOT_RESERVED
    }
    private var buttonLayout: ImageBottomButtonLayout? = null

    /**
     * Computed once from the constructor data. Later data changes do not update it.
     */
    private val bookEventId = pictorialData.jsonData?.imagePromoteInfo?.notifyInfo?.bookPlatformEventId
        ?: INVALID_BOOK_EVENT_ID

    override var tagKey: String? = null
    private var developerInfo: AppDeveloperInfo? = null

    /**
     * ViewModelProvider keyed on the activity returns the one instance kept in that activity's
     * store. The observer is bound to lifecycleOwner, so results stop arriving once that owner is
     * destroyed.
     */
    private fun initViewModel() {
        val activity = context as? ComponentActivity
        if (lifecycleOwner != null && activity != null) {
            viewModel = ViewModelProvider(
                activity,
                BrandAdActivityReserveViewModel.Companion.Factory()
            ).get(BrandAdActivityReserveViewModel::class)
            viewModel?.resultLiveData?.observe(lifecycleOwner, Observer {
                // Results whose data is null are dropped before dispatch, so their status is never
                // handled.
                val result = it.data?: return@Observer
                PictorialLog.logInfo(TAG, "onViewInit, observe, eventType:${result.eventType}")
                // 1: do reserve, 2: cancel reserve, 3: calendar write, 4: calendar delete, 5: calendar sync
                when (result.eventType) {
                    1 -> {
                        dealDoReserve(result, it.status)
                    }
                    2 -> {
                        dealCancelReserve(result, it.status)
                    }
                    3 -> {
                        dealCalendarWrite(result, it.status)
                    }
                    4 -> {
                        dealCalendarDelete(result, it.status)
                    }
                    5 -> {
                        dealCalendarSync(result, it.status)
                    }
                }
            })
        }
    }

    /**
     * The same reserveTaskId goes to this click report, to the progress tracker and to the view
     * model, which ties the three together.
     */
    private fun reportReserveClick(status: String, reserveTaskId: String?) {
        // The promote info's reserve sub type tells the activity reservation apart.
        ReservationStatReporter.reportAdReservationDownloadClick(
            case = sourceType,
            adInfo = pictorialData.jsonData?.imagePromoteInfo,
            data = pictorialData,
            btnStatus = status,
            reserveTaskId = reserveTaskId
        )
    }

    /**
     * Maps the internal state to a ReserveStatus for the show report. A click still in progress
     * (STATE_RESERVING) is reported as INVALID.
     */
    private fun refreshReserveEntry() {
        val reserveStatus = when (reserveState) {
            STATE_NOT_RESERVED -> ReserveStatus.UNRESERVED
            STATE_ALREADY_RESERVED -> ReserveStatus.RESERVED
            else -> ReserveStatus.INVALID
        }

        ReservationStatReporter.reportAdReservationDownloadShow(
            case = sourceType,
            adInfo = pictorialData.jsonData?.imagePromoteInfo,
            data = pictorialData,
            btnStatus = reserveStatus
        )
    }

    /**
     * Only the two final states touch the data flag. Any other value leaves hasReserved as it was.
     */
    private fun updateHasReserved(reserveState: Int) {
        if (reserveState == STATE_NOT_RESERVED) {
            pictorialData.jsonData?.imagePromoteInfo?.hasReserved = false
        } else if (reserveState == STATE_ALREADY_RESERVED){
            pictorialData.jsonData?.imagePromoteInfo?.hasReserved = true
        }
    }

    /**
     * Runs after the property initializers declared above it, so reserveState and bookEventId are
     * already set when the observer is registered.
     */
    init {
        PictorialLog.logInfo(TAG, "hasReserved:" + pictorialData.jsonData?.imagePromoteInfo?.hasReserved)
        initViewModel()
    }

    /**
     * The result of the slide-time update passes through nullToTrue, and this gate decides whether
     * anything is sent. Each ad click URL and each URL of the first type-2 reservation tracking
     * entry gets one report, all built with the same params ("7" plus clickStatus as text). For
     * example, two click URLs and one reservation URL give three reports.
     */
    private fun reportClickTracking(clickStatus: Int) {
        // Only sourceType 0 asks the span update to count as an exposure.
        val goExpo: Boolean = sourceType == 0
        val isClTrackingEnable: Boolean? = AdStatHelper.updateTimeIfSlide(
            AdStatHelper.clickSpan,
            goExpo, pictorialData
        )
        if (AdStatUtils.nullToTrue(isClTrackingEnable)) {
            // The tracker is looked up by route path and cast. If the route resolves to another
            // type, the cast throws.
            val trackProvider: IAdTrackReportManager = ReadyGate.awaitInstance().build("/ad/track")
                .navigation() as IAdTrackReportManager
            val bookingCommon: TrackUrlBuilder.AdTrackParams =
                TrackUrlBuilder.AdTrackParams("7", clickStatus.toString())
            // pic 跳转
            val clickUrls = pictorialData.clickUrls
            clickUrls?.forEach { url ->
                PictorialLog.logInfo(TAG, "reportClickTracking, cl ad.")
                trackProvider.reportTrack(
                    AdTrackBean.CREATOR.fromTrackingDataWithRetry(
                        TrackUrlBuilder.findTrackingData(pictorialData, 2),
                        TrackUrlBuilder.buildClickUrl(url, bookingCommon),
                        false
                    )
                )
            }

            // 预约跳转
            val trackingDatas = pictorialData.jsonData?.imagePromoteInfo?.notifyInfo?.timeInfo?.trackings
            // Only the first entry with type 2 is used. If there is no such entry, urls is null
            // and no reservation click is sent.
            val trackingData = trackingDatas?.firstOrNull { it.type == 2 }
            val urls = trackingData?.urls
            urls?.forEach { url ->
                PictorialLog.logInfo(TAG, "reportClickTracking, cl re.")
                trackProvider.reportTrack(
                    AdTrackBean.CREATOR.fromTrackingDataWithRetry(
                        trackingData,
                        TrackUrlBuilder.buildClickUrl(url, bookingCommon),
                        false
                    )
                )
            }
        }
    }

    /**
     * Sends exposure tracking for the URLs of the first type-1 reservation tracking entry. It
     * skips everything when CommonUtil reports ad type 1.
     */
    private fun reportShowTracking(trackingLst: List<TrackingData>) {
        if (CommonUtil.isAdType(pictorialData, 1)) {
            return
        }

        val trackProvider: IAdTrackReportManager = ReadyGate.awaitInstance().build("/ad/track")
            .navigation() as IAdTrackReportManager

        // 预约跳转
        val trackingDatas = pictorialData.jsonData?.imagePromoteInfo?.notifyInfo?.timeInfo?.trackings
        val trackingData = trackingDatas?.firstOrNull { it.type == 1 }
        val urls = trackingData?.urls
        urls?.forEach { url ->
            trackProvider.reportTrack(
                AdTrackBean.CREATOR.fromTrackingDataWithRetry(
                    trackingData,
                    TrackUrlBuilder.buildExposeUrl(url),
                    false
                )
            )
        }
    }

    /**
     * While a reserve request is loading, the click only shows a toast. Otherwise the current
     * state picks reserve or cancel. Reporting happens before the request, so clicks are reported
     * even when no view model exists.
     */
    override fun onButtonClick() {
        if (reserveState == STATE_RESERVING) {
            PictorialLog.logInfo(TAG, "onBtnClick, reserving please wait!")
            SystemToast.showToastRes(context, R.string.reserving)
            return
        }

        // Only STATE_NOT_RESERVED starts a reservation. STATE_ALREADY_RESERVED, the only other
        // state that reaches here, tries a cancel.
        val requestType = if (reserveState == STATE_NOT_RESERVED) {
            "reserve_start"
        } else {
            "try_reserve_cancel"
        }

        // The task id is the current time in milliseconds as text. Two clicks in the same
        // millisecond would share it.
        val taskId: String = System.currentTimeMillis().toString()
        reportReserveClick(requestType, taskId)
        val sceneId = ScenesUtil.getSceneIdByCase(sourceType, pictorialData)
        ReserveTracker.getInstance().reportReserveProgress(
            taskId,
            "activity_click_start",
            sceneId,
            requestType == "reserve_start"
        )
        // isCancel and requestType come from the same state check, so a cancel always carries
        // "try_reserve_cancel".
        viewModel?.doOrCancelReserve(
            sceneId = sceneId,
            eventId = bookEventId,
            isCancel = (reserveState == STATE_ALREADY_RESERVED),
            status = requestType,
            reserveTaskId = taskId
        )
    }

    /**
     * LOADING moves the state to STATE_RESERVING, which blocks clicks until SUCCESS or ERROR sets
     * a final state.
     */
    private fun dealDoReserve(
        result: ActivityReserveBean,
        status: Status
    ) {
        when (status) {
            Status.LOADING -> {
                PictorialLog.logInfo(TAG, "dealDoReserve, loading.")
                updateButtonText(STATE_RESERVING)
            }
            Status.SUCCESS -> {
                PictorialLog.logInfo(TAG, "dealDoReserve, success.")
                updateButtonText(STATE_ALREADY_RESERVED)
                updateHasReserved(STATE_ALREADY_RESERVED)
                SystemToast.showSnackBarRes(context, R.string.reserve_success, 0)
                // 预约回调
                val promoteInfo = pictorialData.jsonData?.imagePromoteInfo
                val notifyInfo = pictorialData.jsonData?.imagePromoteInfo?.notifyInfo
                val timeInfo = notifyInfo?.timeInfo
                // The calendar entry is written only when both notifyInfo and timeInfo exist.
                // Without them the reservation still succeeds, but no calendar write is made.
                if (notifyInfo != null && timeInfo != null) {
                    // A non-numeric event id gives 0L. For example, the fallback "0" and "abc"
                    // both give 0.
                    val calendarNotifyInfo = CalendarNotifyInfo(
                        bookEventId.toLongOrNull() ?: 0L,
                        title = notifyInfo.title,
                        description = pictorialData.jsonData?.imagePromoteInfo?.desc,
                        instantUrl = timeInfo.instantUrl,
                        deeplinkUrl = timeInfo.deeplinkUrl,
                        webUrl = timeInfo.webUrl,
                        beginTime = timeInfo.beginTime,
                        endTime = timeInfo.endTime,
                        force = 0,
                        alertAheadTime = timeInfo.alertAheadTime.toInt(),
                        appPackage = timeInfo.pkgName
                    )
                    PictorialLog.logInfo(TAG, "dealDoReserve, calendarNotifyInfo:$calendarNotifyInfo")
                    val calendarInfo =
                        WriteCalendarInfo(calendarNotifyInfo, promoteInfo?.trackingConfig)
                    val reserveInfo = ReserveInfo(
                        bookEventId,
                        adId = pictorialData.originId,
                        sceneId = ScenesUtil.getSceneId(pictorialData, sourceType)
                    )
                    // The write result comes back through the same observer as event type 3, which
                    // dealCalendarWrite handles.
                    viewModel?.writeCalendar(context, calendarInfo, reserveInfo)
                }

                ReserveTracker.getInstance().reportReserveProgress(
                    result.reserveTaskId,
                    "activity_download_callback_success",
                    ScenesUtil.getSceneIdByCase(sourceType, pictorialData),
                    true
                )
                // The success stat carries the task id from the result, linking it to the click
                // that started the request.
                fireDownloadStat("reserve_success", reserveTaskId = result.reserveTaskId)

                // click tracking
                reportClickTracking(19)
            }
            Status.ERROR -> {
                PictorialLog.logInfo(TAG, "dealDoReserve, error, code:${result.code}, msg:${result.message}")
                // On error the state goes back to STATE_NOT_RESERVED, so the next click starts a
                // reservation again.
                updateButtonText(STATE_NOT_RESERVED)
                // Result code 1004 selects the no-network message. Any other code gets the retry
                // message.
                val title =  if (result.code == 1004) R.string.no_network_tips else R.string.reserve_fail_and_retry
                SystemToast.showSnackBarRes(context, title, 0)

                fireDownloadStat(
                    status = "reserve_fail",
                    reason = "${result.code}"
                )
            }
            else -> {
                PictorialLog.logInfo(TAG, "dealDoReserve, status:$status")
            }
        }
    }

    /**
     * On the main thread the stat is built and fired on the IO dispatcher through a Single. On any
     * other thread it runs inline. fireStat catches its own exceptions into a Result, so the
     * Single's callable does not throw from stat building.
     */
    private fun fireDownloadStat(
        status: String,
        reason: String = "",
        reserveTaskId: String? = null
    ) {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            Single
                .fromCallable {
                    fireStat(status, reason, reserveTaskId)
                }
                .subscribeOn(Dispatchers.IO.asScheduler())
                .subscribe()
            return
        }

        fireStat(status, reason, reserveTaskId)
    }

    /**
     * Creates the stat unit by calling its primary constructor with no arguments. If the
     * constructor needs arguments or anything else throws, runCatching turns it into a failed
     * Result and nothing is fired. If no primary constructor is found, the chain ends null and
     * nothing fires.
     */
    private fun fireStat(status: String, reason: String, reserveTaskId: String?): Result<Unit?> {
        return runCatching {
            DownloadCallbackUnit::class
                .primaryConstructor
                ?.call()
                ?.apply {
                    initStatIdAndCategory()
                    sceneid = ScenesUtil.getSceneIdByCase(sourceType, pictorialData)
                    reserve_id = bookEventId
                    reserveTaskId?.let { reserve_task_id = it }
                    this.status = status
                    this.reason = reason
                    // When appid is missing, Kotlin's toString on null stores the text "null".
                    app_id = pictorialData.jsonData?.imagePromoteInfo?.downloadInfo?.appid.toString()
                    // sourceType 0 forces queue "2". Other cases take the inherited state, which
                    // can also be "2".
                    queue = if (sourceType == 0) "2" else InheritStateUtils.getInheritState(sourceType, pictorialData)
                    val groupData = pictorialData.group?.jsonData
                    // Each group id prefers the mix-sort info and falls back to the group-level
                    // field. score ends at 0.0 when both are null.
                    requestid = groupData?.mixSortInfo?.requestId ?: groupData?.adExtraInfo?.reqId
                    parevtid = groupData?.mixSortInfo?.adRequestId ?: groupData?.adRequestId
                    score = groupData?.mixSortInfo?.recallScore ?: groupData?.recallScore ?: 0.0
                    // The request scene and mix flags are set only for queue "2". Otherwise the
                    // unit keeps its own defaults.
                    if (queue == "2") {
                        request_scene = groupData?.mixSortInfo?.requestScene ?: 0
                        is_recommend_ad_mix = groupData?.mixSortInfo?.isMixSort ?: 0
                    }
                    firstad_is_recommend_ad_mix =
                        ServerConfigManager.getInstance()
                            .getIntConfig("slide_one_ad_mix_sort_switch", 0)
                }?.fire()
        }
            .also { result ->
                result.exceptionOrNull()?.let {
                    PictorialLog.logError(
                        "ModelStat",
                        "[ModelStat] fireStat throws exception due to ${it.message}"
                    )
                }
            }
    }

    /**
     * Only SUCCESS and ERROR change anything. LOADING falls through to the log, so the state is
     * not set to STATE_RESERVING during a cancel.
     */
    private fun dealCancelReserve(
        result: ActivityReserveBean,
        status: Status
    ) {
        when (status) {
            Status.SUCCESS -> {
                PictorialLog.logInfo(TAG, "dealCancelReserve, success.")
                updateButtonText(STATE_NOT_RESERVED)
                updateHasReserved(STATE_NOT_RESERVED)
                SystemToast.showSnackBarRes(context, R.string.cancel_reservation, 0)
                // The delete result arrives as event type 4, which dealCalendarDelete only logs.
                viewModel?.deleteCalendarEvent(bookEventId)

                fireDownloadStat("unreserve_success")

                // click tracking
                reportClickTracking(20)
            }
            Status.ERROR -> {
                PictorialLog.logInfo(TAG, "dealCancelReserve, error, code:${result.code}, msg:${result.message}")
                // Unlike the reserve path, the message is chosen by a live network check rather
                // than by the result code. The state is left as it was.
                if (NetWorkController.getInstance().isNetworkConnected) {
                    SystemToast.showSnackBarRes(context, R.string.unreserve_ad_warning, 0)
                } else {
                    SystemToast.showSnackBarRes(context, R.string.no_network_tips, 0)
                }

                fireDownloadStat(
                    status = "unreserve_fail",
                    reason = "${result.code}",
                    reserveTaskId = result.reserveTaskId
                )
            }
            else -> {
                PictorialLog.logInfo(TAG, "dealCancelReserve, status:$status")
            }
        }
    }

    /**
     * A successful calendar write is reported back to the view model as synced for this booking
     * event id. Errors are only logged at verbose level.
     */
    private fun dealCalendarWrite(
        result: ActivityReserveBean,
        status: Status
    ) {
        when (status) {
            Status.SUCCESS -> {
                PictorialLog.logInfo(TAG, "dealCalendarWrite, success.")
                viewModel?.onCalendarSynced(
                    bookEventId,
                    true
                )
            }
            Status.ERROR -> {
                PictorialLog.logVerbose(
                    TAG, "dealCalendarWrite, error:${
                        result.code
                    }, msg:${result.message}"
                )
            }
            else -> {
                PictorialLog.logInfo(TAG, "dealCalendarWrite, status:$status")
            }
        }
    }

    /**
     * Calendar delete results only log their status and change no state.
     */
    private fun dealCalendarDelete(
        result: ActivityReserveBean,
        status: Status
    ) {
        PictorialLog.logInfo(TAG, "dealCalendarDelete, status:$status")
    }

    /**
     * Sync results change no state. Only the log level differs between success and error.
     */
    private fun dealCalendarSync(
        result: ActivityReserveBean,
        status: Status
    ) {
        when (status) {
            Status.SUCCESS -> {
                PictorialLog.logInfo(TAG, "dealCalendarSync, success.")
            }
            Status.ERROR -> {
                PictorialLog.logVerbose(
                    TAG, "dealCalendarSync, error:${
                        result.code
                    }, msg:${result.message}"
                )
            }
            else -> {
                PictorialLog.logInfo(TAG, "dealCalendarSync, status:$status")
            }
        }
    }

    /**
     * The state is stored before the null check, so calls made before attachLayout still take
     * effect when a layout arrives. The parameter shadows the field, which is why the assignment
     * uses this.
     */
    private fun updateButtonText(reserveState: Int) {
        this.reserveState = reserveState
        if (buttonLayout == null) {
            return
        }
        when (reserveState) {
            STATE_RESERVING -> {
                buttonLayout?.text = context.getString(R.string.reserving_title_box)
            }
            STATE_ALREADY_RESERVED -> {
                buttonLayout?.text = context.getString(R.string.reserve_func_reserved)
            }
            else -> {
                // The unreserved label changes with isAdUpGesture. This branch also covers any
                // value other than the two states handled above.
                val title = if (isAdUpGesture) R.string.swipe_up_or_click_to_reverse else R.string.reserve_func_unreserved
                buttonLayout?.text = context.getString(title)
            }
        }
    }

    /**
     * Replays the current state onto the new layout, so a result that came in before the layout
     * was attached still shows.
     */
    override fun attachLayout(view: ImageBottomButtonLayout) {
        buttonLayout = view
        updateButtonText(reserveState)
    }

    /**
     * Each selection sends a fresh show report and exposure tracking, so repeated selections
     * report again.
     */
    override fun onPageSelected(data: BasePictorialData, extraInfo: OperationViewCallback.ExtraShowInfo) {
        PictorialLog.logInfo(TAG, "onPageSelected.")
        refreshReserveEntry()
        reportShowTracking(data.trackingDataList.orEmpty())
    }

    override fun onViewRecycled() {

    }

    override val appDeveloperInfo: AppDeveloperInfo?
        get() = developerInfo

    private var groupId:String? = null

    override fun onGroupVisible(groupId: String?) {
        this.groupId = groupId
    }

    /**
     * Only the data reference changes. reserveState and bookEventId keep the values taken from the
     * constructor data.
     */
    override fun onDataChanged(data: BasePictorialData) {
        pictorialData = data
    }

    // A reservation has no download to cancel: the cancel button stays hidden.
    override fun onCancelClick() {
        buttonLayout?.setCancelButtonVisible(false)
    }

    /**
     * Shares its backing field with onDataChanged, so either path updates what the handlers and
     * stats read.
     */
    override var data: BasePictorialData
        get() = pictorialData
        set(value) {
            pictorialData = value
        }

    /**
     * Returns the constructor's serviceKey, not the id stored by onGroupVisible.
     */
    override val currentGroupId: String
        get() = serviceKey
}
