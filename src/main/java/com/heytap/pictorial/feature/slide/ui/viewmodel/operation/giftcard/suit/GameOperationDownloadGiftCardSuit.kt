/*
 * Ties one game download operation to a gift card layout: it fills the card's texts, forwards card
 * events to a reservation view model and fires show and click statistics. The view model is
 * created lazily from the image operation service. On first access it captures the context,
 * lifecycle owner, data and the current card layout. Show statistics go out only while the suit is
 * marked foreground. Each statistic builds fresh StatData from the current data, while the view
 * model keeps the data it captured.
 */
package com.heytap.pictorial.feature.slide.ui.viewmodel.operation.giftcard.suit

import android.content.Context
import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.heytap.browser.tools.util.PackageUtils
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.R
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.feature.slide.stat.DownloadStatReporter2
import com.heytap.pictorial.feature.slide.ui.viewmodel.operation.giftcard.GiftCardLayoutManager
import com.heytap.pictorial.feature.slide.ui.widget.titlebox.GameGiftCardLayout
import com.heytap.pictorial.operation._api.IImageOperationService
import app.pictorial.reserve.ReserveActionViewModel
import com.heytap.pictorial.operation._pojo.GameOperationBean
import com.heytap.pictorial.operation._pojo.OperationViewModelCommonData
import com.heytap.pictorial.stats.DelayOpenFromForStat
import com.heytap.pictorial.stats.units.category10003.DownloadConfirmBaseUnit
import com.heytap.pictorial.stats.units.category10003.baseUnit.DownloadShowClickBaseUnit
import com.heytap.pictorial.utils.StatKeyConstants
import reserve.CancelReserveStat

/**
 * desc   : 礼包码下载组件
 */
