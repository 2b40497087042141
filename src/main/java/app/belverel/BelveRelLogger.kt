/*
 * Writes debug messages to logcat only when the compile-time debugEnabled flag is true.
 */
package app.belverel

import android.util.Log

object BelveRelLogger {

    private const val debugEnabled = false

    fun log(msg: String) {
        if (debugEnabled) {
            Log.d("BelveRelManager", msg)
        }
    }
}
