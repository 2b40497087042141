/*
 * Holds a link type, a link URL and an image parsed from JSON. Every parameter has a default, so
 * keys missing from the JSON keep those defaults.
 */
package com.heytap.pictorial.core.bean

import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken

data class DropSpaceConfig(
    var linkType: Int = 0,
    var linkUrl: String? = null,
    var image: String? = null
) {
    companion object {
        const val TAG = "DropSpaceConfig"

        /**
         * Returns null instead of throwing when parsing fails, because the exception is caught and
         * printed.
         */
        fun parseItem(data: String): DropSpaceConfig? {
            var item: DropSpaceConfig? = null
            try {
                val gson = GsonBuilder().disableHtmlEscaping().create()
                item = gson.fromJson(data, object : TypeToken<DropSpaceConfig>() {}.getType())
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return item
        }
    }
}
