/*
 * Reservation-button state for one ReserveData item. Requests go to the ReserveController picked
 * by ReserveType, and status updates come back as button states in LiveData. The controller pushes
 * status changes to this listener, and only events for the same ReserveData change the button.
 * sendReserve attaches the cancel-dialog callbacks to the dialog params, then hands everything to
 * the controller. The listener is removed when the lifecycle owner is destroyed.
 */
package app.reserve.viewmodel

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.bean.SelraTorButtonState
import com.heytap.pictorial.reserve._api.IReserveRepoService
import com.heytap.pictorial.reserve._pojo.ReserveStatus
import com.heytap.pictorial.reserve._pojo.ReserveType
import app.reserve.data.ReserveData
import app.reserve.data.ReserveDialogParams
import reserve.ReserveController
import reserve.ReserveController2
import reserve.ReserveStatusListener

class OperationReserveViewModel(
    private val reserveType: ReserveType,
    private val reserveData: ReserveData,
    private val reserveContext: ReserveDialogParams
) : ReserveStatusListener, ReserveController2 {
    /**
     * The hashCode suffix tells log lines of separate instances apart.
     */
    private val tag = "OperationReserveViewModel_" + hashCode()
    private val stateLiveData: MutableLiveData<SelraTorButtonState> = MutableLiveData()

    private val reserveRepoService: IReserveRepoService =
        ReadyGate.awaitInstance().getService(IReserveRepoService::class.java)

    /**
     * May be null for a type with no controller. All calls then do nothing, and getReserveStatus
     * returns the given default.
     */
    private val reserveService: ReserveController? =
        reserveRepoService.getSpecificReserveService(reserveType)

    init {
        PictorialLog.logInfo(tag, "[init] reserveData: $reserveData, reserveType: $reserveType")
        // Registered here and removed only on ON_DESTROY. Without a lifecycle owner it stays
        // registered.
        reserveService?.registerStatusListener(this)
        // The anonymous observer refers to the view model with this@OperationReserveViewModel,
        // because a plain this would be the observer itself.
        reserveContext.lifecycleOwner?.lifecycle?.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun onDestroy(owner: LifecycleOwner?) {
                reserveService?.unregisterListener(this@OperationReserveViewModel)
            }
        })
    }

    /**
     * 用初始预约状态更新按钮状态
     */
    override fun initStatus(initialStatus: ReserveStatus) {
        updateButtonState(initialStatus)
    }

    /**
     * 最终预约操作由 reserveService 完成
     */
    override fun sendReserve(
        sceneId: String,
        targetStatus: ReserveStatus,
        successCallback: (() -> Unit)?,
        failureCallback: ((String) -> Unit?)?,
        cancelReserveYesCallback: (() -> Unit)?,
        cancelReserveNoCallback: (() -> Unit)?,
        reserveTaskId: String?,
        oppoVideo: Boolean
    ) {
        PictorialLog.logInfo(tag, "[sendReserve] targetStatus: $targetStatus")
        // The yes/no callbacks are stored on the cancel intent before the request, so a cancel
        // confirmation can call them. Both are skipped when cancelReserveIntent is null.
        reserveContext.cancelReserveIntent?.yesCallBack = cancelReserveYesCallback
        reserveContext.cancelReserveIntent?.noCallBack = cancelReserveNoCallback

        // The failure callback returns Unit?, so it is wrapped in a lambda that returns Unit to
        // fit the controller's parameter.
        reserveService?.requestReserve(
            sceneId,
            targetStatus,
            reserveData,
            reserveContext,
            successCallback,
            failureCallback?.let { cb -> { msg: String -> cb(msg); Unit } },
            reserveTaskId,
            oppoVideo
        )
    }

    override fun onStatusChanged(status: ReserveStatus, reserveData: ReserveData) {
        PictorialLog.logDebug(
            tag,
            "[onReserveStatusChange] reserveData: $reserveData, " +
                    "status:$status, this: (${this.reserveData})"
        )
        // The controller sends events for every item. Items that are not equal to this one's data
        // leave the button unchanged.
        if (reserveData != this.reserveData) {
            return
        }
        updateButtonState(status)
    }

    /**
     * Asks the controller for the current status and falls back to defaultStatus when there is no
     * controller or it returns null.
     */
    override fun getReserveStatus(reserveData: ReserveData, defaultStatus: ReserveStatus) =
        reserveService?.getReserveStatus(reserveData, defaultStatus) ?: defaultStatus

    override fun getButtonState(): MutableLiveData<SelraTorButtonState> {
        return stateLiveData
    }

    override fun getReserveType(): ReserveType {
        return reserveType
    }

    /**
     * postValue allows calls from any thread. Several posts before the main thread runs deliver
     * only the latest state.
     */
    private fun updateButtonState(status: ReserveStatus) {
        when (status) {
            ReserveStatus.RESERVED -> getButtonState().postValue(SelraTorButtonState.RESERVE_RESERVED)
            ReserveStatus.UNRESERVED -> getButtonState().postValue(SelraTorButtonState.RESERVE_UNRESERVED)
            // A removed game reservation shows the same unreserved button as UNRESERVED.
            ReserveStatus.GAME_RESERVE_REMOVED -> getButtonState().postValue(SelraTorButtonState.RESERVE_UNRESERVED)

            ReserveStatus.UNFOLLOW_VIDEO -> getButtonState().postValue(SelraTorButtonState.RESERVE_UNFOLLOW_VIDEO)
            ReserveStatus.FOLLOW_VIDEO -> getButtonState().postValue(SelraTorButtonState.RESERVE_FOLLOWED_VIDEO)
            // Any status not listed above makes the button INVALID.
            ReserveStatus.LEARN_MORE -> getButtonState().postValue(SelraTorButtonState.RESERVE_JUMP)
            else -> getButtonState().postValue(SelraTorButtonState.INVALID)
        }
    }
}
