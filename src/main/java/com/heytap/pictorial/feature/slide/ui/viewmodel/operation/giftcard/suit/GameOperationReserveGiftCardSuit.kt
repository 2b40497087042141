/*
 * Runs a game-reservation gift card. It binds a GameGiftCardLayout, keeps the card's button label
 * in step with a reserve view model, sends reserve or cancel requests when the small button is
 * tapped, and reports show, close and click stats through DownloadStatReporter2. The view model is
 * built lazily on first access and captures whatever cardLayout and data hold at that moment.
 * Binding the card before any other call that reads viewModel therefore gives it a snackbar view.
 * The data field, replaced by prepareData, feeds every stat, and onForeground decides whether an
 * exposure is reported.
 */
package com.heytap.pictorial.feature.slide.ui.viewmodel.operation.giftcard.suit

import android.content.Context
import android.view.View
import androidx.lifecycle.LifecycleOwner
import app.pictorial.reserve.ReserveSendViewModel
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.bean.SelraTorButtonState
import com.heytap.pictorial.common_ui.bean.SelraTorButtonState.RESERVE_REMOVED
import com.heytap.pictorial.common_ui.bean.SelraTorButtonState.RESERVE_RESERVED
import com.heytap.pictorial.common_ui.bean.SelraTorButtonState.RESERVE_UNRESERVED
import com.heytap.pictorial.common_ui.utils.SnackBarUtils
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.feature.slide.stat.DownloadStatReporter2
import com.heytap.pictorial.feature.slide.ui.viewmodel.operation.giftcard.GiftCardLayoutManager
import com.heytap.pictorial.feature.slide.ui.widget.titlebox.GameGiftCardLayout
import com.heytap.pictorial.operation._api.IImageOperationService
import com.heytap.pictorial.operation._pojo.GameOperationBean
import com.heytap.pictorial.operation._pojo.OperationViewModelCommonData
import com.heytap.pictorial.reserve._pojo.ReserveStatus
import com.heytap.pictorial.slide.R
import com.heytap.pictorial.stats.DelayOpenFromForStat
import com.heytap.pictorial.stats.units.category10001.ClickSceneSeq
import com.heytap.pictorial.stats.units.category10003.DownloadConfirmBaseUnit
import com.heytap.pictorial.stats.units.category10003.baseUnit.DownloadShowClickBaseUnit
import com.heytap.pictorial.utils.ReserveTracker
import com.heytap.pictorial.utils.StatKeyConstants
import reserve.CancelReserveStat

