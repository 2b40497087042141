/*
 * Runs a suspend task registered under a string key and publishes its progress as UIState through
 * a StateFlow. Managers, tasks and flows live in three shared maps under the same key. register
 * replaces any earlier entries for that key and starts loading at once. find and getStateFlow read
 * the entries back, and unregister drops all three. The flow moves from empty to loading, then to
 * success or error, and values stored as Any are cast back to the caller's type.
 */
package com.heytap.pictorial.common_ui.preload

import androidx.compose.runtime.internal.StabilityInferred

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.template.state.ErrorType
import com.heytap.pictorial.common_ui.template.state.LoadType
import com.heytap.pictorial.common_ui.template.state.PageError
import com.heytap.pictorial.common_ui.template.state.UIState

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * 全局预加载管理：按 key 注册挂起任务并立即执行，结果通过 StateFlow 暴露。
 */
@StabilityInferred(parameters = 0)
class GlobalPreloadManager private constructor(private val key: String) {
    /**
     * These flags keep startPreload from launching a second run on the same instance.
     */
    private var isLoaded = false
    private var isLoading = false
    private var startTime = AtomicLong(0)

    @Suppress("UNCHECKED_CAST")
    fun <T> getStateFlow(): StateFlow<UIState<T>>? {
        // The cast is unchecked, so a wrong T fails only when a value is used. The result is null
        // once the key is unregistered.
        return stateFlows[key] as? StateFlow<UIState<T>>
    }

    /**
     * 启动
     *
     */
    private fun startPreload() {
        // Only register calls this, right after creating the manager, so each manager launches its
        // task at most once.
        if (isLoading || isLoaded) return

        isLoading = true
        startTime.set(System.currentTimeMillis())

        // Nothing is loaded if the key's flow is no longer in the map.
        val stateFlow = stateFlows[key] ?: return
        stateFlow.value = UIState.loading(LoadType.INITIAL)

        CoroutineScope(Dispatchers.IO).launch {
            try {
                // A missing task is reported as a NETWORK error.
                val task = tasks[key] ?: run {
                    stateFlow.value = UIState.error(
                        PageError(ErrorType.NETWORK, "预加载任务不存在")
                    )
                    return@launch
                }

                val result = task()

                stateFlow.value = UIState.success(result)
                isLoaded = true

                // For example, a start at 1000 ms and an end at 1350 ms log a cost of 350 ms.
                val cost = System.currentTimeMillis() - startTime.get()
                PictorialLog.logDebug("GlobalPreloadManager", "预加载完成: $key, 耗时: ${cost}ms")

            } catch (e: Exception) {
                // Any exception thrown by the task is published as a NETWORK error that carries
                // the throwable.
                stateFlow.value = UIState.error(PageError(ErrorType.NETWORK, throwable = e))
                PictorialLog.logVerbose("GlobalPreloadManager", "预加载失败: $key, error: ${e.message}")
            } finally {
                // Runs on every path, including a missing task, so isLoading is always cleared.
                isLoading = false
            }
        }
    }

    //  里面值也有类型转换
    companion object {
        private val managers = ConcurrentHashMap<String, GlobalPreloadManager>()
        private val tasks =
            ConcurrentHashMap<String, suspend () -> Any>()
        private val stateFlows = ConcurrentHashMap<String, MutableStateFlow<UIState<Any>>>()

        /**
         * 注册预加载任务
         */
        @Suppress("UNCHECKED_CAST")
        fun <T> register(key: String, task: suspend () -> T): GlobalPreloadManager {
            // A new manager replaces any earlier one. A coroutine still running for the old
            // manager writes only to the old flow, which is no longer in the map.
            val manager = GlobalPreloadManager(key)
            managers[key] = manager
            tasks[key] = task as (suspend () -> Any)
            // The fresh flow starts empty. startPreload then sets it to loading before register
            // returns.
            stateFlows[key] = MutableStateFlow(UIState.empty())

            manager.startPreload()  // 立即启动
            return manager
        }

        /**
         * 获取预加载管理器
         */
        fun find(key: String): GlobalPreloadManager? {
            return managers[key]
        }

        /**
         * 移除
         */
        fun unregister(key: String) {
            managers.remove(key)
            tasks.remove(key)
            stateFlows.remove(key)
        }
    }
}
