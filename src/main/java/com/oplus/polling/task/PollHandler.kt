/*
 * Lazily creates one shared background HandlerThread and a Handler bound to it, and routes posts,
 * delayed posts and callback removals to that thread. getHandler uses double-checked locking on a
 * private lock with volatile fields, so concurrent first callers do not create two threads. Every
 * other method goes through getHandler, so the thread is started on first use.
 */
package com.oplus.polling.task

import android.annotation.SuppressLint
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper

@SuppressLint("StaticFieldLeak")
object PollHandler {
    @Volatile
    @JvmField
    var handler: Handler? = null

    @Volatile
    @JvmField
    var handlerThread: HandlerThread? = null

    private val lock: Any = Any()

    fun getHandler(): Handler? {
        // If either field is null, both are rebuilt inside the lock, and the second check stops a
        // thread that was waiting on the lock from creating a second one.
        if (this.handler == null || handlerThread == null) {
            synchronized(lock) {
                if (this.handler == null || handlerThread == null) {
                    handlerThread = HandlerThread("server_config_thread")

                    handlerThread?.let { ht->
                        ht.start()
                        // The handler is bound to the started thread's looper, so runnables run on
                        // that thread and not on the caller's.
                        this.handler = Handler(ht.looper)
                    }

                }
            }
        }
        return this.handler
    }

    fun isMainThread(): Boolean {
        return Looper.myLooper() == Looper.getMainLooper()
    }

    fun post(r: Runnable) {
        val handler = getHandler()
        handler?.post(r)
    }

    fun postDelayed(r: Runnable, delayedTime: Long) {
        val handler = getHandler()
        handler?.postDelayed(r, delayedTime)
    }

    fun removeCallbacks(r: Runnable) {
        val handler = getHandler()
        handler?.removeCallbacks(r)
    }
}
