/*
 * Adapts one game download operation to the simple-title slot of the title box. Title, icons and
 * subtitle come from the operation bean, and the card's button is driven by a reservation/download
 * view model fetched from the image operation service. bindCardView stores the layout, sets a
 * first button text, subscribes to the view model's progress and count LiveData, then calls init
 * and fills the gift subtitle. Each progress update sets dataReady and is mapped to button
 * progress and text. Button, card and subtitle clicks go to the view model and fire download
 * stats, and show stats are skipped while the suit is not in the foreground.
 */
package com.heytap.pictorial.feature.slide.ui.viewmodel.operation.titlebox.simpletitle.suit

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.heytap.browser.tools.util.AppUtils
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.bean.SelraTorButtonState
import com.heytap.pictorial.core.bean.AppDeveloperInfo
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.feature.slide.stat.DownloadStatReporter2
import com.heytap.pictorial.feature.slide.ui.viewmodel.operation.giftcard.suit.GameOperationDownloadGiftCardSuit
import com.heytap.pictorial.feature.slide.ui.viewmodel.operation.titlebox.simpletitle.TitleBoxSimpleTitleManager
import com.heytap.pictorial.feature.slide.ui.widget.titlebox.TitleBoxSimpleTitleLayout
import com.heytap.pictorial.feature.slide.utils.SlideUtil
import com.heytap.pictorial.operation._api.IImageOperationService
import com.heytap.pictorial.operation._pojo.GameOperationBean
import com.heytap.pictorial.operation._pojo.OperationViewModelCommonData
import com.heytap.pictorial.slide.R
import com.heytap.pictorial.common_ui.R as CommonUiR
import com.heytap.pictorial.stats.DelayOpenFromForStat
import com.heytap.pictorial.stats.units.category10001.ClickSceneSeq
import com.heytap.pictorial.stats.units.category10003.DownloadConfirmBaseUnit
import com.heytap.pictorial.stats.units.category10003.baseUnit.DownloadShowClickBaseUnit
import com.heytap.pictorial.utils.StatKeyConstants
import app.callback.ResultCallback
import app.pictorial.reserve.ReserveActionViewModel
import reserve.CancelReserveStat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicBoolean

/**
 * caseType also decides whether a button click marks conversion finished (only for 0), and data
 * can be replaced later by prepareData.
 */
