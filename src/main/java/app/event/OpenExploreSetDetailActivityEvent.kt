/*
 * An event that carries an integer type, which defaults to 0, and source tags that are passed to
 * BaseEvent. Equals, the hash and the string form all cover both values.
 */
package app.event

import com.heytap.pictorial.event.BaseEvent

class OpenExploreSetDetailActivityEvent(val type: Int = 0,
                                        var sourceTags: String) : BaseEvent(sourceTags) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OpenExploreSetDetailActivityEvent) return false

        if (type != other.type) return false
        if (sourceTags != other.sourceTags) return false

        return true
    }

    /**
     * Because sourceTags is a var, changing it after the event has been stored in a hash-based
     * collection changes this result.
     */
    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + sourceTags.hashCode()
        return result
    }

    override fun toString(): String {
        return "OpenExploreSetDetailActivityEvent(type=$type, sourceTags=$sourceTags)"
    }
}
