/*
 * Event carrying a list of BasePictorialData and source tags, with null passed to BaseEvent. Both
 * lateinit fields must be assigned after construction before the object is used.
 */
package app.event

import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.event.BaseEvent

class LikeListEvent protected constructor() : BaseEvent(null) {
    lateinit var list: List<BasePictorialData>

    lateinit var sourceTags: String

    /**
     * Compares list and sourceTags by value. Reading either one before it is assigned throws
     * UninitializedPropertyAccessException, and the same applies to hashCode and toString.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LikeListEvent) return false

        if (list != other.list) return false
        if (sourceTags != other.sourceTags) return false

        return true
    }

    override fun hashCode(): Int {
        var result = list.hashCode()
        result = 31 * result + sourceTags.hashCode()
        return result
    }

    override fun toString(): String {
        return "LikeListEvent(list=$list, sourceTags=$sourceTags)"
    }
}
