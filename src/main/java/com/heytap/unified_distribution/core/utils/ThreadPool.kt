package com.heytap.unified_distribution.core.utils

import android.os.Handler
import android.os.Looper
import java.util.concurrent.ExecutorService
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadFactory
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

/**
 * The distribution modules' threads: the main thread's handler, and a small pool of background
 * workers whose idle threads end after a minute.
 */
object ThreadPool {

    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    private val workExecutor: ExecutorService by lazy {
        val count = AtomicInteger()
        val threads = Runtime.getRuntime().availableProcessors().coerceIn(2, 4)
        ThreadPoolExecutor(
            threads, threads, 60L, TimeUnit.SECONDS, LinkedBlockingQueue(),
            ThreadFactory { r -> Thread(r, "distribution-work-${count.incrementAndGet()}") }
        ).apply { allowCoreThreadTimeOut(true) }
    }

    /** True on the main (UI) thread. */
    @JvmStatic
    val isMainThread: Boolean
        get() = Looper.myLooper() == Looper.getMainLooper()

    /** Runs the task on the main thread: at once when already there, else posted. */
    @JvmStatic
    fun runOnUiThread(task: Runnable) {
        if (isMainThread) task.run() else mainHandler.post(task)
    }

    /** Drops the task if it is still waiting in the main thread's queue. */
    @JvmStatic
    fun removeOnUiThread(task: Runnable) {
        mainHandler.removeCallbacks(task)
    }

    /** Runs the task on a background worker. */
    @JvmStatic
    fun runOnWorkThread(task: Runnable) {
        workExecutor.execute(task)
    }
}
