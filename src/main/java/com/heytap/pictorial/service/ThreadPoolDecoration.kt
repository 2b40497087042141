/*
 * Shrinks and times out the worker pools of several bundled libraries (RxJava, an account SDK,
 * HeyCenter, tracking, cloud config, a browser tool, AsyncTask, coroutines, an MSP client, OkHttp
 * and AndroidX Arch) in this process. Most pools are reached through ReflectionHelper by field or
 * method name. One flag chooses between two maxima: a larger one when isRebootTwoMinute is true
 * and a small one, usually 2, otherwise. Each tuner has its own catch, so a pool that is missing
 * or of the wrong type is logged and skipped, and the rest still run. All shared state is the set
 * of constants below.
 */
package com.heytap.pictorial.service

import android.annotation.SuppressLint
import android.os.AsyncTask
import android.util.Log

import androidx.annotation.RestrictTo
import androidx.arch.core.executor.ArchTaskExecutor

import com.heytap.browser.tools.util.BrowserToolsHolder
import com.heytap.mspsdk.executor.ThreadExecutor
import com.heytap.nearx.cloudconfig.observable.Scheduler
import com.heytap.nearx.taphttp.core.HeyCenter
import com.heytap.pictorial.common.Logger
import com.heytap.pictorial.utils.DeviceUtils
import com.heytap.pictorial.utils.ReflectionHelper
import com.oplus.nearx.track.internal.common.content.ContextManager
import com.oplus.nearx.track.internal.common.content.GlobalConfigHelper
import com.platform.usercenter.basic.core.mvvm.AppExecutors
import com.platform.usercenter.common.util.AcThreadPoolUtils
import com.platform.usercenter.tools.thread.BackgroundExecutor

import io.reactivex.internal.schedulers.IoScheduler
import io.reactivex.internal.schedulers.SchedulerPoolFactory

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference

import rxschedulers.RxIoSchedulers

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asCoroutineDispatcher

import okhttp3.ConnectionPool

