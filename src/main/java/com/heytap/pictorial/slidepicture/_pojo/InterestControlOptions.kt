/*
 * Supplies pull counts and a load position from the server config entry KEY_NAME, falling back to
 * the JSON DEFAULT_VALUE. getConfig lazily fills the shared companion cache through refreshData,
 * which fetches the string, parses it with JsonUtils and stores the result. Instances register
 * with UIServerConfigObserver when constructed, so a config change runs refreshData again.
 */
package com.heytap.pictorial.slidepicture._pojo

import app.poll.ServerConfigManager
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.config.UIConfigNotifier
import com.heytap.pictorial.core.config.UIServerConfigObserver
import com.heytap.pictorial.utils.JsonUtils

/**
 * 横滑灵动图助手灵动图数据相关参数配置
 */
data class InterestControlOptions(
    var channelPullNum: Int = 5,
    var continuePullNum: Int = 5,
    var slideAutoPullNum: Int = 5,
    var tailPullNum: Int = 5,
    var headPullNum: Int = 5,
    var slideLoadPos: Int = 2,

    var followChannelFirstRequest: Int = 10
) : UIConfigNotifier.ChangeObserver {

    /**
     * Every instance built by this constructor registers for KEY_NAME, including the fallbacks
     * that parseConfig and getConfig create.
     */
    init {
        UIServerConfigObserver.addObserver(KEY_NAME, this)
    }

    override fun onChange() {
        refreshData()
    }

    companion object {

        const val KEY_NAME: String = "Interest_Control_Options"
        private const val DEFAULT_VALUE =
            "{\"channelPullNum\":5,\"continuePullNum\":5,\"slideAutoPullNum\":5," +
                    "\"tailPullNum\":5,\"headPullNum\":5," +
                    "\"slideLoadPos\":2," +
                    "\"followChannelFirstRequest\":10" +
                    "}"

        /**
         * Process-wide cache shared by getConfig and refreshData; it stays null until a refresh
         * completes.
         */
        private var data: InterestControlOptions? = null

        private const val TAG = "InterestControlOptions"

        fun parseConfig(config: String): InterestControlOptions {
            val config =
                JsonUtils.jsonToObject(config, InterestControlOptions::class.java)
            // fall back to the defaults when the config cannot be parsed
            if (config == null) return InterestControlOptions()
            return config

        }

        fun getConfig(): InterestControlOptions {
            if (data == null) {
                refreshData()
            }
            // If refreshData threw and data is still null, an uncached default is returned, so the
            // next call retries the refresh.
            if (data == null) return InterestControlOptions()
            return data!!
        }

        /**
         * Any Throwable from fetching or parsing is swallowed, which leaves the previously cached
         * data unchanged.
         */
        fun refreshData() {
            try {
                val config =
                    ServerConfigManager.getInstance().getConfigOrDefault(KEY_NAME, DEFAULT_VALUE)
                data = parseConfig(config)
                PictorialLog.logInfo(TAG, "updateData data: $data")
            } catch (t: Throwable) {
            }
        }
    }
}
