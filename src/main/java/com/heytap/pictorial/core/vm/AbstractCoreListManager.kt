/*
 * Keeps one manager's in-memory list of image groups and its current image, and changes them only
 * through queued edit tasks. Each edit method builds a task over curData and groupLists whose body
 * takes listLock and runs on the data-update scheduler. The resulting EditResult is applied on the
 * main thread: duplicates are dropped, the list is replaced, the current image is updated and the
 * sort list is refreshed. The result is then pushed to the core editor and the image cache, and
 * listLock is released from the task scheduler. init must load the provider's pages first, and
 * subclasses supply dataProvider and logTag.
 */
package com.heytap.pictorial.core.vm

import android.annotation.SuppressLint
import app.ralraren.VersionController
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.CoreHolder
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.BusinessType
import com.heytap.pictorial.core.bean.GroupList
import com.heytap.pictorial.core.bean.TriggerSource
import com.heytap.pictorial.core.bean.UniqueGroupKey
import com.heytap.pictorial.core.bean.UniqueImageKey
import com.heytap.pictorial.core.light.v10.LightQueueController
import com.heytap.pictorial.core.repo.DefaultRepository
import com.heytap.pictorial.core.repo.HotSpotRepo
import com.heytap.pictorial.core.repo.HotSpotRepo10
import com.heytap.pictorial.core.vm.nonimm.NonImmSmallViewModel
import com.heytap.pictorial.core.vm.nonimm.NonImmStandingViewModelV10
import com.heytap.pictorial.core.vm.queue.DeleteEditTask
import com.heytap.pictorial.core.vm.queue.EditResult
import com.heytap.pictorial.core.vm.queue.InsertAfterLightShowTask
import com.heytap.pictorial.core.vm.queue.InsertAtOffsetTask
import com.heytap.pictorial.core.vm.queue.RealtimeUpdateTask
import com.heytap.pictorial.core.vm.queue.asyncEditTask
import com.heytap.pictorial.coroutine.PDispatcher
import com.heytap.pictorial.utils.CommonUtils
import com.heytap.pictorial.utils.UIControlUtil
import io.reactivex.Single
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.locks.ReentrantLock
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler
import schedulers.MainThreadSchedulers

/**
 * Subclasses provide the update provider and log tag; everything else about list state, locking
 * and syncing lives here.
 */
abstract class AbstractCoreListManager {

    companion object {
        /**
         * When true, dumpCurList also runs GroupListValidator.checkDuplicateGroups on its
         * snapshot.
         */
        @JvmField
        val DEBUG = false

        @JvmField
        var isRunning: AtomicBoolean = AtomicBoolean(false)

        /**
         * Routes every id by the business type of the first group only, so a mixed list such as
         * [A(NORMAL), B(PUSH)] sends both ids to the NORMAL target. NORMAL picks the V10 or the
         * older standing view model by UI style, PUSH goes to the push strategy model, other types
         * and an empty list do nothing.
         */
        fun notifySyncedGroups(groups: List<GroupList>) {
            if (groups.isNotEmpty()) {
                val ids = groups.map { it.groupId }
                when (groups[0].businessType) {
                    BusinessType.NORMAL -> {
                        if (UIControlUtil.is10UIStyle()) {
                            NonImmStandingViewModelV10.instance.updateGroupSyncedState(ids)
                        } else {
                            StandingUpdateViewModel.instance.updateGroupSyncedState(ids)
                        }
                    }
                    BusinessType.PUSH -> {
                        PushStrategyViewModel.getInstance().updateGroupSyncedState(ids)
                    }
                    else -> {
                    }
                }
            }
        }
    }

    /**
     * Passed into RealtimeUpdateTask and used by onNewDataFromPush to choose between inserting on
     * the current page and inserting at an offset.
     */
    private var inSlideUI = false
    /**
     * Only read by applyResult, where a non-null value is appended to the log tag.
     */
    private var currentId: String? = null

