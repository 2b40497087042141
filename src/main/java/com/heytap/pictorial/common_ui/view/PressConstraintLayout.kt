/*
 * A pressable container that draws its own rounded fill and, while touched, animates that fill to
 * shrink inward and brighten, then reverses on release. Touch events start the press and release
 * animations, each a ValueAnimator whose update listener writes the current brightness, inset
 * offsets and scale into fields and calls invalidate(). onDraw reads those fields to size the
 * rounded rectangle and tint its colour. Both animators share these fields, so every start cancels
 * any running one first, and the pressed flag keeps press and release strictly alternating.
 */
package com.heytap.pictorial.common_ui.view

import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.animation.Interpolator
import android.view.animation.PathInterpolator

import androidx.constraintlayout.widget.ConstraintLayout

import com.heytap.pictorial.common_ui.R

import theme.ThemeAttrResolver
import shape.RoundRectPathHelper

/**
 * Defaults the style to the platform button style, so attributes missing from the layout fall back
 * to the theme's button values.
 */
open class PressConstraintLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.buttonStyle
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private var animEnabled = false
    var radius = 21f
    private var inset = 0
    val fillPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var pressInterpolator: Interpolator? = null
    private var releaseInterpolator: Interpolator? = null
    private var pressAnimator: ValueAnimator? = null
    private var releaseAnimator: ValueAnimator? = null
    var narrowHolder: PropertyValuesHolder? = null
    var narrowHolder_X: PropertyValuesHolder? = null
    var narrowHolderFont: PropertyValuesHolder? = null
    var expandHolder: PropertyValuesHolder? = null
    var expandHolderX: PropertyValuesHolder? = null
    var expandHolderFont: PropertyValuesHolder? = null
    /**
     * Peak colour multiplier that the press animation reaches; the rest state uses 1.
     */
    private var brightness = 0f
    /**
     * Current colour multiplier, written by both animators and read by tintColor.
     */
    private var animatedBrightness = 1f
    private var scale = 1f
    var brightnessHolder: PropertyValuesHolder? = null
    var drawableColor = 0
    var disabledColor = 0
    private var pressed = false
    /**
     * Current inward shrink in pixels on the top and bottom edges; narrowOffsetX does the same for
     * left and right.
     */
    private var narrowOffsetY = 0
    private var narrowOffsetX = 0
    /**
     * Chooses between a fixed shrink from expandOffset and a shrink proportional to the view's
     * measured size.
     */
    private var hasExpandOffset = false
    private var expandOffset = 0
    private val drawRect = Rect()
    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.NearButton, defStyleAttr, 0)
        animEnabled = a.getBoolean(R.styleable.COUIButton_animEnable, false)
        // Called before the colour and radius attributes are read, so it only reacts to the flag
        // just parsed.
        enableAnimation(animEnabled)
        hasExpandOffset = a.hasValue(R.styleable.COUIButton_expandOffset)
        if (animEnabled) {
            // Rounds half the attribute to whole pixels, e.g. 7 px gives (3.5 + 0.5) = 4 px per
            // side; the -2 default is used only when hasExpandOffset is false, and then
            // animatePress ignores expandOffset.
            expandOffset =
                (a.getDimensionPixelOffset(R.styleable.COUIButton_expandOffset, -2) / 2f + 0.5).toInt()
            brightness = a.getFloat(R.styleable.COUIButton_brightness, 1.2f)
            radius = a.getDimension(R.styleable.COUIButton_drawableRadius, 7f)
            val res = context.resources
            // Loaded only when animation is enabled here; otherwise disabledColor stays 0, which
            // is fully transparent.
            disabledColor = res.getColor(R.color.coui_btn_drawable_color_disabled)
            val defaultDrawableColor = ThemeAttrResolver.getAttrColor(context, R.attr.couiColorPrimary)
            drawableColor = a.getColor(R.styleable.COUIButton_drawableColor, defaultDrawableColor)
        }
        a.recycle()
        // ViewGroups skip onDraw unless this is cleared, and the fill is painted in onDraw.
        setWillNotDraw(false)
    }
    fun setDrawableRadius(radius: Float) {
        this.radius = radius
    }
    fun setExpandOffset(offset: Float) {
        // Uses the same halving as the attribute, so 6f becomes 3 px per side.
        expandOffset = (offset / 2f + 0.5).toInt()
        hasExpandOffset = true
    }
    fun setBrightness(fBrightness: Float) {
        brightness = fBrightness
    }
    /**
     * Sets the flag and then, only when it is true, drops the background and creates both
     * interpolators; the animators use them.
     */
    fun enableAnimation(value: Boolean) {
        setAnimColorEnable(value)
        if (animEnabled) {
            // The press effect is drawn by this view, so the regular background is dropped
            background = null
            pressInterpolator = PathInterpolator(0.4f, 0.0f, 0.2f, 1.0f)
            releaseInterpolator = PathInterpolator(0.4f, 0.0f, 0.2f, 1.0f)
            inset = 0
        }
    }
    fun setAnimColorEnable(animEnabled: Boolean) {
        this.animEnabled = animEnabled
    }
    /**
     * Starts from the current brightness, offsets and scale rather than from the press targets, so
     * a release during an unfinished press reverses from wherever it stopped.
     */
    fun animateRelease() {
        if (pressed) {
            // Stops the press animator first so the two update listeners never write the shared
            // fields at the same time.
            cancelAnimation()
            brightnessHolder = PropertyValuesHolder.ofFloat(
                "brightnessHolder",
                animatedBrightness,
                1f
            )
            // These keys must match the names read in the update listener; a mismatch makes
            // getAnimatedValue return null and the cast throw.
            expandHolder = PropertyValuesHolder.ofFloat(
                "narrowHolderY",
                narrowOffsetY.toFloat(),
                0f
            )
            expandHolderX = PropertyValuesHolder.ofFloat(
                "narrowHolderX",
                narrowOffsetX.toFloat(),
                0f
            )
            expandHolderFont = PropertyValuesHolder.ofFloat("narrowHolderFont", scale, 1f)
            releaseAnimator = ValueAnimator.ofPropertyValuesHolder(
                brightnessHolder,
                expandHolder,
                expandHolderX,
                expandHolderFont
            )
            releaseAnimator?.setInterpolator(releaseInterpolator)
            releaseAnimator?.duration = 200L
            releaseAnimator?.addUpdateListener { animation ->
                animatedBrightness = animation.getAnimatedValue("brightnessHolder") as Float
                val expandY = animation.getAnimatedValue("narrowHolderY") as Float
                val expandX = animation.getAnimatedValue("narrowHolderX") as Float
                scale = animation.getAnimatedValue("narrowHolderFont") as Float
                narrowOffsetY = (expandY + 0.5).toInt()
                narrowOffsetX = (expandX + 0.5).toInt()
                invalidate()
            }
            releaseAnimator?.start()
            // Cleared as soon as the release starts, not when it ends, so a new press can
            // interrupt the release.
            pressed = false
        }
    }
    fun cancelAnimation() {
        if (pressAnimator != null && pressAnimator!!.isRunning) {
            pressAnimator?.cancel()
        }
        if (releaseAnimator != null && releaseAnimator!!.isRunning) {
            releaseAnimator?.cancel()
        }
    }
    fun animatePress() {
        // Ignores a second press while already pressed, so repeated ACTION_DOWN events do not
        // restart the animation.
        if (!pressed) {
            cancelAnimation()
            brightnessHolder = PropertyValuesHolder.ofFloat(
                "brightnessHolder",
                1f,
                brightness
            )
            // With no configured offset, the shrink target is 5% of each dimension, e.g. a 300 x
            // 100 view moves 15 px in from each side and 5 px from the top and bottom.
            if (!hasExpandOffset) {
                narrowHolder = PropertyValuesHolder.ofFloat(
                    "narrowHolderY",
                    0f,
                    measuredHeight * 0.05f
                )
                narrowHolder_X = PropertyValuesHolder.ofFloat(
                    "narrowHolderX",
                    0f,
                    measuredWidth * 0.05f
                )
                narrowHolderFont = PropertyValuesHolder.ofFloat("narrowHolderFont", 1f, 0.9f)
            } else {
                narrowHolder = PropertyValuesHolder.ofFloat(
                    "narrowHolderY",
                    0f,
                    expandOffset.toFloat()
                )
                narrowHolder_X = PropertyValuesHolder.ofFloat(
                    "narrowHolderX",
                    0f,
                    expandOffset.toFloat()
                )
                narrowHolderFont = PropertyValuesHolder.ofFloat("narrowHolderFont", 1f, 0.9f)
            }
            pressAnimator = ValueAnimator.ofPropertyValuesHolder(
                brightnessHolder,
                narrowHolder,
                narrowHolder_X,
                narrowHolderFont
            )
            pressAnimator?.setInterpolator(pressInterpolator)
            pressAnimator?.duration = 200L
            pressAnimator?.addUpdateListener { animation ->
                animatedBrightness = animation.getAnimatedValue("brightnessHolder") as Float
                var expandY = animation.getAnimatedValue("narrowHolderY") as Float
                var expandX = animation.getAnimatedValue("narrowHolderX") as Float
                scale = animation.getAnimatedValue("narrowHolderFont") as Float
                // Without a configured offset, keep at least a minimal visible shrink
                if (!hasExpandOffset && expandY < measuredHeight * 0.005f && expandX < measuredWidth * 0.005f) {
                    expandY = measuredHeight * 0.005f
                    expandX = measuredWidth * 0.005f
                }
                narrowOffsetX = (expandX + 0.5).toInt()
                narrowOffsetY = (expandY + 0.5).toInt()
                invalidate()
            }
            pressAnimator?.start()
            // Set immediately after start so animateRelease can run even while this animation is
            // unfinished.
            pressed = true
        }
    }
    override fun onDraw(canvas: Canvas) {
        if (animEnabled) {
            // Runs before the fill is drawn, and children are drawn after onDraw, so the fill sits
            // above this view's own drawing but under its children.
            super.onDraw(canvas)
            val sc = canvas.save()
            // Offsets the canvas by the scroll position, so the fill stays fixed to the view's
            // bounds when the content scrolls.
            canvas.translate(scrollX.toFloat(), scrollY.toFloat())
            fillPaint.setColor(tintColor(drawableColor))
            // Shrinks symmetrically: for a width of 300 and narrowOffsetX of 15, the rectangle
            // spans x from 15 to 285.
            drawRect.set(
                narrowOffsetX + inset,
                narrowOffsetY + inset,
                width - inset - narrowOffsetX,
                height - inset - narrowOffsetY
            )
            canvas.drawPath(RoundRectPathHelper.getInstance().getRoundRectPath(drawRect, radius), fillPaint)
            canvas.scale(scale, scale, measuredWidth / 2f, measuredHeight / 2f)
            canvas.restoreToCount(sc)
        } else {
            super.onDraw(canvas)
        }
    }
    // Scales the RGB channels by the animated brightness, clamped to 255
    fun tintColor(srcColor: Int): Int {
        // A disabled view gets the flat disabled colour, with no brightness applied.
        if (!isEnabled) {
            return disabledColor
        }
        val a = Color.alpha(srcColor)
        val r = Color.red(srcColor)
        val g = Color.green(srcColor)
        val b = Color.blue(srcColor)
        // For example, with a multiplier of 1.2, a red of 200 becomes 240 and 230 becomes 276,
        // which is clamped to 255; alpha is never scaled.
        val brightnessValue = animatedBrightness
        val newRed: Int = (r * brightnessValue).toInt()
        val newGreen: Int = (g * brightnessValue).toInt()
        val newBlue: Int = (b * brightnessValue).toInt()
        val finalRed = if (newRed > 255) 255 else newRed
        val finalGreen = if (newGreen > 255) 255 else newGreen
        val finalBlue = if (newBlue > 255) 255 else newBlue
        return Color.argb(a, finalRed, finalGreen, finalBlue)
    }
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Animates only when the view is enabled, animation is on and it is clickable; moves are
        // ignored, so dragging off the view does not release it.
        if (isEnabled && animEnabled && isClickable) {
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
        // The normal click and press handling still runs and supplies the return value.
        return super.onTouchEvent(event)
    }
    /**
     * Changes only the flag, unlike enableAnimation, which also clears the background and sets the
     * interpolators.
     */
    fun setAnimationEnable(enable: Boolean) {
        animEnabled = enable
    }
    companion object
}
