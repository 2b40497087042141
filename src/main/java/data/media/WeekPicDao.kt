/*
 * Room DAO that points the shared picture base DAO at the week picture table.
 */
package data.media

import androidx.room.Dao
import com.heytap.pictorial.core.dao.PictorialBaseDao

@Dao
abstract class WeekPicDao : PictorialBaseDao() {
    override fun getTableName(): String = "non_immersive_week_pic"

    companion object
}
