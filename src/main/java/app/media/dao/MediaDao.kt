/*
 * Room DAO that reuses BaseMediaDao and reports double_stream_media as its table name.
 */
package app.media.dao

import androidx.room.Dao
import com.heytap.pictorial.core.dao.BaseMediaDao

@Dao
abstract class MediaDao : BaseMediaDao() {
    companion object {
        const val TABLE_NAME = "double_stream_media"
    }

    override fun getTableName(): String = TABLE_NAME


}
