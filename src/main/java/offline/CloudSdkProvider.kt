package offline

/**
 * Where the offline web-package SDK (pages' common and detail packages served from local files)
 * registers itself. Until something sets offlineSdk/mappingManager they are absent: pages load from
 * the network and the page stats carry no offline figures.
 */
object CloudSdkProvider {

    @Volatile
    private var offlineSdk: CloudSdk? = null

    @Volatile
    private var mappingManager: MappingManager? = null

    @JvmStatic
    fun getOfflineSdk(): CloudSdk? = offlineSdk

    @JvmStatic
    fun setOfflineSdk(sdk: CloudSdk?) {
        offlineSdk = sdk
    }

    @JvmStatic
    fun getMappingManager(): MappingManager? = mappingManager

    @JvmStatic
    fun setMappingManager(manager: MappingManager?) {
        mappingManager = manager
    }

    /** Which page requests were answered from local package files. */
    interface MappingManager {
        fun getMappingSuccessSet(): Set<String>

        /** Request url -> why no local file answered it. */
        fun getMappingFailedMap(): Map<String, String?>

        fun getMappingSize(key: String?): Int
    }
}
