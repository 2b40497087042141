package pictorial.convert

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.OperationConfig
import com.heytap.pictorial.core.bean.OperationControlRule
import com.heytap.pictorial.core.bean.PictorialStatusData
import com.heytap.pictorial.core.bean.RankEntryInfo
import com.heytap.pictorial.data.model.protobuf.response.PbGroupUnit
import com.heytap.pictorial.data.model.protobuf.response.PbLinkTableRt
import com.heytap.pictorial.data.model.protobuf.response.PbMixSortData
import com.heytap.pictorial.data.model.protobuf.response.PbOperationConfig
import com.heytap.pictorial.data.model.protobuf.response.PbRankEntryInfo
import com.heytap.pictorial.trace.ObservableTrace

/**
 * Turns server (protobuf) answers into the app's beans: the like/comment/follow status rows of a
 * response, rank entries and operation configs keyed by group id, link-table references and the
 * target path of a dynamic resource's video.
 */
object ConvertHelper {

    private const val TAG = "ConvertHelper"
    private const val MP4_SUFFIX = ".mp4"

    /**
     * A value that names an item of the group's link table stands for that item's value; any
     * other value is returned as it is. Null when there is no value.
     */
    @JvmStatic
    fun resolveLinkRef(value: String?, linkTable: PbLinkTableRt.LinkTable?, field: String): String? {
        if (value.isNullOrEmpty() || linkTable == null) {
            return value
        }
        val item = linkTable.itemsList.firstOrNull { it.name == value } ?: return value
        PictorialLog.logDebug(TAG, "[resolveLinkRef] $field: $value -> ${item.value}")
        return item.value
    }

    /** The path the video of a dynamic resource is moved to: its unzip path, ending in ".mp4". */
    @JvmStatic
    fun toDynamicMp4Path(fileUnzipPath: String?): String {
        val path = fileUnzipPath ?: return ""
        return if (path.isEmpty() || path.endsWith(MP4_SUFFIX, ignoreCase = true)) path else path + MP4_SUFFIX
    }

    /** One status row per image of each mixed-stream group; ads and cards carry no images. */
    @JvmStatic
    fun toStatusListFromMixSort(mixSortDataList: List<PbMixSortData.MixSortData>?): MutableList<PictorialStatusData?> {
        if (mixSortDataList.isNullOrEmpty()) {
            return mutableListOf()
        }
        return PictorialStatusData.parseMixSortDataListToEntityList(
            mixSortDataList.filter { it.hasImageGroup() }
        ).toMutableList()
    }

    /**
     * One status row per resource of each group: its image id (the new id when the server gives
     * one), group and media, and whether the media is followed. Counts are not in a group unit.
     */
    @JvmStatic
    fun toStatusListFromGroups(groups: List<PbGroupUnit.GroupUnit>?): MutableList<PictorialStatusData?> {
        val result = mutableListOf<PictorialStatusData?>()
        groups?.forEach { group ->
            val media = group.mediaInfo
            group.groupResourceList.forEach { resource ->
                val info = resource.imageResource.resourceBasicInfo
                val imageId = info.newResourceId.ifEmpty { info.resourceId }
                if (imageId.isNotEmpty()) {
                    result.add(PictorialStatusData().apply {
                        this.imageId = imageId
                        this.groupId = group.groupId
                        this.mediaId = media.id
                        this.followed = if (media.subscribe) 1 else 0
                    })
                }
            }
        }
        return result
    }

    /** Rank entries keyed by the group id they belong to; a later entry of a group wins. */
    @JvmStatic
    fun toRankEntryMap(list: List<PbRankEntryInfo.RankEntryInfo>?): Map<String, RankEntryInfo> {
        val map = LinkedHashMap<String, RankEntryInfo>()
        list?.forEach {
            map[it.groupId] = RankEntryInfo(
                it.groupId,
                it.rankId,
                it.rankEntryIcon,
                it.rankEntryName,
                ObservableTrace.fromProto(it.observableTrace)
            )
        }
        return map
    }

    @JvmStatic
    fun toOperationConfig(config: PbOperationConfig.OperationConfig): OperationConfig {
        return OperationConfig(
            groupId = config.groupId,
            effectTime = config.effectTime,
            expireTime = config.expireTime,
            operationPos = config.operationPos,
            order = config.orderNum,
            control = config.control,
            maxPerResourcePerson = config.maxPerResourcePerson,
            resourceType = config.resourceType,
            contentPoolCount = config.count,
            contentPoolId = config.contentPoolId,
            insertHomePage = config.insertHomePage,
            configId = config.configId,
            operationControlRule = if (config.hasOperationControlRule()) {
                OperationControlRule.fromPb(config.operationControlRule)
            } else {
                null
            }
        )
    }

    /** Operation configs keyed by their group id. */
    @JvmStatic
    fun toOperationConfigMap(list: List<PbOperationConfig.OperationConfig>?): Map<String, OperationConfig> {
        val map = LinkedHashMap<String, OperationConfig>()
        list?.forEach { map[it.groupId] = toOperationConfig(it) }
        return map
    }

    /** The status rows of one group (see [toStatusListFromGroups]). */
    fun toStatusList(group: PbGroupUnit.GroupUnit?): MutableList<PictorialStatusData?> =
        toStatusListFromGroups(listOfNotNull(group))
}
