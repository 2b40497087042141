/*
 * Keeps the sub-set (small group) content that large cards point to, and sorts incoming ImageGroup
 * lists into large and small groups. A group counts as large when its first pictorial has a
 * relationGroupId or is a new ad; its small groups are found by comparing each candidate's
 * relation key with the entries of that relationGroupId. Small groups found this way are written
 * on the database scheduler, after stale relation records are cleared, and then passed to
 * onNewData. The in-memory stubDataList is filled only by the observer that init registers on
 * newData, so init must run first. Lookups by relation key check memory and the database, and when
 * more than minSmallGroupCount groups exist they return only the newest two by createTime.
 */
package com.heytap.pictorial.core.vm.nonimm

import android.os.Handler
import android.os.Looper
import androidx.annotation.WorkerThread
import com.heytap.browser.tools.util.PackageUtils
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.Common
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.BusinessType
import com.heytap.pictorial.core.bean.GroupList
import com.heytap.pictorial.core.bean.UniqueGroupKey
import com.heytap.pictorial.core.download.DownloadHelper
import com.heytap.pictorial.core.download.DownloadTask
import com.heytap.pictorial.core.repo.ImageGroup
import com.heytap.pictorial.core.repo.PictorialBaseRepo
import com.heytap.pictorial.core.repo.nonimm.SmallPictorialRepo
import com.heytap.pictorial.core.vm.BusinessBaseViewModel
import com.heytap.pictorial.core.vm.PictorialDataProxy
import com.heytap.pictorial.core.vm.doublestream.DoubleStreamMainViewModel
import com.heytap.pictorial.coroutine.PDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asCoroutineDispatcher
import java.util.Collections

/**
 * 子套内容 ViewModel
 */
object NonImmSmallViewModel : BusinessBaseViewModel() {
    /**
     * Accessor that returns the singleton itself.
     */
    val instance: NonImmSmallViewModel get() = this


    @JvmField
    val repoInstance: SmallPictorialRepo = SmallPictorialRepo()

    override val tag = "NonImmSmallViewModel"

    /**
     * 存放子套内容数据
     */
    private val stubDataList: MutableList<BasePictorialData> = Collections.synchronizedList(ArrayList())

    /** A copy of the sub-set content data held now. */
    @get:JvmName("smallDataListProperty")
    val smallDataList: List<BasePictorialData>
        get() = synchronized(stubDataList) { ArrayList(stubDataList) }

    /**
     * 一个大卡片至少需要的子套数量
     */
    val minSmallGroupCount = 2

    /**
     * Registered on the main thread by init. Each emitted list first removes stored entries with
     * the same imageId, so an image emitted again keeps one copy. Example: memory holds A,B and
     * the emission brings B,C. B is removed, then B,C are appended, giving A,B,C.
     */
    private fun observeNewData() {
        newData.observeForever { dataList ->
            PictorialLog.i(TAG, "[init] ${dataList.size}")
            val imageIds = dataList.map { it.imageId }
            // 清理旧数据，防止重复
            stubDataList.removeIf { it.imageId in imageIds }
            stubDataList.addAll(dataList)
            // The same batch is also handed to PictorialDataProxy.impl, so its small-data lookups
            // see what memory now holds.
            PictorialDataProxy.impl.addSmallDatas(dataList)

            PictorialLog.i(TAG, "[init] finish stubDataList size=${stubDataList.size}")
        }
    }
    override val businessType: BusinessType get() = BusinessType.NORMAL
    /**
     * Three times the base initial group count. For example, a base of 10 gives 30.
     */
    override val initMaxGroupCount: Int get() = super.initMaxGroupCount * 3

