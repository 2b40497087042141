/*
 * Runs one ad title-box card for a pager position. It keeps the current title box, entry layout
 * and image, and uses a shared CardStatusBean live value to decide whether to bind and display the
 * card or to hide it. Page changes enter through onPageSelected, and status updates enter through
 * the observer registered at construction, including updates posted by this class's own click
 * callbacks. Both paths reach refreshCardStatus, which goes on to startToShowCard and showCard, or
 * to runCardAnimation. The card service is built lazily through the router on first use, and
 * release2 must be called to detach the observer.
 */
package com.heytap.pictorial.ad.ui.viewmodel.titlebox

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.ad.ui.widget.titlebox.AdTitleBoxLayout
import com.heytap.pictorial.api.titleBoxCard.AdCardListener
import com.heytap.pictorial.api.titleBoxCard.AdCardParams
import com.heytap.pictorial.api.titleBoxCard.AppActionListener
import com.heytap.pictorial.api.titleBoxCard.EACBuilderService
import com.heytap.pictorial.api.titleBoxCard.TitleBoxAdData
import com.heytap.pictorial.api.titleBoxCard.TitleBoxCard
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.IJumpLinkCallback
import com.heytap.pictorial.common_ui.bean.DelayOpenData
import com.heytap.pictorial.common_ui.bean.JumpIntent
import com.heytap.pictorial.common_ui.utils.JumpLinkApiUtil
import com.heytap.pictorial.common_ui.utils.PictorialLinkHelper
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.CardStatusBean
import com.heytap.pictorial.core.bean.ITitleBox
import com.heytap.pictorial.core.bean.OperationSortIndex
import com.heytap.pictorial.stats.DelayOpenFromForStat
import com.heytap.pictorial.stats.units.category10001.ClickSceneSeq
import com.heytap.pictorial.utils.OperationSortUtils
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * @ClassName SysaLinCardController
 * @Description AD类标题栏的特效卡片处理
 */