    // 与core同步的数据
    private var curData: BasePictorialData? = null
    /**
     * Owned list of groups, replaced wholesale by applyResult and refreshCurList; getGroupLists
     * hands out this same instance, copyGroupLists a shallow copy.
     */
    private val groupLists = mutableListOf<GroupList>()
    /**
     * Locked inside every edit task body and unlocked in runTaskAsync's doFinally, so one edit's
     * apply and sync finish before the next body proceeds; public so DeleteImageAction can follow
     * the same protocol.
     */
    val listLock = ReentrantLock()
    private val taskScheduler = PDispatcher.dataUpdateScheduler()
    /**
     * Reads the current data and groups live from this manager on each call instead of holding
     * copies, and runs its work through dataProvider.
     */
    private val coreEditor = object : CoreEditor() {
        override fun getTaskRunner(): PictorialUpdateProvider {
            return dataProvider
        }

        override fun getCurrentData(): BasePictorialData? {
            return this@AbstractCoreListManager.getCurData()
        }

        override fun getGroups(): MutableList<GroupList> {
            return this@AbstractCoreListManager.getGroupLists()
        }
    }

    internal abstract val dataProvider: PictorialUpdateProvider

    internal abstract val logTag: String

    /**
     * Subscription managers ignore recommend data, and an empty list is only logged without
     * queuing a task.
     */
    fun onNewDataFromRecommend(
        dataList: List<BasePictorialData>, callContext: Any?,
        afterAction: ((EditResult) -> Unit)?
    ) {
        if (this is SubscribeSortListManager) {
            return
        }
        if (dataList.isEmpty()) {
            CommonUtils.logMessage(logTag, "empty $callContext data list")
            return
        }
        // curData is captured when the task is built, while the lock is taken only when the body
        // runs on the scheduler.
        runTaskAsync(
            InsertAfterLightShowTask(curData, groupLists, false).asyncEditTask {
                listLock.lock()
                it.insertData(dataList)
            },
            true,
            callContext,
            false,
            afterAction
        )
    }

    fun onNewDataFromSlide(
        dataList: List<BasePictorialData>, callContext: String,
        afterAction: ((EditResult) -> Unit)?
    ) {
        if (dataList.isEmpty()) {
            CommonUtils.logMessage(logTag, "[onNewDataFromSlide] empty data list")
            return
        }
        runTaskAsync(
            InsertAtOffsetTask(curData, groupLists).asyncEditTask {
                listLock.lock()
                it.insertData(dataList)
            },
            true,
            callContext,
            false,
            afterAction
        )
    }

    /**
     * Replaces old weather groups with new ones. With data groups g1, g1, g2 and old key g0, tmp
     * is [g1, g2] and groupIds is [g1, g2, g0]; the LinkedHashSets drop repeats but keep
     * first-seen order. All those groups are deleted from the list and the outer core, g0's show
     * counts move to g1 and g2, mirror files of every id are cleared, and the new data is
     * inserted.
     */
    fun onNewDataFromWeatherCard(
        dataList: List<BasePictorialData>,
        oldGroupIds: List<UniqueGroupKey>, callContext: Any?,
        afterAction: ((EditResult) -> Unit)?
    ) {
        if (dataList.isEmpty()) {
            CommonUtils.logMessage(logTag, "empty $callContext data list")
            return
        }
        val tmp = LinkedHashSet<String>()
        val groupIds = LinkedHashSet<String>()
        val deleteGroups = LinkedHashSet<UniqueGroupKey>()
        for (data in dataList) {
            groupIds.add(data.groupId)
            deleteGroups.add(UniqueGroupKey.createGroupKey(data))
            tmp.add(data.groupId)
        }
        deleteGroups.addAll(oldGroupIds)
        groupIds.addAll(oldGroupIds.mapNotNull { it.groupId })

        // Queued through runTaskAsync ahead of the insert task below; the outer core deletion
        // right after runs at once on the calling thread.
        deleteGroups(deleteGroups.toList())
        CoreHolder.outer.deleteDataByGroupId(groupIds.toList())
        if (oldGroupIds.isNotEmpty()) {
            // Only the first old group's counts are transferred, and only when it has a non-null
            // group id.
            oldGroupIds[0].groupId?.let {
                ShowRecordManager.transferShowCounts(it, tmp.toList())
            }
        }

        for (groupId in groupIds) {
            ClearOldFileTask().clearMirrorFilesByGroupId(groupId)
        }

        runTaskAsync(
            InsertAfterLightShowTask(curData, groupLists, false).asyncEditTask {
                listLock.lock()
                it.insertData(dataList)
            },
            true,
            callContext,
            false,
            afterAction
        )
    }

