/*
 * Draws and animates a switch by passing its checked, enabled and RTL state to a SwitchDelegate
 * from DelegateFactory, together with one shared SwitchStyle of sizes and colors. Construction
 * fills the SwitchStyle from attributes and derives the circle's maximum travel, and only then
 * initializes and binds the delegate. Each color or geometry property writes into the SwitchStyle
 * and invalidates the view. setChecked chooses between an animated toggle and an immediate update.
 */
package com.heytap.nearx.uikit.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.Checkable
import android.widget.CompoundButton
import com.heytap.nearx.uikit.R
import com.heytap.nearx.uikit.internal.utils.FeedbackUtils
import com.heytap.nearx.uikit.internal.widget.DelegateFactory
import com.heytap.nearx.uikit.internal.widget.SwitchDelegate
import com.heytap.nearx.uikit.internal.widget.SwitchStyle
import com.heytap.nearx.uikit.utils.ViewUtils

open class NearSwitch @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null,
        defStyleAttr: Int = 0) : CompoundButton(context, attrs, defStyleAttr), Checkable {
    /**
     * This is off by default. Only setTactileFeedbackEnabled turns on the haptic call made in
     * toggle.
     */
    private var tactileFeedbackEnabled: Boolean = false
    /**
     * This is set only by markNeedsLayout and never cleared here. In setChecked's animation check
     * it can take the place of isLaidOut.
     */
    private var needsLayout: Boolean = false
    private val mSwitchProxy = DelegateFactory.createSwitchDelegate() as SwitchDelegate
    /**
     * Holds the sizes and colors the delegate works with. The same instance is passed to the
     * delegate on every draw, measure, toggle and immediate update.
     */
    private val mStyleProxy = SwitchStyle()

    /**
     * Each property below reads from or writes into mStyleProxy. Every setter calls invalidate, so
     * the change appears on the next onDraw even when the checked state has not changed.
     */
    var barCheckedColor: Int
        get() = mStyleProxy.getBarCheckedColor()
        set(value) {
            mStyleProxy.setBarCheckedColor(value)
            invalidate()
        }
    var outerCircleColor: Int
        get() = mStyleProxy.getOuterCircleColor()
        set(value) {
            mStyleProxy.setOuterCircleColor(value)
            invalidate()
        }
    var barUnCheckedColor: Int
        get() = mStyleProxy.getBarUncheckedColor()
        set(value) {
            mStyleProxy.setBarUncheckedColor(value)
            invalidate()
        }
    var outerCircleUncheckedColor: Int
        get() = mStyleProxy.getOuterCircleUncheckedColor()
        set(value) {
            mStyleProxy.setOuterCircleUncheckedColor(value)
            invalidate()
        }
    var innerCircleColor: Int
        get() = mStyleProxy.getInnerCircleColor()
        set(value) {
            mStyleProxy.setInnerCircleColor(value)
            invalidate()
        }

    var innerCircleAlpha: Float
        get() = mStyleProxy.getInnerCircleAlpha()
        set(value) {
            mStyleProxy.setInnerCircleAlpha(value)
            invalidate()
        }

    var circleScaleX: Float
        get() = mStyleProxy.getCircleScaleX()
        set(value) {
            mStyleProxy.setCircleScaleX(value)
            invalidate()
        }
    var circleScale: Float
        get() = mStyleProxy.getCircleScale()
        set(value) {
            mStyleProxy.setCircleScale(value)
            invalidate()
        }
    var circleTranslation: Int
        get() = mStyleProxy.getCircleTranslation()
        set(value) {
            mStyleProxy.setCircleTranslation(value)
            invalidate()
        }
    /**
     * The disabled colors are stored like the others. The delegate receives isEnabled on each draw
     * along with the style.
     */
    var barUncheckedDisabledColor: Int
        get() = mStyleProxy.getBarUncheckedDisabledColor()
        set(value) {
            mStyleProxy.setBarUncheckedDisabledColor(value)
            invalidate()
        }
    var barCheckedDisabledColor: Int
        get() = mStyleProxy.getBarCheckedDisabledColor()
        set(value) {
            mStyleProxy.setBarCheckedDisabledColor(value)
            invalidate()
        }
    var innerCircleUncheckedDisabledColor: Int
        get() = mStyleProxy.getInnerCircleUncheckedDisabledColor()
        set(value) {
            mStyleProxy.setInnerCircleUncheckedDisabledColor(value)
            invalidate()
        }
    var innerCircleCheckedDisabledColor: Int
        get() = mStyleProxy.getInnerCircleCheckedDisabledColor()
        set(value) {
            mStyleProxy.setInnerCircleCheckedDisabledColor(value)
            invalidate()
        }

    var outerCircleUncheckedDisabledColor: Int
        get() = mStyleProxy.getOuterCircleUncheckedDisabledColor()
        set(value) {
            mStyleProxy.setOuterCircleUncheckedDisabledColor(value)
            invalidate()
        }
    var outerCircleCheckedDisabledColor: Int
        get() = mStyleProxy.getOuterCircleCheckedDisabledColor()
        set(value) {
            mStyleProxy.setOuterCircleCheckedDisabledColor(value)
            invalidate()
        }

    /**
     * This value comes from the delegate rather than from mStyleProxy.
     */
    val circleRect: RectF
        get() = mSwitchProxy.getCircleRect()

    var barColor: Int
        get() = mStyleProxy.getBarColor()
        set(value) {
            mStyleProxy.setBarColor(value)
            invalidate()
        }
    var circleColor: Int
        get() = mStyleProxy.getCircleColor()
        set(value) {
            mStyleProxy.setCircleColor(value)
            invalidate()
        }

    init {
        // Attributes are resolved against the theme attribute NearSwitchStyle, while the
        // constructor's defStyleAttr goes only to the CompoundButton superclass. Every missing
        // attribute falls back to 0.
        val attr = context.obtainStyledAttributes(attrs, R.styleable.NearSwitch,
                R.attr.NearSwitchStyle, 0)
        // Bar width, circle padding and outer circle width read here give the maximum circle
        // travel set below. For example, a 40 px bar, 2 px padding and a 24 px circle give 40 -
        // 2*2 - 24 = 12 px.
        mStyleProxy.setBarWidth(attr.getDimensionPixelSize(R.styleable.NearSwitch_nxBarWidth, 0))
        mStyleProxy.setBarHeight(attr.getDimensionPixelSize(R.styleable.NearSwitch_nxBarHeight, 0))

        mStyleProxy.setOuterCircleStrokeWidth(attr.getDimensionPixelSize(R.styleable.NearSwitch_nxOuterCircleStrokeWidth, 0))
        mStyleProxy.setBarUncheckedColor(attr.getColor(R.styleable.NearSwitch_nxBarUncheckedColor, 0))
        mStyleProxy.setBarCheckedColor(attr.getColor(R.styleable.NearSwitch_nxBarCheckedColor, 0))
        mStyleProxy.setOuterCircleWidth(attr.getDimensionPixelOffset(R.styleable.NearSwitch_nxOuterCircleWidth, 0))
        mStyleProxy.setOuterCircleColor(attr.getColor(R.styleable.NearSwitch_nxOuterCircleColor, 0))
        mStyleProxy.setOuterCircleUncheckedColor(attr.getColor(R.styleable.NearSwitch_nxOuterCircleUncheckedColor, 0))
        mStyleProxy.setInnerCircleWidth(attr.getDimensionPixelSize(R.styleable.NearSwitch_nxInnerCircleWidth, 0))
        mStyleProxy.setInnerCircleColor(attr.getColor(R.styleable.NearSwitch_nxInnerCircleColor, 0))
        mStyleProxy.setCirclePadding(attr.getDimensionPixelSize(R.styleable.NearSwitch_nxCirclePadding, 0))

        mStyleProxy.setBarUncheckedDisabledColor(attr.getColor(R.styleable.NearSwitch_nxBarUncheckedDisabledColor, 0))
        mStyleProxy.setBarCheckedDisabledColor(attr.getColor(R.styleable.NearSwitch_nxBarCheckedDisabledColor, 0))
        mStyleProxy.setInnerCircleUncheckedDisabledColor(attr.getColor(R.styleable.NearSwitch_nxInnerCircleUncheckedDisabledColor, 0))
        mStyleProxy.setInnerCircleCheckedDisabledColor(attr.getColor(R.styleable.NearSwitch_nxInnerCircleCheckedDisabledColor, 0))
        mStyleProxy.setOuterCircleUncheckedDisabledColor(attr.getColor(R.styleable.NearSwitch_nxOuterCircleUncheckedDisabledColor, 0))
        mStyleProxy.setOuterCircleCheckedDisabledColor(attr.getColor(R.styleable.NearSwitch_nxOuterCircleCheckedDisabledColor, 0))
        // Distance the circle can travel inside the bar
        mStyleProxy.setCircleMaxTranslation(mStyleProxy.getBarWidth() - mStyleProxy.getCirclePadding() * 2 - mStyleProxy.getOuterCircleWidth())

        attr.recycle()
        initialize()
    }

    private fun initialize() {
        mSwitchProxy.initialize()
        mSwitchProxy.bindView(this)
    }

    private fun animateChecked(checked: Boolean) {
        mSwitchProxy.animateToggle(this, checked, ViewUtils.isRtl(this), mStyleProxy)
    }

    private fun setCheckedImmediately(checked: Boolean) {
        mSwitchProxy.updateCheckedState(checked, mStyleProxy)
    }

    private fun performTactileFeedback() {
        if (tactileFeedbackEnabled) {
            FeedbackUtils.performHapticFeedback(this, 302, 0)
        }
    }

    override fun jumpDrawablesToCurrentState() {
        super.jumpDrawablesToCurrentState()
        // The delegate is told to jump as well, so its drawn state snaps together with the
        // drawables.
        mSwitchProxy.jumpToCurrentState()
    }

    override fun onDraw(canvas: Canvas) {
        // super.onDraw is not called. The delegate draws the whole switch from the checked,
        // enabled and RTL flags and the style.
        mSwitchProxy.draw(canvas, isChecked, isEnabled, ViewUtils.isRtl(this), mStyleProxy)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The size set by super is overwritten below. The final size comes from style values read
        // after delegate.measure has run, not from the measure specs.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        mSwitchProxy.measure(isChecked, ViewUtils.isRtl(this), mStyleProxy)

        // This adds extra room when the circle is taller than the bar. Example: a 40 x 20 bar, a
        // 24 px outer circle and a measure padding of 4 give switchPadding 4. The width is then 40
        // + 8 + 8 = 56 and the height 24 + 8 + 4 = 36, since the width adds switchPadding twice
        // and the height adds it once.
        val switchPadding = if (mStyleProxy.getOuterCircleWidth() > mStyleProxy.getBarHeight())
            (mStyleProxy.getOuterCircleWidth() - mStyleProxy.getBarHeight())
        else
            0

        val measuredWidth = (mStyleProxy.getBarWidth()
                + mStyleProxy.getMeasurePadding() * 2 + switchPadding * 2)
        val measuredHeight = (Math.max(mStyleProxy.getOuterCircleWidth(),
                mStyleProxy.getBarHeight()) + mStyleProxy.getMeasurePadding() * 2 + switchPadding)

        setMeasuredDimension(measuredWidth, measuredHeight)
    }

    override fun setChecked(checked: Boolean) {
        // Setting the current value again returns at once, so there is no animation and no
        // invalidate.
        if (checked == this.isChecked) return

        super.setChecked(checked)
        if (mSwitchProxy == null) return

        // this.isChecked is read after super.setChecked, so it already holds the new value. The
        // view animates only when it has been laid out or marked by markNeedsLayout, and is also
        // attached to a window.
        val canAnimate = this.needsLayout || isLaidOut
        if (canAnimate && isAttachedToWindow) {
            //animate change
            animateChecked(this.isChecked)
        } else {
            //update
            setCheckedImmediately(this.isChecked)
        }
        invalidate()
    }

    fun setTactileFeedbackEnabled(enabled: Boolean) {
        tactileFeedbackEnabled = enabled
    }

    override fun toggle() {
        // This goes through the overridden setChecked, so a toggle animates under the same
        // conditions. Feedback comes after the state change.
        isChecked = !this.isChecked
        performTactileFeedback()
    }

    // Lets setChecked animate even before the view has been laid out.
    fun markNeedsLayout() {
        needsLayout = true
    }
}
