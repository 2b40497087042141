/*
 * Sends a string map as one event through the 3.0 tracking API. The map is copied into a
 * JSONObject, then tracked under the given group and event id on a fixed API instance.
 */
package com.heytap.nearx.taphttp.statitics

import com.oplus.nearx.track.TrackApi
import app.repository.HttpDnsLogger
import org.json.JSONException
import org.json.JSONObject

object OplusTrackReporter {

    /**
     * nearx3.0版本事件上报
     */
    fun trackEvent(
        logger: HttpDnsLogger,
        eventGroup: String,
        map: Map<String, String>,
        eventId: String
    ): Boolean {
        try {
            val jsonObject = toJsonObject(map)
            val trackApi = TrackApi.getInstance(20214L)
            trackApi.track(eventGroup, eventId, jsonObject)
            logger.log("Statistics-Helper", "统计数据已通过3.0上报")
        } catch (e: Exception) {
        } catch (e: Throwable) {
            // Only a missing class gives false; other exceptions and errors are swallowed, and the
            // call still returns true.
            if (e is NoClassDefFoundError) return false
        }
        return true
    }

    @Throws(JSONException::class)
    fun toJsonObject(params: Map<String, String>): JSONObject {
        val jsonObject = JSONObject()
        for ((key, value) in params) {
            jsonObject.put(key, value?:"")
        }

        return jsonObject
    }
}
