/*
 * Points the shared picture DAO logic at the operation picture table through getTableName.
 */
package com.heytap.pictorial.core.dao.nonimm

import androidx.room.Dao

import com.heytap.pictorial.core.dao.PictorialBaseDao

@Suppress("KotlinNullnessAnnotation")
@Dao
abstract class NonImmOperationPicDao : PictorialBaseDao() {

    override fun getTableName() = "non_immersive_operation_pic"

    companion object
}
