/*
 * Adapts a game operation card to the shared reservation flow by wrapping a view model from
 * IReserveViewModelService and adding gift, coupon and toast feedback on top. The request data and
 * dialog parameters are built once at construction from the operation and the optional common
 * data. Property initializers run in declaration order, so each field must follow the fields it
 * reads. sendReserve forwards to the inner view model but wraps the caller's success callback with
 * reserve or unreserve feedback. Gift results from GameGiftController arrive through giftCallback
 * and surface on countLiveData.
 */
package com.heytap.pictorial.operation.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelStoreOwner
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.BaseActivity
import com.heytap.pictorial.common_ui.PictorialActivityManager
import com.heytap.pictorial.common_ui.bean.SelraTorButtonState
import com.heytap.pictorial.common_ui.utils.GiftCouponSnackBar
import com.heytap.pictorial.common_ui.utils.SystemToast
import com.heytap.pictorial.operation.R
import com.heytap.pictorial.operation._pojo.GameOperationBean
import com.heytap.pictorial.operation._pojo.GiftBean
import com.heytap.pictorial.operation._pojo.OperationViewModelCommonData
import com.heytap.pictorial.operation.gift.GameGiftController
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.reserve._api.IReserveViewModelService
import com.heytap.pictorial.reserve._pojo.ReserveStatus
import com.heytap.pictorial.reserve._pojo.ReserveType
import com.heytap.pictorial.utils.CalendarUtils
import app.pictorial.reserve.ReserveSendViewModel
import app.reserve.data.GameReserveData
import app.reserve.data.ReserveDialogParams
import reserve.CancelReserveStat
import reserve.StatDialogCallbacks

