/*
 * Room queries on comment_info: fetch one comment by id, list a doc's comments (optionally of one
 * type) newest createTime first, delete by id, and insert.
 */
package app.data

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import entity.CommentInfo2

/**
 * Room access to the comment_info table (CommentDao2 is its generated implementation).
 */
@Dao
interface CommentDao {
    /**
     * A null id matches no row, because SQL's = is never true against NULL.
     */
    @Query("SELECT * FROM comment_info WHERE id = :id")
    suspend fun findById(id: String?): CommentInfo2?

    @Query("SELECT * FROM comment_info WHERE type = :type AND docId = :docId ORDER BY createTime DESC")
    suspend fun findByTypeAndDocId(type: String?, docId: String?): List<CommentInfo2>

    @Query("SELECT * FROM comment_info WHERE docId = :docId ORDER BY createTime DESC")
    suspend fun findByDocId(docId: String?): List<CommentInfo2>

    @Query("DELETE FROM comment_info WHERE id = :id")
    suspend fun deleteById(id: String?)

    /**
     * On a key conflict, the new row replaces the stored one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert2(comment: CommentInfo2)
}
