// Stand-in for androidx.compose.ui.graphics.vector (not served): vector images built from path commands, drawn through an Android drawable.
package androidx.compose.ui.graphics.vector

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.Dp

@Immutable
class ImageVector internal constructor(
    val name: String,
    val defaultWidth: Dp,
    val defaultHeight: Dp,
    val viewportWidth: Float,
    val viewportHeight: Float,
    val autoMirror: Boolean,
    internal val paths: List<VectorPath>
) {
    class Builder(
        private val name: String = "",
        private val defaultWidth: Dp,
        private val defaultHeight: Dp,
        private val viewportWidth: Float,
        private val viewportHeight: Float,
        private val tintColor: Color = Color.Unspecified,
        private val autoMirror: Boolean = false
    ) {
        internal val paths = ArrayList<VectorPath>()

        /**
         * build() drops tintColor, and nothing reads autoMirror. Compose tints the image and
         * mirrors it in right-to-left layouts.
         */
        fun build(): ImageVector = ImageVector(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, autoMirror, paths.toList())
    }

    companion object
}

internal class VectorPath(
    val path: android.graphics.Path,
    val fill: Brush?,
    val stroke: Brush?,
    val strokeLineWidth: Float,
    val fillType: PathFillType
)

class PathBuilder {
    internal val path = android.graphics.Path()
    private var currentX = 0f
    private var currentY = 0f

    fun moveTo(x: Float, y: Float) = apply { path.moveTo(x, y); currentX = x; currentY = y }
    fun moveToRelative(dx: Float, dy: Float) = moveTo(currentX + dx, currentY + dy)
    fun lineTo(x: Float, y: Float) = apply { path.lineTo(x, y); currentX = x; currentY = y }
    fun lineToRelative(dx: Float, dy: Float) = lineTo(currentX + dx, currentY + dy)
    fun horizontalLineTo(x: Float) = lineTo(x, currentY)
    fun horizontalLineToRelative(dx: Float) = lineTo(currentX + dx, currentY)
    fun verticalLineTo(y: Float) = lineTo(currentX, y)
    fun verticalLineToRelative(dy: Float) = lineTo(currentX, currentY + dy)
    fun curveTo(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) =
        apply { path.cubicTo(x1, y1, x2, y2, x3, y3); currentX = x3; currentY = y3 }
    fun curveToRelative(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) =
        curveTo(currentX + dx1, currentY + dy1, currentX + dx2, currentY + dy2, currentX + dx3, currentY + dy3)
    /**
     * Unlike Compose, close() leaves the current point at the last point rather than the subpath
     * start, so a later relative command measures from there.
     */
    fun close() = apply { path.close() }
}

/**
 * Unlike Compose, the name, both alphas, the cap, the join and the miter are ignored, so strokes
 * use the paint's defaults at full brush alpha.
 */
fun ImageVector.Builder.path(
    name: String = "",
    fill: Brush? = null,
    fillAlpha: Float = 1.0f,
    stroke: Brush? = null,
    strokeAlpha: Float = 1.0f,
    strokeLineWidth: Float = 0f,
    strokeLineCap: StrokeCap = StrokeCap.Butt,
    strokeLineJoin: StrokeJoin = StrokeJoin.Miter,
    strokeLineMiter: Float = 4f,
    pathFillType: PathFillType = PathFillType.NonZero,
    pathBuilder: PathBuilder.() -> Unit
): ImageVector.Builder {
    val builder = PathBuilder().apply(pathBuilder)
    paths.add(VectorPath(builder.path, fill, stroke, strokeLineWidth, pathFillType))
    return this
}

private class VectorDrawable(private val vector: ImageVector) : Drawable() {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var filter: ColorFilter? = null

    override fun draw(canvas: Canvas) {
        val bounds = bounds
        if (bounds.isEmpty) return
        canvas.save()
        canvas.translate(bounds.left.toFloat(), bounds.top.toFloat())
        canvas.scale(bounds.width() / vector.viewportWidth, bounds.height() / vector.viewportHeight)
        for (p in vector.paths) {
            p.path.fillType = if (p.fillType == PathFillType.EvenOdd) android.graphics.Path.FillType.EVEN_ODD else android.graphics.Path.FillType.WINDING
            // Only SolidColor brushes are drawn. Compose also draws gradient brushes, which are
            // skipped here.
            val fill = p.fill as? SolidColor
            if (fill != null) {
                paint.style = Paint.Style.FILL
                paint.color = fill.value.toArgb()
                paint.colorFilter = filter
                canvas.drawPath(p.path, paint)
            }
            val stroke = p.stroke as? SolidColor
            if (stroke != null) {
                paint.style = Paint.Style.STROKE
                paint.strokeWidth = p.strokeLineWidth
                paint.color = stroke.value.toArgb()
                paint.colorFilter = filter
                canvas.drawPath(p.path, paint)
            }
        }
        canvas.restore()
    }

    override fun getIntrinsicWidth() = -1
    override fun getIntrinsicHeight() = -1
    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        filter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity() = PixelFormat.TRANSLUCENT
}

fun ImageVector.toPainter(): Painter = Painter(VectorDrawable(this))
