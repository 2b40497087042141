/*
 * Widens or narrows, at runtime, the thread pools owned by Kotlin coroutines, RxJava, OkHttp,
 * AsyncTask, AndroidX arch and several bundled SDKs, mostly by reading their private fields
 * through ReflectUtil2 and resizing the ThreadPoolExecutor found there. start is the only public
 * entry: it runs every tune method one after another on a coroutine backed by
 * SchedulerProvider.single(), so the caller's thread is never blocked. Each tune method takes the
 * same isRebootTwoMinute flag, which picks a larger maximum pool size when true and a small cap,
 * usually 2, when false. Every tune method wraps its work in runCatching, so a missing field or a
 * rejected size only logs and skips the remaining steps of that one method.
 */
package com.heytap.pictorial.common_ui.utils

import android.annotation.SuppressLint
import android.os.AsyncTask
import android.util.Log

import androidx.annotation.RestrictTo
import androidx.arch.core.executor.ArchTaskExecutor

import com.heytap.browser.tools.util.ThreadPoolHelper
import com.heytap.mspsdk.executor.ThreadExecutor
import com.heytap.nearx.cloudconfig.observable.Scheduler
import com.heytap.nearx.taphttp.core.HeyCenter
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.utils.BuildTypeUtils as FeatureCheck
import com.heytap.pictorial.utils.ReflectUtil2
import com.oplus.nearx.track.internal.common.content.ContextManager
import com.oplus.nearx.track.internal.common.content.GlobalConfigHelper
import com.platform.usercenter.basic.core.mvvm.AppExecutors
import com.platform.usercenter.common.util.AcThreadPoolUtils
import com.platform.usercenter.tools.thread.BackgroundExecutor

import io.reactivex.internal.schedulers.IoScheduler
import io.reactivex.internal.schedulers.SchedulerPoolFactory

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asCoroutineDispatcher

import scheduler.SchedulerProvider

import app.poll.ServerConfigManager

import okhttp3.ConnectionPool

import kotlin.jvm.JvmStatic

/**
 * 说明：线程池装饰类
 */

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
object ThreadPoolDecoration {

    /**
     * Keep-alive constants are in seconds; the two IO sizes are the RxJava evictor maximums for
     * the true and false flag cases, and assertEnable is the server config key that start reads.
     */
    private const val TAG = "ThreadPoolDecoration"
    private const val MAX_IO_POOL_SIZE = 32
    private const val DEFAULT_IO_POOL_SIZE = 8
    private const val THREAD_KEEP_ALIVE_TIME = 10L
    private const val THREAD_KEEP_ALIVE_TIME_SHORT = 5L
    private const val assertEnable = "open_thread_count_hook"

    /**
     * Both arguments are optional from Java as well, since the default is false; with false the
     * early return below can never trigger.
     */
    @JvmStatic
    fun start(isRebootTwoMinute: Boolean = false) {
        // Skips all tuning only when all three hold: not the lazy mini-game process, the flag is
        // true, and the server config for open_thread_count_hook is anything but "1". For example,
        // flag true with config "0" in the main process returns here.
        if (!BaseApplication.isMiniGameProcessLazy && isRebootTwoMinute
            && "1" != ServerConfigManager.getInstance().getConfig(assertEnable)
        ) {
            return
        }
        // Work runs on a coroutine over the single-thread RxJava scheduler, so the reflection and
        // resizing happen off the calling thread and in the fixed order below.
        with(SchedulerProvider.single()) {
            // 新开线程，在线程内post
            CoroutineScope(asCoroutineDispatcher()).launch {
                Log.i(TAG, "[start] change thread")
                // The order matters only for logging; each tune method catches its own failures,
                // so this catch is reached only by something thrown outside their runCatching
                // blocks.
                try {
                    tuneKotlinCoroutinePool(isRebootTwoMinute)
                    tuneBrowserToolPool(isRebootTwoMinute)
                    tuneCloudConfigPool(isRebootTwoMinute)
                    tuneRxJavaIoPool(isRebootTwoMinute)
                    tuneAccountSdkPools(isRebootTwoMinute)
                    tuneHeyCenterPool(isRebootTwoMinute)
                    tuneTrackApiPools(isRebootTwoMinute)
                    tuneAsyncTaskPool(isRebootTwoMinute)
                    tuneMspClientPool(isRebootTwoMinute)
                    tuneOkHttpPool(isRebootTwoMinute)
                    tuneAndroidxArchPool(isRebootTwoMinute)
                    PictorialLog.logInfo(TAG, "[start] thread poll change finish")
                } catch (e: Throwable) {
                    e.printStackTrace()
                    PictorialLog.logVerbose(TAG, "[start] error: ${e.message}")
                }
            }
        }
    }