    override val isNeedDeleteRecord: Boolean get() = false
    /**
     * For each pictorial of each group, collects its image and display download tasks. It also
     * overwrites the pictorial's businessType with DoubleStreamMainViewModel's, which mutates the
     * input.
     */
    override fun createDownloadTasks(groupList: List<ImageGroup>): List<DownloadTask> {
        val downloadTaskList = mutableListOf<DownloadTask>()
        val mediaList = mutableSetOf<String>()

        for (item in groupList) {
            item.pictorials.forEach {
                val (imageTasks, displayTasks) = DownloadHelper.createPictorialTasks(it)
                imageTasks?.let { list -> downloadTaskList.addAll(list) }
                displayTasks?.let { list -> downloadTaskList.addAll(list) }
                it.businessType = DoubleStreamMainViewModel.businessType
            }

            item.media?.let { media ->
                if (!mediaList.contains(media.mediaId)) {
                    DownloadHelper.createMediaTask(media)?.let { task ->
                        mediaList.add(media.mediaId)
                        downloadTaskList.add(task)
                    }
                }
            }

            // 只追加 allData 中尚不存在的图片
            val imageIds = _allData.map { it.imageId }
            // imageIds is rebuilt for every group, so pictorials appended for an earlier group in
            // this call are skipped too. Duplicates inside one group are not checked against each
            // other.
            val pictorialList = item.pictorials.filter { it.imageId !in imageIds }
            _allData.addAll(pictorialList)
        }

        downloadTaskList.forEach {
            PictorialLog.i(TAG, "[createDownloadTasks] create download task: $it")
        }
        return downloadTaskList
    }

    /**
     * 只保留子套数量足够的大卡片（连同其子套）以及广告
     */
    fun filterExistSmallList(normalList: List<ImageGroup>): List<ImageGroup> {
        // Returns, in input order, each new-ad group and each relation-carrying large group
        // followed by its matched small groups. A large group is kept only when at least
        // minSmallGroupCount of its relation keys matched. needDeleteList is the returned keep
        // list. Groups with no pictorials, and plain groups that no large group matched, are
        // dropped. Example: relationGroupId [k1,k2,k3] where only k1 and k3 match gives L, s1, s3.
        // With only k1 matching, L is logged and dropped.
        val needDeleteList: MutableList<ImageGroup> = mutableListOf()
        // Candidate small groups: first pictorial has no relation ids and is not a new ad.
        val needDeleteSmallList: MutableList<ImageGroup> = mutableListOf()
        val smallGroupList: MutableList<ImageGroup> = mutableListOf()

        // 1. 分离大卡片和潜在的子卡片
        for (imageGroup in normalList) {
            if (imageGroup.pictorials.isEmpty()) continue
            val firstPictorial = imageGroup.pictorials.first()
            val relationId = firstPictorial.relationGroupId

            // Only the first pictorial decides the kind of a group.
            if (!relationId.isNullOrEmpty() || firstPictorial.isNewAd()) {
                smallGroupList.add(imageGroup)
                continue
            }
            // 普通卡片，先暂存，后续用于匹配
            needDeleteSmallList.add(imageGroup)
        }

        // 2. 匹配关联关系
        for (largeGroup in smallGroupList) {
            val largePictorial = largeGroup.pictorials.first()
            if (largePictorial.isNewAd()) {
                // 广告直接保留
                needDeleteList.add(largeGroup)
                continue
            }

            val tempList = mutableListOf<ImageGroup>()
            // Each key takes the first matching candidate. A candidate can match several large
            // groups, and a repeated key adds it twice.
            largePictorial.relationGroupId?.forEach { relationKey ->
                // 在暂存列表中查找对应的子卡片
                val smallGroup = needDeleteSmallList.firstOrNull { smallGroup ->
                    if (smallGroup.pictorials.isEmpty()) return@firstOrNull false
                    UniqueGroupKey.createGroupKey(smallGroup.pictorials[0]).toRelationKey() == relationKey
                }
                smallGroup?.let { tempList.add(it) }
            }

            if (tempList.size >= minSmallGroupCount) {
                needDeleteList.add(largeGroup)
                needDeleteList.addAll(tempList)
                continue
            }
            // Reached only for a rejected large group. Logs which small groups did match.
            val smallGroupIds = tempList.map { it.group.groupId }
            PictorialLog.i(
                TAG,
                "[filterExistSmallList] title: ${largeGroup.group.title}, groupId: ${largeGroup.group.groupId}, smallGroupId: $smallGroupIds"
            )
        }

        return needDeleteList
    }

