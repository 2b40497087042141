package cdn

/** How fast one CDN host served a download: bytes received over the time taken. */
data class CdnSpeedInfo(
    val host: String,
    val bytes: Long,
    val durationMs: Long,
)
