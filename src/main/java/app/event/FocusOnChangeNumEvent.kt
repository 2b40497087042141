package app.event

import com.heytap.pictorial.event.BaseEvent

/**
 * 关注
 *
 */
data class FocusOnChangeNumEvent(
    val type: Int = 0, val action: Boolean, var sourceTags: String
) : BaseEvent(sourceTags)
