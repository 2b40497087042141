/*
 * Merges a freshly fetched batch of pictorial data into the current group list, and exposes the
 * outcome through result as the new groups, the keys to delete and a reordered list. onNewData is
 * the entry point. It chooses between replacing the old list and merging into it, keeps selected
 * old groups through its isKept rule, and splices operation-scene groups in after the next
 * light-show group, spaced by a server-configured interval. It then trims the list by type and
 * scene to 70 entries and passes the deleted group ids to a callback. All output builds up in
 * three private lists, so result is meaningful only after onNewData has run.
 */
package com.heytap.pictorial.core.vm.queue

import androidx.annotation.VisibleForTesting
import app.poll.ServerConfigManager
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common.reversedList
import com.heytap.pictorial.core.GroupVisibilityChecker
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.GroupData
import com.heytap.pictorial.core.bean.GroupList
import com.heytap.pictorial.core.bean.GroupType
import com.heytap.pictorial.core.bean.PullScene
import com.heytap.pictorial.core.bean.TriggerSource
import com.heytap.pictorial.core.bean.UniqueGroupKey
import com.heytap.pictorial.core.bean.UniqueGroupKey.Companion.createGroupKey
import com.heytap.pictorial.core.db.CoreDatabase
import com.heytap.pictorial.core.db.operationExcludeDao
import com.heytap.pictorial.core.utils.DateUtils2
import com.heytap.pictorial.core.utils.isRealtimeRequest
import com.heytap.pictorial.core.vm.CarouselViewModel
import com.heytap.pictorial.core.vm.ClearOldFileTask
import com.heytap.pictorial.core.vm.LightExposeSelector
import com.heytap.pictorial.core.vm.OperationGroupChecker
import com.heytap.pictorial.core.vm.PendingDeleteManager
import com.heytap.pictorial.core.vm.SortListManager
import com.heytap.pictorial.core.vm.WeekSourceViewModel
import com.heytap.pictorial.core.vm.nonimm.CarouselViewModelV10
import com.heytap.pictorial.core.vm.nonimm.subscribe.WeekSourceViewModelV10
import com.heytap.pictorial.coroutine.PDispatcher
import com.heytap.pictorial.utils.CommonUtils
import com.heytap.pictorial.utils.PictorialCoreUtils
import com.heytap.pictorial.utils.UIControlUtil
import feature.FeatureFlags
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * newGroups and deleteKeys are only appended to, and sortedGroups is appended to or rebuilt in
 * place, so these lists hold the output of every onNewData call made on one instance.
 */
class RealtimeUpdateTask : BaseAsyncEditTask {

    /**
     * The converted incoming batch, added unchanged in both replace and merge mode.
     */
    private val newGroups: MutableList<GroupList> = mutableListOf()

    /**
     * Keys of current groups to drop; at the end of onNewData any key whose groupId is still in
     * sortedGroups, or starts with "default_", is removed again.
     */
    private val deleteKeys: MutableList<UniqueGroupKey> = mutableListOf()

    /**
     * The resulting order: kept old groups followed by new non-operation groups, with new
     * operation groups spliced in at the position computed in onNewData.
     */
    private val sortedGroups: MutableList<GroupList> = mutableListOf()

    /**
     * Its groupId anchors both reorderAroundCurrent and the search for the operation insertion
     * point; a null value, or an id not in the list, makes those steps treat the current item as
     * absent.
     */
    val curData: BasePictorialData?

    private var replaceApplied = false

    /**
     * Copied into the EditResult built by result.
     */
    private var triggerSource: TriggerSource? = null

    /**
     * Can be set from outside; when null, onNewData builds a DbOperationExcluder per call, which
     * reads the database at construction.
     */
    var opExcluder: OperationExcluder? = null

    /**
     * Receives the groupIds of deleteKeys after pruning; when null,
     * ClearOldFileTask.clearByGroupIds is used.
     */
    var deleteCallback: ((List<String>) -> Unit)? = null

    constructor(curData_: BasePictorialData?, curList_: List<GroupList>)
            : super(curList_) {
        this.curData = curData_
    }

