/*
 * Holds lock-screen launch settings decoded from JSON: lists of package and deeplink entries plus
 * string-valued switches. parseItem builds a Gson with HTML escaping turned off and returns the
 * decoded object, or null when decoding throws.
 */
package com.heytap.pictorial.core.bean

import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken

data class LockStartAppConfigData(

    var packageData: List<LockStartAppConfig> = ArrayList(),

    var deeplinkData: List<LockStartAppConfig> = ArrayList(),

    var enableLockTips: String? = null,

    var enableLockStartApp: String? = null,

    var showUnlockTipsType: String? = null
) {

    companion object {
        const val TAG = "LockStartAppConfigData"

        fun parseItem(data: String): LockStartAppConfigData? {
            try {
                val gson = GsonBuilder()
                    .disableHtmlEscaping()
                    .create()
                val type = object :
                    TypeToken<LockStartAppConfigData>() {
                }.type
                val model = gson.fromJson<LockStartAppConfigData>(data, type)
                return model
            } catch (e: Exception) {
                // Any decoding error, such as malformed JSON, is printed and swallowed, so the
                // caller only sees null.
                e.printStackTrace()
            }
            return null
        }
    }
}
