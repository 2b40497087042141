/*
 * Runs the simple title box card for a game reservation operation: it gets a ReserveSendViewModel
 * from the image operation service, binds it to a TitleBoxSimpleTitleLayout and keeps the button
 * text and progress in step with the view model's LiveData. A button click turns the current
 * button state into a target ReserveStatus, sends it through the view model and reports click
 * statistics that share one task id. Title, icons and button text take node details when the node
 * is effective and the value is non-empty, and otherwise fall back to plain operation fields.
 * Callers are expected to set the callback and data first, then call bindCardView, then the click
 * and show handlers.
 */
package com.heytap.pictorial.feature.slide.ui.viewmodel.operation.titlebox.simpletitle.suit

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import app.pictorial.reserve.ReserveSendViewModel
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.bean.SelraTorButtonState
import com.heytap.pictorial.common_ui.utils.SnackBarUtils
import com.heytap.pictorial.core.bean.AppDeveloperInfo
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.feature.slide.stat.DownloadStatReporter2
import com.heytap.pictorial.feature.slide.ui.viewmodel.operation.giftcard.GiftCardLayoutManager
import com.heytap.pictorial.feature.slide.ui.viewmodel.operation.giftcard.suit.GameOperationReserveGiftCardSuit
import com.heytap.pictorial.feature.slide.ui.viewmodel.operation.titlebox.simpletitle.TitleBoxSimpleTitleManager
import com.heytap.pictorial.feature.slide.ui.widget.titlebox.TitleBoxSimpleTitleLayout
import com.heytap.pictorial.feature.slide.utils.SlideUtil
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

