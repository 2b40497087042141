package com.heytap.distribution_market_download.jsapi

import org.json.JSONObject
import app.market.download.UnifiedDownloadInfo

/**
 * 将 [UnifiedDownloadInfo] 序列化为 JS 端所需的 JSON 字段集合。
 * @实现 复用同一套字段格式（pkg/status/percent）
 */
object DownloadInfoSerializer {

    /**
     * Field names must match what the JS side reads for both query results and Download.sync
     * events.
     */
    fun toJson(downloadInfo: UnifiedDownloadInfo): String = JSONObject().apply {
        put("pkg", downloadInfo.pkgName)
        put("status", downloadInfo.status)
        put("percent", downloadInfo.percent)
    }.toString()
}
