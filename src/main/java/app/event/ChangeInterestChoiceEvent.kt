/*
 * An event that carries source tags, which also go to BaseEvent, and a mutable Boolean choice
 * value. Equality and the hash both cover the tags and the value.
 */
package app.event

import com.heytap.pictorial.event.BaseEvent

class ChangeInterestChoiceEvent(var sourceTags:String,var value:Boolean) : BaseEvent(sourceTags) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChangeInterestChoiceEvent) return false

        if (sourceTags != other.sourceTags) return false
        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int {
        var result = sourceTags.hashCode()
        // The Boolean adds 1 for true and 0 for false after the tag hash is multiplied by 31.
        result = 31 * result + (if (value) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "ChangeInterestChoiceEvent(sourceTags=$sourceTags, value=$value)"
    }

}