    /**
     * Keeps the first group for each groupId, so [A, B, A] becomes [A, B]. The value returned by
     * normaliseByInteractionVideo replaces each kept group, and a null result drops it. An empty
     * result falls back to the default groups, the outer core is refreshed only in the first
     * decoupling version, and the weather check runs last.
     */
    fun refreshCurList() {
        val groupIdSet = HashSet<String>()
        val tmp = groupLists.mapNotNull {
            val groupId = it.groupId
            if (groupIdSet.contains(groupId)) {
                PictorialLog.logError(logTag, "[refreshCurList] duplicate group $groupId")
                null
            } else { // filter duplicate group
                groupIdSet.add(groupId)
                it.normaliseByInteractionVideo()
            }
        }
        groupLists.clear()
        groupLists.addAll(tmp)

        if (groupLists.isEmpty()) {
            groupLists.addAll(DefaultRepository.groupList)
        }
        if (VersionController.getInstance().isFirstDecouplingVersion) {
            CoreHolder.outer.refreshGroups(groupLists)
        }
        WeatherHelper.checkAndDownload()
    }

    // 在对curList同步、保存、同步到core之后的回调里处理ui的变化
    @SuppressLint("CheckResult")
    fun runTaskAsync(
        task: Single<EditResult>,
        notifyUI: Boolean,
        callContext: Any?,
        forceCallBack: Boolean = false,
        afterAction: ((EditResult) -> Unit)? = null
    ) {
        // The edit runs on taskScheduler, then applyResult and afterAction run on the main thread;
        // the true value only marks completion. ReentrantLock must be released by the thread that
        // holds it, and doFinally comes after the switch back to taskScheduler.
        task.subscribeOn(taskScheduler)
            .observeOn(MainThreadSchedulers.getScheduler())
            .map {
                applyResult(it, notifyUI, callContext)
                afterAction?.invoke(it)
                true
            }
            .observeOn(taskScheduler) // 等后续更新完成后再执行下一个
            .doFinally {
                PictorialLog.logInfo(logTag, "currentThread:" + Thread.currentThread().name)
                listLock.unlock()
            }
            .subscribe({}, { error ->
                if (forceCallBack) {
                    PictorialLog.logInfo(logTag, "[runTaskAsync] forceCallBack: true")
                    afterAction?.invoke(EditResult(null, null, null, null, false))
                }
                CommonUtils.logError(
                    logTag, "task failed. ", error
                )
            })
    }

    /**
     * Changes nothing when the imageId is the same, and accepts the new value only when its group
     * is in groupLists. A null value matches no group, so curData cannot be cleared here. On
     * acceptance the core editor's page info is refreshed.
     */
    fun updateCurData(value: BasePictorialData?) {
        if (curData?.imageId != value?.imageId) {
            val exist = groupLists.any {
                it.groupId == value?.groupId
            }
            if (exist) {
                this.curData = value
                coreEditor.refreshPageInfo()
            } else {
                PictorialLog.logInfo(logTag, "data not in curList!")
            }
        }
    }

    /**
     * Logs only on an actual change.
     */
    protected fun setCurrentId(value: String?) {
        if (this.currentId != value) {
            this.currentId = value
            PictorialLog.logInfo(logTag, "set ID: $value")
        }
    }

