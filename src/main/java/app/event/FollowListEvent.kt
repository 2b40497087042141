/*
 * Wraps a string-to-boolean map and source tags; the no-argument constructor supplies a new empty
 * HashMap.
 */
package app.event

import com.heytap.pictorial.event.BaseEvent

data class FollowListEvent private constructor(
        var map: Map<String, Boolean>,
        var sourceTags: String) : BaseEvent(sourceTags) {
    protected constructor() : this(HashMap<String, Boolean>(), "")
}
