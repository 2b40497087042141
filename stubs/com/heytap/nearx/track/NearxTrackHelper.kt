// Stand-in for the NearX track SDK 2.0's entry point (com.heytap.nearx.track.NearxTrackHelper): nothing in this app
// initialises that SDK, so it reports itself uninitialised and its callers send no event.
package com.heytap.nearx.track

object NearxTrackHelper {
    @JvmStatic
    @Volatile
    var hasInit: Boolean = false
        private set
}
