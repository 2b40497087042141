package util

import android.os.Looper

/**
 * Which kind of thread the caller is on.
 */
object ThreadUtil {
    @JvmStatic
    fun isOnUiThread(): Boolean = Looper.myLooper() == Looper.getMainLooper()

    /**
     * True on the UI thread and on background threads that run a message loop: a blocking wait
     * there would hold up every message queued behind it.
     */
    @JvmStatic
    fun isUiOrBackgroundThread(): Boolean = Looper.myLooper() != null
}
