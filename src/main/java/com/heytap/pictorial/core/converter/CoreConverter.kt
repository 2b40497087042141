/*
 * Routes conversion between BasePictorialData and the stored Pictorial entity to a per-image-type
 * converter. Interaction data goes to a separate converter, and that check runs first in both
 * directions. The converter map is built once, when the object initialises, and is keyed by the
 * integer image type. Any type without an entry is served by the normal image converter. The
 * object also maps content node types to data source types, and flattens protobuf group units into
 * per-resource status entities that carry group, media, like, comment and follow state.
 */
package com.heytap.pictorial.core.converter

import app.status2.PictorialStatusEntity
import pictorial.convert.GroupResourceHelper
import com.heytap.pictorial.common.LogUtils
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.ImageNodeType
import com.heytap.pictorial.core.bean.ImageSourceType
import com.heytap.pictorial.core.bean.ImageType
import com.heytap.pictorial.core.bean.InteractionData
import com.heytap.pictorial.core.db.entity.Pictorial
import com.heytap.pictorial.data.model.protobuf.response.PbGroupUnit
import com.dalreren.perftest.trace.TraceWeaver

/**
 * @Desc Core data converter.
 */
internal object CoreConverter {

    private const val TAG = "CoreConverter"

    init {
        TraceWeaver.i(172540)
    }

    /**
     * Keyed by ImageType.type with five entries, each holding one converter instance that this
     * singleton object reuses for every call.
     */
    private val converterMap = mapOf(
        ImageType.NORMAL.type to CoreImageConverter(),
        ImageType.ZK.type to CoreZKConverter(),
        ImageType.VIDEO.type to CoreVideoConverter(),
        ImageType.LIGHTAPP.type to CoreLightAppConverter(),
        ImageType.DYNAMIC_RES.type to CoreDynamicConverter()
    )

    private val interactionConverter = CoreInteractionConverter()

    init {
        TraceWeaver.o(172540)
    }

    /**
     * Looks the type up in the map and falls back to the NORMAL entry, so a type with no entry
     * gets the CoreImageConverter. The result is cast to the base-typed converter so callers can
     * pass any BasePictorialData.
     */
    private fun findConverter(type: Int): AbstractCoreConverter<BasePictorialData> {
        TraceWeaver.i(172525)
        // Unknown image types fall back to the normal image converter.
        val converter = (converterMap[type]
            ?: converterMap[ImageType.NORMAL.type])
                as AbstractCoreConverter<BasePictorialData>
        TraceWeaver.o(172525)
        return converter
    }


    /**
     * 内容类型--->数据源类型
     */
    fun imageNodeType2SourceType(imageNodeType: ImageNodeType): ImageSourceType {
        TraceWeaver.i(172526)
        // Paired ad and non-ad node types share a source type: AUTOPLAY and AUTOPLAY_AD both give
        // FULL, and ONLINE and ONLINE_AD both give SUB.
        val sourceType = when (imageNodeType) {
            ImageNodeType.AUTOPLAY, ImageNodeType.AUTOPLAY_AD ->
                ImageSourceType.FULL
            ImageNodeType.ONLINE, ImageNodeType.ONLINE_AD ->
                ImageSourceType.SUB
            ImageNodeType.HOT ->
                ImageSourceType.PUSH
            ImageNodeType.OPERATION_STUB ->
                ImageSourceType.OPERATION
            ImageNodeType.REALTIME ->
                ImageSourceType.REALTIME
            ImageNodeType.HOT_SPOT ->
                ImageSourceType.HOTSPOT
            ImageNodeType.NIGHT -> {
                ImageSourceType.NIGHT
            }
            ImageNodeType.NIGHT_FOLD -> {
                ImageSourceType.NIGHT_FOLD
            }
            ImageNodeType.ENTER_OPERATION -> {
                ImageSourceType.ENTER_OPERATION
            }
            else -> {
                // Unmapped node types are logged and treated as REALTIME instead of failing, so
                // the caller still receives a source type.
                LogUtils.w(
                    TAG, "[imageNodeType2SourceType] unknown type $imageNodeType"
                )
                ImageSourceType.REALTIME
            }
        }
        TraceWeaver.o(172526)
        return sourceType
    }

    /**
     * 数据源类型--->数据库存储数据
     */
    fun toEntity(data: BasePictorialData): Pictorial {
        TraceWeaver.i(172523)
        val type = data.imageType.type
        val dataStr = data.content
        LogUtils.d(TAG, "data: $data    $type  $dataStr ")
        // InteractionData is tested before the image type, so an interaction item never reaches
        // the per-type map, whatever its imageType is.
        val pictorial = if (data is InteractionData) {
            interactionConverter.toEntity(data)
        } else {
            findConverter(data.imageType.type).toEntity(data)
        }
        TraceWeaver.o(172523)
        return pictorial
    }

    /**
     * Convert [PbGroupUnit.GroupUnit] list to [PictorialStatusEntity] list.
     */
    fun createPictorialStatusEntity(groups: List<PbGroupUnit.GroupUnit>): MutableList<PictorialStatusEntity> {
        TraceWeaver.i(172527)
        val list = mutableListOf<PictorialStatusEntity>()

        // Entities are appended in group order, then in resource order within each group; an empty
        // groups list gives an empty mutable list.
        groups.forEach { group ->
            list.addAll(createPictorialStatusEntity(group))
        }
        TraceWeaver.o(172527)
        return list
    }

    /**
     * Convert [PbGroupUnit.GroupUnit] to [PictorialStatusEntity] list.
     */
    fun createPictorialStatusEntity(group: PbGroupUnit.GroupUnit): List<PictorialStatusEntity> {
        TraceWeaver.i(172529)
        val groupId = group.groupId
        val mediaId = group.mediaInfo.id
        // Subscription is stored as 1 or 0 and is applied to each resource of the group, but only
        // when that resource has an operation record.
        val subscribed = if (group.mediaInfo.subscribe) 1 else 0

        val statusList = group.groupResourceList.map {
            val entity = PictorialStatusEntity()
            val operation = GroupResourceHelper.getOperationResource2(it)
            // A resource with no id for its type gets an empty id instead of null.
            val id = GroupResourceHelper.getResourceIdForType(it) ?: ""

            entity.imageId = id
            entity.groupId = groupId
            entity.mediaId = mediaId
            // When no operation resource is found, commentCnt, likeCnt, liked and followed keep
            // the entity's default values.
            operation?.also {
                // Non-positive counts become zero: a commentCnt of -1 is stored as 0, and 5 stays
                // 5.
                entity.commentCnt = if (it.commentCnt > 0) it.commentCnt else 0
                entity.likeCnt = if (it.likeCnt > 0) it.likeCnt else 0
                entity.liked = it.isLiked
                entity.followed = subscribed
            }
            entity
        }
        TraceWeaver.o(172529)
        return statusList
    }

    /**
     * 数据库--->数据源类型
     * Entity中保存的BasePictorialData部分信息，还原成BasePictorialData
     */
    fun fromEntity(entity: Pictorial): BasePictorialData {
        TraceWeaver.i(172519)
        // Mirrors toEntity: the interaction check on the entity runs first; otherwise the stored
        // imageType picks the converter, with the same NORMAL fallback.
        val data = if (CoreInteractionConverter.isInteraction(entity)) {
            interactionConverter.fromEntity(entity)
        } else {
            findConverter(entity.imageType.type).fromEntity(entity)
        }
        TraceWeaver.o(172519)
        return data
    }

}
