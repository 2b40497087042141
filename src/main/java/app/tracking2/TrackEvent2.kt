/*
 * Identifies a tracking event by its group and id. Two events are equal exactly when both strings
 * match, and hashCode combines both strings so it agrees with equals.
 */
package app.tracking2

/**
 * 上报事件
 */
class TrackEvent2 (val eventGroup: String, val eventId: String) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // This compares exact classes, so an instance of a subclass never equals a plain
        // TrackEvent2.
        if (javaClass != other?.javaClass) return false

        other as TrackEvent2

        if (eventGroup != other.eventGroup) return false
        if (eventId != other.eventId) return false

        return true
    }

    override fun hashCode(): Int {
        return eventGroup.hashCode() * 31 + eventId.hashCode()
    }

    override fun toString(): String {
        return "TrackEvent(eventGroup=" + eventGroup + ", eventId=" + eventId + ")"
    }
}
