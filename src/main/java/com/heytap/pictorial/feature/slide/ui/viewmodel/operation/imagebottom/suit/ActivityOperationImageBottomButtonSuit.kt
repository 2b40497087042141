/*
 * Drives an image bottom button for an activity reservation operation by pairing an
 * ImageBottomButtonLayout with a reservation view model obtained from IImageOperationService.
 * attachLayout stores the layout, then creates that view model on first use, observes its button
 * state and initializes it. Each state change sets the button's text and colors. A click turns the
 * current state into a target ReserveStatus, sends it to the view model and reports a statistics
 * event; page selection reports an exposure.
 */
package com.heytap.pictorial.feature.slide.ui.viewmodel.operation.imagebottom.suit

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.bean.SelraTorButtonState
import com.heytap.pictorial.common_ui.view.imagebottombutton.ImageBottomButtonLayout
import com.heytap.pictorial.core.bean.AppDeveloperInfo
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.feature.slide.ui.viewmodel.operation.OperationViewCallback.ExtraShowInfo
import com.heytap.pictorial.feature.slide.ui.viewmodel.operation.imagebottom.ImageBottomButtonManager
import com.heytap.pictorial.operation._api.IImageOperationService
import com.heytap.pictorial.operation._pojo.ActivityOperationBean
import com.heytap.pictorial.operation._pojo.OperationViewModelCommonData
import com.heytap.pictorial.reserve._pojo.ReserveStatus
import com.heytap.pictorial.slide.R
import com.heytap.pictorial.slide.ui.view.adentry.reservation.ReservationStatReporter
import com.heytap.pictorial.stats.DelayOpenFromForStat
import com.heytap.pictorial.stats.units.category10001.ClickSceneSeq
import com.heytap.pictorial.utils.StatKeyConstants
import app.pictorial.reserve.ReserveButtonPresenter

