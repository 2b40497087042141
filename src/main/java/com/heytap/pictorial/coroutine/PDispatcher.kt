/*
 * Builds lazily created, named thread pools and exposes them as RxJava Schedulers through
 * SchedulerProvider.from and as coroutine dispatchers through asCoroutineDispatcher. Each pool is
 * created on the first read of its executor accessor and then shared, and single-thread pools run
 * tasks one at a time in submission order. Core threads time out when idle, so a pool can shrink
 * to no threads and start one again on the next task.
 */
package com.heytap.pictorial.coroutine

import io.reactivex.Scheduler
import java.util.concurrent.Executors
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.rx2.asCoroutineDispatcher
import schedulers.SchedulerProvider

/**
 * 协程调度器
 */
object PDispatcher {

    /**
     * 单线程池，供链条执行的协程使用
     */
    private val singleThreadLazy =
        lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            (Executors.newFixedThreadPool(1) { r ->
                Thread(r, "pictorial_coroutine_single")
            } as ThreadPoolExecutor).apply {
                // Keep-alive must be positive before allowCoreThreadTimeOut(true), which throws
                // IllegalArgumentException otherwise, so this order is required.
                setKeepAliveTime(5L, TimeUnit.SECONDS)
                // Lets the lone thread exit after 5 idle seconds; the next submitted task starts a
                // new one.
                allowCoreThreadTimeOut(true)
            }
        }

    /**
     * Each call hands the same shared executor to SchedulerProvider.from, creating the pool on the
     * first call.
     */
    @JvmStatic
    fun singleThreadScheduler(): Scheduler = SchedulerProvider.from(singleThreadExecutor())

    /**
     * 刷新操作
     */
    private val dataUpdateThreadLazy =
        lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            (Executors.newFixedThreadPool(1) { r ->
                Thread(r, "pictorial_data_update")
            } as ThreadPoolExecutor).apply {
                setKeepAliveTime(10L, TimeUnit.SECONDS)
                allowCoreThreadTimeOut(true)
            }
        }

    @JvmStatic
    fun dataUpdateScheduler(): Scheduler = SchedulerProvider.from(dataUpdateExecutor())

    /**
     * 数据库操作
     */
    private val databaseThreadLazy =
        lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            (Executors.newFixedThreadPool(1) { r ->
                Thread(r, "pictorial_database")
            } as ThreadPoolExecutor).apply {
                // The database thread stays alive for 60 idle seconds, longer than the 5 and 10
                // second pools.
                setKeepAliveTime(60L, TimeUnit.SECONDS)
                allowCoreThreadTimeOut(true)
            }
        }

    @JvmStatic
    fun databaseScheduler(): Scheduler = SchedulerProvider.from(databaseExecutor())

    // 启动阶段的多线程池
    private val startupThreadsLazy =
        lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            (Executors.newFixedThreadPool(5) { r ->
                Thread(r, "pictorial_coroutine_startup")
            } as ThreadPoolExecutor).apply {
                // With five core threads and a 5 second keep-alive, up to five threads run at once
                // and each exits after 5 idle seconds.
                setKeepAliveTime(5L, TimeUnit.SECONDS)
                allowCoreThreadTimeOut(true)
            }
        }

    //启动单线程池
    private val startupSingleThreadLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
                (Executors.newFixedThreadPool(1) { r ->
                    Thread(r, "pictorial_coroutine_startup_single")
                } as ThreadPoolExecutor).apply {
                    setKeepAliveTime(5L, TimeUnit.SECONDS)
                    allowCoreThreadTimeOut(true)
                }
            }

     /**
      * This is evaluated when PDispatcher is first initialised, so the single-thread pool is
      * created then rather than on demand. It must stay below the lazy fields, which would still
      * be null if read earlier in initialisation order.
      */
     @JvmStatic
     val singleThreadDispatcher: CoroutineDispatcher =
         singleThreadScheduler().asCoroutineDispatcher()

     /**
      * This likewise creates the startup single-thread pool at object initialisation.
      */
     @JvmStatic
     val startupSingleThreadDispatcher : CoroutineDispatcher =
         SchedulerProvider.from(startupSingleExecutor()).asCoroutineDispatcher()

    fun dataUpdateExecutor() = dataUpdateThreadLazy.value

    fun databaseExecutor() = databaseThreadLazy.value

    fun singleThreadExecutor() = singleThreadLazy.value

    fun startupSingleExecutor() = startupSingleThreadLazy.value

    /**
     * Wraps the shared five-thread startup pool again on each call rather than caching a
     * dispatcher.
     */
    fun startupDispatcher(): CoroutineDispatcher = SchedulerProvider.from(startupThreadsLazy.value).asCoroutineDispatcher()

    /** Same as singleThreadScheduler, under the name PullImageDispatcher calls. */
    @JvmStatic
    fun rxScheduler(): Scheduler = singleThreadScheduler()

    /** Same as dataUpdateScheduler, under the name UIPictorialStatusViewModel calls. */
    @JvmStatic
    fun bgScheduler(): Scheduler = dataUpdateScheduler()

    /** The single thread scheduler, under the name the recent adapter reads. */
    @JvmStatic
    fun getSingleThreadScheduler(): Scheduler = singleThreadScheduler()

    /** The IO dispatcher, under the name the slide page reads. */
    @JvmStatic
    fun ioDispatcher(): CoroutineDispatcher = kotlinx.coroutines.Dispatchers.IO
}
