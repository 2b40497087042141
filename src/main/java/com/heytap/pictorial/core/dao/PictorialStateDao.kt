/*
 * Declares Room access to two status tables: pictorial_state, with like and comment fields per
 * image or group, and pictorial_media_state, with a follow flag per media. Inserts use REPLACE, so
 * a row that conflicts on a key is overwritten rather than rejected. Each single-field setter also
 * stores the caller's requestUpdateTime in the same statement. The last two members forward to
 * existing methods under other names.
 */
package com.heytap.pictorial.core.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import app.status2.PictorialMediaStatusEntity
import app.status2.PictorialStatusEntity

@Dao
interface PictorialStateDao {
    @Insert(entity = PictorialStatusEntity::class, onConflict = OnConflictStrategy.REPLACE)
    fun insertItems(list: List<PictorialStatusEntity>)
    @get:Query("select * from pictorial_state")
    val allStates: List<PictorialStatusEntity>
    @Insert(entity = PictorialStatusEntity::class, onConflict = OnConflictStrategy.REPLACE)
    fun insertState(data: PictorialStatusEntity)

    @Update
    fun updateStates(list: List<PictorialStatusEntity>)
    /**
     * Matches by imageId and changes only liked and requestUpdateTime; all other columns keep
     * their values.
     */
    @Query("update pictorial_state set liked = :liked , requestUpdateTime = :requestUpdateTime where imageId = :imageId")
    fun setLiked(imageId: String, liked: Int, requestUpdateTime: Long)
    @Query("update pictorial_state set likeType = :likeType , requestUpdateTime = :requestUpdateTime where imageId = :imageId")
    fun setLikeType(imageId: String, likeType: Int, requestUpdateTime: Long)
    @Query("update pictorial_state set likeCnt = :likeCnt , requestUpdateTime = :requestUpdateTime where imageId = :imageId")
    fun setLikeCount(imageId: String, likeCnt: Int, requestUpdateTime: Long)
    /**
     * Matches by groupId rather than imageId, so every row of that group gets the same comment
     * count.
     */
    @Query("update pictorial_state set commentCnt = :commentCnt , requestUpdateTime = :requestUpdateTime where groupId = :groupId")
    fun setCommentCount(groupId: String, commentCnt: Int, requestUpdateTime: Long)

    /**
     * Clears the whole table, since there is no filter.
     */
    @Query("delete from pictorial_state")
    fun deleteAllStates()

    @Insert(entity = PictorialMediaStatusEntity::class, onConflict = OnConflictStrategy.REPLACE)
    fun insertMediaStates(list: List<PictorialMediaStatusEntity>)

    @get:Query("select * from pictorial_media_state")
    val allMediaStates: List<PictorialMediaStatusEntity>
    @Insert(entity = PictorialMediaStatusEntity::class, onConflict = OnConflictStrategy.REPLACE)
    fun insertMediaState(data: PictorialMediaStatusEntity)

    @Update
    fun updateMediaStates(list: List<PictorialMediaStatusEntity>)
    /**
     * Matches by mediaId and changes only followed and requestUpdateTime.
     */
    @Query("update pictorial_media_state set followed = :followed , requestUpdateTime = :requestUpdateTime where mediaId = :mediaId")
    fun setMediaFollowed(mediaId: String, followed: Int, requestUpdateTime: Long)

    @Query("delete from pictorial_media_state")
    fun deleteAllMediaStates()

    /** Same as updateStates, under the name PictorialStatusRepo calls. */
    fun updatePictorialStatusList(list: List<PictorialStatusEntity>) = updateStates(list)

    /** Same as insertMediaStates, under the name PictorialStatusRepo calls. */
    fun insertMediaItems(list: List<PictorialMediaStatusEntity>) = insertMediaStates(list)
}
