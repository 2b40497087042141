package colorstate

import android.content.res.ColorStateList

/**
 * Colour state lists for tinted widgets.
 */
object ColorStateUtil {

    /**
     * [enabledColor] while the view is enabled, [disabledColor] while it is disabled.
     */
    @JvmStatic
    fun createColorStateList(enabledColor: Int, disabledColor: Int): ColorStateList {
        return ColorStateList(
            arrayOf(intArrayOf(-android.R.attr.state_enabled), intArrayOf()),
            intArrayOf(disabledColor, enabledColor)
        )
    }

    /** A color state list of enabled and disabled colors, under the name the interest item holder calls. */
    fun createStateList(enabledColor: Int, disabledColor: Int): ColorStateList = createColorStateList(enabledColor, disabledColor)
}
