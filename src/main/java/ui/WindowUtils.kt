package ui

import android.view.View
import android.view.WindowManager
import com.heytap.pictorial.common.PictorialLog

object WindowUtils {
    private const val TAG = "WindowUtils"

    /** Adds [view] to the window manager; a view already attached or a refused window is only logged. */
    @JvmStatic
    fun addViewSafely(windowManager: WindowManager?, view: View?, params: WindowManager.LayoutParams): Boolean {
        if (windowManager == null || view == null || view.isAttachedToWindow || view.parent != null) {
            return false
        }
        return try {
            windowManager.addView(view, params)
            true
        } catch (e: RuntimeException) {
            PictorialLog.logError(TAG, "[addViewSafely] ${e.message}")
            false
        }
    }

    /** Removes [view] from the window manager; a view not attached there is only logged. */
    @JvmStatic
    fun removeViewSafely(windowManager: WindowManager?, view: View?): Boolean {
        if (windowManager == null || view == null || !view.isAttachedToWindow) {
            return false
        }
        return try {
            windowManager.removeViewImmediate(view)
            true
        } catch (e: RuntimeException) {
            PictorialLog.logError(TAG, "[removeViewSafely] ${e.message}")
            false
        }
    }
}
