/*
 * Converts video images between ImageEntity rows, protobuf messages and VideoData, keeping the
 * video-specific fields in the entity's extra column as JSON.
 */
package com.heytap.pictorial.core.converter

import com.heytap.pictorial.toJson
import com.heytap.pictorial.core.bean.ImageType
import com.heytap.pictorial.core.bean.VideoData
import com.heytap.pictorial.core.db.entity.ImageEntity
import com.heytap.pictorial.data.model.protobuf.response.PbImageGroup
import com.heytap.pictorial.data.model.protobuf.response.PbImageObj

class VideoConverter : AbstractPictorialConverter<VideoData>() {
    /**
     * Entities of any other type are rejected with IllegalArgumentException. Base fields are
     * filled first, then video fields are read from extra.
     */
    override fun fromEntity(entity: ImageEntity): VideoData {
        if (entity.imageType != ImageType.VIDEO) {
            throw IllegalArgumentException("wrong type: " + entity.imageType.name)
        }
        val baseInfo = VideoData(entity.imageId, entity.groupId).initBaseInfo(entity) as VideoData
        return baseInfo.initVideoInfo(entity.extra)
    }

    override fun fromPb(pbGroup: PbImageGroup.ImageGroup, image: PbImageObj.ImageObj): VideoData {
        val baseInfo = VideoData(image.imageId, pbGroup.groupId).initBaseInfo(pbGroup, image) as VideoData
        return baseInfo.initVideoInfo(pbGroup, image)
    }

    /**
     * Works in reverse: the base columns come from the data, then the video extra is serialized to
     * JSON.
     */
    override fun toEntity(data: VideoData): ImageEntity {
        if (data.imageType != ImageType.VIDEO) {
            throw IllegalArgumentException("wrong type: " + data.imageType)
        }
        val imageEntity = ImageEntity().initBaseInfo(data)
        imageEntity.extra = getVideoExtra(data).toJson()
        return imageEntity
    }
}
