/*
 * An event that holds only source tags, which are also given to BaseEvent. Equality and the hash
 * depend on those tags alone.
 */
package app.event

import com.heytap.pictorial.event.BaseEvent

class PictorialDetailsFragmentDismissDialogViewEvent(var sourceTags:String):BaseEvent(sourceTags){

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PictorialDetailsFragmentDismissDialogViewEvent) return false

        if (sourceTags != other.sourceTags) return false

        return true
    }

    override fun hashCode(): Int {
        // Since the tags are the only compared field, the tag hash alone satisfies the equals
        // contract.
        return sourceTags.hashCode()
    }

    override fun toString(): String {
        return "PictorialDetailsFragmentDismissDialogViewEvent(sourceTags=$sourceTags)"
    }
}
