package offline

/** The offline web-package SDK as the detail pages use it (registered through CloudSdkProvider). */
interface CloudSdk {

    /** Prepares the common and detail packages of a picture's page; the listener hears when they are ready. */
    fun initOfflineData(cpId: Int, imageId: String?, commonZipUrl: String?, listener: OfflineDataListener)

    /** "enable" when the packages of this kind (commonDownload, detailsDownload) are used, else the reason they are not. */
    fun isOfflineEnable(sourceType: Int, kind: String): String
}
