/*
 * Ad action button built on PressButton, whose look is driven by an integer state. setState picks
 * the fill colour, text, text colour, fill style and offset for states 1 to 7, and treats any
 * other value like state 1. setProgress updates the percentage text while the button is
 * downloading. onDraw latches completed once state 2 reaches exactly 100, and after that
 * setProgress ignores all updates. The colours are read once in init.
 */
package com.heytap.pictorial.ad.ui.widget.titlebox

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import androidx.annotation.StringRes
import com.heytap.pictorial.ad.R
import com.heytap.pictorial.common_ui.view.PressButton

class DownloadProgressButton : PressButton {

    companion object

    /**
     * This starts at -1, so the first setState call with any other value is applied instead of
     * returning early.
     */
    var currentState: Int = -1

    /**
     * The download percentage. setState resets it to 0 whenever the new state is not 2.
     */
    private var progress = 0f

    /**
     * Once true it stays true, because only init sets it back to false.
     */
    private var completed = false

    private var progressColor = 0

    private var whiteColor = 0

    private var themeColor = 0

    private var backgroundDrawable = GradientDrawable()

    private var clipDrawable = ClipDrawable(backgroundDrawable, Gravity.START, ClipDrawable.HORIZONTAL)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context, attrs)
    }

    fun getOnViewClickListener(): OnViewClickListener? = null

    fun setOnViewClickListener(lis: OnViewClickListener?) {}

    private fun init(context: Context, attrs: AttributeSet?) {
        progressColor = Color.parseColor("#FFF9E8")
        whiteColor = context.getColor(R.color.white)
        themeColor = context.getColor(R.color.theme_main_color)

        setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
        setTextColor(whiteColor)
        setRadius(resources.getDimensionPixelOffset(R.dimen.download_btn_radius))

        setOnClickListener { }

        backgroundDrawable.cornerRadius = radius.toFloat()
        drawableColor = themeColor
        backgroundDrawable.setColor(progressColor)
        // This clears the standard view background, so the button's fill comes from drawableColor.
        setBackgroundDrawable(null)

        completed = false
    }

    override fun onDraw(canvas: Canvas) {
        // The range check combined with >= 100 means that only progress exactly equal to 100 sets
        // the latch. For example, 100f in state 2 sets completed on the next draw, while 99.9f
        // leaves it false.
        if (currentState == 2 && !completed && (progress in 0.0..100.0) && (progress >= 100.0)) {
            completed = true
        }
        super.onDraw(canvas)
    }

    /**
     * This does not change currentState. Float formatting gives 42f as "42.0%", and a value set
     * before setState(2) appears in state 2's text.
     */
    fun setProgress(progress: Float) {
        if (!completed) {
            this.progress = progress
            text = "${progress}%"
            drawableColor = progressColor
            invalidate()
        }
    }

    fun setState(state: Int) {
        val textColorId: Int
        var text = ""
        // A repeated call with the same state returns before anything is redrawn. While in state
        // 2, the text is refreshed only through setProgress.
        if (currentState == state) return
        currentState = state
        // The shared defaults are reset first. Only state 4 turns off clicking, and only state 7
        // switches to a stroke of width 3 with offset 2.
        isClickable = true
        fillPaint.style = Paint.Style.FILL
        mOffset = 0
        when(currentState) {
            1-> {
                drawableColor = themeColor
                text = getStringSafe(R.string.effect_ad_download_now)
                textColorId = whiteColor
            }
            2-> {
                drawableColor = progressColor
                text = "${progress}%"
                textColorId = themeColor
            }
            3-> {  // "继续下载"
                drawableColor = themeColor
                text = getStringSafe(R.string.referral_download_continue)
                textColorId = whiteColor
            }
            4-> {  // "继续安装"
                drawableColor = progressColor
                isClickable = false
                text = getStringSafe(R.string.referral_download_install)
                textColorId = themeColor
            }
            5-> { // 打开
                drawableColor = themeColor
                text = getStringSafe(R.string.referral_download_open)
                textColorId = whiteColor

            }
            6->{
                drawableColor = themeColor
                textColorId = whiteColor

                fillPaint.style = Paint.Style.FILL

                mOffset = 0
                text = getStringSafe(R.string.reserve)
            }
            7->{ // 已预约
                drawableColor = context.getColor(R.color.card_reserved_stroke)
                textColorId = whiteColor
                fillPaint.style = Paint.Style.STROKE
                fillPaint.strokeWidth = 3f

                mOffset = 2
                text = getStringSafe(R.string.has_reserved)
            }
            else -> {
                drawableColor = themeColor
                textColorId = whiteColor
                text = getStringSafe(R.string.effect_ad_download_now)
            }
        }

        setText(text)

        // Leaving state 2 zeroes the progress, so coming back to state 2 shows "0.0%" until
        // setProgress is called again.
        if (currentState != 2) {
            progress = 0f
        }

        setTextColor(textColorId)
        invalidate()

    }
    
    /**
     * Falls back to an empty string if resources is null.
     */
    private fun getStringSafe(@StringRes id: Int): String = resources?.getString(id) ?: ""

    interface OnViewClickListener {}
}
