/*
 * Drives the reserve and follow button of a video operation card by mapping the bean's locally
 * stored reserve status to a button state and turning taps into requests on a reserve view model
 * obtained from a service. reserve() is the entry point: it reads the local status on every call
 * and routes to unreserve, reserve, follow, or opening the operation link. Success callbacks show
 * toasts, schedule or cancel operation notices, and may ask for calendar permission. Each step
 * that needs a context quietly does nothing when commonData or its context is null.
 */
package com.heytap.pictorial.operation.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelStoreOwner
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.common_ui.BaseActivity
import com.heytap.pictorial.common_ui.bean.DelayOpenData
import com.heytap.pictorial.common_ui.bean.JumpIntent
import com.heytap.pictorial.common_ui.bean.SelraTorButtonState
import com.heytap.pictorial.common_ui.snackbar.YoliVideoSnackBar
import com.heytap.pictorial.common_ui.stat.SnackBarStat
import com.heytap.pictorial.common_ui.utils.JumpLinkApiUtil
import com.heytap.pictorial.common_ui.utils.SystemToast
import com.heytap.pictorial.core.bean.LinkItem
import com.heytap.pictorial.core.bean.LinkType
import com.heytap.pictorial.operation.R
import com.heytap.pictorial.operation._pojo.OperationViewModelCommonData
import com.heytap.pictorial.operation._pojo.VideoOperationBean
import com.heytap.pictorial.reserve._api.IReserveViewModelService
import com.heytap.pictorial.reserve._pojo.ReserveStatus
import com.heytap.pictorial.utils.CalendarUtils
import com.heytap.pictorial.utils.StatKeyConstants
import app.pictorial.reserve.ReserveActionHandler
import operation.image.OperationReminderUtil
import app.reserve.data.ReserveDialogParams
import app.reserve.data.VideoReserveData

