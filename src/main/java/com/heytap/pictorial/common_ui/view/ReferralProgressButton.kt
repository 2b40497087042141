/*
 * A download button built on PressButton and implementing ReferralButtonView, which lets callers
 * set text, colors, visibility, state and progress. Clicks are reported through ClickListener
 * together with the current state. While currentState is 2 and mFinish is false, onDraw paints a
 * fill, clipped horizontally in proportion to currentProgress, underneath the normal PressButton
 * drawing. It also swaps drawableColor between the progress color and the normal color. Reaching
 * 100 sets mFinish, and the progress fill is no longer drawn after that.
 */
package com.heytap.pictorial.common_ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import androidx.annotation.ColorInt
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.R
import com.heytap.pictorial.common_ui.ext.setClickWithTrigger
import com.heytap.pictorial.core.bean.BasePictorialData

/**
 * @description: 下载按钮，支持按钮进度显示
 * 需要隐藏时 view.visibility = View.GONE
 **/
class ReferralProgressButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyle: Int = 0
) : PressButton(context, attrs, defStyle), ReferralButtonView {
    companion object {}

    /**
     * The hashCode suffix keeps log lines from different instances apart.
     */
    private val logTag: String = "ReferralProgressButton_" + hashCode()

    override var currentState: Int = 1
    private val cordMode = true
    override val hasWidthAnimation = true
    /**
     * In this file mFinish is cleared only in initialize, but callers can write it because it is
     * public.
     */
    var mFinish: Boolean = false
    override var currentProgress: Float = 0f
    private var onViewClickListener: ClickListener? = null

    private val gradientDrawable = GradientDrawable()
    /**
     * The ClipDrawable shows the part of gradientDrawable given by its level, from 0 to 10000. The
     * fill is anchored at the start edge, so it grows from start to end.
     */
    private val progressDrawable: ClipDrawable =
        ClipDrawable(gradientDrawable, Gravity.START, ClipDrawable.HORIZONTAL)

    @ColorInt
    private fun getDrawableColorByMode(): Int {
        PictorialLog.debug(this.logTag, "[getDrawableColorByMode] colorMode: $cordMode")
        return if (cordMode) {
            Color.parseColor("#4DFFFFFF")
        } else {
            Color.parseColor("#1A000000")
        }
    }

    @ColorInt
    private fun getProgressColorByMode(): Int {
        return if (cordMode) {
            Color.parseColor("#26FFFFFF")
        } else {
            Color.parseColor("#0D000000")
        }
    }

    @ColorInt
    private fun getProgressDrawableColor(): Int {
        return if (cordMode) {
            Color.parseColor("#26FFFFFF")
        } else {
            Color.parseColor("#0D000000")
        }
    }

    init {
        initialize(context, attrs)
    }

    /**
     * The progress fill takes its corner radius from radius only here, so later radius changes do
     * not reach gradientDrawable.
     */
    private fun initialize(context: Context, attrs: AttributeSet?) {
        //字体加粗
        setTypeface(Typeface.create("OPPOSans_2.0", Typeface.BOLD))
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            setFontVariationSettings("'wght' 750")
        }
        //设置字号与颜色
        setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
        setTextColor(Color.WHITE)
        //设置圆角
        setRadius(resources.getDimensionPixelOffset(R.dimen.referral_radius))
        //设置点击事件
        setClickWithTrigger {
            onViewClickListener?.onClick(currentState)
        }
        gradientDrawable.cornerRadius = radius
        drawableColor = getDrawableColorByMode()
        gradientDrawable.setColor(getProgressColorByMode())
        setBackgroundDrawable(null)
        mFinish = false
    }

    /**
     * Uses the ReferralButtonView default implementation rather than the PressButton one.
     */
    override fun bindData(data: BasePictorialData, animated: Boolean) {
        super<ReferralButtonView>.bindData(data, animated)
    }

    override fun getShowText(): CharSequence {
        return text.also {
            PictorialLog.debug(logTag, "[getShowText] text: $text")

        }
    }

    /**
     * The level maps 0-100 onto 0-10000: progress 37.5 gives 3750, so the start 37.5% of mRect is
     * filled. Progress outside 0..100 draws no fill and leaves drawableColor unchanged. The fill
     * is drawn before super.onDraw, so PressButton draws on top of it.
     */
    override fun onDraw(canvas: Canvas) {
        // 状态 2 时绘制进度
        if (currentState == 2 && !mFinish) {
            if (currentProgress in 0f..100f) {
                progressDrawable.bounds = mRect
                progressDrawable.setLevel((10000 * currentProgress / 100).toInt())
                progressDrawable.draw(canvas)
                if (currentProgress >= 100f) {
                    drawableColor = getDrawableColorByMode()
                    mFinish = true
                } else {
                    drawableColor = getProgressDrawableColor()
                }
            }

        }
        super.onDraw(canvas)
    }

    override fun setButtonBackgroundColor(@ColorInt color: Int) {
        drawableColor = color
    }

    /**
     * State 2 gets the progress color; every other state gets the normal color.
     */
    override fun setButtonColor(state: Int) {
        if (state == 2) {
            drawableColor = getProgressDrawableColor()
        } else {
            drawableColor = getDrawableColorByMode()
        }
    }

    override fun setButtonRadius(radius: Float) {
        setDrawableRadius(radius)
    }

    override fun setClickListener(onClickListener: OnClickListener?) {
        setOnClickListener(onClickListener)
    }

    override fun setOnViewClickListener(listener: ClickListener?) {
        onViewClickListener = listener
    }

    override fun setOnRpbClickListener(listener: ClickListener?) {
        super<ReferralButtonView>.setOnRpbClickListener(listener)
    }

    override fun setShowText(str: String?) {
        return str.let {
            PictorialLog.debug(logTag, "[setShowText] str: $str")
            text = it.toString()
        }
    }

    /**
     * Color.parseColor throws on a malformed string; runCatching turns that into a log entry and
     * keeps the previous text color.
     */
    override fun setTextColor(textColor: String?) {
        runCatching {
            setTextColor(Color.parseColor(textColor))
        }.onFailure {
            PictorialLog.error(logTag, "[setTextColor] wrong color: $textColor")
        }
    }

    override fun getLogTag(): String {
        return logTag
    }

    override fun getVis(): Int {
        return visibility
    }

    /**
     * Hiding uses GONE, so the button also gives up its space in the layout.
     */
    override fun setVis(isVisible: Boolean) {
        visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    override fun getState(): Int {
        return currentState
    }

    interface ClickListener {
        //当前状态，需根据状态处理点击事件
        fun onClick(state: Int)
    }
}
