/*
 * Trims the reply store once it holds more than 100 rows by calling its clearReplies; a null store
 * is skipped.
 */
package com.heytap.unified.db_impl.impl

import android.content.Context
import app.cleanup.OldDataRemoveStrategy
import comment.CommentDao
import comment.CommentReplyDao

class UnifiedDBOldDataRemoveStrategyImpl(context: Context) : UnifiedRoomBase(context),
    OldDataRemoveStrategy {
    /**
     * 记录数超过100时清理旧数据
     */
    override suspend fun removeOldData(
        thumbStatusInfoDB: CommentReplyDao?,
        commentInfoDB: CommentDao?
    ) {
        thumbStatusInfoDB?.apply {
            // The check is strict: 100 rows does nothing, while 101 triggers one clearReplies
            // call.
            if (size() > 100) {
                clearReplies()
            }
        }
    }

}
