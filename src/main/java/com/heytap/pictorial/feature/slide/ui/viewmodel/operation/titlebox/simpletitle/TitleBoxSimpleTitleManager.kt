/*
 * Drives one title-box card: it builds a layout chosen from the suit, fills in its title, icon,
 * colours and a Glide-loaded background, and routes its clicks back to the suit. When the suit has
 * a gift, it also owns a gift-card panel that animates in over the card. The `foreground` flag
 * hands control between this card and that panel. Binding, extra-info and recycle callbacks move
 * data in and start or stop the frame, icon and marquee animations. The gift panel can only be
 * opened after the suit fires its show-card callback, which sets `showCardReady`.
 */
package com.heytap.pictorial.feature.slide.ui.viewmodel.operation.titlebox.simpletitle

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import app.config3.MainHandler
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.utils.ColorUtil
import com.heytap.pictorial.core.bean.AppDeveloperInfo
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.PicCardColor
import com.heytap.pictorial.feature.slide.ui.viewmodel.operation.OperationViewCallback
import com.heytap.pictorial.feature.slide.ui.viewmodel.operation.OperationViewCallback.ExtraShowInfo
import com.heytap.pictorial.feature.slide.ui.viewmodel.operation.giftcard.GiftCardAnimUtil
import com.heytap.pictorial.feature.slide.ui.viewmodel.operation.giftcard.GiftCardLayoutManager
import com.heytap.pictorial.feature.slide.ui.viewmodel.operation.imagebottom.suit.ImageBottomButtonUIUtil
import com.heytap.pictorial.feature.slide.ui.widget.titlebox.TitleBoxSimpleTitleLayout
import com.heytap.pictorial.feature.slide.ui.widget.titlebox.gameanim.TitleBoxSimpleIconBreakLayout
import com.heytap.pictorial.feature.slide.ui.widget.titlebox.gameanim.TitleBoxSimpleTitleNodeGifLayout
import com.heytap.pictorial.feature.slide.ui.widget.titlebox.gameanim.TitleBoxSimpleTitleNodePngLayout
import com.heytap.pictorial.feature.slide.utils.ImageUrlUtil
import com.heytap.pictorial.slide.R
import com.heytap.pictorial.slide._api.IImageViewGroupService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Property initializers run in declaration order before the init block, so `titleLayout` and
 * `logTag` already exist when `initView` and the gift-panel setup run.
 */
