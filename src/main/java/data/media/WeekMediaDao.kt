/*
 * Room DAO that points the shared media base DAO at the week media table.
 */
package data.media

import androidx.room.Dao
import com.heytap.pictorial.core.dao.BaseMediaDao

@Dao
abstract class WeekMediaDao : BaseMediaDao() {
    override fun getTableName(): String = "non_immersive_week_media"

    companion object
}
