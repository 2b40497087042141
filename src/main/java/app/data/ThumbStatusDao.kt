/*
 * Declares Room access to thumb_status rows, looked up and deleted by the uid, commentId and
 * replyId triple, plus a row count and removal of the oldest row, which together allow the table
 * to be trimmed.
 */
package app.data

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import entity.ThumbStatus

@Dao
interface ThumbStatusDao {
    @get:Query("SELECT * FROM thumb_status")
    val all: List<ThumbStatus>

    @get:Query("SELECT COUNT(_id) FROM thumb_status")
    val count: Int

    /**
     * The oldest row is taken to be the one with the smallest _id; on an empty table nothing is
     * deleted.
     */
    @Query("DELETE FROM thumb_status WHERE _id = (SELECT MIN(_id) FROM thumb_status)")
    fun deleteOldest()

    @Query("SELECT * FROM thumb_status WHERE uid = :uid AND commentId = :commentId AND replyId = :replyId")
    suspend fun findByKey(uid: String, commentId: String, replyId: String): ThumbStatus?

    @Query("DELETE FROM thumb_status WHERE uid = :uid AND commentId = :commentId AND replyId = :replyId")
    suspend fun deleteByKey(uid: String, commentId: String, replyId: String)

    /**
     * Unlike deleteByKey, commentId is not matched, so every row for this uid and reply goes.
     */
    @Query("DELETE FROM thumb_status WHERE uid = :uid AND replyId = :replyId")
    suspend fun deleteByUidAndReplyId(uid: String, replyId: String)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun update(info: ThumbStatus)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(info: ThumbStatus)
}
