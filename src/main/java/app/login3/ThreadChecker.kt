/*
 * Looper identity checks; isMainThread also accepts the looper from MainThreadProvider, not only
 * the system main looper.
 */
package app.login3

import android.os.Looper
import threads.MainThreadProvider

object ThreadChecker {

    val isMainThread: Boolean
        get() = Looper.myLooper() === MainThreadProvider.looper || Looper.myLooper() === Looper.getMainLooper()

    val isMainLooper: Boolean
        get() = Looper.myLooper() === Looper.getMainLooper()
}
