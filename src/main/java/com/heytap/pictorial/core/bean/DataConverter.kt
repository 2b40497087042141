/*
 * Declares two-way conversions between a BasePictorialData subtype and its protobuf and database
 * entity forms.
 */
package com.heytap.pictorial.core.bean

/**
 * Data to Entity、Pb data class conversion
 */
abstract class DataConverter<Data : BasePictorialData, Pb, Entity> {
    abstract fun fromPb(pb: Pb): Data
    abstract fun fromEntity(entity: Entity): Data
    abstract fun toPb(data: Data): Pb
    abstract fun toDbEntity(data: Data): Entity
}
