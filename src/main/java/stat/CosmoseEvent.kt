package stat

/**
 * A Cosmose content event (CONTENT_EXPOSED or CONTENT_CLICKED) kept until it is uploaded: when,
 * for how long, at which slot, for which image, and the user's action.
 */
data class CosmoseEvent(
    val type: String,
    val timestamp: Long,
    val duration: Long,
    val position: Int,
    val serverImageId: String?,
    val openType: String,
)