class GameOperationDownloadTitleBoxSimpleTitleSuit(
    override val context: Context,
    private val caseType: Int,
    private val lifecycleOwner: LifecycleOwner?,
    override var data: BasePictorialData?,
    private val operation: GameOperationBean,
    private val serviceKey: String
) : TitleBoxSimpleTitleManager.SimpleTitleSuit {

    companion object {
        /**
         * Milliseconds to wait before a show stat when no progress update has arrived yet.
         */
        private const val LAZY_REPORT_DELAY_TIME = 200L
    }

    /**
     * The hashCode suffix keeps log lines of several live instances apart.
     */
    private val tag: String = "GameOperationDownloadTitleBoxSimpleTitleSuit_${hashCode()}"

    /**
     * Null until bindCardView runs; every UI update uses a safe call, so updates that arrive
     * before binding are dropped, and isCardShown reads this field.
     */
    private var cardLayout: TitleBoxSimpleTitleLayout? = null
    /**
     * Invoked from the count observer when the count reaches 1 and the app is installed; stays
     * null if setShowCardCallback is never called.
     */
    private var callback: (() -> Unit)? = null
    /**
     * Written by setForeground and read by reportButtonShow, which returns without reporting while
     * it is false.
     */
    private var onForeground = true

    /**
     * Resolved once, when the suit is constructed, through ReadyGate and cast to the service
     * interface.
     */
    private val operationService: IImageOperationService =
        ReadyGate.awaitInstance().navigation(IImageOperationService::class.java) as IImageOperationService

    /**
     * Built on first access, so `snackBarView` takes whatever `cardLayout` holds at that moment.
     * If anything reads the view model before `bindCardView` (for example `hasGift` or a stat), the
     * snackbar view stays null for this instance's lifetime.
     */
    private val viewModelLazy = lazy {
        val opDetail: GameOperationBean = operation
        val commonData = OperationViewModelCommonData().apply {
            context = this@GameOperationDownloadTitleBoxSimpleTitleSuit.context
            lifecycleOwner = this@GameOperationDownloadTitleBoxSimpleTitleSuit.lifecycleOwner
            sceneId = StatKeyConstants.getReportCode206()
            data = this@GameOperationDownloadTitleBoxSimpleTitleSuit.data
            adStyle = 1
            case = caseType
            delayOpenFromForStat = DelayOpenFromForStat.DELAY_OPEN_FROM_TITLE_BOX
            showFromForDownloadConfirm = DownloadConfirmBaseUnit.SHOW_FROM_TITLE_BOX
            showFromForCancelReserveDialog = CancelReserveStat.getShowFromFeed()
            snackBarView = cardLayout
        }

        // The result is cast to ReserveActionViewModel, whose state, progressLiveData,
        // countLiveData, changeState and isEnabled the rest of the suit depends on.
        operationService.getOperationViewModel(
            opDetail,
            commonData
        ) as ReserveActionViewModel
    }

    /**
     * Built once from gameInfo on the first read of appDeveloperInfo.
     */
    private val developerInfoLazy = lazy {
        AppDeveloperInfo(
            operation.gameInfo.versionName, operation.gameInfo.developer,
            operation.gameInfo.privacyJump, operation.gameInfo.permissions,
            operation.gameInfo.descUrl
        )
    }

    //有礼品时按应用是否已安装设置副标题
    private fun bindGiftSubtitle(cardView: TitleBoxSimpleTitleLayout) {
        // hasGift reads the view model, so this call creates it if nothing has yet.
        val hasGiftCard = hasGift()
        PictorialLog.logDebug(tag, "[checkHasGiftCard] hasGameGift: $hasGiftCard")
        // Without a gift the subtitle is left as the layout already had it.
        if (hasGiftCard) {
            val text =
                if (AppUtils.isApkInstalled(context, operation.appPkg)) {
                    context.getString(R.string.gift_code_open_subtitle)
                } else {
                    context.getString(R.string.gift_code_download_subtitle)
                }
            cardView.subtitle = text
        }
    }

    /**
     * 下载按钮的文字
     */
    private fun getDownloadButtonText(): String {
        // A node title is used only when the node is effective and the title is non-empty; a node
        // title of "X" gives "下载X". Otherwise the cloud game string is used, then the default
        // download text.
        return if (operation.isNodeEffective() && operation.nodeDetailInfo.nodeButtonTitle.isNotEmpty()) {
            "下载${operation.nodeDetailInfo.nodeButtonTitle}"
        } else if (operation.isSupportCloudGame()) {
            context.getString(R.string.cloud_game_download)
        } else {
            context.getString(R.string.title_box_download_now)
        }
    }

    /**
     * Shares this suit's constructor arguments plus report code 206. data is captured on the first
     * read of cardSuit, so a later prepareData does not reach it.
     */
    private val giftCardSuitLazy = lazy {
        GameOperationDownloadGiftCardSuit(
            context, caseType, lifecycleOwner,
            data, operation, serviceKey,
            StatKeyConstants.getReportCode206()
        )
    }

    override val cardSuit get() = giftCardSuitLazy.value

    override fun useRoleIcon(): Boolean {
        // A gif or png node replaces the role icon. `roleIconPath` then returns the node image
        // instead.
        return !operation.isNodeGif() && !operation.isNodePng() && !operation.operationInfo.roleIconPath.isNullOrBlank()
    }

    override fun isNodeGif(): Boolean {
        return operation.isNodeGif()
    }

    override val appDeveloperInfo: AppDeveloperInfo get() = developerInfoLazy.value

    override fun setShowCardCallback(callback: () -> Unit) {
        super.setShowCardCallback(callback)
        this.callback = callback
    }

    override fun isNodePng(): Boolean {
        return operation.isNodePng()
    }

    private fun getOpenButtonText(): String {
        // Same order of checks as the download text, but the node title is used without a prefix
        // and the fallback is the open string.
        return if (operation.isNodeEffective() && operation.nodeDetailInfo.nodeButtonTitle.isNotEmpty()) {
            operation.nodeDetailInfo.nodeButtonTitle
        } else if (operation.isSupportCloudGame()) {
            context.getString(R.string.cloud_game_download)
        } else {
            context.getString(CommonUiR.string.referral_download_open)
        }
    }

    /**
     * Returns null unless the path is non-empty and the node is effective, which lets the icon
     * getters fall back.
     */
    private fun getNodeImage(): String? {
        val nodeImagePath = operation.nodeDetailInfo.nodeImagePath
        return if (nodeImagePath.isNotEmpty() && operation.isNodeEffective()) {
            nodeImagePath
        } else null
    }

    /**
     * Same rule as the node image: the title counts only when non-empty and the node is effective.
     */
    private fun getNodeTitle3(): String?{
        val nodeTitle = operation.nodeDetailInfo.nodeTitle
        return if(nodeTitle.isNotEmpty() && operation.isNodeEffective()){
            nodeTitle
        }else null
    }

    /**
     * Built fresh for every report, so it carries whatever data prepareData last set.
     */
    private fun createStatData(): DownloadShowClickBaseUnit.StatData {
        return DownloadShowClickBaseUnit.StatData(
            data, 1, caseType,
            StatKeyConstants.getReportCode206(),
            operation.dataId, null, operation.appPkg,
            operation.isOffline, operation.isNodeEffective(), operation.isSupportCloudGame()
        )
    }

    private fun getViewModel(): ReserveActionViewModel {
        return viewModelLazy.value
    }

    private fun initLiveDataObservers() {
        lifecycleOwner?.let {
            // Each emission marks dataReady before the UI update, so any onDataShown after the
            // first emission reports at once.
            getViewModel().progressLiveData.observe(it) { pair ->
                val (state, progress) = pair
                PictorialLog.logDebug(tag, "[initLiveDataObserver] " +
                        "state: $state, progress: $progress ")
                dataReady.set(true)
                updateButtonUi(state, progress)
            }
        }

        lifecycleOwner?.let {
            // Only a count of exactly 1 with the package installed fires the show-card callback;
            // other counts do nothing.
            getViewModel().countLiveData.observe(it) { count ->
                if (count == 1) {
                    if (AppUtils.isApkInstalled(context, operation.appPkg)) {
                        callback?.invoke()
                    }
                }
            }
        }
    }

    private fun updateButtonUi(state: SelraTorButtonState, progress: Float) {
        // States without real progress fill the bar to 100. DOWNLOADING shows the raw float, so a
        // progress of 42.5 gives the text "42.5%".
        when (state) {
            SelraTorButtonState.DOWNLOAD_DOWNLOAD -> {
                cardLayout?.progress = 100f
                cardLayout?.buttonText = getDownloadButtonText()
            }
            SelraTorButtonState.DOWNLOAD_PAUSE -> {
                cardLayout?.progress = progress
                cardLayout?.buttonText = context.getString(CommonUiR.string.referral_download_continue)
            }
            SelraTorButtonState.DOWNLOAD_DOWNLOADING -> {
                cardLayout?.progress = progress
                cardLayout?.buttonText = "$progress%"
            }
            SelraTorButtonState.DOWNLOAD_INSTALLING -> {
                cardLayout?.progress = 100f
                cardLayout?.buttonText = context.getString(CommonUiR.string.referral_download_install)
            }
            SelraTorButtonState.DOWNLOAD_INSTALLED -> {
                cardLayout?.progress = 100f
                cardLayout?.buttonText = getOpenButtonText()
            }
            SelraTorButtonState.DOWNLOAD_PREPARE, // 准备下载
            SelraTorButtonState.DOWNLOAD_START_DOWNLOAD_FROM_ZERO -> {
                cardLayout?.progress = 100f
                cardLayout?.buttonText = context.getString(CommonUiR.string.effect_ad_download_prepare)
            }
            else -> {
                cardLayout?.progress = 100f
                cardLayout?.buttonText = getDownloadButtonText()
            }
        }
    }

    private fun reportDownloadClick(curState: SelraTorButtonState, clickTaskId: String) {
        // A click in the DOWNLOAD state is reported with progress 0; any other state reports the
        // bar's current value, which is null when no layout is bound.
        val progress = if (curState == SelraTorButtonState.DOWNLOAD_DOWNLOAD) {
            0.0f
        } else {
            cardLayout?.progress
        }
        val statData = createStatData()
        val buttonCode = DownloadStatReporter2.getTriggerName(
            curState, false
        )
        // The button, jump and subtitle reports differ in the second argument (1, 2 and 4) and in
        // the trigger name.
        DownloadStatReporter2.firePririNex(
            statData, 1,
            buttonCode,
            getViewModel().sceneType,
            null, progress,
            DownloadStatReporter2.resolveRewardType(
                getViewModel().isEnabled(),
                operation.gameInfo.hasCoupon
            ),
            0, operation.gameInfo.giftId ?: 0,
            clickTaskId = clickTaskId
        )
    }

    /**
     * Reports a card click together with the operation's jump link item.
     */
    private fun reportJumpClick() {
        val statData = createStatData()
        DownloadStatReporter2.firePririNex(
            statData, 2,
            "jump",
            null,
            operation.getJumpLinkItem(context),
            null,
            DownloadStatReporter2.resolveRewardType(
                getViewModel().isEnabled(),
                operation.gameInfo.hasCoupon
            ),
            0,
            operation.gameInfo.giftId ?: 0,
        )
    }

    private fun reportButtonShow(){
        if(!onForeground){
            return
        }
        // The state is read when the report runs, so after the delay it can differ from the state
        // when the data was shown.
        val state = getViewModel().state
        val statData = createStatData()
        // The last argument is true only for DOWNLOAD_DOWNLOAD and DOWNLOAD_FAILED.
        DownloadStatReporter2.fireShowStat(
            statData,
            DownloadStatReporter2.getButtonCode(state),
            DownloadStatReporter2.resolveRewardType(
                getViewModel().isEnabled(),
                operation.gameInfo.hasCoupon
            ),
            0,
            operation.gameInfo.giftId ?: 0,
            state == SelraTorButtonState.DOWNLOAD_DOWNLOAD || state == SelraTorButtonState.DOWNLOAD_FAILED
        )
    }

    override fun onButtonClick() {
        // Captured before changeState, so the stat describes the state the user clicked, not the
        // state that results.
        val curState = getViewModel().state
        PictorialLog.logInfo(tag, "[setButtonClickListener] curState: $curState")

        // Clicks while installing are ignored: no state change and no stat.
        if (curState == SelraTorButtonState.DOWNLOAD_INSTALLING) {
            return
        }

        // The same id goes to changeState and to the click stat, which links the two.
        val clickTaskId = ClickSceneSeq.createSequenceId()
        getViewModel().changeState(clickTaskId, object : ResultCallback {
            // For cloud games the loading view is shown in onFinished and hidden again in
            // onResult.
            override fun onFinished() {
                if (operation.isSupportCloudGame()) {
                    cardLayout?.showCloudGameLoading(true)
                }
            }

            override fun onResult(result: Boolean) {
                if (operation.isSupportCloudGame()) {
                    cardLayout?.showCloudGameLoading(false)
                }
            }
        })

        reportDownloadClick(curState, clickTaskId)
        // Only caseType 0 marks the data as converted, on every click that gets past the
        // installing check.
        if (caseType == 0) {
            SlideUtil.markConvertFinished(data)
        }
    }

    /**
     * The node title, when effective, replaces the app name.
     */
    override val title: String get() = getNodeTitle3() ?: operation.appName

    override val textColor: String? get() = operation.operationInfo.textColor

    /**
     * An effective node image comes before the entry icon.
     */
    override val fallbackIconPath: String? get() = getNodeImage() ?: operation.entryIcon

    override val roleIconPath: String? get() = getNodeImage() ?: operation.operationInfo.roleIconPath

    /**
     * Reading this creates the view model if it does not exist yet.
     */
    override fun hasGift(): Boolean {
        return getViewModel().isEnabled()
    }

    override fun isCloudGame(): Boolean {
        return operation.isSupportCloudGame()
    }

    override fun onDataShown(data: BasePictorialData?) {
        if(dataReady.get()){//按钮状态已回调时直接上报曝光，否则延迟后再上报
            reportButtonShow()
        }else{
            // Runs on the IO dispatcher inside the lifecycle scope, so it stops if that scope is
            // cancelled; with no lifecycle owner nothing is reported. dataReady is not checked
            // again after the delay.
            lifecycleOwner?.lifecycleScope?.launch(Dispatchers.IO){
                delay(LAZY_REPORT_DELAY_TIME)
                reportButtonShow()
            }
        }
    }

    override fun setForeground(isOnForeground: Boolean) {
        this.onForeground = isOnForeground
    }

    /**
     * The subtitle opens the gift panel: reported as trigger_open.
     */
    override fun onSubtitleClick() {
        val statData = createStatData()
        DownloadStatReporter2.firePririNex(
            statData, 4,
            "trigger_open",
            null,
            operation.getJumpLinkItem(context),
            null,
            DownloadStatReporter2.resolveRewardType(
                getViewModel().isEnabled(),
                operation.gameInfo.hasCoupon
            ),
            0,
            operation.gameInfo.giftId ?: 0
        )
    }

    /**
     * The card opens the game's link in the title box scene.
     */
    override fun onCardClick() {
        // The view model report uses the same code 206 as the other stats of this suit.
        getViewModel().reportClick(null, StatKeyConstants.getReportCode206())
        reportJumpClick()
    }

    /**
     * Only the field changes; the view model's common data and the gift card suit keep the data
     * they captured on first access.
     */
    override fun prepareData(data: BasePictorialData?) {
        this.data = data
    }

    // The simple title card runs no animation of its own.
    override val isAnimating: Boolean get() = false

    override fun isCardShown(): Boolean = cardLayout != null

    /**
     * Gift visibility follows the view model's isEnabled, the same value as hasGift.
     */
    override val isGiftVisible: Boolean get() = hasGift()

    /**
     * The layout is stored before the view model is first touched, observers are added before
     * init, and the gift subtitle is set last.
     */
    override fun bindCardView(cardView: TitleBoxSimpleTitleLayout) {
        cardLayout = cardView
        // Placeholder text shown until the first progress emission maps the real state.
        cardLayout?.buttonText = getDownloadButtonText()
        initLiveDataObservers()
        getViewModel().init()
        bindGiftSubtitle(cardView)
    }

    /**
     * Set by the progress observer and read by onDataShown; it is never reset, so once true it
     * stays true for this instance.
     */
    private val dataReady = AtomicBoolean(false)
}
