package mainthread

import android.os.Handler
import android.os.Looper

/**
 * Posts work to the main thread's looper, now or after a delay in milliseconds.
 */
object MainPoster {
    private val handler by lazy { Handler(Looper.getMainLooper()) }

    @JvmStatic
    fun post(runnable: Runnable) {
        handler.post(runnable)
    }

    @JvmStatic
    fun postDelayed(runnable: Runnable, delayMillis: Long) {
        handler.postDelayed(runnable, delayMillis)
    }
}
