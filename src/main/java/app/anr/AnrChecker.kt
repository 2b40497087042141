/*
 * Starts and stops ANR checks per context; a restart stops first, then starts again.
 */
package app.anr

import android.content.Context

interface AnrChecker : DebugUtil {
    fun startAnrCheck(context: Context)

    fun onDestroy(context: Context)

    fun restartAnrCheck(context: Context) {
        onDestroy(context)
        startAnrCheck(context)
    }
}
