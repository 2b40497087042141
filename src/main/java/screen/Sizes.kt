package screen

import android.content.res.Resources

/**
 * Sizes of the device screen in pixels, read from the system's display metrics.
 */
object Sizes {

    fun getScreenWidth(): Int = Resources.getSystem().displayMetrics.widthPixels

    fun getScreenHeight(): Int = Resources.getSystem().displayMetrics.heightPixels
}
