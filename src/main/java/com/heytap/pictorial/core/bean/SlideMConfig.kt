/*
 * Reads the slide preload counts from the server config key slide_preload_count_m as a
 * "|"-separated string and parses it into forward and reverse counts. The config getter has no
 * cache, so each access fetches and parses again.
 */
package com.heytap.pictorial.core.bean

import com.heytap.pictorial.common.PictorialLog
import app.poll.ServerConfigManager

data class SlideMConfig(
        var slideNum: Int = 3,
        var slideNumReverse: Int = 0
) {
    companion object {
        private const val TAG = "SlideMConfig"
        private const val KEY_NAME = "slide_preload_count_m"
        private const val DEFAULT_CONFIG = "3|0"

        private const val DELIMITER = "|"

        val config : SlideMConfig get() = initConfig()

        private fun initConfig() : SlideMConfig {
            var config = SlideMConfig()
            // config is reassigned only after parsing succeeds, so any exception, such as "a|0"
            // failing toInt, returns the 3|0 default.
            try {
                val configStr = ServerConfigManager.getInstance().getConfigOrDefault(KEY_NAME, DEFAULT_CONFIG)
                PictorialLog.logDebug(TAG, "[initConfig] configStr: $configStr")
                config = createFromStr(configStr)
                PictorialLog.logInfo(TAG, "[initConfig] config: $config")
            } catch (e : Throwable) {
                // keep the last successfully created config
            }
            return config
        }

        private fun createFromStr(config: String) : SlideMConfig {
            return config.split(DELIMITER).let {
                when {
                    (it.size >= 2) -> {
                        SlideMConfig(
                                slideNum = it[0].toInt().coerceAtLeast(0),
                                slideNumReverse = it[1].toInt().coerceAtLeast(0)
                        )
                    } else -> null
                }
            } ?: SlideMConfig()
        }
    }
}