    /**
     * Writes the parallelism field of the scheduler held in the "default" field of Dispatchers.IO;
     * nothing changes when isRebootTwoMinute is false.
     */
    private fun tuneKotlinCoroutinePool(isRebootTwoMinute: Boolean, isApplicationStarted: Boolean = false) {
        kotlin.runCatching {
            if (isRebootTwoMinute) {
                val default = ReflectUtil2.getFieldValue(Dispatchers.IO, "default")
                val parallelism = ReflectUtil2.findField(default, "parallelism")
                // The value is 32 when isApplicationStarted is true and 48 otherwise; reading the
                // field back afterwards logs what actually took effect.
                parallelism.set(
                    default,
                    if (isApplicationStarted) 32 // 冷启动期间的kotlin协程池稍微降低一些size
                    else 48 // 其余时间默认kotlin线程池的size还是要设置大一些
                )
                parallelism.get(default).also {
                    PictorialLog.logInfo(TAG, "[kotlinCoroutine] finish $it")
                }
            }
        }.onFailure { PictorialLog.logInfo(TAG, "[kotlinCoroutine] error: ${it.message}") }
    }


    /**
     * 说明：
     * 浏览器工具线程池
     * <p>
     */
    private fun tuneBrowserToolPool(isRebootTwoMinute: Boolean) {
        kotlin.runCatching {
            // A safe cast means a non-ThreadPoolExecutor or null field is silently skipped rather
            // than failing.
            val executor =
                ReflectUtil2.getFieldValue(ThreadPoolHelper.getInstance(), "executor") as? ThreadPoolExecutor
            executor?.let {
                // ThreadPoolExecutor.setMaximumPoolSize throws IllegalArgumentException when the
                // value is below the current core size, so a core size above 2 (or 5) ends this
                // method in onFailure.
                it.maximumPoolSize = if (isRebootTwoMinute) 5 else 2
                // Keep-alive is clamped into the range above 0 and at most 5 s; for example 60 s
                // becomes 5 s and 0 becomes 5 s, while 3 s is kept.
                if (executor.getKeepAliveTime(TimeUnit.MILLISECONDS) > TimeUnit.SECONDS.toMillis(THREAD_KEEP_ALIVE_TIME_SHORT)
                    || executor.getKeepAliveTime(TimeUnit.MILLISECONDS) <= 0L
                ) {
                    executor.setKeepAliveTime(THREAD_KEEP_ALIVE_TIME_SHORT, TimeUnit.SECONDS)
                }
                // allowCoreThreadTimeOut(true) throws when keep-alive is not positive, which is
                // why the clamp above must run first.
                it.allowCoreThreadTimeOut(true)
                PictorialLog.logInfo(TAG, "[browserTool] finish")
            }
        }.onFailure { PictorialLog.logInfo(TAG, "[browserTool] error: ${it.message}") }
    }


