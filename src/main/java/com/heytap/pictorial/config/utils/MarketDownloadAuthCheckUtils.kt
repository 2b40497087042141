/*
 * Reads an integer server switch that decides whether the download auth check is on, and logs its
 * value.
 */
package com.heytap.pictorial.config.utils

import app.poll.ServerConfigManager
import com.heytap.pictorial.common.PictorialLog

object MarketDownloadAuthCheckUtils {

    /**
     * 判断应用市场上报时功能开关是否开启
     */
    fun isDownloadAuthCheckEnabled(): Boolean {
        val configValue = ServerConfigManager.getInstance().getIntConfig(
            "download_auth_check_enable", 0)

        PictorialLog.logInfo("MarketDownloadAuthCheckUtils", "download_auth_check_enable configValue = $configValue")

        // Only the exact value 1 enables the check. The default 0 and every other value disable
        // it.
        return configValue == 1
    }
}
