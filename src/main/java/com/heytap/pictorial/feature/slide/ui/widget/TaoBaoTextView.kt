/*
 * Draws a rounded pill holding one line of label text followed by a 14dp arrow, and reveals it by
 * widening a clip from the left edge. Paint, sizes, the arrow bitmap and the truncation live in
 * the companion, so measureTextWidth can size a label before any instance is laid out.
 * setTextContent truncates the text and animates animatedWidth from 0 to the full pill width. Each
 * frame rebuilds clipPath, and onDraw paints the background, text and arrow through that clip.
 * onMeasure reports the full capped width and a 24dp height, so layout stays fixed during the
 * reveal.
 */
package com.heytap.pictorial.feature.slide.ui.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.utils.DensityUtils2
import com.heytap.pictorial.common_ui.widget.COUIMoveEaseInterpolator
import com.heytap.pictorial.slide.R
import com.heytap.pictorial.utils.BitmapUtils
import java.util.Arrays

class TaoBaoTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    /**
     * Built once per process from the application context, so these sizes follow its density
     * rather than the view's own context.
     */
    companion object {
        private val maxWidth = DensityUtils2.dp(
            BaseApplication.getInstance().applicationContext, 111f
        )
        private val textPaddingStart = DensityUtils2.dp(
            BaseApplication.getInstance().applicationContext, 8f
        )
        private val textPaddingEnd = DensityUtils2.dp(
            BaseApplication.getInstance().applicationContext, 5f
        )

        private var textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = BaseApplication.getInstance().applicationContext.getColor(
                R.color.taobao_search_text_color
            )
            typeface = Typeface.create("OPlusSans_3.0", Typeface.NORMAL)
            textSize = DensityUtils2.sp(
                BaseApplication.getInstance().applicationContext, 12f
            ).toFloat()
        }

        private var arrowBitmap: Bitmap? = null
        /**
         * Zero when no bitmap was produced; then no arrow is drawn and no space is reserved for
         * it.
         */
        private var arrowWidth: Int
        private var arrowHeight: Int

        init {
            // 1. 加载图片
            val original = BitmapFactory.decodeResource(
                BaseApplication.getInstance().applicationContext.resources, R.drawable.taobao_arrow
            )

            // 2. 缩放到 14dp 的目标大小
            arrowBitmap = BitmapUtils.scaleBitmap(
                original, DensityUtils2.dp(
                    BaseApplication.getInstance().applicationContext, 14f
                ), DensityUtils2.dp(
                    BaseApplication.getInstance().applicationContext, 14f
                )
            )
            arrowWidth = arrowBitmap?.width ?: 0
            arrowHeight = arrowBitmap?.height ?: 0
        }

        /**
         * Fits text into the pill's text area: 111dp minus 8dp and 5dp of padding minus the arrow.
         * Example at density 2 with a 28px arrow: 222 - 16 - 10 - 28 = 168px. When breakText
         * leaves characters over, a second pass fits the text into that width minus the "..."
         * width (156px if it measures 12px) and appends "...". Text that already fits is returned
         * unchanged.
         */
        private fun ellipsizeText(textContext: String): String {
            val maxTextWidth =
                (maxWidth - textPaddingStart - textPaddingEnd - arrowWidth).toFloat()
            val measuredWidth = FloatArray(1)
            // 获取可容纳的字符数
            val charCount = textPaint.breakText(
                textContext, 0, textContext.length, true, maxTextWidth, measuredWidth
            )
            return if (charCount < textContext.length) {
                // 确保保留足够的空间给省略号
                val ellipsisWidth = textPaint.measureText("...")
                val availableWidth = maxTextWidth - ellipsisWidth.toInt()
                val truncatedCount = textPaint.breakText(
                    textContext, 0, textContext.length, true, availableWidth, measuredWidth
                )
                // Dropping the overflow keeps exactly the first truncatedCount characters.
                textContext.dropLast(textContext.length - truncatedCount) + "..."
            } else {
                textContext
            }
        }

        /**
         * Returns the pill width for this text: padding plus arrow plus truncated text, capped at
         * 111dp, or 0 for null. attachLabel subtracts it to place left-side labels.
         */
        fun measureTextWidth(drawTextContent: String?): Float {
            return drawTextContent?.let {
                (textPaddingStart + textPaddingEnd + arrowWidth + textPaint.measureText(
                    ellipsizeText(
                        drawTextContent
                    )
                )).coerceAtMost(maxWidth.toFloat())
            } ?: 0f

        }
    }

    /**
     * Measures the glyph bounds of the current text, not the font's line height; the result is
     * stored in textHeight.
     */
    private fun getContextHeight(): Float {
        val bounds = Rect()
        textPaint.getTextBounds(text, 0, text.length, bounds)
        return bounds.height().toFloat()
    }

    /**
     * clipPath and bounds are rebuilt on every width frame; before the first frame they are empty,
     * so nothing is drawn.
     */
    private val clipPath = Path()
    private var animatedWidth = 0f
    private val bounds: RectF = RectF()
    private var backgroundPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = context.getColor(R.color.taobao_search_bg_color)
    }

    /**
     * All eight entries, an x and a y radius for each of the four corners, get the same 40dp
     * value.
     */
    private val cornerRadii = FloatArray(8)

    init {
        setViewCornerRadii(DensityUtils2.dp(context, 40f))
    }

    private var widthAnimator: ValueAnimator? = null
    private fun setViewCornerRadii(cornerSize: Int) {
        Arrays.fill(cornerRadii, cornerSize.toFloat())
    }

    private var text = ""
    /**
     * A null value leaves the current text and animation untouched. Otherwise any running reveal
     * is cancelled, and a new one runs after 150ms for 450ms. It ends at the full pill width,
     * which equals getMaxTextWidth apart from rounding, because the truncated text already fits
     * under the cap.
     */
    fun setTextContent(textContext: String?) {
        if (null == textContext) return

        PictorialLog.logDebug("TaoBaoTextView", "originContent $textContext")
        text = ellipsizeText(textContext)
        PictorialLog.logDebug("TaoBaoTextView", "drawTextContent $text")
        textHeight = getContextHeight().toInt()
        val interpolator = COUIMoveEaseInterpolator()

        cancelAnimation()
        widthAnimator = ValueAnimator.ofFloat(
            0f, textPaint.measureText(text) + textPaddingStart + textPaddingEnd + arrowWidth
        ).apply {
            duration = 450
            this.interpolator = interpolator
            addUpdateListener { animator -> onWidthUpdate(animator) }
            startDelay = 150
        }
        widthAnimator?.start()
    }

    /**
     * Runs on each animation frame: stores the current width, rebuilds the clip and requests a
     * redraw.
     */
    private fun onWidthUpdate(animator: ValueAnimator) {
        animatedWidth = animator.animatedValue as Float
        updatePath()
        invalidate()
    }

    private fun updatePath() {
        // measuredHeight is the 24dp set in onMeasure; a frame arriving before measurement yields
        // a zero-height rect.
        bounds.set(0f, 0f, animatedWidth, measuredHeight.toFloat())
        clipPath.reset()
        clipPath.addRoundRect(bounds, cornerRadii, Path.Direction.CW)
    }

    private fun getMaxTextWidth(): Int {
        val width = textPaint.measureText(text)
        return (textPaddingStart + textPaddingEnd + width + arrowWidth).coerceAtMost(maxWidth.toFloat())
            .toInt()
    }

    /**
     * Does nothing when no animator exists. animatedWidth keeps its last value, so a cancelled
     * reveal leaves the pill partly shown until the next setTextContent.
     */
    fun cancelAnimation() {
        widthAnimator?.cancel()
        widthAnimator?.removeAllUpdateListeners()
        widthAnimator = null
    }

    private var textHeight = 0


    /**
     * Background, text and arrow are drawn at full size but clipped to the animated rounded rect,
     * so the reveal uncovers them from left to right.
     */
    override fun onDraw(canvas: Canvas) {
        canvas.save()
        canvas.clipPath(clipPath)
        canvas.drawRect(bounds, backgroundPaint)
        // 文字基线，使文字在 y 轴居中
        val yPos =
            (measuredHeight / 2 + ((textPaint.fontMetrics.bottom - textPaint.fontMetrics.top) / 2f) - textPaint.fontMetrics.bottom)
        val leftX = textPaddingStart
        canvas.drawText(text, 0, text.length, leftX.toFloat(), yPos, textPaint)
        // The arrow starts where the measured text ends and is centred with integer division; for
        // example, (48 / 2 - 28 / 2) gives y = 10.
        arrowBitmap?.let {
            canvas.drawBitmap(
                it,
                leftX + textPaint.measureText(text),
                (measuredHeight / 2 - arrowHeight / 2).toFloat(),
                null
            )
        }
        canvas.restore()
        super.onDraw(canvas)
    }
    /**
     * Overrides whatever the parent allowed: the width is the capped full pill width and the
     * height a fixed 24dp, matching the 24dp row that attachLabel centres on.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val viewWidth = getMaxTextWidth()
        val viewHeight = DensityUtils2.dp(context, 24f)
        setMeasuredDimension(viewWidth, viewHeight)
    }
}
