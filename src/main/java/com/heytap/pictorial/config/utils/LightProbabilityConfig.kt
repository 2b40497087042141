/*
 * Holds the hit percentages for the three time types that ProbabilityUtils uses and caches them
 * from server config. getData reads the JSON config at most once per five minutes of elapsed
 * realtime and keeps the parsed result in a shared companion instance. It falls back to the
 * built-in defaults when parsing or reading fails.
 */
package com.heytap.pictorial.config.utils

import android.os.SystemClock
import app.poll.ServerConfigManager
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.utils.JsonUtils

data class LightProbabilityConfig(
    val black: Int = 5,
    val grey: Int = 50,
    val normal: Int = 100
) {
    companion object {
        private val TAG = "LightProbabilityConfig"
        private val CACHE_EXPIRE_MILLIS = 5 * 60 * 1000L//5min
        private var instance: LightProbabilityConfig? = null
        private var lastFetchTime = 0L

        private fun parseConfig(config: String): LightProbabilityConfig {
            // A parse result of null is replaced by the defaults 5, 50 and 100.
            return JsonUtils.jsonToObject(config, LightProbabilityConfig::class.java) ?: LightProbabilityConfig()
        }

        fun getData() : LightProbabilityConfig {
            try {
                val currTime = SystemClock.elapsedRealtime()
                // The config is fetched again only after more than five minutes of
                // SystemClock.elapsedRealtime. That clock is not affected when the wall-clock time
                // is changed.
                if (currTime - lastFetchTime > CACHE_EXPIRE_MILLIS) {
                    val defaultValue = "{\"black\":5,\"grey\":50,\"normal\":100}"
                    val config = ServerConfigManager.getInstance().getConfigOrDefault("LightProbabilityConfig", defaultValue)
                    PictorialLog.logDebug(TAG, "getData config: $config")
                    instance = parseConfig(config)
                    PictorialLog.logInfo(TAG, "getData data: $instance")
                    // This is set only after a successful parse, so a throw leaves the old
                    // timestamp in place and the next call tries again.
                    lastFetchTime = currTime
                }
            } catch (th: Throwable) {
                // 读取失败时沿用已缓存的配置
            }
            // Falls back to a fresh default object if nothing has been cached yet.
            return instance ?: LightProbabilityConfig()
        }
    }
}
