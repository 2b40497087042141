/*
 * Drives one gift card view in an operation slot: it builds a GameGiftCardLayout, sends its four
 * button clicks to a CardSuit, and restyles the card from each picture it is bound to. The suit
 * supplies the context, data, icon and gift id, and it receives the bind, foreground, click and
 * detach callbacks. A pre-show is recorded once at construction, and a show is recorded on every
 * bind with extra info. addToViewGroup places the card in the container that the view-group
 * controller for serviceKey supplies. Hiding animates the card together with the views whose ids
 * were given to setViewIds, then clears the foreground flag.
 */
package com.heytap.pictorial.feature.slide.ui.viewmodel.operation.giftcard

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.request.RequestOptions
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.utils.ColorUtil
import com.heytap.pictorial.common_ui.utils.DensityUtil
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.PicCardColor
import com.heytap.pictorial.feature.slide.ui.viewmodel.operation.OperationViewCallback
import com.heytap.pictorial.feature.slide.ui.widget.titlebox.GameGiftCardLayout
import com.heytap.pictorial.feature.slide.utils.ImageUrlUtil
import com.heytap.pictorial.operation._api.IImageOperationService
import com.heytap.pictorial.operation._pojo.GiftBean
import com.heytap.pictorial.slide.R
import com.heytap.pictorial.slide._api.IImageViewGroupService
import com.heytap.pictorial.stats.units.category10001.ClickSceneSeq
import com.bumptech.glide.request.transition.Transition

