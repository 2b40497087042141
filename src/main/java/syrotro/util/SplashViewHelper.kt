package syrotro.util

import android.app.Activity
import android.graphics.Color
import android.view.View

/**
 * Window helpers for full-screen pages drawn under the status bar.
 */
object SplashViewHelper {

    /**
     * Dark status bar icons (for a light page) when [dark] is true, light icons otherwise.
     */
    @JvmStatic
    fun setDarkStatusBarIcons(activity: Activity, dark: Boolean) {
        val decorView = activity.window?.decorView ?: return
        val flags = decorView.systemUiVisibility
        decorView.systemUiVisibility = if (dark) {
            flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
    }

    /**
     * Lays the splash page out under a transparent status bar.
     */
    @JvmStatic
    fun setup(activity: Activity) {
        val window = activity.window ?: return
        window.statusBarColor = Color.TRANSPARENT
        window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    }

    /** Dark status bar icons on a light page ([light] true), light icons otherwise. */
    @JvmStatic
    fun setLightMode(activity: Activity, light: Boolean) = setDarkStatusBarIcons(activity, light)

    @JvmStatic
    fun updateBarStyle(activity: Activity, light: Boolean) = setDarkStatusBarIcons(activity, light)
}
