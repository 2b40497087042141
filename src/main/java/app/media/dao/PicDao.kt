/*
 * Room DAO that reuses PictorialBaseDao for the double_stream_pic table, and overrides group-based
 * deletion with its own query.
 */
package app.media.dao

import androidx.room.Dao
import androidx.room.Query
import com.heytap.pictorial.core.dao.PictorialBaseDao

@Dao
abstract class PicDao : PictorialBaseDao() {
    companion object {
        const val TABLE_NAME = "double_stream_pic"
    }

    override fun getTableName() =TABLE_NAME

    @Query("delete from $TABLE_NAME where groupId in(:groupIds)")
    abstract override fun deleteByGroupIds(groupIds:List<String>):Int
}
