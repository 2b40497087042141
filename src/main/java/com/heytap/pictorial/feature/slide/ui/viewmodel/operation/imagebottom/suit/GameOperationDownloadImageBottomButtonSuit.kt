/*
 * Drives a game-download button at the bottom of a slide image. attachLayout binds the label,
 * subscribes to the view model's LiveData, initialises the view model and swaps the label when a
 * gift is enabled. The view model is fetched lazily from IImageOperationService and owns the
 * download state. Its progress updates repaint the button through ImageBottomButtonUIUtil and set
 * progressShown, which onPageSelected reads to decide whether to report a show stat at once or
 * after 200 ms. Clicks and cancels move the state through the view model and report a click stat
 * built from the shared statData.
 */
package com.heytap.pictorial.feature.slide.ui.viewmodel.operation.imagebottom.suit

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.heytap.browser.tools.util.AppUtils
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.bean.SelraTorButtonState
import com.heytap.pictorial.common_ui.view.imagebottombutton.ImageBottomButtonLayout
import com.heytap.pictorial.core.bean.AppDeveloperInfo
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.feature.slide.stat.DownloadStatReporter2
import com.heytap.pictorial.feature.slide.ui.viewmodel.operation.OperationViewCallback
import com.heytap.pictorial.feature.slide.ui.viewmodel.operation.giftcard.GiftCardLayoutManager
import com.heytap.pictorial.feature.slide.ui.viewmodel.operation.giftcard.suit.GameOperationDownloadGiftCardSuit
import com.heytap.pictorial.feature.slide.ui.viewmodel.operation.imagebottom.ImageBottomButtonManager
import com.heytap.pictorial.feature.slide.utils.SlideUtil
import com.heytap.pictorial.operation._api.IImageOperationService
import app.pictorial.reserve.ReserveActionViewModel
import com.heytap.pictorial.operation._pojo.GameOperationBean
import com.heytap.pictorial.operation._pojo.OperationViewModelCommonData
import com.heytap.pictorial.slide.R
import com.heytap.pictorial.stats.DelayOpenFromForStat
import com.heytap.pictorial.stats.units.category10001.ClickSceneSeq
import com.heytap.pictorial.stats.units.category10003.DownloadConfirmBaseUnit
import com.heytap.pictorial.stats.units.category10003.baseUnit.DownloadShowClickBaseUnit
import com.heytap.pictorial.utils.StatKeyConstants
import app.callback.ResultCallback
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Orchestrates the game-download image bottom button flow: wires button UI, the download view model,
 * the gift card suit, and stat reporting together.
 */