    @Suppress("MemberVisibilityCanBePrivate")
    protected fun setInSlideUI(value: Boolean) {
        this.inSlideUI = value
    }

    /**
     * Inserted groups are reported to the view models only after the core editor reports success;
     * deletions pass ids, skipping keys whose id is null.
     */
    protected fun sync2CoreAsync(result: EditResult) {
        val insertList = result.insertList
        if (insertList != null) {
            coreEditor.insertGroups(insertList) {
                if (it) {
                    notifySyncedGroups(insertList)
                }
            }
        }
        val deleteInfo = result.deleteList
        if (deleteInfo != null) {
            deleteInfo.imageList?.let { keys ->
                coreEditor.deleteImages(keys.mapNotNull { it.imageId })
            }
            deleteInfo.groupList?.let { keys ->
                coreEditor.deleteGroups(keys.mapNotNull { it.groupId })
            }
        }
    }

    /**
     * Relation group ids are collected before the entries are removed from the proxy that the
     * lookups read from, then each collected list is deleted from the small view model.
     */
    protected fun syncToCache(result: EditResult) {
        val dataProvider = PictorialDataProxy.impl
        result.insertList?.forEach {
            dataProvider.insertImages(it)
        }
        val deleteInfo = result.deleteList
        if (deleteInfo != null) {
            deleteInfo.imageList?.let { keys ->
                val groupIds = getRelationGroupIdsByImage(keys)
                PictorialDataProxy.removeImages(keys)
                groupIds.forEach { list ->
                    NonImmSmallViewModel.deleteRelationGroups(list)
                }
            }
            deleteInfo.groupList?.let { keys ->
                val groupIds = getRelationGroupIdsByGroup(keys)
                PictorialDataProxy.removeGroups(keys)
                groupIds.forEach { list ->
                    NonImmSmallViewModel.deleteRelationGroups(list)
                }
            }
        }
    }

    /**
     * Order matters: the list is replaced before updateCurData so its membership check sees the
     * new groups, and refresh and sort-list updates happen before syncing to core and cache. For
     * example, curList [A, B, A, E] with E empty ends as [A, B].
     */
    protected fun applyResult(
        result: EditResult,
        notifyUI: Boolean,
        callContext: Any?
    ) {
        // Shadows the property, giving tags such as "Tag_42" when a current id is set.
        val logTag = if (currentId == null) logTag else "${logTag}_$currentId"
        PictorialLog.logInfo(logTag, "applyResult, callContext = $callContext")
        if (result == EditResult.empty) {
            PictorialLog.logInfo(logTag, "empty result")
            return
        }
        result.logEditResult(logTag, PictorialLog.isDebugEnabled())
        var listChanged = false
        // A null curList leaves groupLists untouched and skips the refresh below.
        result.curList?.apply {
            val groupIdSet = HashSet<String>()
            val temp = mutableListOf<GroupList>()
            this.forEach {
                if (!groupIdSet.contains(it.groupId)) {
                    groupIdSet.add(it.groupId)
                    temp.add(it)
                } else {
                    PictorialLog.logError(logTag, "duplicate group ${it.groupId}")
                }
            }
            groupLists.clear()
            val list = temp.map { list ->
                if (list.isEmpty()) {
                    PictorialLog.logError(logTag, "empty group")
                }
                list.takeIf { list.isNotEmpty() }
            }.filterNotNull()
            groupLists.addAll(list)
            listChanged = true
        }
        val data = result.curData
        if (data != null) {
            updateCurData(data)
        } else {
            PictorialLog.logInfo(logTag, "curData = $curData")
        }
        if (listChanged) {
            refreshCurList()
            val triggerSource = result.triggerSource
            // Switching sub mode or subscription updates the sort list even when this manager is
            // not the current one.
            if (triggerSource == TriggerSource.SWITCH_SUB_MODE ||
                (triggerSource == TriggerSource.SWITCH_SUBSCRIPTION) ||
                (this == SortListManager.getInstance().currentManager)
            ) {
                SortListManager.getInstance().updateSortList(notifyUI)
                if (this.isAllDefaultGroups) { // 切换多级子模式时，需要通知KeyguardNotifier切换到默认列表
                    KeyguardNotifier.instance.notifyGetImageList()
                }
            }
        }

        // 插入核心新数据到core
        sync2CoreAsync(result)

        // 插入缓存中
        syncToCache(result)
    }