    /**
     * 过滤掉子套数量不足的大卡片
     */
    fun filterExistSmallListV101(normalList: List<ImageGroup>): List<ImageGroup> {
        // Here small groups travel inside the large group, read through getSmallPictorials, rather
        // than as separate list entries. Only non-ad groups with relation ids are checked; a null
        // nested list counts as zero. Every other group, including empty ones, stays in order.
        val resultList = normalList.toMutableList()
        for (imageGroup in normalList) {
            if (imageGroup.pictorials.isEmpty()) continue
            val firstPictorial = imageGroup.pictorials.first()
            val relationId = firstPictorial.relationGroupId
            if (!firstPictorial.isNewAd() && !relationId.isNullOrEmpty()) {
                if ((imageGroup.getSmallPictorials()?.size ?: 0) < minSmallGroupCount) {
                    PictorialLog.i(TAG, "[filterExistSmallListV101] filter group: $imageGroup")
                    resultList.remove(imageGroup)
                }
            }
        }
        return resultList
    }

    /**
     * 分离大小卡片，子套异步写入数据库，返回大卡片
     */
    fun filterLargeGroups(normalList: List<ImageGroup>): List<ImageGroup> {
        // Anything not classed as large goes to the small list and is written asynchronously,
        // including groups without pictorials. The large list is returned at once, before the
        // database write finishes.
        val largeGroupList = mutableListOf<ImageGroup>()
        val smallGroupList = mutableListOf<ImageGroup>()
        for (imageGroup in normalList) {
            if (imageGroup.pictorials.isNotEmpty()) {
                val relationId = imageGroup.pictorials[0].relationGroupId
                if (!relationId.isNullOrEmpty() || imageGroup.pictorials[0].isNewAd()) {
                    largeGroupList.add(imageGroup)
                    continue
                }
            }
            smallGroupList.add(imageGroup)
        }
        // The coroutine gets its own copy, so callers that change the returned list don't affect
        // what deleteOldDatas reads.
        writeToDbAsync(largeGroupList.toMutableList(), smallGroupList)
        return largeGroupList
    }

    /**
     * 从大卡片中取出子套数据，异步写入数据库
     */
    fun filterSmallDatasV101(normalList: List<ImageGroup>) {
        // Rebuilds standalone small ImageGroups from the lists nested in each large group. An
        // empty relationGroupId still passes this null check, and ads are not excluded. A nested
        // list is skipped when it is empty or its first pictorial has no group. The new group
        // takes businessType and media from that first pictorial.
        val smallGroupList = mutableListOf<ImageGroup>()
        for (imageGroup in normalList) {
            val firstPictorial = imageGroup.pictorials.firstOrNull()
            if (firstPictorial?.relationGroupId != null) {
                imageGroup.getSmallPictorials()?.forEach { pictorials ->
                    if (pictorials.isNotEmpty()) {
                        val smallPictorial = pictorials[0]
                        val groupData = smallPictorial.group
                        if (groupData != null) {
                            smallGroupList.add(
                                ImageGroup(smallPictorial.businessType, pictorials, groupData, smallPictorial.media)
                            )
                        }
                    }
                }
            }
        }
        PictorialLog.i(TAG, "[filterSmallDatasV101] smallGroupList: ${smallGroupList.size}")
        // normalList is copied for the coroutine. Every input group is treated as large when old
        // records are cleaned.
        writeToDbAsync(normalList.toList(), smallGroupList)
    }

    /**
     * 记录旧数据，如果旧数据就绪，刷新并删除
     */
    private fun deleteOldDatas(largeGroups: List<ImageGroup>, smallGroups: List<ImageGroup>) {
        // Runs on the database scheduler. For each large group, loads the stored record with the
        // same group key and follows that stored record's relationGroupId, not the incoming one.
        // It then rebuilds the relation key of each small group found. Those relation records are
        // deleted only when every large record referencing them has this group's groupId. Example:
        // stored G references r1,r2 and another large H also references r2, so nothing is deleted
        // for G.
        for (imageGroup in largeGroups) {
            if (imageGroup.pictorials.isEmpty()) continue
            val dbList = PictorialDataProxy.impl.getDataByGroupKey(imageGroup.pictorials[0].uniqueGroupKey)
            if (dbList.isEmpty()) continue
            val smallDataList = PictorialDataProxy.impl.getDataByRelationGroupIds(dbList[0].relationGroupId)
            val groupList = GroupList.convert2GroupList(smallDataList)
            val relationGroupIdList = mutableListOf<String>()
            groupList.forEach {
                if (it.isNotEmpty()) relationGroupIdList.add(UniqueGroupKey.createGroupKey(it.cover).toRelationKey())
            }
            // Skips the large-record query when no small groups were found.
            if (relationGroupIdList.isEmpty()) continue
            // 关联记录全部属于当前大图时才删除
            var needDeleteOldData = true
            // An empty result leaves needDeleteOldData true, so the keys are deleted.
            PictorialDataProxy.impl.getLargeDataByRelationKeys(relationGroupIdList).forEach {
                if (it.groupId != imageGroup.group.groupId) {
                    needDeleteOldData = false
                }
            }
            if (needDeleteOldData) {
                PictorialLog.i(TAG, "[deleteOldDatas] relationGroupIds: $relationGroupIdList")
                PictorialDataProxy.impl.deleteRelationKeys(relationGroupIdList)
            }
        }
    }

