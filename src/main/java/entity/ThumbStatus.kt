package entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import data.CommentReply

/**
 * One row of the comment database's thumb_status table: whether a user has liked (status) a
 * comment or one of its replies. rowId is the table's own auto-increment key (_id).
 */
@Entity(tableName = "thumb_status")
class ThumbStatus(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "_id")
    var rowId: Int = 0,
    override var commentId: String,
    override var uid: String,
    override var replyId: String,
    override var status: Int
) : CommentReply(commentId, uid, replyId, status) {

    companion object {
        /** A new row (rowId 0, so the database assigns one) holding the reply's values. */
        @JvmStatic
        fun from(reply: CommentReply): ThumbStatus =
            ThumbStatus(0, reply.commentId, reply.uid, reply.replyId, reply.status)
    }

    override fun toString(): String =
        "ThumbStatus(rowId=$rowId, commentId=$commentId, uid=$uid, replyId=$replyId, status=$status)"
}
