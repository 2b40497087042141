package entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One row of the comment database's recovery table: only its auto-increment id. A write to the
 * table is what RecoveryDao's observers react to.
 */
@Entity(tableName = "recovery")
class CommentEntityB(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    var id: Long = 0
)
