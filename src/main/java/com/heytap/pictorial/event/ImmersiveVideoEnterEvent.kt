/*
 * Event with an eventType code, forwarding sourceTags to BaseEvent as its source tag.
 */
package com.heytap.pictorial.event

data class ImmersiveVideoEnterEvent(var sourceTags: String, var eventType: Int) :
    BaseEvent(sourceTags) {

}
