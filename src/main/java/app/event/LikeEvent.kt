/*
 * Data event for an image's like state within a group, optionally with new group and image ids. It
 * also holds like-count and class details that are set after construction and stay out of the data
 * class methods.
 */
package app.event

import com.heytap.pictorial.event.BaseEvent
import com.heytap.pictorial.utils.LikeUtils

data class LikeEvent(var imageId: String,
                           var groupId: String,
                           var liked: Boolean,
                           val likeTypeTmp: Int = -2,
                           val callContext: String = "",
                           var sourceTags: String,
                           var newGroupId: String? = null,
                           val newImageId: String? = null) :
    BaseEvent(sourceTags) {
    /**
     * -1 unless set by the like-count constructor
     */
    var likeNum: Long = -1

    var objectClass: Class<*>? = null
    var pending: Boolean = false

    /**
     * Derived once from liked and likeTypeTmp. copy() recomputes it because it runs the primary
     * constructor again, but equals ignores it because it is a body property.
     */
    val likeStatus: Int = LikeUtils.getLikeType(liked, likeTypeTmp)

    /**
     * Delegates with likeTypeTmp -2 and an empty callContext, then sets likeNum and objectClass;
     * newGroupId and newImageId stay null.
     */
    constructor(imageId: String, groupId: String, liked: Boolean, likeNum: Long, objct: Class<*>?, sourceTags: String) :
            this(imageId, groupId, liked, -2, "", sourceTags) {
        this.likeNum = likeNum
        this.objectClass = objct
        this.pending = pending
    }
}
