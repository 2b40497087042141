/*
 * Converts plain images, those of type NORMAL, between entities, protobuf objects and ImageData,
 * and hands the shared fields to initBaseInfo on each side.
 */
package com.heytap.pictorial.core.converter

import com.heytap.pictorial.core.bean.ImageData
import com.heytap.pictorial.core.bean.ImageType
import com.heytap.pictorial.core.db.entity.ImageEntity
import com.heytap.pictorial.data.model.protobuf.response.PbImageGroup.ImageGroup
import com.heytap.pictorial.data.model.protobuf.response.PbImageObj.ImageObj

class ImageConverter : AbstractPictorialConverter<ImageData>() {
    override fun fromEntity(entity: ImageEntity): ImageData {
        // Entities of any other type are rejected with an IllegalArgumentException that names the
        // type.
        if (entity.imageType !== ImageType.NORMAL) {
            throw IllegalArgumentException("wrong type: " + entity.imageType.name)
        }
        val imageData = ImageData(entity.imageId, entity.groupId)
        return imageData.initBaseInfo(entity)
    }

    override fun fromPb(pbGroup: ImageGroup, image: ImageObj): ImageData {
        val imageData = ImageData(image.imageId, pbGroup.groupId)
        imageData.initBaseInfo(pbGroup, image)
        // The type is set after initBaseInfo, so the result is NORMAL whatever that call assigned.
        imageData.imageType = ImageType.NORMAL
        return imageData
    }

    override fun toEntity(data: ImageData): ImageEntity {
        // Applies the same type guard as fromEntity before any entity is built.
        if (data.imageType !== ImageType.NORMAL) {
            throw IllegalArgumentException("wrong type: " + data.imageType)
        }
        val entity = ImageEntity()
        return entity.initBaseInfo(data)
    }
}