    /**
     * 删除不会用到的子套
     */
    fun deleteRelationGroups(relationGroupIds: List<String>) {
        // The body sits in runCatching, so any exception is logged and swallowed. Steps already
        // done stay done. Because runCatching is inline, the early returns leave
        // deleteRelationGroups itself.
        runCatching {
            // Any large record still referencing one of these keys aborts the whole deletion.
            val noUsedData = PictorialDataProxy.impl.getLargeDataByRelationKeys(relationGroupIds)
            if (noUsedData.isNotEmpty()) {
                PictorialLog.i(TAG, "[deleteRelationGroups] exist other large group, do not delete")
                return
            }
            val smallList = PictorialDataProxy.impl.getDataByRelationGroupIds(relationGroupIds)
            if (smallList.isEmpty()) {
                PictorialLog.i(TAG, "[deleteRelationGroups] relationGroupIds: $relationGroupIds, smallList is empty")
                return
            }
            // Removal order: database groups, pending download tasks with those groupIds, relation
            // records, and finally the in-memory list.
            val groupIds = smallList.map { it.groupId }

            // 1. 删除数据库
            repo.deleteGroups(groupIds)

            // 2. 取消下载任务
            taskManager.removeTasksMatching { task ->
                groupIds.contains(task.tag.groupId)
            }
            PictorialLog.i(TAG, "[deleteRelationGroups] groupIds: $groupIds")

            PictorialDataProxy.impl.deleteRelationKeys(relationGroupIds)

            // 3. 从内存队列 stubDataList 中移除
            for (baseData in smallList) {
                // Entries are matched by uniqueImageKey, so every memory entry for a deleted image
                // goes, whatever its imageId.
                stubDataList.removeIf { it.uniqueImageKey.isEquals(baseData.uniqueImageKey) }
            }
        }.onFailure { throwable ->
            PictorialLog.e(TAG, "[deleteRelationGroups] error: ${throwable.message}")
        }
    }

    /**
     * 清理旧子套，写入数据库，刷新 UI
     */
    private fun writeToDbAsync(largeGroups: List<ImageGroup>, smallGroups: List<ImageGroup>) {
        // With no small groups nothing runs, and old records are not cleaned either. Each call
        // creates a new scope whose job is not kept. The order matters: stale relation records are
        // cleared before new groups are stored, and onNewData sees the groups only after they are
        // written.
        if (smallGroups.isNotEmpty()) {
            CoroutineScope(PDispatcher.databaseScheduler().asCoroutineDispatcher()).launch {
                // 清理不需要的子套
                deleteOldDatas(largeGroups, smallGroups)
                // 存储新子套
                writeToDb(smallGroups)
                // 触发一次 UI 更新通知
                onNewData(smallGroups, true)
            }
        }
    }

    /**
     * 获取全部子套内容的副本
     */
    fun getSmallDataList(): List<BasePictorialData> {
        // The smallDataList property has its JVM getter renamed so it doesn't clash with this
        // method.
        return stubDataList.toMutableList()
    }

