/*
 * Room DAO that points the shared group base DAO at the week group table.
 */
package data.media

import androidx.room.Dao
import com.heytap.pictorial.core.dao.PicGroupBaseDao

@Dao
abstract class WeekGroupDao : PicGroupBaseDao() {
    override fun getGroupTableName(): String = "non_immersive_week_group"

    companion object
}
