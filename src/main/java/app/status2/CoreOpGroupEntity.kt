/*
 * Defines a Room row for the core_op_group table, whose id Room assigns on insert.
 */
package app.status2

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "core_op_group")
class CoreOpGroupEntity {
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0
    var groupKey: String? = null
    var extraValue: Long? = null
}
