package com.heytap.pictorial.core.repo

import androidx.sqlite.db.SimpleSQLiteQuery
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.BusinessType
import com.heytap.pictorial.core.bean.DateRange
import com.heytap.pictorial.core.bean.GroupData
import com.heytap.pictorial.core.bean.ImageNodeType
import com.heytap.pictorial.core.bean.ImageSourceType
import com.heytap.pictorial.core.bean.MediaData
import com.heytap.pictorial.core.converter.CoreConverter
import com.heytap.pictorial.core.converter.CoreGroupConverter
import com.heytap.pictorial.core.converter.CoreMediaConverter
import com.heytap.pictorial.core.converter.PictorialConverter
import com.heytap.pictorial.core.dao.BaseMediaDao
import com.heytap.pictorial.core.dao.PicGroupBaseDao
import com.heytap.pictorial.core.dao.PictorialBaseDao
import com.heytap.pictorial.core.db.CoreDatabase
import com.heytap.pictorial.core.db.entity.Media
import com.heytap.pictorial.core.db.entity.PicGroup
import com.heytap.pictorial.core.db.entity.Pictorial
import com.heytap.pictorial.core.parse.GroupConverter
import com.heytap.pictorial.core.parse.MediaResolver
import com.heytap.pictorial.core.download.DownloadTask
import com.heytap.pictorial.core.repo.v10.ConvertContext
import com.heytap.pictorial.core.repo.v10.DataConverterFacade
import com.heytap.pictorial.core.bean.UniqueGroupKey
import com.heytap.pictorial.data.model.protobuf.response.PbAdUnit.AdUnit
import com.heytap.pictorial.data.model.protobuf.response.PbGroupResource
import com.heytap.pictorial.data.model.protobuf.response.PbGroupUnit.GroupUnit
import com.heytap.pictorial.data.model.protobuf.response.PbImageGroup
import pictorial.convert.GroupConverter2
import pictorial.convert.GroupResourceHelper

/**
 * Stores the pictorials, groups and media of one business in its three tables, and turns server
 * group units into [ImageGroup]s.
 */
