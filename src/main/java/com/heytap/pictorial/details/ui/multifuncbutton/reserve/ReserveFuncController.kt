/*
 * Drives a reservation button that can reserve, cancel a reservation or jump, and turns its state
 * into LiveData posts for visibility, progress, color ranges and text. Two states are kept:
 * lastState decides what the next click does, and curState is what getButtonState reports. Most
 * handlers set curState, redraw from getButtonState, then copy it into lastState. onBind seeds
 * both states from reserveFunction.initButtonState, registers for remote status changes and draws
 * the first UI. onUnbind unregisters, and onStatusChanged lets remote changes take the same path
 * as clicks.
 */
package com.heytap.pictorial.details.ui.multifuncbutton.reserve

import android.os.Build
import android.view.View
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.BaseActivity
import com.heytap.pictorial.common_ui.bean.SelraTorButtonChangeState
import com.heytap.pictorial.common_ui.bean.SelraTorButtonState
import com.heytap.pictorial.common_ui.bean.SelraTorButtonState.RESERVE_JUMP
import com.heytap.pictorial.common_ui.bean.SelraTorButtonState.RESERVE_RESERVED
import com.heytap.pictorial.common_ui.bean.SelraTorButtonState.RESERVE_UNRESERVED
import com.heytap.pictorial.common_ui.utils.SnackBarUtils
import com.heytap.pictorial.details.R
import com.heytap.pictorial.details.ui.multifuncbutton.FunctionContext
import com.heytap.pictorial.reserve._api.IReserveRepoService
import com.heytap.pictorial.reserve._pojo.ReserveStatus
import com.heytap.pictorial.reserve._pojo.ReserveType
import com.heytap.pictorial.service.IPictorialDataInterface
import com.heytap.pictorial.service.ITimedRemindService
import com.heytap.pictorial.service.ui.ServiceLocator
import com.heytap.pictorial.stats.units.category10001.ClickSceneSeq
import com.heytap.pictorial.utils.CalendarUtils
import multifunction.ui.SelraTorViewModel
import reserve.CancelReserveDialog
import reserve.CancelReserveStat
import reserve.ReserveStatusListener
import reserve.StatDialogCallbacks
import app.reserve.data.ReserveData

/**
 * Acts as both the button's view model and a ReserveStatusListener, so one instance takes both
 * local clicks and status pushes for the same reservation.
 */
