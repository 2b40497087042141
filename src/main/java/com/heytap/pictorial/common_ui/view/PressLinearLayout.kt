/*
 * A LinearLayout that, when animation is enabled, paints its own rounded-rect fill under its
 * children and animates a press effect. On touch down the fill insets and is re-tinted by the
 * brightness factor while the children shrink to 0.9; on up or cancel these values animate back.
 * animatePress and animateRelease drive ValueAnimators that write narrowLeft, narrowTop,
 * currentBrightness and fontScale on every frame and call invalidate. drawChild reads those fields
 * to size the rect, tint it through applyBrightness and scale the canvas. With animation disabled,
 * drawing falls through to LinearLayout and touches start no animation.
 */
package com.heytap.pictorial.common_ui.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.Interpolator
import android.view.animation.PathInterpolator
import android.widget.LinearLayout
import com.heytap.pictorial.common_ui.R
import shape.RoundRectPathHelper
import theme.ThemeAttrResolver

/**
 * 按压线性布局
 **/
open class PressLinearLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Called when a release animation ends, including when a following press cancels it, since
     * Android calls onAnimationEnd after cancel.
     */
    var listener: AnimationEndListener? = null
    private var pressInterpolator: Interpolator? = null
    private var releaseInterpolator: Interpolator? = null

    val fillPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var offset = 0
    /**
     * narrowTop and narrowLeft are the animated insets in whole pixels, added to offset on the
     * top/bottom and left/right sides of the fill rect.
     */
    private var narrowTop = 0
    private var narrowLeft = 0
    private val rect = Rect()
    private var currentAnimator: ValueAnimator? = null
    private var currentBrightness = 1.0f
    /**
     * Each of animatePress and animateRelease returns early when this already holds the value it
     * would set, so repeated downs or ups do not restart an animation.
     */
    private var pressed = false
    /**
     * The holder names are only keys read back with getAnimatedValue, not view properties; the
     * release holders reuse the press keys narrowHolderY, narrowHolderX and narrowHolderFont.
     */
    var narrowHolder: PropertyValuesHolder? = null
    var narrowHolder_X: PropertyValuesHolder? = null
    var narrowHolderFont: PropertyValuesHolder? = null
    var brightnessHolder: PropertyValuesHolder? = null
    var expandHolder: PropertyValuesHolder? = null
    var expandHolderX: PropertyValuesHolder? = null
    var expandHolderFont: PropertyValuesHolder? = null


    var radius = 21f
    var drawableColor = 0
    var disabledColor = 0
    private var fontScale = 1.0f
    private var pressAnimator: ValueAnimator? = null
    private var brightness = 0f
    /**
     * When true, press insets use expandOffset on both axes instead of 5% of the measured size.
     */
    private var hasExpandOffset = false
    private var expandOffset = 0
    private var animationEnabled = false

    init {
        val array =
            context.obtainStyledAttributes(attrs, R.styleable.COUIButton, defStyleAttr, 0)
        animationEnabled = array.getBoolean(R.styleable.COUIButton_animEnable, true)
        setupAnimation(animationEnabled)
        hasExpandOffset = array.hasValue(R.styleable.COUIButton_expandOffset)
        if (animationEnabled) {
            val offsetOffset = array.getDimensionPixelOffset(
                R.styleable.COUIButton_expandOffset,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // The offset is halved and rounded because it applies to each side: 30 px gives 15 and
            // 31 px gives 16. If the attribute is absent, the WRAP_CONTENT default of -2 gives 0.
            expandOffset = (offsetOffset / 2f + 0.5).toInt()
            brightness =
                array.getFloat(R.styleable.COUIButton_brightness, 1.2f)
            radius = array.getDimension(
                R.styleable.COUIButton_drawableRadius,
                7f
            )
            disabledColor =
                context.resources.getColor(R.color.coui_btn_drawable_color_disabled)
            val attr = ThemeAttrResolver.getAttrColor(context, R.attr.couiColorPrimary)
            drawableColor = array.getColor(R.styleable.COUIButton_drawableColor, attr)
        }
        drawableColor = 0
        array.recycle()
    }

    /**
     * Starts from the current inset, brightness and scale, so a release during an unfinished press
     * reverses from wherever the press stopped.
     */
    private fun animateRelease() {
        if (!pressed) {
            return
        }
        cancelAnimator()
        brightnessHolder = PropertyValuesHolder.ofFloat(
            "brightnessHolder", currentBrightness, 1f
        )
        expandHolder = PropertyValuesHolder.ofFloat(
            "narrowHolderY", narrowTop.toFloat(), 0f
        )
        expandHolderX = PropertyValuesHolder.ofFloat(
            "narrowHolderX", narrowLeft.toFloat(), 0f
        )
        expandHolderFont = PropertyValuesHolder.ofFloat(
            "narrowHolderFont", fontScale, 1f
        )
        currentAnimator = ValueAnimator.ofPropertyValuesHolder(
            brightnessHolder, expandHolder, expandHolderX, expandHolderFont
        ).apply {
            interpolator = releaseInterpolator
            duration = 200L
            addUpdateListener { animation: ValueAnimator ->
                currentBrightness = animation.getAnimatedValue("brightnessHolder") as Float
                val narrowH = animation.getAnimatedValue("narrowHolderY") as Float
                val narrowW = animation.getAnimatedValue("narrowHolderX") as Float
                val fontScales = animation.getAnimatedValue("narrowHolderFont") as Float
                narrowTop = (narrowH + 0.5).toInt()
                narrowLeft = (narrowW + 0.5).toInt()
                fontScale = fontScales
                invalidate()
            }
            addListener(
                object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(arg0: Animator) {
                        super.onAnimationEnd(arg0)
                        this@PressLinearLayout.listener?.onAnimationEnd()
                    }
                }
            )
        }
        currentAnimator!!.start()
        // pressed is cleared right after start, so a new ACTION_DOWN can begin a press at once and
        // cancel this animator.
        pressed = false
    }

    /**
     * The fill and the child are drawn inside one saved canvas state. The scroll translate keeps
     * the fill on the visible area. The rect is inset symmetrically: a 200x48 view with narrowLeft
     * 10 and narrowTop 2 spans 10,2 to 190,46.
     */
    override fun drawChild(canvas: Canvas, child: View?, drawingTime: Long): Boolean {
        return if (animationEnabled) {
            val saveCount = canvas.save()
            canvas.translate(scrollX.toFloat(), scrollY.toFloat())
            fillPaint.color = applyBrightness(drawableColor)
            rect.set(
                (narrowLeft + offset),
                (narrowTop + offset),
                width - offset - narrowLeft,
                height - offset - narrowTop
            )
            val drawPath = RoundRectPathHelper.getInstance().getRoundRectPath(rect, radius)
            canvas.drawPath(drawPath, fillPaint)
            // Scaling about the layout centre pulls the child toward the middle of the layout, and
            // restoreToCount undoes both the translate and the scale before the next child.
            canvas.scale(fontScale, fontScale, measuredWidth / 2f, measuredHeight / 2f)
            super.drawChild(canvas, child, drawingTime)
            canvas.restoreToCount(saveCount)
            true
        } else {
            super.drawChild(canvas, child, drawingTime)
        }
    }

    /**
     * The press always starts from rest values. Without an expand offset the insets target 5% of
     * the measured size, so a 200x48 view targets 10 px wide and 2.4 px high.
     */
    private fun animatePress() {
        if (pressed) {
            return
        }
        cancelAnimator()
        brightnessHolder = PropertyValuesHolder.ofFloat("brightnessHolder", 1f, brightness)
        if (!hasExpandOffset) {
            narrowHolder =
                PropertyValuesHolder.ofFloat("narrowHolderY", 0f, (measuredHeight * 0.05f))
            narrowHolder_X =
                PropertyValuesHolder.ofFloat("narrowHolderX", 0f, (measuredWidth * 0.05f))
            narrowHolderFont = PropertyValuesHolder.ofFloat("narrowHolderFont", 1f, 0.9f)
        } else {
            narrowHolder = PropertyValuesHolder.ofFloat("narrowHolderY", 0f, expandOffset.toFloat())
            narrowHolder_X = PropertyValuesHolder.ofFloat("narrowHolderX", 0f, expandOffset.toFloat())
            narrowHolderFont = PropertyValuesHolder.ofFloat("narrowHolderFont", 1f, 0.9f)
        }
        pressAnimator = ValueAnimator.ofPropertyValuesHolder(
            brightnessHolder, narrowHolder, narrowHolder_X, narrowHolderFont
        ).apply {
            interpolator = pressInterpolator
            duration = 200L
            addUpdateListener { animation: ValueAnimator ->
                currentBrightness = animation.getAnimatedValue("brightnessHolder") as Float
                var narrowH = animation.getAnimatedValue("narrowHolderY") as Float
                var narrowW = animation.getAnimatedValue("narrowHolderX") as Float
                val fontScales = animation.getAnimatedValue("narrowHolderFont") as Float
                // While both insets are under 0.5% of the size, they are raised to that floor. On
                // a 200x48 view that is 1 and 0.24, which round to 1 px and 0 px.
                if (!hasExpandOffset) {
                    if ((narrowH < measuredHeight * 0.005f && narrowW < measuredWidth * 0.005f)) {
                        narrowH = measuredHeight * 0.005f
                        narrowW = measuredWidth * 0.005f
                    }
                }
                narrowLeft = (narrowW + 0.5).toInt()
                narrowTop = (narrowH + 0.5).toInt()
                fontScale = fontScales
                invalidate()
            }
        }
        pressAnimator!!.start()
        pressed = true
    }

    /**
     * Cancelling leaves the fields at their last written values, which a release then uses as its
     * start.
     */
    private fun cancelAnimator() {
        if (pressAnimator?.isRunning == true) {
            pressAnimator?.cancel()
        }
        if (currentAnimator?.isRunning == true) {
            currentAnimator?.cancel()
        }
    }

    /**
     * Disabled views get disabledColor. Otherwise each RGB channel is multiplied by
     * currentBrightness, truncated and capped at 255, and alpha is kept: at 1.2, a channel of 200
     * becomes 240 and 230 becomes 276, capped to 255.
     */
    private fun applyBrightness(srcColor: Int): Int {
        if (!isEnabled) {
            return disabledColor
        }
        val r = Color.red(srcColor)
        val g = Color.green(srcColor)
        val b = Color.blue(srcColor)
        val a = Color.alpha(srcColor)
        val currentR = (r * currentBrightness).toInt()
        val currentG = (g * currentBrightness).toInt()
        val currentB = (b * currentBrightness).toInt()
        return Color.argb(
            a,
            if (currentR > 255) 255 else currentR,
            if (currentG > 255) 255 else currentG,
            if (currentB > 255) 255 else currentB
        )
    }

    /**
     * When enabled, the background is removed so the painted fill is the only backdrop, and press
     * and release get the same easing curve.
     */
    private fun setupAnimation(enable: Boolean) {
        setAnimColorEnable(enable)
        if (animationEnabled) {
            setBackgroundDrawable(null)
            pressInterpolator = PathInterpolator(0.4f, 0f, 0.2f, 1f)
            releaseInterpolator = PathInterpolator(0.4f, 0f, 0.2f, 1f)
            offset = 0
        }
    }

    /**
     * The event is always passed to LinearLayout, so click handling still runs whether or not an
     * animation starts.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (this.isEnabled && animationEnabled && this.isClickable) {
            if (event.action == MotionEvent.ACTION_DOWN) {
                animatePress()
            }
            if (event.action == MotionEvent.ACTION_UP) {
                animateRelease()
            }
            if (event.action == MotionEvent.ACTION_CANCEL) {
                animateRelease()
            }
        }
        return super.onTouchEvent(event)
    }

    fun setDrawableRadius(radius: Float) {
        this.radius = radius
    }

    /**
     * This and setAnimationEnable set the same flag; the interpolators and background are only set
     * up in setupAnimation.
     */
    fun setAnimColorEnable(enable: Boolean) {
        animationEnabled = enable
    }

    /**
     * Halves and rounds like the attribute, so 25f gives 13.
     */
    fun setExpandOffset(expandOffset: Float) {
        this.expandOffset = ((expandOffset / 2f) + 0.5).toInt()
        hasExpandOffset = true
    }

    fun setBrightness(brightness: Float) {
        this.brightness = brightness
    }

    fun setAnimationEnable(enable: Boolean) {
        animationEnabled = enable
    }

    fun setAnimationEnd(listener: AnimationEndListener) {
        this.listener = listener
    }

    companion object

    interface AnimationEndListener {
        fun onAnimationEnd()
    }
}
