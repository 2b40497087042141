package app.util7

import android.os.Handler
import android.os.Looper

/**
 * Runs a task on the main thread: at once when already there, otherwise posted.
 */
object TaskRunner {
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    @JvmStatic
    fun run(task: Runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) task.run() else mainHandler.post(task)
    }
}