class ActivityOperationImageBottomButtonSuit(
    override val context: Context,
    private val caseType: Int,
    private val lifecycleOwner: LifecycleOwner?,
    override var data: BasePictorialData,
    private val operation: ActivityOperationBean,
    private val serviceKey: String?
) : ImageBottomButtonManager.BottomButtonSuit {
    private var developerInfo: AppDeveloperInfo? = null
    /**
     * The hash code in the tag keeps log lines from separate suit instances apart.
     */
    private val logTag = "ActivityOperationImageBottomButtonSuit_${hashCode()}"
    /**
     * Read once at construction and returned as tagKey.
     */
    private val defaultImageUrl: String? = operation.operationInfo.bottomButtonImageUrl

    /**
     * Resolved when the suit is constructed, unlike the view model below, which is created on
     * first use.
     */
    private val imageOperationService: IImageOperationService =
        ReadyGate.awaitInstance().navigation(IImageOperationService::class.java)
    /**
     * Created once, on first access, with the context, lifecycle owner and data held at that
     * moment; later onDataChanged calls replace only this suit's field. The cast throws
     * ClassCastException if the service returns any other presenter type.
     */
    private val viewModel by lazy {
        imageOperationService.getOperationViewModel(
            operation,
            OperationViewModelCommonData().apply {
                context = this@ActivityOperationImageBottomButtonSuit.context
                lifecycleOwner = this@ActivityOperationImageBottomButtonSuit.lifecycleOwner
                sceneId = StatKeyConstants.getReportCode226()
                data = this@ActivityOperationImageBottomButtonSuit.data
                adStyle = 2
                case = caseType
                delayOpenFromForStat = DelayOpenFromForStat.DELAY_OPEN_FROM_BOTTOM_BAR
                // buttonLayout is read only when the lazy viewModel is first touched, so the view
                // model must not be accessed before attachLayout assigns the layout, or the snack
                // bar view is set to null.
                snackBarView = buttonLayout
            }
        ) as ReserveButtonPresenter
    }

    private var taskId: String? = null
    private var buttonLayout: ImageBottomButtonLayout? = null

    /**
     * Does nothing until attachLayout has set buttonLayout, so the lazy view model is first
     * created here with the layout already assigned.
     */
    private fun refreshCancelButton() {
        buttonLayout?.let {
            it.setCancelButtonVisible(false)
            applyButtonState(viewModel.state)
        }
    }

    private fun reportReserveShow() {
        // Reports the first element of the view model's link info pair together with the state
        // current at selection time.
        ReservationStatReporter.reportActivityReservationShow(
            caseType,
            operation,
            data,
            viewModel.linkInfo.first,
            viewModel.state,
        )
    }

    private fun applyButtonState(state: SelraTorButtonState) {
        when (state) {
            // Uses the operation's configured copy unless it is null or empty; for example, a null
            // config shows the reserve_now string.
            SelraTorButtonState.RESERVE_UNRESERVED -> {
                buttonLayout?.text =
                    if (operation.operationInfo.buttonCopyWritingConfig.isNullOrEmpty()) context.getString(R.string.reserve_now) else operation.operationInfo.buttonCopyWritingConfig
                buttonLayout?.textColor = context.getColor(R.color.reserved_now)
            }

            SelraTorButtonState.RESERVE_RESERVED -> {
                buttonLayout?.text = context.getString(R.string.has_reserved)
                buttonLayout?.textColor = context.getColor(R.color.has_reserved)
            }

            SelraTorButtonState.RESERVE_JUMP -> {
                buttonLayout?.text = context.getString(R.string.try_now)
                buttonLayout?.textColor = context.getColor(R.color.reserved_now)
            }

            else -> {}
        }
        // Runs for every state, including the ignored ones, and after the per-state color is set.
        buttonLayout?.setTextColorString(operation.operationInfo.textColor)
    }

    private fun observeButtonState() {
        // Without a lifecycle owner nothing is observed, so the button only shows the state
        // applied in refreshCancelButton.
        lifecycleOwner?.run {
            // Because the LiveData observer is bound to the owner, it stops receiving updates when
            // that lifecycle is destroyed.
            viewModel.buttonStateLiveData.observe(this) { state ->
                PictorialLog.logDebug(logTag, "[buttonObserveLiveData] state: $state")
                applyButtonState(state)
            }
        }
    }

    override fun onButtonClick() {
        val state = viewModel.state
        // One sequence id per click, shared by sendReserve and the reserve_start report so the two
        // can be matched.
        val reservationTaskId = ClickSceneSeq.createSequenceId()
        // A var, because the showLearn flag below may replace the value chosen from the state.
        var targetStatus: ReserveStatus
        when (state) {
            SelraTorButtonState.RESERVE_UNRESERVED -> {
                targetStatus = ReserveStatus.RESERVED
            }

            SelraTorButtonState.RESERVE_RESERVED -> {
                targetStatus = ReserveStatus.UNRESERVED
            }

            SelraTorButtonState.RESERVE_JUMP -> {
                targetStatus = ReserveStatus.LEARN_MORE
            }

            else -> {
                // An unrecognized state sends nothing and reports nothing.
                return
            }
        }
        // The "learn more" flag of the operation overrides the state-derived target
        if (operation.getShowLearn()) {
            // Example: a RESERVE_RESERVED button with showLearn set sends LEARN_MORE instead of
            // UNRESERVED and reports "jump".
            targetStatus = ReserveStatus.LEARN_MORE
        }
        PictorialLog.logDebug(logTag,
            "[mainButtonClickListener] targetStatus: $targetStatus, showLearn: ${operation.getShowLearn()}")
        viewModel.sendReserve(
            StatKeyConstants.getReportCode226(),
            targetStatus,
            cancelReserveYesCallback = {
                ReservationStatReporter.reportEventReservationDownloadClick(
                    caseType,
                    operation,
                    data,
                    "real_reserve_cancel"
                )
            },
            cancelReserveNoCallback = {
                ReservationStatReporter.reportEventReservationDownloadClick(
                    caseType,
                    operation,
                    data,
                    "no_reserve_cancel"
                )
            },
            reserveTaskId = reservationTaskId
        )

        // Reports what was requested, right after the request is handed to the view model, not its
        // result; only reserve_start carries the task id.
        when (targetStatus) {
            ReserveStatus.RESERVED -> {
                ReservationStatReporter.reportReservationEvent(caseType,
                    operation,
                    data,
                    "reserve_start",
                    reserveTaskId = reservationTaskId)
            }

            ReserveStatus.UNRESERVED -> {
                ReservationStatReporter.reportReservationEvent(caseType, operation, data, "try_reserve_cancel")
            }

            ReserveStatus.LEARN_MORE -> {
                ReservationStatReporter.reportReservationEvent(caseType, operation, data, "jump")
            }

            else -> {}
        }
    }

    override fun attachLayout(view: ImageBottomButtonLayout) {
        buttonLayout = view
        // Assigning buttonLayout before this call matters because this is where the lazy view
        // model is first created.
        refreshCancelButton()
        // A second attachLayout call adds another observer and calls init again.
        observeButtonState()
        viewModel.init()
    }

    override val tagKey: String? get() = defaultImageUrl

    override val appDeveloperInfo: AppDeveloperInfo? get() = developerInfo

    fun setTaskId(taskId: String?) {
        this.taskId = taskId
    }

    /**
     * Both arguments are ignored; the report uses this suit's current data.
     */
    override fun onPageSelected(data: BasePictorialData, extraInfo: ExtraShowInfo) {
        reportReserveShow()
    }

    fun getServiceKey(): String? = serviceKey

    /**
     * Follows the data last passed to onDataChanged.
     */
    override val currentGroupId: String? get() = data.groupId

    /**
     * The bottom button now shows for this picture of the group.
     */
    override fun onDataChanged(data: BasePictorialData) {
        this.data = data
    }

    override fun onGroupVisible(currentGroupId: String?) {
    }

    /**
     * An activity reservation has no download to cancel: the cancel button stays hidden.
     */
    override fun onCancelClick() {
        buttonLayout?.setCancelButtonVisible(false)
    }

    override fun onViewRecycled() {
    }

}