    /**
     * inSlide is accepted but not used; this simply delegates to the two-argument constructor.
     */
    constructor(
        curData_: BasePictorialData?,
        curList_: List<GroupList>,
        inSlide: Boolean
    ) : this(curData_, curList_)

    /**
     * Read once per instance. It is the number of normal groups placed between two operation
     * groups, and 0 means all operation groups are inserted as one contiguous block.
     */
    private val operationInterval = ServerConfigManager.getInstance()
        .getIntConfig("operation_normal_source_interval", 0)

    /**
     * Returns EditResult.empty when both sortedGroups and deleteKeys are empty, even if newGroups
     * has entries.
     */
    override val result: EditResult get() {
        if (sortedGroups.isEmpty() && deleteKeys.isEmpty()) {
            return EditResult.empty
        }
        val result = EditResult(
            newGroups,
            DeleteInfo(deleteKeys, null),
            sortedGroups,
            null,
            replaceApplied
        )
        result.triggerSource = triggerSource
        return result
    }

    /**
     * Partitions by isOperationPullScene, keeping the original order and only the first group per
     * groupId within each half. For example, [A(op), B, A(op), B] gives normals [B] and operations
     * [A]. The same id can still appear in both halves if one copy is an operation group and the
     * other is not.
     */
    private fun splitOperationGroups(list: List<GroupList>): Pair<List<GroupList>, List<GroupList>> {
        val normals = mutableListOf<GroupList>()
        val normalRequestIds = mutableSetOf<String>()
        val operations = mutableListOf<GroupList>()
        val operationRequestIds = mutableSetOf<String>()
        for (group in list) {
            val requestId = group.groupId
            if (group.group != null && group.group.isOperationPullScene) {
                if (!operationRequestIds.contains(requestId)) {
                    operationRequestIds.add(requestId)
                    operations.add(group)
                }
            } else if (!normalRequestIds.contains(requestId)) {
                normalRequestIds.add(requestId)
                normals.add(group)
            }
        }
        return Pair(normals, operations)
    }

    /**
     * A positive issuedQuantity from the subscription content wins; otherwise the server value
     * "maxGroupCount" is used, defaulting to 30.
     */
    private fun getMaxGroupSize(): Int {
        val issuedQuantity = PictorialCoreUtils.getSubscriptionContent()?.issuedQuantity ?: 0
        return if (issuedQuantity > 0) {
            issuedQuantity
        } else ServerConfigManager.getInstance().getIntConfig("maxGroupCount", 30)
    }

    /**
     * The minimum number of new NORMAL plus SUBSCRIPTION groups a realtime trigger needs to force
     * replace mode. The reduced-quota flag is checked first, so it overrides the switch triggers.
     * The switch triggers get 0, which means any count qualifies.
     */
    private fun getReplaceThreshold(trigger: TriggerSource?): Int {
        return if (FeatureFlags.isReducedQuota() ||
            trigger == TriggerSource.ONLY_MY_CHOOSE || trigger == TriggerSource.CHILDREN_MODE_PULL
        ) {
            5
        } else if (trigger == TriggerSource.SWITCH_SUB_MODE ||
            trigger == TriggerSource.SWITCH_SUBSCRIPTION
        ) {
            0
        } else {
            10
        }
    }

    /**
     * The same table as getReplaceThreshold, used here as the total number of light-show groups to
     * keep; onNewData subtracts the light-show groups in the new batch from it.
     */
    private fun getLightShowQuota(trigger: TriggerSource?): Int {
        return if (FeatureFlags.isReducedQuota() ||
            trigger == TriggerSource.ONLY_MY_CHOOSE || trigger == TriggerSource.CHILDREN_MODE_PULL
        ) {
            5
        } else if (trigger == TriggerSource.SWITCH_SUB_MODE ||
            trigger == TriggerSource.SWITCH_SUBSCRIPTION
        ) {
            0
        } else {
            10
        }
    }