class VideoOperationViewModel(private val operation: VideoOperationBean, private val commonData: OperationViewModelCommonData?) :
    ReserveActionHandler {

    /**
     * Properties initialize in declaration order, so reserveService and reserveParams must stay
     * above reserveViewModel; moving them below would pass null into createReserveViewModel.
     */
    private val reserveService =
        ReadyGate.awaitInstance().getService(IReserveViewModelService::class.java)

    private val reserveParams =
        VideoReserveData(operation.videoInfo?.resourceId ?: "", operation.operationInfo?.operationId?.toString() ?: "")

    private val reserveViewModel =
        reserveService.createReserveViewModel(reserveParams, createContextParams())

    /**
     * Recomputed on each access from the reserve view model, unlike state, which reads the bean.
     */
    override val buttonStateLiveData: LiveData<SelraTorButtonState> get() {
        return reserveViewModel.getButtonState()
    }

    override val state: SelraTorButtonState get() {
        // Any status other than these four, for example an unknown one, yields INVALID.
        when (VideoOperationBean.getLocalStatus(operation)) {
            ReserveStatus.RESERVED -> return SelraTorButtonState.RESERVE_RESERVED
            ReserveStatus.UNRESERVED -> return SelraTorButtonState.RESERVE_UNRESERVED
            ReserveStatus.UNFOLLOW_VIDEO -> return SelraTorButtonState.RESERVE_UNFOLLOW_VIDEO
            ReserveStatus.FOLLOW_VIDEO -> return SelraTorButtonState.RESERVE_FOLLOWED_VIDEO
            else -> return SelraTorButtonState.INVALID
        }
    }

    override fun init() {
        val initStatus = VideoOperationBean.getLocalStatus(operation)
        // Seeds the reserve view model with the same local status that state reports, so both
        // start in agreement.
        reserveViewModel.initStatus(initStatus)

    }

    /**
     * With a null commonData, the context and both owners passed to ReserveDialogParams are all
     * null.
     */
    private fun createContextParams(): ReserveDialogParams {
        val context = commonData?.context
        val lifecycleOwner = commonData?.lifecycleOwner
        // Prefer the context as store owner, fall back to the lifecycle owner
        val viewModelStoreOwner = if (context is ViewModelStoreOwner) {
            context
        } else {
            // as? yields null instead of throwing when the lifecycle owner is not a
            // ViewModelStoreOwner.
            lifecycleOwner as? ViewModelStoreOwner
        }
        return ReserveDialogParams(
            context,
            viewModelStoreOwner,
            lifecycleOwner,
            null
        )
    }

    /**
     * Returns a lambda and does not run it. Only RESERVED and UNRESERVED do anything; FOLLOW_VIDEO
     * gives a callback that does nothing. For example, onUnreserve passes UNRESERVED, so success
     * runs onUnreserveSuccess.
     */
    fun getResetSuccessCallback(targetStatus: ReserveStatus) = {
        if (targetStatus == ReserveStatus.RESERVED) {
            onReserveSuccess()
        }
        if (targetStatus == ReserveStatus.UNRESERVED) {
            onUnreserveSuccess()
        }
    }

    private val onReserveSuccess = {
        if ((operation.videoInfo?.source)!=1){
            val context = commonData?.context
            OperationReminderUtil.scheduleOperationNotice(
                operation.operationInfo,
                operation.activityNotificationMsg,
                commonData?.data,
                true
            )

            context?.let {
                val text = context.getString(R.string.reserve_hint_content)
                SystemToast.showToast(context, text)
            }
            if (context is BaseActivity) {
                if (CalendarUtils.isCalendarReminderEnabled()) {
                    if (operation.activityNotificationMsg.calendarNotifyInfo != null) {
                        // The notice is scheduled again inside the callback only when the
                        // permission result is true.
                        context.permissionHelper
                            .checkCalendarPermission {
                                if (it) {
                                    OperationReminderUtil.scheduleOperationNotice(
                                        operation.operationInfo,
                                        operation.activityNotificationMsg,
                                        commonData?.data,
                                        true
                                    )
                                }
                            }
                    }
                }
            }
        }

    }

    /**
     * Has no source check, so it runs for every video; false in the notice call marks the
     * unreserve direction.
     */
    private val onUnreserveSuccess = {
        SystemToast.showToastRes(commonData?.context,R.string.cancel_reservation)
        OperationReminderUtil.scheduleOperationNotice(
            operation.operationInfo,
            operation.activityNotificationMsg,
            commonData?.data,
            false
        )
    }


    override fun reserve(sceneId: String, reserveTaskId: String?) {
        val state = VideoOperationBean.getLocalStatus(operation)
        // A followed video is not toggled: the tap opens the operation link instead of sending a
        // request.
        if (state == ReserveStatus.FOLLOW_VIDEO) {
            openVideoLink(reserveTaskId, sceneId)
            return
        }

        // True only when source is exactly 1; a null videoInfo or source counts as false.
        val isYoliVideo = operation.videoInfo?.source == 1
        when (state) {
            ReserveStatus.RESERVED -> {
                onUnreserve(sceneId, isYoliVideo)
            }
            ReserveStatus.UNRESERVED -> {
                onReserve(sceneId, reserveTaskId, isYoliVideo)
            }
            ReserveStatus.UNFOLLOW_VIDEO -> {
                onFollowVideo(sceneId, isYoliVideo)
            }
            else -> {}
        }
    }

    /**
     * Sends UNRESERVED with no task id; the toast and notice update happen only in the success
     * callback.
     */
    fun onUnreserve(sceneId: String, isYoLiVideo: Boolean) {
        val unreserva = ReserveStatus.UNRESERVED
        reserveViewModel.sendReserve(sceneId, unreserva, getResetSuccessCallback(unreserva), null, null, null, null, isYoLiVideo)
    }

    fun onReserve(sceneId: String, reserveTaskId: String?, isYoLiVideo: Boolean) {
        val reserva = ReserveStatus.RESERVED
        // The request is sent before the snackbar and permission request, which do not wait for
        // its success.
        reserveViewModel.sendReserve(sceneId, reserva, getResetSuccessCallback(reserva), null, null, null, reserveTaskId, isYoLiVideo)
        if (operation.videoInfo?.source == 1) {
            commonData?.let { d->
                d.snackBarView?.let {
                    // A missing case becomes -99 and a missing sceneId becomes an empty string in
                    // the stat data.
                    val statData = SnackBarStat.buildStatData(d.data, operation.isOnline(), operation.operationId, d.case ?: -99, d.sceneId ?: "")
                    YoliVideoSnackBar.show(it, false, statData)
                }
            }

            // 加日历
            val context = commonData?.context

            context?.let {
                if (context is BaseActivity) {
                    if (CalendarUtils.isCalendarReminderEnabled()) {
                        // Unlike onReserveSuccess, this only requests the permission and schedules
                        // nothing.
                        context.permissionHelper.requestCalendarPermission()
                    }
                }
            }
        }
    }

    fun onFollowVideo(sceneId: String, isYoLiVideo: Boolean) {
        // Follow has no success callback, so a failed follow still shows the snackbar below.
        reserveViewModel.sendReserve(sceneId, ReserveStatus.FOLLOW_VIDEO, successCallback = null, null, null, null, null, isYoLiVideo)
        if (isYoLiVideo) {
            commonData?.let { d->
                d.snackBarView?.let {
                    val statData = SnackBarStat.buildStatData(d.data, operation.isOnline(), operation.operationId, d.case ?: -99, d.sceneId ?: "")
                    YoliVideoSnackBar.show(it, true, statData)
                }
            }
        }
    }

    fun openVideoLink(reserveTaskId: String?, sceneId: String) {
        // Delegates entirely to cancelReserve, which opens the operation link.
        cancelReserve(reserveTaskId, sceneId)
    }

    override fun cancelReserve(reserveTaskId: String?, sceneId: String) {
        val jumpIntent = JumpIntent().apply {
            this.basePictorialData = commonData?.data

            // The task id travels as clickTaskId so the delayed open can be tied to the click that
            // caused it.
            val delayIntent = DelayOpenData()
            delayIntent.operationId = operation.operationId
            this.sceneid = sceneId
            delayIntent.clickTaskId = reserveTaskId
            this.delayOpenData = delayIntent
            // Secure-mode handling is skipped for every scene except reportCode273.
            this.doNotNeedHandleSecureMode = sceneId != StatKeyConstants.reportCode273
            this.operationId = operation.operationId
            this.sceneid = sceneId
        }

        // A missing link type falls back to LinkType.INVALID, and the URL may be null.
        JumpLinkApiUtil.openLink(commonData?.context, LinkItem(operation.operationInfo?.linkType ?: LinkType.INVALID, operation.operationInfo?.linkUrl), jumpIntent)
    }
}
