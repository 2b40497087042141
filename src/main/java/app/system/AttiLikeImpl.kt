package app.system

import android.util.Log

/** Debug log of the app.system helpers (PackageStateChecker reports lookup failures here). */
object AttiLikeImpl {
    private const val TAG = "PackageState"

    @JvmStatic
    fun d(msg: String) {
        Log.d(TAG, msg)
    }
}