open class ReserveFuncController(
    private val funcContext: FunctionContext,
    private val reserveFunction: ReserveFunction,
    private val form: String
) : SelraTorViewModel(funcContext, reserveFunction), ReserveStatusListener {

    companion object

    /**
     * Resolved through the router path and then narrowed by getReserveType(). Because it is lazy,
     * that call runs on first use in onBind or onUnbind, after the reserveType field below has
     * been set.
     */
    private val reserveService by lazy {
        (ReadyGate.awaitInstance().build(
            "/reserve/reserve_repo"
        ).navigation() as IReserveRepoService).getSpecificReserveService(getReserveType())
    }

    /**
     * May be null, so every call on it is null-safe. It is only used when a brand ad or operation
     * activity reservation is cancelled.
     */
    private val timeRemindManager by lazy {
        ServiceLocator.get(ITimedRemindService::class.java)
    }

    /**
     * Only used to pick the reserve service. The click branches check reserveFunction.reserveType
     * instead.
     */
    private val reserveType = ReserveType.GAME

    /**
     * Created on the first confirmable cancel click and then reused for later clicks.
     */
    private var unreserveRequest: CancelReserveDialog? = null

    /**
     * Runs on clicks made in the reserved state: after the local flip in panel-list forms, or
     * before the dialog or cancel call in other forms.
     */
    private var callBack: (() -> Unit)? = null

    fun setCallBack(callBack: (() -> Unit)?) {
        this.callBack = callBack
    }

    /**
     * Both states start unreserved and stay that way until onBind seeds them from
     * reserveFunction.initButtonState.
     */
    private var lastState: SelraTorButtonState = RESERVE_UNRESERVED

    private var curState: SelraTorButtonState = RESERVE_UNRESERVED

    /**
     * Adding hashCode lets log lines from several controllers that are alive at once be told
     * apart.
     */
    private val tag = "ReserveFuncController_${hashCode()}"


    /**
     * In these two forms a click only flips the state locally and reports it. It never calls
     * reserve or unreserve.
     */
    fun isBottomPanelList(): Boolean {
        return form == "detail_bottom_panel_list" || form == "detail_bottom_service_panel_list"
    }

    /**
     * Goes through the open getLastState, so an override in a subclass also changes this result.
     */
    fun getLastStateNow(): SelraTorButtonState {
        return getLastState()
    }

    open fun getLastState(): SelraTorButtonState {
        return lastState
    }

    /**
     * Sets curState from the flag and copies getButtonState into lastState. For example, false
     * leaves both states unreserved. It does not redraw, so callers follow it with
     * updateUIByState.
     */
    fun applyReserveStatus(isReserve: Boolean) {
        setCurState(
            if (isReserve) {
                RESERVE_RESERVED
            } else {
                RESERVE_UNRESERVED
            }
        )
        setLastState(this.getButtonState())
    }

    /**
     * Every update goes through postValue, so this can be called from any thread. isInitState is
     * true only on bind, and then visibility and progress are not posted for the unreserved and
     * jump states.
     */
    fun updateUIByState(
        curState: SelraTorButtonState,
        isInitState: Boolean = false
    ) {
        PictorialLog.logDebug(tag, "[updateUIByState] curState: ${curState}")
        when (curState) {
            RESERVE_RESERVED -> {
                visibleLiveData.postValue(false)
                // The card layout uses a dedicated reserved text color. All other forms draw the
                // reserved text in white.
                if (form == "detail_bottom_card_layout") {
                    rangesLiveData.postValue(
                        listOf(
                            Pair(2, context.getColor(R.color.multi_func_reserved_background)),
                            Pair(1, context.getColor(R.color.multi_func_reserved_text))
                        )
                    )
                } else {
                    rangesLiveData.postValue(
                        listOf(
                            Pair(2, context.getColor(R.color.multi_func_reserved_background)),
                            Pair(1, context.getColor(R.color.white))
                        )
                    )
                }
                textLiveData.postValue(reserveFunction.reservedText)
            }
            RESERVE_UNRESERVED -> {
                // After bind, moving back to unreserved shows the view again and posts limit as
                // the progress.
                if (!isInitState) {
                    visibleLiveData.postValue(true)
                    progressLiveData.postValue(limit)
                }
                // The card layout shows unreservedText, and other forms show the shorter
                // unreservedSimpleText.
                if (form == "detail_bottom_card_layout") {
                    textLiveData.postValue(
                        reserveFunction.unreservedText
                    )
                } else {
                    textLiveData.postValue(
                        reserveFunction.unreservedSimpleText
                    )
                }
            }
            RESERVE_JUMP -> {
                if (!isInitState) {
                    visibleLiveData.postValue(true)
                    progressLiveData.postValue(limit)
                }
                textLiveData.postValue(reserveFunction.jumpText)
            }
            else -> {}
        }
    }

    open fun setLastState(curState: SelraTorButtonState) {
        this.lastState = curState
    }

    open fun setCurState(curState: SelraTorButtonState) {
        this.curState = curState
    }

    /**
     * Remote status changes redraw the button and move curState and lastState to the new status, so
     * the next click branches on the state the button shows.
     */
    override fun onStatusChanged(status: ReserveStatus, reserveData: ReserveData) {
        // Any other status is ignored, and both states and the UI stay as they were.
        when (status) {
            ReserveStatus.RESERVED -> {
                applyReserveStatus(true)
                updateUIByState(RESERVE_RESERVED)
            }
            ReserveStatus.UNRESERVED -> {
                applyReserveStatus(false)
                updateUIByState(RESERVE_UNRESERVED)
            }
            else -> {

            }
        }
    }


    /**
     * Always GAME here, whatever reserveFunction.reserveType holds.
     */
    override fun getReserveType(): ReserveType {
        return reserveType
    }

    override fun getButtonState(): SelraTorButtonState {
        return curState
    }

    /**
     * The sequence id is made on each click but is only passed on in the jump branch. The branch
     * is picked from lastState, not from curState.
     */
    override fun onClick(view: View?) {
        val sequenceId = ClickSceneSeq.createSequenceId()
        //处理立即预约,同时，改变curState
        when (getLastState()) {
            RESERVE_UNRESERVED -> {
                // Reports the change and flips both states at once, without a reserve call or a
                // redraw. The return skips the pull-scene step at the end of the method.
                if (isBottomPanelList()) {
                    reserveFunction.onStateChange(
                        changeState = SelraTorButtonChangeState.UNRESERVED_TO_RESERVED,
                        fromClick = true
                    )
                    setCurState(RESERVE_RESERVED)
                    setLastState(this.getButtonState())
                    return
                } else {
                    // The lambda runs only when reserveFunction.reserve calls it. Until then both
                    // states stay unreserved, so another click takes this branch again.
                    reserveFunction.reserve(view) {
                        setCurState(RESERVE_RESERVED)
                        // GAME shows reserve_hint, VIDEO shows no snackbar, and every other type
                        // shows reserve_func_reserved.
                        if (reserveFunction.reserveType == ReserveType.GAME) {
                            SnackBarUtils.showSnackBarRes(context, R.string.reserve_hint)
                        } else if (reserveFunction.reserveType != ReserveType.VIDEO) {
                            SnackBarUtils.showSnackBarRes(context, R.string.reserve_func_reserved)
                        }
                        reserveFunction.onStateChange(
                            changeState = SelraTorButtonChangeState.UNRESERVED_TO_RESERVED,
                            fromClick = true
                        )
                        // The permission check needs the BaseActivity permission helper. It is
                        // skipped for other contexts and on systems below SDK 33 (Android 13).
                        if (funcContext.context is BaseActivity) {
                            if (CalendarUtils.isSystemUpperThan33()) { // 弹出permission权限
                                (funcContext.context as BaseActivity).permissionHelper.checkCalendarPermission()
                            }
                        }
                        // Redraws from curState before copying it into lastState, so the UI
                        // matches the state the next click will branch on.
                        updateUIByState(this.getButtonState())
                        PictorialLog.logInfo(tag, "[onClick] lastState: ${getLastState()}, curState: ${getButtonState()}")
                        setLastState(this.getButtonState())
                    }
                }
            }
            RESERVE_RESERVED -> {
                // Same local flip as the unreserved branch, and it also invokes callBack before
                // returning.
                if (isBottomPanelList()) {
                    reserveFunction.onStateChange(
                        changeState = SelraTorButtonChangeState.RESERVED_TO_UNRESERVED,
                        fromClick = true
                    )
                    setCurState(RESERVE_UNRESERVED)
                    setLastState(this.getButtonState())
                    callBack?.invoke()
                    return
                } else {
                    // Built once with this controller's context.
                    if (unreserveRequest == null) {
                        unreserveRequest =
                            CancelReserveDialog(context)
                    }
                    // This local value shadows the field and is captured by unreserveCall and by
                    // the dialog's stat data.
                    val reserveType = reserveFunction.reserveType
                    // Runs before the user confirms, so it fires even if the dialog is then
                    // dismissed.
                    callBack?.invoke()
                    // Shared by the path that confirms through the dialog and the path that
                    // cancels directly, so both leave the states and the UI the same way.
                    val unreserveCall: () -> Unit = {
                        reserveFunction.unreserve(view) {
                            setCurState(RESERVE_UNRESERVED)
                            // Only these two types also drop their reminders. The timed
                            // notification is cancelled with id 0 when there is no timeInfo, and
                            // the calendar event only when calendarNotifyInfo exists.
                            if (reserveType == ReserveType.BRAND_AD_CONTENT || reserveType == ReserveType.OPERATION_ACTIVITY) {
                                reserveFunction.remindNotifyInfo?.let {
                                    timeRemindManager?.cancelNotification(
                                        it.timeInfo?.id ?: 0
                                    )
                                    it.calendarNotifyInfo?.let { calendarInfo ->
                                        timeRemindManager?.cancelCalendarEvent(calendarInfo.id)
                                    }
                                }
                            }
                            updateUIByState(this.getButtonState())
                            setLastState(this.getButtonState())
                            PictorialLog.logInfo(tag, "[onClick] lastState: ${getLastState()}, curState: ${getButtonState()}")
                        }
                    }
                    //判断是否需要取消预约对话框
                    if (reserveFunction.isEnabled) {
                        // When enabled, the attempt is reported first. Confirming runs
                        // unreserveCall and reports YES. Dismissing reports NO and leaves both
                        // states reserved.
                        reserveFunction.onStateChange(
                            changeState = SelraTorButtonChangeState.RESERVED_TO_TRY_CANCEL,
                            fromClick = true
                        )
                        unreserveRequest?.showCancelReserveDialog(
                            StatDialogCallbacks(
                                CancelReserveStat.StatData(
                                    showFrom = CancelReserveStat.SHOW_FROM_OTHER,
                                    info = pictorialData,
                                    appName = reserveFunction.appName,
                                    apkName = reserveFunction.pkgName,
                                    reserveType = reserveType,
                                    adClass = displayMode,
                                    operationId = reserveFunction.operation.operationId
                                ),
                                {
                                    unreserveCall()
                                    reserveFunction.onStateChange(
                                        changeState = SelraTorButtonChangeState.RESERVED_TRY_CANCEL_TO_YES,
                                        fromClick = true
                                    )
                                },
                                {
                                    reserveFunction.onStateChange(
                                        changeState = SelraTorButtonChangeState.RESERVED_TRY_CANCEL_TO_NO,
                                        fromClick = true
                                    )
                                }
                            ),
                            null
                        )
                    } else {
                        // When not enabled, the dialog is skipped, the cancel call is made
                        // directly and a plain reserved-to-unreserved change is reported.
                        unreserveCall()
                        reserveFunction.onStateChange(
                            changeState = SelraTorButtonChangeState.RESERVED_TO_UNRESERVED,
                            fromClick = true
                        )
                    }
                }
            }
            // The state stays jump. The same sequence id goes to jump and to the state report,
            // which links the two.
            RESERVE_JUMP -> {
                setCurState(RESERVE_JUMP)
                reserveFunction.jump(sequenceId)
                reserveFunction.onStateChange(
                    changeState = SelraTorButtonChangeState.RESERVE_JUMP_TO_RESERVE_JUMP,
                    fromClick = true,
                    clickTaskId = sequenceId
                )
                PictorialLog.logInfo(tag, "[onClick] lastState: ${getLastState()}, curState: ${getButtonState()}")
                setLastState(this.getButtonState())
            }
            else -> {}
        }
        // Reached only by branches that did not return, including the reserve and unreserve paths
        // whose callbacks may still be pending. For operation pull scenes it marks the group's
        // conversion as finished.
        pictorialData?.run {
            if (group?.isOperationPullScene == true) {
                val helper =
                    ServiceLocator.get(IPictorialDataInterface::class.java)
                helper?.setConvertFinished(groupId)
            }
        }
    }

    /**
     * The order matters: lastState is seeded, then copied into curState, and both must be set
     * before the listener is registered and the first draw reads getButtonState.
     */
    override fun onBind() {
        super.onBind()
        //数据初始化
        setLastState(reserveFunction.initButtonState)
        setCurState(getLastState())
        //设置预约监听
        reserveService?.registerStatusListener(
            this, reserveFunction.reserveData
        )
        updateUIByState(this.getButtonState(), true)
        // Only this one panel-list form replaces the ranges with a single white pair after the
        // initial draw.
        if (form == "detail_bottom_panel_list") {
            rangesLiveData.postValue(
                listOf(Pair(1, context.getColor(R.color.white)))
            )
        }
    }

    /**
     * Always reports false, whatever the state.
     */
    override fun isAvailable(): Boolean {
        return false
    }

    override fun onUnbind() {
        // Stops onStatusChanged calls after unbind. The states and the dialog are kept, and the
        // next onBind seeds the states again.
        reserveService?.unregisterListener(this)
    }

    override fun onShow() {
        // Only delegates to the base class and adds nothing of its own.
        super.onShow()
    }

    override fun onHide() {
        // Only delegates to the base class, like onShow, and changes no state here.
        super.onHide()
    }

}
