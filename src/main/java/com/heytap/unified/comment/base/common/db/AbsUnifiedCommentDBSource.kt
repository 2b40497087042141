/*
 * Wraps another IUnifiedCommentDBHandler and forwards every call to it, adding a cipher step only
 * for DocInfo records. Before insert, a record passes through CommentReplyInfoCipherHelper's
 * encrypt step; after the two DocInfo reads, each returned record passes through its decrypt step.
 * Thumb-up records (CommentReply) and deletes go straight to the delegate unchanged. Subclasses
 * choose the delegate by overriding unifiedCommentDBHandler.
 */
package com.heytap.unified.comment.base.common.db

import com.heytap.unified.comment.base.common.utils.CommentReplyInfoCipherHelper

import app.log2.LogDispatcher

import app.cleanup.CleanConfig

import data.CommentReply
import data.DocInfo

abstract class AbsUnifiedCommentDBSource : IUnifiedCommentDBHandler {
    companion object {
        private const val TAG = "AbsUnifiedCommentDBSource"
    }

    /**
     * Delegate that does the actual storage; every method reads it at call time, so a subclass
     * that replaces it redirects all later calls.
     */
    abstract var unifiedCommentDBHandler: IUnifiedCommentDBHandler

    override suspend fun insert(
        dbConfig: CleanConfig?,
        info: DocInfo
    ) {
        // Encrypt first so the delegate receives only the encrypted form, which the read methods
        // below run back through the decrypt step.
        val docInfo = CommentReplyInfoCipherHelper.encryptOwnerInCommentReplyInfo(info)
        // Logs the encrypted record, not the caller's original.
        LogDispatcher.debug(TAG, "insert, encryptedInfo = $docInfo")
        unifiedCommentDBHandler.insert(dbConfig, docInfo)
    }

    override suspend fun deleteCommentReplyInfo(
        dbConfig: CleanConfig?,
        id: String?
    ) {
        // Deletion needs only the id, so no cipher step applies.
        unifiedCommentDBHandler.deleteCommentReplyInfo(dbConfig, id)
    }

    override suspend fun insertThumb(
        dbConfig: CleanConfig?,
        info: CommentReply
    ) {
        // Thumb records are not DocInfo, so they are stored exactly as given.
        unifiedCommentDBHandler.insertThumb(dbConfig, info)
    }

    override suspend fun updateThumbStatusInfoById(
        dbConfig: CleanConfig?,
        info: CommentReply
    ) {
        unifiedCommentDBHandler.updateThumbStatusInfoById(dbConfig, info)
    }

    override suspend fun getAllCommentReplyInfoByType(
        dbConfig: CleanConfig?,
        type: String?,
        docId: String
    ): List<DocInfo>? {
        // A null list from the delegate stays null; otherwise each element is decrypted, so an
        // empty list maps to an empty list.
        return unifiedCommentDBHandler.getAllCommentReplyInfoByType(dbConfig, type, docId)
            ?.map {
                // Applies the decrypt step that matches the encrypt step used in insert.
                val docInfo = CommentReplyInfoCipherHelper.decryptOwnerInCommentReplyInfo(it)
                LogDispatcher.debug(TAG, "getAllCommentReplyInfoByType, decryptedInfo = $docInfo")
                docInfo
            }
    }

    override suspend fun getAllThumb(dbConfig: CleanConfig?): List<CommentReply>? {
        return unifiedCommentDBHandler.getAllThumb(dbConfig)
    }

    override suspend fun getCommentReplyInfoById(
        dbConfig: CleanConfig?,
        id: String?
    ): DocInfo? {
        // let runs only on a non-null result, so a missing record yields null without calling the
        // decrypt helper.
        return unifiedCommentDBHandler.getCommentReplyInfoById(dbConfig, id)?.let {
            val decryptedInfo = CommentReplyInfoCipherHelper.decryptOwnerInCommentReplyInfo(it)
            LogDispatcher.debug(TAG, "getCommentReplyInfoById, decryptedInfo = $decryptedInfo")
            decryptedInfo
        }
    }

    override suspend fun getThumbStatusInfoById(
        dbConfig: CleanConfig?,
        uid: String,
        commentId: String,
        replyId: String
    ): CommentReply? {
        return unifiedCommentDBHandler.getThumbStatusInfoById(dbConfig, uid, commentId, replyId)
    }

    override suspend fun deleteThumbStatusById(
        dbConfig: CleanConfig?,
        uid: String,
        commentId: String,
        replyId: String
    ) {
        // The delegate call returns Unit, so no value is passed back to the caller.
        return unifiedCommentDBHandler.deleteThumbStatusById(dbConfig, uid, commentId, replyId)
    }

    override suspend fun deleteThumbStatusByReplyId(
        dbConfig: CleanConfig?,
        uid: String,
        replyId: String
    ) {
        // Passed straight through with no cipher step, like the other thumb operations.
        return unifiedCommentDBHandler.deleteThumbStatusByReplyId(dbConfig, uid, replyId)
    }
}
