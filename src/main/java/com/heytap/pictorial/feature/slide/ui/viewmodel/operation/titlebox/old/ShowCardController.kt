/*
 * Controls the title-box ad card for one image operation: it decides when to bind, reveal or
 * withdraw the card as pages change or the shared card-status bean changes. Page changes enter
 * through onPageSelected and status changes through cardStatusObserver, and both go to
 * handleCardStatus. That method either hides the card at once or schedules showCard through an Rx
 * timer, which runs on the main thread. The controller keeps the current title box, image and
 * entry view, plus the skipAnim and isCardShown flags, across calls. Card callbacks change the
 * same status bean and post it back, which feeds the observer again.
 */
package com.heytap.pictorial.feature.slide.ui.viewmodel.operation.titlebox.old

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.api.titleBoxCard.AdCardListener
import com.heytap.pictorial.api.titleBoxCard.AdCardParams
import com.heytap.pictorial.api.titleBoxCard.AppActionListener
import com.heytap.pictorial.api.titleBoxCard.EACBuilderService
import com.heytap.pictorial.api.titleBoxCard.TitleBoxAdData
import com.heytap.pictorial.api.titleBoxCard.TitleBoxAdDetail
import com.heytap.pictorial.api.titleBoxCard.TitleBoxCard
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.IJumpLinkCallback
import com.heytap.pictorial.common_ui.bean.DelayOpenData
import com.heytap.pictorial.common_ui.bean.JumpIntent
import com.heytap.pictorial.common_ui.utils.JumpLinkApiUtil
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.CardStatusBean
import com.heytap.pictorial.core.bean.ITitleBox
import com.heytap.pictorial.core.bean.LinkItem
import com.heytap.pictorial.core.bean.OperationSortIndex
import com.heytap.pictorial.coroutine.PDispatcher
import com.heytap.pictorial.feature.slide.ui.widget.titlebox.TitleBoxLayout
import com.heytap.pictorial.feature.slide.utils.SlideUtil
import com.heytap.pictorial.operation._api.IImageOperationService
import com.heytap.pictorial.operation._pojo.BaseImageOperation
import com.heytap.pictorial.stats.DelayOpenFromForStat
import com.heytap.pictorial.utils.OperationSortUtils
import io.reactivex.disposables.Disposable
import io.reactivex.Single
import java.util.concurrent.TimeUnit
import schedulers.MainThreadSchedulers

