package text

import android.text.TextPaint

/**
 * Text paint helpers for views that draw text directly.
 */
object TextPaintUtil {

    /** Draws the paint's text bold (or back to regular). */
    @JvmStatic
    fun setBold(paint: TextPaint, bold: Boolean) {
        paint.isFakeBoldText = bold
    }
}
