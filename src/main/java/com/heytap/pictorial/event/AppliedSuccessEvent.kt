/*
 * Event carrying subId, passing sourceTags up as the BaseEvent source tag.
 */
package com.heytap.pictorial.event

data class AppliedSuccessEvent(var subId: Long, var sourceTags: String) : BaseEvent(sourceTags) {
}
