/*
 * Draws and drives a horizontal seek bar that works in one of two modes, chosen by
 * NearThemeUtil.isSystemTheme(). In the system-theme mode it hands drawing, measuring, touch and
 * progress storage to the platform SeekBar and only applies color tints. In the other mode it
 * keeps its own progress, maximum and secondary progress and paints the track, secondary bar,
 * progress bar and a three-layer thumb in onDraw. Touch input flows from onTouchEvent into
 * onTouchDown, onDragMove or onTapMove, which change progressValue and notify the listener. A
 * ValueAnimator enlarges the thumb and bars on press and shrinks them on release, and a spring fed
 * by the horizontal velocity stretches the thumb during fast drags.
 */
package com.heytap.nearx.uikit.widget.seekbar

import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.Rect
import android.graphics.RectF
import android.os.Build
import android.os.Bundle
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import android.widget.SeekBar

import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.customview.widget.ExploreByTouchHelper

import com.heytap.nearx.uikit.NearThemeUtil
import com.heytap.nearx.uikit.R
import com.heytap.nearx.uikit.internal.widget.animation.NearBezierInterpolator
import com.heytap.nearx.uikit.internal.widget.spring.NearSpringSystem
import com.heytap.nearx.uikit.internal.widget.spring.core.NearSpring
import com.heytap.nearx.uikit.internal.widget.spring.core.NearSpringConfig
import com.heytap.nearx.uikit.internal.widget.spring.core.NearSpringListener

/**
 * Each getter and setter below checks the theme on every call, so the platform's own progress
 * values and the fields here are never kept in sync with each other.
 */
