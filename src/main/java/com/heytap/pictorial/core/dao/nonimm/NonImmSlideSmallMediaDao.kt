/*
 * Points the shared media DAO logic at the slide small-media table and adds a batch lookup by
 * media id.
 */
package com.heytap.pictorial.core.dao.nonimm

import androidx.room.Dao
import androidx.room.Query

import com.heytap.pictorial.core.dao.BaseMediaDao
import com.heytap.pictorial.core.db.entity.Media

@Suppress("KotlinNullnessAnnotation")
@Dao
abstract class NonImmSlideSmallMediaDao : BaseMediaDao() {
    override fun getTableName() = "non_immersive_slide_small_media"

    /**
     * Ids with no row are skipped, and the order of results is not tied to the input list.
     */
    @Query("select * from non_immersive_slide_small_media where mediaId in (:mediaIds)")
    abstract fun querySmallMediasByIds(mediaIds: List<String>): List<Media>

    companion object
}
