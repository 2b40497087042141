/*
 * Exposes at most ten rows of the recovery table as observable LiveData.
 */
package app.data

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query

@Dao
interface RecoveryDao {
    @Query("SELECT * FROM recovery limit 10")
    fun observeRecoveryIds(): LiveData<List<Long>>
}