class GameOperationDownloadGiftCardSuit(
    override val context: Context,
    private val caseType: Int,
    private val lifecycleOwner: LifecycleOwner?,
    override var data: BasePictorialData?,
    private val operation: GameOperationBean,
    private val serviceKey: String,
    private val sceneid: String
) : GiftCardLayoutManager.CardSuit {

    /**
     * The instance hash code is appended so that log lines from several suits can be told apart.
     */
    private val logTag = "GameOperationDownloadGiftCardSuit_${hashCode()}"

    private var cardLayout: GameGiftCardLayout? = null
    /**
     * Read once from the operation at construction; later changes to the operation's fields are
     * not picked up.
     */
    override val icon: String? = operation.entryIcon
    override val giftId: Long? = operation.gameInfo.giftId
    private val imageOperationService: IImageOperationService = ReadyGate.getInstance().navigation(IImageOperationService::class.java)

    /**
     * The cast assumes the service returns a ReserveActionViewModel for this operation; any other
     * type throws on first access. Data passed to prepareData afterwards does not reach the view
     * model built here.
     */
    private val viewModel by lazy {
        imageOperationService.getOperationViewModel(
            operation,
            OperationViewModelCommonData().run {
                context = this@GameOperationDownloadGiftCardSuit.context
                this.lifecycleOwner = this@GameOperationDownloadGiftCardSuit.lifecycleOwner
                sceneId = StatKeyConstants.reportCode206
                data = this@GameOperationDownloadGiftCardSuit.data
                adStyle = 1
                case = this@GameOperationDownloadGiftCardSuit.caseType
                delayOpenFromForStat = DelayOpenFromForStat.DELAY_OPEN_FROM_TITLE_BOX
                showFromForDownloadConfirm = DownloadConfirmBaseUnit.SHOW_FROM_TITLE_BOX
                showFromForCancelReserveDialog = CancelReserveStat.SHOW_FROM_FEED
                snackBarView = cardLayout
                this
            }
        ) as ReserveActionViewModel
    }

    private var isOnForeground = false

    override fun prepareData(data: BasePictorialData?) {
        // Only the statistics built later see this data.
        this.data = data
    }

    override fun onDataShown(data: BasePictorialData) {
        PictorialLog.logDebug(logTag, "[onPageSelected] data: ${data.toMinString()}")
        // Nothing is reported unless setForeground(true) was called earlier.
        reportShowStat()
    }

    override fun setForeground(isOnForeground: Boolean) {
        this.isOnForeground = isOnForeground
    }

    override fun onCloseRequested() {
        PictorialLog.logDebug(logTag, "[onCloseClick]")
        // A null gift id is reported as 0, as in every statistic in this class.
        DownloadStatReporter2.firePririNex(
            createStatData(),
            3,
            "later_open",
            null,
            null,
            null,
            DownloadStatReporter2.resolveRewardType(viewModel.isEnabled(), operation.gameInfo.hasCoupon),
            1,
            operation.gameInfo.giftId ?: 0L
        )
    }

    override fun onSmallButtonClicked() {
        viewModel.changeState()
    }

    override fun onDetach() {
        // With no gift yet the title stays as it is; otherwise it shows the redeem code.
        val gift = viewModel.gift ?: return
        cardLayout?.mainTitle = context.getString(R.string.gift_code, gift.redeemCode)
    }

    override fun bindCardView(cardView: GameGiftCardLayout) {
        this.cardLayout = cardView
        // Must follow the cardLayout assignment above, because observeState may be the first
        // access that builds the view model, and the view model takes cardLayout as its snack bar
        // view.
        observeState()
        bindCardContent(cardView)
    }

    override fun onDelayClicked(clickTaskId: String?) {
        // Opens the detail first, then reports the click under next_open.
        viewModel.jumpToDetail(clickTaskId)
        DownloadStatReporter2.firePririNex(
            createStatData(),
            1,
            "next_open",
            null,
            null,
            null,
            DownloadStatReporter2.resolveRewardType(viewModel.isEnabled(), operation.gameInfo.hasCoupon),
            1,
            operation.gameInfo.giftId ?: 0L
        )
    }

    override fun onNoDelayClicked(clickTaskId: String?) {
        // Cancels the reservation, then reports the click under later_open.
        viewModel.cancelReserve(clickTaskId)
        DownloadStatReporter2.firePririNex(
            createStatData(),
            1,
            "later_open",
            null,
            null,
            null,
            DownloadStatReporter2.resolveRewardType(viewModel.isEnabled(), operation.gameInfo.hasCoupon),
            1,
            operation.gameInfo.giftId ?: 0L
        )
    }

    /**
     * Built anew on each call, so it reflects the data most recently set by prepareData.
     */
    private fun createStatData(): DownloadShowClickBaseUnit.StatData {
        return DownloadShowClickBaseUnit.StatData(
            data,
            3,
            caseType,
            sceneid,
            operation.dataId,
            null,
            operation.appPkg,
            operation.isOffline,
            operation.isNodeEffective()
        )
    }

    private fun bindCardContent(cardView: GameGiftCardLayout) {
        cardView.subTitle = operation.appName
        cardView.tip = context.getString(R.string.gift_code_open_tip, operation.appName)
        cardView.buttonText = context.getString(R.string.referral_download_open)
        // Taps go through onSmallButtonClicked, which asks the view model to change its state.
        cardView.smallButtonClickListener = View.OnClickListener {
            onSmallButtonClicked()
        }
    }

    private fun observeState() {
        // Without a lifecycle owner nothing is observed, and this method never shows the bottom
        // button.
        lifecycleOwner?.let {
            viewModel.countLiveData.observe(it) { state ->
                PictorialLog.logDebug(logTag, "[initLiveDataObserver] state: $state")
                // Only state 1 with the game already installed reveals the bottom button with the
                // open tip; every other state leaves the card unchanged.
                if (state == 1) {
                    if (PackageUtils.isPackageInstalled(context, operation.appPkg)) {
                        cardLayout?.setBottomButtonShown(true, context.getString(R.string.gift_code_open_tip, operation.appName))
                    }
                }
            }
        }
    }

    private fun reportShowStat() {
        if (!isOnForeground) return
        // The current button state chooses the button code that is sent with the show statistic.
        val buttonState = viewModel.state
        DownloadStatReporter2.fireShowStat(
            createStatData(),
            DownloadStatReporter2.getButtonCode(buttonState),
            DownloadStatReporter2.resolveRewardType(viewModel.isEnabled(), operation.gameInfo.hasCoupon),
            1,
            operation.gameInfo.giftId ?: 0L
        )
    }

}
