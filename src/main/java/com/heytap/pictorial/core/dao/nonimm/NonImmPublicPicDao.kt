/*
 * Points the shared picture DAO logic at the public picture table through getTableName.
 */
package com.heytap.pictorial.core.dao.nonimm

import androidx.room.Dao

import com.heytap.pictorial.core.dao.PictorialBaseDao

@Suppress("KotlinNullnessAnnotation")
@Dao
abstract class NonImmPublicPicDao : PictorialBaseDao() {

    override fun getTableName() = "non_immersive_public_pic"

    companion object
}
