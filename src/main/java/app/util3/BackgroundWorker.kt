package app.util3

import android.os.Handler
import android.os.HandlerThread
import android.os.Looper

object BackgroundWorker {
    @JvmField
    @Volatile
    var workerThread: HandlerThread? = null

    @JvmField
    @Volatile
    var workerHandler: Handler? = null

    @JvmField
    val lock = Any()

    fun ensureThreadStarted() {
        // This unlocked fast path relies on both fields being volatile so other threads see the
        // thread and handler once they are published.
        if (workerThread != null && workerHandler != null) return
        synchronized(lock) {
            if (workerThread == null || workerHandler == null) {
                // A thread is only created under the lock, and only when one of the pair is still
                // missing.
                workerThread = HandlerThread("jsapi_work_thread")
                workerThread?.let { ht ->
                    ht.start()
                    // The handler is assigned only after start, because the looper is not ready
                    // until the thread runs.
                    workerHandler = Handler(ht.looper)
                }
            }
        }
    }

    /**
     * Whether current thread is main thread.
     */
    fun isOnMainThread(): Boolean = Looper.myLooper() == Looper.getMainLooper()

    /**
     * Post a task to background worker thread. Creates the worker thread on first use.
     */
    fun post(runnable: Runnable) {
        ensureThreadStarted()
        // Post returns false once the looper has quit; that result is dropped here, so the task is
        // silently lost.
        workerHandler?.post(runnable)
    }
}
