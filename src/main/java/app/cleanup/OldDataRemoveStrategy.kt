/*
 * Suspending contract for removing old data; either DAO it receives may be null.
 */
package app.cleanup

import comment.CommentDao
import comment.CommentReplyDao

interface OldDataRemoveStrategy {

    suspend fun removeOldData(
        thumbStatusInfoDB: CommentReplyDao?,
        commentInfoDB: CommentDao?
    )
}