    /**
     * Deletions do not ask applyResult to notify the UI.
     */
    fun deleteGroups(groups: List<UniqueGroupKey>) {
        runTaskAsync(
            DeleteEditTask(curData, groupLists).asyncEditTask {
                listLock.lock()
                it.deleteGroups(groups)
            },
            false,
            "deleteGroups"
        )
    }

    /**
     * A non-null callback turns on forceCallBack, so it runs on success and on failure; the
     * EditResult itself is ignored.
     */
    fun deleteGroups(groups: List<UniqueGroupKey>, callback: (() -> Unit)?) {
        runTaskAsync(
            DeleteEditTask(curData, groupLists).asyncEditTask {
                listLock.lock()
                it.deleteGroups(groups)
            },
            false,
            "deleteGroups",
            callback != null
        ) {
            PictorialLog.logInfo(logTag, "[deleteGroups] callback: $callback")
            callback?.invoke()
        }
    }

    /**
     * Deletes by image id through the same queued, locked path as group deletion.
     */
    fun deleteImages(imageList: List<String>) {
        runTaskAsync(
            DeleteEditTask(curData, groupLists).asyncEditTask {
                listLock.lock()
                it.deleteImages(imageList)
            },
            false,
            "deleteImages"
        )
    }

    fun getCurData(): BasePictorialData? {
        return curData
    }

    /**
     * Returns the live list; callers that mutate it outside an edit task do so without listLock.
     */
    fun getGroupLists(): MutableList<GroupList> {
        return groupLists
    }

    /**
     * Only active in 10 UI style, otherwise returns an empty list. Uses the relation ids of each
     * group's first image and skips groups without images or without relation ids.
     */
    fun getRelationGroupIdsByGroup(list: List<UniqueGroupKey>): List<List<String>> {
        val relationGroupIds = mutableListOf<List<String>>()
        if (UIControlUtil.is10UIStyle()) {
            list.forEach {
                val imageList =
                    PictorialDataProxy.impl.getImagesOfGroup(it)
                if (imageList.isNotEmpty()) {
                    val ids = mutableListOf<String>()
                    imageList[0].relationGroupId?.takeIf { it.isNotEmpty() }?.let { ids.addAll(it) }
                    if (ids.isNotEmpty()) {
                        relationGroupIds.add(ids)
                    }
                }
            }
            PictorialLog.logInfo(
                logTag, "[getRelationGroupIdsByGroup] relationGroupIds: $relationGroupIds"
            )
        }
        return relationGroupIds
    }

    /**
     * Only in 10 UI style. Keeps the first found image per group, so images i1 and i2 of g1 plus
     * i3 of g2 use i1 and i3. Keys with no image info are skipped, as are images without relation
     * ids.
     */
    fun getRelationGroupIdsByImage(list: List<UniqueImageKey>): List<List<String>> {
        val relationGroupIds = mutableListOf<List<String>>()
        if (UIControlUtil.is10UIStyle()) {
            val simpleInfoList = mutableListOf<BasePictorialData>()
            val groupIds = mutableListOf<String>()
            list.forEach {
                val data = PictorialDataProxy.impl.getImageInfo(it)
                if (data != null && !groupIds.contains(data.groupId)) {
                    simpleInfoList.add(data)
                    groupIds.add(data.groupId)
                }
            }
            simpleInfoList.forEach { data ->
                val ids = mutableListOf<String>()
                data.relationGroupId?.takeIf { it.isNotEmpty() }?.let { ids.addAll(it) }
                if (ids.isNotEmpty()) {
                    relationGroupIds.add(ids)
                }
            }
            PictorialLog.logInfo(
                logTag, "[getRelationGroupIdsByImage] relationGroupIds: $relationGroupIds"
            )
        }
        return relationGroupIds
    }