class GameOperationReserveGiftCardSuit(
    override val context: Context,
    private val caseType: Int,
    private val lifecycleOwner: LifecycleOwner?,
    data: BasePictorialData?,
    private val operation: GameOperationBean,
    private val serviceKey: String,
    private val sceneId: String
) : GiftCardLayoutManager.CardSuit {

    /**
     * The hash code keeps log lines from several cards on screen apart.
     */
    private val logTag = "GameOperationReserveGiftCardSuit_${this.hashCode()}"

    override val icon = operation.entryIcon
    override val giftId: Long? = operation.gameInfo.giftId
    /**
     * Readable from outside but set only here and in prepareData. buildStatData reads the current
     * value on every report.
     */
    override var data = data
        private set
    /**
     * Null until bindCardView runs. Every UI write goes through ?. so earlier calls leave the card
     * untouched.
     */
    private var cardLayout: GameGiftCardLayout? = null

    private var onForeground = false

    /**
     * The cast throws at construction if the service found is not an IImageOperationService.
     */
    private val operationService =
        ReadyGate.awaitInstance().navigation(IImageOperationService::class.java) as IImageOperationService
    /**
     * Built on first access and cast to ReserveSendViewModel, which throws if the service returns
     * another type. The apply block copies references as they stand at that moment, so a later
     * prepareData or bindCardView does not reach this common data.
     */
    private val viewModel by lazy {
        operationService.getOperationViewModel(
            operation,
            OperationViewModelCommonData().apply {
                this.context = this@GameOperationReserveGiftCardSuit.context
                this.lifecycleOwner = this@GameOperationReserveGiftCardSuit.lifecycleOwner
                // The view model gets the fixed report code as its scene, while buildStatData
                // reports the constructor's sceneId.
                this.sceneId = StatKeyConstants.getReportCode206()
                this.data = this@GameOperationReserveGiftCardSuit.data
                adStyle = 1
                case = caseType
                delayOpenFromForStat = DelayOpenFromForStat.DELAY_OPEN_FROM_TITLE_BOX
                showFromForDownloadConfirm = DownloadConfirmBaseUnit.SHOW_FROM_TITLE_BOX
                showFromForCancelReserveDialog = CancelReserveStat.SHOW_FROM_FEED
                // Null if viewModel is first touched before bindCardView, for example by an
                // exposure report while in the foreground.
                snackBarView = cardLayout
            }) as ReserveSendViewModel
    }

    /**
     * Only changes what later stats report. The already built view model keeps its first data.
     */
    override fun prepareData(data: BasePictorialData?) {
        this.data = data
    }

    /**
     * Reports exposure only when setForeground(true) came first.
     */
    override fun onDataShown(data: BasePictorialData) {
        PictorialLog.logDebug(logTag, "[onPageSelected] data: ${data.toMinString()}")
        reportPageExposure()
    }

    override fun setForeground(onForeground: Boolean) {
        this.onForeground = onForeground
    }

    /**
     * Reports a close with action code 3. A missing giftId is sent as benefit 0.
     */
    override fun onCloseRequested() {
        PictorialLog.logDebug(logTag, "[onCloseClick]")
        DownloadStatReporter2.firePririNex(
            buildStatData(),
            3,
            null,
            null,
            null,
            null,
            benefits_type = DownloadStatReporter2.resolveRewardType(
                viewModel.isEnabled(),
                operation.gameInfo.hasCoupon
            ),
            1,
            benefit_id = operation.gameInfo.giftId ?: 0L
        )
    }

    /**
     * Maps the current state to the request to send: unreserved asks to reserve, reserved asks to
     * cancel, and removed maps to the removed status. Any other state returns at once with no stat
     * or request.
     */
    override fun onSmallButtonClicked() {
        val state = viewModel.state
        val status = when (state) {
            RESERVE_UNRESERVED -> ReserveStatus.RESERVED
            RESERVE_RESERVED -> ReserveStatus.UNRESERVED
            RESERVE_REMOVED -> ReserveStatus.GAME_RESERVE_REMOVED
            else -> return
        }
        // One id links the progress report, the click stat and the reserve request of this tap.
        val sequenceId = ClickSceneSeq.createSequenceId()
        // A removed game counts as a reserve start, the same as an unreserved one.
        val triggerCLickAreaId = when (state) {
            RESERVE_UNRESERVED -> "reserve_start"
            RESERVE_RESERVED -> "try_reserve_cancel"
            RESERVE_REMOVED -> "reserve_start"
            else -> {
                null
            }
        }

        // isTargetReserve is true for unreserved and removed states and false when cancelling.
        ReserveTracker.getInstance().reportReserveProgress(
            sequenceId,
            "app_click_start",
            StatKeyConstants.getReportCode206(),
            isTargetReserve = triggerCLickAreaId == "reserve_start"
        )

        if (triggerCLickAreaId != null) {
            DownloadStatReporter2.firePririNex(
                buildStatData(),
                1,
                status = triggerCLickAreaId,
                null,
                null,
                null,
                benefits_type = DownloadStatReporter2.resolveRewardType(
                    viewModel.isEnabled(),
                    operation.gameInfo.hasCoupon
                ),
                1,
                benefit_id = operation.gameInfo.giftId ?: 0L,
                reserveTaskId = sequenceId
            )
        }

        // A removed game sends no request. The label is reset to "reserve" and a snackbar explains
        // why.
        if (status == ReserveStatus.GAME_RESERVE_REMOVED) {
            updateButtonText(state)
            SnackBarUtils.showSnackBar(
                context,
                context.getString(R.string.reserve_error_taken_down)
            )
            return
        }

        // Only reserving shows an interim label. A cancel keeps the current label until the
        // success callback or LiveData changes it.
        if (status == ReserveStatus.RESERVED) {
            cardLayout?.buttonText = context.getString(R.string.reserving_title_box)
        }

        // On success the label is set to the state just reached. The two cancel callbacks report
        // whether the user confirmed or declined the cancel dialog.
        viewModel.sendReserve(StatKeyConstants.getReportCode206(), status,
            successCallback = {
                updateButtonText(if (status == ReserveStatus.RESERVED) RESERVE_RESERVED else RESERVE_UNRESERVED)
            },
            cancelReserveYesCallback = {
                DownloadStatReporter2.firePririNex(
                    buildStatData(),
                    1,
                    status = "real_reserve_cancel",
                    null,
                    null,
                    null,
                    benefits_type = DownloadStatReporter2.resolveRewardType(
                        viewModel.isEnabled(),
                        operation.gameInfo.hasCoupon
                    ),
                    1,
                    benefit_id = operation.gameInfo.giftId ?: 0L
                )
            },
            cancelReserveNoCallback = {
                DownloadStatReporter2.firePririNex(
                    buildStatData(),
                    1,
                    status = "no_reserve_cancel",
                    null,
                    null,
                    null,
                    benefits_type = DownloadStatReporter2.resolveRewardType(
                        viewModel.isEnabled(),
                        operation.gameInfo.hasCoupon
                    ),
                    1,
                    benefit_id = operation.gameInfo.giftId ?: 0L
                )
            },
            reserveTaskId = sequenceId)
    }

    /**
     * If the view model holds a gift, the main title shows its redeem code.
     */
    override fun onDetach() {
        viewModel.gift?.let {
            cardLayout?.mainTitle = context.getString(
                com.heytap.pictorial.common_ui.R.string.gift_code,
                it.redeemCode
            )
        }
    }

    /**
     * cardLayout is assigned before the observers touch viewModel, so the lazy build picks up the
     * card as its snackbar view and observer updates have a layout to write to.
     */
    override fun bindCardView(cardView: GameGiftCardLayout) {
        PictorialLog.logDebug(logTag, "[onViewInit]")
        cardLayout = cardView
        initLiveDataObservers()
        initCardView(cardView)
    }

    /**
     * Interaction type 3 and the constructor's sceneId go into every stat. The unnamed sixth
     * argument is passed as null.
     */
    private fun buildStatData(): DownloadShowClickBaseUnit.StatData {
        return DownloadShowClickBaseUnit.StatData(
            data = data,
            interactType = 3,
            case = caseType,
            sceneId = sceneId,
            operationId = operation.dataId,
            null,
            apkName = operation.appPkg,
            isOffline = operation.isOffline,
            isNodeEffective = operation.isNodeEffective()
        )
    }

    /**
     * The initial label is "has reserved" until a click or an observer changes it.
     */
    private fun initCardView(cardView: GameGiftCardLayout) {
        with(cardView) {
            subTitle = operation.appName
            tip = this@GameOperationReserveGiftCardSuit.context.getString(R.string.gift_code_reserve_tip, operation.appName)
            buttonText = this@GameOperationReserveGiftCardSuit.context.getString(R.string.has_reserved)
            // Taps on the small button follow the same path as onSmallButtonClicked called
            // directly.
            smallButtonClickListener = View.OnClickListener {
                onSmallButtonClicked()
            }
            // Only the small button is used; the bottom button stays hidden.
            setBottomButtonShown(false)
        }
    }

    /**
     * Without a lifecycle owner no observers are added, and the label changes only through clicks.
     * With one, LiveData drops the observers when that owner is destroyed.
     */
    private fun initLiveDataObservers() {
        lifecycleOwner?.let {
            viewModel.buttonStateLiveData.observe(lifecycleOwner) {
                PictorialLog.logDebug(logTag, "[buttonObserveLiveData] state: $it")
                updateButtonText(it)
            }
        }

        lifecycleOwner?.let {
            // Only a count of exactly 1 forces the reserved label. For example, a count of 2 or 0
            // leaves the label as it was.
            viewModel.countLiveData.observe(lifecycleOwner) { count ->
                if (count == 1) {
                    updateButtonText(RESERVE_RESERVED)
                }
            }
        }
    }

    /**
     * The button code is taken from the view model's state at report time, so it reflects the
     * latest reserve result.
     */
    private fun reportPageExposure() {
        if (onForeground) {
            DownloadStatReporter2.fireShowStat(
                buildStatData(),
                DownloadStatReporter2.getButtonCode(viewModel.state),
                benefits_type = DownloadStatReporter2.resolveRewardType(
                    viewModel.isEnabled(),
                    operation.gameInfo.hasCoupon
                ),
                1,
                benefit_id = operation.gameInfo.giftId ?: 0L
            )
        }
    }

    /**
     * Removed shows the same "reserve" label as unreserved, so a tap runs again through the
     * removed branch and shows its snackbar. Other states leave the label unchanged.
     */
    private fun updateButtonText(state: SelraTorButtonState) {
        when (state) {
            RESERVE_UNRESERVED ->
                cardLayout?.buttonText = context.getString(R.string.reserve)
            RESERVE_RESERVED ->
                cardLayout?.buttonText = context.getString(R.string.has_reserved)
            RESERVE_REMOVED ->
                cardLayout?.buttonText = context.getString(R.string.reserve)
            else -> {}
        }
    }

}
