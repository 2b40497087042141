package threads

import android.os.Looper

/** The looper that counts as the app's main thread (the platform main looper). */
object MainThreadProvider {
    @JvmStatic
    val looper: Looper
        get() = Looper.getMainLooper()
}
