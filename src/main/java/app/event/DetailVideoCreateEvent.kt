/*
 * An event that carries an image ID and a player key, along with a from string that serves as its
 * BaseEvent tag. Two events match only when the image ID, the player key and from are all equal.
 */
package app.event

import com.heytap.pictorial.event.BaseEvent

class DetailVideoCreateEvent(val imageId: String,val playerKey:String , var from: String) : BaseEvent(from){
    /**
     * The comparison order here matches the order of fields used in hashCode. Because of this, any
     * two events that equals treats as the same give the same hash.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DetailVideoCreateEvent) return false

        if (imageId != other.imageId) return false
        if (playerKey != other.playerKey) return false
        if (from != other.from) return false

        return true
    }

    override fun hashCode(): Int {
        var result = imageId.hashCode()
        result = 31 * result + playerKey.hashCode()
        result = 31 * result + from.hashCode()
        return result
    }

    override fun toString(): String {
        return "DetailVideoCreateEvent(imageId=$imageId, playerKey=$playerKey, from=$from)"
    }
}
