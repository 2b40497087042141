/*
 * Room DAO over the core_media table. It reads Media rows as RxJava Maybe results and writes them
 * through the PicCoreMediaEntity mapping. The favorites and id-list lookups sort by followTime,
 * newest first. Both inserts replace a row that conflicts on a key instead of failing.
 */
package com.heytap.pictorial.core.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.heytap.pictorial.core.db.entity.Media
import com.heytap.pictorial.core.db.entity.core.PicCoreMediaEntity
import io.reactivex.Maybe

@Dao
interface MediaDao2 {
    /**
     * Matches rows with either of two subscribe values. Pass the same value twice to match just
     * one.
     */
    @Query("SELECT * FROM core_media WHERE subscribe = :favorType OR subscribe = :favorType1 ORDER BY followTime DESC")
    fun findFavorites(favorType: Int, favorType1: Int): Maybe<List<Media>>

    @Query("SELECT * FROM core_media WHERE mediaId  in (:mediaList) ORDER BY followTime DESC")
    @JvmSuppressWildcards
    fun findByMediaIds(mediaList: List<String>?): Maybe<List<Media>>

    /**
     * The Maybe completes without emitting a value when no row matches.
     */
    @Query("SELECT * FROM core_media WHERE mediaId = :mediaId")
    fun findByMediaId(mediaId:String?):Maybe<Media>

    @Insert(onConflict = OnConflictStrategy.REPLACE, entity = PicCoreMediaEntity::class)
    fun insertMedia(item: Media):Long

    @Insert(onConflict = OnConflictStrategy.REPLACE, entity = PicCoreMediaEntity::class)
    fun insertItems(items: List<Media>):List<Long>

    /**
     * Matches on primary key and returns the number of rows changed, which is 0 when no such row
     * exists.
     */
    @Update(entity = PicCoreMediaEntity::class)
    fun updateMedia(item:Media):Int

    @Delete(entity = PicCoreMediaEntity::class)
    fun deleteMedia(item:Media):Int

}
