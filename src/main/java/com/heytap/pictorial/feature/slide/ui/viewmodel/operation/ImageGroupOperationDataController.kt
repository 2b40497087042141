/*
 * Tracks, per image group, the operations that may be shown and chooses one of them. Loaders are
 * registered as requests start and counted as they return; a realtime return also drops offline
 * operations from the group's queue and marks the group as returned. getPriorOperation checks each
 * queued operation through ValidityAgent, prefers a valid DP guide, otherwise picks at random
 * among the highest showPriority, and reports filter spans on IO coroutines. Check results are
 * remembered so getNoShowReason can later explain skipped operations. Atlas subscribe events
 * update stored atlas beans, bound LiveData and queued AtlasBean operations.
 */
package com.heytap.pictorial.feature.slide.ui.viewmodel.operation

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.event.AtlasEvent
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.ISortOperation
import com.heytap.pictorial.core.bean.OperationSortIndex
import com.heytap.pictorial.core.vm.op.OperationSpanInfo
import com.heytap.pictorial.core.vm.op.OperationTraceTracker
import com.heytap.pictorial.operation._api.IImageOperationService
import com.heytap.pictorial.operation._pojo.AtlasBean
import com.heytap.pictorial.operation._pojo.BaseImageOperation
import com.heytap.pictorial.operation._pojo.DpGuideOperationBean
import com.heytap.pictorial.operation._pojo.ImageGroupOperationList
import com.heytap.pictorial.operation._pojo.OperationInvalidReason
import com.heytap.pictorial.operation._pojo.OperationValidInfo
import com.heytap.pictorial.slide._api.ISlideImageService
import com.jeremyliao.liveeventbus.LiveEventBus
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

private typealias StringList = ArrayList<String>

private typealias ReasonKey = String

private typealias GroupId = String

private typealias ImageId = String

private typealias Loader = String

/**
 * [ImageGroupOperationList]_数据控制器
 */
class ImageGroupOperationDataController {

    /**
     * Appending hashCode() lets log lines from different controller instances be told apart.
     */
    private val tag = "${logTag}_${hashCode()}"

    /**
     * State is split by concern. The inner agents (UpdateAgent, ImageSetAgent, ValidityAgent)
     * reach back into this controller for its tag, its services and their sibling agents.
     */
    private val updateAgent = UpdateAgent()
    private val operationListCache = OperationListCache()
    private val requestAgent = RequestAgent()
    private val imageSetAgent = ImageSetAgent()
    private val validityAgent = ValidityAgent()
    /**
     * Resolved on first access, so building the controller does not touch ReadyGate; the cast
     * throws if the route yields another type.
     */
    private val slideImageService by lazy { ReadyGate.awaitInstance().build("/slide/slideImageService").navigation() as ISlideImageService }
    private val operationService by lazy { ReadyGate.awaitInstance().build("/imageOperation/service").navigation() as IImageOperationService }

    /**
     * Replaces any cached list with the same groupId. Only getNoShowReason reads this cache, and
     * it is separate from the queue that getPriorOperation reads.
     */
    fun saveOperationList(operationList: ImageGroupOperationList) {
        operationListCache.putOperationList(operationList)
    }

    fun getAtlasBean(groupId: GroupId): AtlasBean? {
        return imageSetAgent.getImageSet(groupId)
    }

    /**
     * UpdateAgent ignores a null operation and one already queued for the group.
     */
    fun updatePriorOperation(groupId: GroupId, operation: ISortOperation?) {
        updateAgent.addOperation(groupId, operation)
    }

    fun addRequestLoader(groupId: GroupId, loader: Loader) {
        requestAgent.addRequestLoader(groupId, loader)
    }

    /**
     * Always counts the loader as returned. With realtimeReturned true (the default) it also
     * strips offline operations from the group's queue and marks the group as returned; pass false
     * for a return that should only be counted.
     */
    fun updateReturnPool(groupId: GroupId, loader: Loader, realtimeReturned: Boolean = true) {
        requestAgent.addReturnLoader(groupId, loader)
        refreshOnRealtimeReturned(groupId, realtimeReturned)
        PictorialLog.logDebug(tag, "[updateReturnPool] groupId: $groupId, loader: $loader, realtimeReturned: $realtimeReturned")
    }