    /**
     * The order matters: NORMAL groups are trimmed first. Operation-scene and then SUBSCRIPTION
     * groups are trimmed only if the list is still above 70 after the earlier steps.
     */
    private fun limitGroups(
        newList: MutableList<GroupList>,
        deleteGroupList: MutableList<UniqueGroupKey>
    ) {
        checkLimitByGroupType(newList, deleteGroupList, GroupType.NORMAL)
        checkLimitByPullScene(newList, deleteGroupList, PullScene.OPERATION.type)
        checkLimitByGroupType(newList, deleteGroupList, GroupType.SUBSCRIPTION)
    }

    /**
     * Walks from the tail and removes up to size − 70 groups whose pullScene matches, so groups
     * near the end go first. If there are too few matching groups, the list stays above 70. For
     * example, 75 entries with 3 operation groups lose those 3 and leave 72 for the next step.
     */
    private fun checkLimitByPullScene(
        newList: MutableList<GroupList>,
        deleteGroupList: MutableList<UniqueGroupKey>,
        pullScene: Int
    ) {
        // A fixed cap that does not depend on getMaxGroupSize.
        val maxSize = 70
        if (newList.size > maxSize) {
            val deleteCount: Int = newList.size - maxSize
            val mayDeleteGroup: MutableList<GroupList> = mutableListOf()
            var count = 0
            //逆序遍历
            for (data in newList.reversedList()) {
                if (count >= deleteCount) {
                    break
                }
                if (data.group != null && data.group.pullScene == pullScene) {
                    mayDeleteGroup.add(data)
                    deleteGroupList.add(createGroupKey(data.cover))
                    ++count
                }
            }
            CommonUtils.logCollection(
                TAG,
                "checkLimit $pullScene delete list",
                mayDeleteGroup,
                PictorialLog.getForceLogger()
            )
            // removeAll drops every element equal to a selected one, not only the instances that
            // were chosen.
            newList.removeAll(mayDeleteGroup)
        }
    }

    /**
     * Same tail-first trimming as checkLimitByPullScene, matched on groupType; a group with a null
     * group never matches.
     */
    private fun checkLimitByGroupType(
        newList: MutableList<GroupList>,
        deleteGroupList: MutableList<UniqueGroupKey>,
        groupType: GroupType
    ) {
        val maxLimit = 70
        if (newList.size > maxLimit) {
            val deleteCount = newList.size - maxLimit
            val mayDeleteGroup = mutableListOf<GroupList>()
            var count = 0
            //逆序遍历
            for (data in newList.reversedList()) {
                if (count >= deleteCount) {
                    break
                }
                if (data.group?.groupType == groupType) {
                    mayDeleteGroup.add(data)
                    deleteGroupList.add(createGroupKey(data.cover))
                    ++count
                }
            }
            CommonUtils.logCollection(
                TAG,
                "checkLimit ${groupType.name} delete list",
                mayDeleteGroup,
                PictorialLog.getForceLogger()
            )
            newList.removeAll(mayDeleteGroup)
        }
    }