    /**
     * 说明：
     * 账号sdk的线程池
     * <p>
     */
    private fun tuneAccountSdkPools(isRebootTwoMinute: Boolean) {
        // Tunes three separate account SDK executors in sequence; a throw in any one skips the
        // ones after it.
        kotlin.runCatching {
            val networkIO =
                ReflectUtil2.getFieldValue(AppExecutors.getInstance(), "networkIO")
            // The core size is set to 2 before the maximum, so a maximum of 2 or 3 is never below
            // core.
            networkIO.takeIf { it is ThreadPoolExecutor }?.let {
                (it as ThreadPoolExecutor).also { executor ->
                    executor.corePoolSize = 2
                    executor.maximumPoolSize = if (isRebootTwoMinute) 3 else 2
                    if (executor.getKeepAliveTime(TimeUnit.MILLISECONDS) > TimeUnit.SECONDS.toMillis(THREAD_KEEP_ALIVE_TIME_SHORT)
                        || executor.getKeepAliveTime(TimeUnit.MILLISECONDS) <= 0L
                    ) {
                        executor.setKeepAliveTime(THREAD_KEEP_ALIVE_TIME_SHORT, TimeUnit.SECONDS)
                    }
                    it.allowCoreThreadTimeOut(true)
                    PictorialLog.logInfo(TAG, "[accountSDK] finish 1")
                }
            }
            // The same positive keep-alive guard as above, compared in seconds with a 10 s ceiling
            // instead of 5 s.
            val executorBackgroundPool = BackgroundExecutor.getWorkExecutor()
            executorBackgroundPool.takeIf { it is ThreadPoolExecutor }?.let {
                (it as ThreadPoolExecutor).also { executor ->
                    executor.maximumPoolSize = if (isRebootTwoMinute) 10 else 2
                    if (executor.getKeepAliveTime(TimeUnit.SECONDS) > THREAD_KEEP_ALIVE_TIME
                        || executor.getKeepAliveTime(TimeUnit.SECONDS) <= 0L
                    ) {
                        executor.setKeepAliveTime(THREAD_KEEP_ALIVE_TIME, TimeUnit.SECONDS)
                    }
                    it.allowCoreThreadTimeOut(true)
                    PictorialLog.logInfo(TAG, "[accountSDK] finish 2")
                }
            }
            // The Kotlin object singleton is fetched through its static INSTANCE field, then its
            // worker executor through the no-arg getter.
            val tempInstance = ReflectUtil2.getStaticFieldValue(
                AcThreadPoolUtils::class.java, "INSTANCE"
            )
            val workThread =
                ReflectUtil2.invokeNoArgMethod(tempInstance, "getWorkerThread")
            workThread.takeIf { it is ThreadPoolExecutor }?.let {
                (it as ThreadPoolExecutor).also { executor ->
                    val betterAMax = ((Runtime.getRuntime()
                        .availableProcessors() * 2) + 1)
                    executor.corePoolSize = 2
                    // betterAMax is twice the processor count plus one; on 8 cores that is 17,
                    // used when the flag is true, otherwise the maximum is 2.
                    executor.maximumPoolSize = if (isRebootTwoMinute || betterAMax <= 2) {
                        betterAMax
                    } else 2
                    // Keep-alive is set unconditionally here, so the timeout call after it always
                    // sees 10 s.
                    executor.setKeepAliveTime(THREAD_KEEP_ALIVE_TIME, TimeUnit.SECONDS)
                    executor.allowCoreThreadTimeOut(true)
                    PictorialLog.logInfo(TAG, "[accountSDK] finish 3")
                }
            }
        }.onFailure { PictorialLog.logInfo(TAG, "[accountSDK] error: ${it.message}") }
    }

    /**
     * 说明：
     * HeyCenter的线程池
     * <p>
     */
    private fun tuneHeyCenterPool(isRebootTwoMinute: Boolean) {
        // HeyCenter's executor is used directly through its public getter, without reflection.
        kotlin.runCatching {
            HeyCenter.getExecutor().also { executor ->
                val beforeKeepAliveTime = executor.getKeepAliveTime(TimeUnit.MILLISECONDS)
                executor.maximumPoolSize = if (isRebootTwoMinute) 10 else 2
                // Only a non-positive keep-alive is replaced here; any positive value, however
                // long, is left as it is, and only so that allowCoreThreadTimeOut does not throw.
                if (beforeKeepAliveTime <= 0L) {
                    executor.setKeepAliveTime(THREAD_KEEP_ALIVE_TIME_SHORT, TimeUnit.SECONDS)
                }
                executor.allowCoreThreadTimeOut(true)
                PictorialLog.logInfo(TAG, "[heyCenter] finish")
            }
        }.onFailure { PictorialLog.logInfo(TAG, "[heyCenter] error: ${it.message}") }
    }