    /**
     * 是否全部数据返回 或者 达到返回等待时限
     */
    fun isAllRequestReturned(groupId: GroupId): Boolean {
        // A group with no registered requests reports true, since 0 >= 0.
        return requestAgent.isAllRequestReturned(groupId)
    }

    /**
     * 是否已标记为实时数据返回
     */
    fun isInReturnPool(groupId: GroupId): Boolean {
        // Only a realtime updateReturnPool call sets this; markTimeUp does not.
        return requestAgent.isReturned(groupId)
    }

    /**
     * Reasons come from ValidityAgent's record of earlier checks, so the result is only
     * informative after getPriorOperation has checked the group's operations.
     */
    fun getNoShowReason(showedOperation: ISortOperation?, groupId: GroupId): MutableList<Pair<BaseImageOperation, OperationInvalidReason>> {
        return validityAgent.getNoShowReasons(showedOperation, groupId)
    }

    /**
     * @param isTryShowEntryView 是否尝试显示数据入口
     */
    fun getPriorOperation(groupId: GroupId?, index: Int, isTryShowEntryView: Boolean = false): ISortOperation? {
        // index is passed into OperationValidInfo for the service-side validity checks.
        return updateAgent.getPriorOperation(groupId, index, isTryShowEntryView)
    }

    /**
     * 最终实际请求数目
     */
    fun getRequestNum(groupId: GroupId) = requestAgent.getRequestNum(groupId)

    /**
     * 已返回请求数目
     */
    fun getReturnNum(groupId: GroupId) = requestAgent.getReturnNum(groupId)

    /**
     * Prefers slideId and falls back to imageId. Yields an empty string when data is null or both
     * ids are null, so all such items share one key.
     */
    fun getDataKey(data: BasePictorialData?) = data?.slideId ?: data?.imageId ?: ""

    fun observeAtlasEvents(owner: LifecycleOwner) {
        // The observer is bound to owner's lifecycle.
        LiveEventBus.get(EVENT_ATLAS_SUBSCRIBE_CHANGED, AtlasEvent::class.java).observe(owner) { event ->
            PictorialLog.logInfo(tag, "AtlasEvent from ${event.sourceTags}")
            // Updates every stored atlas bean with this atlasId and pushes the new state to the
            // LiveData bound to that group's images.
            imageSetAgent.updateSubscribe(event.atlasId, event.subscribe)
        }
    }

    /**
     * 因某一个请求返回时刷新。
     */
    private fun refreshOnRealtimeReturned(groupId: GroupId, realtimeReturned: Boolean) {
        // Non-realtime returns skip both steps, so offline operations stay queued and
        // isInReturnPool stays false.
        if (realtimeReturned) {
            updateAgent.replaceWithRealtime(groupId)
            requestAgent.markReturned(groupId)
        }
    }

    /**
     * 关联图集操作
     */
    fun bindImageSet(imageId: ImageId, imageSet: AtlasBean, liveData: MutableLiveData<Boolean>) {
        // The LiveData is keyed by imageId but the atlas by its own groupId (an empty string if
        // null), so a later atlas with the same groupId replaces the earlier one.
        imageSetAgent.putImageSet(imageId, imageSet, liveData)
    }

    /**
     * Has effect only while returns lag behind requests; after it, isAllRequestReturned is true
     * for the group.
     */
    fun markTimeUp(groupId: GroupId) {
        requestAgent.markTimeUp(groupId)
    }