    /**
     * 按 relationGroupId 获取子套内容，数量不足时回退到 getSmallDatas
     */
    fun getRelationGroupById(relationGroupId: List<String>?): List<BasePictorialData> {
        if (relationGroupId.isNullOrEmpty()) {
            return emptyList()
        }
        // Unlike getSmallDatas, this reads the database first and never memory directly.
        val smallDataList = PictorialDataProxy.impl.getDataByRelationGroupIds(relationGroupId)
        val groupList = GroupList.convert2GroupList(smallDataList)
        // With fewer than minSmallGroupCount groups, falls back to getSmallDatas, which tries
        // memory and then the database.
        if (groupList.size < minSmallGroupCount) {
            return getSmallDatas(relationGroupId)
        }
        // With more groups, sorts ascending by createTime and keeps the last two, the newest.
        // Example: createTimes 5,1,9 sort to 1,5,9, and the groups with 5 and 9 are returned.
        if (groupList.size > minSmallGroupCount) {
            PictorialLog.i(TAG, "[getRelationGroupById] groupList: ${groupList.size}")
            val sortedList = groupList.sortedBy { it.createTime }
            val smallDatas = mutableListOf<BasePictorialData>()
            sortedList.subList(sortedList.size - 2, sortedList.size).forEach { group -> smallDatas.addAll(group) }
            return smallDatas
        }
        // Exactly minSmallGroupCount groups: the stored data is returned as loaded.
        return smallDataList
    }

    override val repo: SmallPictorialRepo get() = repoInstance
    /**
     * 获取子套内容 dataList
     */
    fun getSmallDatas(uniGroupIds: List<String>?): List<BasePictorialData> {
        PictorialLog.i(TAG, "[getSmallDatas] before filter, stubDataList size: ${stubDataList.size}")
        if (uniGroupIds.isNullOrEmpty()) {
            return emptyList()
        }

        // 1. 从内存中查找
        val smallDataList = stubDataList.toMutableList().filter {
            // Each memory entry's own group key is turned into a relation key and compared with
            // the requested keys.
            UniqueGroupKey.createGroupKey(it).toRelationKey() in uniGroupIds
        }

        PictorialLog.i(TAG, "[getSmallDatas] relationGroupId: $uniGroupIds, smallDataList size: ${smallDataList.size}")
        // Entry-by-entry logging only in debug config or a debuggable build.
        if (Common.getCommon().getConfig().isDebugMode() || PackageUtils.isDebuggable(BaseApplication.getInstance())) {
            smallDataList.forEach {
                PictorialLog.i(TAG, "[getSmallDatas] ${it.toMinString()}")
            }
        }

        val smallGroupList = GroupList.convert2GroupList(smallDataList)
        if (smallGroupList.size < minSmallGroupCount) {
            // 2. 从数据库中查找
            // 注意：这里需要将 relationKey 转换回纯 GroupId 来查库
            val realIds = uniGroupIds.mapNotNull { UniqueGroupKey.extractGroupIdFromString(it) }
            // Relation keys are converted back to plain group ids for the query. Keys from which
            // no id can be extracted are dropped.
            val newGroupList = repo.loadDataByGroupIds(realIds)
            val newDbGroupList = GroupList.convert2GroupList(newGroupList)
            PictorialLog.i(TAG, "[getSmallDatas] from database, relationGroupId: $uniGroupIds, dbGroupSize: ${newDbGroupList.size}")

            // The database has enough groups, so memory results are ignored.
            if (newDbGroupList.size >= minSmallGroupCount) {
                val smallDatas = mutableListOf<BasePictorialData>()
                if (newDbGroupList.size > minSmallGroupCount) {
                    PictorialLog.i(TAG, "[getSmallDatas] dbGroupList: ${newDbGroupList.size}")
                    // Sorted ascending despite the variable name, so the tail holds the newest
                    // groups. Example: 5 groups give tempIndex 3 and subList(3,5).
                    val sortedByDescending = newDbGroupList.sortedBy { it.createTime }
                    val tempIndex = sortedByDescending.size - minSmallGroupCount
                    val subList = sortedByDescending.subList(tempIndex, tempIndex + minSmallGroupCount)
                    subList.forEach { group -> smallDatas.addAll(group) }
                } else {
                    smallDatas.addAll(newGroupList)
                }
                onNewData(smallDatas) // 回填内存缓存
                return smallDatas
            } else {
                // 3. 内存 + 数据库 融合，按 imageId 去重
                PictorialLog.i(TAG, "[getSmallDatas] memory and db, relationGroupId: $uniGroupIds, dbGroupSize: ${newDbGroupList.size}")
                // Neither source has enough groups. Memory entries come first, then database
                // entries whose imageId is not already in memory.
                val smallDataKeys = smallDataList.map { it.imageId }

                val filterDataList = mutableListOf<BasePictorialData>()
                filterDataList.addAll(smallDataList)
                filterDataList.addAll(newGroupList.filter {
                    !smallDataKeys.contains(it.imageId)
                })

                // onNewData gets the full database result, not the merged list.
                onNewData(newGroupList)
                return filterDataList
            }
        } else {
            // Memory already has enough. The newest minSmallGroupCount groups are returned, and
            // nothing is passed to onNewData.
            if (smallGroupList.size > minSmallGroupCount) {
                val smallDatas = mutableListOf<BasePictorialData>()
                PictorialLog.i(TAG, "[getSmallDatas] dbGroupList: ${smallGroupList.size}")
                val sortedByDescending = smallGroupList.sortedBy { it.createTime }
                val tempIndex = sortedByDescending.size - minSmallGroupCount
                val subList = sortedByDescending.subList(tempIndex, tempIndex + minSmallGroupCount)
                subList.forEach { group -> smallDatas.addAll(group) }
                return smallDatas
            }
            // Exactly minSmallGroupCount groups in memory: returned unchanged.
            return smallDataList
        }
    }

