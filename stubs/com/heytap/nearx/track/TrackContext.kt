// Stand-in for the NearX track SDK 2.0's per-app context (com.heytap.nearx.track.TrackContext): events committed to
// it go to the track SDK's stand-in (com.oplus.nearx.track.TrackApi) of the same app id, which keeps and logs them.
package com.heytap.nearx.track

import com.oplus.nearx.track.TrackApi

class TrackContext private constructor(val appId: Long) {

    fun track(eventGroup: String, eventId: String, properties: Map<String, String>) {
        TrackApi.getInstance(appId).track(eventGroup, eventId, properties)
    }

    companion object {
        @JvmStatic
        fun get(appId: Long): TrackContext = TrackContext(appId)
    }
}
