/*
 * Runs the operation button strip under a slide image and an optional gift card panel that can
 * take its place. Construction builds the button layout, gives it to the suit and creates a
 * GiftCardLayoutManager only when the suit reports a gift card and supplies a card suit. A
 * foreground flag is swapped between this manager and the card manager. The show-card animation's
 * completion moves it to the card, and the card's close callback moves it back. Binding redraws a
 * foreground card without animation, and recycling hides it again before the suit is told.
 */
package com.heytap.pictorial.feature.slide.ui.viewmodel.operation.imagebottom

import android.content.Context
import android.view.View
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.view.imagebottombutton.ImageBottomButtonLayout10
import com.heytap.pictorial.core.bean.AppDeveloperInfo
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.feature.slide.ui.viewmodel.operation.OperationViewCallback
import com.heytap.pictorial.feature.slide.ui.viewmodel.operation.giftcard.GiftCardAnimUtil
import com.heytap.pictorial.feature.slide.ui.viewmodel.operation.giftcard.GiftCardLayoutManager
import com.heytap.pictorial.feature.slide.ui.viewmodel.operation.imagebottom.suit.ImageBottomButtonUIUtilV10
import com.heytap.pictorial.slide.R
import com.heytap.pictorial.slide._api.IImageViewGroupService
import com.heytap.pictorial.slide._api.ISlideImageService

/**
 * for images operation below the slide view.
 */
