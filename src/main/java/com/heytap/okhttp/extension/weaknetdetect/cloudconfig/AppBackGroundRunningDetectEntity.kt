package com.heytap.okhttp.extension.weaknetdetect.cloudconfig

import org.json.JSONObject

/**
 * The background-detection cloud config: the switch and the ping and system score weights, as strings
 * the way the config serves them (WeakNetLogic converts and range-checks each). toString is the JSON that
 * fromJson reads back, since WeakNetLogic persists through it.
 */
data class AppBackGroundRunningDetectEntity(
    val enable: String = "",
    val pingScoreWeights: String = "",
    val systemScoreWeights: String = ""
) {
    override fun toString(): String = JSONObject()
        .put("enable", enable)
        .put("pingScoreWeights", pingScoreWeights)
        .put("systemScoreWeights", systemScoreWeights)
        .toString()

    companion object {
        @JvmStatic
        fun fromJson(json: JSONObject) = AppBackGroundRunningDetectEntity(
            json.optString("enable"),
            json.optString("pingScoreWeights"),
            json.optString("systemScoreWeights")
        )
    }
}
