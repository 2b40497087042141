/*
 * Inflates XML layouts ahead of time on the IO dispatcher and hands the results to the main thread
 * on request. Configs queued by addConfig are started by preloadAll, and each becomes a
 * PreloadTask keyed by layout id in a concurrent map. The background coroutine stores the view or
 * the error under the task's lock and signals its condition. getLayoutView finds that task, waits
 * a bounded time, and either takes the preloaded view or falls back to inflateSync, removing the
 * task from the map on every path. The manager observes the activity lifecycle from construction,
 * and on destroy it cancels all tasks and clears pending configs.
 */
package com.heytap.pictorial.common_ui.preload

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.LayoutRes
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.BaseActivity
import com.heytap.pictorial.common_ui.firstframe.LayoutPreloadConfig
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * 布局预加载管理器。
 *
 * 负责在后台线程预加载XML布局文件，减少页面首次渲染时的耗时。
 * 支持布局inflate、协程调度、状态缓存与主线程同步消费。
 *
 * 配置通过 [addConfig] 以 [LayoutPreloadConfig] 传入。
 *
 * @property activity 宿主Activity实例
 */
class LayoutPreloadManager(private val activity: BaseActivity) :
    DefaultLifecycleObserver {

    /**
     * Includes the concrete activity class name, so logs from different host screens can be told
     * apart.
     */
    private val tag = "LayoutPreloadManager_${activity.javaClass.simpleName}"

    private val defaultWaitMs: Long = 50L

    /**
     * Holds at most one task per layout id, because startPreload skips ids already present;
     * entries leave when consumed, abandoned or cancelled.
     */
    private val preloadTasks = ConcurrentHashMap<Int, PreloadTask>()

    init {
        // Registering here lets onDestroy clean up without the host wiring it up.
        activity.lifecycle.addObserver(this)
    }

    /**
     * 添加预加载配置。
     */
    fun addConfig(config: LayoutPreloadConfig) {
        // Only queues the config; nothing is inflated until preloadAll runs, and a second config
        // for the same layout is ignored by startPreload.
        pendingConfigs.add(config)
    }

    /** 待预加载的配置列表 */
    val pendingConfigs = mutableListOf<LayoutPreloadConfig>()

    /**
     * 取消所有正在进行的预加载任务。
     * 在Activity销毁时调用，避免资源泄漏。
     */
    fun cancelAllTasks() {
        // Flags are set and waiters signalled under each lock first, so a getLayoutView blocked in
        // await wakes at once and sees the task as cancelled instead of waiting out its timeout.
        preloadTasks.values.forEach { task ->
            task.lock.withLock {
                task.cancelled = true
                task.finished = true
                task.succeeded = false
                task.condition.signalAll()
            }
        }
        // Coroutine cancellation takes effect only at suspension points, so an inflate already
        // running may still complete; consumers rely on the flags set above.
        preloadTasks.values.forEach { it.job?.cancel() }
        preloadTasks.clear()
        logMessage("All layout preload tasks cancelled")
    }

    /**
     * 获取布局View：优先使用预加载结果，未就绪时最多等待[waitTimeMs]毫秒，否则同步inflate。
     */
    fun getLayoutView(@LayoutRes layoutId: Int, waitTimeMs: Long): View {
        var task = preloadTasks[layoutId]
        if (task == null) {
            logMessage("[Layout] No preload task, sync loading: layoutId=$layoutId")
            return inflateSync(layoutId)
        }
        // A fast path read without the lock; cancelled is volatile, so a cancel from another
        // thread is visible here.
        if (task.cancelled) {
            logMessage("[Layout] Task cancelled, sync loading: layoutId=$layoutId")
            preloadTasks.remove(layoutId)
            return inflateSync(layoutId)
        }
        logMessage("[Layout] Checking status: layoutId=$layoutId")
        // A finished or cancelled task needs no wait; otherwise await releases the lock for up to
        // waitTimeMs and the flags are re-read afterwards, so a timeout yields false. For example,
        // with waitTimeMs 50 and an inflate needing 120 ms, ready is false and the layout is
        // inflated on the caller's thread.
        var ready = task.lock.withLock {
            if (task.finished || task.cancelled) {
                true
            } else {
                logMessage("[Layout] Not ready, waiting ${waitTimeMs}ms: layoutId=$layoutId")
                task.condition.await(waitTimeMs, TimeUnit.MILLISECONDS)
                task.finished || task.cancelled
            }
        }
        if (!ready) {
            logMessage("[Layout] Still not ready after waiting, sync loading: layoutId=$layoutId")
            // The entry is dropped so the late background result is never handed out.
            task.job?.cancel()
            preloadTasks.remove(layoutId)
            return inflateSync(layoutId)
        }
        // Cancellation also makes ready true, so it must be told apart from a real finish here.
        if (task.cancelled) {
            logMessage("[Layout] Task was cancelled, sync loading: layoutId=$layoutId")
            preloadTasks.remove(layoutId)
            return inflateSync(layoutId)
        }
        logMessage("[Layout] Ready after waiting, cost=${task.elapsedMillis}ms: layoutId=$layoutId")
        // finished is true here, but the inflate may still have failed; getPreloadedView handles
        // that case.
        return getPreloadedView(task, layoutId)
    }

    fun getPreloadedView(
        task: PreloadTask,
        @LayoutRes layoutId: Int
    ): View {
        // Removing first means a later getLayoutView for this id cannot return the same View
        // instance again.
        preloadTasks.remove(layoutId)
        // A failed inflate leaves view null and error set, so the fallback inflates again on the
        // calling thread.
        val view = if (task.succeeded && task.view != null) {
            logMessage("[Layout] Using preloaded layout: layoutId=$layoutId, cost=${task.elapsedMillis}ms")
            task.view!!
        } else {
            logMessage("[Layout] Preload failed, sync loading: layoutId=$layoutId")
            inflateSync(layoutId)
        }
        return view
    }

    private fun inflateLayout(
        inflater: LayoutInflater,
        @LayoutRes layoutId: Int
    ): View {
        // With a null root the view comes back detached, and the XML root's layout_ attributes get
        // no parent to apply to.
        return inflater.inflate(layoutId, null, false)
    }

    /**
     * 记录日志信息。
     */
    private fun logMessage(message: String) {
        PictorialLog.logDebug(tag, message)
    }

    /**
     * 记录日志错误。
     */
    private fun logError(message: String, error: Throwable?) {
        PictorialLog.logWarn(tag, message, error)
    }

    /**
     * 对预加载完成的视图应用测量和布局
     */
    private fun applyMeasure(view: View, config: LayoutPreloadConfig) {
        // 如果用户提供了自定义的测量和布局函数，则直接使用
        config.measureAndLayoutFunc?.let { customFunc ->
            customFunc(view)
            return
        }

        // 获取测量说明符
        val measureSpecs = config.measureSpecProvider?.invoke(activity)
        val size = config.layoutSizeProvider?.invoke(activity)

        // 如果测量说明符和大小都提供了，则使用它们来测量和布局视图
        if (measureSpecs != null && size != null) {
            val (widthSpec, heightSpec) = measureSpecs
            view.measure(widthSpec, heightSpec)
            // 使用提供的布局尺寸进行布局
            val (layoutWidth, layoutHeight) = size
            view.layout(0, 0, layoutWidth, layoutHeight)
        } else {
            // 如果没有提供尺寸和测量说明符，则使用默认的全屏尺寸
            val displayMetrics = activity.resources.displayMetrics
            val screenWidth = displayMetrics.widthPixels
            val screenHeight = displayMetrics.heightPixels
            view.measure(
                View.MeasureSpec.makeMeasureSpec(screenWidth, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(screenHeight, View.MeasureSpec.EXACTLY)
            )
            // 将视图布局到屏幕全尺寸
            view.layout(0, 0, screenWidth, screenHeight)
        }
    }

    /**
     * 启动[config]对应布局的预加载任务。
     *
     * 任务会在后台线程中异步inflate布局，inflate完成后更新任务状态并通知等待线程。
     * 如果该布局已对应一个任务，则不会重复启动。
     *
     * @param config 预加载配置
     */
    fun startPreload(config: LayoutPreloadConfig) {
        val layoutId = config.layoutResId
        if (preloadTasks.containsKey(layoutId)) {
            logMessage("[Layout] Task already exists: layoutId=$layoutId")
            return
        }
        logMessage("[Layout] Start preloading: layoutId=$layoutId")
        val task = PreloadTask(layoutId, activity, config)
        // Stored before launching, so getLayoutView can find and wait on the task even before the
        // coroutine starts.
        preloadTasks[layoutId] = task
        val job = activity.lifecycleScope.launch(Dispatchers.IO) {
            try {
                // Uses the task's own cloned inflater rather than the activity's shared one.
                val view = inflateLayout(task.inflater, layoutId)

                // 如果配置要求测量和布局，则在预加载时执行
                if (config.isNeedMeasureAndLayout) {
                    applyMeasure(view, config)
                }

                // Results are published under the lock, and signalAll wakes any thread waiting in
                // getLayoutView.
                task.lock.withLock {
                    task.view = view
                    task.succeeded = true
                    task.finished = true
                    task.condition.signalAll()
                }
                logMessage("[Layout] Preload success: layoutId=$layoutId, cost=${task.elapsedMillis}ms")
            } catch (e: Exception) {
                task.lock.withLock {
                    task.error = e
                    task.succeeded = false
                    task.finished = true
                    task.condition.signalAll()
                }
                logError("[Layout] Preload failed: layoutId=$layoutId, cost=${task.elapsedMillis}ms", e)
            }
        }
        // The job is attached only after launch, so a cancel issued before this line finds job
        // null.
        task.job = job
    }

    /**
     * 执行所有待处理的预加载配置。
     * 这是公共接口，供外部调用。
     */
    fun preloadAll() {
        // Ids still in the map are skipped, but ids already consumed are preloaded again.
        for (config in pendingConfigs) {
            startPreload(config)
        }
    }

    /**
     * 同步inflate指定[layoutId]布局。
     *
     * 在没有可用的预加载结果时调用。
     * @param layoutId 要加载的布局资源ID
     * @return inflate后的布局View
     */
    fun inflateSync(@LayoutRes layoutId: Int): View {
        val startTimeMs = System.currentTimeMillis()
        val inflater = LayoutInflater.from(activity)
        val view = inflateLayout(inflater, layoutId)
        logMessage("[Layout] Sync loaded: layoutId=$layoutId, cost=${System.currentTimeMillis() - startTimeMs}ms")
        return view
    }

    /**
     * 预加载状态枚举。
     */
    enum class PreloadStatus { NO_TASK, LOADING, COMPLETED, FAILED }

    /**
     * 预加载任务，保存inflate过程的全部上下文与同步对象。
     * - layoutId：布局资源ID
     * - view：inflate后的布局View
     * - finished：inflate是否完成
     * - succeeded：inflate是否成功
     * - cancelled：任务是否被取消
     * - error：异常信息（失败时）
     * - inflater：与Activity绑定的LayoutInflater副本
     * - lock/condition：多线程下的状态同步与等待/唤醒
     * - startTime：任务启动时间（毫秒）
     * - job：协程作业句柄，用于主动取消
     * - elapsedMillis：任务已执行时长
     */
    class PreloadTask(
        val layoutId: Int,
        val activity: Activity,
        val config: LayoutPreloadConfig
    ) {
        /**
         * Fields are volatile because the main thread reads them outside the lock after the IO
         * thread writes them.
         */
        @Volatile var view: View? = null
        @Volatile var finished: Boolean = false
        @Volatile var succeeded: Boolean = false
        @Volatile var cancelled: Boolean = false
        @Volatile var error: Throwable? = null
        var job: Job? = null
        val startTime: Long = System.currentTimeMillis()
        val inflater: LayoutInflater =
            LayoutInflater.from(activity).cloneInContext(activity)
        val lock = ReentrantLock()
        val condition = lock.newCondition()
        /**
         * Computed at read time, so it measures time since the task was created, not just the
         * inflate.
         */
        val elapsedMillis: Long
            get() = System.currentTimeMillis() - startTime
    }

    /**
     * Lifecycle回调，Activity销毁时自动取消所有预加载任务，防止资源泄漏。
     */
    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        logMessage("Activity destroyed, cleaning up layout preload tasks")
        // Pending configs are cleared after cancelling, so a later preloadAll starts nothing.
        cancelAllTasks()
        pendingConfigs.clear()
        owner.lifecycle.removeObserver(this)
    }

}
