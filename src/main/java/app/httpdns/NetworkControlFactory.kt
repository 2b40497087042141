/*
 * Picks the NetworkControl implementation for a TrackRequest based on a mutable global flag.
 */
package app.httpdns

import com.oplus.nearx.track.internal.upload.net.control.HttpsURLConnectionNetworkControl
import com.oplus.nearx.track.internal.upload.net.control.NetworkControl
import com.oplus.nearx.track.internal.upload.net.control.OkHttpClientNetworkControl
import app.net.TrackRequest

object NetworkControlFactory {

    // Chooses the OkHttp based control over HttpsURLConnection
    var useOkHttp = true


    /**
     * The flag is read on every call, so changing it affects only controls created afterward.
     */
    fun createNetworkControl(appId: Long, trackRequest: TrackRequest): NetworkControl {
        return if (useOkHttp) {
            OkHttpClientNetworkControl(appId, trackRequest)
        } else {
            HttpsURLConnectionNetworkControl(appId, trackRequest)
        }
    }
}
