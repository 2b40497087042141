/*
 * Points the shared media DAO logic at the eve-slide-pit media table through getTableName.
 */
package com.heytap.pictorial.core.dao.nonimm

import androidx.room.Dao

import com.heytap.pictorial.core.dao.BaseMediaDao

@Suppress("KotlinNullnessAnnotation")
@Dao
abstract class NonImmEveSlidePitMediaDao : BaseMediaDao() {
    override fun getTableName() = "non_immersive_eve_slide_pit_media"

    companion object
}
