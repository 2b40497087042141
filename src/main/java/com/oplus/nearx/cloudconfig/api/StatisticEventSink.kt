package com.oplus.nearx.cloudconfig.api

import android.content.Context

/** Where the cloud config's custom statistic events (an event id with its extra fields) are handed. */
interface StatisticEventSink {
    fun recordCustomEvent(
        context: Context,
        eventId: Int,
        appVersion: String,
        netAvailable: String,
        extra: Map<String, String>
    )
}
