package ipmanager

/** Told when the client's real IP (SettingsManager's client_real_ip) has been refreshed, or the try ended. */
interface RealIpListener {
    fun onRealIpReady()
}