class GameOperationReserveViewModel(
    operation: GameOperationBean,
    commonData: OperationViewModelCommonData?
) : BaseGameOperationViewModel(operation, commonData), ReserveSendViewModel {

    /**
     * Invoked from giftCallback for any gift status other than 1 or 2; while it is null, those
     * statuses are dropped without effect.
     */
    var resetCallback: (() -> Unit)? = null

    /**
     * Including hashCode() makes the tag differ per instance, so log lines from several cards can
     * be told apart.
     */
    private val tag = "GameOperationReserveViewModel_${hashCode()}"

    private val reserveService =
        ReadyGate.awaitInstance().getService(IReserveViewModelService::class.java)

    /**
     * Starts at -1 and only ever changes to 1, via giftCallback; postValue lets that callback run
     * off the main thread.
     */
    private val statusLiveData = MutableLiveData(-1)

    // 1 publishes the status, 2 reports a repeated reservation, anything else triggers the reset callback
    private val giftCallback: (Int) -> Unit = { status ->
        when (status) {
            1 -> {
                statusLiveData.postValue(status)
            }

            2 -> {
                SystemToast.showToast(
                    PictorialActivityManager.getInstance().topActivity, R.string.gift_repeat_reserve
                )
            }

            else -> {
                resetCallback?.invoke()
            }
        }
    }

    /**
     * Declared after giftCallback because initializers run in order; if it were placed earlier,
     * the lambda passed to init would still be null.
     */
    private val giftController = GameGiftController(commonData?.context).apply {
        init(
            operation.gameInfo.giftId,
            operation.groupId,
            giftCallback,
            operation.gameInfo.appId,
            commonData?.sceneId,
            operation.gameInfo.appName
        )
    }

    /**
     * trackId and trackContent are looked up by the current scene id; a missing map or a missing
     * entry leaves them null.
     */
    private val reserveRequest = GameReserveData(
        appId = operation.appId,
        pkgName = operation.appPkg,
        sceneId = commonData?.sceneId,
        trackId = operation.gameInfo.trackIds?.get(commonData?.sceneId),
        trackContent = operation.gameInfo.trackContent?.get(commonData?.sceneId),
        dpUrl = operation.gameInfo.dpUrl,
        appName = operation.appName
    )

    /**
     * Must come after reserveRequest, which it reads during initialization; getReserveStatus later
     * passes that same request back to it.
     */
    private val reserveViewModel = reserveService.createReserveViewModel(
        reserveRequest,
        buildReserveParams()
    )

    /**
     * The calendar permission request is checked first, independent of the branch below. Then at
     * most one of gift lookup, coupon snackbar or hint toast follows, in that priority. A null
     * context skips all feedback.
     */
    private val reserveSuccessCallback: () -> Unit = {
        val context = commonData?.context
        if (context is BaseActivity && CalendarUtils.shouldRequestCalendarPermission()) {
            context.permissionHelper.requestCalendarPermissions()
        }
        when {
            context == null -> {
            }

            GameGiftController.isGiftValid(operation.groupId, operation.gameInfo.giftId) -> {
                giftController.requestGiftInfoForGame()
            }

            // The coupon snackbar needs a host view, so nothing is shown when snackBarView is
            // null.
            operation.gameInfo.hasCoupon -> {
                commonData?.snackBarView?.let {
                    GiftCouponSnackBar.showGiftCouponSnackBar(context, it)
                }
            }

            else -> {
                SystemToast.showTextToast(context, context.getString(R.string.reserve_hint))
            }
        }
    }

    private val unreserveSuccessCallback: () -> Unit = {
        SystemToast.showToast(commonData?.context, R.string.cancel_reservation)
    }

    private fun buildReserveParams() = ReserveDialogParams(
        context = commonData?.context,
        viewModelStoreOwner = (commonData?.context as? ViewModelStoreOwner) ?: (commonData?.lifecycleOwner as? ViewModelStoreOwner),
        lifecycleOwner = commonData?.lifecycleOwner,
        cancelReserveIntent = StatDialogCallbacks(
            CancelReserveStat.StatData(
                showFrom = commonData?.showFromForCancelReserveDialog ?: -1,
                info = commonData?.data,
                appName = operation.appName,
                apkName = operation.appPkg,
                reserveType = ReserveType.GAME,
                operationId = operation.dataId
            )
        )
    )

    /**
     * The caller's callback runs before the built-in feedback. For any target status other than
     * RESERVED or UNRESERVED, only the caller's callback runs.
     */
    private fun createResetSuccessCallback(
        targetStatus: ReserveStatus,
        successCallback: (() -> Unit)?
    ): () -> Unit = {
        successCallback?.invoke()
        if (targetStatus == ReserveStatus.RESERVED) {
            reserveSuccessCallback.invoke()
        }
        if (targetStatus == ReserveStatus.UNRESERVED) {
            unreserveSuccessCallback.invoke()
        }
    }

    /**
     * Enabled only when the gift id is valid for this group, the same check that routes a reserve
     * success to the gift lookup.
     */
    override fun isEnabled() = GameGiftController.isGiftValid(operation.groupId, operation.gameInfo.giftId)

    fun getReserveStatus(): ReserveStatus {
        // a status of 0 means the game is not reserved
        val statusBackup = if (operation.status == 0)
            ReserveStatus.UNRESERVED
        else
            ReserveStatus.RESERVED
        // statusBackup is passed along with the request. For example, operation.status 3 maps to
        // RESERVED, while 0 maps to UNRESERVED.
        return reserveViewModel.getReserveStatus(reserveRequest, statusBackup)
    }

    override val countLiveData get() = statusLiveData

    fun getTag(): String = tag

    override val buttonStateLiveData: LiveData<SelraTorButtonState> get() = reserveViewModel.getButtonState()

    override fun sendReserve(
        sceneId: String,
        targetStatus: ReserveStatus,
        successCallback: (() -> Unit)?,
        failureCallback: ((String) -> Unit)?,
        cancelReserveYesCallback: (() -> Unit)?,
        cancelReserveNoCallback: (() -> Unit)?,
        reserveTaskId: String?
    ) {
        // Only successCallback is wrapped; the failure and cancel-dialog callbacks go straight
        // through.
        reserveViewModel.sendReserve(
            sceneId = sceneId,
            targetStatus = targetStatus,
            successCallback = createResetSuccessCallback(targetStatus, successCallback),
            failureCallback = failureCallback,
            cancelReserveYesCallback = cancelReserveYesCallback,
            cancelReserveNoCallback = cancelReserveNoCallback,
            reserveTaskId = reserveTaskId
        )
    }

    /**
     * Recomputed on every read through getReserveStatus. Any status outside the three mapped ones
     * is logged and yields INVALID.
     */
    override val state: SelraTorButtonState get() {
        val reserveStatus = getReserveStatus()
        return when (reserveStatus) {
            ReserveStatus.RESERVED -> {
                SelraTorButtonState.RESERVE_RESERVED
            }

            ReserveStatus.UNRESERVED -> {
                SelraTorButtonState.RESERVE_UNRESERVED
            }

            ReserveStatus.GAME_RESERVE_REMOVED -> {
                SelraTorButtonState.RESERVE_REMOVED
            }

            else -> {
                PictorialLog.logError(getTag(), "[getState] unexpected status: $reserveStatus")
                SelraTorButtonState.INVALID
            }
        }
    }

    override fun init() {
        // Seeds the inner view model with the status from getReserveStatus, which itself queries
        // the inner view model using the operation's status as the backup.
        reserveViewModel.initStatus(getReserveStatus())
    }

    /**
     * Returns whatever giftBean the controller holds at the moment of the read, null included, and
     * logs it.
     */
    override val gift: GiftBean? get() {
        val gift = giftController.giftBean
        PictorialLog.logDebug(getTag(), "[getGameExchangeInfo] gift: $gift")
        return gift
    }
}