class SysaLinCardController constructor(
    private val sortIndex: OperationSortIndex,
    private val context: Context,
    private val position: Int,
    private val adData: TitleBoxAdData?,
    private val cardStatusLiveData: MutableLiveData<CardStatusBean>?
) {
    private var titleBox: ITitleBox? = null
    private var entryView: AdTitleBoxLayout? = null
    private var imageInfo: BasePictorialData? = null
    /**
     * The tag carries the instance hash, so log lines from several controllers can be told apart.
     */
    private val logTag = "SysaLinCardController_" + hashCode()
    /**
     * Set from the card status in refreshCardStatus, and cleared at the end of every showCard call
     * and on exit click; showCard passes it to dismiss and uses it to decide whether to record
     * hasShowed.
     */
    private var shouldShow = false
    /**
     * Becomes true when showCard displays the card, and false after runCardAnimation or an exit
     * click; it keeps either path from running twice in a row.
     */
    private var cardShown = false
    @get:JvmName("cardServiceValue")
    private val cardService: TitleBoxCard by lazy {
        // The first access blocks on ReadyGate.awaitInstance, so whichever method first touches
        // the service pays that wait; the same TitleBoxCard is returned afterwards.
        val builderService = ReadyGate.awaitInstance()
            .build("/pictorialMain/titleBoxCardBuilder")
            .navigation() as EACBuilderService
        builderService.newSysaLinCardService()
    }

    private fun getCardService(): TitleBoxCard {
        return cardService
    }

    /**
     * Kept in a field so release2 can remove this exact observer instance.
     */
    private val cardStatusObserver = Observer<CardStatusBean> { onCardStatusChanged(it) }

    init {
        // Status updates only reach onCardStatusChanged when the context is a LifecycleOwner;
        // refreshCardStatus also casts context to LifecycleOwner.
        if (context is LifecycleOwner) {
            cardStatusLiveData?.observe(context, cardStatusObserver)
        }
    }

    fun runCardAnimation(newImageInfo: BasePictorialData?, noAnim: Boolean) {
        // With no AdCardParams, bindCardService binds nothing and just returns the lazy service,
        // so the image argument has no effect here.
        val newService = bindCardService(newImageInfo)
        if (cardShown && newService.isAdLoaded()) {
            // cardShown is cleared before show(noAnim) is scheduled, so a repeated call does
            // nothing until showCard sets it again.
            cardShown = false
            // 在主线程隐藏卡片
            Completable.fromCallable { newService.show(noAnim) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe()
        }
    }

    private fun refreshCardStatus(cardStatus: CardStatusBean?, isPageSelect: Boolean) {
        val newImageInfo = imageInfo
        // Proceeds only with an image and a title box whose index is EFFECT_AD or AD_OPERATION and
        // equals this controller's sortIndex.
        if (newImageInfo == null || !isTitleBoxMatched(this.titleBox)) {
            return
        }
        // 当前图有Exit或者Download事件，需要执行隐藏操作
        if (cardStatus?.hasClickExit == true && (!isPageSelect || cardStatus.hasClickDownload != true)) {
            runCardAnimation(newImageInfo, true)
            return
        }
        // 切换图片时，根据当前的CardStatus，更新shouldShow以及展示卡片
        shouldShow =
            !(cardStatus?.hasClickExit == true && cardStatus.hasClickDownload == true) && cardStatus?.hasShowed == true
        if (shouldShow || isPageSelect) {
            // Requires context to be a LifecycleOwner, since the cast fails otherwise.
            startToShowCard(titleBox, newImageInfo, entryView, context as LifecycleOwner)
        }
    }

    /**
     * A controller built with EFFECT_AD matches only EFFECT_AD title boxes; a null title box or
     * any other index gives false.
     */
    fun isTitleBoxMatched(titleBox: ITitleBox?): Boolean {
        val newTitleBoxIndex = titleBox?.sortIndex
        return (newTitleBoxIndex == OperationSortIndex.EFFECT_AD
                || newTitleBoxIndex == OperationSortIndex.AD_OPERATION) &&
                newTitleBoxIndex == sortIndex
    }
    fun setTitleBox(titleBox: ITitleBox?) {
        this.titleBox = titleBox
    }

    fun setEntryView(entryView: AdTitleBoxLayout?) {
        this.entryView = entryView
    }

    fun setImageInfo(image: BasePictorialData?) {
        this.imageInfo = image
    }

    private fun createAdCardParams(
        titleBox: ITitleBox,
        image: BasePictorialData,
        entry: AdTitleBoxLayout,
        lifecycleOwner: LifecycleOwner
    ): AdCardParams? {
        // Without adData no params are built, so showCard only resets shouldShow.
        if (adData == null) {
            PictorialLog.logInfo(logTag, "[initAdCardParams] adData is null, titleBox: $titleBox")
            return null
        }
        val callback = object : AdCardListener {
            override fun onAdClick(adCardParams: AdCardParams) {
                // 卡片条的右上角关闭按钮点击事件回调
                shouldShow = false
                cardShown = false
                // Mutates the shared bean in place and posts it back; onCardStatusChanged later
                // ignores it when processImageId equals the current image's id.
                cardStatusLiveData?.value?.let {
                    it.hasClickExit = true
                    it.processImageId = adCardParams.data?.imageId
                    cardStatusLiveData.postValue(it)
                }
                PictorialLog.logInfo(logTag, "onExitClick callback params:$adCardParams")
            }

            override fun onAdJump(adCardParams: AdCardParams) {
                // 卡片条的普通点击事件回调
                PictorialLog.logInfo(logTag, "onCardClick callback params:$adCardParams")
                val linkCallback = object : IJumpLinkCallback {
                    override fun doOpenFailed(errorMsg: String?) {
                        PictorialLog.logInfo(logTag, "onCardClick, open fail:$errorMsg")
                    }

                    override fun onOpenSuccess() {
                        PictorialLog.logInfo(logTag, "onCardClick, open success.")
                    }
                }
                // The jump result is recorded before the link is opened.
                adCardParams.statJumpResult()
                val jumpIntent = JumpIntent().apply {
                    referer = "operation"
                    sceneid = adCardParams.adData.unifiedParams?.sceneId
                    basePictorialData = adCardParams.data
                    // Carries stats context for the open: sort priority taken from the ad's index,
                    // the scene, operation and ad ids, this controller's position, and a fresh
                    // click sequence id on each click.
                    delayOpenData = DelayOpenData(
                        openType = 2,
                        delayOpenFromForStat = DelayOpenFromForStat.DELAY_OPEN_FROM_TITLE_BOX,
                        sort = OperationSortUtils.getSortPriority(adCardParams.adData.index),
                        sceneId = adCardParams.adData.unifiedParams?.sceneId,
                        operationId = adCardParams.adData.operationId,
                        position = position,
                        clickSequenceId = ClickSceneSeq.createSequenceId(),
                        adId = adCardParams.adData.adId
                    )
                    jumpCallback = linkCallback
                }
                // promoteInfo is parsed into a link item and opened with the jump intent; success
                // or failure is only logged by linkCallback.
                val linkItem = PictorialLinkHelper.parseJumpInfoByString(adCardParams.adData.promoteInfo)
                PictorialLog.logInfo(logTag, "[onCardClick] linkItem=${linkItem}")
                JumpLinkApiUtil.openLink(adCardParams.context, linkItem, jumpIntent)
            }
        }
        // The card is laid out into the entry layout's container and enter view.
        return AdCardParams(adData, image, context, lifecycleOwner, position, entry.container, entry.enterView, callback)
    }

    private fun onCardStatusChanged(cardStatus: CardStatusBean) {
        PictorialLog.logDebug(logTag, "[cardStatusObserver] cardStatus: $cardStatus, imageInfo: ${imageInfo?.displayContent}")
        // Reacts only after a card has been shown, and skips updates about the current image so
        // that this controller's own postValue calls do not trigger a refresh.
        if (cardStatus.hasShowed) {
            // 需要判断当前的图片和cardStatus上处理的图片是否相同，相同则不需要做任何处理
            if (imageInfo?.imageId != cardStatus.processImageId) {
                refreshCardStatus(cardStatus, false)
            }
        }
    }

    fun bindCardService(
        imageInfo: BasePictorialData? = null,
        adData: AdCardParams? = null,
        clickListener: AppActionListener? = null
    ): TitleBoxCard {
        // Overwrites the params' image with the given one before binding; with or without params,
        // the same lazy service is returned.
        adData?.data = imageInfo
        if (adData != null) {
            getCardService().bindAd(adData, clickListener)
        }
        return getCardService()
    }

    fun onPageSelected(
        titleBox: ITitleBox?,
        imageInfo: BasePictorialData?,
        entryView: AdTitleBoxLayout?,
    ) {
        // State is stored first because refreshCardStatus reads these fields rather than its
        // arguments.
        setTitleBox(titleBox)
        setImageInfo(imageInfo)
        setEntryView(entryView)
        val status = cardStatusLiveData?.value
        PictorialLog.logDebug(logTag, "[onPageSelected] titleBox: ${titleBox?.sortIndex}, imageInfo: ${imageInfo?.displayContent}, cardStatus: $status")
        refreshCardStatus(status, true)
    }

    fun showCard(titleBox: ITitleBox, imageInfo: BasePictorialData, entryView: AdTitleBoxLayout, lifecycleOwner: LifecycleOwner?) {
        PictorialLog.logDebug(logTag, "[showCard] imageInfo: ${imageInfo.toMinString()}, titleBox: ${titleBox.sortIndex}, entryView: ${entryView.index}")
        // The title box's sort index must equal the entry layout's index, or nothing is bound.
        if (titleBox.sortIndex != entryView.index) {
            PictorialLog.logError(logTag, "[showCard] title and entryView not match")
            return
        }
        // A null lifecycle owner skips all binding, although shouldShow is still reset below.
        lifecycleOwner?.let {
            val adParam = createAdCardParams(titleBox, imageInfo, entryView, it)
            PictorialLog.logDebug(logTag, "[showCard] adParam: $adParam")
            if (adParam != null) {
                val appActionListener = object: AppActionListener {
                    override fun onAppAction(appPackage: String, data: BasePictorialData?, adData: TitleBoxAdData) {
                        PictorialLog.logDebug(logTag, "[onButtonClick] image: ${imageInfo.toMinString()}")
                        // A download click marks the status for the image in the callback's data,
                        // which the next refresh uses to decide between hiding and showing.
                        this@SysaLinCardController.cardStatusLiveData?.value?.let {
                            it.hasClickDownload = true
                            it.processImageId = data?.imageId
                            this@SysaLinCardController.cardStatusLiveData.postValue(it)
                        }
                    }
                }
                val cardService = bindCardService(imageInfo, adParam, appActionListener)
                // The card is displayed through dismiss(shouldShow) only when the service reports
                // not loaded and this controller has not marked it shown.
                if (!cardService.isAdLoaded() && !cardShown) {
                    cardService.dismiss(shouldShow)
                    cardShown = true
                    // 卡片显示后，需要在卡片状态上做记录
                    if (!shouldShow) {
                        this.cardStatusLiveData?.value?.let {
                            it.hasShowed = true
                            it.hasClickExit = false
                            it.processImageId = imageInfo.imageId
                            this.cardStatusLiveData.postValue(it)
                        }
                    }
                } else {
                    PictorialLog.logDebug(logTag, "[showCard] the card is shown, curStatus: $cardShown")
                }
                // The title box is bound whenever params exist, even when the card was already
                // shown.
                cardService.bindTitleBox(imageInfo, titleBox)
            }
        }
        // Reset so that the next refresh recomputes it from the card status.
        shouldShow = false
    }

    fun startToShowCard(titleBox: ITitleBox?, imageInfo: BasePictorialData, entryView: AdTitleBoxLayout?, lifecycleOwner: LifecycleOwner?) {
        titleBox ?: let {
            PictorialLog.logError(logTag, "[startToShowCard] titleBox is null")
            return
        }
        // A null entry view fails this comparison whenever the title box has an index, which the
        // !! below relies on.
        if (titleBox.sortIndex != entryView?.index) {
            PictorialLog.logError(logTag, "[startToShowCard] title and entryView not match")
            return
        }
        showCard(titleBox, imageInfo, entryView!!, lifecycleOwner)
        PictorialLog.logDebug(logTag, "[startToShowCard] imageInfo: ${imageInfo.displayContent}, lifecycleOwner: $lifecycleOwner")
    }

    fun release2() {
        // Releasing creates the lazy service if it was never used; the observer is then detached
        // so later status posts no longer reach this controller.
        getCardService().release()
        cardStatusLiveData?.removeObserver(cardStatusObserver)
    }
}