    /**
     * 图集的数据操作管理
     */
    inner class ImageSetAgent {

        /**
         * A separate lazy lookup, resolved independently of the controller's own
         * slideImageService.
         */
        private val slideImageService by lazy { ReadyGate.awaitInstance().build("/slide/slideImageService").navigation() as ISlideImageService }

        /**
         * livedata容器
         */
        private val liveDataMap = HashMap<ImageId, MutableLiveData<Boolean>>()

        /**
         * 图集集合
         */
        private val imageSetMap = HashMap<GroupId, AtlasBean>()

        fun getImageSet(groupId: GroupId): AtlasBean? {
            return imageSetMap[groupId]
        }

        fun putImageSet(imageId: ImageId, imageSet: AtlasBean, liveData: MutableLiveData<Boolean>) {
            liveDataMap[imageId] = liveData
            imageSetMap[imageSet.groupId ?: ""] = imageSet
        }

        /**
         * Example: two stored groups whose beans share atlasId A. Both beans get isSubscribe =
         * sub, and every image of both groups that has bound LiveData receives sub.
         */
        fun updateSubscribe(atlasId: GroupId, sub: Boolean) {
            var atlasIdInMap = false
            imageSetMap.forEach { entry ->
                if (entry.value.atlasId == atlasId) {
                    entry.value.isSubscribe = sub
                    atlasIdInMap = true

                    // Image ids come from the group's current contents in slideImageService, so
                    // only images also bound through putImageSet get notified.
                    val imageGroupByGroupId = slideImageService.getImageGroupByGroupId(entry.key)
                    val imageList = ArrayList<ImageId>().apply {
                        imageGroupByGroupId?.forEach { data -> add(data.imageId) }
                    }

                    // postValue may be called off the main thread; LiveData delivers on the main
                    // thread, and when several posts arrive before dispatch, only the last value
                    // is delivered.
                    imageList.forEach { imageId ->
                        liveDataMap[imageId]?.postValue(sub)
                    }
                }
            }

            /** 插信息流操作 **/
            if (atlasIdInMap) {
                // Queued AtlasBean operations change only when at least one stored atlas matched.
                updateAgent.updateSubscribe(atlasId, sub)
            }
        }

    }

    /**
     * 请求Agent
     */
    private class RequestAgent {

        private val tag = "${logTag}_RequestAgent_${hashCode()}"

        /**
         * 已返回的数据组Id
         */
        private val returnedGroupIds: MutableList<GroupId> = ArrayList()

        /**
         * 已请求的数据
         */
        private val requestLoaders = HashMap<GroupId, StringList?>()

        /**
         * 已返回的数据
         */
        private val returnLoaders = HashMap<GroupId, StringList?>()

        /**
         * 是否所有数据返回 或者 达到返回等待时限
         */
        fun isAllRequestReturned(groupId: GroupId): Boolean {
            val requestNum = getRequestNum(groupId)
            val returnNum = getReturnNum(groupId)
            // Example: three loaders requested and two returned gives false unless time is up.
            // markTimeUp then adds its sentinel, returns reach 3 and both checks pass.
            val allRequestReturned = returnNum >= requestNum
            val finishTimer = isTimeUp(groupId)
            PictorialLog.logDebug(
                this.tag,
                "[allRequestReturnedOrTimesUp] requestNum: $requestNum, returnNum: $returnNum, finishTimer: $finishTimer"
            )
            return allRequestReturned || finishTimer
        }

        fun getRequestNum(groupId: GroupId): Int {
            return requestLoaders[groupId]?.size ?: 0
        }

        fun getReturnNum(groupId: GroupId): Int {
            return returnLoaders[groupId]?.size ?: 0
        }

        private fun isTimeUp(groupId: GroupId): Boolean {
            // Time-up is detected only through the sentinel loader name that markTimeUp inserts.
            return returnLoaders[groupId]?.contains("time_up_loader") == true
        }

        fun isReturned(groupId: GroupId): Boolean {
            return returnedGroupIds.contains(groupId)
        }

        fun markReturned(groupId: GroupId) {
            // Keeps each group in the list at most once.
            if (!returnedGroupIds.contains(groupId)) {
                returnedGroupIds.add(groupId)
            }
        }

        fun markTimeUp(groupId: GroupId) {
            // When all returns are already in, the sentinel is skipped so the return count is not
            // inflated.
            if (getReturnNum(groupId) < getRequestNum(groupId)) {
                addReturnLoader(groupId, "time_up_loader")
            }
        }

