/*
 * Receives the center's key list to extend and its events, returning true to stop further
 * dispatch.
 */
package com.heytap.unified.comment.base.common.livedatabus

import org.json.JSONException
import livebus.EventData

interface UnifiedLiveDataEventListener {
    fun onInitObserveEventList(eventList: MutableList<String>)

    @Throws(JSONException::class)
    fun onLiveDataEvent(event: String, data: EventData): Boolean
}
