/*
 * Supplies a lazily loaded, process-wide InheritNumberConfig built from a pipe-delimited string of
 * counts stored under the numInherit key. getData loads it on first use through updateData.
 * updateData reads the string from ServerConfigManager in non-release builds, or from
 * UIConfigCache otherwise, and passes it to createDataFromStr. That parser clamps each field to
 * zero or more.
 */
package com.heytap.pictorial.core.bean

import app.poll.ServerConfigManager
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.config.UIConfigCache
import com.heytap.pictorial.utils.BuildTypeUtils

/**
 *
 * Des:
 * configs num used for inherit items
 */
data class InheritNumberConfig(
    /**瀑布流数据传承插入可见Item数,按从上到下排序*/
    var numFromSlide: Int = 9,
    /**非WiFi瀑布流插入可见Item数,按从上到下排序*/
    var minNumSlide: Int = 6,
    /**沉浸式下，WiFi下上滑数据传承可见Item数*/
    var numFromLightWiFi: Int = 0,
    /**沉浸式下，4G下上滑数据传承可见Item数*/
    var numFromLightMobile: Int = 0,
    /**沉浸式下，无网状态下上滑数据传承可见Item数*/
    var numFromLightNone: Int = 50,
    /** 沉浸式下，下滑传承可见的负屏Item数 */
    var numFromReverseSlide: Int = 3,
) {
    companion object {
        /**沉浸式下上下滑可见Item数传承默认值，后台配置获取失败时使用*/
        const val DEFAULT_CONFIG = "9|6|0|0|50"
        private const val DELIMITER = "|"
        const val KEY_NAME = "numInherit"
        private const val TAG = "InheritNumberConfig"

        /**
         * Cached result; stays null until updateData first assigns it. A failed update keeps the
         * previous value.
         */
        private var data: InheritNumberConfig? = null

        fun getData(): InheritNumberConfig {
            if (data  == null) updateData()
            // If updateData threw before assigning, a fresh default is returned but not cached, so
            // the next call retries the load.
            return data ?: InheritNumberConfig()
        }

        fun updateData() {
            // Any throwable is swallowed, such as a NumberFormatException from a non-numeric
            // field, leaving data unchanged.
            try {
                val config = if (!BuildTypeUtils.isReleaseBuild())
                    ServerConfigManager.getInstance()
                        .getConfigOrDefault(KEY_NAME, DEFAULT_CONFIG)
                else UIConfigCache.getConfigValueWithDefault(KEY_NAME, DEFAULT_CONFIG)
                PictorialLog.logDebug(TAG, "updateData config: $config")
                data = createDataFromStr(config)
                PictorialLog.logInfo(TAG, "updateData data: $data")
            } catch (t: Throwable) {
            }
        }

        private fun createDataFromStr(config: String): InheritNumberConfig {
            // DEFAULT_CONFIG has only five fields, so this shortcut keeps the constructor's
            // numFromReverseSlide of 3.
            if (DEFAULT_CONFIG == config) return InheritNumberConfig()
            val data: InheritNumberConfig? =
                config.split(DELIMITER).let { splitList ->
                    if (splitList.size >= 5) {
                        InheritNumberConfig(
                            splitList[0].toInt().coerceAtLeast(0),
                            splitList[1].toInt().coerceAtLeast(0),
                            splitList[2].toInt().coerceAtLeast(0),
                            splitList[3].toInt().coerceAtLeast(0),
                            splitList[4].toInt().coerceAtLeast(0)
                        ).also {
                            if (splitList.size >= 6) {
                                it.numFromReverseSlide = splitList[5].toInt().coerceAtLeast(0)
                            }
                        }
                    } else {
                        null
                    }
                }
            return data ?: InheritNumberConfig()
        }
    }
}
