/*
 * Scrolls one line of text from right to left in an endless loop by sliding two identical
 * TextViews inside a RelativeLayout, which is the scroll view's only child. setMarqueeText
 * measures the text into textLength and places the two copies one text width plus spacing apart.
 * startAnimation subscribes an RxJava interval whose main-thread ticks call advanceScroll, which
 * moves both offsets left and requests a redraw. onDraw then copies the offsets onto the
 * children's x. isAnimating and animationDisposable together mark a running loop, and
 * stopAnimation, which also runs on detach, clears both and moves the text back to the start.
 */
package com.heytap.pictorial.common_ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.RelativeLayout
import android.widget.TextView
import com.heytap.pictorial.common_ui.R
import com.heytap.pictorial.common_ui.ext.setClickWithTrigger
import com.heytap.pictorial.common_ui.utils.DensityUtils2
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler
import schedulers.MainThreadSchedulers
import support.isContextAlive
import java.util.concurrent.TimeUnit

class ControllableMarqueeTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    HorizontalScrollView(context, attrs, defStyleAttr) {

    private var primaryTextView: TextView? = null
    private var secondaryTextView: TextView? = null
    private var viewWidth: Int = 0
    private var text: CharSequence? = null
    /**
     * Width of the text in pixels, measured with the primary TextView's paint and without padding;
     * one copy must travel this far past the left edge before it wraps.
     */
    private var textLength: Int = 0
    private var textColor: Int = 0
    private var primaryX: Int = 0
    private var secondaryX: Int = 0
    /**
     * Gap in pixels between the end of one copy and the start of the next; the default of 300
     * applies unless the spacing attribute is set.
     */
    private var spacing: Int = 300
    /**
     * Pixels moved per timer tick; with the 30 ms period, the default of 2 is about 67 px per
     * second.
     */
    private var speed: Int = 2
    private var textSize: Float = 14F
    private var onClickTextListener: (() -> Unit)? = null

    private var isAnimating: Boolean = false
    private var animationDisposable: Disposable? = null

    /**
     * Attributes are applied first because createTextView, called from initViews, copies textColor
     * and textSize into each new TextView.
     */
    init {
        applyAttributes(context, attrs)
        initViews()
    }