class GiftCardLayoutManager(
    private val suit: CardSuit,
    private val serviceKey: String,
) : OperationViewCallback() {
    /**
     * The hashCode suffix lets log lines from separate managers be told apart.
     */
    private val logTag = "GiftCardLayoutManager_${hashCode()}"

    private val cardLayout = GameGiftCardLayout(suit.context)

    /**
     * Resolved on first use, which is in addToViewGroup or getViewListForAnim.
     */
    private val viewGroupService by lazy {
        ReadyGate.getInstance().navigation(IImageViewGroupService::class.java)
    }
    private val operationService = ReadyGate.getInstance().navigation(IImageOperationService::class.java)
    /**
     * Fixed at construction from suit.data's group id and suit.giftId, so rebinding to other data
     * still records against this same bean.
     */
    private val giftBean = GiftBean.getFrequencyData(suit.data?.groupId, suit.giftId)
    private var viewIds: List<Int>? = null
    private var hideCallback: (() -> Unit)? = null
    private var foreground = false
    private var backgroundTarget: CustomTarget<Bitmap>? = null

    /**
     * Order matters here: listeners and icon are set first, then the card is styled from suit.data
     * if it exists, and only then is it handed to suit.bindCardView; the pre-show record comes
     * last.
     */
    init {
        cardLayout.apply {
            closeClickListener = View.OnClickListener { onCloseClick(it) }
            smallButtonClickListener = View.OnClickListener { onSmallButtonClick(it) }
            noDelayButtonClickListener = View.OnClickListener { onNoDelayButtonClick(it) }
            delayButtonClickListener = View.OnClickListener { onDelayButtonClick(it) }
            setIcon(suit.icon)
            suit.data?.let {
                setCardView(it)
            }
            suit.bindCardView(this)
        }
        // record will show
        operationService.recordOperationPreShowed(giftBean)
    }

    override fun getView(): View = cardLayout

    override fun onBind(data: BasePictorialData) {
        super.onBind(data)
        PictorialLog.logDebug(logTag, "[onBindView] data: ${data.toMinString()}, onForeground: ${isOnForeground()}")
    }

    /**
     * The suit prepares the data before the card is restyled and is told it was shown afterwards.
     * The border animation plays only when foreground is true and enterNewGroup is exactly true;
     * null counts as false.
     */
    override fun onBindWithExtra(data: BasePictorialData, extraInfo: OperationViewCallback.ExtraShowInfo) {
        super.onBindWithExtra(data, extraInfo)
        PictorialLog.logDebug(logTag, "[onPageSelected] data: ${data.toMinString()}, onForeground: ${isOnForeground()}, enterNew: ${extraInfo.enterNewGroup}")
        suit.prepareData(data)
        setCardView(data)
        suit.onDataShown(data)
        // record show
        operationService.recordOperationShowed(giftBean)

        if (isOnForeground() && extraInfo.enterNewGroup == true) {
            playShowAnim()
        }
    }

    /**
     * Only the layout is recycled; the background request, foreground flag and view ids are kept.
     */
    override fun onViewRecycled(data: BasePictorialData?) {
        cardLayout.recycle()
    }

    /**
     * The card is made invisible before any early return, so a missing controller or container
     * leaves it hidden. Bottom margin example: indicator visible and privacy true gives 15 + 15 +
     * 6 = 36 dp, either one alone gives 15 dp, and neither gives 0.
     */
    fun addToViewGroup(hasPrivacy: Boolean? = false) {
        cardLayout.visibility = View.INVISIBLE
        val controller = viewGroupService.getViewGroupController(serviceKey) ?: return
        controller.getViewGroup(suit.data)
            ?.let { container ->
                if (cardLayout.parent?.hashCode() == container.hashCode()) {
                    PictorialLog.logDebug(logTag, "[addGiftCardToViewGroup] same container")
                    return
                }
                val params = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
                )

                var margin = 0

                // 指示器可见时，为其留出底部间距
                val tag = controller.getBinding(suit.data)?.getBottomContainer()
                // A missing binding, bottom container or indicator view all count as no indicator.
                val hasIndicator = if (tag != null) {
                    val indicator = tag.findViewById<View>(R.id.item_indicator)
                    indicator != null && indicator.visibility == View.VISIBLE
                } else {
                    false
                }
                if (hasIndicator) {
                    margin = DensityUtil.dpToPx(suit.context, 15f)
                }

                // 判断当前卡片是否包含隐私
                if (hasPrivacy == true) {
                    margin += DensityUtil.dpToPx(suit.context, 15f)
                    PictorialLog.logDebug(logTag, "[addGiftCardToViewGroup] has privacy")
                }
                // The extra 6 dp applies only when both indicator and privacy are present.
                if (hasIndicator && hasPrivacy == true) {
                    margin += DensityUtil.dpToPx(suit.context, 6f)
                }

                // Left, top and right are copied from the container's own layout params when they
                // carry margins, and are 0 otherwise.
                val childMargins = container.layoutParams as? ViewGroup.MarginLayoutParams
                params.setMargins(
                    childMargins?.leftMargin ?: 0,
                    childMargins?.topMargin ?: 0,
                    childMargins?.rightMargin ?: 0,
                    margin
                )
                // 先把卡片从所属的 viewGroup 上 remove
                (cardLayout.parent as? ViewGroup)?.removeAllViews()
                // Clearing the old parent removes all of its children, not only the card, and
                // clearing the container makes the card its only child.
                container.removeAllViews()
                container.addView(cardLayout, params)
                PictorialLog.logDebug(logTag, "[addGiftCardToViewGroup] margin: $margin, data: ${suit.data?.toMinString()}")
            }
    }

    fun isOnForeground() = foreground

    /**
     * hideCallback and onCloseRequested run right away, before the hide animation ends; foreground
     * is cleared only in the animation's completion block.
     */
    private fun onCloseClick(view: View) {
        playAnimToHidCard()
        hideCallback?.invoke()
        suit.onCloseRequested()
    }

    private fun onNoDelayButtonClick(view: View) {
        // Each click gets a fresh sequence id, which is passed to the suit.
        val clickTaskId = ClickSceneSeq.createSequenceId()
        suit.onNoDelayClicked(clickTaskId)
    }

    private fun onDelayButtonClick(view: View) {
        val clickTaskId = ClickSceneSeq.createSequenceId()
        suit.onDelayClicked(clickTaskId)
    }

    private fun onSmallButtonClick(view: View) {
        // 这里调用 suit.onSmallButtonClicked
        suit.onSmallButtonClicked()
    }

    /**
     * Views are looked up again on each call inside the operation view for the current suit.data.
     * Ids that are not found are skipped, and a missing container or unset ids give an empty list.
     */
    fun getViewListForAnim(): List<View> {
        val container = viewGroupService.getViewGroupController(serviceKey)
            ?.getOperationView(suit.data)
        PictorialLog.logDebug(logTag, "[getViewListForAnim] data: ${suit.data?.toMinString()}, container: ${container?.hashCode() ?: 0}, container: $container")
        val result = mutableListOf<View>()
        viewIds?.forEach {
            container?.findViewById<View>(it)?.let { view ->
                result.add(view)
                PictorialLog.logDebug(logTag, "[getViewListForAnim] data: ${suit.data?.toMinString()}, it: ${view.hashCode()}, it: $view")
            }
        }
        return result
    }

    fun playShowAnim() {
        cardLayout.startBorderAnimation()
    }

    /**
     * Only forwards to the suit; the background target and listeners are not released here.
     */
    fun releaseSuit() {
        suit.onDetach()
    }

    /** Puts the card in its hidden resting state at once, without animation: the card invisible, the other views shown. */
    fun hideCard() {
        GiftCardAnimUtil.setToHideCard(cardLayout, getViewListForAnim(), null)
    }

    fun playAnimToHidCard() {
        GiftCardAnimUtil.playAnimToHideCard(cardLayout, getViewListForAnim()) {
            setOnForeground(false)
        }
    }

    /**
     * Each colour falls back on its own. A button colour that parseColor rejects becomes
     * #FF39AFBD. The mask gets alpha BF on the given colour, or on black if that fails, and it is
     * left unchanged if both fail. Any failure setting the border falls back to white.
     */
    private fun setCardView(data: BasePictorialData) {
        // 设置缩略图
        loadBackground(data)
        // 设置颜色配置
        fun getColorWithAlpha(color: String, defaultColor: String, alpha: String): Int? {
            return ColorUtil.replaceAlphaInColor(color, alpha)
                ?: ColorUtil.replaceAlphaInColor(defaultColor, alpha)
        }
        // A null cardColor uses the defaults of a fresh PicCardColor.
        val color = data.cardColor ?: PicCardColor()
        PictorialLog.logDebug(logTag, "[setCardView] color: ${color}")
        try {
            cardLayout.setButtonColor(Color.parseColor(color.buttonColor))
        } catch (e: Exception) { // 保护 buttonColor 不合法的异常！
            // 默认 #39AFBD
            cardLayout.setButtonColor(Color.parseColor("#FF39AFBD"))
            PictorialLog.logVerbose(logTag, "[picCardColor.buttonColor] = ${color.buttonColor} maybe is not a color: ${e.message}")
        }
        getColorWithAlpha(color.maskColor, "#000000", "BF")?.let {
            cardLayout.setMaskColor(it)
        }
        runCatching {
            cardLayout.setBorderColor(color.bottomFrameColor)
        }.onFailure {
            cardLayout.setBorderColor("#FFFFFF")
        }
    }

    @SuppressLint("CheckResult")
    private fun loadBackground(data: BasePictorialData) {
        val url = ImageUrlUtil.getDisplayUrl(data)
        val options = RequestOptions().apply {
            format(DecodeFormat.PREFER_RGB_565)
            skipMemoryCache(true)
        }

        cardLayout.borderSize.let {
            if (it.first > 0 && it.second > 0) {
                options.override(it.first, it.second)
            }
        }

        // The previous request is cleared first, so a late result for an earlier picture cannot
        // replace the current background.
        backgroundTarget?.let { Glide.with(suit.context).clear(it) }
        backgroundTarget = Glide.with(suit.context).asBitmap()
            .load(url)
            .apply(options)
            .into(object : CustomTarget<Bitmap>() {
                // Nothing is cleared here, so the card keeps its own copy of the last bitmap after
                // the request is cleared.
                override fun onLoadCleared(placeholder: Drawable?) {
                }

                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    // Glide may reuse its bitmap once the request is cleared, so the card gets an
                    // immutable copy. A null config copies as ARGB_8888, and a failed copy leaves
                    // the old background.
                    val copy = resource.copy(resource.config ?: Bitmap.Config.ARGB_8888, false) ?: return
                    cardLayout.setBackground(copy)
                }
            })
    }

    fun setViewIds(views: List<Int>?) {
        this.viewIds = views
    }

    /**
     * Also forwards the value to the suit. The card's hide animation calls this with false when it
     * completes.
     */
    fun setOnForeground(isOnForeground: Boolean) {
        this.foreground = isOnForeground
        suit.setForeground(isOnForeground)

        PictorialLog.logDebug(logTag, "onForeground: ${isOnForeground()}")
    }

    /**
     * Invoked on a close click before suit.onCloseRequested; passing null removes it.
     */
    fun setHideCallback(callback: (() -> Unit)?) {
        hideCallback = callback
    }

    /**
     * Supplies the card's data and takes its callbacks; the no-delay and delay handlers default to
     * doing nothing.
     */
    interface CardSuit {
        val context: Context
        val data: BasePictorialData?
        val icon: String?
        val giftId: Long?

        fun prepareData(data: BasePictorialData?)
        fun onDataShown(data: BasePictorialData)

        fun setForeground(isOnForeground: Boolean)

        fun onCloseRequested()
        fun onSmallButtonClicked()
        fun onNoDelayClicked(clickTaskId: String?) {}
        fun onDelayClicked(clickTaskId: String?) {}

        fun onDetach()
        fun bindCardView(cardView: GameGiftCardLayout)
    }

    /** The view recycle, under the name the button managers call. */
    fun onViewRecycled2(data: BasePictorialData?) = onViewRecycled(data)

    /** The bind with extra show info, under the name the button manager calls. */
    fun onBindViewWithExtraInfo(data: BasePictorialData, extraInfo: OperationViewCallback.ExtraShowInfo) = onBindWithExtra(data, extraInfo)

    /** The bind, under the name the button manager calls. */
    fun onBindView2(data: BasePictorialData) = onBind(data)
}
