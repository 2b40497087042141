package screen

import android.content.res.Resources

/**
 * Sizes of the device screen in pixels, read from the system's display metrics.
 */
object Sizes {

    fun getScreenWidth(): Int = Resources.getSystem().displayMetrics.widthPixels

    fun getScreenHeight(): Int = Resources.getSystem().displayMetrics.heightPixels

    /** The height the magazine pages fill: the whole display, status and navigation bars included. */
    fun getMagazineScreenHeight(): Int {
        val wm = com.nearme.common.util.AppUtil.getAppContext().getSystemService(android.view.WindowManager::class.java)
        return wm?.maximumWindowMetrics?.bounds?.height() ?: getScreenHeight()
    }
}
