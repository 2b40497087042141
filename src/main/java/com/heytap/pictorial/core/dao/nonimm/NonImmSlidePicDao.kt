/*
 * Points the inherited PictorialBaseDao members at non_immersive_slide_pic by returning that name
 * from getTableName.
 */
package com.heytap.pictorial.core.dao.nonimm

import androidx.room.Dao
import com.heytap.pictorial.core.dao.PictorialBaseDao

@Dao
abstract class NonImmSlidePicDao : PictorialBaseDao() {
    override fun getTableName(): String {
        return "non_immersive_slide_pic"
    }


    companion object {}
}
