// Stand-in for the NearX track SDK 2.0's event (com.heytap.nearx.track.event.TrackEvent): an event group and id with
// its properties, committed to an app's track context.
package com.heytap.nearx.track.event

import com.heytap.nearx.track.TrackContext

class TrackEvent(val eventGroup: String, val eventId: String) {
    private val properties = LinkedHashMap<String, String>()

    fun add(key: String, value: String): TrackEvent = apply { properties[key] = value }

    fun commit(context: TrackContext) {
        context.track(eventGroup, eventId, LinkedHashMap(properties))
    }
}
