/*
 * An open event that holds a mutable destination string and source tags, which are handed to
 * BaseEvent, so that it can be subclassed.
 */
package app.event

import com.heytap.pictorial.event.BaseEvent

open class RouteEvent(var dst: String, var sourceTags: String) : BaseEvent(sourceTags)
