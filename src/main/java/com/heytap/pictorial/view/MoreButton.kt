/*
 * Draws a filled shape behind an image button that shrinks and changes brightness while pressed,
 * when animation is enabled. A down event calls expand and an up or cancel event calls collapse.
 * Each cancels any running animator and starts a 200 ms ValueAnimator with four named value
 * holders. Update listeners copy the animated values into the offset, brightness and scale fields
 * and invalidate. onDraw reads those fields to inset and tint the shape and to scale the image
 * content around the view's center.
 */
package com.heytap.pictorial.view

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
import androidx.appcompat.widget.AppCompatImageButton
import com.heytap.pictorial.mainapp.R
import i5.c_2
import u4.b_2

class MoreButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.buttonStyle
) :
    AppCompatImageButton(context, attrs, defStyleAttr) {
    /**
     * Read from attributes in init and switchable later; when false, onDraw and onTouchEvent fall
     * through to plain image button behavior.
     */
    private var animationEnabled: Boolean

    private var expandInterpolator: Interpolator? = null
    private var collapseInterpolator: Interpolator? = null

    private var expandAnimator: ValueAnimator? = null
    private var collapseAnimator: ValueAnimator? = null
    /**
     * Set as soon as an animation starts rather than when it ends, so a repeated down event cannot
     * start a second expand, and collapse only runs after an expand.
     */
    private var expanded = false

    private var inset = 0

    private var narrowOffsetY = 0
    private var narrowOffsetX = 0

    var narrowHolder: PropertyValuesHolder? = null
    var narrowHolder_X: PropertyValuesHolder? = null
    var narrowHolderFont: PropertyValuesHolder? = null
    var brightnessHolder: PropertyValuesHolder? = null

    var expandHolder: PropertyValuesHolder? = null
    var expandHolderX: PropertyValuesHolder? = null
    var expandHolderFont: PropertyValuesHolder? = null

    val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * Corner radius used in onDraw; stays 21 unless init reads the attribute, which happens only
     * when animation is enabled.
     */
    var radius = 21f
    private var brightness = 0f
    private var animatedBrightness = 1f

    var drawableColor: Int = 0
    var disabledColor: Int = 0

    private val bounds = Rect()

    private var fontScale: Float = 1f

    /**
     * True once an explicit offset comes from the attribute or setExpandOffset; it selects the
     * fixed offset in expand and turns off the minimum-offset clamp in updateExpandFrame.
     */
    private var expandOffsetSet = false

    private var expandOffset: Int = 0

    init {
        val a = context.obtainStyledAttributes(
            attrs, R.styleable.COUIButton, defStyleAttr, 0
        )
        animationEnabled =
            a.getBoolean(
                R.styleable.NearButton_nxAnimationEnable,
                false
            )
        // Runs before the attributes below are read, so the background is cleared and the
        // interpolators exist whenever animationEnabled is true.
        initAnimation(animationEnabled)
        expandOffsetSet = a.hasValue(R.styleable.NearButton_nxExpandOffset)
        if (animationEnabled) {
            // Halves and rounds: a 10 px attribute gives 5.5, truncated to 5, and an 11 px one
            // gives 6.0, so 6; the offset applies to each side.
            expandOffset =
                (a.getDimensionPixelOffset(R.styleable.NearButton_nxExpandOffset, -2) / 2f + 0.5).toInt()
            brightness = a.getFloat(R.styleable.NearButton_nxBrightness, 1.2f)
            radius = a.getDimension(R.styleable.NearButton_nxDrawableRadius, 7f)
            disabledColor = context.resources.getColor(R.color.coui_btn_drawable_color_disabled)
            val primaryColor = c_2.a(context, R.attr.couiColorPrimary)
            drawableColor = a.getColor(R.styleable.NearButton_nxDrawableDefaultColor, primaryColor)
        }
        a.recycle()
    }

    fun setDrawableRadius(radius: Float) {
        this.radius = radius
    }

    fun setBrightness(brightness: Float) {
        this.brightness = brightness
    }

    fun setExpandOffset(expandOffset: Float) {
        this.expandOffset = (expandOffset / 2 + 0.5).toInt()
        this.expandOffsetSet = true
    }

    fun setAnimColorEnable(enable: Boolean) {
        this.animationEnabled = enable
    }

    fun setAnimationEnable(enable: Boolean) {
        this.animationEnabled = enable
    }

    /**
     * Does nothing unless an expand has started, so an up event after a non-animated press is
     * ignored.
     */
    private fun collapse() {
        if (!expanded) {
            return
        }
        cancelRunningAnimator()

        // Starts from the current field values, so an interrupted expand reverses from where it
        // stopped; the property names must match those read in updateCollapseFrame.
        brightnessHolder =
            PropertyValuesHolder.ofFloat("brightnessHolder", animatedBrightness, 1f)
        expandHolder = PropertyValuesHolder.ofFloat("narrowHolderY", narrowOffsetY.toFloat(), 0f)
        expandHolderX = PropertyValuesHolder.ofFloat("narrowHolderX", narrowOffsetX.toFloat(), 0f)

        expandHolderFont = PropertyValuesHolder.ofFloat("narrowHolderFont", fontScale, 1f)
        val valueAnimator = ValueAnimator.ofPropertyValuesHolder(
            brightnessHolder, expandHolder, expandHolderX, expandHolderFont
        )
        valueAnimator.let {
            it.interpolator = collapseInterpolator
            it.duration = 200
            it.addUpdateListener { valueAnimator ->
                updateCollapseFrame(
                    valueAnimator
                )
            }
            collapseAnimator = valueAnimator
            it.start()
        }
        expanded = false
    }

    /**
     * Unlike updateExpandFrame it applies no minimum offset, so the shape can return fully to the
     * view edges.
     */
    private fun updateCollapseFrame(valueAnimator: ValueAnimator) {
        var animateBrightness = valueAnimator.getAnimatedValue("brightnessHolder") as Float
        animatedBrightness = animateBrightness

        var offsetY = valueAnimator.getAnimatedValue("narrowHolderY") as Float
        var offsetX = valueAnimator.getAnimatedValue("narrowHolderX") as Float
        fontScale = valueAnimator.getAnimatedValue("narrowHolderFont") as Float
        narrowOffsetY = (offsetY + 0.5).toInt()
        narrowOffsetX = (offsetX + 0.5).toInt()
        invalidate()
    }

    private fun expand() {
        if (expanded) {
            return
        }
        cancelRunningAnimator()

        // Expand always starts from the rest values (brightness 1, offsets 0, scale 1), whatever
        // state a cancelled collapse left.
        brightnessHolder = PropertyValuesHolder.ofFloat("brightnessHolder", 1f, brightness.toFloat())
        // Without an explicit offset each side moves in by 5% of the measured size read at press
        // time: a button 100 px wide and 40 px tall ends with X offset 5 and Y offset 2.
        if (!expandOffsetSet) {
            narrowHolder =
                PropertyValuesHolder.ofFloat("narrowHolderY", 0f, measuredHeight * 0.05f)
            narrowHolder_X =
                PropertyValuesHolder.ofFloat("narrowHolderX", 0f, measuredWidth * 0.05f)
            narrowHolderFont = PropertyValuesHolder.ofFloat("narrowHolderFont", 1f, 0.9f)
        } else {
            narrowHolder =
                PropertyValuesHolder.ofFloat("narrowHolderY", 0f, expandOffset.toFloat())
            narrowHolder_X =
                PropertyValuesHolder.ofFloat("narrowHolderX", 0f, expandOffset.toFloat())
            narrowHolderFont = PropertyValuesHolder.ofFloat("narrowHolderFont", 1f, 0.9f)
        }

        val valueAnimator = ValueAnimator.ofPropertyValuesHolder(
            brightnessHolder, narrowHolder, narrowHolder_X, narrowHolderFont
        )
        valueAnimator.let {
            it.interpolator = expandInterpolator
            it.duration = 200
            it.addUpdateListener { valueAnimator ->
                updateExpandFrame(
                    valueAnimator
                )
            }
            expandAnimator = valueAnimator
            it.start()
        }
        expanded = true
    }

    private fun updateExpandFrame(valueAnimator: ValueAnimator) {
        var animateBrightness = valueAnimator.getAnimatedValue("brightnessHolder") as Float
        animatedBrightness = animateBrightness

        var animatedYOffset = valueAnimator.getAnimatedValue("narrowHolderY") as Float
        var animatedXOffset = valueAnimator.getAnimatedValue("narrowHolderX") as Float
        val animatedFont = valueAnimator.getAnimatedValue("narrowHolderFont") as Float

        // While both offsets are below 0.5% of the size they are raised to it, so the press shows
        // at once: a 200 px tall view gets 1.0, rounded to 1 px, from the first frame.
        if (!expandOffsetSet && animatedYOffset < measuredHeight * 0.005f && animatedXOffset < measuredWidth * 0.005f) {
            animatedYOffset = measuredHeight * 0.005f
            animatedXOffset = measuredWidth * 0.005f
        }
        narrowOffsetX = (animatedXOffset + 0.5).toInt()
        narrowOffsetY = (animatedYOffset + 0.5).toInt()

        fontScale = animatedFont

        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        if (animationEnabled) {
            val restoreTo = canvas.save()
            // The canvas arrives translated by the negative scroll offset; translating back keeps
            // the shape at the visible bounds of a scrolled view.
            canvas.translate(scrollX.toFloat(), scrollY.toFloat())
            fillPaint.color = adjustBrightness(drawableColor)

            bounds.set(
                narrowOffsetX + inset, narrowOffsetY + inset,
                this.width - inset - narrowOffsetX, this.height - inset - narrowOffsetY
            )
            // The path returned for these bounds and radius is filled with the brightness-adjusted
            // color beneath the image.
            val roundPath = b_2.a().b(bounds, radius)
            canvas.drawPath(roundPath, fillPaint)

            // Scaling about the center before super.onDraw shrinks only the image content, to 0.9
            // when fully pressed; restoreToCount then undoes both the translate and the scale.
            canvas.scale(fontScale, fontScale, measuredWidth / 2f, measuredHeight / 2f)
            super.onDraw(canvas)
            canvas.restoreToCount(restoreTo)
        } else {
            super.onDraw(canvas)
        }
    }

    /**
     * Returns disabledColor for a disabled view; otherwise multiplies red, green and blue by
     * animatedBrightness, keeps alpha and clamps at 255: with 1.2, a channel of 200 becomes 240
     * and one of 230 becomes 276, clamped to 255.
     */
    fun adjustBrightness(color: Int): Int {

        if (!isEnabled) {
            return disabledColor
        }

        val srcR = Color.red(color)
        val srcG = Color.green(color)
        val srcB = Color.blue(color)
        val alpha = Color.alpha(color)

        val dstR = (srcR * animatedBrightness).toInt()
        val dstG = (srcG * animatedBrightness).toInt()
        val dstB = (srcB * animatedBrightness).toInt()

        val r = if (dstR > 255) 255 else dstR
        val g = if (dstG > 255) 255 else dstG
        val b = if (dstB > 255) 255 else dstB

        return Color.argb(alpha, r, g, b)
    }

    fun initAnimation(enabled: Boolean) {

        setAnimColorEnable(enabled)

        // The background drawable is removed because onDraw paints its own shape.
        if (animationEnabled) {
            setBackgroundDrawable(null)
            expandInterpolator = PathInterpolator(0.4f, 0f, 0.2f, 1f)
            collapseInterpolator = PathInterpolator(0.4f, 0f, 0.2f, 1f)
            inset = 0
        }
    }

    /**
     * Cancelling leaves the fields at their last animated values, which collapse then uses as
     * start values.
     */
    private fun cancelRunningAnimator() {
        expandAnimator?.let {
            if (it.isRunning) {
                expandAnimator?.cancel()
            }
        }
        collapseAnimator?.let {
            if (it.isRunning) {
                collapseAnimator?.cancel()
            }
        }
    }

    /**
     * Disabled, non-clickable or non-animated views skip the animation; every path still returns
     * super.onTouchEvent, so click handling is unchanged.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled || !animationEnabled || !isClickable) {
            return super.onTouchEvent(event)
        }
        if (event.action == MotionEvent.ACTION_DOWN) {
            expand()
        }
        if (event.action == MotionEvent.ACTION_UP) {
            collapse()
        }
        if (event.action == MotionEvent.ACTION_CANCEL) {
            collapse()
        }
        return super.onTouchEvent(event)
    }

    companion object
}
