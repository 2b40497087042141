package cloud

/**
 * Where the cloud file SDK registers itself. Until something sets cloudSdk, it is absent and the
 * callers skip their file clean-up.
 */
object CloudSdkProvider {

    interface CloudSdk {
        fun checkNeedClearCommonFile(): Boolean

        fun clearUnusedCommonFile(usedFiles: List<CommonFileInfo>)

        fun deleteSlideFile(resourceId: String, fileKey: String?, isPreload: Boolean)

        fun deleteDetailsFile(mediaId: String, fileKey: String?, isPreload: Boolean)
    }

    @JvmStatic
    @Volatile
    var cloudSdk: CloudSdk? = null
}
