/*
 * Event with image and group ids, an integer count, and an optional isLike flag that defaults to
 * null.
 */
package app.event

import com.heytap.pictorial.event.BaseEvent

data class NumberEvent(val imageId: String, val groupId: String, val num: Int,
                       var sourceTags: String, var isLike: Boolean? = null) :
    BaseEvent(sourceTags)