class GameOperationDownloadImageBottomButtonSuit(
    context: Context,
    private val caseType: Int,
    private val lifecycleOwner: LifecycleOwner?,
    data: BasePictorialData,
    private val operation: GameOperationBean,
    private val serviceKey: String
) : ImageBottomButtonManager.BottomButtonSuit {


    /**
     * Replaced by onDataChanged. giftSuit and viewModel read this value only at their first lazy
     * access, so a later replacement does not reach them.
     */
    override var data: BasePictorialData = data
    private val appContext: Context = context
    /**
     * Gates reportShowStat. It stays true until setForeground is called, so show stats fire by
     * default.
     */
    private var foreground: Boolean = true
    /**
     * The hashCode suffix keeps log lines from several instances of this suit apart.
     */
    private val logTag: String = "GameOperationDownloadImageBottomButtonSuit_" + hashCode()

    private var buttonLayout: ImageBottomButtonLayout? = null

    /**
     * Precedence: a non-empty title from an effective node wins, then coupon, then cloud game,
     * then the generic label. For example, a non-effective node with hasCoupon true gives the
     * coupon text even when cloud play is supported.
     */
    private val buttonText: String = run {
        val title = if (operation.isNodeEffective()) operation.nodeDetailInfo.nodeTitle else ""
        if (title.isNotEmpty()) {
            "下载$title"
        } else if (operation.gameInfo.hasCoupon) {
            context.getString(R.string.collect_coupons_and_download)
        } else if (operation.isSupportCloudGame()) {
            context.getString(R.string.cloud_game_download)
        } else {
            context.getString(R.string.referral_download_now)
        }
    }

    /**
     * Same title rule as buttonText: empty unless the node is effective. openApkString uses it as
     * its first choice.
     */
    private val nodeTitle: String =
        if (operation.isNodeEffective()) operation.nodeDetailInfo.nodeTitle else ""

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
     * Set to true on every progress emission and reset only by onViewRecycled. It tells
     * onPageSelected whether the button has already shown a real state.
     */
    private val progressShown = AtomicBoolean(false)

    /**
     * Shared by every show and click report. It starts with the constructor's data, and
     * onPageSelected later repoints statData.data at the selected page.
     */
    private val statData: DownloadShowClickBaseUnit.StatData =
        DownloadShowClickBaseUnit.StatData(
            data,
            1,
            caseType,
            StatKeyConstants.getReportCode207(),
            operation.dataId,
            null,
            operation.appPkg,
            operation.isOffline,
            operation.isNodeEffective(),
            operation.isSupportCloudGame()
        )

    override val currentGroupId: String
        get() = serviceKey

    override val context: Context
        get() = appContext

    override val tagKey: String? = operation.operationInfo.bottomButtonImageUrl

    /**
     * Delegates to the view model, so reading this property creates the view model if it does not
     * exist yet.
     */
    override val isGiftCardEnabled: Boolean get() = viewModel.isEnabled()

    /**
     * Kept locally as well as passed to super, because the countLiveData observer invokes it.
     */
    private var showCardCallback: (() -> Unit)? = null

    override fun setShowCardCallback(callback: () -> Unit) {
        super.setShowCardCallback(callback)
        showCardCallback = callback
    }

    /**
     * Built on first access with the data current at that moment and the scene id taken from
     * statData.
     */
    private val giftSuit: GameOperationDownloadGiftCardSuit by lazy {
        GameOperationDownloadGiftCardSuit(
            context,
            this.caseType,
            this.lifecycleOwner,
            this.data,
            operation,
            currentGroupId,
            statData.sceneId
        )
    }

    override val giftCardCallback: GiftCardLayoutManager.CardSuit get() = giftSuit

    override fun setForeground(isOnForeground: Boolean) {
        foreground = isOnForeground
    }

    /**
     * Computed once, at the first progress update that needs it. If the view model's enabled state
     * changes later, the chosen text does not follow.
     */
    private val openApkString: String by lazy {
        when {
            nodeTitle.isNotEmpty() -> nodeTitle
            viewModel.isEnabled() -> context.getString(R.string.gift_code_open_subtitle)
            else -> context.getString(R.string.referral_download_open)
        }
    }

    /**
     * Resolved eagerly when the suit is constructed, unlike the view model it supplies.
     */
    private val imageOperationService: IImageOperationService =
        ReadyGate.getInstance().navigation(IImageOperationService::class.java)

    /**
     * The scene id matches the report code in statData, so the view model and this suit's stats
     * use the same scene. The context assigned here is appContext, through the context getter.
     */
    private val viewModel: ReserveActionViewModel by lazy {
        imageOperationService.getOperationViewModel(
            operation,
            OperationViewModelCommonData().apply {
                this.context = this@GameOperationDownloadImageBottomButtonSuit.context
                this.lifecycleOwner = this@GameOperationDownloadImageBottomButtonSuit.lifecycleOwner
                this.sceneId = StatKeyConstants.getReportCode207()
                this.data = this@GameOperationDownloadImageBottomButtonSuit.data
                this.adStyle = 2
                this.case = caseType
                this.delayOpenFromForStat =
                    DelayOpenFromForStat.DELAY_OPEN_FROM_BOTTOM_BAR
                this.showFromForDownloadConfirm = DownloadConfirmBaseUnit.SHOW_FROM_SLIDE
            }
        ) as ReserveActionViewModel
    }

    /**
     * Does nothing until attachLayout has stored a layout.
     */
    private fun bindButtonText() {
        buttonLayout?.let { layout ->
            layout.text = buttonText
            layout.setTextColorString(operation.operationInfo.textColor)
        }
    }

    /**
     * The last argument is true only when the state is DOWNLOAD_DOWNLOAD or DOWNLOAD_FAILED.
     * Nothing is reported while foreground is false.
     */
    private fun reportShowStat() {
        if (foreground) {
            val curState = viewModel.state
            val buttonText = DownloadStatReporter2.getButtonCode(curState)
            DownloadStatReporter2.fireShowStat(
                statData,
                buttonText,
                DownloadStatReporter2.resolveRewardType(
                    viewModel.isEnabled(),
                    operation.gameInfo.hasCoupon
                ),
                0,
                operation.gameInfo.giftId ?: 0L,
                curState == SelraTorButtonState.DOWNLOAD_DOWNLOAD || curState == SelraTorButtonState.DOWNLOAD_FAILED
            )
        }
    }

    private fun reportPririNex(
        curState: SelraTorButtonState,
        isCancel: Boolean,
        clickTaskId: String? = null
    ) {
        // The progress is the latest value posted to progressLiveData, or 0 when nothing has been
        // posted yet.
        val value =
            viewModel.progressLiveData.value as Pair<SelraTorButtonState, Float>?
        val progress: Float = value?.second ?: 0f
        PictorialLog.logInfo(
            logTag,
            "[statClick] app: ${operation.appPkg}, state: ${curState}, isCancel: $isCancel"
        )
        DownloadStatReporter2.firePririNex(
            statData,
            1,
            DownloadStatReporter2.getTriggerName(curState, isCancel),
            viewModel.sceneType,
            null,
            progress,
            DownloadStatReporter2.resolveRewardType(
                viewModel.isEnabled(),
                operation.gameInfo.hasCoupon
            ),
            0,
            operation.gameInfo.giftId ?: 0L,
            clickTaskId = clickTaskId
        )
    }

    override fun onButtonClick() {
        val curState = viewModel.state
        PictorialLog.logInfo(logTag, "[onBtnClick] curState: $curState")
        // Clicks are ignored while the state is DOWNLOAD_INSTALLING.
        if (curState != SelraTorButtonState.DOWNLOAD_INSTALLING) {
            // One sequence id is passed both to changeState and to the click stat, which links the
            // two.
            val clickTaskId: String = ClickSceneSeq.createSequenceId()
            viewModel.changeState(
                clickTaskId,
                object : ResultCallback {
                    override fun onResult(result: Boolean) {
                        buttonLayout?.setLoadingVisible(false)
                    }

                    override fun onFinished() {
                        buttonLayout?.setLoadingVisible(true)
                    }
                }
            )
            // Reports curState, which was read before changeState, so the stat records the state
            // the user clicked on.
            reportPririNex(curState, false, clickTaskId)
            // Only caseType 0 marks the data as converted.
            if (caseType == 0) {
                SlideUtil.markConvertFinished(data)
            }
        }
    }

    override fun onCancelClick() {
        // Reports the current state with isCancel true before refresh can change it.
        reportPririNex(viewModel.state, true, null)
        viewModel.refresh()
        // Repaints the button straight away as DOWNLOAD_DOWNLOAD at 100 progress, without waiting
        // for LiveData.
        ImageBottomButtonUIUtil.updateButtonState(
            context,
            buttonLayout,
            SelraTorButtonState.DOWNLOAD_DOWNLOAD,
            100.0f
        )
    }

    override fun onViewRecycled() {
        // Makes the next onPageSelected wait 200 ms before reporting, until a new progress
        // emission arrives.
        progressShown.set(false)
    }

    override fun onDataChanged(data: BasePictorialData) {
        this.data = data
    }

    override fun onCloseAction() {
        reportShowStat()
    }

    override fun onPageSelected(data: BasePictorialData, extraInfo: OperationViewCallback.ExtraShowInfo) {
        // Repointed before reporting, so the show stat refers to the page just selected.
        statData.data = data
        if (progressShown.get()) {
            reportShowStat()
        } else {
            // Without a lifecycleOwner this branch reports nothing. With one, the delay gives the
            // view model time to post a state before the stat reads it.
            lifecycleOwner?.lifecycleScope?.launch(Dispatchers.IO) {
                delay(200L)
                reportShowStat()
            }
        }
    }

    private var groupId: String? = null

    override fun onGroupVisible(groupId: String?) {
        this.groupId = groupId
    }

    /**
     * checkHasGiftCard runs last, so its gift subtitle overrides the text set by bindButtonText. A
     * later progress update can still repaint the label through updateButtonState.
     */
    override fun attachLayout(layout: ImageBottomButtonLayout) {
        buttonLayout = layout
        bindButtonText()
        initLiveDataObserver()
        viewModel.init()
        checkHasGiftCard(layout)
    }

    private fun checkHasGiftCard(cardView: ImageBottomButtonLayout) {
        val hasGameGift: Boolean = viewModel.isEnabled()
        PictorialLog.logDebug(logTag, "[checkHasGiftCard] hasGameGift: $hasGameGift")
        if (hasGameGift) {
            val openText: String
            // The subtitle depends on whether operation.appPkg is installed at the moment the
            // layout is attached.
            if (AppUtils.isApkInstalled(context, operation.appPkg)) {
                openText = context.getString(R.string.gift_code_open_subtitle)
            } else {
                openText = context.getString(R.string.gift_code_download_subtitle)
            }
            cardView.text = openText
        }
    }

    private fun initLiveDataObserver() {
        // Without a lifecycleOwner no observers are registered, so the button is never repainted
        // from progress and the card callback never fires.
        lifecycleOwner?.let { lifecycleOwner ->
            viewModel.progressLiveData.observe(lifecycleOwner) { pair: Pair<SelraTorButtonState, Float> ->
                PictorialLog.logDebug(
                    logTag,
                    "[initLiveDataObserver] state and progress: $pair "
                )
                progressShown.set(true)
                // Every emission repaints the button with both candidate texts. The gift flag is
                // passed in so the util can choose which text to show.
                ImageBottomButtonUIUtil.updateButtonState(
                    context,
                    buttonLayout,
                    pair.first,
                    pair.second,
                    buttonText,
                    openApkString,
                    viewModel.isEnabled()
                )
            }
            // The card is shown only when count is exactly 1 and the game is installed. A null or
            // other count does nothing.
            viewModel.countLiveData.observe(lifecycleOwner) { count: Int? ->
                if (count != null && count == 1 && AppUtils.isApkInstalled(
                        context,
                        operation.appPkg
                    )
                ) {
                    showCardCallback?.invoke()
                }
            }
        }
    }
}
