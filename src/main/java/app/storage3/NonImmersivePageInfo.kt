package app.storage3

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Room table keyed on id; id defaults to 0, so rows saved without an id replace each other.
 */
@Entity(tableName = "non_immersive_core_page_info")
class NonImmersivePageInfo(
    @PrimaryKey
    val id: Long = 0,
    val json: String
)
