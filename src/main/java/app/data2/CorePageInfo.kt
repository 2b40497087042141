/*
 * Room entity storing one JSON string per id in table core_page_info.
 */
package app.data2

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "core_page_info")
class CorePageInfo(@PrimaryKey
                     var id:Long = 0.toLong(), var json: String)
