/*
 * Keeps page preload specs and their cached results in process-wide concurrent maps keyed by
 * PagePreloadKey. A spec must be registered before preload can do anything. preload runs the
 * spec's preloadTask, then its remoteLoader, one after the other, and stores both outputs as one
 * PagePreloadResult. loadingKeys acts as a per-key guard, so overlapping preload calls for one key
 * run the loaders once. getLocalData tries the spec's localProvider first and falls back to the
 * cached result.
 */
package com.heytap.pictorial.common_ui.preload

import com.heytap.pictorial.common.PictorialLog
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object PagePreloadManager {
    private val specs = ConcurrentHashMap<PagePreloadKey, PagePreloadSpec>()
    private val results = ConcurrentHashMap<PagePreloadKey, PagePreloadResult>()
    /**
     * Values are always true; a key being present means a preload for it is running.
     */
    private val loadingKeys = ConcurrentHashMap<PagePreloadKey, Boolean>()

    /**
     * 注册页面预加载规范，后续可在任意时机调用 preload
     */
    @JvmStatic
    fun register(spec: PagePreloadSpec) {
        specs[spec.key] = spec
        PictorialLog.logInfo("PagePreloadManager", "[register] key=${spec.key}")
    }

    /**
     * 执行预加载：
     * - 调用 preloadTask 获取本地数据并缓存
     * - 调用 remoteLoader 获取远端数据并缓存
     * 同一个 key 正在加载时的重复调用将被忽略
     */
    @JvmStatic
    suspend fun preload(key: PagePreloadKey) {
        val spec = specs[key]
        if (spec == null) {
            PictorialLog.logDebug("PagePreloadManager", "[preload] no spec for key=$key")
            return
        }
        // putIfAbsent is atomic, so when two callers race only one sees null and continues. The
        // other returns at once without waiting for the result.
        val already = loadingKeys.putIfAbsent(key, true) == true
        if (already) {
            PictorialLog.logDebug("PagePreloadManager", "[preload] already loading, skip. key=$key")
            return
        }
        try {
            PictorialLog.logInfo("PagePreloadManager", "[preload] start, key=$key")
            val localData = preloadLocal(spec)
            val remoteData = preloadRemote(spec)
            // Replaces any earlier result. A loader that failed or is missing contributes null, so
            // a result is stored even when both halves are null.
            results[key] = PagePreloadResult(localData = localData, remoteData = remoteData)

            PictorialLog.logInfo("PagePreloadManager", "[preload] finish, key=$key")
        } finally {
            // Sits in finally so the guard is released on cancellation or any throw, which lets a
            // later preload retry.
            loadingKeys.remove(key)
        }
    }

    private suspend fun preloadLocal(spec: PagePreloadSpec): Any? {
        return try {
            spec.preloadTask?.invoke()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            PictorialLog.logVerbose("PagePreloadManager", "[preloadLocal] error, key=${spec.key}, msg=${e.message}")
            null
        }
    }
    private suspend fun preloadRemote(spec: PagePreloadSpec): Any? {
        return try {
            spec.remoteLoader?.invoke()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            PictorialLog.logVerbose("PagePreloadManager", "[preloadRemote] error, key=${spec.key}, msg=${e.message}")
            null
        }
    }

    /**
     * 异步执行预加载（可选延迟），使用外部提供的协程作用域。
     * 在 CoroutineScope 上启动，返回 Job 以便 join/取消。
     */
    @JvmStatic
    fun preloadAsync(key: PagePreloadKey, delay: Long, scope: CoroutineScope): Job {
        return scope.launch {
            // A delay of zero or less starts the preload at once. The delay can be cancelled
            // through the returned Job.
            if (delay > 0) delay(delay)
            preload(key)
        }
    }

    /**
     * 获取预加载的本地数据（若无则为 null）。
     * 优先调用规范的 localProvider；若 provider 缺失、出错或返回 null 再回退到已缓存的数据。
     */
    @JvmStatic
    fun getLocalData(key: PagePreloadKey): Any? {
        val spec = specs[key]
        // If the key has no registered spec, this yields null and the lookup goes straight to the
        // cache. The provider runs on every call and is never cached.
        val fromProvider: Any? = try {
            spec?.localProvider?.invoke()
        } catch (e: Exception) {
            PictorialLog.logVerbose("PagePreloadManager", "[getLocalData] provider error, key=$key, msg=${e.message}")
            null
        }
        if (fromProvider != null) return fromProvider
        // provider 缺失、异常或无数据，回退到缓存
        return results[key]?.localData
    }

    /**
     * 清除某个 key 的预加载结果。
     */
    @JvmStatic
    fun clearResult(key: PagePreloadKey) {
        // The spec stays registered, so a later preload can fill the result again.
        results.remove(key)
    }
}
