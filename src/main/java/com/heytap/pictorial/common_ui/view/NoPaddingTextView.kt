/*
 * Text view that draws its string itself so the glyphs' tight bounding box starts at the view's
 * top-left corner. When the removeFontPadding attribute is set, it also measures itself to exactly
 * that box. measureText fills textBounds, which both onMeasure and drawText read.
 */
package com.heytap.pictorial.common_ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.heytap.pictorial.common_ui.R

class NoPaddingTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    //去除TextView的绘制缓冲区
    private var removeFontPadding = false
    private val textPaint: Paint
    private val textBounds = Rect()

    init {
        // Uses TextView's own paint, so the typeface and text size match the view's settings.
        textPaint = paint
        initAttrs(context,attrs)
    }

    private fun drawText(canvas: Canvas) {
        val text = measureText()
        val left = textBounds.left
        val bottom = textBounds.bottom
        // Example: bounds (2,-30)-(100,8) become (0,0)-(98,38), so the text is drawn at x=-2 with
        // baseline y=30, which puts its top at 0.
        textBounds.offset(-textBounds.left, -textBounds.top)
        textPaint.isAntiAlias = true //防止边缘的锯齿
        textPaint.color = currentTextColor //设置画笔颜色
        canvas.drawText(
            text, (-left).toFloat(), (textBounds.bottom - bottom).toFloat(), textPaint
        )
    }

    fun measureText(): String {
        val text = text.toString()
        val textLength = text.length
        //获得包含字符串的最小矩形，保存于textBounds中
        textPaint.getTextBounds(text, 0, textLength, textBounds)
        // Empty text gets zero width.
        if (textLength == 0) {
            textBounds.right = textBounds.left
        }
        return text
    }

    fun initAttrs(context:Context,attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.NoPaddingTextView)
        removeFontPadding =
                typedArray.getBoolean(R.styleable.NoPaddingTextView_removeFontPadding, false)
        typedArray.recycle()
    }

    /**
     * super.onDraw is not called, so only this string is painted and none of TextView's own text
     * drawing runs.
     */
    override fun onDraw(canvas: Canvas) {
        drawText(canvas)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (removeFontPadding) {
            measureText()
            setMeasuredDimension(textBounds.right - textBounds.left, textBounds.bottom - textBounds.top)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
    }
}
