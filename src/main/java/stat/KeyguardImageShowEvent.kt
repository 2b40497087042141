package stat

/** An image shown on the lock screen, kept until the next sampled upload: its id, source type and when. */
data class KeyguardImageShowEvent(
    val imageId: String,
    val sourceType: Int,
    val showTime: Long,
)
