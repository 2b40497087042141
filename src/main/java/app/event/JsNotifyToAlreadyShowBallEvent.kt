/*
 * Event that carries only source tags, which it passes to BaseEvent.
 */
package app.event

import com.heytap.pictorial.event.BaseEvent

data class JsNotifyToAlreadyShowBallEvent(var sourceTags: String)
    : BaseEvent(sourceTags)
