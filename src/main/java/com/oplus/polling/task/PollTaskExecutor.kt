/*
 * Runs registered PollTask callbacks in a loop driven by the shared PollHandler thread. start
 * posts timerRunnable. Each tick launches an IO coroutine that either runs the tasks, when running
 * is true, or calls onIdle. After running the tasks, runTasks posts the timer again after interval
 * ms, which closes the loop. A network change forwards the event to every task and restarts the
 * countdown. The task list is copied under its lock, so callbacks run without holding that lock.
 */
package com.oplus.polling.task

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.heytap.pictorial.common.LogUtil
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 轮询任务执行器
 *
 * @param interval 执行间隔
 */
class PollTaskExecutor(var interval: Long) {
    companion object

    // 任务轮询
    interface PollTask {
        // 执行间隔通知
        fun execute3()

        // 空闲通知
        fun onIdle()

        // 网络状态变化通知
        // isAvailable 网络是否可用
        // netType 网络类型
        fun onNetworkChanged(isAvailable: Boolean, netType: Int)

        // 是否拦截任务轮询
        fun isIntercepted(): Boolean
    }

    /**
     * Decides whether a tick runs tasks or notifies idle. The AtomicBoolean object is also the
     * monitor that serializes start and timer rescheduling.
     */
    private val running = AtomicBoolean(false)

    /**
     * Guarded by synchronized(tasks). addTask keeps it free of duplicates.
     */
    private val tasks = ArrayList<PollTask>()
    // 创建定时循环任务
    private val timerRunnable = Runnable { onTimerTick() }
    private val pollRunnable = Runnable { onPollTick() }
    private val idleRunnable = Runnable { onIdleTick() }

    private fun onIdleTick() {
        // Only reached when a tick saw the executor stopped, so onIdle fires only after stop.
        if (!running.get()) { // 不可用，通知空闲
            notifyIdle()
        }
    }

    // 执行
    private fun onPollTick() {
        if (running.get()) {
            runTasks()
        } else {
            notifyIdle()
        }
    }

    // 间隔循环timer
    private fun onTimerTick() {
        // The tick runs on the PollHandler thread, but the work moves to a new IO coroutine so
        // that slow tasks do not block that thread.
        if (running.get()) {
            // 触发执行
            CoroutineScope(Dispatchers.IO).launch {
                pollRunnable.run()
            }
        } else {
            CoroutineScope(Dispatchers.IO).launch {
                idleRunnable.run()
            }
        }
    }

    // isAvailable 是否可用
    // netType 网络类型
    fun onNetworkChanged(isAvailable: Boolean, netType: Int) {
        // Ignored while stopped, so a network change cannot restart polling after stop.
        if (!running.get()) return

        // Cancels the pending tick before tasks are notified, so no tick runs during the
        // notification.
        PollHandler.removeCallbacks(timerRunnable)
        val called = synchronized(tasks) {
            ArrayList<PollTask>(tasks)
        }

        // called是纯正tasks的拷贝
        // 通知 任务网络状态变化
        for (task in called) {
            task.onNetworkChanged(isAvailable, netType)
        }

        called.clear()

        // 循环定时器开始, interval 间隔时间到后，执行isIntercepted判定，通知
        synchronized(running) {
            PollHandler.removeCallbacks(timerRunnable)
            // Restarts the countdown. With an interval of 60000, a change at time t moves the next
            // tick to t + 60000.
            PollHandler.postDelayed(timerRunnable, interval)
        }
    }

    // 通知空闲
    private fun notifyIdle() {
        val called = synchronized(tasks) { ArrayList<PollTask>(tasks) }

        // called是纯正tasks的拷贝
        // 通知 任务执行空闲方法
        for (task in called) {
            task.onIdle()
        }
        called.clear()
    }

    private fun runTasks() {
        val called = synchronized(tasks) { ArrayList<PollTask>(tasks) }
        // called是纯正tasks的拷贝
        // 通知 任务到了执行的时间
        for (task in called) {
            // An intercepted task is skipped only for this tick. The timer is still rescheduled
            // below.
            if (!task.isIntercepted()) {
                task.execute3()
            } else {
                LogUtil.d("PollTaskExecutor", "task[$task] is intercept")
            }
        }

        called.clear()
        // 循环定时器开始,到时候循环执行本类的onTimerTick方法
        synchronized(running) {
            PollHandler.removeCallbacks(timerRunnable)
            // The loop continues only from here, so a tick that finds the executor stopped ends
            // it.
            PollHandler.postDelayed(timerRunnable, interval)
        }
    }

    // 添加一个工作任务
    fun addTask(task: PollTask) {
        synchronized(tasks) {
            // contains compares with equals, so adding an equal task again does nothing.
            if (!tasks.contains(task)) {
                tasks.add(task)
            }
        }
    }

    fun start() {
        synchronized(running) {
            // Checking and setting under the lock means concurrent start calls post only one
            // timer.
            if (!running.get()) {
                running.set(true)
                PollHandler.removeCallbacks(timerRunnable)
                // 立即在轮询线程触发循环定时任务
                PollHandler.post(timerRunnable)
            }
        }
    }

    fun stop() {
        if (running.get()) {
            running.set(false)
            // Cancels only a tick still queued. A tick already handed to a coroutine can still run
            // and call onIdle.
            PollHandler.removeCallbacks(timerRunnable)
        }
    }
}
