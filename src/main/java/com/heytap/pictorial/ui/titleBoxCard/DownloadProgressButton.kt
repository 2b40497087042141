/*
 * A pressable button that shows download and reservation states by mapping an integer state to a
 * fill colour, text colour and label. setState and setButtonState apply that mapping, and
 * setProgress shows a percentage. Both state setters reset getCurProgress to zero for any state
 * other than DOWNLOAD_DOWNLOADING. onDraw sets completed once progress reaches 100 while
 * downloading, and setProgress then ignores every later update. Only initialize clears completed.
 * Clicks go to onViewClickListener with the state current at click time.
 */
package com.heytap.pictorial.ui.titleBoxCard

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
import com.heytap.pictorial.common_ui.ext.setClickWithTrigger
import com.heytap.pictorial.common_ui.view.PressButton
import com.heytap.pictorial.mainapp.R

class DownloadProgressButton : PressButton {

    private var fillColor = Color.TRANSPARENT
    private var whiteColor = Color.TRANSPARENT
    private var themeColor = Color.TRANSPARENT
    /**
     * Rounded shape that takes the button radius and the pale fill colour in initialize.
     */
    private var gradientDrawable = GradientDrawable()
    private var clipDrawable = ClipDrawable(gradientDrawable, Gravity.START, ClipDrawable.HORIZONTAL)

    /**
     * -1 matches no constant, so the first setState call always passes its same-state early
     * return.
     */
    var currentState = -1

    var onViewClickListener: OnStateClickListener? = null

    /**
     * Written only inside the class and reset to 0 whenever a state other than
     * DOWNLOAD_DOWNLOADING is applied.
     */
    var getCurProgress = 0f
        private set

    /**
     * Once true, setProgress returns at once; nothing after initialize sets it back to false.
     */
    private var completed = false


    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
        initialize(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        initialize(context, attrs)
    }

    @Suppress("SameParameterValue")
    private fun getResourceString(@StringRes idRes: Int): String = resources?.getString(idRes) ?: ""