    /**
     * 初始化：在主线程监听新数据，并同步加载
     */
    fun init() {
        // observeForever must be called on the main thread, so registration is posted to the main
        // looper. initSync runs on the calling thread right away, so it can start before the
        // observer exists.
        Handler(Looper.getMainLooper()).post {
            observeNewData()
        }
        initSync()
    }

    /**
     * 将子套按所属大图分组，子套数量不足的大图不返回
     */
    fun groupSmallGroupsByLarge(groupList: List<ImageGroup>): List<Pair<ImageGroup, List<ImageGroup>>> {
        // 1. 预处理：将 groupList 分离为 "大图" 和 "子图"
        val newAdList: MutableList<ImageGroup> = mutableListOf() // 新广告列表 (直接作为 Pair 的 First)
        val potentialLargeGroups = mutableListOf<ImageGroup>() // 含有 relationGroupId 的潜在大图
        val allSmallIndexMap = mutableListOf<ImageGroup>() // 所有可能的子图 (无 relationGroupId)
        // The result lists ads first, each with an empty child list, then large groups in input
        // order. Groups without pictorials, large groups with fewer than minSmallGroupCount
        // matches, and unmatched small groups are left out.
        for (imageGroup in groupList) {
            if (imageGroup.pictorials.isNotEmpty()) {
                val firstPictorial = imageGroup.pictorials.first()
                if (firstPictorial.isNewAd()) {
                    // 是广告，作为一个“孤立的”大图
                    newAdList.add(imageGroup)
                } else {
                    // 是普通套图，检查是否有子套ID
                    val relationId = firstPictorial.relationGroupId
                    if (!relationId.isNullOrEmpty()) {
                        potentialLargeGroups.add(imageGroup)
                    } else {
                        allSmallIndexMap.add(imageGroup)
                    }
                }
            }
        }

        // 2. 构建结果
        val resultList = mutableListOf<Pair<ImageGroup, List<ImageGroup>>>()

        // 2.1. 添加所有的广告项（它们没有子图）
        newAdList.forEach { ad ->
            resultList.add(ad to mutableListOf())
        }

        // 2.2. 处理潜在的大图
        for (largePictorial in potentialLargeGroups) {
            val smallList = mutableListOf<ImageGroup>()
            val relationId = largePictorial.pictorials.first().relationGroupId

            // 从“子图索引”中查找这个大图所需的子图
            relationId?.forEach { relationKey ->
                val smallGroup = allSmallIndexMap.firstOrNull { smallGroup ->
                    if (smallGroup.pictorials.isEmpty()) return@firstOrNull false
                    val sId = UniqueGroupKey.createGroupKey(smallGroup.pictorials[0]).toRelationKey()
                    sId == relationKey
                }
                smallGroup?.let { smallList.add(it) }
            }

            if (smallList.size >= minSmallGroupCount) {
                resultList.add(largePictorial to smallList)
            }
        }

        return resultList
    }

    @WorkerThread
    private fun writeToDb(group: List<ImageGroup>) {
        if (group.isEmpty()) return
        PictorialBaseRepo.saveGroups(group, repo::insertData)
    }

    /** Same as filterLargeGroups, under the name HotSpotViewModel10 calls. */
    fun separateLargeGroups(normalList: List<ImageGroup>): List<ImageGroup> = filterLargeGroups(normalList)
}