    /**
     * Resizes three shared tracking executors, then, only when the flag is false, replaces the
     * per-app tracking executors with new single-thread pools.
     */
    private fun tuneTrackApiPools(isRebootTwoMinute: Boolean) {
        kotlin.runCatching {
            val globalConfigHelperIns = ReflectUtil2.getStaticFieldValue(
                GlobalConfigHelper::class.java, "INSTANCE"
            )
            val defaultExecutor = ReflectUtil2.getStaticFieldValue(
                GlobalConfigHelper::class.java,
                "DEFAULT_THREAD_EXECUTOR"
            )
            // An `is` check doubles as a null check, so an absent or differently typed field is
            // skipped.
            if (defaultExecutor is ThreadPoolExecutor) {
                defaultExecutor.corePoolSize = 2
                // With the flag true the maximum is processors plus one, for example 9 on 8 cores;
                // otherwise it is 2, the same as the core size.
                defaultExecutor.maximumPoolSize =
                    if (isRebootTwoMinute) Runtime.getRuntime().availableProcessors() + 1 else 2
                defaultExecutor.setKeepAliveTime(THREAD_KEEP_ALIVE_TIME_SHORT, TimeUnit.SECONDS)
                defaultExecutor.allowCoreThreadTimeOut(true)
                PictorialLog.logInfo(TAG, "[trackApi] finish 1")
            }
            val globalThreadExecutor = ReflectUtil2.getStaticFieldValue(
                GlobalConfigHelper::class.java, "threadExecutor"
            )
            if (globalThreadExecutor is ThreadPoolExecutor) {
                val beforeCoreSize =
                    globalThreadExecutor.getKeepAliveTime(TimeUnit.MILLISECONDS)
                globalThreadExecutor.corePoolSize = 2
                globalThreadExecutor.maximumPoolSize =
                    if (isRebootTwoMinute) Runtime.getRuntime().availableProcessors() + 1 else 2
                globalThreadExecutor.setKeepAliveTime(THREAD_KEEP_ALIVE_TIME_SHORT, TimeUnit.SECONDS)
                globalThreadExecutor.allowCoreThreadTimeOut(true)
                PictorialLog.logInfo(TAG, "[trackApi] finish 2")
            }
            val remoteThreadExecutor = ReflectUtil2.getStaticFieldValue(
                Scheduler::class.java, "ioExecutor"
            )
            // Scheduler's static ioExecutor is capped at 5 or 2, with the same 5 s keep-alive.
            if (remoteThreadExecutor is ThreadPoolExecutor) {
                remoteThreadExecutor.corePoolSize = 2
                remoteThreadExecutor.maximumPoolSize =
                    if (isRebootTwoMinute) 5 else 2
                remoteThreadExecutor.setKeepAliveTime(THREAD_KEEP_ALIVE_TIME_SHORT, TimeUnit.SECONDS)
                remoteThreadExecutor.allowCoreThreadTimeOut(true)
                PictorialLog.logInfo(TAG, "[trackApi] finish 3")
            }
            // Returning from the lambda ends runCatching normally, so the per-app replacement
            // below runs only when the flag is false.
            if (isRebootTwoMinute) {
                return@runCatching
            }
            // trackApiMap holds one track object per key; its values are walked to reach their
            // record and balance managers.
            val trackManagerMap = ReflectUtil2.getStaticFieldValue(
                ContextManager::class.java, "trackApiMap"
            )
            trackManagerMap.takeIf { it != null }?.let {
                // Entries are copied into a fresh ConcurrentHashMap and the copy is iterated, so
                // the loop does not walk the live static map while fields inside its values are
                // being replaced.
                val cpyMap = ConcurrentHashMap<Any, Any?>()
                cpyMap.takeIf { it is ConcurrentHashMap<Any, Any?> }?.let {
                    val tempCpyMap = (it as ConcurrentHashMap<Any, Any?>).also { src ->
                        it.putAll((trackManagerMap as ConcurrentHashMap<Any, Any?>))
                    }
                    // Entries with a null value are skipped; for each remaining value the record
                    // manager and the balance manager are handled independently.
                    tempCpyMap.forEach { map ->
                        if (null == map.value) {
                            return@forEach
                        }
                        ReflectUtil2.invokeNoArgMethod(
                            map.value, "getTrackRecordManager"
                        )?.let { recordMg ->
                            ReflectUtil2.findField(recordMg, "executorTrack")
                                .run {
                                    val appId =
                                        ReflectUtil2.getFieldValue(recordMg, "appId")
                                    // Each replacement is a one-thread pool whose thread name
                                    // carries the manager's appId, for example track_timing_task_
                                    // followed by the appId text.
                                    Executors.newFixedThreadPool(1) { r ->
                                        newTimingThread(appId, r)
                                    }.also { pool ->
                                        val oldPool = get(recordMg)
                                        (pool as ThreadPoolExecutor).setKeepAliveTime(
                                            THREAD_KEEP_ALIVE_TIME, TimeUnit.SECONDS
                                        )
                                        // The new pool is stored in the field before the old one
                                        // is shut down, so later lookups get the new pool;
                                        // shutdown still lets tasks already queued on the old pool
                                        // finish. newFixedThreadPool starts with zero keep-alive,
                                        // hence the 10 s value set before allowCoreThreadTimeOut.
                                        pool.allowCoreThreadTimeOut(true)
                                        set(recordMg, pool)
                                        (oldPool as? ExecutorService)?.shutdown()
                                        PictorialLog.logInfo(TAG, "[trackApi] finish 4")
                                    }
                                }
                            ReflectUtil2.findField(recordMg, "executorTrackRealTime")
                                .run {
                                    val appId =
                                        ReflectUtil2.getFieldValue(recordMg, "appId")
                                    Executors.newFixedThreadPool(1) { r ->
                                        newRealTimeThread(appId, r)
                                    }.also { pool ->
                                        val oldPool = get(recordMg)
                                        (pool as ThreadPoolExecutor).setKeepAliveTime(
                                            THREAD_KEEP_ALIVE_TIME, TimeUnit.SECONDS
                                        )
                                        pool.allowCoreThreadTimeOut(true)
                                        set(recordMg, pool)
                                        (oldPool as? ExecutorService)?.shutdown()
                                        PictorialLog.logInfo(TAG, "[trackApi] finish 5")
                                    }
                                }
                        }
                        // The balance manager is reached through its getter by its exact member
                        // name and gets the same single-thread replacement for
                        // balanceDataExecutor.
                        ReflectUtil2.invokeNoArgMethod(
                            map.value, "getTrackBalanceManager\$core_statistics_release"
                        )?.let { balanceMg ->
                            ReflectUtil2.findField(balanceMg, "balanceDataExecutor")
                                .run {
                                    val appId =
                                        ReflectUtil2.getFieldValue(balanceMg, "appId")
                                    Executors.newFixedThreadPool(1) { r ->
                                        newBalanceThread(appId, r)
                                    }.also { pool ->
                                        val oldPool = get(balanceMg)
                                        (pool as ThreadPoolExecutor).setKeepAliveTime(
                                            THREAD_KEEP_ALIVE_TIME, TimeUnit.SECONDS
                                        )
                                        pool.allowCoreThreadTimeOut(true)
                                        set(balanceMg, pool)
                                        (oldPool as? ExecutorService)?.shutdown()
                                        PictorialLog.logInfo(TAG, "[trackApi] finish 6")
                                    }
                                }

                        }
                    }
                }
            }
        }.onFailure { PictorialLog.logInfo(TAG, "[trackApi] error: ${it.message}") }
    }

