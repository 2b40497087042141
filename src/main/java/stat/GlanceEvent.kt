package stat

/**
 * A Glance lock-screen event kept until the next batch upload: its name (glanceStartedEvents,
 * glanceEndedEvents, ctaStartedEvents or ctaEndedEvents), the Glance id, the advertising id,
 * impression and session, when it happened and for how long, the mode, the user's action and the
 * region.
 */
data class GlanceEvent(
    val eventName: String?,
    val glanceId: String?,
    val gpid: String?,
    val impressionId: String,
    val sessionId: Long,
    val timestamp: Long,
    val duration: Long,
    val mode: String,
    val openType: String,
    val region: String,
)
