/*
 * An event that carries source tags and a nullable UniqueGroupKey. Equality and the hash cover
 * both, and a null key is treated as a value that can match.
 */
package app.event

import com.heytap.pictorial.core.bean.UniqueGroupKey
import com.heytap.pictorial.event.BaseEvent

class RemoveFlexsibleTaskViewEvent(var sourceTags: String,var key: UniqueGroupKey?) : BaseEvent(sourceTags) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RemoveFlexsibleTaskViewEvent) return false

        if (sourceTags != other.sourceTags) return false
        if (key != other.key) return false

        return true
    }

    override fun hashCode(): Int {
        var result = sourceTags.hashCode()
        // A null key contributes 0, so an event with no key hashes to 31*tagHash.
        result = 31 * result + (key?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "RemoveFlexsibleTaskViewEvent(sourceTags=$sourceTags, key=$key)"
    }
}
