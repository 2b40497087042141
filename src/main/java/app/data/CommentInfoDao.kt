/*
 * Declares Room access to comment_info rows; list queries return rows newest first by createTime,
 * and every method suspends, so calls must come from a coroutine.
 */
package app.data

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import entity.CommentInfo2

@Dao
interface CommentInfoDao {
    @Query("SELECT * FROM comment_info WHERE id = :id")
    suspend fun findById(id: String?): CommentInfo2?

    @Query("SELECT * FROM comment_info WHERE type = :type AND docId = :docId ORDER BY createTime DESC")
    suspend fun findByTypeAndDocId(type: String, docId: String): List<CommentInfo2?>?

    @Query("SELECT * FROM comment_info WHERE docId = :docId ORDER BY createTime DESC")
    suspend fun findByDocId(docId: String): List<CommentInfo2?>?

    @Query("DELETE FROM comment_info WHERE id = :deleteId")
    suspend fun deleteById(deleteId: String?)

    /**
     * REPLACE removes any row whose key conflicts with the new one before inserting, so inserting
     * an existing id overwrites that row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(info: CommentInfo2)
}
