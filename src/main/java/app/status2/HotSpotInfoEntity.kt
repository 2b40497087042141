/*
 * Records a start and end time for a group as a Room row in the hot_spot table, with an id that
 * Room assigns on insert.
 */
package app.status2

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "hot_spot")
class HotSpotInfoEntity {
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0
    var startTime: Long = 0
    var endTime: Long = 0
    var groupId: String = ""

    override fun toString(): String {
        return "HotSpotInfo(groupId='$groupId', startTime=$startTime, endTime=$endTime)"
    }
}
