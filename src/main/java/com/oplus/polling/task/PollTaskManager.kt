/*
 * Singleton that groups PollTasks into PollTaskExecutors keyed by interval and fans start, stop
 * and network-change calls out to each one. addTask always uses 60000 ms, so only one executor is
 * ever created. An executor created after startPolling stays stopped until startPolling is called
 * again.
 */
package com.oplus.polling.task

import com.heytap.browser.common.log.Log

/**
 * 轮询任务管理器
 *
 * 说明：
 * 1.定义对外提供的轮询任务；
 * 2.定义启动和停止方法；
 */
class PollTaskManager private constructor() {
    companion object {
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            PollTaskManager()
        }
    }

    /**
     * Keyed by polling interval in milliseconds.
     */
    private val executors: HashMap<Long, PollTaskExecutor> = HashMap()

    fun addTask(task: PollTaskExecutor.PollTask) {
        val freq = 60000L
        // On the first call the key is missing, so a new executor is created and stored. Later
        // calls reuse it.
        var executor = if (executors.containsKey(freq)) {
            executors[freq]
        } else {
            null
        }

        if (executor == null) {
            executor = PollTaskExecutor(freq)
            executors[freq] = executor
        }
        // 定时轮询任务
        executor.addTask(task)
    }

    fun onNetworkChanged(isAvailable: Boolean, netType: Int) {
        // Stopped executors ignore this, so it only reschedules executors that are running.
        for (item in executors) {
            item.value.onNetworkChanged(isAvailable, netType)
        }
    }

    private fun logDebug(tag: String, msg: String) {
        Log.d("PollTaskManager", "[$tag] $msg")
    }

    // 启动轮询
    fun startPolling() {
        logDebug("PollTaskManager", "startPolling, task = $executors")
        for (item in executors) {
            item.value.start()
        }
    }

    // 停止轮询
    fun stopPolling() {
        logDebug("PollTaskManager", "stopPolling, task size = " + executors.size)
        for (item in executors) {
            item.value.stop()
        }
    }
}
