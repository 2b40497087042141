package entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import data.DocInfo

/**
 * One row of the comment database's comment_info table: a comment document (its doc id, id,
 * type, creation time, verified type and the comment's json). rowId is the table's own
 * auto-increment key (_id).
 */
@Entity(tableName = "comment_info")
class CommentInfo2(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "_id")
    var rowId: Int = 0,
    override val docId: String,
    override val id: String,
    override val type: String,
    override val createTime: Long,
    override val verifiedType: String,
    override val json: String
) : DocInfo(docId, id, type, createTime, verifiedType, json) {

    companion object {
        /** A new row (rowId 0, so the database assigns one) holding the document's values. */
        @JvmStatic
        fun from(info: DocInfo): CommentInfo2 =
            CommentInfo2(0, info.docId, info.id, info.type, info.createTime, info.verifiedType, info.json)
    }
}

/** The name the Room-backed comment store gives the comment_info entity. */
typealias CommentInfoEntity = CommentInfo2
