package com.heytap.okhttp.extension.hubble.cloudconfig

import org.json.JSONObject

/**
 * The "HubbleConfig" cloud config: the hubble switch and its thresholds, as strings the way the config
 * serves them (HubbleConfigLogic converts and range-checks each). toString is the JSON that fromJson reads
 * back, since HubbleConfigLogic persists the entity through toString.
 */
data class HubbleConfigEntity(
    val isOpen: String = "",
    val connectDelay: String = "",
    val dnsDelay: String = "",
    val headerDelay: String = "",
    val bandWidth: String = "",
    val reportInterval: String = "",
    val dbCacheMinSize: String = "",
    val timeSlice: String = ""
) {
    override fun toString(): String = JSONObject()
        .put("isOpen", isOpen)
        .put("connectDelay", connectDelay)
        .put("dnsDelay", dnsDelay)
        .put("headerDelay", headerDelay)
        .put("bandWidth", bandWidth)
        .put("reportInterval", reportInterval)
        .put("dbCacheMinSize", dbCacheMinSize)
        .put("timeSlice", timeSlice)
        .toString()

    companion object {
        @JvmStatic
        fun fromJson(json: JSONObject) = HubbleConfigEntity(
            json.optString("isOpen"),
            json.optString("connectDelay"),
            json.optString("dnsDelay"),
            json.optString("headerDelay"),
            json.optString("bandWidth"),
            json.optString("reportInterval"),
            json.optString("dbCacheMinSize"),
            json.optString("timeSlice")
        )
    }
}
