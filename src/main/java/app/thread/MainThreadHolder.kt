package app.thread

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor

/**
 * The main-thread poster and the background executor the HTTP helpers use: results are posted to
 * the main looper, requests run on the shared pool of app.thread2.MainThreadHolder.
 */
object MainThreadHolder {
    @JvmField
    val poster = Handler(Looper.getMainLooper())

    @JvmField
    val executor: Executor = app.thread2.MainThreadHolder.threadPool
}
