package color

import android.content.Context
import androidx.annotation.ColorRes

/**
 * Resolves color resources against a context's theme.
 */
object ColorUtil {
    fun getColor(context: Context, @ColorRes colorRes: Int): Int = context.getColor(colorRes)
}
