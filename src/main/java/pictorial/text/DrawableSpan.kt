package pictorial.text

import android.graphics.drawable.Drawable
import android.text.style.DynamicDrawableSpan

/**
 * A span that draws the given drawable (with its bounds already set) in place of its text,
 * aligned as [verticalAlignment] says (DynamicDrawableSpan.ALIGN_BOTTOM, ALIGN_BASELINE or
 * ALIGN_CENTER).
 */
class DrawableSpan(private val spanDrawable: Drawable, verticalAlignment: Int) :
    DynamicDrawableSpan(verticalAlignment) {

    override fun getDrawable(): Drawable = spanDrawable
}
