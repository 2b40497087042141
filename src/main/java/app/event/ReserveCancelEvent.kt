/*
 * An event that carries an integer click type and source tags, which are passed to BaseEvent.
 * Equals, hashCode and toString all use both values.
 */
package app.event

import com.heytap.pictorial.event.BaseEvent

class ReserveCancelEvent(val clickType:Int,var sourceTags:String) : BaseEvent(sourceTags) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReserveCancelEvent) return false

        if (clickType != other.clickType) return false
        if (sourceTags != other.sourceTags) return false

        return true
    }

    override fun hashCode(): Int {
        // The hash begins with clickType and folds in the tags with the multiplier 31, matching
        // the fields checked in equals.
        var result = clickType.hashCode()
        result = 31 * result + sourceTags.hashCode()
        return result
    }

    override fun toString(): String {
        return "ReserveCancelEvent(clickType=$clickType, sourceTags=$sourceTags)"
    }
}
