/*
 * Resolves a (preload duration, preload count) pair for a video preload scene from server config.
 * On first use, the JSON list is loaded under a lock. The first config listing the scene is used,
 * together with its first item whose cron matches now. Otherwise the scene defaults apply, and (2,
 * 3) is used when nothing fits or a value is not positive. Results are cached per scene until
 * reset, which also allows a fresh load.
 */
package com.heytap.pictorial.video.utils

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.rules.cron.CronExpression
import com.heytap.pictorial.utils.CommonUtils
import app.poll.ServerConfigManager
import java.util.Date
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

class VideoPreloadConfigManager {

    companion object

    /**
     * Read without the lock and written inside it; it becomes true even when loading fails or
     * finds nothing.
     */
    @Volatile
    private var loaded: Boolean = false

    val configList = CopyOnWriteArrayList<VideoPreloadConfig>()

    /**
     * Kept until reset, so the time-range match is evaluated once per scene rather than on every
     * call.
     */
    private val sceneCache = ConcurrentHashMap<String, Pair<Int, Int>>()

    fun reset() {
        loaded = false
        configList.clear()
        sceneCache.clear()
    }

    /**
     * Returns (null, null) when no config lists the scene, and (config, null) when no item's cron
     * matches the current time. Items whose cron does not parse are logged and skipped.
     */
    fun findPreloadConfig(preloadScene: String): Pair<VideoPreloadConfig?, VideoPreloadConfigItem?> {
        val sceneConfig =
            configList.firstOrNull { it.preloadScenes?.contains(preloadScene) == true }
                ?: return Pair(null, null) // 场景匹配不上，走兜底
        val itemList = sceneConfig.preloadConfigItems ?: return Pair(sceneConfig, null) // item config 为空，走兜底
        val curDate = Date()
        var matchItem: VideoPreloadConfigItem? = null
        for (item in itemList) {
            val cron = CronExpression.parse(item.timeRange)
            if (cron == null) {
                PictorialLog.logError("VideoPreloadConfigManager", "[findPreloadConfig] cron is invalid. $item")
                continue
            }
            if (cron.matches(curDate)) {
                matchItem = item
                break
            }
        }
        PictorialLog.logInfo(
            "VideoPreloadConfigManager", "[findPreloadConfig] preloadScene: $preloadScene config: $matchItem"
        )
        return Pair(sceneConfig, matchItem)
    }

    fun getPreloadParams(preloadScene: String): Pair<Int, Int> {
        sceneCache[preloadScene]?.let {
            return it
        }

        // Set once loading finishes so a failed or empty load is not retried; only reset allows
        // another attempt.
        if (!loaded) {
            synchronized(this) {
                if (!loaded) {
                    try {
                        loadFromConfig()
                    } finally {
                        loaded = true
                    }
                }
            }
        }

        val (sceneConfig, itemConfig) = findPreloadConfig(preloadScene)

        // Example: a matching item (0, 4) is rejected below and becomes (2, 3), not the scene
        // defaults.
        val params = if (sceneConfig == null) {
            null
        } else {
            if (itemConfig == null) {
                Pair(sceneConfig.defaultPreloadDuration, sceneConfig.defaultPreloadNum)
            } else {
                Pair(itemConfig.preloadDuration, itemConfig.preloadNum)
            }
        }

        // 兜底返回

        val result = if (params == null || params.first <= 0 || params.second <= 0) {
            Pair(2, 3)
        } else {
            params
        }

        sceneCache[preloadScene] = result
        return result
    }

    /**
     * Appends to configList rather than replacing it, keeping only configs with both scenes and
     * items. Null or empty JSON and parse errors leave the list unchanged.
     */
    fun loadFromConfig() {
        val json = ServerConfigManager.getInstance().getCachedConfigOrDefault(
            "video_preload_config_list", null
        )
        if (json.isNullOrEmpty()) return
        try {
            Gson().fromJson<List<VideoPreloadConfig>>(json, PreloadConfigListType().type).run {
                CommonUtils.logCollection("VideoPreloadConfigManager", "initList", this, PictorialLog.getForceLogger())
                val list = this.filter { it.preloadScenes != null && it.preloadConfigItems != null }
                configList.addAll(list)
            }
        } catch (e: Exception) {
            PictorialLog.logVerbose("VideoPreloadConfigManager", "[loadFromConfig] failed, ${e.message}")
        }
    }

    /**
     * Subclass that gives Gson the generic list element type at runtime.
     */
    private class PreloadConfigListType : TypeToken<List<VideoPreloadConfig?>?>()
}