    /**
     * Thread factories for the replacement pools; a null appId still yields a name, ending in
     * "null", through the string template.
     */
    private fun newTimingThread(appId: Any?, r: Runnable): Thread {
        return Thread(r, "track_timing_task_$appId")
    }

    private fun newRealTimeThread(appId: Any?, r: Runnable): Thread {
        return Thread(r, "track_realTime_task_$appId")
    }

    private fun newBalanceThread(appId: Any?, r: Runnable): Thread {
        return Thread(r, "track_balance_task_$appId")
    }

    /**
     * Tunes the ioExecutor held by the Scheduler.io() instance of the tangramconfig package.
     */
    private fun tuneCloudConfigPool(isRebootTwoMinute: Boolean) {
        kotlin.runCatching {
            val ioScheduler = com.heytap.nearx.tangramconfig.observable.Scheduler.io()
            val poolExecutor = ReflectUtil2.getFieldValue(
                ioScheduler, "ioExecutor"
            )
            if (poolExecutor is ThreadPoolExecutor) {
                val beforeCoreSize =
                    poolExecutor.getKeepAliveTime(TimeUnit.MILLISECONDS)
                poolExecutor.corePoolSize = 2
                poolExecutor.maximumPoolSize = if (isRebootTwoMinute) 5 else 2
                // beforeCoreSize holds the keep-alive in milliseconds; it is reset to 5 s when it
                // is above 5000 ms or not positive.
                if (beforeCoreSize > TimeUnit.SECONDS.toMillis(THREAD_KEEP_ALIVE_TIME_SHORT) || beforeCoreSize <= 0L) {
                    poolExecutor.setKeepAliveTime(THREAD_KEEP_ALIVE_TIME_SHORT, TimeUnit.SECONDS)
                }
                poolExecutor.allowCoreThreadTimeOut(true)
                PictorialLog.logInfo(TAG, "[cloudConfig] finish")
            }
        }.onFailure { PictorialLog.logInfo(TAG, "[cloudConfig] error: ${it.message}") }
    }