    /**
     * Shallow snapshot, so later list changes do not affect readers such as dumpCurList.
     */
    fun copyGroupLists(): List<GroupList> = ArrayList(groupLists)

    /**
     * Each non-empty provider page becomes one group. Default groups are used when nothing loads,
     * and only loaded groups get hot-spot info and go into the cache. The current image is chosen
     * by the stored id, otherwise the first image of the first group.
     */
    internal fun init() {
        PictorialLog.logInfo(logTag, "init")
        val dataProvider = dataProvider
        val dataSource = dataProvider.dataSource
        for (i in 0 until dataSource.getPageCount()) {
            val page = dataSource.getPage(i)
            if (page.isEmpty()) {
                CommonUtils.logMessage(logTag, "empty group")
                continue
            }
            groupLists.add(GroupList(page.map { it.data }))
        }
        PictorialLog.logInfo(logTag, "size after load core: ${groupLists.size}")

        // 如果为空，则添加默认数据
        if (groupLists.isEmpty()) {
            groupLists.addAll(DefaultRepository.groupList)
        } else {
            if (UIControlUtil.is10UIStyle()) {
                HotSpotRepo10.fillHotSpotInfo(groupLists)
            } else {
                HotSpotRepo.fillHotSpotInfo(groupLists)
            }
            groupLists.forEach {
                PictorialDataProxy.impl.insertImages(it)
            }
        }
        PictorialLog.logInfo(logTag, "curImageId = ${dataSource.getCurImageId()}")
        // 设置当前data
        var found = false
        if (!dataSource.getCurImageId().isNullOrEmpty()) {
            for (list in groupLists) {
                found = list.any {
                    it.imageId == dataSource.getCurImageId()
                }
                if (found) {
                    updateCurData(list.find { it.imageId == dataSource.getCurImageId() })
                    break
                }
            }
        }
        // The takeIf guard covers an empty list, and the existing curData check keeps a value set
        // earlier.
        if (!found && curData == null) {
            updateCurData(groupLists.takeIf {
                it.isNotEmpty()
            }?.get(0)?.get(0))
            PictorialLog.logError(
                logTag,
                "[init] current not found! ${dataSource.getCurImageId()}, " +
                    "set cur to first: ${curData?.imageId}"
            )
        }
        // The snapshot is logged on the IO dispatcher so the list is not walked while it changes.
        dumpCurList().subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
        refreshCurList()
    }

    /**
     * Builds a Single that does nothing until subscribed.
     */
    private fun dumpCurList() = Single.just(copyGroupLists()).map { list ->
        PictorialLog.logInfo(logTag, "------ curList group size: ${list.size}-------")
        list.forEach {
            it.forEach {
                PictorialLog.logInfo(logTag, it.toSimpleString())
            }
        }
        if (DEBUG) {
            GroupListValidator.checkDuplicateGroups(list)
        }
    }

    /**
     * True only when the size equals the default count and every group is marked default. With 3
     * default groups, three defaults give true, while three groups with one non-default, or four
     * groups, give false.
     */
    val isAllDefaultGroups: Boolean
        // whether current group list are all default list
        get() {
            val defaultGroupSize = DefaultRepository.groupList.size
            groupLists.takeIf {
                (it.size == defaultGroupSize) && it.count { it.isDefault } == defaultGroupSize
            }?.let {
                return true
            }
            return false
        }

    fun isInSlideUI() = inSlideUI

    /**
     * Unlike the recommend path, an empty list is only logged and the task is still queued.
     */
    fun onNewDataFromHotSpot(
        dataList: List<BasePictorialData>, callContext: Any?,
        afterAction: ((EditResult) -> Unit)?
    ) {
        if (this is SubscribeSortListManager) {
            return
        }
        if (dataList.isEmpty()) {
            CommonUtils.logMessage(logTag, "empty $callContext data list")
        }
        runTaskAsync(
            InsertAfterLightShowTask(curData, groupLists, false).asyncEditTask {
                listLock.lock()
                it.insertData(dataList)
            },
            true,
            callContext,
            false,
            afterAction
        )
    }

