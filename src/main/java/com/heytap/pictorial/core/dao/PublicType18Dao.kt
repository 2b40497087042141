/*
 * Narrows the public DAO to rows with downType 18: buildWhereClause appends that filter to the
 * clause it is given, and two fixed queries read the matching public_group and pic_public rows.
 */
package com.heytap.pictorial.core.dao

import androidx.room.Dao
import androidx.room.Query
import com.heytap.pictorial.core.db.entity.PicGroup
import com.heytap.pictorial.core.db.entity.Pictorial

@Dao
abstract class PublicType18Dao: PublicDao() {

    override fun buildWhereClause(whereClause: String, whereArgs: Array<String>?):  Pair<String, Array<String>?>{
        return Pair(
            "$whereClause and downType = 18", whereArgs
        )
    }

    @Query("select * from public_group where downType = 18")
    abstract fun getGroups(): List<PicGroup>

    @Query("select * from pic_public where downType = 18")
    abstract fun getPictorials(): List<Pictorial>

    companion object
}
