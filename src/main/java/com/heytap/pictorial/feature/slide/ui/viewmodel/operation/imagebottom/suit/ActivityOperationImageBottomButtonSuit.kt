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
) : ImageBottomButtonManager.ButtonHost {
    private var developerInfo: AppDeveloperInfo? = null
    /**
     * The hash code keeps log lines from different instances apart.
     */
    private val logTag = "ActivityOperationImageBottomButtonSuit_${hashCode()}"
    private val defaultImageUrl: String? = operation.getOperationInfo().getBottomButtonImageUrl()

    private val imageOperationService: IImageOperationService =
        ReadyGate.awaitInstance().navigation(IImageOperationService::class.java)
    private val viewModel by lazy {
        imageOperationService.getOperationViewModel(
            operation,
            OperationViewModelCommonData().apply {
                setContext(this@ActivityOperationImageBottomButtonSuit.context)
                setLifecycleOwner(this@ActivityOperationImageBottomButtonSuit.lifecycleOwner)
                setSceneId(StatKeyConstants.getReportCode226())
                setData(this@ActivityOperationImageBottomButtonSuit.data)
                setAdStyle(2)
                setCase(caseType)
                setDelayOpenFromForStat(DelayOpenFromForStat.DELAY_OPEN_FROM_BOTTOM_BAR)
                // buttonLayout is read only when the lazy viewModel is first touched, so the view
                // model must not be accessed before onBindView assigns the layout, or the snack
                // bar view is set to null.
                setSnackBarView(buttonLayout)
            }
        ) as ReserveButtonPresenter
    }

    private var taskId: String? = null
    private var buttonLayout: ImageBottomButtonLayout? = null

    /**
     * Does nothing until a layout is bound; otherwise hides the cancel button and shows the
     * current state without waiting for the first LiveData emission.
     */
    private fun refreshCancelButton() {
        buttonLayout?.let {
            it.setCancelButtonVisible(false)
            applyButtonState(viewModel.getState())
        }
    }

    private fun reportReserveShow() {
        ReservationStatReporter.reportActivityReservationShow(
            caseType,
            operation,
            data,
            viewModel.linkInfo.first,
            viewModel.getState(),
        )
    }

    /**
     * Maps the view-model state to text and colour; states without a branch leave the current text
     * and colour unchanged.
     */
    private fun applyButtonState(state: SelraTorButtonState) {
        when (state) {
            SelraTorButtonState.RESERVE_UNRESERVED -> {
                // A null or empty copywriting config falls back to the built-in "reserve now"
                // text.
                buttonLayout?.setText(
                    if (operation.getOperationInfo().getButtonCopyWritingConfig().isNullOrEmpty()) context.getString(R.string.reserve_now) else operation.getOperationInfo().getButtonCopyWritingConfig())
                buttonLayout?.setTextColor(context.getColor(R.color.reserved_now))
            }

            SelraTorButtonState.RESERVE_RESERVED -> {
                buttonLayout?.setText(context.getString(R.string.has_reserved))
                buttonLayout?.setTextColor(context.getColor(R.color.has_reserved))
            }

            SelraTorButtonState.RESERVE_JUMP -> {
                buttonLayout?.setText(context.getString(R.string.try_now))
                buttonLayout?.setTextColor(context.getColor(R.color.reserved_now))
            }

            else -> {}
        }
        // Applied after every branch, including unknown states, so the operation's text colour
        // string takes precedence over the per-state colour resources.
        buttonLayout?.setTextColorString(operation.getOperationInfo().getTextColor())
    }

    private fun observeButtonState() {
        lifecycleOwner?.run {
            viewModel.buttonStateLiveData.observe(this) { state ->
                PictorialLog.logDebug(logTag, "[buttonObserveLiveData] state: $state")
                applyButtonState(state)
            }
        }
    }

    override fun onBtnClick() {
        val state = viewModel.getState()
        // The same sequence id goes to sendReserve and to the "reserve_start" event so the two can
        // be matched; the cancel and jump events do not carry it.
        val reservationTaskId = ClickSceneSeq.createSequenceId()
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
                // States other than the three reserve states send no request and report no click
                // event.
                return
            }
        }
        // The "learn more" flag of the operation overrides the state-derived target
        if (operation.getShowLearn()) {
            targetStatus = ReserveStatus.LEARN_MORE
        }
        PictorialLog.logDebug(logTag,
            "[mainButtonClickListener] targetStatus: $targetStatus, showLearn: ${operation.getShowLearn()}")
        viewModel.sendReserve(
            StatKeyConstants.getReportCode226(),
            targetStatus,
            onCancelReserveAnimationStart = {
                ReservationStatReporter.reportReservationEvent(
                    caseType,
                    operation,
                    data,
                    "real_reserve_cancel"
                )
            },
            onCancelReserveAnimationCanceled = {
                ReservationStatReporter.reportReservationEvent(
                    caseType,
                    operation,
                    data,
                    "no_reserve_cancel"
                )
            },
            reservationTaskId = reservationTaskId
        )

        // Reported right after sendReserve is called, not after it completes, so these events
        // record the attempt rather than its result.
        when (targetStatus) {
            ReserveStatus.RESERVED -> {
                ReservationStatReporter.reportReservationEvent(caseType,
                    operation,
                    data,
                    "reserve_start",
                    reservationTaskId = reservationTaskId)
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

    override fun onBindView(view: ImageBottomButtonLayout) {
        buttonLayout = view
        // Runs before viewModel.init(); this first access creates the view model, so buttonLayout
        // is already set when it captures the snack bar view.
        refreshCancelButton()
        // Observing is skipped when lifecycleOwner is null; the button then shows only the state
        // applied in refreshCancelButton and is not updated afterwards.
        observeButtonState()
        viewModel.init()
    }

    override fun getImageUrl(): String? = defaultImageUrl

    override fun getAppDeveloperInfo(): AppDeveloperInfo? = developerInfo

    override fun setTaskId(taskId: String?) {
        this.taskId = taskId
    }

    override fun onShow(data: BasePictorialData, extraInfo: ExtraShowInfo) {
        // Reports only the reservation show event; the data and extraInfo arguments are not used.
        reportReserveShow()
    }

    override fun getServiceKey(): String? = serviceKey

    override fun onViewRecycled() {
    }

}
