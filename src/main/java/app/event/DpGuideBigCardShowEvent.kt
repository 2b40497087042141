/*
 * An event that carries an integer type and source tags, which are also passed to BaseEvent.
 * Equality and the hash use both values.
 */
package app.event

import com.heytap.pictorial.event.BaseEvent

class DpGuideBigCardShowEvent(val type:Int,var sourceTags:String) : BaseEvent(sourceTags) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DpGuideBigCardShowEvent) return false

        if (type != other.type) return false
        if (sourceTags != other.sourceTags) return false

        return true
    }

    override fun hashCode(): Int {
        // The hash is computed as 31*type+tagHash, which matches the two fields that equals
        // compares.
        var result = type.hashCode()
        result = 31 * result + sourceTags.hashCode()
        return result
    }

    override fun toString(): String {
        return "DpGuideBigCardShowEvent(type=$type, sourceTags=$sourceTags)"
    }
}
