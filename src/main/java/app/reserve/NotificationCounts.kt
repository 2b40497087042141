/*
 * Keeps five notification categories (reply, up, follow, system, comment), each with a count and a
 * last time. Instances come from a protobuf message through fromProto or from a JSON string
 * through fromJson, and toJson writes that same JSON back. Writing and reading share the companion
 * key constants, so all ten fields survive a toJson then fromJson round trip. getTotalCount folds
 * the five counts into one number.
 */
package app.reserve

import app.ui.callback.TextProvider
import com.heytap.pictorial.data.model.protobuf.response.PbNotifycation
import com.heytap.pictorial.utils.JsonUtil2
import org.json.JSONException
import org.json.JSONObject

/**
 * @Description: 消息通知数据
 */
class NotificationCounts : TextProvider {

    // 回复计数
    var replyCount = 0
    var lastReplyTime = 0


    // 点赞计数
    var upCount = 0
    var lastUpTime = 0

    // 关注计数
    var followCount = 0
    var lastFollowTime = 0

    // 系统通知计数
    var systemCount = 0
    var lastSystemTime = 0

    // 评论计数
    var commentCount = 0
    var lastCommentTime = 0
    /**
     * Always returns the fixed text "msg", whatever the counts are.
     */
    override fun getText() = "msg"

    /**
     * Writes each category's last time and count under the companion keys, so it must stay in step
     * with fromJson: a key renamed in only one of them loses that field on reading.
     */
    fun toJson(): String {
        return JSONObject().apply {
            put(KEY_LAST_REPLY_TIME, lastReplyTime)
            put(KEY_REPLY_COUNT, replyCount)

            put(KEY_LAST_UP_TIME, lastUpTime)
            put(KEY_UP_COUNT, upCount)

            put(KEY_LAST_FOLLOW_TIME, lastFollowTime)
            put(KEY_FOLLOW_COUNT, followCount)

            put(KEY_LAST_SYSTEM_TIME, lastSystemTime)
            put(KEY_SYSTEM_COUNT, systemCount)

            put(KEY_LAST_COMMENT_TIME, lastCommentTime)
            put(KEY_COMMENT_COMMENT, commentCount)
        }.toString()
    }

    /**
     * Adds only the five counts and ignores the times; for example, reply 2, comment 1 and up 3
     * with the rest 0 gives 6.
     */
    fun getTotalCount(): Int {
        return replyCount + commentCount + systemCount + followCount + upCount
    }

    /**
     * Prints the counts only; the last-time fields are left out.
     */
    override fun toString(): String {
        return "Notification{" +
                "replyCount=$replyCount" +
                ", upCount=$upCount" +
                ", followCount=$followCount" +
                ", systemCount=$systemCount" +
                ", commentCount=$commentCount" +
                '}'
    }

    companion object {
        const val KEY_LAST_REPLY_TIME: String = "KEY_LAST_REPLY_TIME"

        const val KEY_REPLY_COUNT: String = "KEY_REPLY_COUNT"

        const val KEY_LAST_UP_TIME: String = "KEY_LAST_UP_TIME"

        const val KEY_UP_COUNT: String = "KEY_UP_COUNT"

        const val KEY_LAST_FOLLOW_TIME: String = "KEY_LAST_FOLLOW_TIME"

        const val KEY_FOLLOW_COUNT: String = "KEY_FOLLOW_COUNT"

        const val KEY_LAST_SYSTEM_TIME: String = "KEY_LAST_SYSTEM_TIME"

        const val KEY_SYSTEM_COUNT: String = "KEY_SYSTEM_COUNT"

        const val KEY_LAST_COMMENT_TIME: String = "KEY_LAST_COMMENT_TIME"

        /**
         * Key for commentCount, shared by toJson and fromJson.
         */
        const val KEY_COMMENT_COMMENT: String = "KEY_COMMENT_COMMENT"

        /**
         * The JSONObject constructor throws JSONException on malformed text; keys that are absent
         * are left to JsonUtil2.optInt.
         */
        @Throws(JSONException::class)
        fun fromJson(jsonString: String): NotificationCounts {
            val jsonObject = JSONObject(jsonString)

            return NotificationCounts().apply {
                lastReplyTime = JsonUtil2.optInt(jsonObject, KEY_LAST_REPLY_TIME)
                replyCount = JsonUtil2.optInt(jsonObject, KEY_REPLY_COUNT)

                lastUpTime = JsonUtil2.optInt(jsonObject, KEY_LAST_UP_TIME)
                upCount = JsonUtil2.optInt(jsonObject, KEY_UP_COUNT)

                lastFollowTime = JsonUtil2.optInt(jsonObject, KEY_LAST_FOLLOW_TIME)
                followCount = JsonUtil2.optInt(jsonObject, KEY_FOLLOW_COUNT)

                lastSystemTime = JsonUtil2.optInt(jsonObject, KEY_LAST_SYSTEM_TIME)
                systemCount = JsonUtil2.optInt(jsonObject, KEY_SYSTEM_COUNT)

                lastCommentTime = JsonUtil2.optInt(jsonObject, KEY_LAST_COMMENT_TIME)
                commentCount = JsonUtil2.optInt(jsonObject, KEY_COMMENT_COMMENT)
            }
        }

        /**
         * Copies all five count and last-time pairs field by field from the protobuf message.
         */
        fun fromProto(pb: PbNotifycation.Notification): NotificationCounts {
            return NotificationCounts().apply {
                replyCount = pb.replyCount
                upCount = pb.upCount
                followCount = pb.followCount

                lastReplyTime = pb.lastReplyTime
                lastUpTime = pb.lastUpTime
                lastFollowTime = pb.lastFollowTime

                lastSystemTime = pb.lastSystemTime
                systemCount = pb.systemCount

                lastCommentTime = pb.lastCommentTime
                commentCount = pb.commentCount
            }
        }
    }
}
