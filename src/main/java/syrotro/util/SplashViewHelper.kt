package syrotro.util

import android.app.Activity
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
}
