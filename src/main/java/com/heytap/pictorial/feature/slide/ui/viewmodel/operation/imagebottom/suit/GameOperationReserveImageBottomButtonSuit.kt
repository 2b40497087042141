/*
 * Drives the reserve button shown under an image for a game operation and fires its statistics.
 * attachLayout binds the layout, paints text from the view model's current state, subscribes to
 * its LiveData and calls init. A click maps the current button state to a target ReserveStatus,
 * sends it through ReserveSendViewModel and reports it. The view model comes lazily from
 * IImageOperationService and is cast to ReserveSendViewModel; it shares buttonLayout as its
 * snackbar view when the layout is already set at first access. Exposure stats go through statData
 * and fire only while the suit is in the foreground.
 */
package com.heytap.pictorial.feature.slide.ui.viewmodel.operation.imagebottom.suit

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.bean.SelraTorButtonState
import com.heytap.pictorial.common_ui.utils.SnackBarUtils
import com.heytap.pictorial.common_ui.view.imagebottombutton.ImageBottomButtonLayout
import com.heytap.pictorial.core.bean.AppDeveloperInfo
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.feature.slide.stat.DownloadStatReporter2
import com.heytap.pictorial.feature.slide.ui.viewmodel.operation.OperationViewCallback
import com.heytap.pictorial.feature.slide.ui.viewmodel.operation.giftcard.GiftCardLayoutManager
import com.heytap.pictorial.feature.slide.ui.viewmodel.operation.giftcard.suit.GameOperationReserveGiftCardSuit
import com.heytap.pictorial.feature.slide.ui.viewmodel.operation.imagebottom.ImageBottomButtonManager
import com.heytap.pictorial.feature.slide.utils.SlideUtil
import com.heytap.pictorial.operation._api.IImageOperationService
import app.pictorial.reserve.ReserveSendViewModel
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

