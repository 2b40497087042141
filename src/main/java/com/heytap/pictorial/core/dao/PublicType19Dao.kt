/*
 * Narrows the public DAO to rows with downType 19: buildWhereClause adds that filter to the clause
 * it is given, and fixed queries read or delete the matching public_group and pic_public rows.
 */
package com.heytap.pictorial.core.dao

import androidx.room.Dao
import androidx.room.Query
import com.heytap.pictorial.core.db.entity.PicGroup
import com.heytap.pictorial.core.db.entity.Pictorial

@Dao
abstract class PublicType19Dao: PublicDao() {

    /**
     * For example, "groupId = ?" becomes "groupId = ? and downType = 19", with whereArgs passed
     * through unchanged.
     */
    override fun buildWhereClause(whereClause: String, whereArgs: Array<String>?):  Pair<String, Array<String>?>{
        // An empty clause becomes the down type filter alone
        if(whereClause.isNotEmpty()) {
            return Pair(
                "$whereClause and downType = 19", whereArgs
            )
        } else {
            return Pair(
                "downType = 19", whereArgs
            )
        }
    }

    @Query("select * from public_group where downType = 19")
    abstract fun getGroups(): List<PicGroup>

    @Query("select * from pic_public where downType = 19")
    abstract fun getPictorials(): List<Pictorial>

    /**
     * Removes only downType 19 groups; other public_group rows stay.
     */
    @Query("delete from public_group where downType = 19")
    abstract fun deleteGroups(): Int

    @Query("delete from pic_public where downType = 19")
    abstract fun deletePictorials(): Int

    companion object
}
