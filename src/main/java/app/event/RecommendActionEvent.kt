/*
 * An event that reports a recommendation action by its type together with an image ID, a group ID
 * and source tags. All four values take part in equality and the hash.
 */
package app.event

import com.heytap.pictorial.event.BaseEvent

class RecommendActionEvent(val actionType: Int, val imageId: String, val groupId: String, var sourceTags: String) : BaseEvent(sourceTags) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RecommendActionEvent) return false

        if (actionType != other.actionType) return false
        if (imageId != other.imageId) return false
        if (groupId != other.groupId) return false
        if (sourceTags != other.sourceTags) return false

        return true
    }

    override fun hashCode(): Int {
        // The hash folds the four fields in the same order that equals checks them, multiplying by
        // 31 before each field is added.
        var result = actionType.hashCode()
        result = 31 * result + (imageId.hashCode())
        result = 31 * result + groupId.hashCode()
        result = 31 * result + sourceTags.hashCode()
        return result
    }

    override fun toString(): String {
        return "RecommendActionEvent(actionType=$actionType, imageId=$imageId, groupId=$groupId, sourceTags=$sourceTags)"
    }
}
