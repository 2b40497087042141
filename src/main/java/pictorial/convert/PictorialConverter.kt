/*
 * Declares the two-way conversion between a Pictorial entity and one BasePictorialData subtype.
 */
package pictorial.convert

import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.db.entity.Pictorial

abstract class PictorialConverter<Data : BasePictorialData> {
    abstract fun toEntity(data: Data): Pictorial

    abstract fun fromEntity(entity: Pictorial): Data
}
