/*
 * A FrameLayout that reads an overlay color from XML at construction and can pick a blur strategy
 * by API level. Because draw is overridden to do nothing, neither the view nor its children are
 * rendered. The lifecycle hooks only log or defer to the superclass.
 */
package com.heytap.pictorial.common_ui.blur

import android.content.Context
import android.graphics.Canvas
import android.os.Build
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.R
import blur.BlurMaskViewStrategy
import blur.BlurStrategy
import blur.RenderScriptBlurStrategy

/**
 * 作为View动态模糊前置背景
 */
class BlurMaskView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    @ColorInt
    var overlayColor = 0

    /**
     * Returns BlurMaskViewStrategy on API 31 and above, otherwise the RenderScript-based strategy.
     * Every call builds a new instance.
     */
    private fun getBlurMethod(): BlurStrategy {
        if (Build.VERSION.SDK_INT >= 31) { // 这里决定了毛玻璃效果，最低版本Target为Build.VERSION_CODES.S
            return BlurMaskViewStrategy(context)
        }
        return RenderScriptBlurStrategy(context)
    }


    companion object {}

    init {
        // Attributes resolve from attrs and defStyleAttr with no default style resource. The color
        // falls back to 0, which is fully transparent, and the TypedArray is recycled right away.
        val a = context.obtainStyledAttributes(attrs, R.styleable.BlurMaskView, defStyleAttr, 0)
        overlayColor = a.getColor(R.styleable.BlurMaskView_blurOverlayColor, 0)
        a.recycle()
    }

    override fun draw(canvas: Canvas) {
        // Neither the view itself nor its children are drawn.
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // This only logs when the window lacks hardware acceleration and does not change how the
        // view renders.
        if (!isHardwareAccelerated) {
            PictorialLog.d("BlurMaskView", "onAttachedToWindow, hardware-accelerate not enabled")
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
    }
}
