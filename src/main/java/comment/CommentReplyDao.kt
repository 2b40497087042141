/*
 * Suspending storage contract for CommentReply records, mostly keyed by user id and reply id, with
 * bulk read, update and clear.
 */
package comment

import app.cleanup.Sizeable
import data.CommentReply

interface CommentReplyDao  : Sizeable {

    suspend fun getReply(uid : String, commentId : String, replyId : String) : CommentReply?

    suspend fun deleteReply(uid : String, replyId : String)

    suspend fun hideReply(uid : String, commentId : String, replyId : String)

    suspend fun getAllReplies() : List<CommentReply>

    suspend fun saveReply(info: CommentReply)

    suspend fun updateReply(info: CommentReply)

    suspend fun clearReplies()
}
