/*
 * Reads and writes comment documents through the comment DAO of the shared CommentDatabase; the
 * UnifiedRoomBase constructor stores the application context on CommentDatabase first. Each method
 * fetches the database again with getOrCreateDatabase instead of keeping a reference. Saving
 * replaces by id: it deletes the old row, then inserts a CommentInfoEntity built from the DocInfo.
 */
package com.heytap.unified.db_impl.impl

import android.content.Context
import com.heytap.unified.db_impl.CommentDatabase
import comment.CommentDao
import data.DocInfo
import entity.CommentInfoEntity

class UnifiedCommentInfoRoomImpl(context: Context) : UnifiedRoomBase(context), CommentDao {

    override suspend fun getComment(id: String?): DocInfo? {
        return CommentDatabase.getOrCreateDatabase().getCommentInfoDao().findById(id)
    }

    /**
     * A null list becomes empty and null elements are dropped, so callers get a non-null list of
     * non-null items.
     */
    override suspend fun getCommentsByType(type: String, docId: String) =
        CommentDatabase.getOrCreateDatabase().getCommentInfoDao().findByTypeAndDocId(type, docId).orEmpty().filterNotNull()

    override suspend fun getComments(docId: String) =
        CommentDatabase.getOrCreateDatabase().getCommentInfoDao().findByDocId(docId).orEmpty().filterNotNull()


    override suspend fun deleteComment(deleteId: String?) {
        CommentDatabase.getOrCreateDatabase().getCommentInfoDao().deleteById(deleteId)
    }

    override suspend fun saveComment(info: DocInfo) {
        // 先删除同一id的旧记录，再插入
        CommentDatabase.getOrCreateDatabase().getCommentInfoDao().deleteById(info.id)
        val entity = CommentInfoEntity.from(info)
        CommentDatabase.getOrCreateDatabase().getCommentInfoDao().insert(entity)
    }

    /**
     * Counts the stored comment rows with one COUNT query on the comment database.
     */
    override fun size(): Int {
        // use closes the cursor even through the early return, and a cursor with no first row
        // yields 0.
        CommentDatabase.getOrCreateDatabase().query("SELECT COUNT(*) FROM comment_info", null).use { c ->
            return if (c.moveToFirst()) c.getInt(0) else 0
        }
    }
}
