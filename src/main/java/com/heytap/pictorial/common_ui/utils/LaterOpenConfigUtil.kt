/*
 * Reads the later-open blacklist from server config and parses it into LaterOpenConfigData only
 * when the raw JSON text changes. It then checks urls against the config's five link lists.
 */
package com.heytap.pictorial.common_ui.utils

import app.poll.ServerConfigManager
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.LaterOpenConfigData

/**
 * 稍后打开黑名单配置工具类
 */
object LaterOpenConfigUtil {

    /**
     * cachedConfigJson holds the raw text last handed to the parser, and cachedConfig holds the
     * parse result, so getConfigData can skip reparsing unchanged JSON.
     */
    private var cachedConfigJson: String? = null
    private var cachedConfig: LaterOpenConfigData? = null

    /**
      "deeplinkData": [],
      "lightAppData": [],
      "packageData": [],
      "webViewData": [ { "des": "", "link": "h5demo" }, ],
      "weChatData": []
     */

    //默认配置
    private const val LATER_OPEN_CONFIG_DATA =
        "{\"deeplinkData\":[],\"lightAppData\":[],\"packageData\":[],\"weChatData\":[],\"webViewData\":[{\"des\":\"\",\"link\":\"h5demo\"}]}"

    /**
     * 获取稍后打开配置数据，如果未能命中缓存，那么将重新解析
     */
    fun getConfigData(): LaterOpenConfigData? {
        try {
            val configDataJson: String = ServerConfigManager.getInstance().getCachedConfigOrDefault(
                "later_open_black_config",
                LATER_OPEN_CONFIG_DATA
            )
            // The text is recorded before parsing. If parseItem throws, the older cachedConfig
            // stays and the same text is not parsed again. Any Throwable is swallowed, and the
            // cached value is returned, which may be null.
            if (configDataJson != cachedConfigJson) {
                cachedConfigJson = configDataJson
                cachedConfig = LaterOpenConfigData.parseItem(configDataJson)
            }
        } catch (ignore: Throwable) {
        }
        PictorialLog.logInfo("LaterOpenConfigUtil", "getConfigData config: $cachedConfig ")
        return cachedConfig
    }

    /**
     * 判断是否属于配置黑名单
     */
    fun isInBlackList(linkUrl: String): Boolean {
        val configData: LaterOpenConfigData? = getConfigData()
        configData ?: return false
        // Package and WeChat entries must equal the url exactly, while deeplink, web view and
        // light app entries match as prefixes. For example, with the default config, h5demo/page
        // matches the webViewData entry h5demo, so the result is true.
        return configData.packageData
            ?.firstOrNull { item -> item.link == linkUrl }
            ?: configData.deeplinkData
                ?.firstOrNull { item -> linkUrl.startsWith(item.link) }
            ?: configData.weChatData
                ?.firstOrNull { item -> item.link == linkUrl }
            ?: configData.webViewData
                ?.firstOrNull { item -> linkUrl.startsWith(item.link) }
            ?: configData.lightAppData
                ?.firstOrNull { item -> linkUrl.startsWith(item.link) } != null
    }
}
