/*
 * Suspend storage contract for two record kinds: DocInfo comment and reply entries, looked up by
 * id or by type and document id, and CommentReply thumb-up states identified by uid, comment id
 * and reply id. Every method takes a nullable CleanConfig along with its arguments.
 * getThumbStatusInfoById lets callers omit replyId, which then defaults to an empty string.
 * AbsUnifiedCommentDBSource implements this contract by wrapping another implementation.
 */
package com.heytap.unified.comment.base.common.db

import app.cleanup.CleanConfig

import data.CommentReply
import data.DocInfo

interface IUnifiedCommentDBHandler {
    suspend fun insert(dbConfig: CleanConfig?, info: DocInfo)

    suspend fun deleteCommentReplyInfo(dbConfig: CleanConfig?, id: String?)

    suspend fun insertThumb(dbConfig: CleanConfig?, info: CommentReply)

    suspend fun updateThumbStatusInfoById(dbConfig: CleanConfig?, info: CommentReply)

    suspend fun getAllCommentReplyInfoByType(
        dbConfig: CleanConfig?,
        type: String?,
        docId: String,
    ): List<DocInfo>?

    suspend fun getAllThumb(dbConfig: CleanConfig?): List<CommentReply>?

    suspend fun getCommentReplyInfoById(dbConfig: CleanConfig?, id: String?): DocInfo?

    suspend fun getThumbStatusInfoById(
        dbConfig: CleanConfig?,
        uid: String,
        commentId: String,
        replyId: String = ""
    ): CommentReply?

    suspend fun deleteThumbStatusById(
        dbConfig: CleanConfig?,
        uid: String,
        commentId: String,
        replyId: String
    )

    /**
     * Unlike deleteThumbStatusById, this has no commentId parameter; implementations receive only
     * uid and replyId.
     */
    suspend fun deleteThumbStatusByReplyId(
        dbConfig: CleanConfig?,
        uid: String,
        replyId: String
    )
}
