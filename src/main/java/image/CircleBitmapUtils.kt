/*
 * Center-crops the source into a square pooled bitmap through a scaled shader. It then draws the
 * circle and, when the border width is positive, a ring over the circle's edge.
 */
package image

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Shader
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool

/**
 * Crops a bitmap to a circle of the given size, centred, with a ring of the given width and color.
 */
object CircleBitmapUtils {
    fun createCircleBitmap(pool: BitmapPool, source: Bitmap, width: Int, height: Int, borderWidth: Int, borderColor: Int): Bitmap {
        val size = minOf(width, height).coerceAtLeast(1)
        val result = pool.get(size, size, Bitmap.Config.ARGB_8888)
        result.setHasAlpha(true)
        val canvas = Canvas(result)
        // Scales the shorter side to fill the square. A 200x100 source into size 50 gives scale
        // 0.5, a 100x50 image shifted left by 25 so its middle shows.
        val scale = size.toFloat() / minOf(source.width, source.height).coerceAtLeast(1)
        val matrix = Matrix().apply {
            setScale(scale, scale)
            postTranslate((size - source.width * scale) / 2f, (size - source.height * scale) / 2f)
        }
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            shader = BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP).apply { setLocalMatrix(matrix) }
        }
        val radius = size / 2f
        // The radius is inset by half the border so the ring's stroke stays inside the bitmap and
        // the picture reaches the ring's midline.
        canvas.drawCircle(radius, radius, radius - borderWidth / 2f, paint)
        if (borderWidth > 0) {
            val ring = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                style = Paint.Style.STROKE
                strokeWidth = borderWidth.toFloat()
                color = borderColor
            }
            canvas.drawCircle(radius, radius, radius - borderWidth / 2f, ring)
        }
        return result
    }
}
