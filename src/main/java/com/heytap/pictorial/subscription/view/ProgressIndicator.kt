package com.heytap.pictorial.subscription.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.os.Looper
import android.util.AttributeSet
import androidx.annotation.ColorInt
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.utils.LayoutUtils
import io.reactivex.disposables.Disposable

/**
 * This is the progress indicator view.
 *
 */
class ProgressIndicator @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : BaseIndicatorView(context, attrs, defStyle) {

    override fun applySelected(selected: Boolean) {
        if (selected) {
            // A selected indicator is drawn as full by setting progress to the total, and any
            // pending auto progress is disposed.
            setProgress(totalProgress)
            disposable?.let { it.dispose() }
        } else {
            setProgress(0)
            disposable?.let { it.dispose() }
        }
    }


    /**
     * Current progress value.
     */
    private var progress = 0L

    /**
     * Total value of the current progress.
     */
    private var totalProgress = 100L

    /**
     * This is an calculated value that is used to decide how many pixels for one unit.
     */
    private var progressScale = 0f

    /**
     * This is the background color of the progress line.
     */
    @ColorInt
    private var backgroundLineColor = Color.parseColor("#1AFFFFFF")

    /**
     * This is the progress color of the line.
     */
    @ColorInt
    private var progressLineColor = Color.parseColor("#47FFFFFF")

    /**
     * This is the paint used to draw line.
     */
    private val linePaint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL_AND_STROKE
        }
    }

    /**
     * Pending automatic progress work, disposed when the selection changes.
     */
    private var disposable: Disposable? = null

    /**
     * Calculate how many pixels for one unit by the following formula
     * progressScale = ( viewWidth - paddingLeft - paddingRight ) / totalProgress
     */
    private fun calculateScale() {
        // A total of 0 or less would divide by zero, so the scale is set to 0 and nothing is
        // drawn.
        if (totalProgress <= 0) {
            progressScale = 0f
            return
        }
        if (progress < 0 || progress > totalProgress) {
            PictorialLog.logError(
                "ProgressIndicator", "progress error-->progress:${this.progress}, totalProgress:$totalProgress"
            )
            // The previous scale is kept when progress is out of range.
            return
        }
        // For example, a width of 300 with 10px padding on each side and a total of 100 gives 2.8
        // px per unit.
        progressScale = (width.minus(paddingLeft).minus(paddingRight)).toFloat() / totalProgress.toFloat()
    }

    /**
     * Draw background line to initialize current indicator.
     */
    private fun drawBackground(canvas: Canvas) {
        linePaint.color = backgroundLineColor
        canvas.drawRoundRect(
            RectF(0f, 0f, width.toFloat(), height.toFloat()),
            height.toFloat() / 2,
            height.toFloat() / 2,
            linePaint
        )
    }

    /**
     * Draw progress with different color from the background.
     */
    private fun drawProgress(canvas: Canvas) {
        // Nothing is drawn for zero progress or a zero scale.
        if (totalProgress == 0L || progress == 0L) {
            return
        } else if (progressScale == 0f) {
            return
        }
        linePaint.color = progressLineColor
        var progressLeft = 0f
        var progressRight = 0f
        if (LayoutUtils.isRtl()) {
            progressRight = width.toFloat()
            // In right-to-left layouts the bar grows from the right edge and is clamped at 0.
            progressLeft = width.minus(progressScale * progress)
            if (progressLeft <= 0f) {
                progressLeft = 0f
            }
        } else {
            progressRight = progressScale * progress
            if (progressRight > width) {
                progressRight = width.toFloat()
            }
        }
        canvas.drawRoundRect(
            RectF(progressLeft, 0f, progressRight, height.toFloat()),
            height.toFloat() / 2,
            height.toFloat() / 2,
            linePaint
        )
    }

    companion object {
        internal fun assignProgress(indicatorView: ProgressIndicator, progress: Long) {
            // This sets the value without invalidating; the caller has to redraw.
            indicatorView.progress = progress
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The scale is recomputed on every draw because the width and the total can change between
        // frames.
        calculateScale()


        drawBackground(canvas)
        drawProgress(canvas)
    }

    fun setProgress(progress: Long) {

        this.progress = progress
        // invalidate is only allowed on the main thread; other threads must use postInvalidate.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            invalidate()
        } else {
            postInvalidate()
        }

    }


    fun getTotalProgress(): Long = totalProgress

    fun setTotalProgress(totalProgress: Long) {
        // No redraw here; callers set progress next, which triggers one.
        this.totalProgress = totalProgress
    }

    fun setProgressLineColor(@ColorInt color: Int) {
        this.progressLineColor = color
        if (Looper.myLooper() == Looper.getMainLooper()) {
            invalidate()
        } else {
            postInvalidate()
        }
    }

    fun setBackgroundLineColor(@ColorInt color: Int) {
        this.backgroundLineColor = color
        if (Looper.myLooper() == Looper.getMainLooper()) {
            invalidate()
        } else {
            postInvalidate()
        }
    }


}
