/*
 * Room DAO that reuses PicGroupBaseDao for the double_stream_group table, and adds a row count and
 * a deletion of rows by group id.
 */
package app.media.dao

import androidx.room.Dao
import androidx.room.Query
import com.heytap.pictorial.core.dao.PicGroupBaseDao

@Dao
abstract class GroupDao : PicGroupBaseDao() {
    companion object {
        const val TABLE_NAME = "double_stream_group"
    }

    override fun getGroupTableName() = TABLE_NAME


    @Query("select count(*) from $TABLE_NAME")
    abstract fun countGroups2(): Int

    @Query("delete from $TABLE_NAME where groupId in (:ids)")
    abstract override fun deleteByIds(ids: List<String>): Int
}
