/*
 * A ClickableSpan drawn in the theme's link colour, or in that colour at alpha 0x4D (77 of 255,
 * about 30%) while pressed is set.
 */
package app.textlink

import android.content.Context
import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.core.graphics.ColorUtils
import com.support.appcompat.R
import theme.ThemeAttrResolver as ColorUtil

open class PressableSpan(context: Context) : ClickableSpan() {
    companion object {
    }

    /**
     * Resolved once at construction, so an existing span keeps this colour.
     */
    private val linkColor: Int = ColorUtil.getAttrColor(context, R.attr.couiColorLink)

    var pressed: Boolean = false

    /**
     * Makes the selection highlight transparent; subclasses that override onClick lose this unless
     * they call super.
     */
    override fun onClick(widget: View) {
        (widget as? TextView)?.setHighlightColor(Color.TRANSPARENT)
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.color = if (pressed) {
            ColorUtils.setAlphaComponent(linkColor, 0x4D)
        } else {
            linkColor
        }
    }
}
