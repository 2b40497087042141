/*
 * Keeps named general_dp rows: insertItem writes or replaces a row, queryByName and queryRaw read
 * rows back, and deleteAll clears the table.
 */
package com.heytap.pictorial.core.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RawQuery
import androidx.sqlite.db.SupportSQLiteQuery
import app.status2.GeneralDynamicPropertyEntity as GeneralDpEntity

@Dao
interface GeneralDpDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertItem(item: GeneralDpEntity)

    @RawQuery
    fun queryRaw(query: SupportSQLiteQuery): List<GeneralDpEntity>

    /**
     * Returns an empty list when no row has that name.
     */
    @Query("select * from general_dp where name = :name")
    fun queryByName(name: String): List<GeneralDpEntity>

    @Query("delete from general_dp")
    fun deleteAll()
}