    /**
     * With a zero interval, the operation groups are inserted as a block at nextLightShowIndex.
     * Otherwise the tail from that index is pulled out, its operation groups are put ahead of the
     * new ones and its normals ahead of the new normals, and the two are interleaved. For example,
     * interval 2, operations [O1,O2], normals [N1..N5] and an empty tail give O1 N1 N2 O2 N3 N4
     * N5, with leftover normals placed last.
     */
    private fun insertOperationGroups(
        newList: MutableList<GroupList>,
        nextLightShowIndex: Int,
        insertOperationGroups: MutableList<GroupList>,
        insertNormalGroups: MutableList<GroupList>,
        operationInterval: Int
    ) {
        var operationIndex = 0
        var normalIndex = 0
        var currentContentIndex = nextLightShowIndex
        try {
            // Normals are not inserted on this path because onNewData has already appended them to
            // the end of the list.
            if (operationInterval == 0) {
                newList.addAll(currentContentIndex, insertOperationGroups)
                return
            }
            val operationAndNormalContent = mutableListOf<GroupList>()
            // Tail items keep their original relative order because each is inserted at an index
            // that advances by one.
            newList.subList(currentContentIndex, newList.size).forEach {
                if (it.group != null && it.group.isOperationPullScene) {
                    insertOperationGroups.add(operationIndex, it)
                    operationIndex += 1
                } else {
                    insertNormalGroups.add(normalIndex, it)
                    normalIndex += 1
                }
                operationAndNormalContent.add(it)
            }
            newList.removeAll(operationAndNormalContent)
            operationIndex = 0
            normalIndex = 0

            while (operationIndex < insertOperationGroups.size) {
                // Insertion at index size is allowed, so this stops only if the start index lies
                // past the end of the list.
                if (currentContentIndex > newList.size) {
                    break
                }
                newList.add(currentContentIndex, insertOperationGroups[operationIndex])
                currentContentIndex += 1
                operationIndex += 1

                var intervalCount = 0
                while (intervalCount < operationInterval) {
                    if (normalIndex >= insertNormalGroups.size ||
                        currentContentIndex > newList.size
                    ) {
                        break
                    }
                    newList.add(currentContentIndex, insertNormalGroups[normalIndex])
                    currentContentIndex += 1
                    normalIndex += 1
                    intervalCount += 1
                }
            }

            // 把剩余的插入到列表最后
            while (normalIndex < insertNormalGroups.size) {
                if (currentContentIndex > newList.size) {
                    break
                }
                newList.add(currentContentIndex, insertNormalGroups[normalIndex])
                currentContentIndex += 1
                normalIndex += 1
            }
            PictorialLog.logInfo(TAG, "[insertOperationGroups] newList size: ${newList.size}")
        } catch (th: Throwable) {
            // Any exception is logged at verbose level and swallowed, leaving newList as far as it
            // had been built.
            PictorialLog.logVerbose(TAG, "insertOperationGroups error: ${th.message}")
        }
    }