        fun addRequestLoader(groupId: GroupId, loader: Loader) {
            // Creates the group's list on first use. A repeated loader name is stored once, so
            // getRequestNum counts distinct loaders.
            if (requestLoaders[groupId] == null) {
                requestLoaders[groupId] = arrayListOf()
            }
            if (requestLoaders[groupId]?.contains(loader) == false) {
                requestLoaders[groupId]?.add(loader)
            }
        }

        fun addReturnLoader(groupId: GroupId, loader: Loader) {
            // Same rule as requests: the list is created lazily and duplicate loader names count
            // once.
            if (returnLoaders[groupId] == null) {
                returnLoaders[groupId] = arrayListOf()
            }
            if (returnLoaders[groupId]?.contains(loader) == false) {
                returnLoaders[groupId]?.add(loader)
            }
            PictorialLog.logDebug(tag, "[updateReturnPool] groupId: $groupId, loader: $loader, returnPool: ${returnLoaders[groupId]}")
        }

    }

    /**
     * 缓存
     */
    private class OperationListCache {

        /**
         * 排序过的操作集合
         */
        private val operationListMap = ConcurrentHashMap<GroupId, ImageGroupOperationList>()

        fun getOperationList(groupId: GroupId): ImageGroupOperationList? {
            return operationListMap[groupId]
        }

        fun putOperationList(operationList: ImageGroupOperationList) {
            // Keyed by the list's own groupId, so a newer list for a group replaces the older one.
            operationListMap[operationList.groupId] = operationList
        }

    }

