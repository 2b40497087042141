package imagecolor

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.widget.ImageView
import d1.ColorExtractor

/**
 * The dominant colour of the picture an ImageView shows: its drawable is drawn into a bitmap
 * bitmapWidth wide (height by the drawable's ratio) and the rows from top down are read.
 */
object ImageColorHelper {

    @JvmStatic
    fun extractColor(imageView: ImageView, top: Int, bitmapWidth: Int): Int {
        val drawable = imageView.drawable ?: return Color.BLACK
        val dw = drawable.intrinsicWidth.takeIf { it > 0 } ?: imageView.width
        val dh = drawable.intrinsicHeight.takeIf { it > 0 } ?: imageView.height
        if (dw <= 0 || dh <= 0 || bitmapWidth <= 0) return Color.BLACK
        val height = (dh.toLong() * bitmapWidth / dw).toInt().coerceAtLeast(1)
        val bitmap = Bitmap.createBitmap(bitmapWidth, height, Bitmap.Config.ARGB_8888)
        val bounds = drawable.copyBounds()
        drawable.setBounds(0, 0, bitmapWidth, height)
        drawable.draw(Canvas(bitmap))
        drawable.bounds = bounds
        val color = ColorExtractor.extractDominantColor(bitmap, top, height)
        bitmap.recycle()
        return color
    }
}