/**
 * 调整多个 SDK 线程池的核心线程数、最大线程数和超时时间。
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
object ThreadPoolDecoration {
    private const val tag = "ThreadPoolDecoration"
    /**
     * Cap used in two places: the RxJava evictor pool maximum on the reboot path, and the
     * parallelism written into the coroutine IO dispatcher.
     */
    private const val largePoolSize = 32
    /**
     * Used only as the RxJava evictor pool maximum when isRebootTwoMinute is false.
     */
    private const val smallPoolSize = 8
    /**
     * Idle timeout for pools given a flat 10 s, and the ceiling for the account work executor
     * clamp.
     */
    private const val keepAliveSeconds = 10L
    /**
     * Idle timeout for the pools handled more tightly, and the ceiling that the clamps measure
     * against (5000 ms).
     */
    private const val shortKeepAliveSeconds = 5L


    /**
     * Returns at once. The work runs in one coroutine on the dispatcher built from
     * RxIoSchedulers.single(), and the tuners run one after another in the order listed. The
     * default false gives the small-pool settings.
     */
    @JvmStatic
    fun start(isRebootTwoMinute: Boolean = false) {
        // The scope is created here and never kept, so nothing can cancel or wait on this job.
        CoroutineScope(RxIoSchedulers.single().asCoroutineDispatcher()).launch {
            Log.i(tag, "[start] change thread")
            try {
                // Each tuner catches its own Throwable, so this outer catch only sees what escapes
                // them, such as a failure in logging.
                tuneKotlinCoroutineThreads(isRebootTwoMinute)
                tuneBrowserToolThreads(isRebootTwoMinute)
                tuneCloudConfigThreads(isRebootTwoMinute)
                tuneRxJavaThreads(isRebootTwoMinute)
                tuneAccountSdkThreads(isRebootTwoMinute)
                tuneHeyCenterThreads(isRebootTwoMinute)
                tuneTrackApiThreads(isRebootTwoMinute)
                tuneAsyncTaskThreads(isRebootTwoMinute)
                tuneMspClientThreads(isRebootTwoMinute)
                tuneOkHttpPoolThreads(isRebootTwoMinute)
                tuneAndroidxArchThreads(isRebootTwoMinute)
                Logger.i(tag,"[start] thread poll change finish")
            } catch (throwable: Throwable) {
                throwable.printStackTrace()
                Logger.e(tag,"[start] error: ${throwable.message}")
            }
        }
    }

    // ============================================================
    // 1. RxJava - IoScheduler 池优化
    // ============================================================
    private fun tuneRxJavaThreads(isRebootTwoMinute: Boolean) {
        // Reads the private "pool" AtomicReference of the RxJava IoScheduler, then the
        // "evictorService" inside the pool it holds. Only the maximum size changes; the core size
        // is left as it is.
        try {
            val ioScheduler = RxIoSchedulers.io()
            // Each type check guards a cast. If RxIoSchedulers.io() returns any other Scheduler
            // type, the evictor step is skipped and the POOLS step still runs.
            if (ioScheduler is IoScheduler) {
                val poolRef = ReflectionHelper.getField(ioScheduler, "pool")
                if (poolRef is AtomicReference<*>) {
                    val pool = poolRef.get()
                    val evictor = ReflectionHelper.getField(pool, "evictorService")
                    if (evictor is ThreadPoolExecutor) {
                        val targetCore = if (isRebootTwoMinute) largePoolSize else smallPoolSize
                        evictor.maximumPoolSize = targetCore
                        evictor.setKeepAliveTime(keepAliveSeconds, TimeUnit.SECONDS)
                        // allowCoreThreadTimeOut(true) throws IllegalArgumentException when the
                        // keep-alive is zero or less, so the 10 s keep-alive is set on the line
                        // before it.
                        evictor.allowCoreThreadTimeOut(true)
                        Logger.i(tag, "[rxJavaIO] finish")
                    }
                }
            }
            val purgeKey = SchedulerPoolFactory.PURGE_ENABLED_KEY
            // POOLS is read as a static map. Each value that is a ThreadPoolExecutor gets a 10 s
            // idle timeout for its core threads too, and other values are skipped. The pool sizes
            // are not changed.
            val field = ReflectionHelper.getStaticField(SchedulerPoolFactory::class.java, "POOLS")
            if (field is Map<*, *>) {
                for (entry in field.entries) {
                    val executor = entry.value
                    if (executor is ThreadPoolExecutor) {
                        executor.setKeepAliveTime(keepAliveSeconds, TimeUnit.SECONDS)
                        executor.allowCoreThreadTimeOut(true)
                    }
                }
            }
        } catch (throwable: Throwable) {
            Logger.i(tag, "[rxJavaIO] error: ${throwable.message}")
        }
    }

    // ============================================================
    // 2. 账号 SDK - AppExecutors NETWORK_IO 池优化
    // ============================================================
    private fun tuneAccountSdkThreads(isRebootTwoMinute: Boolean) {
        try {
            // Tunes three pools from the account SDK: the networkIO field of AppExecutors,
            // BackgroundExecutor's work executor, and the worker thread pool from
            // AcThreadPoolUtils.
            val executor = AppExecutors.getInstance()

            val networkIO = ReflectionHelper.getField(executor, "networkIO")
            if (networkIO is ThreadPoolExecutor) {
                val poolSize = 2
                val maxSize = if (isRebootTwoMinute) 3 else 2
                // The core size is set first, and the maximum is 2 or 3, so it never falls below
                // the new core size of 2.
                networkIO.corePoolSize = poolSize
                networkIO.maximumPoolSize = maxSize
                // Anything above 5 seconds, or zero and below, is replaced with 5 seconds.
                val currentKeepAlive = networkIO.getKeepAliveTime(TimeUnit.MILLISECONDS)
                if (currentKeepAlive > TimeUnit.SECONDS.toMillis(shortKeepAliveSeconds) || currentKeepAlive <= 0) {
                    networkIO.setKeepAliveTime(shortKeepAliveSeconds, TimeUnit.SECONDS)
                }
                // By this point the keep-alive is at least 1 ms, because the clamp above replaced
                // zero, so enabling core timeout does not throw.
                networkIO.allowCoreThreadTimeOut(true)
                Logger.i(tag, "[accountSDK] finish 1")
            }
            val workExecutor = BackgroundExecutor.getWorkExecutor()
            if (workExecutor is ThreadPoolExecutor) {
                // Only the maximum changes here: 10 on the reboot path, 2 otherwise. The core size
                // is kept.
                val max = if (isRebootTwoMinute) 10 else 2
                workExecutor.maximumPoolSize = max
                // The value is read in whole seconds, so it is truncated. For example, 500 ms
                // reads as 0 and is replaced with 10 s, and 30 s is lowered to 10 s.
                val currentKeepAlive = workExecutor.getKeepAliveTime(TimeUnit.SECONDS)
                if (currentKeepAlive > keepAliveSeconds || currentKeepAlive <= 0) {
                    workExecutor.setKeepAliveTime(keepAliveSeconds, TimeUnit.SECONDS)
                }
                workExecutor.allowCoreThreadTimeOut(true)
                Logger.i(tag, "[accountSDK] finish 2")
            }

            // Reads the static INSTANCE of AcThreadPoolUtils and calls its getWorkerThread through
            // reflection. The executor it returns is tuned in place.
            val workThread = ReflectionHelper.invokeMethod(
                ReflectionHelper.getStaticField(AcThreadPoolUtils::class.java, "INSTANCE"), "getWorkerThread")
            if (workThread is ThreadPoolExecutor) {
                val cpuCount = Runtime.getRuntime().availableProcessors()
                // Example: on 4 cores max is 9, so the reboot path allows 9 threads. Otherwise the
                // cap is 2, the same as the core size.
                val max = cpuCount * 2 + 1
                workThread.corePoolSize = 2
                workThread.maximumPoolSize =
                    if (isRebootTwoMinute || max <= 2) max else 2

                workThread.setKeepAliveTime(keepAliveSeconds, TimeUnit.SECONDS)
                workThread.allowCoreThreadTimeOut(true)
                Logger.i(tag, "[accountSDK] finish 3")
            }

        } catch (throwable: Throwable) {
            Logger.i(tag, "[accountSDK] error: ${throwable.message}")
        }
    }

    // ============================================================
    // 3. HeyCenter
    // ============================================================
    private fun tuneHeyCenterThreads(isRebootTwoMinute: Boolean) {
        try {
            // HeyCenter's executor is used directly, with no type check. Only the maximum changes:
            // 10 on the reboot path, 2 otherwise.
            val heyCenter = HeyCenter.Companion.executor()
            val keepAliveTime = heyCenter.getKeepAliveTime(TimeUnit.MILLISECONDS)
            val targetCore = if (isRebootTwoMinute) 10 else 2
            heyCenter.maximumPoolSize = targetCore
            // A keep-alive above zero is kept whatever its length. Only zero or less is replaced
            // with 5 s, because allowCoreThreadTimeOut below rejects it.
            if (keepAliveTime <= 0) {
                heyCenter.setKeepAliveTime(shortKeepAliveSeconds, TimeUnit.SECONDS)
            }
            heyCenter.allowCoreThreadTimeOut(true)
            Logger.i(tag, "[heyCenter] finish")
        } catch (throwable: Throwable) {
            Logger.i(tag, "[heyCenter] error: ${throwable.message}")
        }
    }


    // ============================================================
    // 4. Track Api 埋点线程池
    // ============================================================
    private fun tuneTrackApiThreads(isRebootTwoMinute: Boolean) {
        try {
            // ===== 1. GlobalConfigHelper 与 Scheduler 的线程池 =====
            val timeOut = GlobalConfigHelper.TIME_OUT
            val helperObj = ReflectionHelper.getStaticField(GlobalConfigHelper::class.java, "INSTANCE")
            val defaultExecutor = ReflectionHelper.getStaticField(
                GlobalConfigHelper::class.java, "DEFAULT_THREAD_EXECUTOR")
            // The static DEFAULT_THREAD_EXECUTOR of GlobalConfigHelper gets a core of 2. Its
            // maximum is cores + 1 on the reboot path (for example 9 on 8 cores), otherwise 2. Its
            // keep-alive is always 5 s, with no clamp check.
            if (defaultExecutor is ThreadPoolExecutor) {
                defaultExecutor.corePoolSize = 2
                defaultExecutor.maximumPoolSize = if (isRebootTwoMinute) Runtime.getRuntime().availableProcessors() + 1 else 2
                // 设置超时时间
                defaultExecutor.setKeepAliveTime(shortKeepAliveSeconds, TimeUnit.SECONDS)
                defaultExecutor.allowCoreThreadTimeOut(true)
                Logger.i(tag, "[trackApi] finish 1")
            }
            val threadExecutor = ReflectionHelper.getStaticField(GlobalConfigHelper::class.java, "threadExecutor")
            // The static threadExecutor gets the same core, maximum and keep-alive rules as
            // DEFAULT_THREAD_EXECUTOR above.
            if (threadExecutor is ThreadPoolExecutor) {
                val keepAliveTime = threadExecutor.getKeepAliveTime(TimeUnit.MILLISECONDS)
                threadExecutor.corePoolSize = 2
                threadExecutor.maximumPoolSize = if (isRebootTwoMinute) Runtime.getRuntime().availableProcessors() + 1 else 2
                threadExecutor.setKeepAliveTime(shortKeepAliveSeconds, TimeUnit.SECONDS)
                threadExecutor.allowCoreThreadTimeOut(true)
                Logger.i(tag, "[trackApi] finish 2")
            }
            val scheduler = com.heytap.nearx.cloudconfig.observable.Scheduler.Companion
            val ioExecutor = ReflectionHelper.getStaticField(com.heytap.nearx.cloudconfig.observable.Scheduler::class.java, "ioExecutor")
            // This is a static field on the cloud-config Scheduler class, separate from the
            // instance field that tuneCloudConfigThreads reaches through getIoScheduler().
            if (ioExecutor is ThreadPoolExecutor) {
                ioExecutor.corePoolSize = 2
                ioExecutor.maximumPoolSize = if (isRebootTwoMinute) 5 else 2
                ioExecutor.setKeepAliveTime(shortKeepAliveSeconds, TimeUnit.SECONDS)
                ioExecutor.allowCoreThreadTimeOut(true)
                Logger.i(tag, "[trackApi] finish 3")
            }
            // On the reboot path only the three shared pools above are tuned, and the per-appId
            // executors below are left alone.
            if (isRebootTwoMinute) {
                return
            }

            // ===== 2. ContextManager.trackApiMap —— 每个 appId 下的子池 =====
            val contextManager = ContextManager
            val trackApiMap = ReflectionHelper.getStaticField(ContextManager::class.java, "trackApiMap")
            if (trackApiMap != null) {
                // 复制一份 map 再遍历
                val mapCopy = ConcurrentHashMap<Any?, Any?>()
                // If the field is not a ConcurrentHashMap, the cast throws ClassCastException. The
                // catch below logs it, and none of the per-appId pools are replaced.
                mapCopy.putAll(trackApiMap as ConcurrentHashMap<Any?, Any?>)
                for ((_, trackApi) in mapCopy) {
                    if (trackApi == null) continue
                    // 2.1 get TrackRecordManager
                    val trackRecordManager = ReflectionHelper.invokeMethod(trackApi, "getTrackRecordManager")
                    if (trackRecordManager != null) {
                        // executorTrack：换成允许核心线程超时的新线程池
                        val execTrackField = ReflectionHelper.getDeclaredField(trackRecordManager, "executorTrack")
                        val appId = ReflectionHelper.getField(trackRecordManager, "appId")
                        // newFixedThreadPool(1) gives core = max = 1. With a 10 s keep-alive and
                        // core timeout, its one thread exits after 10 s idle and is recreated on
                        // the next task.
                        val newTrackPool = Executors.newFixedThreadPool(1) { r ->
                            newTimingThread(appId, r)
                        }
                        // The old pool is read before the field is overwritten. After the set, new
                        // work submitted through the field goes to the new pool. shutdown() still
                        // lets the old pool finish tasks it already queued.
                        val oldTrackPool = execTrackField.get(trackRecordManager)
                        (newTrackPool as ThreadPoolExecutor).apply {
                            setKeepAliveTime(keepAliveSeconds, TimeUnit.SECONDS)
                            allowCoreThreadTimeOut(true)
                        }
                        // The field now points at the new pool. The executor it replaced is
                        // then shut down.
                        execTrackField.set(trackRecordManager, newTrackPool)
                        (oldTrackPool as? ExecutorService)?.shutdown()
                        Logger.i(tag, "[trackApi] finish 4")
                        // executorTrackRealTime
                        val execRealTimeField = ReflectionHelper.getDeclaredField(trackRecordManager, "executorTrackRealTime")
                        val newRealPool = Executors.newFixedThreadPool(1) { r ->
                            newRealTimeThread(appId, r)
                        }
                        val oldRealPool = execRealTimeField.get(trackRecordManager)
                        (newRealPool as ThreadPoolExecutor).apply {
                            setKeepAliveTime(keepAliveSeconds, TimeUnit.SECONDS)
                            allowCoreThreadTimeOut(true)
                        }
                        execRealTimeField.set(trackRecordManager, newRealPool)
                        (oldRealPool as? ExecutorService)?.shutdown()
                        Logger.i(tag, "[trackApi] finish 5")
                    }
                    // 2.2 get TrackBalanceManager
                    val trackBalanceManager = ReflectionHelper.invokeMethod(trackApi, "getTrackBalanceManager\$core_statistics_release")
                    if (trackBalanceManager != null) {
                        // balanceDataExecutor is swapped like the two track executors, with
                        // threads named by newBalanceThread.
                        val balanceField = ReflectionHelper.getDeclaredField(trackBalanceManager, "balanceDataExecutor")
                        val appId = ReflectionHelper.getField(trackBalanceManager, "appId")
                        val newBalancePool = Executors.newFixedThreadPool(1) { r ->
                            newBalanceThread(appId, r)
                        }
                        val oldBalancePool = balanceField.get(trackBalanceManager)
                        (newBalancePool as ThreadPoolExecutor).apply {
                            setKeepAliveTime(keepAliveSeconds, TimeUnit.SECONDS)
                            allowCoreThreadTimeOut(true)
                        }
                        balanceField.set(trackBalanceManager, newBalancePool)
                        (oldBalancePool as? ExecutorService)?.shutdown()
                        Logger.i(tag, "[trackApi] finish 6")
                    }
                }
            }
        } catch (throwable: Throwable) {
            Logger.i(tag, "[trackApi] error: ${throwable.message}")
        }
    }

    // ============================================================
    // 5. CloudConfig - Scheduler 中的 IO 线程池优化
    // ============================================================
    private fun tuneCloudConfigThreads(isRebootTwoMinute: Boolean) {
        try {
            // Tunes the ioExecutor field of the instance that Scheduler.getIoScheduler() returns:
            // core 2, maximum 5 on the reboot path, otherwise 2.
            val ioScheduler = Scheduler.getIoScheduler()
            val ioExecutor = ReflectionHelper.getField(ioScheduler, "ioExecutor")
            if (ioExecutor is ThreadPoolExecutor) {
                val keepAliveTime = ioExecutor.getKeepAliveTime(TimeUnit.MILLISECONDS)
                ioExecutor.corePoolSize = 2
                ioExecutor.maximumPoolSize = if (isRebootTwoMinute) 5 else 2
                // As with the account pool, a value above 5 seconds, or zero and below, is replaced.
                if (keepAliveTime > TimeUnit.SECONDS.toMillis(shortKeepAliveSeconds) || keepAliveTime <= 0) {
                    ioExecutor.setKeepAliveTime(shortKeepAliveSeconds, TimeUnit.SECONDS)
                }
                // The clamp above makes sure the keep-alive is between 1 and 5000 ms before core
                // timeout is enabled.
                ioExecutor.allowCoreThreadTimeOut(true)
                Logger.i(tag, "[cloudConfig] finish")
            }
        } catch (throwable: Throwable) {
            Logger.i(tag, "[cloudConfig] error: ${throwable.message}")
        }
    }

    // ============================================================
    // 6. BrowserTool 线程池优化
    // ============================================================
    private fun tuneBrowserToolThreads(isRebootTwoMinute: Boolean) {
        try {
            // Only the maximum changes, to 5 or 2, and the core size is kept. The keep-alive clamp
            // follows the same rule as cloudConfig: for example 60 s becomes 5 s, while 3 s is
            // kept.
            val holderInstance = BrowserToolsHolder.getInstance()
            val executor = ReflectionHelper.getField(holderInstance, "executor")
            if (executor is ThreadPoolExecutor) {
                val keepAliveTime = executor.getKeepAliveTime(TimeUnit.MILLISECONDS)
                executor.maximumPoolSize = if (isRebootTwoMinute) 5 else 2
                if (keepAliveTime > TimeUnit.SECONDS.toMillis(shortKeepAliveSeconds) || keepAliveTime <= 0) {
                    executor.setKeepAliveTime(shortKeepAliveSeconds, TimeUnit.SECONDS)
                }
                executor.allowCoreThreadTimeOut(true)
                Logger.i(tag, "[browserTool] finish")
            }
        } catch (throwable: Throwable) {
            Logger.i(tag, "[browserTool] error: ${throwable.message}")
        }
    }

    /**
     * Thread names carry the appId read through reflection. For example, appId 123 gives
     * "track_timing_task_123", and a null appId gives the literal "track_timing_task_null" through
     * Kotlin string templates.
     */
    private fun newTimingThread(appId: Any?, r: Runnable): Thread =
        Thread(r, "track_timing_task_${appId}")

    private fun newRealTimeThread(appId: Any?, r: Runnable): Thread =
        Thread(r, "track_realTime_task_${appId}")

    private fun newBalanceThread(appId: Any?, r: Runnable): Thread =
        Thread(r, "track_balance_task_${appId}")

    // ============================================================
    // 7. Android X Arch ArchTaskExecutor 线程池优化
    // ============================================================
    @SuppressLint("RestrictedApi")
    private fun tuneAndroidxArchThreads(isRebootTwoMinute: Boolean) {
        try {
            // Follows ArchTaskExecutor's instance to its mDefaultTaskExecutor and then to that
            // object's mDiskIO. If either field is not what is expected, the type check skips the
            // step.
            val taskExecutor = ArchTaskExecutor.getInstance()
            val defaultTaskExecutor = ReflectionHelper.getField(taskExecutor, "mDefaultTaskExecutor")
            val diskIO =  ReflectionHelper.getField(defaultTaskExecutor, "mDiskIO")
            if (diskIO is ThreadPoolExecutor) {
                val corePoolSize = 2
                // The core size is set to 2 before the maximum, which is 4 on the reboot path and
                // 2 otherwise, so the maximum is never below the core.
                val maxPoolSize = if (isRebootTwoMinute) 4 else 2

                diskIO.corePoolSize = corePoolSize
                diskIO.maximumPoolSize = maxPoolSize
                diskIO.setKeepAliveTime(keepAliveSeconds, TimeUnit.SECONDS)
                diskIO.allowCoreThreadTimeOut(true)
                Logger.i(tag, "[androidxArch] finish")
            }
        } catch (throwable: Throwable) {
            Logger.i(tag, "[androidxArch] error: ${throwable.message}")
        }
    }

    // ============================================================
    // 8. AsyncTask.THREAD_POOL_EXECUTOR
    // ============================================================
    private fun tuneAsyncTaskThreads(isRebootTwoMinute: Boolean) {
        try {
            // This is the platform-wide AsyncTask pool. Its maximum becomes 20 on the reboot path
            // or 2 otherwise, and its keep-alive becomes 5 s. The core size is kept.
            val executor = AsyncTask.THREAD_POOL_EXECUTOR
            if (executor is ThreadPoolExecutor) {
                executor.maximumPoolSize = if (isRebootTwoMinute) 20 else 2
                executor.setKeepAliveTime(shortKeepAliveSeconds, TimeUnit.SECONDS)
                executor.allowCoreThreadTimeOut(true)
                Logger.i(tag, "[asyncTask] finish")
            }
        } catch (throwable: Throwable) {
            Logger.i(tag, "[asyncTask] error: ${throwable.message}")
        }
    }

    // ============================================================
    // 9. Kotlin Coroutine IO Dispatcher 线程池优化
    // ============================================================
    private fun tuneKotlinCoroutineThreads(isRebootTwoMinute: Boolean) {
        try {
            // Runs only on the reboot path; otherwise this tuner does nothing.
            if (isRebootTwoMinute) {
                val io = Dispatchers.IO
                // Reads the "default" field of Dispatchers.IO and writes largePoolSize (32) into
                // that object's "parallelism" field.
                val dispatcherField = ReflectionHelper.getField(io, "default")
                val parallelism =  ReflectionHelper.getDeclaredField(dispatcherField, "parallelism")
                parallelism.set(dispatcherField, largePoolSize)
                // The value is read back after the write, so the log shows what the field actually
                // holds.
                val newLimit = parallelism.get(dispatcherField)
                Logger.i(tag, "[kotlinCoroutine] finish $newLimit")
            }
        } catch (throwable: Throwable) {
            Logger.i(tag, "[kotlinCoroutine] error: ${throwable.message}")
        }
    }

    // ============================================================
    // 10. MSP SDK 线程池优化
    // ============================================================
    private fun tuneMspClientThreads(isRebootTwoMinute: Boolean) {
        // Low-memory devices return before the try block, so their MSP pool is left unchanged.
        if (DeviceUtils.isLowMemoryDevice()) {
            return
        }
        try {
            val executor = ThreadExecutor.getInstance()
            // 反射获取 mExecutor
            val mExecutor = ReflectionHelper.getField(executor, "mExecutor")
            if (mExecutor is ThreadPoolExecutor) {
                val cpuCount = Runtime.getRuntime().availableProcessors()
                val corePoolSize = 1
                val maxPoolSize = if (isRebootTwoMinute) cpuCount * 2 + 1 else 2
                mExecutor.corePoolSize = corePoolSize
                mExecutor.maximumPoolSize = maxPoolSize

                mExecutor.setKeepAliveTime(keepAliveSeconds, TimeUnit.SECONDS)
                mExecutor.allowCoreThreadTimeOut(true)
                Logger.i(tag, "[mspClient] finish")
            }
        } catch (throwable: Throwable) {
            Logger.i(tag, "[mspClient] error: ${throwable.message}")
        }
    }

    // ============================================================
    // 11. OkHttp 线程池优化
    // ============================================================
    private fun tuneOkHttpPoolThreads(isRebootTwoMinute: Boolean) {
        try {
            val connectionPoolClass = ConnectionPool::class.java
            // Reads the static "executor" of OkHttp's ConnectionPool. Only its idle timeout and
            // core timeout change, to 10 s, and the flag has no effect here.
            val executor = ReflectionHelper.getStaticField(connectionPoolClass, "executor")
            if (executor is ThreadPoolExecutor) {
                executor.setKeepAliveTime(keepAliveSeconds, TimeUnit.SECONDS)
                executor.allowCoreThreadTimeOut(true)
                Logger.i(tag, "[okhttpPool] finish")
            }
        } catch (throwable: Throwable) {
            Logger.i(tag, "[okhttpPool] error: ${throwable.message}")
        }
    }
}
