/*
 * Lets pages use plain string page keys instead of PagePreloadKey. Registration stores the spec
 * here and also registers it with PagePreloadManager. getLocalData asks the spec's localProvider
 * first, then falls back to PagePreloadManager.getLocalData. preloadAsync looks up the spec and
 * delegates to the manager. A page key that was never registered makes lookups return null and
 * makes preloadAsync return an already finished Job.
 */
package com.heytap.pictorial.common_ui.preload

import com.heytap.pictorial.common.PictorialLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

/**
 * 页面启动辅助类
 */
object PageStartupHelper {
    // pageKey -> spec
    private val specs = mutableMapOf<String, PagePreloadSpec>()

    @JvmStatic
    fun registerPageSpec(
        pageKey: String,
        spec: PagePreloadSpec
    ) {
        specs[pageKey] = spec
        // Two page keys whose specs share one key also share one cached result in the manager, and
        // the later registration replaces the manager's spec.
        PagePreloadManager.register(spec)
        PictorialLog.logInfo("PageStartupHelper",
            "[registerPagePreloadSpec] pageKey=$pageKey, specKey=${spec.key}"
        )
    }

    /**
     * 获取指定类型的本地数据
     * @param pageKey 页面唯一标识符
     * @return 返回本地数据，如果未找到则返回null
     */
    @JvmStatic
    fun <T> getLocalData(pageKey: String): T? {
        val spec = specs[pageKey]
        if (spec == null) {
            PictorialLog.logDebug("PageStartupHelper", "[getLocalData] no spec for pageKey=$pageKey")
            return null
        }
        try {
            val local = spec.localProvider?.invoke()
            if (local != null) {
                // The cast is unchecked, so a wrong T is not caught by this try; it fails later
                // where the caller uses the value.
                return local as T
            }
        } catch (e: Throwable) {
            PictorialLog.logVerbose(
                "PageStartupHelper",
                "[getLocalData] provider error, pageKey=$pageKey, msg=${e.message}"
            )
        }
        // 尝试回退到缓存
        try {
            // The manager calls the provider it holds again before reading its cache, so a
            // provider that failed or returned null is usually asked twice.
            val cached = PagePreloadManager.getLocalData(spec.key)
            if (cached != null) {
                return cached as T
            }
        } catch (e: Throwable) {
            PictorialLog.logVerbose("PageStartupHelper", "[getLocalData] cache error, pageKey=$pageKey, msg=${e.message}")
        }
        return null
    }

    /**
     * 异步触发预加载任务（可选延迟），默认使用 IO 协程作用域。
     */
    @JvmStatic
    fun preloadAsync(
        pageKey: String,
        delay: Long = 0L,
        scope: CoroutineScope = CoroutineScope(Dispatchers.IO)
    ): Job {
        val spec = specs[pageKey]
        if (spec == null) {
            PictorialLog.logDebug("PageStartupHelper", "[preloadAsync] no spec for pageKey=$pageKey")
            // An already completed Job lets callers join or cancel without checking for null.
            return Job().apply { complete() }
        }
        // With the default argument, each call builds a new IO scope, so the returned Job is the
        // only handle for cancelling the preload.
        return PagePreloadManager.preloadAsync(spec.key, delay, scope)
    }
}
