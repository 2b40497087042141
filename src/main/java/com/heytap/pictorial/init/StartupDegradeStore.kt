/*
 * Keeps per-task counters of slow runs and failures in the startup_degrade SharedPreferences and
 * sets a disabled flag once a counter reaches its limit. recordDuration and recordFailure update
 * the counters, and isTaskDegraded reads the flag back. Each method first requires FBEManager to
 * report decrypted storage; when it does not, nothing is read or written and the FBE exception
 * flag is set instead. No method here resets a counter or clears a disabled flag.
 */
package com.heytap.pictorial.init

import android.content.Context
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.FBEManager
import com.heytap.pictorial.common.Logger2

/**
 * 启动任务降级状态存储
 *
 * 记录任务的慢加载和失败次数，当超过阈值时自动降级
 *
 */
object StartupDegradeStore {

    /**
     * Created on first use from the application instance; every method reaches it only after the
     * FBE check passes.
     */
    private val prefs by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        BaseApplication.getInstance().getSharedPreferences("startup_degrade", Context.MODE_PRIVATE)
    }

    /**
     * 检查任务是否已降级
     */
    fun isTaskDegraded(taskName: String): Boolean {
        // A blank name is never reported as degraded, and the record methods also ignore blank
        // names, so such tasks are never counted.
        if (taskName.isBlank()) {
            return false
        }
        val fbeManager = FBEManager.getInstance()
        // While storage is still locked, the task is reported as not degraded, so it runs even if
        // its flag is set.
        if (!fbeManager.isFbeDecrypted()) {
            Logger2.logInfo("StartupDegradeStore", "[isTaskDegraded] FBE not decrypted, skip check for $taskName")
            fbeManager.setHappenedFBEException(true)
            return false
        }
        return prefs.getBoolean("task_disabled_$taskName", false)
    }

    /**
     * 记录任务执行时长
     */
    fun recordDuration(taskName: String, durationMs: Long, allowDegrade: Boolean) {
        // Only runs longer than 5000 ms count: a 5000 ms run is ignored, while a 5001 ms run adds
        // one to the slow count.
        if (taskName.isBlank() || durationMs <= 5_000L) {
            return
        }

        val fbeManager = FBEManager.getInstance()
        if (!fbeManager.isFbeDecrypted()) {
            Logger2.logError(
                "StartupDegradeStore",
                "[recordDuration] FBE not decrypted, skip store for $taskName, duration=${durationMs}ms (allowDegrade=$allowDegrade)"
            )
            fbeManager.setHappenedFBEException(true)
            return
        }

        val key = "task_slow_count_$taskName"
        // Read, increment, then write; apply() commits the new value asynchronously.
        val slowCount = prefs.getInt(key, 0) + 1
        prefs.edit().putInt(key, slowCount).apply()

        Logger2.logError(
            "StartupDegradeStore",
            "[recordDuration] $taskName slow execution: ${durationMs}ms, slowCount=$slowCount (allowDegrade=$allowDegrade)"
        )

        // Counting happens whether or not allowDegrade is set. If non-degradable calls have
        // already pushed the count to 6, the first call with allowDegrade true disables the task
        // at once.
        if (allowDegrade && slowCount >= 5) {
            degradeTask(taskName, "slowCount >= 5")
        }
    }

    /**
     * 记录任务失败
     */
    fun recordFailure(taskName: String, allowDegrade: Boolean) {
        if (taskName.isBlank()) {
            return
        }

        val fbeManager = FBEManager.getInstance()
        if (!fbeManager.isFbeDecrypted()) {
            Logger2.logError(
                "StartupDegradeStore",
                "[recordFailure] FBE not decrypted, skip store for $taskName (allowDegrade=$allowDegrade)"
            )
            fbeManager.setHappenedFBEException(true)
            return
        }

        val key = "task_fail_count_$taskName"
        val failCount = prefs.getInt(key, 0) + 1
        prefs.edit().putInt(key, failCount).apply()

        Logger2.logError(
            "StartupDegradeStore",
            "[recordFailure] $taskName failed $failCount times (allowDegrade=$allowDegrade)"
        )

        // The third failure with allowDegrade disables the task; every later call past the limit
        // rewrites the same flag.
        if (allowDegrade && failCount >= 3) {
            degradeTask(taskName, "failures >= 3")
        }
    }

    /**
     * 将任务标记为降级
     */
    private fun degradeTask(taskName: String, reason: String) {
        Logger2.logError("StartupDegradeStore", "[degradeTask] Disable task $taskName due to $reason")
        prefs.edit().putBoolean("task_disabled_$taskName", true).apply()
    }
}
