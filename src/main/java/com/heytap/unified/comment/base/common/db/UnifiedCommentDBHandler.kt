/*
 * Routes comment and thumb-status persistence to the stores held by a CleanConfig, which callers
 * pass in on every call. Comment records go to commentInfoDB and thumb records go to
 * thumbStatusInfoDB. Every call uses safe calls, so a null config or a null store turns writes
 * into no-ops and reads into null. One shared instance serves all callers.
 */
package com.heytap.unified.comment.base.common.db

import app.cleanup.CleanConfig
import data.CommentReply
import data.DocInfo

class UnifiedCommentDBHandler private constructor() : IUnifiedCommentDBHandler {

    companion object {
        private const val TAG = "UnifiedCommentDBHandler"

        /**
         * Built on first access; the default lazy mode is synchronized, so concurrent first calls
         * still get the same single instance.
         */
        val INSTANCE: UnifiedCommentDBHandler by lazy {
            UnifiedCommentDBHandler()
        }
    }

    override suspend fun insert(dbConfig: CleanConfig?, info: DocInfo) {
        dbConfig?.commentInfoDB?.saveComment(info)
    }

    /**
     * A null id is passed through to getComment unchanged, and a null config or store yields null.
     */
    override suspend fun getCommentReplyInfoById(dbConfig: CleanConfig?, id: String?): DocInfo? =
        dbConfig?.commentInfoDB?.getComment(id)

    override suspend fun deleteCommentReplyInfo(dbConfig: CleanConfig?, id: String?) {
        dbConfig?.commentInfoDB?.deleteComment(id)
    }

    // Prune old thumb records before storing the new one
    override suspend fun insertThumb(dbConfig: CleanConfig?, info: CommentReply) {
        // If oldDataRemoveStrategy is null, pruning is skipped, but the store update on the next
        // line still runs.
        dbConfig?.oldDataRemoveStrategy?.removeOldData(dbConfig.thumbStatusInfoDB, null)
        dbConfig?.thumbStatusInfoDB?.updateReply(info)
    }

    override suspend fun updateThumbStatusInfoById(dbConfig: CleanConfig?, info: CommentReply) {
        dbConfig?.thumbStatusInfoDB?.saveReply(info)
    }

    override suspend fun getThumbStatusInfoById(
        dbConfig: CleanConfig?,
        uid: String,
        commentId: String,
        replyId: String
    ): CommentReply? {
        return dbConfig?.thumbStatusInfoDB?.getReply(uid, commentId, replyId)
    }

    override suspend fun getAllThumb(dbConfig: CleanConfig?): List<CommentReply>? {
        return dbConfig?.thumbStatusInfoDB?.getAllReplies()
    }

    override suspend fun deleteThumbStatusById(
        dbConfig: CleanConfig?,
        uid: String,
        commentId: String,
        replyId: String
    ) {
        dbConfig?.thumbStatusInfoDB?.hideReply(uid, commentId, replyId)
    }

    /**
     * Unlike deleteThumbStatusById, this calls deleteReply rather than hideReply, and its key
     * leaves out commentId.
     */
    override suspend fun deleteThumbStatusByReplyId(
        dbConfig: CleanConfig?,
        uid: String,
        replyId: String
    ) {
        dbConfig?.thumbStatusInfoDB?.deleteReply(uid, replyId)
    }

    override suspend fun getAllCommentReplyInfoByType(
        dbConfig: CleanConfig?,
        type: String?,
        docId: String
    ): List<DocInfo>? {
        // A null type selects the unfiltered getComments(docId); any non-null type, including an
        // empty string, goes to getCommentsByType.
        return if (type == null) {
            dbConfig?.commentInfoDB?.getComments(docId)
        } else {
            dbConfig?.commentInfoDB?.getCommentsByType(type, docId)
        }
    }

}
