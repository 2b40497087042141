/*
 * Dispatches image conversion between database entities, protobuf messages and BasePictorialData
 * to a converter chosen by image type. Interaction images go to a dedicated InteractionConverter,
 * which is checked before the type lookup. The per-type converters are created once and shared by
 * all calls.
 */
package com.heytap.pictorial.core.converter

import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.GroupType
import com.heytap.pictorial.core.bean.ImageNodeType
import com.heytap.pictorial.core.bean.ImageSourceType
import com.heytap.pictorial.core.bean.ImageType
import com.heytap.pictorial.core.bean.InteractionData
import com.heytap.pictorial.core.db.entity.ImageEntity
import com.heytap.pictorial.data.model.protobuf.response.PbImageGroup
import com.heytap.pictorial.data.model.protobuf.response.PbImageObj

object PictorialConverter {
    /**
     * Only the normal, ZK and video types have entries; any other type code falls back to the
     * normal converter in findConverter.
     */
    private val converterMap = mapOf<Int, AbstractPictorialConverter<*>>(
        Pair<Int, AbstractPictorialConverter<*>>(ImageType.NORMAL.type, ImageConverter()),
        Pair<Int, AbstractPictorialConverter<*>>(ImageType.ZK.type, ZKConverter()),
        Pair<Int, AbstractPictorialConverter<*>>(ImageType.VIDEO.type, VideoConverter()))

    private val interactionConverter = InteractionConverter()
    /**
     * Unknown type codes fall back to ImageConverter, so the lookup never returns null. The cast
     * widens the element type so callers can pass any BasePictorialData.
     */
    private fun findConverter(type: Int): AbstractPictorialConverter<BasePictorialData> {
        return ((converterMap[type] ?: converterMap[ImageType.NORMAL.type]) as AbstractPictorialConverter<BasePictorialData>)
    }

    /**
     * Returns the part of the path before the first ".zip", so "a/b.zip" gives "a/b"; it returns
     * null when ".zip" does not occur.
     */
    private fun getUnZipDir(filePath: String): String? {
        return if (filePath.contains(".zip")) {
            filePath.substring(0, filePath.indexOf(".zip"))
        } else null
    }

    fun fromEntity(entity: ImageEntity): BasePictorialData? {
        return if (InteractionConverter.isInteraction(entity)) interactionConverter.fromEntity(entity) else findConverter(entity.imageType.type).fromEntity(entity)

    }

    fun fromPb(pbGroup: PbImageGroup.ImageGroup, image: PbImageObj.ImageObj): BasePictorialData? {
        val type: Int
        val isForceZk: Boolean
        // Both ZK group types select the ZK converter whatever each image's own type is.
        if (pbGroup.type == GroupType.ZK.type || pbGroup.type == GroupType.ZK_AD.type) {
            type = ImageType.ZK.type
            // Images of a ZK group are always converted as ZK
            isForceZk = (image.imageType != ImageType.ZK.type)
        } else {
            type = image.imageType
            isForceZk = false
        }
        // The type override runs only on the result of the type-based converter; interaction
        // results keep their own type.
        return if (InteractionConverter.isInteraction(pbGroup, image)) interactionConverter.fromPb(pbGroup, image) else findConverter(type).fromPb(pbGroup, image).apply {
            if (isForceZk) {
                imageType = ImageType.ZK
            }
        }
    }

    /**
     * Autoplay node types map to FULL, online ones to SUB and HOT to PUSH; every other node type
     * has no source type and gives null.
     */
    fun imageNodeType2SourceType(imageNodeType: ImageNodeType): ImageSourceType? {
        return when (imageNodeType) {
            ImageNodeType.AUTOPLAY, ImageNodeType.AUTOPLAY_AD -> {
                ImageSourceType.FULL
            }
            ImageNodeType.ONLINE_AD, ImageNodeType.ONLINE -> {
                ImageSourceType.SUB
            }
            ImageNodeType.HOT -> {
                ImageSourceType.PUSH
            }
            else -> null
        }
    }

    /**
     * Here interaction data is recognised by its class, whereas fromEntity and fromPb ask
     * InteractionConverter.isInteraction.
     */
    fun toEntity(data: BasePictorialData): ImageEntity? {
        return if (data is InteractionData) interactionConverter.toEntity(data) else findConverter(data.imageType.type).toEntity(data)
    }
}
