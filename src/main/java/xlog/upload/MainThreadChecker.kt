/*
 * Reports whether the calling thread's Looper is the main one; threads without a Looper give
 * false.
 */
package xlog.upload

import android.os.Looper

object MainThreadChecker {

    val isOnMainThread: Boolean
        get() = Looper.getMainLooper() == Looper.myLooper()
}
