/*
 * An event that reports an atlas ID together with a subscribe flag and source tags. Two events are
 * equal only when all three values match, and the hash is built from the same three values.
 */
package app.event

import com.heytap.pictorial.event.BaseEvent

class AtlasEvent(val atlasId: String, val subscribe: Boolean, var sourceTags:String) : BaseEvent(sourceTags) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AtlasEvent) return false

        if (atlasId != other.atlasId) return false
        if (subscribe != other.subscribe) return false
        if (sourceTags != other.sourceTags) return false

        return true
    }

    override fun hashCode(): Int {
        var result = atlasId.hashCode()
        // The flag adds 1 when true and 0 when false. For example, with subscribe=true the result
        // becomes 31*atlasHash+1 before the tags are folded in.
        result = 31 * result + (if (subscribe) 1 else 0)
        result = 31 * result + sourceTags.hashCode()
        return result
    }

    override fun toString(): String {
        return "AtlasEvent(atlasId=$atlasId, subscribe=$subscribe, sourceTags=$sourceTags)"
    }
}
