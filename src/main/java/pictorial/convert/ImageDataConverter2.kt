/*
 * Converts a proto image object into BasePictorialData by choosing a converter from its image
 * type. Interactive videos are caught first and handled by a separate converter. Every other image
 * goes through a registry keyed by ImageType value, with unregistered types using the normal image
 * converter.
 */
package pictorial.convert

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.ImageType
import com.heytap.pictorial.data.model.protobuf.response.PbImageGroup
import com.heytap.pictorial.data.model.protobuf.response.PbImageObj

object ImageDataConverter2 {
    /**
     * Each converter produces its own BasePictorialData subtype, hence the out-projected value
     * type.
     */
    private val CONVERTERS: Map<Int, ProtoImageConverter<out BasePictorialData>> = mapOf(
        ImageType.NORMAL.type to ImageDataConverter(),
        ImageType.VIDEO.type to VideoConverter(),
        ImageType.LIGHTAPP.type to LightAppDataConverter(),
        ImageType.DYNAMIC_RES.type to DynamicDataConverter(),
    )

    private val specialConverter = InteractionDataConverter()

    // 未知类型回退到普通图片转换器
    private fun getConverter(type: Int): ProtoImageConverter<BasePictorialData> {
        // The cast widens the out-projected converter so its result can be returned as
        // BasePictorialData.
        return (CONVERTERS[type] ?: CONVERTERS[ImageType.NORMAL.type]) as ProtoImageConverter<BasePictorialData>
    }

    fun convert(
        pbGroup: PbImageGroup.ImageGroup,
        image: PbImageObj.ImageObj,
        fromInterface: String = "",
    ): BasePictorialData {
        val imageType = if (image.imageType == ImageType.LIGHTAPP.type) ImageType.LIGHTAPP.type else image.imageType
        PictorialLog.logDebug("PictorialConverter", "id: ${image.imageId}, imageType: $imageType")
        // This check comes before the type lookup, so an interactive video never reaches the
        // registry, whatever its imageType.
        if (InteractionDataConverter.isInteractVideo(pbGroup, image)) {
            return specialConverter.convert(pbGroup, image, fromInterface)
        }
        return getConverter(imageType).convert(pbGroup, image, fromInterface)
    }
}
