/*
 * Implements the comment-reply DAO over the thumb-status DAO of the shared CommentDatabase. Each
 * write turns a CommentReply into a row with ThumbStatus.from, and reads return ThumbStatus rows
 * directly as CommentReply, which works because they can be assigned to it. Rows are addressed by
 * uid, commentId and replyId. hideReply removes by that full key, while deleteReply matches only
 * uid and replyId, so it removes the reply under any comment.
 */
package com.heytap.unified.db_impl.impl

import android.content.Context
import com.heytap.unified.db_impl.CommentDatabase
import comment.CommentReplyDao
import data.CommentReply
import entity.ThumbStatus

class UnifiedThumbStatusInfoRoomImpl(context: Context) : UnifiedRoomBase(context), CommentReplyDao {

    override suspend fun getReply(
        uid: String,
        commentId: String,
        replyId: String
    ): CommentReply? {
        val thumbStatus: ThumbStatus? =  CommentDatabase.getOrCreateDatabase().getThumbStatusDao().findByKey(uid, commentId, replyId)
        return thumbStatus
    }

    override suspend fun deleteReply(uid: String, replyId: String) {
        CommentDatabase.getOrCreateDatabase().getThumbStatusDao().deleteByUidAndReplyId(uid, replyId)
    }

    override suspend fun hideReply(uid: String, commentId: String, replyId: String) {
        CommentDatabase.getOrCreateDatabase().getThumbStatusDao().deleteByKey(uid, commentId, replyId)
    }

    override suspend fun getAllReplies(): List<CommentReply> {
        val it = CommentDatabase.getOrCreateDatabase().getThumbStatusDao().all
        return it
    }

    override suspend fun saveReply(info: CommentReply) {
        CommentDatabase.getOrCreateDatabase().getThumbStatusDao().update(ThumbStatus.from(info))
    }

    /**
     * Deleting by the full key before inserting replaces a stored reply rather than adding a
     * second row; both calls use the same DAO instance.
     */
    override suspend fun updateReply(info: CommentReply) {
        CommentDatabase.getOrCreateDatabase().getThumbStatusDao().let {
            it.deleteByKey(info.uid, info.commentId, info.replyId)
            it.insert(ThumbStatus.from(info))
        }
    }

    /**
     * Delegates to deleteOldest, which UnifiedDBOldDataRemoveStrategyImpl triggers once size
     * exceeds 100.
     */
    override suspend fun clearReplies() {
        CommentDatabase.getOrCreateDatabase().getThumbStatusDao().deleteOldest()
    }

    override fun size(): Int {
        return CommentDatabase.getOrCreateDatabase().getThumbStatusDao().count
    }
}
