/*
 * An event that carries an integer type, which defaults to 0, and a source tag string that is also
 * handed to BaseEvent. Equality, hashing and the string form all use both values.
 */
package app.event

import com.heytap.pictorial.event.BaseEvent

class AddMusicViewEvent(val type: Int = 0,
                        var sourceTags: String) : BaseEvent(sourceTags) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AddMusicViewEvent) return false

        if (type != other.type) return false
        if (sourceTags != other.sourceTags) return false

        return true
    }

    override fun hashCode(): Int {
        // The hash starts from type and folds in sourceTags with the multiplier 31, so events that
        // are equal under equals also hash alike.
        var result = type.hashCode()
        result = 31 * result + sourceTags.hashCode()
        return result
    }

    override fun toString(): String {
        return "AddMusicViewEvent(type=$type, sourceTags=$sourceTags)"
    }
}