open class NearSeekBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = R.attr.NearSeekBarStyle
) : NearAppCompatSeekBar(context, attrs, defStyle) {
    /**
     * Compared with MOVE_TYPE_DRAG (0) and MOVE_TYPE_TAP (1) on every move event; any other value
     * leaves the progress unchanged while dragging, and the default of 0 selects relative
     * dragging.
     */
    private var moveType: Int = 0
    private var accessibilityHelper: SeekBarAccessibilityHelper? = null
    private var announceRunnable: AnnounceProgressRunnable? = null
    private var accessibilityManager: AccessibilityManager? = null
    /**
     * Upper bound of animatedFactor while pressed; the track and progress heights are multiplied
     * by it, so the default of 2 doubles their thickness during a press.
     */
    private val amplificationFactor: Float
    /**
     * Animated between 1 and amplificationFactor; onDraw multiplies backgroundRadius and
     * progressRadius by it.
     */
    private var animatedFactor: Float = 1.0f
    private var animatedProgressRadius: Float = 0.0f
    private var animatedThumbOutRadius: Float = 0.0f
    private var animatedThumbRadius: Float = 0.0f
    private var animator: ValueAnimator? = null
    private val backgroundRadius: Float
    /**
     * The setter pushes the tint to the platform only in the system-theme mode on API 21 and up;
     * otherwise onDraw reads the field and falls back to styledBackgroundColor when it is null.
     */
    var barColor: ColorStateList? = null
        set(barColor) {
            field = barColor
            if (NearThemeUtil.isSystemTheme() && Build.VERSION.SDK_INT >= 21) {
                setProgressBackgroundTintList(barColor)
            }
            invalidate()
        }
    /**
     * Set together with tracking when a drag starts and cleared on stop or resize; move events
     * change progress only while both flags are true.
     */
    private var dragEnabled: Boolean = false
    /**
     * start and end are the left and right paddings; the usable track lies between them, inset
     * further by progressScaleRadius on each side.
     */
    private val end: Int
        get() = paddingRight
    private val springSystem = NearSpringSystem.create()
    /**
     * Its current value becomes thumbOffset; the end value is set from the drag velocity and reset
     * to 0 on release.
     */
    private val fastMoveSpring: NearSpring = springSystem.createSpring()
    /**
     * Anchor for relative drags; it moves only when a move really changed the progress, so small
     * deltas add up until they are worth a whole step.
     */
    private var lastX: Float = 0.0f
    /**
     * Used as the maximum only outside the system-theme mode; setMax keeps it at zero or above.
     */
    private var maxValue: Int = 100
    private var paint: Paint? = null
    private var pressDownX: Float = 0.0f
    var progressColor: ColorStateList? = null
        set(progressColor) {
            field = progressColor
            if (NearThemeUtil.isSystemTheme() && Build.VERSION.SDK_INT >= 21) {
                setProgressTintList(progressColor)
            }
            invalidate()
        }
    private var progressListener: SeekBar.OnSeekBarChangeListener? = null
    private val progressRadius: Float
    private var progressScaleRadius: Float = 0.0f
    var secondaryProgressColor: ColorStateList? = null
        set(secondaryProgressColor) {
            field = secondaryProgressColor
            if (NearThemeUtil.isSystemTheme() && Build.VERSION.SDK_INT >= 21) {
                setSecondaryProgressTintList(secondaryProgressColor)
            }
            invalidate()
        }
    private var secondaryProgressValue: Int = 0
    /**
     * Tension 500 and friction 30 set how quickly the thumb stretch follows velocity changes and
     * settles back.
     */
    private val springConfig: NearSpringConfig = NearSpringConfig.fromTensionAndFriction(500.0, 30.0)
    private val start: Int
        get() = paddingLeft
    /**
     * Colors read from the style; each is used only when the matching public color property is
     * null.
     */
    private val styledBackgroundColor: ColorStateList?
    private val styledProgressColor: ColorStateList?
    private val styledSecondaryProgressColor: ColorStateList?
    private val styledThumbColor: ColorStateList?
    var thumbColor: ColorStateList? = null
        set(thumbColor) {
            field = thumbColor
            if (NearThemeUtil.isSystemTheme() && Build.VERSION.SDK_INT >= 21) {
                setThumbTintList(thumbColor)
            }
            invalidate()
        }
    /**
     * Resting radius of the outer thumb layer; the pressed radius is thumbOutScaleRadius.
     */
    private val thumbOutRadius: Float
    private var thumbOutScaleRadius: Float = 0.0f
    private val thumbRadius: Float
    private val thumbRect = RectF()
    private var thumbScaleRadius: Float = 0.0f
    /**
     * Progress in the range 0..maxValue for the custom-drawn mode; every writer clamps it.
     */
    private var progressValue: Int = 0
    private var touchSlop: Int = 0
    private var tracking: Boolean = false
    private val trackRect = RectF()
    private val progressRect = RectF()
    private val secondaryProgressRect = RectF()
    /**
     * Created on each ACTION_DOWN and recycled on the next down or on detach; onDragMove reads it
     * with !!, so moves must come after a down.
     */
    private var velocityTracker: VelocityTracker? = null

    // Horizontal offset of the thumb driven by the fast-move spring
    private var thumbOffset: Float = 0.toFloat()

    /**
     * Reused for round rects below API 21, where the float-coordinate drawRoundRect overload is
     * not used.
     */
    private var fallbackRect = RectF()

    /**
     * Reads every style attribute first and recycles the TypedArray before choosing a drawing
     * mode.
     */
    init {
        val obtainStyledAttributes =
            context.obtainStyledAttributes(attrs, R.styleable.NearSeekBar, defStyle, 0)
        this.styledThumbColor =
            obtainStyledAttributes.getColorStateList(R.styleable.NearSeekBar_nxThumbColor)
        // Dimensions are converted from their dp defaults through dpToPx, so a missing attribute
        // still yields a pixel value.
        this.thumbRadius = obtainStyledAttributes.getDimension(
            R.styleable.NearSeekBar_nxThumbRadiusSize,
            dpToPx(defaultThumbRadius)
        )
        this.thumbScaleRadius = obtainStyledAttributes.getDimension(
            R.styleable.NearSeekBar_nxThumbScaleRadiusSize,
            dpToPx(defaultScaleRadius)
        )
        this.thumbOutRadius = obtainStyledAttributes.getDimension(
            R.styleable.NearSeekBar_nxThumbOutRadiusSize,
            dpToPx(defaultThumbRadius)
        )
        this.thumbOutScaleRadius = obtainStyledAttributes.getDimension(
            R.styleable.NearSeekBar_nxThumbOutScaleRadiusSize,
            dpToPx(defaultScaleRadius)
        )
        this.progressScaleRadius = obtainStyledAttributes.getDimension(
            R.styleable.NearSeekBar_nxProgressScaleRadiusSize,
            dpToPx(defaultScaleRadius)
        )
        this.styledProgressColor =
            obtainStyledAttributes.getColorStateList(R.styleable.NearSeekBar_nxProgressColor)
        // Read with getDimensionPixelSize, so this radius and backgroundRadius are whole pixels,
        // unlike the thumb radii.
        this.progressRadius = obtainStyledAttributes.getDimensionPixelSize(
            R.styleable.NearSeekBar_nxProgressRadiusSize,
            dpToPx(defaultProgressRadius).toInt()
        ).toFloat()
        this.styledBackgroundColor =
            obtainStyledAttributes.getColorStateList(R.styleable.NearSeekBar_nxBackground)
        this.backgroundRadius = obtainStyledAttributes.getDimensionPixelSize(
            R.styleable.NearSeekBar_nxBackgroundRadiusSize,
            dpToPx(defaultBackgroundRadius).toInt()
        ).toFloat()
        this.styledSecondaryProgressColor =
            obtainStyledAttributes.getColorStateList(R.styleable.NearSeekBar_nxSecondaryProgressColor)
        this.amplificationFactor =
            obtainStyledAttributes.getFloat(R.styleable.NearSeekBar_nxAmplificationFactor, 2.0f)
        obtainStyledAttributes.recycle()
        // The custom mode needs the paint, touch slop and accessibility helper from initHelpers
        // and radii set to their resting values; it is also taken under the system theme when the
        // API level is below 21.
        if (!NearThemeUtil.isSystemTheme() || Build.VERSION.SDK_INT < 21) {
            initHelpers()
            resetRadii()
        } else {
            setProgressTintList(this.styledProgressColor)
            setProgressBackgroundTintList(this.styledBackgroundColor)
            setThumbTintList(this.styledThumbColor)
            setSecondaryProgressTintMode(PorterDuff.Mode.SRC_OVER)
            setSecondaryProgressTintList(this.styledSecondaryProgressColor)
            // Gives the platform bar the same default maximum of 100 that maxValue starts with.
            max = this.maxValue
        }
        // The spring listener is attached in both modes, though only the custom drawing reads
        // thumbOffset.
        setupSpring()
    }

    /**
     * Clamps into 0..maxValue; with maxValue 100, -3 becomes 0 and 140 becomes 100.
     */
    private fun clampProgress(progress: Int): Int {
        return Math.max(0, Math.min(progress, maxValue))
    }

    /**
     * Picks the color for the view's current drawable state, so pressed or disabled states can
     * change colors; a null list gives the default.
     */
    private fun resolveColor(colorStateList: ColorStateList?, defaultColor: Int): Int {
        return if (colorStateList == null) defaultColor else colorStateList.getColorForState(
            drawableState,
            defaultColor
        )
    }

    /**
     * Velocity is in pixels per velocityUnits milliseconds; with the threshold 95, a drag at 120
     * sets the spring target to 2 * thumbScaleRadius, at -120 to its negative, and at 50 back to
     * 0.
     */
    private fun applyVelocity(velocity: Float) {
        val threshold = fastMoveThreshold
        fastMoveSpring.setEndValue(
            when {
                velocity >= threshold -> (2 * thumbScaleRadius).toDouble()
                velocity <= (-threshold).toFloat() -> (-2 * thumbScaleRadius).toDouble()
                else -> 0.0
            }
        )
    }

    /**
     * Jumps the progress to the touched position at once, starts tracking and the press animation,
     * and notifies the listener only if the value changed.
     */
    private fun onTouchDown(motionEvent: MotionEvent) {
        tracking = false
        dragEnabled = false
        pressDownX = motionEvent.x
        lastX = motionEvent.x
        val oldProgress = progressValue
        // Track length between the centers of the two extreme thumb positions; with width 400,
        // paddings 20 and progressScaleRadius 36 it is 400 - 20 - 72 - 20 = 288.
        val trackWidth =
            width.toFloat() - end.toFloat() - (progressScaleRadius * 2).toFloat() - start.toFloat()
        // With those numbers a touch at x = 164 gives 100 * (164 - 20 - 36) / 288 = 37.5, rounded
        // to 38; in RTL the result is mirrored to 100 - 38 = 62.
        if (isRtl()) {
            progressValue =
                maxValue - Math.round(maxValue * (motionEvent.x - start - progressScaleRadius) / trackWidth)
        } else {
            progressValue =
                Math.round(maxValue * (motionEvent.x - start - progressScaleRadius) / trackWidth)
        }
        // A touch in the padding gives a value below 0 or above maxValue, so it is clamped here.
        progressValue = clampProgress(progressValue)
        startDrag(motionEvent)
        startExpandAnimation()
        if (oldProgress != progressValue) {
            val onSeekBarChangeListener = progressListener
            onSeekBarChangeListener?.onProgressChanged(this, progressValue, true)
        }
    }

    private fun dpToPx(dp: Float): Float {
        return TypedValue.applyDimension(1, dp, resources.displayMetrics)
    }

    /**
     * Sets the pressed state, marks tracking and keeps the parent from stealing the rest of the
     * gesture.
     */
    private fun startDrag(motionEvent: MotionEvent) {
        setPressed(true)
        onStartTracking()
        requestParentNoIntercept()
    }

    /**
     * Maps the absolute finger position to progress on every move, unlike onDragMove, which adds
     * relative deltas.
     */
    private fun onTapMove(motionEvent: MotionEvent) {
        val x = Math.round(motionEvent.x)
        val y = Math.round(motionEvent.y)
        val width = width
        // Rounded to an integer here, while onTouchDown and onDragMove keep the track width as a
        // float.
        val trackWidth =
            Math.round(width.toFloat() - end.toFloat() - (progressScaleRadius * 2).toFloat() - start.toFloat())
        // Positions left of the left padding map to 0 in LTR and 1 in RTL, positions right of the
        // right padding to the opposite end.
        val scale = if (isRtl()) {
            when {
                x <= width - paddingRight -> if (x < paddingLeft) {
                    1.0f
                } else {
                    (trackWidth - x + paddingLeft).toFloat() / trackWidth
                }
                else -> 0.0f
            }
        } else if (x < paddingLeft) {
            0.0f
        } else if (x > width - paddingRight) {
            1.0f
        } else {
            (x - paddingLeft).toFloat() / trackWidth
        }
        // max here is the getMax() override, which returns maxValue outside the system-theme mode.
        val newProgress = 0.0f + scale * max
        val oldProgress = progressValue
        progressValue = Math.round(newProgress)
        progressValue = clampProgress(progressValue)
        invalidate()
        // The listener is told only about real changes, so repeated moves over the same step give
        // no duplicate callbacks.
        if (oldProgress != progressValue) {
            lastX = x.toFloat()
            val onSeekBarChangeListener = progressListener
            onSeekBarChangeListener?.onProgressChanged(this, progressValue, true)
        }
    }

    /**
     * Adds the finger's travel since lastX, scaled to progress units, to the current value; in RTL
     * the direction is inverted.
     */
    private fun onDragMove(motionEvent: MotionEvent) {
        var offset: Float
        val x = motionEvent.x
        val delta = x - lastX
        offset = if (isRtl()) {
            -delta
        } else {
            delta
        }
        val trackWidth =
            width.toFloat() - end.toFloat() - (progressScaleRadius * 2).toFloat() - start.toFloat()
        // With trackWidth 288 and maxValue 100, a move of 14.4 px adds round(5.0) = 5; a move of 1
        // px rounds to 0 and changes nothing.
        val newProgress = clampProgress(progressValue + Math.round((offset / trackWidth) * maxValue))
        val oldProgress = progressValue
        progressValue = newProgress
        invalidate()
        // lastX stays put when nothing changed, so a later move measures from the last step and
        // slow drags still advance.
        if (oldProgress != progressValue) {
            lastX = x
            val onSeekBarChangeListener = progressListener
            onSeekBarChangeListener?.onProgressChanged(this, progressValue, true)
        }
        // Velocity is measured in pixels per velocityUnits (100) ms and feeds the spring after
        // each move, whether or not progress changed.
        velocityTracker!!.computeCurrentVelocity(velocityUnits)
        applyVelocity(velocityTracker!!.xVelocity)
    }

    /**
     * Puts the animated radii at their resting sizes so the first frame is drawn unpressed.
     */
    private fun resetRadii() {
        animatedProgressRadius = progressRadius
        animatedThumbRadius = thumbRadius
        animatedThumbOutRadius = thumbOutRadius
    }

    /**
     * The listener copies the spring's current value into thumbOffset and redraws, but only while
     * thumbOffset differs from the spring's end value.
     */
    private fun setupSpring() {
        fastMoveSpring.setSpringConfig(springConfig)
        fastMoveSpring.addListener(object : NearSpringListener {
            override fun onSpringUpdate(spring: NearSpring) {
                if (thumbOffset.toDouble() != spring.getEndValue()) {
                    thumbOffset = spring.getCurrentValue().toFloat()
                    invalidate()
                }
            }

            override fun onSpringAtRest(spring: NearSpring) {}

            override fun onSpringActivate(spring: NearSpring) {}

            override fun onSpringEndStateChange(spring: NearSpring) {}
        })
    }

    /**
     * Runs only in the custom-drawn mode; the paint made here is dereferenced with !! in onDraw,
     * so it must exist before drawing.
     */
    private fun initHelpers() {
        val viewConfiguration = ViewConfiguration.get(context)
        touchSlop = viewConfiguration.scaledTouchSlop
        accessibilityHelper = SeekBarAccessibilityHelper(this)
        ViewCompat.setAccessibilityDelegate(this, accessibilityHelper)
        if (Build.VERSION.SDK_INT >= 16) {
            ViewCompat.setImportantForAccessibility(this, 1)
        }
        // Makes the touch helper rebuild its virtual view tree after the delegate has been
        // attached.
        accessibilityHelper!!.invalidateRoot()
        accessibilityManager =
            context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
        val paint = Paint()
        this.paint = paint
        paint.isAntiAlias = true
        paint.isDither = true
    }

    /**
     * Stops enclosing scroll containers from intercepting the horizontal drag once tracking has
     * started.
     */
    private fun requestParentNoIntercept() {
        if (parent is ViewGroup) {
            parent.requestDisallowInterceptTouchEvent(true)
        }
    }

    /**
     * Shares one animator with startCollapseAnimation; cancelling first stops a running collapse
     * from fighting the expansion.
     */
    private fun startExpandAnimation() {
        if (animator == null) {
            animator = ValueAnimator()
        }
        val it = animator!!
        it.cancel()
        // The outer ring always starts from its resting size, while the thumb and progress radii
        // start from their current animated values so a cut-short collapse grows back smoothly.
        val outRadiusValues = PropertyValuesHolder.ofFloat(
            "outRadius",
            thumbOutRadius,
            thumbOutScaleRadius
        )
        val radiusValues =
            PropertyValuesHolder.ofFloat("radius", animatedThumbRadius, thumbScaleRadius)
        val progressValues = PropertyValuesHolder.ofFloat(
            "progress",
            animatedProgressRadius,
            progressScaleRadius
        )
        val factorValues =
            PropertyValuesHolder.ofFloat("factor", 1.0f, amplificationFactor)
        // All four holders run on one animator, so the radii and the bar thickness factor move in
        // step.
        it.setValues(radiusValues, progressValues, factorValues, outRadiusValues)
        it.duration = expandDuration.toLong()
        // The update listener is attached only on API 21 and up here, so below that the expansion
        // does not change the animated fields unless a collapse listener is already on the
        // animator.
        if (Build.VERSION.SDK_INT >= 21) {
            it.interpolator =
                NearBezierInterpolator(0.0, 0.0, 0.2, 1.0, false)
            it.addUpdateListener(ValueAnimator.AnimatorUpdateListener { valueAnimator ->
                animatedProgressRadius =
                        valueAnimator.getAnimatedValue("progress") as Float
                animatedThumbRadius = valueAnimator.getAnimatedValue("radius") as Float
                animatedThumbOutRadius =
                        valueAnimator.getAnimatedValue("outRadius") as Float
                animatedFactor = valueAnimator.getAnimatedValue("factor") as Float
                invalidate()
            })
        }
        it.start()
    }

    /**
     * Reverses the press animation back to the resting radii and factor 1 over collapseDuration
     * ms.
     */
    private fun startCollapseAnimation() {
        if (animator == null) {
            animator = ValueAnimator()
        }
        val anim = animator!!
        with(anim) {
            cancel()
            val outRadiusValues = PropertyValuesHolder.ofFloat(
                "outRadius",
                thumbOutScaleRadius,
                thumbOutRadius
            )
            val radiusValues =
                PropertyValuesHolder.ofFloat(
                    "radius",
                    animatedThumbRadius,
                    thumbRadius
                )
            val progressValues =
                PropertyValuesHolder.ofFloat(
                    "progress",
                    animatedProgressRadius,
                    progressRadius
                )
            val factorValues =
                PropertyValuesHolder.ofFloat("factor", amplificationFactor, 1.0f)
            anim.setValues(radiusValues, progressValues, factorValues, outRadiusValues)
            anim.duration = collapseDuration.toLong()
            if (Build.VERSION.SDK_INT >= 21) {
                anim.interpolator =
                        NearBezierInterpolator(
                            0.0,
                            0.0,
                            0.2,
                            1.0,
                            false
                        )
            }
            // In the collapse the listener is attached on every API level, so the resting values
            // are applied even below API 21.
            anim.addUpdateListener(ValueAnimator.AnimatorUpdateListener { valueAnimator ->
                animatedProgressRadius =
                        valueAnimator.getAnimatedValue("progress") as Float
                animatedThumbRadius = valueAnimator.getAnimatedValue("radius") as Float
                animatedFactor = valueAnimator.getAnimatedValue("factor") as Float
                animatedThumbOutRadius = valueAnimator.getAnimatedValue("outRadius") as Float
                invalidate()
            })
            start()
        }
    }

    fun isRtl(): Boolean {
        // Always reports LTR below API 17, so mirrored layouts there use the LTR mappings.
        return Build.VERSION.SDK_INT > 16 && getLayoutDirection() == View.LAYOUT_DIRECTION_RTL
    }

    /**
     * Called from startDrag; marks the drag as active and fires onStartTrackingTouch.
     */
    fun onStartTracking() {
        tracking = true
        dragEnabled = true
        val onSeekBarChangeListener = progressListener
        onSeekBarChangeListener?.onStartTrackingTouch(this)
    }

    /**
     * Called on release or cancel only if tracking was set, so each start gets a matching stop.
     */
    fun onStopTracking() {
        tracking = false
        dragEnabled = false
        val onSeekBarChangeListener = progressListener
        onSeekBarChangeListener?.onStopTrackingTouch(this)
    }

    /**
     * These getters read the platform state under the system theme and the fields here otherwise.
     */
    override fun getMax(): Int {
        return if (NearThemeUtil.isSystemTheme()) super.getMax() else maxValue
    }

    override fun getProgress(): Int {
        return if (NearThemeUtil.isSystemTheme()) super.getProgress() else progressValue
    }

    override fun getSecondaryProgress(): Int {
        return if (NearThemeUtil.isSystemTheme()) super.getSecondaryProgress() else secondaryProgressValue
    }

    /**
     * Removes any pending announcement and frees the velocity tracker before the view leaves its
     * window.
     */
    override fun onDetachedFromWindow() {
        val runnable = announceRunnable
        if (runnable != null) {
            removeCallbacks(runnable)
        }
        velocityTracker?.recycle()
        velocityTracker = null
        super.onDetachedFromWindow()
    }

    /**
     * Paints, in order, the rounded track, the secondary bar with its end caps, the progress bar
     * with its start cap, and then the thumb's outer ring, shadow and core, each later layer over
     * the earlier ones.
     */
    override fun onDraw(canvas: Canvas) {
        if (NearThemeUtil.isSystemTheme()) {
            super.onDraw(canvas)
            return
        }
        // Half heights of the track and progress bar, grown by animatedFactor while pressed.
        val trackRadius = animatedFactor * backgroundRadius
        val progressHalfHeight = animatedFactor * progressRadius
        paint!!.color =
            resolveColor(if (barColor != null) barColor else styledBackgroundColor, defaultBackgroundColor)
        // The track extends trackRadius past the end thumb centers so its rounded ends sit around
        // them.
        val trackLeft = start + progressScaleRadius - trackRadius
        val trackRight = width.toFloat() - end - progressScaleRadius + trackRadius
        val trackWidth = width.toFloat() - end.toFloat() - progressScaleRadius.toFloat() * 2f - start.toFloat()
        // height shr 1 is the vertical center; every layer is centered on it.
        trackRect.set(trackLeft, ((height shr 1) - trackRadius).toFloat(), trackRight, ((height shr 1) + trackRadius).toFloat())
        canvas.drawRoundRect(trackRect, trackRadius, trackRadius, paint!!)
        // The pair holds where the secondary bar starts (the left end in LTR, the right end in
        // RTL) and where it stops.
        val bounds = if (isRtl()) {
            val right = start + progressScaleRadius + trackWidth
            Pair(
                right,
                right - trackWidth * secondaryProgressValue / maxValue
            )
        } else {
            val left = start + progressScaleRadius
            Pair(
                left,
                left + trackWidth * secondaryProgressValue / maxValue
            )
        }
        val progressStart = bounds.first
        // Named max, but it is the thumb center x, clamped to the track; with start 20,
        // progressScaleRadius 36, trackWidth 288 and progress 50 of 100 it is 56 + 144 = 200.
        val max = Math.max(
            start + progressScaleRadius,
            Math.min(
                start + progressScaleRadius + trackWidth,
                if (isRtl()) {
                    start + progressScaleRadius + trackWidth - trackWidth * progressValue / maxValue
                } else {
                    start + progressScaleRadius + trackWidth * progressValue / maxValue
                }
            )
        )
        paint!!.color = resolveColor(
            if (secondaryProgressColor != null) secondaryProgressColor else styledSecondaryProgressColor,
            defaultSecondaryProgressColor
        )
        // Uses trackRect's top and bottom, so the secondary bar is as thick as the track.
        secondaryProgressRect.set(progressStart, trackRect.top, bounds.second, trackRect.bottom)
        canvas.drawRect(secondaryProgressRect, paint!!)
        // The start end of the secondary bar gets a half-circle cap; the far end gets one only
        // when the bar is full.
        if (isRtl()) {
            thumbRect.set(
                trackRight - trackRadius * 2.0f,
                trackRect.top,
                trackRight,
                trackRect.bottom
            )
            canvas.drawArc(thumbRect, (-arcStartAngle).toFloat(), arcSweepAngle.toFloat(), true, paint!!)
            if (secondaryProgressValue == this.maxValue) {
                thumbRect.set(trackLeft, trackRect.top, trackLeft + trackRadius * 2.0f, trackRect.bottom)
                canvas.drawArc(thumbRect, arcStartAngle.toFloat(), arcSweepAngle.toFloat(), true, paint!!)
            }
        } else {
            thumbRect.set(trackLeft, trackRect.top, trackLeft + trackRadius * 2.0f, trackRect.bottom)
            canvas.drawArc(thumbRect, arcStartAngle.toFloat(), arcSweepAngle.toFloat(), true, paint!!)
            if (secondaryProgressValue == this.maxValue) {
                thumbRect.set(trackRight - trackRadius * 2.0f, trackRect.top, trackRight, trackRect.bottom)
                canvas.drawArc(thumbRect, (-arcStartAngle).toFloat(), arcSweepAngle.toFloat(), true, paint!!)
            }
        }
        // The progress bar runs from progressStart to the thumb center and is as thick as
        // progressHalfHeight allows.
        paint!!.color =
            resolveColor(if (progressColor != null) progressColor else styledProgressColor, defaultProgressColor)
        progressRect.set(progressStart, ((height shr 1) - progressHalfHeight).toFloat(), max, ((height shr 1) + progressHalfHeight).toFloat())
        canvas.drawRect(progressRect, paint!!)
        // A half-circle cap rounds the start end of the progress bar.
        if (isRtl()) {
            thumbRect.set(
                trackRight - trackRadius - progressHalfHeight,
                progressRect.top,
                trackRight - trackRadius + progressHalfHeight,
                progressRect.bottom
            )
            canvas.drawArc(thumbRect, (-arcStartAngle).toFloat(), arcSweepAngle.toFloat(), true, paint!!)
        } else {
            thumbRect.set(
                progressStart - progressHalfHeight,
                progressRect.top,
                progressStart + progressHalfHeight,
                progressRect.bottom
            )
            canvas.drawArc(thumbRect, arcStartAngle.toFloat(), arcSweepAngle.toFloat(), true, paint!!)
        }
        // Each thumb layer is a round rect centered on the thumb x, with half width equal to its
        // animated radius.
        var shadowLeft = max - animatedProgressRadius
        var shadowRight = animatedProgressRadius + max
        var thumbLeft = max - animatedThumbRadius
        var thumbRight = animatedThumbRadius + max
        var outLeft = max - animatedThumbOutRadius
        var outRight = max + animatedThumbOutRadius
        // With pressOffsetFactor 1.8 and thumbOffset 10 the stretch is 18 px.
        val offset = pressOffsetFactor * thumbOffset
        // Stretch the thumb on the side opposite to the fast-move direction
        if (thumbOffset > 0) {
            shadowLeft -= offset
            thumbLeft -= offset
            outLeft -= offset
        } else {
            shadowRight -= offset
            thumbRight -= offset
            outRight -= offset
        }
        // The outer ring is drawn in the last resolved color, which is the progress color.
        if (Build.VERSION.SDK_INT >= 21) {
            canvas.drawRoundRect(
                outLeft,
                ((height shr 1).toFloat() - animatedThumbOutRadius) ,
                outRight  ,
                (height shr 1).toFloat() + animatedThumbOutRadius  ,
                animatedThumbOutRadius, animatedThumbOutRadius, paint!!
            )
        } else {
            fallbackRect.set(
                outLeft,
                ((height shr 1) - animatedThumbOutRadius),
                outRight  ,
                (height shr 1) + animatedThumbOutRadius
            )
            canvas.drawRoundRect(
                fallbackRect,
                animatedThumbOutRadius,
                animatedThumbOutRadius,
                paint!!
            )
        }
        // The shadow layer between the outer ring and the core uses a fixed color resource.
        paint!!.color =
                resources.getColor(R.color.nx_color_seekbar_thumb_background_shadow)
        if (Build.VERSION.SDK_INT >= 21) {
            canvas.drawRoundRect(
                shadowLeft,
                ((height shr 1).toFloat() - animatedProgressRadius) ,
                shadowRight  ,
                (height shr 1).toFloat() + animatedProgressRadius  ,
                animatedProgressRadius, animatedProgressRadius, paint!!
            )
        } else {
            fallbackRect.set(
                shadowLeft,
                ((height shr 1) - animatedProgressRadius),
                shadowRight  ,
                (height shr 1) + animatedProgressRadius
            )
            canvas.drawRoundRect(
                fallbackRect,
                animatedProgressRadius,
                animatedProgressRadius,
                paint!!
            )
        }
        // The core is drawn last, on top, in the thumb color.
        paint!!.color =
                resolveColor(if (thumbColor != null) thumbColor else styledThumbColor, defaultThumbColor)
        if (Build.VERSION.SDK_INT >= 21) {
            canvas.drawRoundRect(
                thumbLeft,
                ((height shr 1).toFloat() - animatedThumbRadius) ,
                thumbRight  ,
                (height shr 1).toFloat() + animatedThumbRadius  ,
                animatedThumbRadius, animatedThumbRadius, paint!!
            )
        } else {
            fallbackRect.set(
                thumbLeft,
                ((height shr 1) - animatedThumbRadius),
                thumbRight  ,
                (height shr 1) + animatedThumbRadius
            )
            canvas.drawRoundRect(
                fallbackRect,
                animatedThumbRadius,
                animatedThumbRadius,
                paint!!
            )
        }
    }

    /**
     * Measures only in the custom mode; width is taken from the spec size as given.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (NearThemeUtil.isSystemTheme()) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }
        val mode = View.MeasureSpec.getMode(heightMeasureSpec)
        val size = View.MeasureSpec.getSize(heightMeasureSpec)
        val widthSize = View.MeasureSpec.getSize(widthMeasureSpec)
        // The thumb at its pressed size plus vertical padding; with progressScaleRadius 36 px and
        // no padding it is 72.
        val minHeight = Math.round(progressScaleRadius * 2) + paddingTop + paddingBottom
        setMeasuredDimension(
            widthSize,
            if (1073741824 != mode || size < minHeight) minHeight else size
        )
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Any drag that was active when the size changed stops changing progress.
        dragEnabled = false
    }

    /**
     * Every event is consumed while enabled, so the parent never receives this gesture.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (NearThemeUtil.isSystemTheme()) {
            return super.onTouchEvent(event)
        }
        if (!isEnabled) {
            return false
        }
        with(event) {
            when (action) {
                // The new tracker must exist before any move, because the move branch uses it with
                // !!.
                MotionEvent.ACTION_DOWN -> {
                    onTouchDown(event)
                    velocityTracker?.recycle()
                    velocityTracker = VelocityTracker.obtain()
                    velocityTracker!!.addMovement(event)
                }
                MotionEvent.ACTION_MOVE -> {
                    velocityTracker!!.addMovement(event)
                    if (tracking && dragEnabled) {
                        if (moveType == MOVE_TYPE_DRAG) {
                            onDragMove(event)
                        } else if (moveType == MOVE_TYPE_TAP) {
                            onTapMove(event)
                        }
                    } else if (Math.abs(event.x - pressDownX) > touchSlop) {
                        startDrag(event)
                        lastX = event.x
                    }
                }
                // Sets the spring target back to 0 so the stretch relaxes, stops tracking if it
                // ran, and always plays the collapse.
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    fastMoveSpring.setEndValue(0.0)
                    if (tracking) {
                        onStopTracking()
                        setPressed(false)
                    }
                    startCollapseAnimation()
                }
            }
            return true
        }
    }

    /**
     * Negative values become 0; if the new maximum is below the progress, the progress drops to it
     * without a listener call.
     */
    override fun setMax(max: Int) {
        if (NearThemeUtil.isSystemTheme()) {
            super.setMax(max)
            return
        }
        var newMax = max
        if (newMax < 0) {
            newMax = 0
        }
        if (newMax != maxValue) {
            maxValue = newMax
            if (progressValue > newMax) {
                progressValue = newMax
            }
        }
        invalidate()
    }

    fun setMoveType(moveType: Int) {
        this.moveType = moveType
    }

    /**
     * Keeps its own reference so the custom mode can call the listener, and also hands it to the
     * platform for the system-theme mode.
     */
    override fun setOnSeekBarChangeListener(l: SeekBar.OnSeekBarChangeListener) {
        progressListener = l
        super.setOnSeekBarChangeListener(l)
    }

    /**
     * Negative input is ignored in the custom mode; other values are clamped and reported with
     * fromUser set to false, and only when they changed.
     */
    override fun setProgress(progress: Int) {
        if (NearThemeUtil.isSystemTheme()) {
            super.setProgress(progress)
        } else if (progress >= 0) {
            val oldProgress = progressValue
            progressValue = Math.max(0, Math.min(progress, maxValue))
            if (oldProgress != progressValue) {
                val onSeekBarChangeListener = progressListener
                onSeekBarChangeListener?.onProgressChanged(this, progressValue, false)
            }
            invalidate()
        }
    }

    /**
     * Negative values are ignored in both modes; in the custom mode the value is clamped to
     * maxValue but no listener is told.
     */
    override fun setSecondaryProgress(secondaryProgress: Int) {
        if (secondaryProgress >= 0) {
            if (NearThemeUtil.isSystemTheme()) {
                super.setSecondaryProgress(secondaryProgress)
                return
            }
            secondaryProgressValue = Math.max(0, Math.min(secondaryProgress, maxValue))
            invalidate()
        }
    }

    /**
     * Announces the progress as plain number text; seekBar is lateinit and must be set before run.
     */
    private inner class AnnounceProgressRunnable : Runnable {
        lateinit var seekBar: NearSeekBar

        override fun run() {
            if (Build.VERSION.SDK_INT >= 16) {
                seekBar.announceForAccessibility("" + seekBar.progressValue)
            }
        }
    }

    /**
     * Exposes the whole bar as one virtual view with id 0 for touch exploration.
     */
    private inner class SeekBarAccessibilityHelper internal constructor(forView: View) :
        ExploreByTouchHelper(forView) {
        private val bounds = Rect()

        /**
         * The virtual bounds are always the full view, whatever id is passed.
         */
        private fun getVirtualBounds(virtualViewId: Int): Rect {
            bounds.left = 0
            bounds.top = 0
            bounds.right = this@NearSeekBar.width
            bounds.bottom = this@NearSeekBar.height
            return bounds
        }

        override fun getVirtualViewAt(x: Float, y: Float): Int {
            // Any point inside the view maps to virtual view 0 and points outside to -1.
            return if (x < 0.0f || x > this@NearSeekBar.width.toFloat() || y < 0.0f || y > this@NearSeekBar.height.toFloat()) -1 else 0
        }

        override fun getVisibleVirtualViews(virtualViewIds: MutableList<Int>) {
            for (i in 0..0) {
                virtualViewIds.add(i)
            }
        }

        /**
         * Offers the two scroll actions depending on whether progress can go down (above 0) or up
         * (below the maximum).
         */
        override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
            super.onInitializeAccessibilityNodeInfo(host, info)
            if (this@NearSeekBar.isEnabled) {
                val progress = this@NearSeekBar.progress
                if (progress > 0) {
                    info.addAction(8192)
                }
                if (progress < this@NearSeekBar.max) {
                    info.addAction(4096)
                }
            }
        }

        override fun onPerformActionForVirtualView(virtualViewId: Int, action: Int, arguments: Bundle?): Boolean {
            this.sendEventForVirtualView(virtualViewId, 4)
            return false
        }

        override fun onPopulateAccessibilityEvent(host: View, event: AccessibilityEvent) {
            super.onPopulateAccessibilityEvent(host, event)
        }

        /**
         * The item count and current index give the progress as a position out of maxValue.
         */
        override fun onPopulateEventForVirtualView(virtualViewId: Int, event: AccessibilityEvent) {
            val simpleName = this.javaClass.simpleName
            event.text.add(simpleName)
            event.itemCount = this@NearSeekBar.maxValue
            event.currentItemIndex = this@NearSeekBar.progressValue
            if (!event.text.isEmpty() || event.contentDescription != null) {
                return
            }
            event.contentDescription = simpleName
        }

        /**
         * The node text is the current progress number, and its class name is this class.
         */
        override fun onPopulateNodeForVirtualView(virtualViewId: Int, node: AccessibilityNodeInfoCompat) {
            node.setText("" + this@NearSeekBar.progressValue)
            node.setClassName(NearSeekBar::class.java.name)
            node.setBoundsInParent(getVirtualBounds(virtualViewId))
        }
    }

    /**
     * Shared defaults: dimensions are in dp and converted through dpToPx, durations are in ms.
     */
    companion object {
        private val MOVE_TYPE_DRAG: Int = 0
        private var MOVE_TYPE_TAP: Int = 1
        private var arcStartAngle: Int = 90
        private var arcSweepAngle: Int = 180
        private var collapseDuration: Int = 120
        private val defaultBackgroundColor: Int
        private var defaultBackgroundRadius: Float = 2.665f
        private val defaultProgressColor: Int
        private val defaultSecondaryProgressColor: Int
        private var defaultThumbColor: Int = -1
        private var defaultThumbRadius: Float = 4.0f
        private var defaultScaleRadius: Float = 12.0f
        private val defaultTrackRadius: Float = 5.0f
        private var defaultProgressRadius: Float = 6.0f
        private var expandDuration: Int = 150
        /**
         * Compared with the velocity in pixels per velocityUnits ms, so 95 per 100 ms is 950 px
         * per second.
         */
        private var fastMoveThreshold: Int = 95
        /**
         * Multiplies thumbOffset to give the thumb stretch in pixels.
         */
        private var pressOffsetFactor: Float = 1.8f
        private var velocityUnits: Int = 100

        /**
         * The default colors are set here because they come from method calls rather than
         * literals.
         */
        init {
            defaultBackgroundColor = Color.argb(12.75f.toInt(), 0, 0, 0)
            defaultProgressColor = Color.parseColor("#FF2AD181")
            defaultSecondaryProgressColor = Color.argb(76.5f.toInt(), 255, 255, 255)
        }
    }
}
