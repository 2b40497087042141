/*
 * Abstract title box row that stacks a shared container layout with a subclass layout and then
 * binds the icon, action button, subtitle and animated border from that combined tree. The
 * constructor calls getLayout() while it runs, so a subclass must return its layout id without
 * relying on its own properties, which are not yet initialized at that point. Taps on the
 * subtitle, button and border are routed to lambdas held in a ClickBuilder set by
 * registerListener. Icons load through Glide, either with rounded corners or, for break layouts,
 * as a bitmap shown at a shrunken size.
 */
package com.heytap.pictorial.feature.slide.ui.widget.titlebox

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatButton
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.ext.setClickWithTrigger
import com.heytap.pictorial.common_ui.utils.DensityUtils2
import com.heytap.pictorial.common_ui.utils.LanguageUtil
import com.heytap.pictorial.feature.slide.ui.widget.titlebox.gameanim.FrameRotateLightView
import com.heytap.pictorial.slide.R
import com.heytap.unified.comment.base.common.utils.DimenUtils
import support.isContextAlive

abstract class TitleBoxSimpleTitleLayout @JvmOverloads constructor(
    val mContext: Context,
    attrs: AttributeSet? = null,

) : LinearLayout(mContext, attrs) {
    companion object {
        const val TAG = "TitleBoxSimpleTitleLayout"
        const val ICON_HEIGHT = 85f
        const val ICON_WIDTH = 66f
        const val FULL_PROGRESS = 100f
        const val NODE_TEXTVIEW_DOUBLE_HEIGHT = 36f
        const val NODE_TEXTVIEW_DOUBLE_WIDTH = 107f
        const val NODE_TEXTVIEW_SINGLE_HEIGHT = 24f
        const val NODE_TEXT_SINGLE_PADDING = 26f
        const val MAX_LENGTH = 56
        const val SMALL_RATE = 0.84
    }

    abstract fun setHasArrow(hasArrow: Boolean)

    /**
     * Declared before newW and newH because property initializers run in order; placed after them,
     * it would still be 0.0 when they are computed.
     */
    private var smallRate = SMALL_RATE

    // 图标缩小后的尺寸
    val newW = DimenUtils.dp2px(mContext, (ICON_WIDTH * smallRate).toFloat())
    /**
     * With the 0.84 rate the shrunken icon is 66 × 0.84 = 55.44 dp wide and 85 × 0.84 = 71.4 dp
     * high, converted to pixels once at construction.
     */
    val newH = DimenUtils.dp2px(mContext, (ICON_HEIGHT * smallRate).toFloat())
    private lateinit var cbvBorderView: FrameRotateLightView
    lateinit var ivIcon: ImageView
    lateinit var progressBtn: AppCompatButton
    lateinit var subtitleView: View
    /**
     * Assigned in init from the container layout, so it is usable only after construction
     * finishes.
     */
    private val simpleTitleContainer: FrameLayout
    val giftCardContainer: FrameLayout

    /**
     * Nullable because the loading button is looked up inside runCatching in init; it stays null
     * if that lookup or its text assignment throws.
     */
    var progressBtnLoading:AppCompatButton? =null

    /**
     * Stays null until registerListener runs, so taps before that do nothing.
     */
    var mClickBuilder: ClickBuilder? = null

    open var progress = 0f

    /**
     * Assigning null is ignored and keeps the previous title.
     */
    open var title: String? = ""
        set(value) {
            if (value == null) return
            field = value
        }

    /**
     * A non-null value is stored and passed to setSubtitleText; null is ignored and no subclass
     * call happens.
     */
    var subtitle: String? = ""
        set(value) {
            if (value == null) return
            field = value
            setSubtitleText(value)
        }

    abstract fun setSubtitleText(value: String)
    abstract fun getLayout(): Int
    abstract fun isSimpleIconBreak(): Boolean
    open fun isSupportCloudGame(): Boolean = false
    abstract fun cancelIconAnimation()
    abstract fun resumeAnimation()
    abstract fun showIconAnimation()
    abstract fun resetIconPosition()
    abstract fun playTitleMarquee()
    abstract fun cancelTitleMarquee()
    abstract fun playShowSubtitleAnim()
    /**
     * Does nothing beyond logging when the context check fails; otherwise break layouts take the
     * bitmap path that resizes the icon, and the others get a rounded-corner transform whose
     * radius comes from a dimension resource, with the default gift icon as placeholder.
     */
    open fun setIcon(url: String) {
        if (!mContext.isContextAlive()) {
            PictorialLog.logInfo(TAG, "mContext is not Available !")
            return
        }
        if (isSimpleIconBreak()) {
            setIconBySmallOnlyForBreakLayout(url)
        } else {
            Glide.with(context)
                .load(url)
                .apply(
                    RequestOptions.bitmapTransform(
                        RoundedCorners(
                            (context.resources.getDimension(R.dimen.new_content_padding_6).toInt())
                        )
                    )
                ).placeholder(R.drawable.game_gift_default_icon).into(ivIcon)
        }
    }

    abstract fun setButtonColor(@ColorInt themeColor: Int)
    /**
     * The setter only stores the color; a value equal to Color.WHITE is stored as the default
     * value instead, and any other color is kept as given.
     */
    var buttonTextColor: Int = Color.parseColor("#FFFFFE")
        set(@ColorInt value) {
            if (value == Color.WHITE) {
                field = Color.parseColor("#FFFFFE")
                return
            }
            field = value
        }
    /**
     * Null is ignored; otherwise the text goes straight to progressBtn, which must already be
     * bound by init.
     */
    open var buttonText: String? = ""
        set(value) {
            if (value == null) return
            field = value
            progressBtn.text = value
            // 主要适配单词比较长的语言，在大字体的情况下，展示不全问题
            if (!LanguageUtil.isChinese() || (LanguageUtil.isChinese() && progressBtn.text.length >= 3 && !isSupportCloudGame())) {
                progressBtn.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                progressBtnLoading?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
            }
        }

    init {
        LayoutInflater.from(context).inflate(R.layout.title_box_container, this)
        simpleTitleContainer = findViewById<FrameLayout>(R.id.simple_title_container)
        val layoutResId: Int = getLayout()
        // Inflated without a parent, so the root layout_ attributes in that file are not applied;
        // addView gives it the container's default layout params.
        val layout = LayoutInflater.from(context).inflate(layoutResId, null)
        simpleTitleContainer.addView(layout)
        // findViewById searches both inflated layouts, so these ids may come from either the
        // container or the subclass layout.
        cbvBorderView = findViewById(R.id.cbv_color_border)
        ivIcon = findViewById(R.id.iv_simple_icon)
        progressBtn = findViewById(R.id.btn_game_title_box_down)
        subtitleView = findViewById(R.id.game_sub_title)
        giftCardContainer = findViewById(R.id.gift_container)

        // Each handler reads mClickBuilder when the tap happens, so listeners registered after
        // construction still take effect.
        subtitleView.setClickWithTrigger {
            mClickBuilder?.getSubtitleAction()?.invoke()
        }
        progressBtn.setClickWithTrigger {
            mClickBuilder?.getButtonAction()?.invoke()
        }
        cbvBorderView.setClickWithTrigger {
            mClickBuilder?.getBorderAction()?.invoke()
        }

        runCatching {
            progressBtnLoading = findViewById<AppCompatButton>(R.id.btn_game_title_box_down_loading)
            progressBtnLoading?.text = context.getString(R.string.cloud_game_launching)
        }
    }

    /**
     * Returns early for a null or blank url, or when the layout is not a break layout. The
     * border's fluid position is reset before the load starts.
     */
    open fun setIconBySmallOnlyForBreakLayout(url: String?) {
        if (url.isNullOrBlank()) return
        if (!isSimpleIconBreak()) {
            // 非break布局不支持此方法
            return
        }
        cbvBorderView.resetFluidPosition()
        Glide.with(context).asBitmap().load(url).placeholder(R.drawable.game_gift_default_icon)
            .into(object : CustomTarget<Bitmap>() {
                // The loaded bitmap is dropped from ivIcon, which shows the placeholder instead.
                override fun onLoadCleared(placeholder: Drawable?) {
                    ivIcon.setImageDrawable(placeholder)
                }

                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    // The old image is cleared and the subclass resets the icon position before
                    // the size changes, so the new bitmap appears at the shrunken size. If the
                    // icon has no layout params, the bitmap is still set but its size stays
                    // unchanged.
                    ivIcon.setImageBitmap(null)
                    resetIconPosition()

                    val lp = ivIcon.layoutParams
                    lp?.run {
                        lp.width = newW
                        lp.height = newH
                        ivIcon.layoutParams = lp
                    }
                    ivIcon.setImageBitmap(resource)
                }
            })
    }

    fun setBorderColor(color: String) {
        cbvBorderView.setBorderColor(color)
    }

    fun setBackground(bitmap: Bitmap) {
        cbvBorderView.setBackGround(bitmap)
    }

    fun setMaskColor(color: Int) {
        cbvBorderView.setBackGroundColor(color)
    }

    fun playFrameAnim() {
        cbvBorderView.startBorderAnim()
    }

    /**
     * Both values are 0 until the border view has been laid out.
     */
    fun getBorderSize(): Pair<Int, Int> {
        return Pair(cbvBorderView.width, cbvBorderView.height)
    }

    fun cancelIconAnimIfHas() {
        cancelIconAnimation()
    }

    fun playIconAnimIfHas() {
        showIconAnimation()
    }

    fun cancelFrameAnim() = cbvBorderView.cancelBorderAnim()

    /**
     * Clears this row's own background and then lets the border view release its state.
     */
    fun onViewRecycled() {
        background = null
        cbvBorderView.onViewRecycled()
    }

    fun showCloudGameLoading(show: Boolean) {
        // Showing the loader makes the main button INVISIBLE, so it keeps its space; hiding the
        // loader uses GONE.
        progressBtn?.visibility = if (show) View.INVISIBLE else View.VISIBLE
        progressBtnLoading?.visibility = if (show) View.VISIBLE else View.GONE
    }

    fun registerListener(clickBuilder: ClickBuilder.() -> Unit) {
        // Each call builds a new ClickBuilder, so any action not set in the latest block becomes
        // null.
        mClickBuilder = ClickBuilder().apply(clickBuilder)
    }

    inner class ClickBuilder {
        private var buttonAction: (() -> Unit)? = null
        private var borderAction: (() -> Unit)? = null
        private var subtitleAction: (() -> Unit)? = null

        fun getSubtitleAction(): (() -> Unit)? {
            return subtitleAction
        }

        fun getButtonAction(): (() -> Unit)? {
            return buttonAction
        }

        fun getBorderAction(): (() -> Unit)? {
            return borderAction
        }

        fun setSubtitleAction(subtitleAction: () -> Unit) {
            this.subtitleAction = subtitleAction
        }

        fun setButtonAction(buttonAction: () -> Unit) {
            this.buttonAction = buttonAction
        }

        fun setBorderAction(borderAction: () -> Unit) {
            this.borderAction = borderAction
        }
    }

    // 调整背景框大小, 因为infoView长度不固定
    fun resizeInfoBg(tvInfo: TextView, infoBg: ImageView, text: String) {
        // Returns without change if the background has no layout params; nothing changes either if
        // the text view has none.
        val layoutParams = infoBg.layoutParams ?: return
        val infoViewLayoutParams: ViewGroup.LayoutParams? = tvInfo.layoutParams
        infoViewLayoutParams?.apply {
            // This is the declared layout width, not a measured one. MATCH_PARENT or WRAP_CONTENT
            // are negative, so any text fails the single-line check and takes the two-line branch.
            val measuredWidth = width
            val measuredTextWidth = tvInfo.paint.measureText(text)
            // 若文本长度小于measuredWidth，则设置为单行
            if (measuredTextWidth <= measuredWidth) {
                tvInfo.maxLines = 1
                // Example: text measuring 80 px in a 200 px wide view gets one line and a
                // background 80 px plus 26 dp wide and 24 dp high.
                layoutParams.width = (measuredTextWidth + DensityUtils2.dp2px(
                    mContext, NODE_TEXT_SINGLE_PADDING
                )).toInt()
                layoutParams.height =
                    DensityUtils2.dp2px(mContext, NODE_TEXTVIEW_SINGLE_HEIGHT)
            } else {
                tvInfo.maxLines = 2
                // 双行时宽高固定
                layoutParams.width = DensityUtils2.dp2px(mContext, NODE_TEXTVIEW_DOUBLE_WIDTH)
                layoutParams.height =
                    DensityUtils2.dp2px(mContext, NODE_TEXTVIEW_DOUBLE_HEIGHT)
            }
            infoBg.layoutParams = layoutParams
        }
    }

}
