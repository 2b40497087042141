/*
 * An event that reports a status change for an image or group, covering type, IDs, comment and
 * like counts, and the liked and subscribed flags. One secondary constructor fills those fields
 * for a single status and stores the event in its own events list. The other wraps a list of
 * existing statuses and leaves its own fields at their defaults. Equality and the hash depend only
 * on sourceTags, and toString prints either the whole list or the single status.
 */
package app.event

import com.heytap.pictorial.event.BaseEvent

/**
 * 美图状态改变的消息事件
 */
class PictorialStatusEvent(sourceTags: String) : BaseEvent(sourceTags) {

    /** 事件类型 */
    var type = 31
    /**
     * The three IDs start empty, and only the field-filling constructor sets them.
     */
    var imageId = ""
    var groupId = ""
    var mediaId = ""

    /** 评论条数 */
    var commentCnt = 0

    /**
     * 点赞条数
     */
    var likeCnt = 0

    /** 是否 like */
    var liked = false

    /**
     * This flag is filled from the isSubscribe constructor parameter.
     */
    var subscribed = false

    /**
     * This property is initialised from the primary constructor's sourceTags, and it is what
     * equals, hashCode and toString read.
     */
    var sourceTags: String = sourceTags

    /**
     * After the field constructor this list holds just this event. After the list constructor it
     * holds the passed events, and with the primary constructor alone it stays empty.
     */
    val events = mutableListOf<PictorialStatusEvent>()
    /**
     * @param type 事件类型
     * @param imageId 图集/美图的 ID
     * @param groupId 图集/美图的 Key
     */
    constructor(
            type: Int,
            imageId: String = "",
            groupId: String = "",
            mediaId: String = "",
            commentCnt: Int = 0,
            likeCnt: Int = 0,
            liked: Boolean = false,
            isSubscribe: Boolean = false,
            sourceTags: String
    ) : this(sourceTags) {
        // The primary constructor runs first, so every field below overwrites a default such as
        // type 31 or count 0.
        this.type = type
        this.imageId = imageId
        this.groupId = groupId
        this.mediaId = mediaId
        this.commentCnt = commentCnt
        this.likeCnt = likeCnt
        this.liked = liked
        this.subscribed = isSubscribe
        // With itself in the list, events.size is 1, so toString takes the single-status branch
        // and prints these fields.
        events.add(this)
    }

    /**
     * The entries are copied into this list, while this event keeps its default fields. Passing a
     * list of 0 or 1 entries therefore makes toString print those defaults rather than the entry.
     */
    constructor(events: MutableList<PictorialStatusEvent>, sourceTags: String) : this(sourceTags) {
        this.events.addAll(events)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PictorialStatusEvent) return false

        // Events that share tags compare equal even when their IDs, counts or flags differ.
        if (sourceTags != other.sourceTags) return false

        return true
    }

    override fun hashCode(): Int {
        return sourceTags.hashCode()
    }

    override fun toString(): String {
        // This branch applies only to wrappers that hold two or more statuses. With two entries,
        // for example, the output is "[PictorialStatusEvent(...),\nPictorialStatusEvent(...)]".
        if (events.size > 1) {
            val sb = StringBuilder()
            sb.append("[")
            events.forEachIndexed { index, pictorialStatusEvent ->

                sb.append("PictorialStatusEvent(" +
                        "type='${pictorialStatusEvent.type}' " +
                        "imageId='${pictorialStatusEvent.imageId}', " +
                        "groupId='${pictorialStatusEvent.groupId}', " +
                        "mediaId=${pictorialStatusEvent.mediaId} " +
                        "commentCnt=${pictorialStatusEvent.commentCnt}, " +
                        "likeCnt=${pictorialStatusEvent.likeCnt}, " +
                        "liked=${pictorialStatusEvent.liked}, isSubscribe=${pictorialStatusEvent.subscribed}, sourceTags=${pictorialStatusEvent.sourceTags})")
                // A separator goes after every entry except the last, so no comma trails before
                // the closing bracket.
                if (index != events.size - 1) {
                    sb.append(",\n")
                }
            }
            sb.append("]")
            return sb.toString()
        }
        // In the single-status case this prints this object's own fields.
        return "PictorialStatusEvent(" +
                "type='$type' " +
                "imageId='$imageId', " +
                "groupId='$groupId', " +
                "mediaId=$mediaId " +
                "commentCnt=$commentCnt, " +
                "likeCnt=$likeCnt, " +
                "liked=$liked, isSubscribe=$subscribed, sourceTags=$sourceTags)"
    }
}
