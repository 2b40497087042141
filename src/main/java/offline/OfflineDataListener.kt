package offline

/** Told by CloudSdk.initOfflineData when a page's offline packages are ready or failed. */
interface OfflineDataListener {
    fun onOfflineDataReady(imageId: String?, success: Boolean)
}