class TitleBoxSimpleTitleManager(
    private val suit: SimpleTitleSuit,
    private val serviceKey: String
) : OperationViewCallback() {
    companion object {
        /**
         * Non-greedy match of one ASCII or full-width bracketed group; every match is removed, so
         * "Game (Beta)（测试）" becomes "Game " with the trailing space kept.
         */
        private val SUBTITLE_REGEX = "\\(.*?\\)|（.*?）".toRegex()
    }

    /**
     * Supplies this manager's data, colours and icons, and receives click and foreground events
     * back from it.
     */
    interface SimpleTitleSuit {
        fun onCardClick()
        fun onButtonClick()
        fun onSubtitleClick()
        fun onDataShown(data: BasePictorialData?)
        fun setForeground(isOnForeground: Boolean)

        val title: String
        val textColor: String?
        val context: Context
        val data: BasePictorialData?
        val roleIconPath: String?
        val appDeveloperInfo: AppDeveloperInfo?
        fun prepareData(data: BasePictorialData?)

        val isAnimating: Boolean
        fun isCardShown(): Boolean
        /**
         * The default does nothing, so a suit that doesn't override it never sets `showCardReady`,
         * and its subtitle click never opens the gift panel.
         */
        fun setShowCardCallback(callback: () -> Unit) {}
        val fallbackIconPath: String?
        fun useRoleIcon(): Boolean
        fun bindCardView(cardView: TitleBoxSimpleTitleLayout)

        fun hasGift(): Boolean
        val cardSuit: GiftCardLayoutManager.CardSuit?
        val isGiftVisible: Boolean

        // The layout kind (see SimpleTitleLayoutFactory): a node GIF or PNG icon, the break style,
        // and a cloud game; all false gives the normal layout.
        fun isNodeGif(): Boolean = false
        fun isNodePng(): Boolean = false
        fun isBreak(): Boolean = false
        fun isCloudGame(): Boolean = false
    }

    /**
     * Resolved on first use (in `onBind` or `setToShowGiftCard`), not during construction.
     */
    private val viewGroupService: IImageViewGroupService by lazy {
        ReadyGate.awaitInstance().getService(IImageViewGroupService::class.java)
    }

    /**
     * Stays false until the suit's show-card callback runs; it gates the subtitle click action.
     */
    private var showCardReady: Boolean = false
    private val titleLayout: TitleBoxSimpleTitleLayout = SimpleTitleLayoutFactory.createLayout(suit)
    /**
     * Starts true; it becomes false when the gift panel finishes animating in, and true again when
     * the panel's hide callback fires.
     */
    private var foreground: Boolean = true
    // log tag
    private val logTag: String = "TitleBoxSimpleTitleManager_" + this.hashCode()

    // 游戏礼包面板管理器
    private var giftCardManager: GiftCardLayoutManager? = null
    /**
     * Holds the pending delayed marquee start; it is cancelled before each relaunch and on
     * release, so at most one is waiting.
     */
    private var job: Job? = null
    /**
     * Kept so that the next background load can clear the previous request first.
     */
    private var backgroundTarget: CustomTarget<Bitmap>? = null

    override fun getView(): View {
        return titleLayout
    }

    init {
        // 初始化标题面板
        initView()

        // 绑定标题面板
        suit.bindCardView(titleLayout)

        val hasGift = suit.hasGift()
        // The panel is created only when the suit reports a gift and also provides a non-null
        // `cardSuit`; otherwise every gift call below is a no-op.
        if (hasGift) {
            if (giftCardManager == null) {
                // 初始化礼包面板
                suit.cardSuit?.let {
                    GiftCardLayoutManager(it, serviceKey).apply {
                        addToViewGroup(suit.appDeveloperInfo?.isValid())

                        // Closing the panel gives the foreground back to the title card, takes it
                        // from the panel, and tells the suit that no data is shown.
                        setHideCallback {
                            PictorialLog.logDebug(logTag, "[onCloseClickListener]")
                            this@TitleBoxSimpleTitleManager.setOnForeground(true)
                            giftCardManager?.setOnForeground(false)
                            suit.onDataShown(null)
                        }
                        setViewIds(listOf(R.id.simple_title_container, R.id.content_top_cl))
                    }
                }?.let {
                    giftCardManager = it
                }
            }
        }

        PictorialLog.logDebug(logTag,"[init] suits: ${suitInfo()}, hasGift: $hasGift")
    }

    /**
     * Fills the developer-info text from the scene controller's operation text. If the gift panel
     * is in front, it is rebound and shown again.
     */
    override fun onBind(data: BasePictorialData) {
        super.onBind(data)
        // 绑定下方文本
        val developerInfo = suit.appDeveloperInfo
        if (developerInfo != null) {
            val sceneController = viewGroupService.getViewGroupController(serviceKey)
            val sceneText = sceneController?.getOperationText(data)
            ImageBottomButtonUIUtil.setAppDeveloperInfoView(sceneText, developerInfo)
        }
        giftCardManager?.apply {
            onBind(data)
            if (isOnForeground()) {
                setToShowGiftCard(true)
            }
        }
    }

    override fun onExtraInfo(extraInfo: ExtraShowInfo) {
        super.onExtraInfo(extraInfo)
        // `enterNewGroup` is nullable; only an explicit true triggers the icon reset and animation
        // resume.
        if (extraInfo.enterNewGroup == true) {
            // 进入新组时先还原小图标，再恢复动画
            titleLayout.setIconBySmallOnlyForBreakLayout(suit.roleIconPath)
            titleLayout.resumeAnimation()
        }
    }

    fun isOnForeground(): Boolean {
        return foreground
    }

    /**
     * Also pushes the state to the suit, so the suit's view tracks which card is in front.
     */
    fun setOnForeground(onForeground: Boolean) {
        foreground = onForeground
        // 更新前景状态到ui中
        suit.setForeground(onForeground)

        PictorialLog.logDebug(logTag, "onForeground: ${isOnForeground()}")
    }

    /**
     * Cancels each animation before replaying it, so repeated calls restart the animations instead
     * of stacking them.
     */
    fun replayAnim() {
        titleLayout.cancelFrameAnim()
        titleLayout.cancelTitleMarquee()
        titleLayout.cancelIconAnimIfHas()
        titleLayout.playFrameAnim()
        titleLayout.playIconAnimIfHas()

        // 延迟1s再播放标题滚动
        job?.cancel()
        // A detached scope that waits 1000 ms off the main thread, then starts the marquee on
        // Main. Only `job.cancel()` stops it.
        job = CoroutineScope(Dispatchers.IO).launch {
            delay(1000)
            withContext(Dispatchers.Main) {
                titleLayout.playTitleMarquee()
            }
        }
        val subtitle = titleLayout.subtitle
        // The subtitle animation is played only when there is visible subtitle text.
        if (!subtitle.isNullOrBlank()) {
            titleLayout.playShowSubtitleAnim()
        }
    }

    /**
     * `prepareData` runs first so the suit's state matches the new data before the card is
     * coloured and `onDataShown` fires.
     */
    override fun onBindWithExtra(data: BasePictorialData, extraInfo: ExtraShowInfo) {
        suit.prepareData(data)
        val enterNewGroup = extraInfo.enterNewGroup == true
        PictorialLog.logInfo(logTag, "[onPageSelected] suit: ${suitInfo()} enterNewGroup: $enterNewGroup")
        bindCard(data, enterNewGroup)
        bindGiftCardWithExtra(data, extraInfo)
    }

    /**
     * 有礼包时，添加自动显示礼包动画
     */
    private fun playAnimToShowGiftCard() {
        // Nothing happens without a gift panel view. When the show animation ends, the foreground
        // moves to the panel, which is then rebound with the suit's data as a replay in the same
        // group.
        giftCardManager?.getView()?.let {
            val viewsForAnim = giftCardManager?.getViewListForAnim() ?: emptyList()
            GiftCardAnimUtil.playAnimToShowCard(it, viewsForAnim) {
                setOnForeground(false)
                giftCardManager?.apply {
                    setOnForeground(true)
                }

                suit.data?.let {
                    giftCardManager?.onBindWithExtra(it, ExtraShowInfo(enterNewGroup = false, replay = true))
                }
            }
        }
    }

    /**
     * The panel's foreground state is read before anything is released. If it was in front, it is
     * animated hidden, but neither foreground flag is changed here.
     */
    override fun onViewRecycled(data: BasePictorialData?) {
        val tagForUi = giftCardManager?.isOnForeground() ?: false
        PictorialLog.logDebug(logTag, "[onViewRecycled] giftCardOnForeground: $tagForUi, data: ${data?.toMinString()}")
        releaseAnimations()
        giftCardManager?.onViewRecycled2(data)

        if (tagForUi) {
            setToShowGiftCard(false)
        }
    }

    /**
     * 设置卡片视图的背景和颜色。
     *
     * @param data 图片数据
     */
    private fun setCardView(data: BasePictorialData) {
        // The background load is started first and finishes asynchronously; the colours below are
        // applied right away.
        loadBackground(data)

        // 获取带透明度的颜色，如果颜色不合法，返回默认颜色
        val getColorWithAlpha = { color: String, defaultColor: String, alpha: String ->
            ColorUtil.replaceAlphaInColor(color, alpha) ?: ColorUtil.replaceAlphaInColor(defaultColor, alpha)
        }

        // Missing card colours fall back to a default `PicCardColor`, whose fields then go through
        // the same parse and fallback paths.
        val picCardColor = data.cardColor ?: PicCardColor() // Ensure picCardColor is non-null
        PictorialLog.logDebug(logTag, "[setCardView] color: $picCardColor")

        // 尝试设置按钮颜色
        try {
            // An unparsable or missing button colour makes `parseColor` throw, and the catch below
            // applies the fixed fallback colour.
            val suitButtonColor = Color.parseColor(picCardColor.buttonColor)
            PictorialLog.logInfo(logTag, "[picCardColor.buttonColor] = ${picCardColor.buttonColor}")
            titleLayout.setButtonColor(suitButtonColor)
            // The break layout also tints its subtitle background, and the node GIF or PNG layouts
            // tint their game info, with the same button colour.
            if (titleLayout is TitleBoxSimpleIconBreakLayout) {
                titleLayout.setSubTitleBgColor(suitButtonColor)
            }
            // 节点动画布局同步游戏信息颜色
            if (titleLayout is TitleBoxSimpleTitleNodeGifLayout) {
                (titleLayout as TitleBoxSimpleTitleNodeGifLayout).setGameInfoColor(suitButtonColor)
            } else if (titleLayout is TitleBoxSimpleTitleNodePngLayout) {
                (titleLayout as TitleBoxSimpleTitleNodePngLayout).setGameInfoColor(suitButtonColor)
            }
        } catch (e: Exception) {
            titleLayout.setButtonColor(Color.parseColor("#FF39AFBD"))
            PictorialLog.logVerbose(logTag, "[picCardColor.buttonColor] = ${picCardColor.buttonColor} maybe is not a color: ${e.message}")
        }

        // 设置遮罩颜色
        getColorWithAlpha(picCardColor.maskColor, "#000000", "BF")?.let {
            PictorialLog.logInfo(logTag, "[picCardColor.maskColor] = ${picCardColor.maskColor}")
            titleLayout.setMaskColor(it)
        }

        // 尝试设置底部边框颜色
        try {
            PictorialLog.logInfo(logTag, "[picCardColor.bottomFrameColor] = ${picCardColor.bottomFrameColor}")
            // Anything `setBorderColor` throws for this value falls back to a white border.
            titleLayout.setBorderColor(picCardColor.bottomFrameColor)
        } catch (_: Throwable) {
            titleLayout.setBorderColor("#FFFFFF")
        }
    }

    @SuppressLint("CheckResult")
    private fun loadBackground(data: BasePictorialData) {
        // Decodes as RGB_565 and skips the memory cache. The decode is resized to the border size
        // only when both sides are positive, so a size of (0, 300) leaves Glide's own sizing in
        // place.
        val displayUrl = ImageUrlUtil.getDisplayUrl(data)

        // Glide配置
        val glideOptions = RequestOptions().apply {
            format(DecodeFormat.PREFER_RGB_565)
            skipMemoryCache(true)

            // 仅在宽高均大于0时设置override
            titleLayout.getBorderSize().let {
                if (it.first > 0 && it.second > 0) {
                    override(it.first, it.second)
                }
            }
        }

        // 使用Glide加载图片到TitleBoxSimpleTitleLayout
        backgroundTarget?.let { Glide.with(suit.context).clear(it) }
        // Clearing the previous target first cancels the earlier request, so a late result for
        // older data can't overwrite this one.
        backgroundTarget = Glide.with(suit.context)
            .asBitmap()
            .load(displayUrl)
            .apply(glideOptions)
            .into(object : CustomTarget<Bitmap>() {
                // The layout keeps its own copy of the last bitmap when the request is cleared;
                // nothing here takes it away.
                override fun onLoadCleared(placeholder: Drawable?) {}

                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    // Hands the layout a copy rather than the Glide-owned bitmap, using ARGB_8888
                    // when the config is null. If the copy fails, the background is left
                    // unchanged.
                    val copy = resource.copy(resource.config ?: Bitmap.Config.ARGB_8888, false) ?: return
                    titleLayout.setBackground(copy)
                }
            })
    }

    /**
     * 播放显示或隐藏礼包卡片的动画
     */
    private fun setToShowGiftCard(showCard: Boolean) {
        // Needs the gift panel view, a controller for `serviceKey` and the view group for the
        // suit's current data; if the view or controller is missing, nothing happens.
        PictorialLog.logDebug(logTag, "[setToShowGiftCard] showCard $showCard")
        giftCardManager?.getView()?.let { view ->
            val list = giftCardManager?.getViewListForAnim() ?: emptyList()
            val operationController = viewGroupService.getViewGroupController(serviceKey)
            operationController?.let {
                // 获取当前数据对应的 viewGroup
                val viewGroup = it.getViewGroup(suit.data)
                if (showCard) {
                    GiftCardAnimUtil.setToShowCard(view, list, viewGroup)
                } else {
                    GiftCardAnimUtil.setToHideCard(view, list, viewGroup)
                }
            }
        }
    }

    /**
     * 设置绑定数据
     */
    fun bindCard(
        data: BasePictorialData,
        enterNewGroup: Boolean
    ) {
        // Colours are applied synchronously, and the animation replay is posted to the main thread
        // only when entering a new group.
        setCardView(data)
        // 切换到新组的时候做 replay
        if (enterNewGroup) {
            MainHandler.runOnMainThread {
                replayAnim()
            }
        }
        suit.onDataShown(data)
    }

    /**
     * Used only to identify the suit and its data in log lines.
     */
    private fun suitInfo(): String {
        return "suit: ${suit::class.java.simpleName}_${suit.hashCode()}, data: ${suit.data?.toMinString()}"
    }

    /**
     * Builds the title from the suit title with bracketed text removed, and picks the role icon or
     * the fallback icon as the suit chooses. A blank path leaves the icon unset.
     */
    private fun initView() {
        // 游戏名称
        val title = SUBTITLE_REGEX.replace(suit.title, "")
        titleLayout.title = title

        // 设置图标的ICON
        val iconPath = if (suit.useRoleIcon()) suit.roleIconPath else suit.fallbackIconPath
        if (!iconPath.isNullOrBlank()) {
            titleLayout.setIcon(iconPath)
        }

        // When data already exists at construction, the card is coloured and its animations
        // replayed straight away, without waiting for a bind.
        suit.data?.let {
            setCardView(it)

            MainHandler.runOnMainThread {
                replayAnim()
            }
        }

        // 设置文字颜色
        val textColor = suit.textColor
        if (!textColor.isNullOrBlank()) {
            // A text colour that is non-blank but can't be parsed falls back to white, the same as
            // a missing one.
            val parsedColor = try {
                Color.parseColor(textColor)
            } catch (e: Throwable) {
                titleLayout.context.getColor(R.color.white)
            }
            titleLayout.buttonTextColor = parsedColor
        } else {
            // 默认使用白色文本
            titleLayout.buttonTextColor = titleLayout.context.getColor(R.color.white)
        }

        // The button and border clicks always reach the suit.
        titleLayout.registerListener {
            setButtonAction {
                PictorialLog.logInfo(logTag, "[onButtonClick] ${suitInfo()}")
                suit.onButtonClick()
            }
            setBorderAction {
                PictorialLog.logInfo(logTag, "[onCardClick] ${suitInfo()}")
                suit.onCardClick()
            }
            setSubtitleAction {
                PictorialLog.logInfo(logTag, "[onSubtitleClick] ${suitInfo()}")
                // 只有在可显示状态时才处理点击
                if (showCardReady) {
                    giftCardManager?.apply {
                        addToViewGroup(suit.appDeveloperInfo?.isValid())
                    }
                    playAnimToShowGiftCard()
                    suit.onSubtitleClick()
                }
            }
        }

        // When the suit is ready to show the card, the gift panel's suit is released, the subtitle
        // becomes the gift-code text with an arrow, and the break layout's subtitle background is
        // re-synced. It then sets `showCardReady` and opens the panel automatically only if this
        // card is in front.
        suit.setShowCardCallback {
            PictorialLog.logDebug(logTag, "[setShowCardCallback] onCallback")
            giftCardManager?.releaseSuit()
            titleLayout.setHasArrow(true)
            titleLayout.subtitle = suit.context.getString(R.string.gift_code_look)
            // 按钮颜色同步到副标题背景
            val picCardColor = suit.data?.cardColor ?: PicCardColor()
            PictorialLog.logDebug(logTag, "[setButtonColor] color: $picCardColor")
            try {
                val suitButtonColor = Color.parseColor(picCardColor.buttonColor)
                if (titleLayout is TitleBoxSimpleIconBreakLayout) {
                    titleLayout.setSubTitleBgColor(suitButtonColor)
                }
            } catch (e: Throwable) {
                PictorialLog.logError(logTag, "[setButtonColor] error: ${e.message}")
            }
            showCardReady = true

            if (isOnForeground()) { // 仅在前台显示时播放礼包动画
                giftCardManager?.addToViewGroup(suit.appDeveloperInfo?.isValid())
                playAnimToShowGiftCard()
            }
        }
    }

    /**
     * Also cancels the pending delayed marquee, so it can't start after the view is recycled.
     */
    fun releaseAnimations() {
        // 释放动画相关资源
        titleLayout.onViewRecycled()
        titleLayout.cancelFrameAnim()
        titleLayout.cancelTitleMarquee()
        titleLayout.cancelIconAnimIfHas()
        job?.cancel()
    }

    /**
     * 将附加信息一并绑定到礼包面板
     */
    fun bindGiftCardWithExtra(data: BasePictorialData, extraInfo: ExtraShowInfo) {
        // Does nothing when this card has no gift panel.
        giftCardManager?.apply {
            onBindWithExtra(data, extraInfo)
        }
    }
}