class ShowCardController(
    private val operation: BaseImageOperation,
    private val context: Context,
    private val pageType: Int,
    private val adData: TitleBoxAdData?,
    private val cardStatusLiveData: MutableLiveData<CardStatusBean>?
) {
    /**
     * The hash code keeps log lines from different controller instances apart.
     */
    private val logTag = "ShowCardController_${hashCode()}"
    /**
     * The first access resolves the card builder through the router path and creates one card
     * service, which every later prepareCard call reuses.
     */
    private val cardServiceLazy: Lazy<TitleBoxCard> = lazy {
        (ReadyGate.awaitInstance().build("/pictorialMain/titleBoxCardBuilder").navigation() as EACBuilderService)
            .newTitleBoxCardService()
    }
    /**
     * This is resolved only on first use, which is an ad exit or an ad jump.
     */
    private val operationServiceLazy: Lazy<IImageOperationService> = lazy {
        ReadyGate.awaitInstance().build("/imageOperation/service").navigation() as IImageOperationService
    }

    /**
     * 配置的漫游卡片构造器组件提供服务
     */
    private val cardService: TitleBoxCard
        get() = cardServiceLazy.value

    private val operationService: IImageOperationService
        get() = operationServiceLazy.value


    /**
     * These three are the target of any scheduled show; onPageSelected and the update setters
     * replace them without scheduling anything.
     */
    private var currentTitleBox: ITitleBox? = null
    private var currentImageInfo: BasePictorialData? = null
    private var currentEntryView: TitleBoxLayout? = null
    /**
     * This holds only the most recent timer, because each waitToShowCard call overwrites it.
     */
    private var waitDisposable: Disposable? = null
    /**
     * This is true when the next show should skip the per-type delay; getWaitTime returns 0 for
     * it, and showCard clears it once it reaches its end.
     */
    private var skipAnim = false
    /**
     * This guard makes the show path run only while the flag is false and the hide path only while
     * it is true.
     */
    private var isCardShown = false

    private val cardStatusObserver = Observer<CardStatusBean> {
        PictorialLog.logDebug(
            logTag,
            "[cardStatusObserver] cardStatus: $it, imageInfo: ${currentImageInfo?.displayContent}"
        )
        // A status whose card was never shown triggers nothing here; page selection handles that
        // case.
        if (!it.hasShowed) {
            PictorialLog.logDebug(
                logTag,
                "[cardStatusObserver] hasShowed, data: ${currentImageInfo?.toMinString()}"
            )
            return@Observer
        }

        // Callbacks post the bean with processImageId set to the current image, so updates that
        // this controller made about its own image are ignored.
        if (currentImageInfo?.imageId == it.processImageId) {
            PictorialLog.logDebug(
                logTag,
                "[cardStatusObserver] hasProcessed, imageId: ${it.processImageId}"
            )
            return@Observer
        }

        handleCardStatus(it, false)
    }

    /**
     * The observer is bound to the context's lifecycle only when the context is a LifecycleOwner;
     * otherwise it never receives status changes.
     */
    init {
        if (context is LifecycleOwner) {
            cardStatusLiveData?.observe(context, cardStatusObserver)
        }
    }


    /**
     * It stores imageInfo into the params before binding, so later listener callbacks see the
     * current image in params.data. Without params it returns the shared service unbound.
     */
    private fun prepareCard(
        imageInfo: BasePictorialData,
        adData: AdCardParams? = null,
        clickListener: AppActionListener? = null,
    ): TitleBoxCard {
        adData?.data = imageInfo
        adData?.let {
            cardService.bindAd(it, clickListener)
        }
        return cardService
    }

    private fun showCard(
        titleBox: ITitleBox,
        imageInfo: BasePictorialData,
        entryView: TitleBoxLayout,
        lifecycleOwner: LifecycleOwner?,
        isPageSelect: Boolean
    ) {
        PictorialLog.logDebug(
            logTag,
            "[showCard] imageInfo: ${imageInfo.displayContent}, " +
                    "titleBox: ${titleBox.sortIndex}, entryView: ${entryView.index}"
        )

        // A title box whose sort index differs from the entry view's index is dropped, and this
        // early return leaves skipAnim unchanged.
        if (titleBox.sortIndex != entryView.index) {
            PictorialLog.logError(logTag, "[showCard] title and entryView not match")
            return
        }

        // Ad binding happens only for page-select calls that have a lifecycle owner; otherwise the
        // method just resets skipAnim.
        if (isPageSelect && lifecycleOwner != null) {
            val adParams = createAdCardParams(titleBox, imageInfo, entryView, lifecycleOwner)
            PictorialLog.logDebug(logTag, "[showCard] adParam: $adParams")
            adParams?.let {
                val card = prepareCard(imageInfo, it, object : AppActionListener {
                    override fun onAppAction(
                        appPackage: String,
                        data: BasePictorialData?,
                        adData: TitleBoxAdData
                    ) {
                        PictorialLog.logInfo(logTag, "[onButtonClick]")
                        // The shared bean is mutated in place and reposted; processImageId marks
                        // the change as this image's, so this controller's observer skips it.
                        cardStatusLiveData?.value?.let {
                            it.hasClickDownload = true
                            it.processImageId = data?.imageId
                            cardStatusLiveData.postValue(it)
                        }

                        if (pageType == 0) {
                            SlideUtil.markConvertFinished(data)
                        }
                    }
                })

                // This runs only when the card reports no ad loaded and the flag is clear; it then
                // sets isCardShown. The status is posted only for a non-skipped, delayed show.
                if (!card.isAdLoaded() && !isCardShown) {
                    card.dismiss(skipAnim)
                    isCardShown = true
                    if (!skipAnim) {
                        cardStatusLiveData?.value?.let {
                            it.hasShowed = true
                            it.hasClickExit = false
                            it.processImageId = imageInfo.imageId
                            cardStatusLiveData.postValue(it)
                        }
                    }
                } else {
                    PictorialLog.logDebug(logTag,
                        "[showCard] the card is shown, curStatus: $isCardShown")
                }
                card?.bindTitleBox(imageInfo, titleBox)
            }
        }
        // The flag is reset so that one zero-delay show does not carry over to the next call.
        skipAnim = false
    }

    /**
     * Disposing the timer stops a pending showCard; an already-run or null disposable makes this a
     * no-op.
     */
    fun cancelWaitShow() {
        waitDisposable?.dispose()
    }

    /**
     * The title box must be non-null and match the entry view's index before a show is scheduled.
     */
    private fun waitToShowCard(
        titleBox: ITitleBox?,
        imageInfo: BasePictorialData,
        entryView: TitleBoxLayout?,
        lifecycleOwner: LifecycleOwner?,
        isPageSelect: Boolean
    ) {
        if (titleBox == null) {
            PictorialLog.logError(logTag, "[waitToShowCard] titleBox is null")
            return
        }
        if (titleBox.sortIndex != entryView?.index) {
            PictorialLog.logError(logTag, "[waitToShowCard] title and entryView not match")
            return
        }

        // The timer counts on a single-thread scheduler and delivers on the main thread, so
        // showCard always touches views on the main thread. The `!!` relies on the index check
        // above.
        waitDisposable = Single.timer(
            getWaitTime(titleBox),
            TimeUnit.MILLISECONDS,
            PDispatcher.singleThreadScheduler()
        ).observeOn(MainThreadSchedulers.getScheduler()).subscribe {
            showCard(titleBox, imageInfo, entryView!!, lifecycleOwner, isPageSelect)
        }

        PictorialLog.logDebug(
            logTag,
            "[waitToShowCard][SysaLinTest] imageInfo: ${imageInfo.displayContent}, " +
                    "cardStatus: $skipAnim, lifecycleOwner: $lifecycleOwner"
        )
    }

    /**
     * With skipAnim the wait is 0 ms. Otherwise an ad operation waits 500 ms, a game operation
     * waits 1000 ms, and any other sort index waits 0 ms.
     */
    private fun getWaitTime(titleBox: ITitleBox): Long {
        if (skipAnim) {
            return 0
        }
        var waitTime = 0L
        when (titleBox.sortIndex) {
            OperationSortIndex.AD_OPERATION -> {
                waitTime = 500L
            }
            OperationSortIndex.GAME_OPERATION -> {
                waitTime = 1000L
            }
            else -> {}
        }
        PictorialLog.logDebug(logTag, "waitTime=$waitTime")
        return waitTime
    }

    /**
     * This acts only when the card is flagged shown and reports an ad loaded. It clears the flag
     * first, so repeated hides do nothing. The card call itself is then run on the main scheduler.
     */
    private fun hideCard(imageInfo: BasePictorialData, noAnim: Boolean) {
        val card = prepareCard(imageInfo)
        if (isCardShown && card.isAdLoaded()) {
            isCardShown = false
            Single.fromCallable { card.show(noAnim) }
                .subscribeOn(MainThreadSchedulers.getScheduler())
                .subscribe()
        }
    }

    /**
     * 由卡片状态变化和 pageChange 调用，isPageSelect 表示是否来自 pageChange
     */
    private fun handleCardStatus(cardStatusBean: CardStatusBean?, isPageSelect: Boolean) {
        // Any pending show is cancelled first, so only the latest status or page decision takes
        // effect.
        cancelWaitShow()
        currentImageInfo?.let {
            // The immediate hide applies to an exit from a status change, or to an exit without a
            // download on page select. For example, exit=true with download=false on page select
            // hides with no animation.
            if (cardStatusBean?.hasClickExit == true && (!isPageSelect
                        || !cardStatusBean.hasClickDownload)) {
                hideCard(it, true)
            } else {
                // skipAnim is true only for a shown bean that is not both exited and downloaded.
                // For example, from the observer with exit=false and hasShowed=true, skipAnim is
                // true and the show is scheduled with 0 ms. On page select with a null bean,
                // skipAnim is false and the normal delay applies.
                skipAnim = !(cardStatusBean?.hasClickExit == true &&
                        cardStatusBean.hasClickDownload ||
                        cardStatusBean == null || !cardStatusBean.hasShowed)
                if (skipAnim || isPageSelect) {
                    waitToShowCard(
                        currentTitleBox,
                        it,
                        currentEntryView,
                        context as? LifecycleOwner,
                        isPageSelect
                    )
                }
            }
        }
    }

    private fun createAdCardParams(titleBox: ITitleBox, imageInfo: BasePictorialData,
                                   entryView: TitleBoxLayout,
                                   lifecycleOwner: LifecycleOwner): AdCardParams? {
        // Without ad data no params are built, and showCard then skips binding.
        if (adData == null) {
            PictorialLog.logInfo(logTag, "[initAdCardParams] adData is null, titleBox: $titleBox")
            return null
        }
        val callback = object : AdCardListener {
            // An exit click clears both flags, marks the bean exited for this image, and records
            // the operation as not interesting.
            override fun onAdClick(params: AdCardParams) {
                skipAnim = false
                isCardShown = false
                cardStatusLiveData?.value?.let {
                    it.hasClickExit = true
                    it.processImageId = params.data?.imageId
                    cardStatusLiveData.postValue(it)
                }
                operationService.recordOperationInterestedOrNot(operation, false)
                PictorialLog.logInfo(logTag, "onExitClick callback params:$params")
            }

            override fun onAdJump(params: AdCardParams) {
                PictorialLog.logInfo(logTag, "onCardClick callback params:$params")
                // 如果是微信小程序链接，添加上小程序id
                val linkItem = LinkItem(
                    type = params.adData.jumpType,
                    url = params.adData.jumpLink,
                    weChatAppId = params.adData.weChatAppId
                )
                val jumpCallback = object : IJumpLinkCallback {
                    override fun onOpenSuccess() {
                        PictorialLog.logInfo(logTag, "onCardClick, open success.")
                    }

                    override fun doOpenFailed(errorMsg: String?) {
                        PictorialLog.logVerbose(logTag, "onCardClick, open fail:$errorMsg")
                    }
                }
                // The jump statistic is reported before the link is opened, whatever the open
                // result is.
                params.statJumpResult.invoke()

                val jumpIntent = JumpIntent().apply {
                    sceneid = params.adData.unifiedParams?.sceneId
                    referer = "operation"
                    basePictorialData = params.data
                    delayOpenData = DelayOpenData(
                        delayOpenFromForStat = DelayOpenFromForStat.DELAY_OPEN_FROM_TITLE_BOX
                    ).apply {
                        // The button type and ad class are both derived from the title-box index
                        // of the ad data.
                        buttonType = DelayOpenData.getButtonTypeForStatFromTitleBoxIndex(params.adData.index)
                        adClass = OperationSortUtils.getSortPriority(params.adData.index)
                        sceneId = params.adData.unifiedParams?.sceneId
                        operationId = params.adData.operationId
                        case = params.cardType
                    }
                    this.jumpCallback = jumpCallback
                }

                // The operation is recorded as interesting before the link opens; the open outcome
                // is only logged by jumpCallback.
                operationService.recordOperationInterestedOrNot(operation, true)
                JumpLinkApiUtil.openLink(
                    params.context,
                    linkItem,
                    jumpIntent
                )
            }
        }
        // For a detail object, its top-level fields are copied from the nested adData before it is
        // passed on.
        if (adData is TitleBoxAdDetail) {
            adData.operationId = adData.adData.operationId
            adData.isOffline = adData.adData.isOffline
            adData.unifiedParams = adData.adData.unifiedParams
        }
        return AdCardParams(
            adData,
            imageInfo,
            context,
            lifecycleOwner,
            pageType,
            entryView.container,
            entryView.enterView,
            callback
        )
    }

    /**
     * pageChange 通知时调用，细化几个可能的状态值
     */
    fun onPageSelected(
        titleBox: ITitleBox?,
        imageInfo: BasePictorialData?,
        entryView: TitleBoxLayout?
    ) {
        // The current target is replaced first, because handleCardStatus and the delayed show read
        // these fields.
        currentTitleBox = titleBox
        currentImageInfo = imageInfo
        currentEntryView = entryView

        val cardStatus = cardStatusLiveData?.value
        PictorialLog.logDebug(logTag,
            "[onPageSelected] titleBox: ${titleBox?.sortIndex}, " +
                    "imageInfo: ${imageInfo?.displayContent}, cardStatus: $cardStatus")
        // The current bean value, which may be null, is handled as a page-select event.
        handleCardStatus(cardStatus, true)
    }

    /**
     * After removal, status changes no longer reach this controller, although page selection still
     * works.
     */
    fun removeCardObserver() {
        cardStatusLiveData?.removeObserver(cardStatusObserver)
    }

    /**
     * These setters only retarget the next scheduled or future show; they do not show or hide the
     * card themselves.
     */
    fun updateEntryView(entryView: TitleBoxLayout?) {
        currentEntryView = entryView
    }

    fun updateImageInfo(imageInfo: BasePictorialData?) {
        currentImageInfo = imageInfo
    }

    fun updateTitleBox(titleBox: ITitleBox?) {
        currentTitleBox = titleBox
    }
}
