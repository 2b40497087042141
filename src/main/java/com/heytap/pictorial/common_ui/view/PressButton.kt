package com.heytap.pictorial.common_ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.TextView
import androidx.annotation.ColorInt

/**
 * A text button that paints its own rounded fill (drawableColor, corner radius) under the text and
 * shrinks a little while pressed. Subclasses draw progress before calling super.onDraw, so the
 * fill and the text lie over it.
 */
open class PressButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : TextView(context, attrs, defStyle) {

    /** The area the fill is painted in: the view's bounds less mOffset on each side. */
    protected val mRect = Rect()
    private val fillRect = RectF()
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    private var mOffset = 0

    /** Corner radius of the fill, in pixels. */
    var radius: Float = 0f
        protected set

    /** Colour of the fill; setting it repaints the button. */
    @ColorInt
    var drawableColor: Int = 0
        set(value) {
            field = value
            fillPaint.color = value
            invalidate()
        }

    init {
        gravity = android.view.Gravity.CENTER
        setWillNotDraw(false)
    }

    fun setRadius(radius: Int) {
        setDrawableRadius(radius.toFloat())
    }

    fun setDrawableRadius(radius: Float) {
        this.radius = radius
        invalidate()
    }

    fun getFillPaint(): Paint = fillPaint

    /** Insets the fill by offset pixels on every side (room for a stroke). */
    fun setMOffset(offset: Int) {
        mOffset = offset
        invalidate()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        mRect.set(0, 0, w, h)
    }

    override fun onDraw(canvas: Canvas) {
        mRect.set(0, 0, width, height)
        fillRect.set(
            (mRect.left + mOffset).toFloat(), (mRect.top + mOffset).toFloat(),
            (mRect.right - mOffset).toFloat(), (mRect.bottom - mOffset).toFloat()
        )
        canvas.drawRoundRect(fillRect, radius, radius, fillPaint)
        super.onDraw(canvas)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> if (isEnabled && isClickable) animate().scaleX(PRESS_SCALE).scaleY(PRESS_SCALE).setDuration(PRESS_DURATION).start()
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> animate().scaleX(1f).scaleY(1f).setDuration(PRESS_DURATION).start()
        }
        return super.onTouchEvent(event)
    }

    private companion object {
        const val PRESS_SCALE = 0.92f
        const val PRESS_DURATION = 200L
    }
}
