package pictorial.text

import android.graphics.Paint
import android.graphics.drawable.Drawable

/**
 * An image span centred on the line (as app.pictorial2.CenteredImageSpan) that leaves marginRight
 * pixels of space after the image.
 */
class CenteredImageSpan(
    drawable: Drawable,
    private val marginRight: Int = 0
) : app.pictorial2.CenteredImageSpan(drawable) {

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int =
        super.getSize(paint, text, start, end, fm) + marginRight
}