class ImageBottomButtonManagerV10(
    private val suit: BottomButtonSuit,
    private val serviceKey: String
): OperationViewCallback() {

    /**
     * Starts true, meaning the buttons rather than the card are in front; the suit's show-card
     * callback animates only while this is true.
     */
    private var onForeground: Boolean = true

    /**
     * The instance hash keeps log lines from separate managers apart.
     */
    private val logTag = "ImageBottomButtonManagerV10_${hashCode()}"

    override fun getView(): View {
            return buttonLayout
        }

    /**
     * Properties and init blocks run in declaration order, so this layout exists before the init
     * block below calls initView and attachButtonLayout.
     */
    private val buttonLayout = ImageBottomButtonLayout10(suit.context).apply {
        setVideoStream(suit.isVideoStream())
    }

    /**
     * The ReadyGate lookup is deferred to first use instead of running at construction; later
     * calls reuse the same service.
     */
    private val slideImageServiceLazy = lazy {
        ReadyGate.awaitInstance().getService(ISlideImageService::class.java)
    }

    private val viewGroupServiceLazy = lazy {
        ReadyGate.awaitInstance().getService(IImageViewGroupService::class.java)
    }

    /**
     * Builds a one-line log summary from the suit's class name, its hash and the short form of its
     * data.
     */
    private fun describeSuit(): String {
        val hi = suit.hashCode()
        val dataStr = suit.data.toMinString()
        val name = suit::class.java.simpleName
        return "suit: " + name + "_" + hi + ", data: " + dataStr
    }

    private fun requireSlideImageService() = slideImageServiceLazy.value

    private fun requireViewGroupService() = viewGroupServiceLazy.value

    // gift card management start
    private var giftCardManager: GiftCardLayoutManager? = null

    init {
        initView()
        suit.attachButtonLayout(buttonLayout)

        val hasGift = suit.hasGiftCard()
        if (hasGift) {
            val cardSuit = suit.getGiftCardCallback()
            // Without a card suit no manager is made, and every gift card path below returns early
            // or does nothing.
            if (giftCardManager == null && cardSuit != null) {
                val giftCardManager = GiftCardLayoutManager(cardSuit, serviceKey).apply {
                    // Passes null when the suit has no developer info, otherwise that info's
                    // validity.
                    addToViewGroup(suit.appDeveloperInfo?.isValid())
                    setHideCallback {
                        PictorialLog.logDebug(logTag, "[onCloseClickListener]")
                        // Closing reverses the show animation's swap: the card goes to the back,
                        // the buttons come to the front, and only then is the suit told.
                        this@ImageBottomButtonManagerV10.giftCardManager?.setOnForeground(false)
                        this@ImageBottomButtonManagerV10.setOnForeground(true)

                        suit.onGiftCardClosed()
                    }
                    setViewIds(listOf(R.id.main_button_container, R.id.content_top_cl))
                }
                this.giftCardManager = giftCardManager
            }
        }
        PictorialLog.logInfo(logTag, "[init] " + describeSuit() + ", hasGift: " + hasGift)
    }

    // gift card management end
    private fun initView() {
        // The custom background is set only for a non-null style key. Its callback plays the
        // animation only when the image currently shown for the suit's group has the same group id
        // as the suit's data.
        suit.getStyleKey()?.let { styleKey ->
            buttonLayout.setCustomBackground(styleKey) {
                val service = requireSlideImageService()
                val suitGroupId = suit.getCurrentGroupId()
                val curShowImage = service.getCurShowImage(suitGroupId)
                if (curShowImage?.groupId == suit.data.groupId) {
                    buttonLayout.playCustomAnimation()
                }
            }
        }
        buttonLayout.mainButtonClickListener = View.OnClickListener {
            onMainButtonClick(it)
        }
        buttonLayout.cancelButtonClickListener = View.OnClickListener {
            onCancelButtonClick(it)
        }

        // gift card
        suit.setShowCardCallback {
            PictorialLog.logDebug(logTag, "[setShowCardCallback] onCallback")
            // The card's suit is released on every callback. The card is hidden and re-shown by
            // animation only while the buttons are in front.
            giftCardManager?.releaseSuit()
            if (isOnForeground()) {
                giftCardManager?.hideCard()
                playAnimToShowGiftCard()
            }
        }
    }

    private fun onMainButtonClick(v: View) {
        PictorialLog.logInfo(logTag, "[onBtnClick], " + describeSuit() + " ")
        suit.onMainClick()
    }

    private fun onCancelButtonClick(v: View) {
        PictorialLog.logInfo(logTag, "[onCancelClick], " + describeSuit() + " ")
        suit.onCancelClick()
    }

    /**
     * 隐藏底部组件， 显示关联任务的入口布局
     */
    private fun playAnimToShowGiftCard() {
        PictorialLog.logDebug(logTag, "[playAnimToShowGiftCard] ")
        // Returns without animating when no card manager was created.
        val manager = giftCardManager ?: return
        val container = manager.getView()
        val animViews = manager.getViewListForAnim() ?: emptyList()
        GiftCardAnimUtil.playAnimToShowCard(
            container, animViews
        ) {
            // Runs after the animation, so the foreground swap and the onDataShown report happen
            // only once the card is shown.
            setOnForeground(false)
            giftCardManager?.setOnForeground(true)
            suit.getGiftCardCallback()?.onDataShown(suit.data)
        }
    }

    /**
     * 根据 showCard 直接切换底部组件与关联任务入口布局的显示
     */
    private fun setToShowGiftCard(showCard: Boolean) {
        PictorialLog.logDebug(logTag, "[setToShowGiftCard] showCard " + showCard)
        val manager = giftCardManager ?: return
        val container = manager.getView()
        val animViews = manager.getViewListForAnim() ?: emptyList()
        // Gives up quietly when no view group controller is registered for the service key.
        val controller = requireViewGroupService().getViewGroupController(serviceKey) ?: return
        val viewGroup = controller.getViewGroup(suit.data)
        // Unlike playAnimToShowGiftCard, this switches the views at once and does not change
        // either foreground flag.
        if (showCard) {
            GiftCardAnimUtil.setToShowCard(container, animViews, viewGroup)
        } else {
            GiftCardAnimUtil.setToHideCard(container, animViews, viewGroup)
        }
    }

    /**
     * 绑定展示的数据
     */
    override fun onBind(data: BasePictorialData) {
        super.onBind(data)
        PictorialLog.logDebug(logTag, "[onBindView] giftCard onForeground: " + giftCardManager?.isOnForeground())
        val validInfo = suit.appDeveloperInfo
        // Null when no controller exists for the service key; it is still passed to the developer
        // info view.
        val operationText = requireViewGroupService().getViewGroupController(serviceKey)?.getOperationText(data)
        validInfo?.let {
            ImageBottomButtonUIUtilV10.setAppDeveloperInfoView(operationText, it)
        }

        // 绑定关联任务的数据
        val giftCardManager = giftCardManager
        if (giftCardManager != null) {
            giftCardManager.onBind(data)
            // A card that was in front when last bound is redrawn directly, so a rebound page
            // shows the card without replaying the animation.
            if (giftCardManager.isOnForeground()) {
                setToShowGiftCard(true)
            }
        }
    }

    override fun onBindWithExtra(data: BasePictorialData, extraInfo: ExtraShowInfo) {
        super.onBindWithExtra(data, extraInfo)
        // The suit gets onPreSelect before the animation decision and logging, and onPostSelect
        // after them.
        suit.onPreSelect(data)
        // A null or false enterNewGroup leaves the animation untouched.
        extraInfo.enterNewGroup?.let {
            if (it) {
                buttonLayout.playCustomAnimation()
            }
        }
        PictorialLog.logInfo(logTag, "[onPageSelected], " + describeSuit() + ", enterNewGroup: " + extraInfo.enterNewGroup + " ")
        suit.onPostSelect(data)
        giftCardManager?.onBindWithExtra(data, extraInfo)
    }

    override fun onViewRecycled(data: BasePictorialData?) {
        // Read before the card manager's own recycle runs, so the hide decision uses the card
        // state as it was bound.
        val giftCardOnForeground = giftCardManager?.isOnForeground() ?: false
        PictorialLog.logDebug(
            logTag,
            "[onViewRecycled] giftCardOnForeground: " + giftCardOnForeground + ", data: " +
                data?.toMinString()
        )
        giftCardManager?.onViewRecycled2(data)
        if (giftCardOnForeground) {
            setToShowGiftCard(false)
        }
        suit.onViewRecycled()
    }

    override fun onGroupVisible(currentVisibleGroupId: String) {
        suit.onVisibleGroupChanged(currentVisibleGroupId)
    }

    // gift card interactions start
    fun isOnForeground(): Boolean {
        return onForeground
    }

    /**
     * The suit is notified before the local flag changes.
     */
    fun setOnForeground(value: Boolean) {
        suit.setOnForeground(value)
        this.onForeground = value
        PictorialLog.logDebug(logTag, "onForeground: " + isOnForeground())
    }

    // gift card interactions end
    interface BottomButtonSuit {

        val context: Context
        fun getCurrentGroupId(): String?
        fun attachButtonLayout(layout: ImageBottomButtonLayout10)
        fun onViewRecycled()
        fun setOnForeground(isOnForeground: Boolean) {}

        val data: BasePictorialData
        fun onPreSelect(data: BasePictorialData) {}
        fun onPostSelect(data: BasePictorialData)
        val appDeveloperInfo: AppDeveloperInfo?
        val clickTag: String? get() = null
        /**
         * By default the strip's video-stream mode follows the bound data's isEnterVideoStream.
         */
        fun isVideoStream() = data.isEnterVideoStream
        fun getStyleKey(): String? = null
        fun onMainClick() {}
        fun onCancelClick() {}
        fun onVisibleGroupChanged(groupKey: String?)

        /**
         * called when the gift card's close button is clicked
         */
        fun onGiftCardClosed(): Unit? {
            return null
        }
        // gift card
        fun hasGiftCard() = false
        fun getGiftCardCallback(): GiftCardLayoutManager.CardSuit? {
            return null
        }

        /**
         * The default ignores the callback, so the card is never shown by animation unless a suit
         * overrides this.
         */
        fun setShowCardCallback(showCallback: () -> Unit) {}
    }

    /** The view recycle, under the name the download renderer calls. */
    fun onViewRecycled2(data: BasePictorialData?) = onViewRecycled(data)
}
