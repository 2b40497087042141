package app.reserve

/**
 * @Description: 预约结果
 */
data class ReserveInfo(
    val eventId: String,
    val needDownload: Boolean = false,
    val needDownloadStatus: Boolean = false,
    val adId: String? = null,
    val sceneId: String? = null,
    val downloadInfo: DownloadInfo? = null
)