    /**
     * 定制化更新Agent
     */
    private inner class UpdateAgent {

        /**
         * 优先操作集合
         */
        private val operationsMap = ConcurrentHashMap<GroupId, CopyOnWriteArrayList<ISortOperation>>()

        private val priorOperationMap = ConcurrentHashMap<GroupId, ISortOperation>()

        /**
         * A null groupId returns null before any check or trace.
         */
        fun getPriorOperation(groupId: GroupId?, index: Int, isTryShowEntryView: Boolean): ISortOperation? {
            if (groupId == null) return null
            // 数据有效性校验补充信息
            val data = slideImageService.getImageGroupByGroupId(groupId)?.firstOrNull()
            // Bundles the index with the group's first image for the service checks; that image is
            // null when the group has no images.
            val validInfo = OperationValidInfo(index, data)

            // Start time of the filter reports; the priority report keeps its own start time.
            val trackStartTime = System.currentTimeMillis()
            // 曝光追踪id
            val dataInvalidIds = ArrayList<String>()
            // The three id lists group failed operations by reason, and are filled only when
            // isTryShowEntryView is set.
            val freqInvalidIds = ArrayList<String>()
            val timeInvalidIds = ArrayList<String>()
            // Each queued operation is checked and only valid ones are kept. A group with no queue
            // yields null rather than an empty list, which later makes the method return null.
            val validOperations: MutableList<ISortOperation>? = operationsMap[groupId]?.let { operations ->
                val altList = ArrayList<ISortOperation>()
                operations.forEach { operation ->
                    val check = validityAgent.checkValidity(operation, validInfo)
                    // Operations without a dataId are never traced, whatever their result.
                    if (isTryShowEntryView) {
                        operation.dataId?.let {
                            when (check.second) {
                                OperationInvalidReason.INVALID_FREQUENCY -> freqInvalidIds.add(it)
                                OperationInvalidReason.INVALID_OTHERS -> dataInvalidIds.add(it)
                                OperationInvalidReason.INVALID_TIME -> timeInvalidIds.add(it)
                                else -> {}
                            }
                        }
                    }
                    if (check.first) {
                        altList.add(operation)
                    }
                }
                // Sorts in descending showPriority, so 1, 5, 3 becomes 5, 3, 1. The sort is
                // stable, so equal priorities keep their queue order.
                if (altList.size > 1) {
                    altList.sortWith { o1, o2 -> compareValues(o2.showPriority, o1.showPriority) }
                }
                altList
            }
            // The observable id of the top valid operation, used as the key for every trace span;
            // null when nothing is valid.
            val dataId = validOperations?.firstOrNull()?.observableId
            // Spans are sent on a new IO coroutine so reporting does not delay selection, and the
            // captured lists are not changed afterwards. A filter span's isEnd is true only when
            // nothing valid remains and the next filter in the chain (data, frequency, time)
            // dropped nothing; the time span ends whenever nothing is valid.
            if (isTryShowEntryView) {
                // 上报 曝光异常追踪
                CoroutineScope(Dispatchers.IO).launch {
                    // 数据无效
                    OperationTraceTracker.getInstance().observeFilter(
                        spanInfo = OperationSpanInfo(ids = if (dataInvalidIds.isNotEmpty()) dataInvalidIds.joinToString(",") else null),
                        groupId = groupId,
                        observableKey = dataId,
                        time = trackStartTime,
                        spanName = "FILTER_DATA_INVALID",
                        spanStatus = 0,
                        isEnd = freqInvalidIds.isEmpty() && validOperations.isNullOrEmpty()
                    )
                    // 频控
                    OperationTraceTracker.getInstance().observeFilter(
                        spanInfo = OperationSpanInfo(ids = if (freqInvalidIds.isNotEmpty()) freqInvalidIds.joinToString(",") else null),
                        groupId = groupId,
                        observableKey = dataId,
                        time = trackStartTime,
                        spanName = "FILTER_FREQUENCY",
                        spanStatus = 0,
                        isEnd = timeInvalidIds.isEmpty() && validOperations.isNullOrEmpty()
                    )
                    // 时效性
                    OperationTraceTracker.getInstance().observeFilter(
                        spanInfo = OperationSpanInfo(ids = if (timeInvalidIds.isNotEmpty()) timeInvalidIds.joinToString(",") else null),
                        groupId = groupId,
                        observableKey = dataId,
                        time = trackStartTime,
                        spanName = "FILTER_TIME",
                        spanStatus = 0,
                        isEnd = validOperations.isNullOrEmpty()
                    )
                }
            }

            // 是否有Dp引导
            validOperations?.firstOrNull { it is DpGuideOperationBean }?.also {
                // A valid DP guide wins regardless of priority, and no priority span is reported
                // in that case.
                PictorialLog.logInfo(tag, "[getPriorOperation] exist dpGuideOperation, groupId: $groupId")
                return it
            }
            // 优先级选择
            var selectedOperation: ISortOperation? = null
            // The priority span gets its own start time, taken after the filter phase.
            val priorityStartTime = System.currentTimeMillis()
            val validGroupIds: MutableList<String> = ArrayList()
            // Because the list is sorted descending, its first element holds the top priority;
            // every entry equal to it is collected. Priorities 5, 5, 3 yield the two 5s.
            // validGroupIds meanwhile collects the ids of all valid operations.
            val invalidOperations = validOperations?.firstOrNull()?.let { topTitleBoxBean ->
                val altList = ArrayList<ISortOperation>()
                validOperations.forEach { titleBoxBean ->
                    if (isTryShowEntryView) {
                        titleBoxBean.dataId?.let { validGroupIds.add(it) }
                    }
                    if (titleBoxBean.showPriority == topTitleBoxBean.showPriority) {
                        altList.add(titleBoxBean)
                    }
                }
                altList
            }
            // Reached with an empty or null list only when nothing passed validation.
            if (invalidOperations.isNullOrEmpty()) return null
            // random() breaks ties, so repeated calls can return different operations of equal
            // priority.
            selectedOperation = invalidOperations.random()
            if (isTryShowEntryView) {
                // Removing the chosen id leaves the valid operations that lost, which the priority
                // span reports.
                selectedOperation?.dataId?.let { validGroupIds.remove(it) }
                // 上报：优先级异常追踪
                CoroutineScope(Dispatchers.IO).launch {
                    OperationTraceTracker.getInstance().observeFilter(
                        spanInfo = OperationSpanInfo(ids = if (validGroupIds.isNotEmpty()) validGroupIds.joinToString(",") else null),
                        groupId = groupId,
                        observableKey = dataId,
                        time = priorityStartTime,
                        spanName = "FILTER_PRIORITY",
                        spanStatus = 0,
                        isEnd = false
                    )
                }
            }
            return selectedOperation
        }

        /**
         * Drops offline BaseImageOperation entries and always keeps every other ISortOperation.
         * Example: queue [A offline, B with isOffline false, C not a BaseImageOperation] becomes
         * [B, C].
         */
        fun replaceWithRealtime(groupId: GroupId) {
            val originSize = operationsMap[groupId]?.size
            operationsMap[groupId]?.let { operationList ->
                val newList = ArrayList<ISortOperation>()
                operationList.forEach {
                    if (it is BaseImageOperation && it.isOffline) {
                        // nothing to do
                    } else {
                        newList.add(it)
                    }
                }
                // Storing a new list, rather than editing the old one, means a caller already
                // iterating the old list keeps reading it unchanged.
                operationsMap[groupId] = CopyOnWriteArrayList(newList)
                val curSize = newList.size
                PictorialLog.logDebug(
                    this@ImageGroupOperationDataController.tag,
                    "[updateReturnPool] realtime dataReturned and replace, groupId: $groupId, originSize: $originSize, curSize: $curSize"
                )
            }
        }

        /**
         * Updates matching AtlasBean entries in place, across every group's queue, not only one
         * group.
         */
        fun updateSubscribe(atlasId: GroupId, subscribe: Boolean) {
            operationsMap.forEach {
                for (index in 0 until it.value.size) {
                    val operation = it.value[index]
                    if (operation is AtlasBean && operation.atlasId == atlasId) {
                        operation.isSubscribe = subscribe
                    }
                }
            }
        }

        fun addOperation(groupId: GroupId, operation: ISortOperation?) {
            // Duplicate detection relies on the operations' equality; a null operation falls
            // through and nothing is added.
            if (operationsMap[groupId]?.contains(operation) == true) return
            operation?.let {
                val index = it.sortIndex
                val priority = it.showPriority
                val value = operation

                PictorialLog.logInfo(this@ImageGroupOperationDataController.tag, "[updatePriorOperation] index: $index, priority: $priority, groupId:$groupId, operation: $value")

                // Appends to the group's queue or creates it. Arrival order only matters for ties,
                // through the stable sort in getPriorOperation.
                val titleBoxBeans = operationsMap[groupId]
                if (titleBoxBeans != null) {
                    titleBoxBeans.add(operation)
                    PictorialLog.logInfo(this@ImageGroupOperationDataController.tag, "[updateTitleBoxIndex] groupId:$groupId, titleBoxSize:${titleBoxBeans.size}}")
                } else {
                    val beans = CopyOnWriteArrayList<ISortOperation>()
                    beans.add(operation)
                    operationsMap[groupId] = beans
                }
            }
        }

    }

