/*
 * Builds the bottom action button layout for one pictorial page and passes its business logic to a
 * BottomButtonSuit, with an optional gift card overlay beside it. The constructor wires the click
 * and background listeners, attaches the layout to the suit, and creates a GiftCardLayoutManager
 * only when the suit enables gift cards and supplies a card callback. Bind, page-selected, recycle
 * and group-visible events from OperationViewCallback go to the suit and then to the gift card
 * manager. A foreground flag passes between this manager and the card: the show animation hands it
 * to the card, and the card's hide callback hands it back.
 */
package com.heytap.pictorial.feature.slide.ui.viewmodel.operation.imagebottom

import android.content.Context
import android.view.View
import android.widget.TextView
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.view.imagebottombutton.ImageBottomButtonLayout
import com.heytap.pictorial.core.bean.AppDeveloperInfo
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.feature.slide.ui.viewmodel.operation.OperationViewCallback
import com.heytap.pictorial.feature.slide.ui.viewmodel.operation.OperationViewCallback.ExtraShowInfo
import com.heytap.pictorial.feature.slide.ui.viewmodel.operation.giftcard.GiftCardAnimUtil
import com.heytap.pictorial.feature.slide.ui.viewmodel.operation.giftcard.GiftCardLayoutManager
import com.heytap.pictorial.feature.slide.ui.viewmodel.operation.imagebottom.suit.ImageBottomButtonUIUtil
import com.heytap.pictorial.slide.R
import com.heytap.pictorial.slide._api.IImageViewGroupService
import com.heytap.pictorial.slide._api.ISlideImageService

/**
 * 图片底部操作按钮管理器
 */