class GameOperationReserveTitleBoxSimpleTitleSuit(
    override val context: Context,
    private val fromType: Int,
    private val lifecycleOwner: LifecycleOwner?,
    override var data: BasePictorialData?,
    private val operation: GameOperationBean,
    private val serviceKey: String,

    ) : TitleBoxSimpleTitleManager.SimpleTitleSuit {

    /**
     * Resolved once, at construction, so every suit instance holds its own service reference from
     * then on.
     */
    private val imageOperationService: IImageOperationService =
        ReadyGate.awaitInstance().navigation(IImageOperationService::class.java)


    /**
     * Stays null until bindCardView runs, so every titleBoxLayout?. update before binding does
     * nothing, and isCardShown reports false.
     */
    private var titleBoxLayout: TitleBoxSimpleTitleLayout? = null

    /**
     * The `as` cast throws ClassCastException if the service returns any view model type other
     * than ReserveSendViewModel for this operation.
     */
    private val viewModel by lazy {
        imageOperationService.getOperationViewModel(operation, OperationViewModelCommonData().apply {
            this.context = this@GameOperationReserveTitleBoxSimpleTitleSuit.context
            lifecycleOwner = this@GameOperationReserveTitleBoxSimpleTitleSuit.lifecycleOwner
            sceneId = StatKeyConstants.getReportCode206()
            // This is the data captured when the view model is first created. A later prepareData
            // changes only this suit's field, not the view model's copy.
            this.data = this@GameOperationReserveTitleBoxSimpleTitleSuit.data
            adStyle = 1
            case = fromType
            delayOpenFromForStat = DelayOpenFromForStat.DELAY_OPEN_FROM_TITLE_BOX
            showFromForDownloadConfirm = DownloadConfirmBaseUnit.SHOW_FROM_TITLE_BOX
            showFromForCancelReserveDialog = CancelReserveStat.getShowFromFeed()

            // The lazy view model reads titleBoxLayout only once, on first access. bindCardView
            // assigns the layout before its first viewModel use, so the snackbar view is set. If
            // the view model were touched before binding, for example by hasGift or
            // onDataShown, it would keep a null snackbarView for good.
            snackBarView = titleBoxLayout
        }) as ReserveSendViewModel
    }

    /**
     * Adding hashCode keeps the log lines of several suits shown at once apart.
     */
    private val logTag = "GameOperationReserveTitleBoxSimpleTitleSuit_${hashCode()}"

    /**
     * Created on first access of cardSuit with the data value current at that moment, so a later
     * prepareData does not reach the gift card suit.
     */
    private val giftCardSuit: GameOperationReserveGiftCardSuit by lazy {
        GameOperationReserveGiftCardSuit(
            context, fromType, lifecycleOwner, data, operation, serviceKey,
            StatKeyConstants.getReportCode206()
        )
    }



    /**
     * Built once from gameInfo on first access; later changes to operation.gameInfo are not
     * reflected.
     */
    override val appDeveloperInfo: AppDeveloperInfo by lazy {
        AppDeveloperInfo(
            operation.gameInfo.versionName,
            operation.gameInfo.developer,
            operation.gameInfo.privacyJump,
            operation.gameInfo.permissions,
            operation.gameInfo.descUrl
        )
    }

    /**
     * Invoked only from the count observer when the count becomes 1; stays unused if no
     * lifecycleOwner was given.
     */
    private var callback: (() -> Unit)? = null

    override fun setShowCardCallback(callback: () -> Unit) {
        super.setShowCardCallback(callback)
        this.callback = callback
    }

    /**
     * Only the field changes; createStatData and markConvertFinished read it at call time, while
     * the view model and gift suit keep the values they were built with.
     */
    override fun prepareData(data: BasePictorialData?) {
        this.data = data
    }

    // CardSuit 相关方法的实现
    override fun bindCardView(cardView: TitleBoxSimpleTitleLayout) {
        // The layout must be stored before the first viewModel access below, which happens in
        // initLiveDataObservers or in viewModel.init().
        this.titleBoxLayout = cardView
        // Start text only; the first button state from the LiveData observer replaces it.
        cardView.buttonText = getButtonText()
        // Observers are attached before init, so any state init emits reaches updateButtonState.
        initLiveDataObservers()
        viewModel.init()
        updateGiftCardSubtitle(cardView)
    }

    /**
     * When the gift is not enabled the subtitle is left untouched, not cleared.
     */
    private fun updateGiftCardSubtitle(cardView: TitleBoxSimpleTitleLayout) {
        val hasGameGift = viewModel.isEnabled()
        PictorialLog.logDebug(logTag, "[checkHasGiftCard] hasGameGift: $hasGameGift")

        if(hasGameGift){
            cardView.subtitle = context.getString(R.string.gift_code_reserve_subtitle)
        }

    }

    private fun initLiveDataObservers() {
        // With a null lifecycleOwner nothing is observed: the button never follows the view model
        // state and callback never fires.
        lifecycleOwner?.let {
            viewModel.buttonStateLiveData.observe(it, Observer { state ->
                PictorialLog.logDebug(logTag, "[buttonObserveLiveData] state: $state")
                updateButtonState(state)
            })
        }
        lifecycleOwner?.let {
            viewModel.countLiveData.observe(it, Observer { state ->
                PictorialLog.logDebug(logTag, "[giftStatusObserveLiveData] state: $state")
                // 1 means the gift has been received, so the reservation is done
                if (state == 1) {
                    updateButtonState(SelraTorButtonState.RESERVE_RESERVED)
                    callback?.invoke()
                }
            })
        }
    }

    override fun onCardClick() {
        // One sequence id is passed to both the view model click report and the jump report so the
        // two records can be matched.
        val reportTaskId = ClickSceneSeq.createSequenceId()
        viewModel.reportClick(reportTaskId, StatKeyConstants.getReportCode206())
        reportJumpStat(reportTaskId)
    }

    override fun onButtonClick() {
        PictorialLog.logDebug(logTag, "[onBtnClick]")
        // Captured before sending so that failureCallback, and the removed branch, can restore
        // this exact state.
        val state = viewModel.state

        // Example: RESERVE_RESERVED maps to UNRESERVED, which is a cancel request; any state
        // outside the three reserve states returns with no request and no stats.
        val targetStatus = when (state) {
            SelraTorButtonState.RESERVE_UNRESERVED -> ReserveStatus.RESERVED
            SelraTorButtonState.RESERVE_RESERVED  -> ReserveStatus.UNRESERVED
            SelraTorButtonState.RESERVE_REMOVED  -> ReserveStatus.GAME_RESERVE_REMOVED
            else -> return
        }

        // A removed game sends no request: the button is redrawn for the removed state and a toast
        // explains why.
        if(targetStatus == ReserveStatus.GAME_RESERVE_REMOVED) {
            updateButtonState(state)
            SnackBarUtils.showToast(
                context,
                context.getString(R.string.reserve_error_taken_down)
            )
            return
        }

        if (targetStatus == ReserveStatus.RESERVED) {
            // Only a reserve shows the in-progress text; a cancel keeps the current text until the
            // state changes.
            titleBoxLayout?.buttonText = context.getString(R.string.reserving_title_box)
        }
        // Millisecond timestamp shared by the tracker, sendReserve and reportStatClick; two clicks
        // in the same millisecond would get the same id.
        val  reportTaskId = System.currentTimeMillis().toString()
        ReserveTracker.getInstance()
            .reportReserveProgress(reportTaskId, "app_click_start", StatKeyConstants.getReportCode206(), targetStatus == ReserveStatus.RESERVED)

        // The two cancel callbacks report whether the user confirmed or declined in the cancel
        // dialog; failure puts back the pre-click button state.
        viewModel.sendReserve(
            StatKeyConstants.getReportCode206(), targetStatus,
            failureCallback = {
                updateButtonState(state)
            },
            cancelReserveYesCallback = {
                val statData = createStatData()
                val reward = DownloadStatReporter2.resolveRewardType(viewModel.isEnabled(), operation.gameInfo.hasCoupon)
                val giftId = operation.gameInfo.giftId
                DownloadStatReporter2.firePririNex(statData, 1, "real_reserve_cancel", null, null, null, reward, 0, giftId?:0)
            },
            cancelReserveNoCallback = {
                val statData = createStatData()
                val reward = DownloadStatReporter2.resolveRewardType(viewModel.isEnabled(), operation.gameInfo.hasCoupon)
                val giftId = operation.gameInfo.giftId
                DownloadStatReporter2.firePririNex(statData, 1, "no_reserve_cancel", null, null, null, reward, 0, giftId?:0)
            },
            reserveTaskId = reportTaskId
        )
        // Reported right after sending, before the outcome is known, so a start or cancel attempt
        // is counted even if the request later fails.
        reportStatClick(targetStatus, reportTaskId)

        // Only for fromType 0, and using the current data field.
        if (fromType == 0) {
            SlideUtil.markConvertFinished(data)
        }
    }


    /**
     * The argument is ignored; the report uses this suit's own data field via createStatData.
     */
    override fun onDataShown(data: BasePictorialData?) {
        reportButtonStatus()
    }

    /**
     * Example: an effective node with nodeButtonTitle "X" gives the fixed prefix followed by "X";
     * an empty title or a node that is not effective gives the plain reserve string.
     */
    fun getButtonText(): String {

        return if (operation.isNodeEffective() && operation.nodeDetailInfo.nodeButtonTitle.isNotEmpty()) {
            "\u9884\u7ea6${operation.nodeDetailInfo.nodeButtonTitle}"
        } else {
            context.getString(R.string.reserve)
        }
    }

    /**
     * Node image first, otherwise the operation entry icon, which may itself be null.
     */
    override val fallbackIconPath: String? get() {
        return getNodeImagePath2()?:operation.entryIcon
    }

    /**
     * Only gates reportButtonStatus; clicks are reported in the background too.
     */
    override fun setForeground(isOnForeground: Boolean) {
        this.isOnForeground = isOnForeground
    }

    /**
     * Returns null unless the path is non-empty and the node is effective; the icon getters use
     * null to fall back.
     */
    fun getNodeImagePath2(): String? {
        val path = operation.nodeDetailInfo.nodeImagePath
        return if (path.isNotEmpty() && operation.isNodeEffective()) path else null
    }

    override val textColor: String? get() {
        return operation.operationInfo.textColor
    }

    /**
     * Same rule as the image: the node title wins only when it is non-empty and the node is
     * effective, otherwise the app name.
     */
    override val title: String get() {
        return getEffectiveNodeTitle()?:operation.appName
    }

    private fun getEffectiveNodeTitle(): String? {
        val title = operation.nodeDetailInfo.nodeTitle
        return if (title.isNotEmpty() && operation.isNodeEffective()) title else null
    }

    /**
     * When the node image applies it replaces the role icon path; useRoleIcon accounts for this.
     */
    override val roleIconPath: String? get() {
        return getNodeImagePath2()?:operation.operationInfo.roleIconPath
    }

    override fun useRoleIcon(): Boolean {
        // A node GIF or PNG hides the role icon even when roleIconPath is set. This happens
        // because roleIconPath then returns the node image instead.
        return if (operation.isNodeGif() || operation.isNodePng() || operation.operationInfo.roleIconPath.isNullOrBlank()) {
            false
        } else {
            true
        }
    }

    override fun isNodeGif(): Boolean {
        return operation.isNodeGif()
    }

    override fun isNodePng(): Boolean {
        return operation.isNodePng()
    }

    /**
     * The first read builds the gift card suit, fixing its data at that point.
     */
    override val cardSuit: GiftCardLayoutManager.CardSuit get() = giftCardSuit

    /**
     * Calling this builds the view model if it does not exist yet.
     */
    override fun hasGift(): Boolean {
        return viewModel.isEnabled()
    }

    /**
     * Defaults to true, so show reports fire until setForeground(false) is called.
     */
    private var isOnForeground: Boolean = true

    /**
     * The button code comes from the view model's current state, so the report shows what the user
     * sees at that moment.
     */
    private fun reportButtonStatus() {
        if(isOnForeground){
            val state = viewModel.state
            val statData = createStatData()
            val buttonState = DownloadStatReporter2.getButtonCode(state)
            val reward = DownloadStatReporter2.resolveRewardType(viewModel.isEnabled(), operation.gameInfo.hasCoupon)
            val giftId = operation.gameInfo.giftId
            DownloadStatReporter2.fireShowStat(statData, buttonState, reward, 0,  giftId?:0)
        }
    }

    /**
     * Reported with action code 2 and the operation's jump link, tied to the click by
     * reportTaskId.
     */
    fun reportJumpStat(reportTaskId: String) {

        val statData = createStatData()
        val jumpLinkItem = operation.getJumpLinkItem(context)
        val reward = DownloadStatReporter2.resolveRewardType(viewModel.isEnabled(), operation.gameInfo.hasCoupon)
        val giftId = operation.gameInfo.giftId
        DownloadStatReporter2.firePririNex(statData, 2, "jump", null, jumpLinkItem, null, reward, 0,  giftId?:0, clickTaskId = reportTaskId)
    }
    // The subtitle opens the gift panel: reported as trigger_open.
    override fun onSubtitleClick() {
        val statData = createStatData()
        val jumpLinkItem = operation.getJumpLinkItem(context)
        val reward = DownloadStatReporter2.resolveRewardType(viewModel.isEnabled(), operation.gameInfo.hasCoupon)
        val giftId = operation.gameInfo.giftId
        DownloadStatReporter2.firePririNex(statData, 4, "trigger_open", null, jumpLinkItem, null, reward, 0,  giftId?:0)
    }

    /**
     * Only the reserve start carries the task id; the cancel attempt is reported without it, and
     * other statuses report nothing.
     */
    fun reportStatClick( targetStatus: ReserveStatus, reportTaskId: String) {
        PictorialLog.logDebug(logTag, "[statClick] targetStatus: $targetStatus")
        when (targetStatus) {
            ReserveStatus.RESERVED -> {
                val statData = createStatData()
                val reward = DownloadStatReporter2.resolveRewardType(viewModel.isEnabled(), operation.gameInfo.hasCoupon)
                val giftId = operation.gameInfo.giftId
                DownloadStatReporter2.firePririNex(statData, 1, "reserve_start", null, null, null, reward, 0, giftId?:0, reportTaskId)
            }

            ReserveStatus.UNRESERVED -> {
                val statData = createStatData()
                val reward = DownloadStatReporter2.resolveRewardType(viewModel.isEnabled(), operation.gameInfo.hasCoupon)
                val giftId = operation.gameInfo.giftId
                DownloadStatReporter2.firePririNex(statData, 1, "try_reserve_cancel", null, null, null, reward, 0, giftId?:0)
            }

            else -> {}
        }
    }

    /**
     * Progress is 0 when reserved and 100 for unreserved or removed; any other state leaves the
     * layout unchanged.
     */
    private fun updateButtonState(state: SelraTorButtonState) {

        when (state) {
            SelraTorButtonState.RESERVE_RESERVED -> {
                titleBoxLayout?.progress = 0f
                titleBoxLayout?.buttonText = context.getString(R.string.has_reserved)
            }

            SelraTorButtonState.RESERVE_UNRESERVED -> {
                titleBoxLayout?.progress = 100f
                // Same text rule as at binding, so a node button title comes back after a cancel.
                titleBoxLayout?.buttonText = getButtonText()
            }
            SelraTorButtonState.RESERVE_REMOVED -> {
                titleBoxLayout?.progress = 100f
                titleBoxLayout?.buttonText = context.getString(R.string.reserve)
            }

            else -> {}
        }
    }

    /**
     * Reads the current data field on each call, so stats follow the latest prepareData, unlike
     * the view model's data.
     */
    private fun createStatData(): DownloadShowClickBaseUnit.StatData {

        return DownloadShowClickBaseUnit.StatData(
            data,
            3,
            fromType,
            StatKeyConstants.getReportCode206(),
            operation.dataId,
            null,
            operation.appPkg,
            operation.isOffline,
            operation.isNodeEffective()
        )
    }

    /**
     * This card can never be dismissed.
     */
    fun isDismissible(): Boolean {
        return false
    }

    // The simple title card runs no animation of its own.
    override val isAnimating: Boolean get() = false

    /**
     * Becomes true at the first bind and never goes back, since titleBoxLayout is never cleared.
     */
    override fun isCardShown(): Boolean = titleBoxLayout != null

    /**
     * Goes through hasGift, so reading it can create the view model.
     */
    override val isGiftVisible: Boolean get() = hasGift()

}