class GameOperationReserveImageBottomButtonSuit(
    private val appContext: Context,
    private val caseType: Int,
    private val lifecycleOwner: LifecycleOwner?,
    data: BasePictorialData,
    private val operation: GameOperationBean,
    private val serviceKey: String
) : ImageBottomButtonManager.BottomButtonSuit {

    /**
     * Resolved once at construction through ReadyGate; the lazy viewModel depends on it.
     */
    private val imageOperationService: IImageOperationService = ReadyGate.getInstance().navigation(
        IImageOperationService::class.java
    )

    /**
     * Stored by setShowCardCallback and invoked only when countLiveData emits 1.
     */
    private var callback: (() -> Unit)? = null

    /**
     * Read once at construction and returned as tagKey.
     */
    private val bottomButtonImageUrl = operation.operationInfo.bottomButtonImageUrl

    /**
     * Starts true, so exposure is reported until setForeground(false) is called.
     */
    private var onForeground: Boolean = true

    /**
     * Backs the data property and is replaced by onDataChanged.
     */
    private var pictorialData = data

    private var extraTag: String? = null

    /**
     * Stays null until attachLayout, and every text update uses safe calls, so updates before then
     * change nothing.
     */
    private var buttonLayout: ImageBottomButtonLayout? = null

    /**
     * Built on the first read of appDeveloperInfo from the operation's gameInfo fields.
     */
    private val developerInfo by lazy {
        AppDeveloperInfo(operation.gameInfo.versionName, operation.gameInfo.developer, operation.gameInfo.privacyJump,
            operation.gameInfo.permissions, operation.gameInfo.descUrl)
    }

    /**
     * Built on first access, taking context (appContext), data (pictorialData at that moment) and
     * buttonLayout as it is then; a first read before attachLayout leaves snackBarView null.
     */
    val viewModel: ReserveSendViewModel by lazy {
        imageOperationService.getOperationViewModel(operation, OperationViewModelCommonData().apply {
            context = this@GameOperationReserveImageBottomButtonSuit.context
            lifecycleOwner = this@GameOperationReserveImageBottomButtonSuit.lifecycleOwner
            sceneId = StatKeyConstants.getReportCode207()
            this.data = this@GameOperationReserveImageBottomButtonSuit.data
            adStyle = 2
            case = caseType
            delayOpenFromForStat = DelayOpenFromForStat.DELAY_OPEN_FROM_BOTTOM_BAR
            showFromForDownloadConfirm = DownloadConfirmBaseUnit.SHOW_FROM_SLIDE
            showFromForCancelReserveDialog = CancelReserveStat.getShowFromNone()
            snackBarView = buttonLayout
        }) as ReserveSendViewModel
    }

    /**
     * Built once from the constructor data; onPageSelected swaps its data field but onDataChanged
     * does not, so it can hold different data than the data property.
     */
    private val statData = DownloadShowClickBaseUnit.StatData(
        data,
        3,
        caseType,
        StatKeyConstants.getReportCode207(),
        operation.dataId,
        null,
        operation.appPkg,
        operation.isOffline,
        operation.isNodeEffective()
    )

    /**
     * Shares the constructor data, serviceKey as group id and the same scene id as statData.
     */
    val giftSuit: GiftCardLayoutManager.CardSuit by lazy {
        GameOperationReserveGiftCardSuit(context, caseType, lifecycleOwner, data, operation,
            currentGroupId, statData.sceneId)
    }

    /**
     * Both observers are tied to lifecycleOwner; when it is null nothing is observed and the text
     * changes only through clicks and attachLayout.
     */
    private fun observeLiveData() {
        lifecycleOwner?.let {
            viewModel.buttonStateLiveData.observe(
                it
            ) { state ->
                PictorialLog.logDebug(logTag, "[buttonObserveLiveData] state: $state")
                updateButtonText(state)
            }
        }
        lifecycleOwner?.let {
            viewModel.countLiveData.observe(
                it
            ) { state ->
                PictorialLog.logDebug(logTag, "[giftStatusObserveLiveData] state: $state")
                // Only the value 1 acts: the button shows reserved and the show-card callback
                // runs. Other values are just logged.
                if (state == 1) {
                    updateButtonText(SelraTorButtonState.RESERVE_RESERVED)
                    callback?.invoke()
                }
            }
        }
    }

    /**
     * Hides the cancel button and repaints the text from the view model's current state; with no
     * layout attached it does nothing.
     */
    private fun resetButtonState() {
        buttonLayout?.run {
            setCancelButtonVisible(false)
            updateButtonText(viewModel.state)
        }
    }

    /**
     * A RESERVED target reports the click with the reserve task id, an UNRESERVED target reports
     * without it, and any other status reports nothing.
     */
    private fun reportPririNex(targetStatus: ReserveStatus, reserveTaskId: String) {
        PictorialLog.logDebug(logTag, "[statClick] targetStatus: $targetStatus")
        when (targetStatus) {
            ReserveStatus.RESERVED -> {
                DownloadStatReporter2.firePririNex(
                    statData,
                    1,
                    "reserve_start",
                    null,
                    null,
                    null,
                    DownloadStatReporter2.resolveRewardType(
                        viewModel.isEnabled(),
                        operation.gameInfo.hasCoupon
                    ),
                    0,
                    operation.gameInfo.giftId ?: 0L,
                    reserveTaskId
                )
            }
            ReserveStatus.UNRESERVED -> {
                DownloadStatReporter2.firePririNex(
                    statData,
                    1,
                    "try_reserve_cancel",
                    null,
                    null,
                    null,
                    DownloadStatReporter2.resolveRewardType(
                        viewModel.isEnabled(),
                        operation.gameInfo.hasCoupon
                    ),
                    0,
                    operation.gameInfo.giftId ?: 0L
                )
            }
            else -> {
            }
        }
    }

    /**
     * For RESERVE_UNRESERVED the text is chosen in priority order: gift enabled gives subtitle
     * plus gift icon, else a coupon gives the coupon text, else an effective node with a non-empty
     * title gives a fixed prefix plus that title, else the default reserve text. For example, with
     * no gift, no coupon and nodeButtonTitle empty, the default text is shown.
     */
    private fun updateButtonText(state: SelraTorButtonState) {
        when (state) {
            SelraTorButtonState.RESERVE_UNRESERVED -> {
                if (viewModel.isEnabled()) {
                    val tip = context.getString(R.string.gift_code_reserve_subtitle)
                    buttonLayout?.setTextAndIcon(tip, R.drawable.gift_icon_image_bottom_button)
                } else {
                    if (operation.gameInfo.hasCoupon) {
                        buttonLayout?.text = context.getString(R.string.collect_coupons_and_reserve)
                    } else {
                        if (operation.isNodeEffective() && operation.nodeDetailInfo.nodeButtonTitle.isNotEmpty()) {
                            buttonLayout?.text = "预约${operation.nodeDetailInfo.nodeButtonTitle}"
                        } else {
                            buttonLayout?.text = context.getString(R.string.reserve_download_now)
                        }
                    }
                }
                buttonLayout?.textColor = context.getColor(R.color.reserved_now)
            }
            SelraTorButtonState.RESERVE_RESERVED -> {
                buttonLayout?.text = context.getString(R.string.has_reserved)
                buttonLayout?.textColor = context.getColor(R.color.has_reserved)
            }
            SelraTorButtonState.RESERVE_REMOVED -> {
                if (operation.gameInfo.hasCoupon) {
                    buttonLayout?.text = context.getString(R.string.collect_coupons_and_reserve)
                } else {
                    buttonLayout?.text = context.getString(R.string.reserve_download_now)
                }
                buttonLayout?.textColor = context.getColor(R.color.has_reserved)
            }
            else -> {
            }
        }
        // Runs after every branch, including the empty else, so the operation's text color string
        // is applied on each call.
        buttonLayout?.setTextColorString(operation.operationInfo.textColor)
    }

    /**
     * Repeats the gift subtitle and icon after init; when the gift is not enabled the text set by
     * resetButtonState stays.
     */
    private fun checkHasGiftCard(cardView: ImageBottomButtonLayout) {
        val hasGameGift = viewModel.isEnabled()
        PictorialLog.logDebug(logTag, "[checkHasGiftCard] hasGameGift: $hasGameGift")
        if (hasGameGift) {
            val tip = context.getString(R.string.gift_code_reserve_subtitle)
            cardView.setTextAndIcon(tip, R.drawable.gift_icon_image_bottom_button)
        }
    }

    /**
     * The button code comes from the view model's current state; nothing is fired while
     * onForeground is false.
     */
    fun reportExposure() {
        if (onForeground) {
            val state = viewModel.state
            val buttonCode = DownloadStatReporter2.getButtonCode(state)
            DownloadStatReporter2.fireShowStat(
                statData, buttonCode, DownloadStatReporter2.resolveRewardType(
                    viewModel.isEnabled(), operation.gameInfo.hasCoupon),
                0,
                operation.gameInfo.giftId ?: 0L
            )
        }
    }

    /**
     * The hash code suffix keeps log lines from different instances apart.
     */
    private val logTag = "GameOperationReserveImageBottomButtonSuit_${hashCode()}"

    override val tagKey: String? get() {
        return bottomButtonImageUrl
    }

    /**
     * The callback goes to the parent and is also kept locally for the countLiveData observer.
     */
    override fun setShowCardCallback(callback: () -> Unit) {
        super.setShowCardCallback(callback)
        this.callback = callback
    }

    override fun onGroupVisible(extraTag: String?) {
        this.extraTag = extraTag
    }

    /**
     * Only statData's data is updated here, before the exposure is reported.
     */
    override fun onPageSelected(data: BasePictorialData, extraInfo: OperationViewCallback.ExtraShowInfo) {
        statData.data = data
        reportExposure()
    }

    override val context: Context get() {
       return appContext
    }

    override val data: BasePictorialData get() {
        return pictorialData
    }

    override fun onDataChanged(data: BasePictorialData) {
        this.pictorialData = data
    }

    override val currentGroupId: String get() {
        return serviceKey
    }

    override fun setForeground(onForeground: Boolean) {
        this.onForeground = onForeground
    }

    override fun onViewRecycled() {
    }

    /**
     * Closing reports an exposure again, subject to the same foreground check.
     */
    override fun onCloseAction() {
        reportExposure()
    }

    /**
     * buttonLayout is set first, so a viewModel first read in resetButtonState gets it as snackbar
     * view and the text updates reach the view. Observers are registered before init, so states
     * emitted from init reach updateButtonText.
     */
    override fun attachLayout(view: ImageBottomButtonLayout) {
        this.buttonLayout = view
        this.resetButtonState()
        this.observeLiveData()
        this.viewModel.init()
        this.checkHasGiftCard(view)
    }

    /**
     * States outside the three reserve states return at once, with no tracking, request or stats.
     */
    override fun onButtonClick() {
        val state = viewModel.state
        val seq = ClickSceneSeq.createSequenceId()
        val targetStatus = when (state) {
            SelraTorButtonState.RESERVE_UNRESERVED -> {
                ReserveStatus.RESERVED
            }
            SelraTorButtonState.RESERVE_RESERVED -> {
                ReserveStatus.UNRESERVED
            }
            SelraTorButtonState.RESERVE_REMOVED -> {
                ReserveStatus.GAME_RESERVE_REMOVED
            }
            else -> {
                return
            }
        }
        // For a removed game the text is repainted and a snackbar is shown, and no request or stat
        // is sent.
        if (targetStatus == ReserveStatus.GAME_RESERVE_REMOVED) {
            updateButtonText(state)
            SnackBarUtils.showSnackBar(context, context.getString(R.string.reserve_error_taken_down))
            return
        }
        // This is interim text for a reserve attempt. On success the text is redrawn from the
        // target state.
        if (targetStatus == ReserveStatus.RESERVED) {
            buttonLayout?.text = context.getString(R.string.reserving)
        }

        val reserveTracker =
            ReserveTracker.getInstance()
        // The progress report flags whether this click is a reserve (true) or a cancel (false),
        // keyed by the same seq later passed as reserveTaskId.
        reserveTracker.reportReserveProgress(seq, "app_click_start", StatKeyConstants.getReportCode207(), targetStatus == ReserveStatus.RESERVED)

        // On success the text follows the target: RESERVED gives RESERVE_RESERVED, UNRESERVED
        // gives RESERVE_UNRESERVED. The two cancel callbacks fire the confirm and decline stats.
        viewModel.sendReserve(StatKeyConstants.getReportCode207(), targetStatus, successCallback = {
            updateButtonText(if (targetStatus == ReserveStatus.RESERVED) SelraTorButtonState.RESERVE_RESERVED else SelraTorButtonState.RESERVE_UNRESERVED)
        }, cancelReserveYesCallback = {
            DownloadStatReporter2.firePririNex(statData, 1, "real_reserve_cancel", null, null, null,
                DownloadStatReporter2.resolveRewardType(viewModel.isEnabled(), operation.gameInfo.hasCoupon), 0,
                operation.gameInfo.giftId ?: 0L)
        }, cancelReserveNoCallback = {
            DownloadStatReporter2.firePririNex(statData, 1, "no_reserve_cancel", null, null, null,
                DownloadStatReporter2.resolveRewardType(viewModel.isEnabled(), operation.gameInfo.hasCoupon), 0,
                operation.gameInfo.giftId ?: 0L)
        }, reserveTaskId = seq)
        // Fires right after sendReserve returns, not inside its callbacks, so the click is
        // reported whatever the outcome.
        reportPririNex(targetStatus, seq)
        // With caseType 0 the data is marked converted on every click that reached sendReserve,
        // whether it reserves or cancels.
        if (caseType == 0) {
            SlideUtil.markConvertFinished(data)
        }
    }

    override fun onCancelClick() {
        super.onButtonClick()
    }

    override val isVideoStream: Boolean get() {
        return super.isVideoStream
    }

    override val giftCardCallback: GiftCardLayoutManager.CardSuit? get() {
        return giftSuit
    }

    override val appDeveloperInfo: AppDeveloperInfo get() {
        return developerInfo
    }

    /**
     * Mirrors the view model's isEnabled flag, which also decides the gift text and the reward
     * type in stats.
     */
    override val isGiftCardEnabled: Boolean get() {
        return viewModel.isEnabled()
    }
}
