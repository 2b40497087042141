/*
 * Defines the two-way mapping between one BasePictorialData subtype and the stored Pictorial
 * entity, which each image-type converter implements for its own Data type.
 */
package com.heytap.pictorial.core.converter

import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.db.entity.Pictorial
import com.dalreren.perftest.trace.TraceWeaver

/**
 * @Desc Core data converter.
 */
abstract class AbstractCoreConverter<Data : BasePictorialData> {

    init {
        TraceWeaver.i(172485)
        TraceWeaver.o(172485)
    }


    abstract fun fromEntity(entity: Pictorial): Data

    abstract fun toEntity(data: Data): Pictorial

}
