/*
 * Limits the shared non-immersive public tables to rows with downType 13. Its two queries filter
 * on that value directly. Its buildSubclassWhere appends the same test, which PublicDaoV10's
 * deleteRows and updateRows apply to the picture and group tables.
 */
package com.heytap.pictorial.core.dao.nonimm

import androidx.room.Dao
import androidx.room.Query
import com.heytap.pictorial.core.db.entity.PicGroup
import com.heytap.pictorial.core.db.entity.Pictorial

@Dao
abstract class NonImmPublicType13Dao : PublicDaoV10() {
    @Query("select * from non_immersive_public_group where downType = 13")
    abstract fun queryType13Groups(): MutableList<PicGroup>

    @Query("select * from non_immersive_public_pic where downType = 13")
    abstract fun queryType13Pictorials(): MutableList<Pictorial>

    override fun buildSubclassWhere(
        whereClause: String,
        whereArgs: Array<String?>?
    ): Pair<String, Array<String?>?> {
        return Pair("$whereClause and downType = 13", whereArgs)
    }

    companion object {}
}
