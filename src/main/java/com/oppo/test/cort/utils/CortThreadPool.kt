/*
 * Runs submitted lambdas on one shared pool sized from the configured thread count. It logs pool
 * status before each submit and the worker thread id around each task.
 */
package com.oppo.test.cort.utils

import android.util.Log
import com.oppo.test.cort.config.CortConfig
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

object CortThreadPool {
    private const val TAG = "CortThreadPool"

    /**
     * Built once on first access to the object, so later changes to threadPoolNum do not resize
     * it.
     */
    private val pool: ThreadPoolExecutor = initPool()

    private fun initPool(): ThreadPoolExecutor {
        // With an unbounded queue, tasks wait rather than being rejected while the pool is
        // running.
        return ThreadPoolExecutor(
            CortConfig.threadPoolNum.value.toInt(),
            CortConfig.threadPoolNum.value.toInt(),
            10,
            TimeUnit.SECONDS,
            LinkedBlockingQueue(),
            ThreadPoolExecutor.DiscardOldestPolicy()
        ).apply {
            // Idle threads, core ones included, end after 10 seconds, so the pool can shrink to
            // zero threads.
            allowCoreThreadTimeOut(true) // 允许核心线程超时关闭
        }
    }

    fun exec(func: () -> Unit) {
        Log.d(
            TAG, """
            exec in thread pool, current status:
            - active jobs: ${pool.activeCount}
            - completed jobs: ${pool.completedTaskCount}
            """.trimIndent()
        )
        pool.execute {
            val t = Thread.currentThread()
            Log.d(TAG, "starting task on thread: ${t.id}")
            // If func throws, the end log is skipped.
            func()
            Log.d(TAG, "task end on thread: ${t.id}")
        }
    }
}
