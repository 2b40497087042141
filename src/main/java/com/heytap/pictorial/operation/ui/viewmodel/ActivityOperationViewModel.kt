/*
 * Adapts an activity operation to ReserveButtonPresenter. A reserve controller is built from the
 * reserve service, using dialog parameters drawn from the optional common data. The show-learn
 * flag of the operation overrides both the displayed status and any requested target status,
 * forcing LEARN_MORE. sendReserve opens the best available link when the target is LEARN_MORE and
 * forwards every request to the controller. The success callback is wrapped so that reserving
 * schedules a reminder notice and unreserving cancels it.
 */
package com.heytap.pictorial.operation.ui.viewmodel

import android.app.Activity
import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelStoreOwner
import app.pictorial.reserve.ReserveButtonPresenter
import app.reserve.data.ActivityOperationReserveData
import app.reserve.data.ReserveDialogParams
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.common_ui.BaseActivity
import com.heytap.pictorial.common_ui.bean.DelayOpenData
import com.heytap.pictorial.common_ui.bean.JumpIntent
import com.heytap.pictorial.common_ui.bean.SelraTorButtonState
import com.heytap.pictorial.common_ui.utils.SnackBarUtils
import com.heytap.pictorial.core.bean.LinkItem
import com.heytap.pictorial.core.bean.LinkType
import com.heytap.pictorial.mainapp._api.IJumpLinkCentralService
import com.heytap.pictorial.operation.R
import com.heytap.pictorial.operation._pojo.ActivityOperationBean
import com.heytap.pictorial.operation._pojo.OperationViewModelCommonData
import com.heytap.pictorial.reserve._api.IReserveViewModelService
import com.heytap.pictorial.reserve._pojo.ReserveStatus
import com.heytap.pictorial.reserve._pojo.ReserveType
import com.heytap.pictorial.service.ITimedRemindService
import com.heytap.pictorial.service.ui.ServiceLocator
import com.heytap.pictorial.utils.CalendarUtils
import operation.image.OperationReminderUtil
import reserve.CancelReserveStat
import reserve.ReserveController2
import reserve.StatDialogCallbacks

private typealias SuccessCallback = () -> Unit
private typealias FailureCallback = (msg: String) -> Unit
private typealias LearnCallback = () -> Unit

