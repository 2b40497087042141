package pictorial.convert

import app.status2.PictorialStatusEntity
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.ImageNodeType
import com.heytap.pictorial.core.bean.ImageSourceType
import com.heytap.pictorial.core.bean.ImageType
import com.heytap.pictorial.core.bean.InteractionData
import com.heytap.pictorial.core.db.entity.Pictorial
import com.heytap.pictorial.data.model.protobuf.response.PbGroupUnit

object CoreConverter {
    val instance: CoreConverter get() = this

    /**
     * Keys are image type codes. Types without an entry are handled by getConverter.
     */
    private val converters: Map<Int, PictorialConverter<out BasePictorialData>> = mapOf(
        Pair(ImageType.NORMAL.type, ImageConverter()),
        Pair(ImageType.VIDEO.type, VideoDataConverter()),
        Pair(ImageType.LIGHTAPP.type, LightAppConverter()),
        Pair(ImageType.DYNAMIC_RES.type, DynamicConverter()),
    )

    private val interactionConverter = InteractionConverter()

    /**
     * Unknown types fall back to the normal image converter. The casts are unchecked, so the
     * data's class must match the converter chosen.
     */
    fun getConverter(type: Int): PictorialConverter<BasePictorialData> {
        return (converters[type] as PictorialConverter<BasePictorialData>?) ?: (
            converters[ImageType.NORMAL.type] as PictorialConverter<BasePictorialData>
            )
    }

    fun toBasePictorial(entity: Pictorial): BasePictorialData {
        // Interaction entities are recognised before the image type is looked at, so their type
        // code is not used.
        val result = if (InteractionConverter.isInteraction(entity)) {
            interactionConverter.fromEntity(entity)
        } else {
            getConverter(entity.imageType.type).fromEntity(entity)
        }
        return result
    }

    fun convertGroupUnit(group: PbGroupUnit.GroupUnit): List<PictorialStatusEntity> {
        val groupId = group.groupId
        val mediaId = group.mediaInfo.id
        val isSub = group.mediaInfo.subscribe
        val resources = group.groupResourceList

        var list=ArrayList<PictorialStatusEntity>(resources.size)
        for (resource in resources) {
            val status = PictorialStatusEntity()
            val operation = GroupResourceHelper.getOperationResource2(resource)
            val imageId = GroupResourceHelper.getResourceIdForType(resource)
            // A resource without an id is stored with an empty image id rather than skipped.
            status.imageId = imageId ?: ""
            status.groupId = groupId
            status.mediaId = mediaId
            // Without operation data, the counts, liked and followed keep the defaults of a new
            // status entity.
            if (operation != null) {
                // Negative counts from the server are stored as 0.
                status.commentCnt = if (operation.commentCnt > 0) operation.commentCnt else 0
                status.likeCnt = if (operation.likeCnt > 0) operation.likeCnt else 0
                status.liked = operation.isLiked
                // Subscription applies to the whole group, so every resource in it gets the same
                // followed value.
                status.followed = if (isSub) 1 else 0
            }
            list.add(status)
        }

        return list
    }

    /**
     * Results are flattened in group order, then in resource order within each group.
     */
    fun convertGroupUnits(groups: List<PbGroupUnit.GroupUnit>): List<PictorialStatusEntity> {
        val result: MutableList<PictorialStatusEntity> = ArrayList()
        for (item in groups) {
            result.addAll(convertGroupUnit(item))
        }
        return result
    }

    fun toPictorial(data: BasePictorialData): Pictorial {
        val type = data.imageType.type
        val content = data.content
        PictorialLog.logDebug("CoreConverter", "data: $data    $type  $content " )
        // As in toBasePictorial, interaction data bypasses the type-keyed converters.
        return if (data is InteractionData) {
            interactionConverter.toEntity(data)
        } else {
            getConverter(data.imageType.type).toEntity(data)
        }
    }

    fun toImageSourceType(imageNodeType: ImageNodeType): ImageSourceType {
        return when (imageNodeType) {
            ImageNodeType.AUTOPLAY, ImageNodeType.AUTOPLAY_AD -> ImageSourceType.FULL
            ImageNodeType.ONLINE, ImageNodeType.ONLINE_AD -> ImageSourceType.SUB
            ImageNodeType.HOT -> ImageSourceType.PUSH
            ImageNodeType.OPERATION_STUB -> ImageSourceType.OPERATION
            ImageNodeType.REALTIME -> ImageSourceType.REALTIME
            ImageNodeType.HOT_SPOT -> ImageSourceType.HOTSPOT
            ImageNodeType.NIGHT -> ImageSourceType.NIGHT
            ImageNodeType.NIGHT_FOLD -> ImageSourceType.NIGHT_FOLD
            ImageNodeType.ENTER_OPERATION -> ImageSourceType.ENTER_OPERATION
            else -> {
                PictorialLog.logError("CoreConverter", "[imageNodeType2SourceType] unknown type $imageNodeType")
                ImageSourceType.REALTIME
            }
        }
    }
}
