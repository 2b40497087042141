package app.pager

import android.content.Context

/**
 * Screen measures for the comment bars.
 */
object ScreenUtil2 {

    /**
     * The current width of the screen in pixels, as the context's resources see it (it follows the
     * orientation).
     */
    @JvmStatic
    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels
}
