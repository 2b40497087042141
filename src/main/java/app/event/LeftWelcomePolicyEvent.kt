/*
 * Event that carries one boolean flag, ok, together with source tags for BaseEvent.
 */
package app.event

import com.heytap.pictorial.event.BaseEvent

data class LeftWelcomePolicyEvent(val ok: Boolean, var sourceTags: String) : BaseEvent(sourceTags)
