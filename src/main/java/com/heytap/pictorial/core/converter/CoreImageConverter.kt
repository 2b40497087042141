/*
 * Converts plain images between Pictorial rows and the base data model. It copies only the shared
 * base fields and rejects any item whose imageType is not NORMAL.
 */
package com.heytap.pictorial.core.converter

import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.ImageData
import com.heytap.pictorial.core.bean.ImageType
import com.heytap.pictorial.core.db.entity.Pictorial
import com.dalreren.perftest.trace.TraceWeaver

internal class CoreImageConverter : AbstractCoreConverter<BasePictorialData>() {

    override fun fromEntity(entity: Pictorial): BasePictorialData {
        TraceWeaver.i(172972)
        // Any type other than NORMAL throws IllegalArgumentException. The trace exit runs before
        // the throw, so the i/o pair stays balanced.
        if (entity.imageType !== ImageType.NORMAL) {
            val exception = IllegalArgumentException("wrong type: ${entity.imageType.name}")
            TraceWeaver.o(172972)
            throw exception
        }
        return ImageData(entity.imageId, entity.groupId, entity.businessType).initBaseInfo(entity)
            .also {
                TraceWeaver.o(172972)
            }
    }

    override fun toEntity(data: BasePictorialData): Pictorial {
        TraceWeaver.i(172977)
        // Same guard for writes; nothing in this converter fills the extra column.
        if (data.imageType !== ImageType.NORMAL) {
            val exception = IllegalArgumentException("wrong type: ${data.imageType}")
            TraceWeaver.o(172977)
            throw exception
        }
        return Pictorial().initBaseInfo(data)
            .also {
                TraceWeaver.o(172977)
            }
    }
}
