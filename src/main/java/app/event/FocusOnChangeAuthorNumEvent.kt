package app.event

import com.heytap.pictorial.event.BaseEvent

/**
 * 关注
 *
 */
data class FocusOnChangeAuthorNumEvent(
    val type: Int, val mediaId: String, val action: Boolean, var sourceTags: String
) : BaseEvent(sourceTags)
