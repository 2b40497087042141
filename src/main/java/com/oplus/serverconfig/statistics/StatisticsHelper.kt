/*
 * Holds one process-wide helper that stamps each reported event with the stored app id and the
 * client time, then passes it to the registered ConfigObserver. setAppId and setCallback must run
 * before reportEvent for events to carry the id and to be delivered at all. With no callback set,
 * the map is still stamped but nothing is sent.
 */
package com.oplus.serverconfig.statistics

import android.content.Context
import callback.ConfigObserver

class StatisticsHelper private constructor() {
    /** The JVM getter is renamed so it cannot clash with getAppId(). */
    @get:JvmName("appIdValue")
    var appId: String? = null
        private set
    private var callback: ConfigObserver? = null

    companion object {
        val instance: StatisticsHelper by lazy(LazyThreadSafetyMode.SYNCHRONIZED){StatisticsHelper()}
        fun getHelper(): StatisticsHelper = instance
    }

    fun getAppId(): String? = appId
    fun setAppId(appId: String) {
        this.appId = appId
    }

    fun setCallback(callback: ConfigObserver) {
        this.callback = callback
    }

    fun createEventBuilder(context: Context, eventId: String): StatisticsEventBuilder{
        return StatisticsEventBuilder(context, eventId)
    }

    fun reportEvent(context: Context, eventType: String, eventId: String, eventMap: HashMap<String, String>) {
        // The caller's map is changed in place, so app_id and client_timestamp overwrite any
        // values already under those keys.
        appId?.let { eventMap["app_id"] = it }
        eventMap["client_timestamp"] = System.currentTimeMillis().toString()
        callback?.onStatisticsEvent(context, "114101", eventType, eventId, eventMap)
    }
}