    /**
     * Must run before result is read. Inputs are dataList, the new batch, and triggerSource, which
     * selects the thresholds and several special cases. curList is mutated: groups whose ids
     * appear in the new batch are removed from it first.
     */
    fun onNewData(dataList: List<BasePictorialData>, triggerSource: TriggerSource?) {
        // With an empty current list nothing is recorded, result stays empty and no delete
        // callback runs.
        if (curList.isEmpty()) {
            return
        }
        this.triggerSource = triggerSource
        var isDefault = false
        // Any default group in the current list forces replace mode.
        val defaultData = curList.firstOrNull { it.isDefault }
        if (defaultData != null) {
            isDefault = true
        }
        val newGroupList = GroupList.convert2GroupList(dataList)
        // Only NORMAL and SUBSCRIPTION groups count towards the replace threshold and the size
        // limit.
        val count = newGroupList.count { it.group?.groupType == GroupType.NORMAL || it.group?.groupType == GroupType.SUBSCRIPTION }
        val maxSize = getMaxGroupSize()
        // For example, a realtime trigger with threshold 10 and 12 new normal groups gives true;
        // with 8 it gives false.
        val realTimeRequest = if (triggerSource != null) {
            triggerSource.isRealtimeRequest() && count >= getReplaceThreshold(triggerSource)
        } else {
            false
        }
        // Replace mode also applies whenever the new batch alone reaches the maximum size, for
        // example 30.
        val replaceMode = realTimeRequest || isDefault || count >= maxSize
        PictorialLog.logInfo(
            TAG,
            "[onNewData] triggerSource = $triggerSource, replaceMode = $replaceMode, isDefault = $isDefault, maxGroupSize: $maxSize, curGroupId: ${curData?.groupId}"
        )
        val newLightShowCount = newGroupList.count { it.isLightShow }
        val newIds = newGroupList.map { it.groupId }
        //排除已请求的数据
        curList.removeIf { newIds.contains(it.groupId) }
        //选取亮显集合
        val keepLightShowIds = mutableSetOf<String>()
        // For example, a quota of 10 with 3 new light-show groups keeps the last 7 light-show
        // groups of curList, scanning from its end. If the new ones meet the quota, none are kept.
        var lightShowCount = getLightShowQuota(triggerSource) - newLightShowCount
        if (lightShowCount > 0) {
            val curListReversed = curList.asReversed()
            for (group in curListReversed) {
                if (lightShowCount <= 0) {
                    break
                }
                if (group.isLightShow) {
                    keepLightShowIds.add(group.groupId)
                    --lightShowCount
                }
            }
        }
        //以下为默认的保留老的数据的逻辑
        val markedDeleteGroupKey = mutableSetOf<UniqueGroupKey>()
        val opExcluder = opExcluder ?: DbOperationExcluder()
        // A snapshot of the pending-expose keys taken before any deletion; isKept checks it as a
        // fallback.
        val latestDataMin = LightExposeSelector.pendingExposeKeys.toList()
        // Empty groups are never kept. A weather card created before the start of today is never
        // kept by the first test. Otherwise a group is kept if the excluder reports it as an
        // excluded operation group, or it is among the chosen light-show ids, or it is a hot-spot
        // group in its show time that is not yet pulled. ONLY_MY_CHOOSE disables the operation and
        // hot-spot reasons. Calling this lambda has a side effect through markedDeleteGroupKey.
        val isKept: (GroupList) -> Boolean = isKept@{ group ->
            val groupId = group.groupId
            var shouldKeep = false
            if (!group.isEmpty()) {
                shouldKeep = (group.group != null && group.group.isWeatherCardV1
                    && group.cover.createTime < DateUtils2.getTodayStartMillis()).not() &&
                        ((triggerSource != TriggerSource.ONLY_MY_CHOOSE
                                && group.group != null
                                && group.group.isOperationPullScene
                                && opExcluder.isExcluded(group.group))
                                || keepLightShowIds.contains(groupId)
                                || (triggerSource != TriggerSource.ONLY_MY_CHOOSE
                                && group.group?.hotSpotInfo != null
                                && group.isShowTime
                                && !GroupVisibilityChecker.isPulled(group)))

                if (shouldKeep) {
                    PictorialLog.logDebug(
                        TAG, "[isKept] keep groupId = $groupId" +
                                ", group = ${group.toMinString()}"
                    )
                } else {
                    //如果要被删除，判断是否需要延后
                    shouldKeep = UniqueGroupKey.containsGroup(groupId, latestDataMin)
                    // A group still pending exposure is kept for now. Unless the new batch carries
                    // the same id, its key is recorded so it can be handed to PendingDeleteManager
                    // later; that hand-off happens only in replace mode.
                    if (shouldKeep) {
                        val newInData = newGroupList.firstOrNull { it.groupId == groupId }
                        if (newInData == null) {
                            PictorialLog.logDebug(
                                TAG, "[isKept] temp keep groupId = $groupId" +
                                        ", group = ${group.toMinString()}"
                            )
                            markedDeleteGroupKey.add(createGroupKey(group.cover))
                        }
                    }
                }
            }
            return@isKept shouldKeep
        }
        //替换逻辑
        if (replaceMode) {
            // Replace mode: old groups survive only through isKept, and a group id added twice to
            // sortedGroups is logged and skipped.
            PictorialLog.logInfo(
                TAG, "[onNewData] is replace mode, newNormalCount = $count,"
            )
            newGroups.addAll(newGroupList)
            val addedGroupIds = mutableSetOf<String>()
            val addToSortedList: (GroupList) -> Unit = {
                val requestId = it.groupId
                if (!addedGroupIds.contains(requestId)) {
                    addedGroupIds.add(requestId)
                    sortedGroups.add(it)
                } else {
                    PictorialLog.logError(TAG, "duplicate group ${it.groupId}")
                }
            }
            // Read again only for logging; isKept uses the snapshot taken earlier.
            val latestDataMin = LightExposeSelector.pendingExposeKeys.toList()
            CommonUtils.logCollection(
                TAG, "latestDataMin", latestDataMin,
                PictorialLog.getForceLogger()
            )
            // Default groups are neither added to sortedGroups nor deleted here.
            // CHILDREN_MODE_PULL deletes every other old group without applying isKept.
            for (curGroup in curList) {
                // 新数据未出来之前的默认墙纸，不能删除
                if (!curGroup.isDefault) {
                    if (triggerSource == TriggerSource.CHILDREN_MODE_PULL) {
                        deleteKeys.add(createGroupKey(curGroup.cover))
                    } else {
                        //保留逻辑处理
                        val keep = isKept(curGroup)
                        if (keep) {
                            addToSortedList(curGroup)
                        } else {
                            deleteKeys.add(createGroupKey(curGroup.cover))
                        }
                    }
                }
            }
            // ONLY_MY_CHOOSE also clears operation groups held elsewhere, through the view model
            // that matches isNewScreenAdapter.
            if (triggerSource == TriggerSource.ONLY_MY_CHOOSE) {
                //只选择我的，清除运营内容
                if (UIControlUtil.isNewScreenAdapter()) {
                    CarouselViewModelV10.clearOperation()
                } else {
                    CarouselViewModel.clearOperationGroups()
                }
                OperationGroupChecker().clearOperationGroups()
            }
            //非精选模式删除本地数据
            if ((triggerSource == TriggerSource.SWITCH_SUBSCRIPTION
                        || triggerSource == TriggerSource.SWITCH_SUB_MODE)
                && !PictorialCoreUtils.isExplorationMatched(triggerSource)
            ) {
                // The stored week-source data and files are cleared only for a subscription switch
                // whose exploration check fails.
                if (UIControlUtil.isNewScreenAdapter()) {
                    WeekSourceViewModelV10.clearAllDataAndFile()
                } else {
                    WeekSourceViewModel.clearAllDataAndFile()
                }
            }
            PendingDeleteManager.addAllPendingKeys(markedDeleteGroupKey)
            // Makes replace mode visible to consumers through the last EditResult argument.
            replaceApplied = true
        } else {
            // Merge mode keeps the old list and trims only as much as the size limit requires.
            PictorialLog.logInfo(TAG, "[onNewData] not replace mode")
            val curCount = curList.count { it.group?.groupType == GroupType.NORMAL || it.group?.groupType == GroupType.SUBSCRIPTION }
            PictorialLog.logInfo(
                TAG, "[onNewData] newNormalCount = $count, " +
                        "curNormalCount = $curCount, maxGroupSize: $maxSize"
            )
            if (count >= maxSize) {
                val reallyDeleteGroupList = curList.filterNot { isKept(it) }
                deleteKeys.addAll(reallyDeleteGroupList.map { createGroupKey(it.cover) })
            } else {
                val totalCount = curCount + count
                // If the counts fit, for example 12 current plus 10 new with a limit of 30, all
                // old groups are kept in their order. Otherwise the excess, for example 20 + 15 −
                // 30 = 5, is removed starting from the oldest.
                if (totalCount <= maxSize) {
                    //直接合并
                    sortedGroups.addAll(curList)
                } else {
                    val needDeleteCount = totalCount - maxSize
                    var deleteCountTmp = 0
                    // Oldest first, so the excess is taken from old content, and sortedGroups ends
                    // up in createTime order rather than curList order.
                    val curSortListByCreateTime = curList.sortedWith(CreateTimeComparator())
                    for (data in curSortListByCreateTime) {
                        if (deleteCountTmp < needDeleteCount) {
                            // A kept SUBSCRIPTION group still counts towards the excess and is
                            // queued for later deletion, but stays in the list. A kept NORMAL
                            // group does not count. Dropped groups of other types are deleted
                            // without counting.
                            if (isKept(data)) {
                                sortedGroups.add(data)
                                PictorialLog.logInfo(TAG, "keep group $data")
                                if (data.group?.groupType == GroupType.SUBSCRIPTION) {
                                    ++deleteCountTmp
                                    PendingDeleteManager.addPendingKey(createGroupKey(data.cover))
                                }
                            } else {
                                if (data.group?.groupType == GroupType.NORMAL
                                    || data.group?.groupType == GroupType.SUBSCRIPTION
                                ) {
                                    ++deleteCountTmp
                                }
                                deleteKeys.add(createGroupKey(data.cover))
                            }
                        } else {
                            sortedGroups.add(data)
                        }
                    }
                    printList(sortedGroups, "beforeSorted")
                    // An empty result from the reorder leaves the createTime order in place.
                    val afterSorted = reorderAroundCurrent(sortedGroups)
                    if (afterSorted.isNotEmpty()) {
                        printList(afterSorted, "afterSorted")
                        sortedGroups.clear()
                        sortedGroups.addAll(afterSorted)
                    }
                }
            }
            newGroups.addAll(newGroupList)
        }
        //重新插入运营入口
        val operationsParts = splitOperationGroups(newGroupList)
        // Both halves are deduplicated by groupId; see splitOperationGroups.
        val newListWithoutVisibleOperation = operationsParts.first
        val operationGroups = operationsParts.second
        // With a zero interval, or no operation groups, the new normals go to the end here;
        // otherwise insertOperationGroups places them together with the operation groups.
        if (operationInterval == 0 || operationGroups.isEmpty()) {
            sortedGroups.addAll(newListWithoutVisibleOperation)
        }
        if (operationGroups.isNotEmpty()) {
            PictorialLog.logInfo(TAG, "[onNewData] has operation data!, size: ${operationGroups.size}")
            // Looks for the first light-show group after the current item and inserts just behind
            // it. For example, [A, cur, B, L, C] gives index 4, before C. If the current item is
            // missing, or no light-show group follows it, the index stays −1 and becomes 0, so
            // insertion starts at the head.
            var nextLightShowIndex = -1
            var isCurrentPassed = false
            for (i in sortedGroups.indices) {
                val group = sortedGroups[i]
                if (!group.isEmpty()) {
                    if (!isCurrentPassed && group.groupId == curData?.groupId) {
                        isCurrentPassed = true
                    } else if (isCurrentPassed && group.isLightShow) {
                        nextLightShowIndex = i
                        break
                    }
                }
            }
            nextLightShowIndex += 1
            if (nextLightShowIndex <= 0) {
                PictorialLog.logInfo(TAG, "[onNewData] next light show not found!")
                nextLightShowIndex = 0
            } else if (nextLightShowIndex >= sortedGroups.size) {
                nextLightShowIndex = sortedGroups.size
                PictorialLog.logInfo(TAG, "[onNewData] next light show is on the end!")
            } else {
                PictorialLog.logInfo(TAG, "[onNewData] next light show is on the next light show!")
            }
            PictorialLog.logInfo(TAG, "[onNewData] next light show index:$nextLightShowIndex, operationInterval${operationInterval}")

            // Copies are passed because insertOperationGroups prepends tail items to both lists.
            insertOperationGroups(
                sortedGroups,
                nextLightShowIndex,
                operationGroups.toMutableList(),
                newListWithoutVisibleOperation.toMutableList(),
                operationInterval
            )
            printList(sortedGroups, "afterInsert")
        } else {
            PictorialLog.logInfo(TAG, "[onNewData] no operation data!")
        }
        // Trimming happens after insertion, so inserted groups can also be cut, and their keys are
        // added to deleteKeys.
        limitGroups(sortedGroups, deleteKeys)
        // A group may be both kept and deleted, for example when the same id occurs in the batch
        // and in a delete path. Such keys are dropped so files still in use are not cleared. A
        // null groupId never matches "default_".
        deleteKeys.removeIf {
            val newGroup = sortedGroups.firstOrNull { group -> group.groupId == it.groupId }
            newGroup?.let { group ->
                PictorialLog.logError(
                    TAG, "group to be delete contains in newList " +
                            group.toMinString()
                )
            }
            (it.groupId?.startsWith("default_") == true)
                    || newGroup != null
        }
        // The global skipOldFileClear flag, or any pending sort, skips file clearing altogether;
        // keys with a null groupId are not passed on.
        if (!skipOldFileClear && !SortListManager.getInstance().hasPending()) {
            val deleteCallback = deleteCallback ?: {
                ClearOldFileTask.clearByGroupIds(it)
            }
            deleteCallback(deleteKeys.mapNotNull { it.groupId })
        }
    }

