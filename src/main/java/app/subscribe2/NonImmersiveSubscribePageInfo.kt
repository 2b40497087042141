/*
 * A Room entity that stores one JSON string per id in its own table.
 */
package app.subscribe2

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "non_immersive_subscribe_page_info")
class NonImmersiveSubscribePageInfo(
  @PrimaryKey var id: Long = 0L,
  var json: String
)