    private fun initialize(context: Context, attrs: AttributeSet?) {
        fillColor = Color.parseColor("#FFF9E8")
        whiteColor = context.getColor(R.color.white)
        themeColor = context.getColor(R.color.theme_main_color)

        setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14F)
        setTextColor(whiteColor)
        setRadius(resources.getDimensionPixelOffset(R.dimen.download_btn_radius))
        // currentState is read when the click happens, so the listener sees the latest state, not
        // the state at setup.
        setClickWithTrigger {
            onViewClickListener?.onClick(currentState)
        }
        // Must come after setRadius above, because it copies the radius read back through
        // getRadius.
        gradientDrawable.cornerRadius = getRadius()
        setDrawableColor(themeColor)
        this.gradientDrawable.setColor(fillColor)
        setBackgroundDrawable(null)
        completed = false
    }

    /**
     * Only the two _PER states use the caller's text. Any other state shows the reserve label and
     * keeps the current paint style and offset; for example, DOWNLOAD_IDLE shows reserve rather
     * than a download label. There is no same-state early return, so every call repaints.
     */
    fun setButtonState(state: Int, buttonText: String) {
        currentState = state
        setClickable(true)
        val (repaintColor, textColor, repaintText: String) = when(state) {
            BOOK_NOT_USE_PER -> {
                getFillPaint().style = Paint.Style.FILL
                setMOffset(0)
                Triple(themeColor, whiteColor, buttonText)
            }
            BOOK_HAS_USE_PER -> {
                // Reserved look: a 3-pixel stroke outline drawn with offset 2, where the
                // unreserved look uses a solid fill with offset 0.
                getFillPaint().style = Paint.Style.STROKE
                getFillPaint().strokeWidth = 3.0f
                setMOffset(2)
                Triple(context.getColor(R.color.card_reserved_stroke), whiteColor, buttonText)
            }
            else -> {
                Triple(themeColor, whiteColor, getResourceString(R.string.reserve))
            }
        }

        setDrawableColor(repaintColor)
        setText(repaintText)
        if (state != DOWNLOAD_DOWNLOADING) {
            getCurProgress = 0f
        }
        setTextColor(textColor)
        invalidate()
    }

    /**
     * Progress only counts as finished while downloading. 100 sets completed, 99.5 does not, and
     * 150 lies outside the range check, so it never sets it.
     */
    public override fun onDraw(canvas: Canvas) {
        if (currentState== DOWNLOAD_DOWNLOADING && !completed) {
            if (getCurProgress in 0.0f..100.0f) {
                if (getCurProgress >= 100.0f) {
                    completed = true
                }
            }
        }

        super.onDraw(canvas)
    }

    /**
     * The label is Float.toString plus a percent sign, so 42f shows "42.0%". currentState is left
     * unchanged.
     */
    fun setProgress(progress: Float) {
        if (completed) {
            return
        }

        getCurProgress = progress
        setText(progress.toString() + "%")
        setDrawableColor(fillColor)
        invalidate()
    }

    fun setState(state: Int) {

        // Repeating the same state does nothing, so calling DOWNLOAD_DOWNLOADING again will not
        // refresh the percentage label.
        if (currentState == state) {
            return
        }
        currentState = state

        setClickable(true)
        // Sets the default solid look first, so only the two HAS branches need to switch to a
        // stroke.
        getFillPaint().style = Paint.Style.FILL
        setMOffset(0)
        val (repaintColor, textColor, repaintText: CharSequence) = when (state) {
            DOWNLOAD_IDLE -> {
                Triple(themeColor, whiteColor, getResourceString(R.string.effect_ad_download_now))
            }
            DOWNLOAD_DOWNLOADING -> {
                // Shows the last stored progress, e.g. "30.0%", in the theme colour on the pale
                // fill.
                Triple(fillColor, themeColor, "$getCurProgress%")
            }
            DOWNLOAD_PAUSED -> {
                Triple(themeColor, whiteColor, getResourceString(R.string.referral_download_continue))
            }
            DOWNLOAD_COMPLETED -> {
                // Only this state turns clicking off; every other branch keeps the clickable
                // setting made above.
                setClickable(false)
                Triple(fillColor, themeColor, getResourceString(R.string.referral_download_install))
            }
            DOWNLOAD_INSTALLED -> {
                Triple(themeColor, whiteColor, getResourceString(R.string.referral_download_open))
            }
            BOOK_NOT_USE_HASH -> {
                getFillPaint().style = Paint.Style.FILL
                setMOffset(0)
                Triple(themeColor, whiteColor, getResourceString(R.string.reserve))
            }
            BOOK_HAS_USE_HASH -> {
                getFillPaint().style = Paint.Style.STROKE
                getFillPaint().strokeWidth = 3.0f
                setMOffset(2)
                Triple(context.getColor(R.color.card_reserved_stroke), whiteColor, getResourceString(R.string.has_reserved))
            }
            BOOK_NOT_USE_PER -> {
                getFillPaint().style = Paint.Style.FILL
                setMOffset(0)
                // The _PER states keep whatever text the button already shows.
                Triple(themeColor, whiteColor, getText())
            }
            BOOK_HAS_USE_PER -> {
                getFillPaint().style = Paint.Style.STROKE
                getFillPaint().strokeWidth = 3.0f
                setMOffset(2)
                Triple(context.getColor(R.color.card_reserved_stroke), whiteColor, getText())
            }
            DOWNLOAD_PREPARE -> {
                Triple(themeColor, whiteColor, getResourceString(R.string.effect_ad_download_prepare))
            }
            else -> {
                // Unknown state values fall back to the download-now label.
                Triple(themeColor, whiteColor, getResourceString(R.string.effect_ad_download_now))
            }

        }

        setDrawableColor(repaintColor)
        setText(repaintText)
        if (state != DOWNLOAD_DOWNLOADING) {
            getCurProgress = 0f
        }
        setTextColor(textColor)
        invalidate()
    }

    interface OnStateClickListener {
        fun onClick(state: Int)
    }

    /**
     * All state values are distinct positive integers, so none collides with the initial -1.
     */
    companion object {

        const val BOOK_NOT_USE_HASH = 6
        const val BOOK_NOT_USE_PER = 8
        const val BOOK_HAS_USE_HASH = 7
        const val BOOK_HAS_USE_PER = 9

        const val DOWNLOAD_IDLE = 1
        const val DOWNLOAD_DOWNLOADING = 2
        const val DOWNLOAD_PAUSED = 3
        const val DOWNLOAD_COMPLETED = 4
        const val DOWNLOAD_INSTALLED = 5
        const val DOWNLOAD_PREPARE = 16
    }
}
