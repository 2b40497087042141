/*
 * Holds a media id and its subscribe flag, with sourceTags handed to BaseEvent.
 */
package app.event

import com.heytap.pictorial.event.BaseEvent

data class FollowEvent(val mediaId: String, val subscribe: Boolean, var sourceTags: String) : BaseEvent(sourceTags)