    /**
     * Runs service checks and remembers each reason by data id and group id, so later no-show
     * reports reflect the checks made during selection.
     */
    private inner class ValidityAgent {

        /**
         * 不展示原因
         */
        private val invalidReasonMap = HashMap<ReasonKey, OperationInvalidReason?>()

        fun getNoShowReasons(showedOperation: ISortOperation?, groupId: GroupId): MutableList<Pair<BaseImageOperation, OperationInvalidReason>> {
            PictorialLog.logDebug(tag, "[getNoShowReason] groupId: $groupId, showedOperation: $showedOperation")
            val noShowReasons = arrayListOf<Pair<BaseImageOperation, OperationInvalidReason>>()
            // Reads the cached list from saveOperationList, skips the shown operation by dataId,
            // and returns an empty list when nothing is cached for the group.
            operationListCache.getOperationList(groupId)?.getSortedList()?.let { allOperations ->
                (allOperations.filter { it.dataId != showedOperation?.dataId }).forEach { operation ->
                    val reason = invalidReasonMap[operation.getReasonKey()].let { reason ->
                        when (reason) { // 已在之前进行过有效性判断，此处基于以下结果为准
                            // A VALID result that was not shown means it lost on priority.
                            // INVALID_TIME, and any operation never checked (no stored reason),
                            // both end up as INVALID_OTHERS.
                            OperationInvalidReason.VALID -> { // 优先级不足
                                OperationInvalidReason.INVALID_PRIORITY
                            }
                            OperationInvalidReason.INVALID_FREQUENCY -> { // 频控
                                OperationInvalidReason.INVALID_FREQUENCY
                            }
                            else -> { // 其他原因不展示
                                OperationInvalidReason.INVALID_OTHERS
                            }
                        }
                    }
                    noShowReasons.add(operation to reason)
                    PictorialLog.logDebug(
                        tag,
                        "[getNoShowReason] groupId: $groupId, dataId: ${operation.dataId}, type: ${operation.operationType}, priority: ${operation.showPriority}, reason: $reason"
                    )
                }
            }
            return noShowReasons
        }

        /**
         * Operations in the same group without a dataId share one key, so their stored reasons
         * overwrite each other.
         */
        private fun BaseImageOperation.getReasonKey(): ReasonKey {
            return "${dataId ?: ""}_$groupId"
        }

        /**
         * The first value says whether to keep the operation; the second is the service's reason,
         * or null when no service check ran. Effect ads, DP guides and INVALID-index operations
         * pass without a check; a null operation or null sortIndex fails.
         */
        fun checkValidity(operation: ISortOperation?, validInfo: OperationValidInfo?): Pair<Boolean, OperationInvalidReason?> {
            return when (operation?.sortIndex) {
                null -> {
                    false to null
                }
                OperationSortIndex.EFFECT_AD -> {
                    true to null
                }
                OperationSortIndex.DP_GUIDE -> {
                    true to null
                }
                OperationSortIndex.INVALID -> {
                    true to null
                }
                else -> {
                    // Only BaseImageOperation can go to the service; any other type with a regular
                    // sort index is rejected.
                    if (operation is BaseImageOperation) {
                        val invalidReason = operationService.getValidReason(operation, validInfo)
                        // Each check overwrites the stored reason, so getNoShowReasons sees the
                        // latest result.
                        invalidReasonMap[operation.getReasonKey()] = invalidReason
                        (invalidReason == OperationInvalidReason.VALID) to invalidReason
                    } else {
                        false to null
                    }
                }
            }
        }

    }

