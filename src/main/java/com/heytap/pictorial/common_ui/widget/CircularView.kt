/*
 * Draws a single filled circle whose colour and radius come from the CircularView styled
 * attributes, falling back to the black colour resource and a dimension resource. The view always
 * sizes itself to the circle's diameter in both directions, so onDraw can centre the circle using
 * the width alone. Every constructor creates the Paint before calling init, because init
 * configures that Paint.
 */
package com.heytap.pictorial.common_ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.heytap.pictorial.common_ui.R
import kotlin.math.roundToInt

class CircularView : View {

    /**
     * Not initialised at its declaration, so each constructor must assign it before init runs, or
     * init would touch an uninitialised property.
     */
    private var paint: Paint
    private var circularColor = 0
    private var circularRadius = 0f

    constructor(context: Context) : super(context) {
        paint = Paint()
        init(context, null)
    }

    /**
     * Reads the styled attributes once, recycles the TypedArray, then sets up the paint as an
     * anti-aliased, dithered solid fill in the chosen colour.
     */
    fun init(ctx: Context, attrs: AttributeSet?) {
        val a = ctx.obtainStyledAttributes(
            attrs,
            R.styleable.CircularView
        )
        circularColor =
            a.getColor(R.styleable.CircularView_circular_color, context.getColor(R.color.black))
        circularRadius = a.getDimension(
            R.styleable.CircularView_circular_radius,
            resources.getDimension(R.dimen.circularView_circular_radius)
        )
        a.recycle()
        paint.setColor(circularColor)
        paint.setDither(true)
        paint.setAntiAlias(true)
        paint.setStyle(Paint.Style.FILL)
    }

    /**
     * Uses measuredWidth for both centre coordinates, which is correct only because onMeasure
     * makes the view square.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawCircle(
            measuredWidth / 2f,
            measuredWidth / 2f,
            circularRadius,
            paint
        )
    }

    /**
     * Ignores the parent's size constraints and forces a square of twice the radius, rounded to
     * whole pixels; a 4.5px radius gives 9 by 9.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension((circularRadius * 2).roundToInt(), (circularRadius * 2).roundToInt())
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        paint = Paint()
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        paint = Paint()
        init(context, attrs)
    }
}