class ImageBottomButtonManager(
    private val suit: BottomButtonSuit,
    private val serviceKey: String
) : OperationViewCallback() {
    /**
     * The hash code is part of the tag so that log lines from several managers alive at once can
     * be told apart.
     */
    private val logTag = "ImageBottomButtonManager_${hashCode()}"

    // 默认初始值
    private var isOnForeground: Boolean = true

    /**
     * Stays null unless the suit enables gift cards and supplies a card callback, so every gift
     * card call below is null-safe and does nothing without a card.
     */
    private var giftCardManager: GiftCardLayoutManager? = null

    /**
     * Built eagerly because initView, which runs from init, needs it.
     */
    private val layout: ImageBottomButtonLayout =
        ImageBottomButtonLayout(suit.context).apply {
            setVideoStream(suit.isVideoStream)
        }

    /**
     * Resolved on first access rather than at construction, through ReadyGate.awaitInstance().
     */
    private val viewGroupService: IImageViewGroupService by lazy {
        ReadyGate.awaitInstance().getService(IImageViewGroupService::class.java)
    }

    private val slideImageService: ISlideImageService by lazy {
        ReadyGate.awaitInstance().getService(ISlideImageService::class.java)
    }

    /**
     * initView runs before the gift card manager is assigned, but its show-card callback reads
     * giftCardManager when it fires, so it still sees the manager created below.
     */
    init {
        initView()
        suit.attachLayout(layout)

        val hasGift = suit.isGiftCardEnabled
        if (hasGift) {
            val giftCardSuit = suit.giftCardCallback
            if (giftCardManager == null && giftCardSuit != null) {
                giftCardManager = GiftCardLayoutManager(
                    suit = giftCardSuit,
                    serviceKey = serviceKey
                ).apply {
                    // Passes the developer info validity, which is null when the suit has no
                    // developer info.
                    addToViewGroup(suit.appDeveloperInfo?.isValid())
                    // Closing the card hands foreground back from the card to the bottom buttons
                    // before the suit's close action runs.
                    setHideCallback {
                        PictorialLog.logDebug(logTag, "[onCloseClickListener]")
                        giftCardManager?.setOnForeground(false)
                        this@ImageBottomButtonManager.setOnForeground(true)
                        suit.onCloseAction()
                    }
                    setViewIds(listOf(
                        R.id.main_button_container,
                        R.id.content_top_cl
                    ))
                }
            }
        }

        PictorialLog.logInfo(
            logTag,
            "[init] $describe, hasGift: $hasGift"
        )
    }

    override fun getView(): View {
        return layout
    }

    private val describe: String
        get() = "suit: ${suit.javaClass.simpleName}_${suit.hashCode()}, data: ${suit.data.toMinString()}"

    fun isOnForeground(): Boolean {
        return isOnForeground
    }

    /**
     * The developer info text view comes from the view group controller for serviceKey. With no
     * controller, a null view is still passed to the UI util whenever info exists.
     */
    override fun onBind(data: BasePictorialData) {
        super.onBind(data)
        PictorialLog.logDebug(
            logTag, "[onBindView] giftCard " +
                    "onForeground: ${giftCardManager?.isOnForeground()}"
        )
        var appDeveloperInfoView: TextView? = null
        val info = suit.appDeveloperInfo
        val imageViewGroupController =
            viewGroupService.getViewGroupController(serviceKey)
        if (imageViewGroupController != null) {
            appDeveloperInfoView =
                imageViewGroupController.getOperationText(data)
        }
        if (info != null) {
            ImageBottomButtonUIUtil
                .setAppDeveloperInfoView(appDeveloperInfoView, info)
        }
        // 礼品卡
        giftCardManager?.let {
            it.onBindView2(data)
            // Restores the card's shown state without animation only when the card was in front
            // before this bind.
            if (it.isOnForeground()) {
                setGiftCardVisible(true)
            }
        }
    }

    override fun onBindWithExtra(
        data: BasePictorialData,
        extraInfo: ExtraShowInfo
    ) {
        super.onBindWithExtra(data, extraInfo)
        // 底部状态赋值
        suit.onDataChanged(data)
        // enterNewGroup is nullable, so null counts as false and keeps any custom button state.
        if (extraInfo.enterNewGroup == true) {
            // 恢复按钮初始态和显示
            layout.releaseCustomButton()
        }
        PictorialLog.logInfo(
            logTag,
            "[onPageSelected], $describe, enterNewGroup: ${extraInfo.enterNewGroup} "
        )
        // 底部逻辑
        suit.onPageSelected(data, extraInfo)
        // 礼品卡逻辑
        giftCardManager?.onBindViewWithExtraInfo(data, extraInfo)
    }

    /**
     * The foreground state is read before onViewRecycled2, so the hide below uses the state from
     * before the card's own recycling.
     */
    override fun onViewRecycled(data: BasePictorialData?) {
        // 回收数据
        val onForeground = giftCardManager?.isOnForeground() == true
        PictorialLog.logDebug(
            logTag, "[onViewRecycled] " +
                    "giftCardOnForeground: $onForeground, data: ${data?.let { it.toMinString() }}"
        )
        giftCardManager?.onViewRecycled2(data)
        if (onForeground) {
            setGiftCardVisible(false)
        }
        // 底部的回收
        suit.onViewRecycled()
    }

    override fun onGroupVisible(currentVisibleGroupId: String) {
        // 底部逻辑的赋值
        suit.onGroupVisible(currentVisibleGroupId)
    }

    /**
     * Public, but also called once from init before the layout is attached to the suit.
     */
    fun initView() {
        suit.tagKey?.let {
            layout.setCustomBackground(it) {
                val curShowImage = slideImageService.getCurShowImage(suit.currentGroupId)
                // 只有同一个potorialdata且位于最顶层Page才能隐藏按钮
                if (curShowImage?.groupId ==
                    suit.data.groupId
                ) {
                    layout.releaseCustomButton()
                }
            }
        }

        layout.mainButtonClickListener = View.OnClickListener {
            PictorialLog.logInfo(logTag, "[onBtnClick], $describe ")
            suit.onButtonClick()
        }
        layout.cancelButtonClickListener = View.OnClickListener {
            PictorialLog.logInfo(logTag, "[onCancelClick], $describe ")
            suit.onCancelClick()
        }
        // The card is always released, but it is added back and animated only while the bottom
        // buttons hold foreground.
        suit.setShowCardCallback {
            PictorialLog.logDebug(logTag, "[setShowCardCallback] onCallback")
            giftCardManager?.releaseSuit()
            // 只有在前台的时候，才显示
            if (isOnForeground) {
                giftCardManager?.addToViewGroup(suit.appDeveloperInfo?.isValid())
                playAnimToShowGiftCard()
            }
        }
    }

    /**
     * 播放礼品卡显示动画
     */
    fun playAnimToShowGiftCard() {
        PictorialLog.logDebug(logTag, "[playAnimToShowGiftCard] ")
        // Does nothing when there is no gift card view. When the animation ends, foreground moves
        // to the card and the card callback is told the data was shown.
        giftCardManager?.getView()?.let {
            val viewListForAnim = giftCardManager?.getViewListForAnim() ?: emptyList()
            GiftCardAnimUtil.playAnimToShowCard(it, viewListForAnim) {
                // 底部动画播放完成后的回调
                setOnForeground(false)
                giftCardManager?.setOnForeground(true)
                suit.giftCardCallback?.onDataShown(suit.data)
            }
        }
    }

    /**
     * The suit is told first, so the field and the log change only after the suit's setForeground
     * returns.
     */
    fun setOnForeground(isOnForeground: Boolean) {
        suit.setForeground(isOnForeground)
        this.isOnForeground = isOnForeground
        PictorialLog.logDebug(logTag, "onForeground: ${isOnForeground()}")
    }

    /**
     * Switches the card and its animated views straight to shown or hidden inside the page's view
     * group. It does nothing if there is no card view or no controller for serviceKey.
     */
    fun setGiftCardVisible(showCard: Boolean) {
        PictorialLog.logDebug(logTag, "[setToShowGiftCard] showCard $showCard")
        giftCardManager?.getView()?.let {
            val viewListForAnim = giftCardManager?.getViewListForAnim() ?: emptyList()
            val imageViewGroupController =
                viewGroupService.getViewGroupController(serviceKey)
            if (imageViewGroupController != null) {
                val groupView = imageViewGroupController.getViewGroup(suit.data)
                if (showCard) {
                    GiftCardAnimUtil.setToShowCard(it, viewListForAnim, groupView)
                } else {
                    GiftCardAnimUtil.setToHideCard(it, viewListForAnim, groupView)
                }
            }
        }
    }

    /**
     * 使用该类提供具体的业务逻辑。
     */
    interface BottomButtonSuit {
        /**
         * The manager's layout is built from this context.
         */
        val context: Context

        fun attachLayout(layout: ImageBottomButtonLayout)

        // 礼品卡 start
        val currentGroupId: String?

        // 底部状态更新
        fun onDataChanged(data: BasePictorialData)

        /**
         * Called with every foreground change from setOnForeground; empty by default.
         */
        fun setForeground(foreground: Boolean) {

        }

        val data: BasePictorialData

        /**
         * Defaults to false, so a suit gets no gift card unless it overrides this and also
         * supplies giftCardCallback.
         */
        val isGiftCardEnabled: Boolean
            get() = false

        val giftCardCallback: GiftCardLayoutManager.CardSuit?
            get() = null

        /**
         * Receives the manager's show-card callback during initView; by default it is dropped, so
         * the card animation never starts.
         */
        fun setShowCardCallback(callback: () -> Unit) {

        }

        // 礼品卡 end

        /**
         * 主按钮点击事件
         */
        fun onButtonClick() {

        }

        /**
         * Drives both the developer info text in onBind and the validity flag passed to
         * addToViewGroup.
         */
        val appDeveloperInfo: AppDeveloperInfo?

        val tagKey: String?

        fun onCloseAction(): Unit? {
            // Default close action does nothing and returns null.
            return null
        }

        fun onPageSelected(data: BasePictorialData, extraShowInfo: ExtraShowInfo)

        /**
         * Receives the group id passed to the manager's onGroupVisible.
         */
        fun onGroupVisible(currentGroupId: String?)

        fun onCancelClick()

        fun onViewRecycled()

        /**
         * Read once when the layout is created, so later data changes do not update the layout's
         * video stream mode.
         */
        val isVideoStream: Boolean
            get() = data.isEnterVideoStream
    }
}
