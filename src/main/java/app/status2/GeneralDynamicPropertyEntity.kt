/*
 * Stores a named property as a Room row keyed jointly by id1 and name, with its value kept as text
 * next to a type tag.
 */
package app.status2

import androidx.room.Entity
import com.heytap.pictorial.core.bean.DataType

@Entity(tableName = "general_dp", primaryKeys = ["id1", "name"])
class GeneralDynamicPropertyEntity {
    var name: String = ""
    var id1: String = ""
    var id2: String? = null
    var dataType: DataType? = null
    var value: String? = null

    /**
     * Parses value as a Long only when the tag is LONG, e.g. "42" gives 42; a null value or any
     * other tag gives null.
     */
    val longValue: Long?
        get() = if (dataType == DataType.LONG) value?.toLong() else null

    override fun toString(): String {
        return "GeneralDynamicPropertyEntity(name='$name', id1='$id1', id2=$id2, dataType=$dataType, value=$value)"
    }
}