    /**
     * Adjusts the RxJava IO scheduler's evictor executor and then every executor registered in
     * SchedulerPoolFactory.POOLS.
     */
    private fun tuneRxJavaIoPool(isRebootTwoMinute: Boolean) {
        kotlin.runCatching {
            val requestIOScheduler = SchedulerProvider.io()
            SchedulerPoolFactory.PURGE_ENABLED.let { purgeEnabled ->
                if (requestIOScheduler is IoScheduler) {
                    // IoScheduler keeps its current worker pool in an AtomicReference; the
                    // executor that evicts idle workers is read from that pool.
                    val pool = ReflectUtil2.getFieldValue(requestIOScheduler, "pool")
                    pool?.let { poolRef ->
                        if (poolRef is AtomicReference<*>) {
                            val poolInst = poolRef.get()
                            ReflectUtil2.getFieldValue(poolInst, "evictorService")
                                ?.let { poolExecutor ->
                                    if (poolExecutor is ThreadPoolExecutor) {
                                        // The evictor maximum is 32 with the flag true and 8
                                        // otherwise.
                                        poolExecutor.maximumPoolSize = if (isRebootTwoMinute) {
                                            MAX_IO_POOL_SIZE
                                        } else DEFAULT_IO_POOL_SIZE
                                        poolExecutor.setKeepAliveTime(
                                            THREAD_KEEP_ALIVE_TIME,
                                            TimeUnit.SECONDS
                                        )
                                        poolExecutor.allowCoreThreadTimeOut(true)
                                        PictorialLog.logInfo(TAG, "[rxJavaIO] finish")
                                    }
                                }
                        }
                    }
                }
                // Entries of the static POOLS map that are not ThreadPoolExecutor instances are
                // left untouched; matching ones only get the 10 s keep-alive and core timeout,
                // never a new size.
                val rxJavaPools = ReflectUtil2.getStaticFieldValue(
                    SchedulerPoolFactory::class.java, "POOLS"
                )
                rxJavaPools?.let { pool ->
                    if (pool is Map<*, *>) {
                        pool.forEach {
                            val poolExecutor = it.value
                            if (poolExecutor is ThreadPoolExecutor) {
                                poolExecutor.setKeepAliveTime(
                                    THREAD_KEEP_ALIVE_TIME,
                                    TimeUnit.SECONDS
                                )
                                poolExecutor.allowCoreThreadTimeOut(true)
                            }
                        }
                    }
                }
            }
        }.onFailure { PictorialLog.logInfo(TAG, "[rxJavaIO] error: ${it.message}") }
    }