    /**
     * Logs a snapshot copy on a single-thread dispatcher, so later changes to the list do not
     * affect what gets printed.
     */
    private fun printList(list: List<GroupList>, context: String) {
        val copyList = list.toMutableList()
        CoroutineScope(PDispatcher.singleThreadDispatcher).launch {
            PictorialLog.logInfo(
                TAG,
                "[printList] -------------size: ${copyList.size} $context-------------"
            )
            copyList.forEachIndexed { index, groupList ->
                PictorialLog.logInfo(
                    TAG,
                    "[printList] index: $index, groupId: ${groupList.groupId}"
                )
            }
            PictorialLog.logInfo(
                TAG,
                "[printList] -------------size: ${copyList.size} $context finish -------------"
            )
        }
    }

    /**
     * If the current item is the last entry, or the list is empty, an unchanged copy is returned.
     * A missing current item (index −1) puts the whole list into after. When after holds operation
     * groups, they move newest first to just behind the current item, followed by the other
     * groups. For example, [A, cur, O1(t=1), N, O2(t=5)] becomes [A, cur, O2, O1, N]. Groups in
     * after are deduplicated by groupId.
     */
    private fun reorderAroundCurrent(newList: List<GroupList>): List<GroupList> {
        val currentIndex = newList.indexOfFirst { it.groupId == curData?.groupId }
        if (currentIndex + 1 >= newList.size || currentIndex + 1 < 0) {
            val groups = mutableListOf<GroupList>()
            groups.addAll(newList)
            return groups
        }
        val before = if (currentIndex >= 0) {
            newList.subList(0, currentIndex + 1)
        } else {
            emptyList()
        }
        val after = newList.subList(currentIndex + 1, newList.size)
        val operationsParts = splitOperationGroups(after)
        val newListWithoutVisibleOperationSorted = operationsParts.first
        val operationGroupsSorted = operationsParts.second
        if (operationGroupsSorted.isNotEmpty()) {
            val result = mutableListOf<GroupList>()
            result.addAll(before)
            val operationGroupsRev = operationGroupsSorted.sortedWith(ReverseCreateTimeComparator())
            result.addAll(operationGroupsRev)
            result.addAll(newListWithoutVisibleOperationSorted)
            return result
        }
        val result = mutableListOf<GroupList>()
        result.addAll(newList)
        return result
    }

