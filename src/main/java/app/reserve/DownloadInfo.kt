package app.reserve

/**
 * @Description: app 下载信息
 */
data class DownloadInfo(
    val appId: String? = null,
    val appName: String? = null,
    val appSize: Long = 0L,
    val developer: String? = null,
    val versionName: String? = null,
    val permissionJump: String? = null,
    val privacyJump: String? = null,
    val pkg: String? = null,
    val appLogo: String? = null,
)