    private fun tuneAsyncTaskPool(isRebootTwoMinute: Boolean) {
        kotlin.runCatching {
            // AsyncTask's shared executor is capped at 20 or 2; a core size above the cap makes
            // setMaximumPoolSize throw and ends in onFailure.
            val asyncTaskThreadPool: Executor = AsyncTask.THREAD_POOL_EXECUTOR
            (asyncTaskThreadPool as? ThreadPoolExecutor)?.also { executor ->
                executor.maximumPoolSize = if (isRebootTwoMinute) {
                    20
                } else 2
                executor.setKeepAliveTime(THREAD_KEEP_ALIVE_TIME_SHORT, TimeUnit.SECONDS)
                executor.allowCoreThreadTimeOut(true)
                PictorialLog.logInfo(TAG, "[asyncTask] finish")
            }
        }.onFailure { PictorialLog.logInfo(TAG, "[asyncTask] error: ${it.message}") }
    }


    /**
     * 说明： 调整MSP sdk的线程池
     * <p>
     */
    private fun tuneMspClientPool(isRebootTwoMinute: Boolean) {
        // The MSP executor is tuned only when FeatureCheck.isReleaseBuild() returns false;
        // otherwise this method does nothing.
        if (!FeatureCheck.isReleaseBuild()) {
            runCatching {
                val threadExecutor =
                    ReflectUtil2.getFieldValue(ThreadExecutor.getInstance(), "mExecutor")
                // Returning from runCatching exits quietly when the mExecutor field is not a
                // ThreadPoolExecutor.
                val poolExecutor = (threadExecutor as? ThreadPoolExecutor) ?: return@runCatching
                poolExecutor.corePoolSize = 1
                // Core is set to 1 first, so either maximum, for example 2 * 8 + 1 = 17 on 8
                // cores, is at or above it.
                poolExecutor.maximumPoolSize = if (isRebootTwoMinute) {
                    (Runtime.getRuntime()
                        .availableProcessors() * 2) + 1

                } else 2
                poolExecutor.setKeepAliveTime(THREAD_KEEP_ALIVE_TIME, TimeUnit.SECONDS)
                poolExecutor.allowCoreThreadTimeOut(true)
                PictorialLog.logInfo(TAG, "[mspClient] finish")
            }.onFailure { PictorialLog.logInfo(TAG, "[mspClient] error: ${it.message}") }
        }
    }


    /**
     * Only the keep-alive and core timeout of the static ConnectionPool executor change; its sizes
     * are left as they are.
     */
    private fun tuneOkHttpPool(isRebootTwoMinute: Boolean) {
        kotlin.runCatching {
            val connectPool = ReflectUtil2.getStaticFieldValue(
                ConnectionPool::class.java, "executor"
            )
            (connectPool as? ThreadPoolExecutor)?.also { executor ->
                executor.setKeepAliveTime(THREAD_KEEP_ALIVE_TIME, TimeUnit.SECONDS)
                executor.allowCoreThreadTimeOut(true)
                PictorialLog.logInfo(TAG, "[okhttpPool] finish")
            }
        }.onFailure { PictorialLog.logInfo(TAG, "[okhttpPool] error: ${it.message}") }
    }


    @SuppressLint("RestrictedApi")
    private fun tuneAndroidxArchPool(isRebootTwoMinute: Boolean) {
        kotlin.runCatching {
            // The default task executor inside ArchTaskExecutor is read first, then its mDiskIO
            // executor, so a missing field at either step ends in onFailure.
            val tempInstance =
                ReflectUtil2.getFieldValue(
                    ArchTaskExecutor.getInstance(), "mDefaultTaskExecutor"
                )
            val ioThread = ReflectUtil2.getFieldValue(tempInstance, "mDiskIO")
            ioThread.takeIf { it is ThreadPoolExecutor }?.let {
                (it as ThreadPoolExecutor).also { executor ->
                    executor.corePoolSize = 2
                    // The core size of 2 is set before a maximum of 4 or 2, so the maximum never
                    // falls below core.
                    executor.maximumPoolSize = if (isRebootTwoMinute) 4 else 2
                    executor.setKeepAliveTime(THREAD_KEEP_ALIVE_TIME, TimeUnit.SECONDS)
                    executor.allowCoreThreadTimeOut(true)
                    PictorialLog.logInfo(TAG, "[androidxArch] finish")
                }
            }
        }.onFailure { PictorialLog.logInfo(TAG, "[androidxArch] error: ${it.message}") }
    }
}
