/*
 * Draws a decorative border over a COUI recycler view after its normal drawing. A faint rounded
 * outline covers all four edges. A highlight then traces two opposite corners, in a color derived
 * from the one set by setImageData. Each corner arc continues along its two edges as lines that
 * fade to transparent at the edge midpoints. The highlight sits at top-left and bottom-right,
 * mirrored to top-right and bottom-left in RTL layout, and all geometry comes from the measured
 * size, a 2dp stroke and a 16dp corner radius.
 */
package com.nearme.pictorialview.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import androidx.recyclerview.widget.COUIRecyclerView
import com.heytap.pictorial.utils.GestureNavUtils
import com.nearme.common.util.AppUtil
import com.nearme.themespace.shared.pictorial.LocalImageInfo3
import com.nearme.utils.ColorUtil
import com.nearme.utils.DensityUtil

class GameRankingsRecyclerView : COUIRecyclerView {

    private var imageInfo: LocalImageInfo3? = null
    /**
     * Black means no usable image color; drawGradientBorder then highlights in white.
     */
    private var imageColor = Color.BLACK

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)

    companion object {
        private val strokeColor = Color.parseColor("#1AFFFFFF")
    }

    private fun drawGradientBorder(canvas: Canvas) {
        // Non-black colors keep their hue but get saturation 0.66 and value 0.9, so the stroke
        // stays vivid however dark or pale the image is; pure red, for example, becomes about RGB
        // (230, 78, 78).
        val color = if (imageColor != Color.BLACK) {
            val f: FloatArray = ColorUtil.colorToHsv(imageColor).apply {
                set(1, 0.66f)
                set(2, 0.9f)
            }
            Color.HSVToColor(f)
        } else {
            Color.WHITE
        }

        // At density 3 this gives a 6px stroke, a 3px half stroke and a 48px radius.
        val strokeWidth = DensityUtil.dpToPx(AppUtil.getAppContext(), 2f).toFloat()
        val halfStrokeWidth = strokeWidth / 2
        val radius = DensityUtil.dpToPx(AppUtil.getAppContext(), 16f)

        val paint = Paint().apply {
            style = Paint.Style.STROKE
            this.strokeWidth = strokeWidth
            this.color = strokeColor
        }
        val path = Path()
        // Strokes are centered on the path, so insetting by half the stroke width keeps the whole
        // line inside the view; the corner radius shrinks by the same amount so the stroke's outer
        // edge keeps the full radius (45px in the example above).
        val rectF = RectF(
            halfStrokeWidth.toFloat(),
            halfStrokeWidth.toFloat(),
            (measuredWidth - halfStrokeWidth).toFloat(),
            (measuredHeight - halfStrokeWidth).toFloat()
        )

        path.addRoundRect(rectF, radius - halfStrokeWidth, radius - halfStrokeWidth, Path.Direction.CCW)
        canvas.drawPath(path, paint)


        // save and restore limit the RTL mirror to the highlight; the symmetric outline above is
        // already drawn unmirrored.
        canvas.save()
        // Mirror the highlighted corners horizontally when required
        if (GestureNavUtils.isLayoutRtl()) {
            canvas.scale(-1f, 1f, measuredWidth / 2f, measuredHeight / 2f)
        }

        // Solid highlight color for the two arcs; the four lines below take their color from
        // shaders instead.
        paint.color = color

        val arcPath = Path()
        // The oval is the top-left square of side 2 × radius, inset by the half stroke; starting
        // at -90 (top) and sweeping -90 traces the quarter from the top edge to the left edge, on
        // the outline's corner.
        arcPath.addArc(
            RectF(
                halfStrokeWidth.toFloat(),
                halfStrokeWidth.toFloat(),
                (2 * radius - halfStrokeWidth).toFloat(),
                (2 * radius - halfStrokeWidth).toFloat()
            ), -90f, -90f
        )
        canvas.drawPath(arcPath, paint)

        val arcPath2 = Path()
        // Same-size oval in the bottom-right corner; starting at 0 (right) and sweeping 90
        // clockwise to the bottom gives that corner's quarter.
        arcPath2.addArc(
            RectF(
                (measuredWidth - 2 * radius + halfStrokeWidth).toFloat(),
                (measuredHeight - 2 * radius + halfStrokeWidth).toFloat(),
                (measuredWidth - halfStrokeWidth).toFloat(),
                (measuredHeight - halfStrokeWidth).toFloat()
            ), 0f, 90f
        )
        canvas.drawPath(arcPath2, paint)

        // Each shader spans exactly its line, from where the arc ends to the edge midpoint, so the
        // line starts at full color and reaches transparent at the midpoint; this first one runs
        // down the left edge.
        paint.shader = LinearGradient(
            halfStrokeWidth.toFloat(),
            radius.toFloat(),
            halfStrokeWidth.toFloat(),
            measuredHeight / 2f,
            color,
            Color.TRANSPARENT,
            Shader.TileMode.CLAMP
        )
        canvas.drawLine(
            halfStrokeWidth.toFloat(),
            radius.toFloat(),
            halfStrokeWidth.toFloat(),
            measuredHeight / 2f,
            paint
        )

        // Top edge: from x = radius to half the width.
        paint.shader = LinearGradient(
            radius.toFloat(),
            halfStrokeWidth.toFloat(),
            measuredWidth / 2f,
            halfStrokeWidth.toFloat(),
            color,
            Color.TRANSPARENT,
            Shader.TileMode.CLAMP
        )
        canvas.drawLine(
            radius.toFloat(),
            halfStrokeWidth.toFloat(),
            measuredWidth / 2f,
            halfStrokeWidth.toFloat(),
            paint
        )

        // The right and bottom lines run from the bottom-right arc back toward the midpoints,
        // mirroring the first two.
        paint.shader = LinearGradient(
            (measuredWidth - halfStrokeWidth).toFloat(),
            (measuredHeight - radius).toFloat(),
            (measuredWidth - halfStrokeWidth).toFloat(),
            measuredHeight / 2f,
            color,
            Color.TRANSPARENT,
            Shader.TileMode.CLAMP
        )
        canvas.drawLine(
            (measuredWidth - halfStrokeWidth).toFloat(),
            (measuredHeight - radius).toFloat(),
            (measuredWidth - halfStrokeWidth).toFloat(),
            measuredHeight / 2f,
            paint
        )

        paint.shader = LinearGradient(
            (measuredWidth - radius).toFloat(),
            (measuredHeight - halfStrokeWidth).toFloat(),
            measuredWidth / 2f,
            (measuredHeight - halfStrokeWidth).toFloat(),
            color,
            Color.TRANSPARENT,
            Shader.TileMode.CLAMP
        )
        canvas.drawLine(
            (measuredWidth - radius).toFloat(),
            (measuredHeight - halfStrokeWidth).toFloat(),
            measuredWidth / 2f,
            (measuredHeight - halfStrokeWidth).toFloat(),
            paint
        )

        canvas.restore()
    }

    /**
     * Only stores the values and does not invalidate, so a new color appears on the next draw
     * pass.
     */
    fun setImageData(imageInfo: LocalImageInfo3, imageColor: Int) {
        this.imageInfo = imageInfo
        this.imageColor = imageColor
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
    }

    /**
     * Drawing after super.draw puts the border on top of the item views and everything else the
     * recycler view paints; drawn in onDraw, the children would cover it.
     */
    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        drawGradientBorder(canvas)
    }
}
