package com.heytap.okhttp.extension.weaknetdetect.cloudconfig

import org.json.JSONObject

/**
 * The "WeakNetDetect_AppRunningDetect" cloud config (detection while the app is in the foreground): the
 * switch and the score weights, as strings the way the config serves them (WeakNetLogic converts and
 * range-checks each). toString is the JSON that fromJson reads back, since WeakNetLogic persists through it.
 */
data class AppRunningDetectEntity(
    val enable: String = "",
    val pingScoreWeights: String = "",
    val httpCallScoreWeights: String = "",
    val systemScoreWeights: String = "",
    val rttWeights: String = "",
    val lossRateWeights: String = ""
) {
    override fun toString(): String = JSONObject()
        .put("enable", enable)
        .put("pingScoreWeights", pingScoreWeights)
        .put("httpCallScoreWeights", httpCallScoreWeights)
        .put("systemScoreWeights", systemScoreWeights)
        .put("rttWeights", rttWeights)
        .put("lossRateWeights", lossRateWeights)
        .toString()

    companion object {
        @JvmStatic
        fun fromJson(json: JSONObject) = AppRunningDetectEntity(
            json.optString("enable"),
            json.optString("pingScoreWeights"),
            json.optString("httpCallScoreWeights"),
            json.optString("systemScoreWeights"),
            json.optString("rttWeights"),
            json.optString("lossRateWeights")
        )
    }
}