open class PictorialBaseRepo(
    val businessType: BusinessType,
    val pictorialDao: PictorialBaseDao,
    val groupDao: PicGroupBaseDao,
    val mediaDao: BaseMediaDao
) : PictorialRepo {

    /**
     * This repo's tables as a source of the global image repository, under [type]: images, groups
     * and media are looked up in this repo's DAOs.
     */
    fun asDataSource(type: BusinessType): com.heytap.pictorial.core.vm.PictorialDataSource =
        object : com.heytap.pictorial.core.vm.BasePictorialDataSource() {
            override val businessType: BusinessType = type

            override fun queryPictorialsByGroup(groupId: String) = pictorialDao.getByGroupId(groupId)

            override fun queryGroupById(groupId: String) = groupDao.getGroupById(groupId)

            override fun queryGroupByType(groupId: String, groupType: Int, pullScene: Int) =
                groupDao.getGroupByIdAndType(groupId, groupType, pullScene)

            override fun queryMedia(mediaId: String) = mediaDao.findByMediaId(mediaId)

            override fun queryPictorialsByGroupType(groupId: String, groupType: Int, pullScene: Int) =
                pictorialDao.getByGroupIdAndType(groupId, groupType, pullScene)

            override fun queryPictorialById(imageId: String) = pictorialDao.findByImageId(imageId)

            override fun queryPictorial(imageId: String, groupType: Int, pullScene: Int) =
                pictorialDao.findByImageIdAndType(imageId, groupType, pullScene)
        }

    /**
     * This repo's tables as a data source under [type], for lookups of one image or one group's
     * images by id.
     */
    fun getRepoByType(type: BusinessType): com.heytap.pictorial.core.vm.BasePictorialDataSource =
        asDataSource(type) as com.heytap.pictorial.core.vm.BasePictorialDataSource

    override fun getAllImages(): List<BasePictorialData> {
        val pictorials = pictorialDao.all
        if (pictorials.isEmpty()) return emptyList()
        // Groups are keyed by type and id together, so equal ids of different types stay apart.
        val groups = groupDao.getAllGroups().map { CoreGroupConverter.toGroupData(it) }
            .associateBy { "${it.groupType.type}_${it.groupId}" }
        val medias = mediaDao.findAll().map { CoreMediaConverter.toMediaData(it) }.associateBy { it.mediaId }
        return pictorials.mapNotNull { pictorial ->
            val group = groups["${pictorial.groupType}_${pictorial.groupId}"] ?: return@mapNotNull null
            val mediaId = if (group.isGalleryType()) pictorial.mediaId else group.mediaId
            CoreConverter.fromEntity(pictorial).apply {
                this.group = group
                this.media = mediaId?.let { medias[it] }
            }
        }
    }

    /** Every picture row of this repo's table; subclasses narrow the selection. */
    open fun getPictorials(): List<Pictorial> = pictorialDao.all

    /** Writes the given pictures back to this repo's table (matched by their rows). */
    fun updateItems(list: List<BasePictorialData>): Int =
        pictorialDao.updateItems(list.map { pictorial.convert.CoreConverter.toPictorial(it) })

    /** Deletes the images of the groups, then the groups; returns (groups, images). */
    override fun countGroupsAndImages(groups: List<String>): Pair<Int, Int> {
        if (groups.isEmpty()) return Pair(0, 0)
        var result = Pair(0, 0)
        CoreDatabase.getInstance().runInTransaction {
            val images = pictorialDao.deleteByGroupIds(groups)
            result = Pair(groupDao.deleteByIds(groups), images)
        }
        return result
    }

    /** Of the given groups, the ones this repo holds no row for. */
    override fun findMissingGroupIds(groupId: List<String>): List<String> {
        val held = groupDao.getAllGroups().map { it.groupId }.toSet()
        return groupId.filterNot { it in held }
    }

    override fun deleteGroups(groups: List<String>): Int =
        if (groups.isEmpty()) 0 else groupDao.deleteByIds(groups)

    override fun updateSubscribeColumnState(subScribeId: Long, subscribeState: Int) {
        groupDao.updateSubscribeState(subScribeId, subscribeState)
    }

    override fun updateImageExtra(imageId: String, extra: String) {
        pictorialDao.updateExtra(imageId, extra)
    }

    override fun updateTaskState(task: DownloadTask, state: String) {
        pictorialDao.updateStatePath(task.imageId, state, task.resolvedPath)
    }

    override fun onGroupIdsChanged(groupIds: List<String>) {
        PictorialLog.logDebug(TAG, "[onGroupIdsChanged] ${groupIds.size} groups")
    }

    /**
     * All three inserts share one transaction, so a failure in any of them rolls back the rest.
     */
    open fun insertData(pictorials: List<Pictorial>, groups: List<PicGroup>, medias: List<Media>) {
        CoreDatabase.getInstance().runInTransaction {
            pictorialDao.insertItems(pictorials)
            groupDao.insertGroups(groups)
            mediaDao.insertAll(medias)
        }
    }

    /**
     * Stores the pictures with their groups (one row per group type and id) and their media (one
     * row per media id) in one transaction; nothing for an empty list.
     */
    fun saveItems(items: List<BasePictorialData>) {
        if (items.isEmpty()) {
            return
        }
        val groups = items.mapNotNull { it.group }.distinctBy { "${it.groupType.type}_${it.groupId}" }
        val medias = items.mapNotNull { it.media }.distinctBy { it.mediaId }
        insertData(
            items.map { CoreConverter.toEntity(it) },
            groups.map { CoreGroupConverter.toPicGroup(it) },
            medias.map { CoreMediaConverter.toMedia(it) }
        )
    }

    /** Stores the groups' pictorials, groups and media in one transaction; nothing for an empty list. */
    fun writeToDb(groups: List<ImageGroup>) {
        if (groups.isEmpty()) {
            return
        }
        convertToEntities(groups, ::insertData)
    }

    /** The ids of the groups of every picture this repository holds. */
    fun getAllGroupIds(): List<String> = getAllImages().map { it.groupId }.distinct()

    /** Deletes the group rows of every picture this repository holds. */
    fun clearAll() {
        deleteGroups(getAllGroupIds())
    }

    open fun updateGroupTime(groupKey: UniqueGroupKey, time: Long) {
        groupDao.updateTime(groupKey.groupId ?: return, time)
        pictorialDao.setGroupTime(groupKey.groupId ?: return, time)
    }

    fun parseGroups(
        fromInterface: String, tag: String, groupUnits: List<GroupUnit>, businessType: BusinessType,
        nodeType: (GroupUnit) -> ImageNodeType, lastUpdateTime: Long, transparent: String?,
        filter: (String) -> Boolean
    ): List<ImageGroup> =
        convertGroupUnits(fromInterface, tag, groupUnits, businessType, nodeType, lastUpdateTime, transparent, filter)

    companion object {
        private const val TAG = "PictorialBaseRepo"
        private const val RECENT_PIC_TABLE = "pic_recent"

        val instance: PictorialBaseRepo by lazy {
            val db = CoreDatabase.getInstance()
            PictorialBaseRepo(BusinessType.NORMAL, db.getPictorialDao(), db.getGroupDao(), db.getMediaDao())
        }

        val allLocalPicTable: List<String>
            get() = allLocalPicTablesLazy

        val allGroupIds: Set<String>
            get() = allGroupId().toSet()

        private fun queryGroupIds(tables: List<String>): List<String> {
            val dao = CoreDatabase.getInstance().getPictorialDao()
            val ids = LinkedHashSet<String>()
            tables.forEach { table ->
                runCatching { dao.queryGroupIds(SimpleSQLiteQuery("select distinct groupId from $table")) }
                    .onSuccess { ids.addAll(it) }
                    .onFailure { PictorialLog.logError(TAG, "[queryGroupIds] $table: ${it.message}") }
            }
            return ids.toList()
        }

        /** Group ids of every local picture table. */
        fun allGroupId(): List<String> = queryGroupIds(allLocalPicTable)

        fun getAllLocalAndRecentGroupIds(): Set<String> =
            queryGroupIds(allLocalPicTable + RECENT_PIC_TABLE).toSet()

        /** Groups that still have rows somewhere (local tables or recent), so their records stay useful. */
        fun getAllValidGroupIds(): Set<String> = getAllLocalAndRecentGroupIds()

        /** Groups already held locally: a realtime pull keeps them instead of replacing them. */
        fun getFilterGroupIds(): Set<String> = allGroupIds

        /** Names of the media tables. */
        fun getTableNames(): List<String> {
            val db = CoreDatabase.getInstance()
            return listOf(
                db.getMediaDao(), db.getStandingMediaDao(), db.getPushMediaDao(), db.getAdMediaDao(),
                db.getOperationMediaDao(), db.getColumnMediaDao(), db.getSubscribeColumnMediaDao(),
                db.getActivityMediaDao(), db.getSubItemMediaDao(), db.getFestivalWallpaperMediaDao()
            ).map { it.getTableName() }.distinct()
        }

        fun convertGroupUnits(
            fromInterface: String, tag: String, groupUnits: List<GroupUnit>, businessType: BusinessType,
            nodeType: (GroupUnit) -> ImageNodeType, lastUpdateTime: Long, transparent: String?,
            filter: (String) -> Boolean
        ): List<ImageGroup> = convert(fromInterface, tag, groupUnits, null, businessType, nodeType,
            lastUpdateTime, transparent, false, filter)

        fun convertChildGroupUnits(
            fromInterface: String, tag: String, groupUnits: List<GroupUnit>, parent: GroupUnit?,
            businessType: BusinessType, nodeType: (GroupUnit) -> ImageNodeType, lastUpdateTime: Long,
            transparent: String?, filter: (String) -> Boolean
        ): List<ImageGroup> = convert(fromInterface, tag, groupUnits, parent, businessType, nodeType,
            lastUpdateTime, transparent, false, filter)

        fun convertWithNodeType(
            method: String, groups: List<GroupUnit>, businessType: BusinessType,
            nodeBlock: (GroupUnit) -> ImageNodeType, filterInvalid: Boolean, sendTime: Long,
            extraInfo: String?, shouldRemove: (String) -> Boolean
        ): List<ImageGroup> = convert(method, TAG, groups, null, businessType, nodeBlock, sendTime,
            extraInfo, filterInvalid, shouldRemove)

        fun convertGroups(
            fromInterface: String, tag: String, groupUnits: List<GroupUnit>, businessType: BusinessType,
            nodeType: (GroupUnit) -> ImageNodeType, lastUpdateTime: Long, transparent: String?,
            filter: (String) -> Boolean
        ): List<ImageGroup> =
            convertGroupUnits(fromInterface, tag, groupUnits, businessType, nodeType, lastUpdateTime, transparent, filter)

        fun parseGroupUnits(
            fromInterface: String, tag: String, groupUnits: List<GroupUnit>, businessType: BusinessType,
            nodeType: (GroupUnit) -> ImageNodeType, lastUpdateTime: Long, transparent: String?,
            filter: (String) -> Boolean
        ): List<ImageGroup> =
            convertGroupUnits(fromInterface, tag, groupUnits, businessType, nodeType, lastUpdateTime, transparent, filter)

        fun parseImageGroups(
            path: String, tag: String, settings: List<GroupUnit>, businessType: BusinessType,
            nodeTypeSelector: (GroupUnit) -> ImageNodeType, startTs: Long, transparent: String?,
            uniqueKeyFilter: (String) -> Boolean
        ): List<ImageGroup> =
            convertGroupUnits(path, tag, settings, businessType, nodeTypeSelector, startTs, transparent, uniqueKeyFilter)

        fun buildImageGroups(
            fromInterface: String, tag: String, groupUnits: List<GroupUnit>, businessType: BusinessType,
            nodeType: (GroupUnit) -> ImageNodeType, lastUpdateTime: Long, transparent: String?,
            filter: (String) -> Boolean
        ): List<ImageGroup> =
            convertGroupUnits(fromInterface, tag, groupUnits, businessType, nodeType, lastUpdateTime, transparent, filter)

        fun toImageGroups(
            fromInterface: String, tag: String, groupUnits: List<GroupUnit>, businessType: BusinessType,
            nodeType: (GroupUnit) -> ImageNodeType, lastUpdateTime: Long, transparent: String?,
            filter: (String) -> Boolean
        ): List<ImageGroup> =
            convertGroupUnits(fromInterface, tag, groupUnits, businessType, nodeType, lastUpdateTime, transparent, filter)

        fun convertGroupList(
            baseUrl: String, tag: String, dbList: List<GroupUnit>, businessType: BusinessType,
            infoStreamType: (GroupUnit) -> ImageNodeType, initGroupTime: Long, pageDtStatistics: String?,
            filter: (String) -> Boolean
        ): List<ImageGroup> =
            convertGroupUnits(baseUrl, tag, dbList, businessType, infoStreamType, initGroupTime, pageDtStatistics, filter)

        /**
         * Converts [groupUnits], the children of [parent] when one is given: node types from
         * [nodeType], source ids from [sourceId], and a group whose key [filter] answers true is
         * dropped. [filterEnabled] adds the small-card filter step; [ctx] is the caller's context
         * (with its observable extra), else a new one is made.
         */
        fun convertGroupUnitsWithParent(
            fromInterface: String, tag: String, groupUnits: List<GroupUnit>, parent: GroupUnit?,
            businessType: BusinessType, nodeType: (GroupUnit) -> ImageNodeType,
            sourceId: ((GroupUnit) -> String?)?, lastUpdateTime: Long, transparent: String?,
            filter: (UniqueGroupKey) -> Boolean, filterEnabled: Boolean = false, ctx: ConvertContext? = null
        ): List<ImageGroup> {
            val context = (ctx ?: ConvertContext(tag, fromInterface, businessType)).apply {
                nodeTypeResolver = nodeType
                idExtractor = sourceId
                this.lastUpdateTime = lastUpdateTime
                this.filterEnabled = filterEnabled
                currentGroupUnit = parent
                groupFilter = filter
            }
            val groups = DataConverterFacade.convertGroupUnitList(context, groupUnits)
            // As in convert: the response-level transparent fills only groups without their own.
            if (!transparent.isNullOrEmpty()) {
                groups.forEach { group ->
                    group.group.jsonData?.let { if (it.transparent.isNullOrEmpty()) it.transparent = transparent }
                }
            }
            return groups
        }

        /** [convertGroupUnitsWithParent] under the realtime pull's names. */
        fun converterWithParent(
            fromInterface: String, tag: String, groupUnits: List<GroupUnit>, parent: GroupUnit?,
            businessType: BusinessType, fnGetNodeType: (GroupUnit) -> ImageNodeType,
            fnGetSourceId: ((GroupUnit) -> String?)?, lastUpdateTime: Long, transparent: String?,
            fnFilter: (UniqueGroupKey) -> Boolean
        ): List<ImageGroup> = convertGroupUnitsWithParent(fromInterface, tag, groupUnits, parent, businessType,
            fnGetNodeType, fnGetSourceId, lastUpdateTime, transparent, fnFilter)

        /** Top-level groups without source ids: [converterWithParent] with no parent. */
        fun converter(
            fromInterface: String, tag: String, groupUnits: List<GroupUnit>, businessType: BusinessType,
            fnGetNodeType: (GroupUnit) -> ImageNodeType, lastUpdateTime: Long, transparent: String?,
            fnFilter: (UniqueGroupKey) -> Boolean
        ): List<ImageGroup> = convertGroupUnitsWithParent(fromInterface, tag, groupUnits, null, businessType,
            fnGetNodeType, null, lastUpdateTime, transparent, fnFilter)

        private fun convert(
            fromInterface: String, tag: String, groupUnits: List<GroupUnit>, parent: GroupUnit?,
            businessType: BusinessType, nodeType: (GroupUnit) -> ImageNodeType, lastUpdateTime: Long,
            transparent: String?, filterEnabled: Boolean, filter: (String) -> Boolean
        ): List<ImageGroup> {
            val ctx = ConvertContext(tag, fromInterface, businessType).apply {
                nodeTypeResolver = nodeType
                this.lastUpdateTime = lastUpdateTime
                this.filterEnabled = filterEnabled
                currentGroupUnit = parent
                groupFilter = { key -> filter(key.groupId.orEmpty()) }
            }
            val groups = DataConverterFacade.convertGroupUnitList(ctx, groupUnits)
            // The response-level transparent fills only groups that came without their own.
            if (!transparent.isNullOrEmpty()) {
                groups.forEach { group ->
                    group.group.jsonData?.let { if (it.transparent.isNullOrEmpty()) it.transparent = transparent }
                }
            }
            return groups
        }

        /** Node type of the pictures a pull of this source type brings. */
        private fun nodeTypeOf(sourceType: ImageSourceType): ImageNodeType = when (sourceType) {
            ImageSourceType.FULL -> ImageNodeType.AUTOPLAY
            ImageSourceType.SUB -> ImageNodeType.ONLINE
            ImageSourceType.PUSH -> ImageNodeType.HOT
            ImageSourceType.OPERATION -> ImageNodeType.OPERATION_STUB
            ImageSourceType.HOTSPOT -> ImageNodeType.HOT_SPOT
            ImageSourceType.NIGHT -> ImageNodeType.NIGHT
            ImageSourceType.NIGHT_FOLD -> ImageNodeType.NIGHT_FOLD
            ImageSourceType.ENTER_OPERATION -> ImageNodeType.ENTER_OPERATION
            else -> ImageNodeType.REALTIME
        }

        /**
         * Image groups of the older list interfaces. A group whose key the filter accepts is left
         * out; with filterInvalid a group without convertible pictures is left out too.
         */
        fun convertBySourceType(
            fromInterface: String, images: List<PbImageGroup.ImageGroup>, sourceType: ImageSourceType,
            filterInvalid: Boolean, startTime: Long, transparent: String?, filter: (UniqueGroupKey) -> Boolean
        ): List<ImageGroup> {
            val nodeType = nodeTypeOf(sourceType)
            val businessType = if (sourceType == ImageSourceType.PUSH) BusinessType.PUSH else BusinessType.NORMAL
            val mediaMap = HashMap<String, MediaData>()
            return images.mapNotNull { pb ->
                val group = GroupConverter2.fromImageGroup(pb, nodeType, startTime)
                group.jsonData = GroupConverter.convertImageGroup(pb, null)
                val key = UniqueGroupKey.createGroupKey(group.groupId, group.pullScene, group.groupType.type)
                if (filter(key)) {
                    PictorialLog.logInfo(TAG, "[convertBySourceType] $fromInterface filtered ${group.groupId}")
                    return@mapNotNull null
                }
                group.jsonData?.let { if (it.transparent.isNullOrEmpty()) it.transparent = transparent }
                val media = if (pb.hasMediaInfo()) MediaResolver.resolveMedia(pb.mediaInfo, mediaMap, fromInterface) else null
                val pictorials = pb.imagesList.mapNotNull { image ->
                    PictorialConverter.fromPb(pb, image)?.apply {
                        this.group = group
                        this.groupId = group.groupId
                        this.media = media
                        this.businessType = businessType
                        this.downType = nodeType
                        this.updateTime = startTime
                    }
                }
                if (filterInvalid && pictorials.isEmpty()) null else ImageGroup(businessType, pictorials, group, media)
            }
        }

        /**
         * Image groups of the older ImageGroup lists (the hot spot list), each typed by
         * [getNodeType]. A group whose key [excluder] accepts is left out; with [markHotSpot] each
         * group is marked a hot spot over its own time range.
         */
        @JvmName("convertImageGroupsWithNodeType")
        fun convertWithNodeType(
            method: String, images: List<PbImageGroup.ImageGroup>, businessType: BusinessType,
            getNodeType: (PbImageGroup.ImageGroup) -> ImageNodeType, markHotSpot: Boolean, sendTime: Long,
            transparent: String?, excluder: (UniqueGroupKey) -> Boolean
        ): List<ImageGroup> {
            val mediaMap = HashMap<String, MediaData>()
            return images.mapNotNull { pb ->
                val nodeType = getNodeType(pb)
                val group = GroupConverter2.fromImageGroup(pb, nodeType, sendTime)
                group.jsonData = GroupConverter.convertImageGroup(pb, null)
                val key = UniqueGroupKey.createGroupKey(group.groupId, group.pullScene, group.groupType.type)
                if (excluder(key)) {
                    PictorialLog.logInfo(TAG, "[convertWithNodeType] $method filtered ${group.groupId}")
                    return@mapNotNull null
                }
                if (markHotSpot) {
                    group.hotSpotInfo = DateRange(group.startTime, group.endTime)
                }
                group.jsonData?.let { if (it.transparent.isNullOrEmpty()) it.transparent = transparent }
                val media = if (pb.hasMediaInfo()) MediaResolver.resolveMedia(pb.mediaInfo, mediaMap, method) else null
                val pictorials = pb.imagesList.mapNotNull { image ->
                    PictorialConverter.fromPb(pb, image)?.apply {
                        this.group = group
                        this.groupId = group.groupId
                        this.media = media
                        this.businessType = businessType
                        this.downType = nodeType
                        this.updateTime = sendTime
                    }
                }
                ImageGroup(businessType, pictorials, group, media)
            }
        }

        /**
         * Image groups of the prelist's ImageGroup message, each typed by [getNodeType]: the hot
         * spot-less form of [convertWithNodeType]. With [filterInvalid] (the ad list) a group
         * without convertible pictures is left out too.
         */
        fun convert(
            fromInterface: String, images: List<PbImageGroup.ImageGroup>, businessType: BusinessType,
            getNodeType: (PbImageGroup.ImageGroup) -> ImageNodeType, filterInvalid: Boolean, sendTime: Long,
            transparent: String?, filter: (UniqueGroupKey) -> Boolean
        ): List<ImageGroup> = convertWithNodeType(fromInterface, images, businessType, getNodeType, false, sendTime,
            transparent, filter).filter { !filterInvalid || it.pictorials.isNotEmpty() }

        /**
         * One server resource of a group as a picture; null for a resource type that has no picture.
         */
        fun createImageUnit(
            pbGroup: GroupUnit,
            pbResource: PbGroupResource.GroupResource,
            group: GroupData,
            media: MediaData?,
            businessType: BusinessType,
            nodeType: ImageNodeType,
            lastUpdateTime: Long,
            trackingEnabled: Boolean,
            sceneTag: String,
            fromInterface: String,
            originalIndex: Int
        ): BasePictorialData? {
            val data = GroupResourceHelper.toBasePictorialData(group, pbResource, pbResource.type, fromInterface)
            if (data == null) {
                PictorialLog.logError(sceneTag, "[createImageUnit] unsupported type ${pbResource.type} in ${pbGroup.groupId}")
                return null
            }
            data.group = group
            data.groupId = group.groupId
            data.media = media
            data.businessType = businessType
            data.downType = nodeType
            data.updateTime = lastUpdateTime
            data.index = originalIndex
            if (!trackingEnabled) {
                PictorialLog.logDebug(sceneTag, "[createImageUnit] ${data.imageId} tracking off")
            }
            return data
        }

        /** Pictures gathered into groups by group id, keeping the order of first appearance. */
        fun groupPictorialsById(list: List<BasePictorialData>): List<ImageGroup> =
            list.filter { it.group != null }.groupBy { it.groupId }.values.map { pictorials ->
                val first = pictorials.first()
                ImageGroup(first.businessType, pictorials, first.group!!, first.media)
            }

        fun toImageGroups(dataList: List<BasePictorialData>): List<ImageGroup> = groupPictorialsById(dataList)

        /** Entities of the groups, handed to insert in one call (pictorials, groups, media). */
        /** The group ids that the main pictorial table holds now. */
        fun getLocalPicTableSet(): Set<String> =
            CoreDatabase.getInstance().getPictorialDao()
                .queryGroupIds(SimpleSQLiteQuery("select distinct groupId from pictorial")).toSet()

        /**
         * The group ids stored in any of the given picture tables (names the callers fix, never
         * values from a server).
         */
        fun getExistGroupIdSet(tables: List<String>): Set<String> = queryGroupIds(tables).toSet()

        fun convertToEntities(
            groups: List<ImageGroup>,
            insert: (List<Pictorial>, List<PicGroup>, List<Media>) -> Unit
        ) {
            val pictorials = ArrayList<Pictorial>()
            val picGroups = ArrayList<PicGroup>()
            val medias = ArrayList<Media>()
            val mediaIds = HashSet<String>()
            groups.forEach { group ->
                group.pictorials.forEach { pictorials.add(CoreConverter.toEntity(it)) }
                picGroups.add(CoreGroupConverter.toPicGroup(group.group))
                val media = group.media
                if (media != null && mediaIds.add(media.mediaId)) {
                    medias.add(CoreMediaConverter.toMedia(media))
                }
            }
            insert(pictorials, picGroups, medias)
        }

        fun saveGroups(
            groups: List<ImageGroup>,
            insert: (List<Pictorial>, List<PicGroup>, List<Media>) -> Unit
        ) = convertToEntities(groups, insert)

        fun insertAll(
            groups: List<ImageGroup>,
            insert: (List<Pictorial>, List<PicGroup>, List<Media>) -> Unit
        ) = convertToEntities(groups, insert)

        /** An ad group from the realtime list is kept in the ad tables. */
        fun saveAdGroup(adUnit: AdUnit, group: ImageGroup) {
            PictorialLog.logInfo(TAG, "[saveAdGroup] adType: ${adUnit.adType}, groupId: ${group.group.groupId}")
            val db = CoreDatabase.getInstance()
            PictorialBaseRepo(BusinessType.AD, db.getAdvertisementDao(), db.getAdGroupDao(), db.getAdMediaDao())
                .let { repo -> convertToEntities(listOf(group), repo::insertData) }
        }
    }

    /** Same as updateGroupTime, under the name RealtimeRepo calls. */
    fun updateGroupKeyTime(groupKey: UniqueGroupKey, time: Long) = updateGroupTime(groupKey, time)

    /** Same as writeToDb, under the name SubscribeColumnViewModel calls. */
    fun insertImageGroups(groups: List<ImageGroup>) = writeToDb(groups)

    /** Same as getRepoByType, under the name FestivalWallpaperCache and LightTipCache call. */
    fun getDataSource(type: BusinessType): com.heytap.pictorial.core.vm.BasePictorialDataSource = getRepoByType(type)
}
