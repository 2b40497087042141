/*
 * Bundles a type, an open-by-tag flag and a timestamp with source tags passed to BaseEvent.
 */
package app.event

import com.heytap.pictorial.event.BaseEvent

data class DpGuideChangeStateEvent(
    val type: Int,
    val openByTag: Boolean,
    val timeStamp: Long,
    var sourceTags: String
) : BaseEvent(sourceTags)
