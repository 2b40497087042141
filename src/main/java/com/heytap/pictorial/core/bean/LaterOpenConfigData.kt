/*
 * Holds lists of link entries grouped by kind: package, deeplink, light app, WeChat and WebView.
 * The companion builds an instance from a JSON string. Each list defaults to empty, so an instance
 * made in code never starts with null lists.
 */
package com.heytap.pictorial.core.bean

import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.heytap.pictorial.common.PictorialLog

data class LaterOpenConfigData(
    var packageData: List<LaterOpenConfigItem> = mutableListOf(),
    var deeplinkData: List<LaterOpenConfigItem> = mutableListOf(),
    var lightAppData: List<LaterOpenConfigItem> = mutableListOf(),
    var weChatData: List<LaterOpenConfigItem> = mutableListOf(),
    var webViewData: List<LaterOpenConfigItem> = mutableListOf()
) {

    companion object {
        const val TAG = "LaterOpenConfigData"

        /**
         * Parses the whole JSON document with Gson. Any exception is logged at verbose level and
         * turned into a null result, so callers must handle null.
         */
        fun parseItem(data: String): LaterOpenConfigData? {
            return try {
                GsonBuilder().disableHtmlEscaping().create()
                    .fromJson<LaterOpenConfigData>(
                        data,
                        object : TypeToken<LaterOpenConfigData>() {}.type
                    )
            } catch (e: Exception) {
                PictorialLog.logVerbose(TAG, "parseItem, error: ${e.message}")
                null
            }
        }
    }

}
