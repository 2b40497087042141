/*
 * Event that carries one boolean value with source tags for BaseEvent.
 */
package app.event

import com.heytap.pictorial.event.BaseEvent

data class NotifyMediaImageRecycleEvent(var sourceTags: String, var value: Boolean) : BaseEvent(sourceTags)