    /**
     * Runs the realtime task with the current slide-UI flag and no trigger source; subscription
     * managers skip it.
     */
    fun onNewDataFromOperationChecking(
        dataList: List<BasePictorialData>,
        afterAction: ((EditResult) -> Unit)
    ) {
        if (this is SubscribeSortListManager) {
            return
        }
        PictorialLog.logInfo(logTag, "[onNewDataFromOperationChecking]")
        runTaskAsync(
            RealtimeUpdateTask(curData, groupLists, inSlideUI).asyncEditTask {
                listLock.lock()
                it.onNewData(dataList, null)
            },
            true,
            "[onNewDataFromOperationChecking]",
            false,
            afterAction
        )
    }

    /**
     * The push goes onto the current page only when not in slide UI and the current data is slide
     * data. Any other combination, such as inSlideUI true, goes through onNewDataFromSlide. An
     * empty list is logged but still processed.
     */
    fun onNewDataFromPush(
        dataList: List<BasePictorialData>,
        afterAction: ((EditResult) -> Unit)?
    ) {
        if (dataList.isEmpty()) {
            CommonUtils.logMessage(logTag, "empty push data list")
        }
        // 10 UI style reads the light queue flag, older styles the V9 expose controller.
        val isCurrentDataSlide = if (UIControlUtil.is10UIStyle()) {
            LightQueueController.lightEnabled
        } else {
            LightExposeControllerV9.isCurDataSlide
        }
        PictorialLog.logInfo(
            logTag,
            "isCurDataSlide = $isCurrentDataSlide, isInSlideUI = $inSlideUI"
        )
        // 如果当前不是滑动列表，则把推送插入到当前页
        if (!inSlideUI && isCurrentDataSlide) {
            runTaskAsync(
                InsertAfterLightShowTask(curData, groupLists).asyncEditTask {
                    listLock.lock()
                    it.insertData(dataList)
                },
                true,
                "onNewDataFromPush",
                false,
                afterAction
            )
            return
        }
        onNewDataFromSlide(dataList, "new push data", afterAction)
    }

    /**
     * afterAction runs before the trigger-specific handling. A children-mode pull that replaced
     * data clears the unlock state in WallpaperFrequencyController.
     */
    fun onNewDataFromRealtimePull(
        dataList: List<BasePictorialData>,
        triggerSource: TriggerSource,
        afterAction: ((EditResult) -> Unit)
    ) {
        PictorialLog.logInfo(
            logTag,
            "[onNewDataFromRealtimePull] dataList size = ${dataList.size}, " +
                "triggerSource = $triggerSource"
        )
        runTaskAsync(
            RealtimeUpdateTask(curData, groupLists, inSlideUI).asyncEditTask {
                listLock.lock()
                it.onNewData(dataList, triggerSource)
            },
            true,
            "onNewDataFromRealtimePull"
        ) {
            afterAction(it)
            if (triggerSource == TriggerSource.FIRST_PULL) {
                PictorialLog.logDebug(logTag, "[onNewDataFromRealtimePull] FIRST_PULL")
            } else if (triggerSource == TriggerSource.CHILDREN_MODE_PULL && it.isReplaceMode) {
                // 儿童模式拉取成功后，无论是否处于待解锁状态，只要是progress更新（是数据替换），执行当前展示特殊逻辑
                // 清除普通的待解锁判断等
                PictorialLog.logInfo(logTag, "[onNewDataFromRealtimePull] children mode")
                WallpaperFrequencyController.clearWhenUnlocked()
            }
            if (isInSlideUI()) {
                PictorialLog.logDebug(logTag, "[onNewDataFromRealtimePull] isInSlideUI")
            }
        }
    }
}
