package app.flags

import android.util.Log

/**
 * Logs the signed HTTP requests of app.http and app.shared: each call writes one debug line.
 */
class HttpLogger private constructor() {

    /** Logs under the logger's own tag. */
    fun log(msg: String) {
        Log.d(TAG, msg)
    }

    companion object {
        private const val TAG = "HttpLogger"

        @JvmField
        val instance = HttpLogger()

        @JvmStatic
        fun d(tag: String, msg: String) {
            Log.d(tag, msg)
        }

        @JvmStatic
        fun log(tag: String, msg: String) {
            Log.d(tag, msg)
        }
    }
}