    companion object {
        private const val logTag = "ImageGroupOperationDataController"
        /**
         * Must match the key under which AtlasEvent subscribe changes are posted to LiveEventBus.
         */
        private const val EVENT_ATLAS_SUBSCRIBE_CHANGED = "EVENT_ATLAS_SUBSCRIBE_CHANGED"
    }

    /** Binds an image set's subscribe status, under the name the sort controller calls. */
    fun observeSubscribeStatus(imageId: ImageId, imageSet: AtlasBean, liveData: MutableLiveData<Boolean>) =
        bindImageSet(imageId, imageSet, liveData)

    /** The prior operation, under the name the sort controller reads. */
    fun getTopOperation(groupId: GroupId?, index: Int, isTryShowEntryView: Boolean = false): ISortOperation? =
        getPriorOperation(groupId, index, isTryShowEntryView)

    /** Whether a group is in the return pool, under the name the sort controller reads. */
    fun hasRealtimeOperationReturned(groupId: GroupId): Boolean = isInReturnPool(groupId)

    /** Whether all requests returned, under the name the sort controller reads. */
    fun isAllReturned(groupId: GroupId): Boolean = isAllRequestReturned(groupId)

    /** The returned count of a group, under the name the sort controller reads. */
    fun getReturnedCount(groupId: GroupId) = getReturnNum(groupId)

    /** A loader's return, under the name the sort controller tells. */
    fun onLoaderReturned(groupId: GroupId, loader: Loader, realtimeReturned: Boolean = true) =
        updateReturnPool(groupId, loader, realtimeReturned)

    /** A loader's start, under the name the sort controller tells. */
    fun onLoaderStart(groupId: GroupId, loader: Loader) = addRequestLoader(groupId, loader)
}
