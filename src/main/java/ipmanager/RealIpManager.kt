package ipmanager

import android.content.Context

/**
 * Refreshes the client's real IP through the registered source (the server's real-ip request,
 * which stores it in SettingsManager). With no source registered nothing is asked and the listener
 * is told at once, so the page goes on with the IP it has.
 */
object RealIpManager {

    /** Asks for the IP and calls done when the answer was stored (or failed). */
    fun interface RealIpSource {
        fun request(context: Context?, done: () -> Unit)
    }

    @Volatile
    var source: RealIpSource? = null

    @JvmStatic
    fun requestRealIp(context: Context?, listener: RealIpListener) {
        val current = source
        if (current == null) {
            listener.onRealIpReady()
        } else {
            current.request(context) { listener.onRealIpReady() }
        }
    }
}
