package com.oplus.nearx.cloudconfig.statistics

import android.content.Context
import android.util.Log
import org.json.JSONObject

/**
 * The cloud config's statistic upload module. No device statistics service is present here, so
 * each event is written as one JSON line to the log under "CloudStatistics"; a failure to build
 * the line is reported through warn.
 */
object StatisticsManager {
    private const val TAG = "CloudStatistics"

    fun recordCustomEvent(
        context: Context,
        eventId: Int,
        appVersion: String,
        netAvailable: String,
        extra: Map<String, String>,
        warn: (tag: String, msg: String, tr: Throwable?) -> Unit
    ) {
        try {
            val event = JSONObject()
                .put("package", context.packageName)
                .put("eventId", eventId)
                .put("appVersion", appVersion)
                .put("netAvailable", netAvailable)
                .put("time", System.currentTimeMillis())
            extra.forEach { (key, value) -> event.put(key, value) }
            Log.i(TAG, event.toString())
        } catch (e: Exception) {
            warn(TAG, "record event $eventId failed", e)
        }
    }
}