    private fun createTextView(): TextView {
        val textView = TextView(context)
        textView.apply {
            textDirection = View.TEXT_DIRECTION_LTR
            setPadding(2, 0, 0, 0)
            setSingleLine()
            setTextColor(textColor)
            setTextSize(this@ControllableMarqueeTextView.textSize)
            isClickable = false
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            )
            movementMethod = LinkMovementMethod.getInstance()
        }
        // The TextView itself is not clickable; setClickWithTrigger attaches a handler that reads
        // onClickTextListener at click time, so a listener set later still applies.
        textView.setClickWithTrigger {
            onClickTextListener?.invoke()
        }
        return textView
    }

    @SuppressLint("Recycle", "CustomViewStyleable")
    private fun applyAttributes(context: Context, attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.MarqueeParamView
        )
        textColor = typedArray.getColor(R.styleable.MarqueeParamView_owntextColor, textColor)
        if (typedArray.hasValue(R.styleable.MarqueeParamView_owntextSize)) {
            textSize = typedArray.getDimension(
                R.styleable.MarqueeParamView_owntextSize, textSize
            )
            // getDimension returns pixels, so the value goes through DensityUtils2.px2sp before it
            // reaches setTextSize, which treats a plain float as sp.
            textSize = DensityUtils2.px2sp(context, textSize).toFloat()
        }
        if (typedArray.hasValue(R.styleable.MarqueeParamView_spacing)) {
            spacing = typedArray.getDimension(
                R.styleable.MarqueeParamView_spacing,
                spacing.toFloat()
            ).toInt()
        }
        speed = typedArray.getInteger(R.styleable.MarqueeParamView_speed, speed)
        typedArray.recycle()
    }

    private fun initViews() {
        val parentLayout = RelativeLayout(context)
        parentLayout.layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT
        )
        this.addView(parentLayout)

        primaryTextView = createTextView()
        secondaryTextView = createTextView()

        parentLayout.addView(primaryTextView)
        parentLayout.addView(secondaryTextView)
    }

    /**
     * Example with textLength 100, spacing 300 and speed 2: the copies start at 0 and 400, and
     * after 51 ticks primaryX is -102, so it jumps to 298 + 100 + 300 = 698. The wrapped copy is
     * placed relative to the other one, so the gap stays equal to spacing.
     */
    private fun advanceScroll() {
        // Ticks that arrive after stopAnimation, or once isContextAlive reports the context gone,
        // change nothing.
        if (isAnimating && isContextAlive(context)) {
            primaryX -= speed
            secondaryX -= speed
            if (primaryX + textLength < 0) {
                primaryX = secondaryX + textLength + spacing
            }
            if (secondaryX + textLength < 0) {
                secondaryX = primaryX + textLength + spacing
            }
            // invalidate leads to onDraw, which is where the new offsets reach the children.
            invalidate()
        }
    }

    fun getText(): String {
        return primaryTextView?.text?.toString() ?: ""
    }

    /**
     * Measures the primary copy's text with that copy's own paint, so the result includes neither
     * padding nor spacing; it is 0 before the views exist.
     */
    fun getTextPaintMeasureLength(): Float {
        return primaryTextView?.run {
            paint.measureText(text, 0, text.length)
        } ?: 0F
    }

    /**
     * Puts the first copy at the left edge and the second one text width plus gap to its right;
     * the second copy's x is set at once, the first copy's on the next onDraw.
     */
    fun resetScrollPosition() {
        primaryX = 0
        secondaryX = textLength + spacing
        secondaryTextView?.x = secondaryX.toFloat()
        invalidate()
    }

    /**
     * Stores the text in the field and in both copies, measures textLength from the primary copy
     * and resets the scroll position at the end, so new text starts from the left edge; a running
     * loop keeps running.
     */
    fun setMarqueeText(text: CharSequence?, isStartAnimation: Boolean = true, maxLength: Int = 0) {
        this.text = text
        primaryTextView?.apply {
            this.text = text
            secondaryTextView?.text = this@ControllableMarqueeTextView.text
            textLength = paint?.measureText(
                this@apply.text, 0, this@apply.length()
            )?.toInt() ?: 0

            // 文本不超过3个字且指定了最大长度时居中展示
            val lengthInDpValue = DensityUtils2.dp2px(context, maxLength)
            if (this@ControllableMarqueeTextView.text.let { it != null && it.length <= 3 } && maxLength != 0
                && textLength < lengthInDpValue
            ) {

                // The padding centres short text in a box maxLength dp wide. Example: box 90 px,
                // text 30 px gives a left padding of 30. Other texts get the default padding back.
                val paddingLeft = (lengthInDpValue - textLength) / 2
                setPadding(paddingLeft, 0, 0, 0)
            } else {
                setPadding(2, 0, 0, 0)
            }
        }
        resetScrollPosition()
    }

    /**
     * Starts only when asked, when setMarqueeText has stored non-null text and the view is
     * VISIBLE; otherwise the call does nothing.
     */
    fun tryStartAnimation(isNeedPlayAnimation: Boolean = true, isNeedDelayPlay: Boolean = true) {
        if (isNeedPlayAnimation && text != null && visibility == VISIBLE) {
            startAnimation(isNeedDelayPlay)
        }
    }

    private fun startAnimation(isNeedDelayPlay: Boolean) {
        if (!isAnimating && animationDisposable == null) {
            isAnimating = true
            // The first tick comes after 2000 ms, or at once without the delay, then one every 30
            // ms; ticks arrive on the main thread because advanceScroll changes view state.
            animationDisposable = Observable.interval(
                if (isNeedDelayPlay) 2000L else 0L,
                30L, TimeUnit.MILLISECONDS
            )
                .subscribeOn(Dispatchers.IO.asScheduler())
                .observeOn(MainThreadSchedulers.mainThread()).subscribe {
                    advanceScroll()
                }
        }
    }

    fun stopAnimation() {
        isAnimating = false
        animationDisposable?.dispose()
        animationDisposable = null
        resetScrollPosition()
    }

    /**
     * Disposing here ends the interval when the view leaves the window, so ticks stop for a
     * detached view.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopAnimation()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        primaryTextView?.x = primaryX.toFloat()
        secondaryTextView?.x = secondaryX.toFloat()
    }

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        viewWidth = measuredWidth
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        return false
    }

    fun setOnClickTextListener(listener: () -> Unit) {
        onClickTextListener = listener
    }
}
