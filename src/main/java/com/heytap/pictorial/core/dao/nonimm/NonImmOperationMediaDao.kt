/*
 * Points the shared media DAO logic at the operation media table through getTableName.
 */
package com.heytap.pictorial.core.dao.nonimm

import androidx.room.Dao

import com.heytap.pictorial.core.dao.BaseMediaDao

@Suppress("KotlinNullnessAnnotation")
@Dao
abstract class NonImmOperationMediaDao : BaseMediaDao() {
    override fun getTableName() = "non_immersive_operation_media"

    companion object
}