internal class ActivityOperationViewModel(
    private val operation: ActivityOperationBean,
    private val commonData: OperationViewModelCommonData?
) : ReserveButtonPresenter {

    private val logTag = "ActivityOperationViewModel_${hashCode()}"

    /**
     * Properties initialise in declaration order, so reserveService and reserveParams must stay
     * above reserveViewModel, which reads both.
     */
    private val reserveService = ReadyGate.awaitInstance().getService(IReserveViewModelService::class.java)

    private val reserveParams: ActivityOperationReserveData = ActivityOperationReserveData(
        operation.getOperationId()
    )

    private val reserveViewModel: ReserveController2 = reserveService
        .createReserveViewModel(reserveParams, createReserveParams())

    /**
     * Lazy, so the jump service is looked up only on the first read of linkInfo or the first jump.
     */
    private val jumpService by lazy {
        ReadyGate.awaitInstance().getService(IJumpLinkCentralService::class.java)
    }

    private val timedRemindService = ServiceLocator.findService(ITimedRemindService::class.java)

    private fun createReserveParams(): ReserveDialogParams {
        val context: Context? = commonData?.context
        val lifecycleOwner: LifecycleOwner? = commonData?.lifecycleOwner
        // Prefers the context as ViewModelStoreOwner, then the lifecycle owner. It is null when
        // neither implements the interface or commonData is null.
        val owner: ViewModelStoreOwner? = when {
            context is ViewModelStoreOwner -> {
                context
            }
            lifecycleOwner is ViewModelStoreOwner -> {
                lifecycleOwner
            }
            else -> null
        }
        // -1 is used when commonData is null or supplies no value.
        val showFrom = commonData?.showFromForCancelReserveDialog
            ?: -1

        return ReserveDialogParams(
            context = context,
            viewModelStoreOwner = owner,
            lifecycleOwner = lifecycleOwner,
            cancelReserveIntent = StatDialogCallbacks(
                statData = CancelReserveStat.StatData(
                    showFrom = showFrom,
                    info = commonData?.data,
                    reserveType = ReserveType.OPERATION_ACTIVITY,
                    operationId = operation.getOperationId()
                )
            )
        )
    }

    /**
     * Seeds the controller with the derived status, so a show-learn operation starts as LEARN_MORE
     * whatever the controller has stored.
     */
    override fun init() {
        val uiStatus = getReserveStatus()

        reserveViewModel.initStatus(uiStatus)
    }

    /**
     * Reads the controller's LiveData on every access instead of caching it.
     */
    override val buttonStateLiveData: LiveData<SelraTorButtonState> get() {
        return reserveViewModel.getButtonState()
    }

    /**
     * Recomputed on each read. For example, with getShowLearn() true the status is LEARN_MORE,
     * giving RESERVE_JUMP. Any status other than the three listed maps to INVALID.
     */
    override val state: SelraTorButtonState get() {
        return when (getReserveStatus()) {
            ReserveStatus.RESERVED -> {
                SelraTorButtonState.RESERVE_RESERVED
            }

            ReserveStatus.UNRESERVED -> {
                SelraTorButtonState.RESERVE_UNRESERVED
            }

            ReserveStatus.LEARN_MORE -> {
                SelraTorButtonState.RESERVE_JUMP
            }

            else -> {
                SelraTorButtonState.INVALID
            }
        }
    }

    /**
     * The show-learn flag takes precedence, so the controller is queried only for ordinary
     * operations.
     */
    private fun getReserveStatus(): ReserveStatus {
        if (operation.getShowLearn()) {
            return ReserveStatus.LEARN_MORE
        }
        return reserveViewModel.getReserveStatus(reserveParams)
    }

    /**
     * Tries quick app, then deep link, then web URL, and returns the first that canOpenLink
     * accepts. If only appUrl is openable, the result is (appUrl, DEEPLINK). If none is openable,
     * it returns an empty string with INVALID. The context is passed even when null.
     */
    override val linkInfo: Pair<String, LinkType> get() {
        val jumpInfo = operation.activityNotificationMsgInfo
        val communityJumpService = jumpService

        if (communityJumpService.canOpenLink(
                commonData?.context,
                LinkItem(LinkType.QUICK_APP, jumpInfo.instantAppUrl), null
            )
        ) {
            return Pair(jumpInfo.instantAppUrl, LinkType.QUICK_APP)
        }
        if (communityJumpService.canOpenLink(
                commonData?.context,
                LinkItem(
                    LinkType.DEEPLINK,
                    jumpInfo.appUrl
                ), null
            )
        ) {
            return Pair(jumpInfo.appUrl, LinkType.DEEPLINK)
        }
        if (communityJumpService.canOpenLink(
                commonData?.context,
                LinkItem(
                    LinkType.WEB_VIEW,
                    jumpInfo.webUrl
                ), null
            )
        ) {
            return Pair(jumpInfo.webUrl, LinkType.WEB_VIEW)
        }
        return Pair("", LinkType.INVALID)
    }

    override fun sendReserve(
        sceneId: String,
        targetStatusTemp: ReserveStatus,
        successCallback: SuccessCallback?,
        failureCallback: FailureCallback?,
        cancelReserveYesCallback: (() -> Unit)?,
        cancelReserveNoCallback: (() -> Unit)?,
        reserveTaskId: String?
    ) {
        // A show-learn operation ignores the requested target, so a tap always leads to the jump.
        val targetStatus = if (operation.getShowLearn()) {
            ReserveStatus.LEARN_MORE
        } else {
            targetStatusTemp
        }

        // The jump runs before the controller call, and the controller still receives LEARN_MORE.
        if (targetStatus == ReserveStatus.LEARN_MORE) {
            onShowLearn()
        }

        reserveViewModel.sendReserve(
            sceneId = sceneId,
            targetStatus = targetStatus,
            successCallback = getResetSuccessCallback(targetStatus, successCallback),
            failureCallback = failureCallback,
            cancelReserveYesCallback = cancelReserveYesCallback,
            cancelReserveNoCallback = cancelReserveNoCallback,
            reserveTaskId = reserveTaskId
        )
    }

    private fun getResetSuccessCallback(
        targetStatus: ReserveStatus,
        successCallback: SuccessCallback?
    ): SuccessCallback {
        // The caller's callback runs first, then the reminder side effects. For targets other than
        // RESERVED or UNRESERVED, only the caller's callback runs.
        return {
            successCallback?.invoke()

            if (targetStatus == ReserveStatus.RESERVED) {
                onReserveSuccess()
            }

            if (targetStatus == ReserveStatus.UNRESERVED) {
                onUnreserveSuccess()
            }
        }
    }

    /**
     * Schedules the reminder notice (flag true) and shows a hint when a context exists. When the
     * context is a BaseActivity and CalendarUtils reports that permission is needed, it asks for
     * calendar permission. It schedules the notice a second time only if the permission is
     * granted.
     */
    private val onReserveSuccess: SuccessCallback = {
        val context = commonData?.context
        // 设置提醒
        OperationReminderUtil.scheduleOperationNotice(
            operation.operationInfo,
            operation.activityNotificationMsgInfo,
            commonData?.data,
            true
        )
        if (context != null) {
            val hint = context.getString(R.string.reserve_hint_content)
            SnackBarUtils.showMessage(context, hint)
        }
        if (context is BaseActivity && CalendarUtils.needRequestPermission()) {
            (context).getPermissionHelper()
                .requestCalendarPermission { granted: Boolean ->
                    if (granted) {
                        // 设置提醒
                        OperationReminderUtil.scheduleOperationNotice(
                            operation.operationInfo,
                            operation.activityNotificationMsgInfo,
                            commonData?.data,
                            true
                        )
                    }
                }
        }
    }

    /**
     * Shows the cancellation message, passing the context even when it is null, then calls the
     * scheduler with false to drop the reminder.
     */
    private val onUnreserveSuccess: SuccessCallback = {
        SnackBarUtils.showMessageRes(commonData?.context, R.string.cancel_reservation)
        // 取消提醒
        OperationReminderUtil.scheduleOperationNotice(
            operation.operationInfo,
            operation.activityNotificationMsgInfo,
            commonData?.data,
            false
        )
    }

    private val onShowLearn: LearnCallback = {
        jump()
    }

    /**
     * Does nothing unless the common-data context is an Activity.
     */
    private fun jump() {
        val context: Activity? = commonData?.context as? Activity
        if (context != null) {
            val linkInfo = this.linkInfo
            val jumpIntent = JumpIntent()
            jumpIntent.sceneid = commonData?.sceneId
            jumpIntent.basePictorialData = commonData?.data
            val data = DelayOpenData()
            data.sceneId = commonData?.sceneId
            // -99 is used when commonData or its case is null.
            data.case = commonData?.case ?: -99
            data.operationId = operation.getOperationId()
            data.detailCase = 3
            jumpIntent.delayOpenData = data
            // The LinkItem takes (type, url), the reverse of the (url, type) order in linkInfo.
            // When no link was openable, this still opens with INVALID and an empty URL.
            jumpService.openLink(context, LinkItem(linkInfo.second, linkInfo.first), jumpIntent)
        }
    }

}