    /**
     * Ascending createTime, so the oldest group comes first.
     */
    protected class CreateTimeComparator : Comparator<GroupList> {
        override fun compare(o1: GroupList, o2: GroupList): Int {
            return compareValues(o1.createTime, o2.createTime)
        }
    }

    /**
     * Descending createTime, so the newest group comes first.
     */
    private class ReverseCreateTimeComparator : Comparator<GroupList> {
        override fun compare(o1: GroupList, o2: GroupList): Int {
            return compareValues(o2.createTime, o1.createTime)
        }
    }

    /**
     * Lets a test supply its own exclusion rule through opExcluder instead of the database.
     */
    @VisibleForTesting
    interface OperationExcluder {
        fun isExcluded(groupData: GroupData): Boolean
    }

    /**
     * Loads the id list once at construction, passing the current time in epoch seconds. A group
     * counts as excluded when its id is listed and it has not exceeded both its exposure and its
     * intervene limits.
     */
    private class DbOperationExcluder : OperationExcluder {
        private val excludedIds: List<String> =
            CoreDatabase.getInstance().operationExcludeDao().fetch(System.currentTimeMillis() / 1000)
        private val excludedCount: Int = excludedIds.size

        override fun isExcluded(groupData: GroupData): Boolean {
            val filtered = excludedIds.contains(groupData.groupId) &&
                    (!GroupVisibilityChecker.isExposureExceeded(groupData)
                            || !GroupVisibilityChecker.isInterveneExceeded(groupData))
            return filtered
        }
    }

    companion object {

        private const val TAG = "RealtimeUpdateTask"

        /**
         * Shared by every instance; when true, onNewData never calls the delete callback.
         */
        var skipOldFileClear = false
    }
}
