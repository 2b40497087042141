/*
 * Keeps numbered insertion slots (OpStub) at the boundaries between adjacent groups of normal
 * pictorial data, and splices stub content from an IOpStubService into the slide list at those
 * slots. initData, composeClearData and composeSubData split the list with PictorialDataFactory
 * and rebuild the slots through updateFirstOpStub and updateOpStub. setRawData keeps the current
 * list and position. On a page select, composeDataAfterPageSelect reports exposure for the slot
 * left of the group and inserts the slot to its right. Stub content that arrives later on the
 * "EVENT_OP_GROUP_FINISHED" bus goes through handleStubInfo to the container, and soft-ad content
 * is first checked with softAdChecker.
 */
package com.heytap.pictorial.slidepicture.slide.vm

import android.annotation.SuppressLint
import androidx.lifecycle.Observer
import app.imagetab.PictorialDataFactory
import app.songlist.listener.PictorialListView
import com.heytap.pictorial.common.ListUtils
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.UIServerConfig
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.BusinessType
import com.heytap.pictorial.core.bean.GroupList
import com.heytap.pictorial.core.bean.InsertInfo
import com.heytap.pictorial.core.bean.OpStubInfo
import com.heytap.pictorial.core.bean.UniqueGroupKey
import com.heytap.pictorial.core.bean.UniqueImageKey
import com.heytap.pictorial.core.stat.PitStatReporter
import com.heytap.pictorial.core.utils.TrackingDataConverter
import com.heytap.pictorial.core.vm.opstub.OpStubTraceTracker
import com.heytap.pictorial.service.IOpStubService
import com.heytap.pictorial.service.ui.ServiceLocator
import com.heytap.pictorial.slidepicture.slide.vm.entry.ListEditHelper
import com.heytap.pictorial.utils.CommonUtils
import com.heytap.pictorial.utils.ReservationAdRepo
import com.jeremyliao.liveeventbus.LiveEventBus
import io.reactivex.Observable
import io.reactivex.Single
import kotlin.math.max
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler

class OpStubManager(val container: SlideDataSource, val slideDataCenter: PictorialListView?) {
    /**
     * When the container already has a non-zero insertTime, updateFirstOpStub does nothing and
     * updateOpStub returns an empty list. initData also sets this flag when it finds a lifecycle
     * guide card, and reset leaves it as it is.
     */
    private var noOpStub = container.insertTime != 0L
    /**
     * Group ids already handled by composeDataAfterPageSelect. Selecting the same group again
     * returns dataList unchanged, and checkStubExpose skips reporting when a stub item for that
     * index is already in this set. Only reset clears it.
     */
    private val exposedGroupIds = mutableSetOf<String>()
    /**
     * The latest list from setRawData or initData. handleStubInfo, checkInsertNextStub,
     * checkStubExpose and composeForOpStub read it, and insertStubData is applied to it.
     */
    private var dataList: List<BasePictorialData> = emptyList()
    /**
     * Stays -1 until setRawData is first called. handleStubInfo compares it with the position of a
     * slot's anchor image.
     */
    private var prePosition = -1
    /**
     * The curPos given to initData. When no slots exist yet and this is 1, and the first two items
     * belong to different groups, updateOpStub starts numbering at 0 instead of 1.
     */
    private var initPosition = 0

    /**
     * Kept as a var holding a function so the soft-ad check is one replaceable call that returns
     * an Observable. Each call builds its own SlideRepo and turns the response into a
     * SoftAdResult.
     */
    private var softAdChecker: (BasePictorialData) -> Observable<SoftAdResult> = { data ->
        val slideRepo = SlideRepo()
        slideRepo.requestIsNeedShowSoftAdImage(
            data.groupId, data.group?.originGroupId, data.imageId, data.originId
        ).map {
            val softAdResult = SoftAdResult()
            // Only a result of exactly 1 makes the soft ad visible; any other value hides it.
            softAdResult.show = it.result == 1
            softAdResult.transparent = it.transparent
            // Tracking urls and the trace id are copied onto the data only for promote-download
            // items or items that ReservationAdRepo reports as reserved.
            val shouldSetTrackingData = data.isPromoteDownloadApkType()
                    || ReservationAdRepo.isReserved(data)
            if (shouldSetTrackingData) {
                TrackingDataConverter.setTrackingData(TAG, data, it.statisticUrls?.trackingsList)
                TrackingDataConverter.setTraceId(TAG, data, it.transparent)
            }
            softAdResult
        }
    }

    /**
     * Slots in the order they were appended. updateFirstOpStub replaces the whole list with the
     * single slot 1, and updateOpStub appends new slots numbered from the last stubIndex plus one.
     */
    private val opStubs = mutableListOf<OpStub>()
    /**
     * Every stubIndex that insertStubData has already tried, so that no slot is spliced twice
     * until reset clears the list.
     */
    private val insertedStubIndexes = mutableListOf<Int>()

    /**
     * Held in a field so that release removes the same instance that init registered.
     */
    private val stubObserver: Observer<OpStubInfo> = Observer { opStubInfo ->
        handleStubInfo(opStubInfo)
    }

    /**
     * Handles late stub content. It finds the slot whose stubIndex equals the operationPos of the
     * first item's group, then inserts the content only when the anchor image is ahead of the
     * current position in the scroll direction and the slot is not already in dataList. In every
     * other case it reports code 2106.
     */
    private fun handleStubInfo(stubInfo: OpStubInfo) {
        PictorialLog.logInfo(TAG, "[stubDataObserver] opstub stubInfo: $stubInfo")
        val data = stubInfo.data
        if (data.isNullOrEmpty()) {
            PictorialLog.logError(TAG, "[stubDataObserver] opstub no stub!")
            return
        }
        // Only the first item's group decides which slot the content belongs to.
        val group = data[0].group
        if (group == null) {
            PictorialLog.logError(TAG, "[stubDataObserver] group is null")
            return
        }
        val operationConfig = group.operationConfig
        if (operationConfig == null) {
            PictorialLog.logError(TAG, "[stubDataObserver] operationConfig is null!")
            return
        }
        val currentList = dataList
        val operationPos = operationConfig.operationPos
        val opStub = opStubs.find {
            it.stubIndex == operationPos
        }
        PictorialLog.logInfo(TAG, "[stubDataObserver] opstub stub: $opStub")
        // Content for a slot this manager doesn't know is dropped without reporting a failure.
        opStub ?: return
        // This is -1 when the anchor image is not in the current list.
        val nextImageIdPos =
            currentList.indexOfFirst {
                it.imageId == opStub.nextImageId
            }
        CommonUtils.logCollection(TAG, "dataList", currentList, PictorialLog.getForceLogger())
        // A value other than -1 means an item for this slot is already in the list, so it is not
        // inserted again.
        val stubIndexInList =
            currentList.indexOfFirst {
                it.group?.operationConfig?.operationPos == opStub.stubIndex
            }

        // When slideDataCenter is null or loading this is true. The same expression decides the
        // direction in updateFirstOpStub, updateOpStub, findStubsForGroup and composeSubData.
        val isCenter = slideDataCenter?.isLoading() != false
        // For example, with prePosition 3 and the anchor at 5, insertion happens in the center
        // case. In the other case the anchor must be before 3. An anchor that is missing (-1)
        // never passes in the center case.
        val isPosNeedAdd = if (isCenter) nextImageIdPos > prePosition else nextImageIdPos < prePosition
        PictorialLog.logInfo(
            TAG,
            "[stubDataObserver] opstub nextImageIdPos:$nextImageIdPos, prePos:$prePosition, index:$stubIndexInList," +
                    " nextImageId:${opStub.nextImageId}, isPosNeedAdd:$isPosNeedAdd"
        )

        if (isPosNeedAdd && stubIndexInList == -1) {
            // A soft-ad stub returns false here after starting its own asynchronous check, so this
            // path inserts only plain valid stubs.
            val isStubValid = checkStubInfo(stubInfo, opStub.nextImageId)
            if (isStubValid) {
                PictorialLog.logInfo(TAG, "[stubDataObserver] opstub onInsert!")
                insertData(InsertInfo(-1, opStub.stubIndex, opStub.nextImageId, data, true))
            } else {
                PictorialLog.logInfo(TAG, "[stubDataObserver] opstub not inserted, already reported")
            }
        } else {
            // Reached when the anchor is behind the current position or the slot is already in the
            // list.
            reportFirstStub(data, 2106)
        }
    }

    private fun reportFirstStub(data: List<BasePictorialData>, code: Int) {
        val firstStubData = data.firstOrNull()
        // Failure is reported only when the first item really is an op stub.
        if (firstStubData?.isOpStub() == true) {
            OpStubTraceTracker.instance.observeInsertFailed(firstStubData, code)
        }
    }

    /**
     * Resolved once in init. Every use tolerates null and falls back to leaving the data
     * unchanged.
     */
    private var stubService: IOpStubService? = null

    /**
     * Returns true only for valid stubs that are not soft ads. An invalid stub is reported with
     * 2103. A soft ad is reported with 2104 and returns false at once, while checkSoftAdVisible
     * may still insert it or its backup later from its callback.
     */
    fun checkStubInfo(stubInfo: OpStubInfo, nextImageId: String): Boolean {
        val isValid = stubInfo.isValid()
        if (!isValid) {
            val firstStubData = stubInfo.data?.firstOrNull()
            OpStubTraceTracker.instance.observeInsertFailed(firstStubData, 2103)
            PictorialLog.logError(TAG, "[checkStubInfo] invalid stub info!")
            return false
        }

        PictorialLog.logInfo(TAG, "[checkStubInfo] Stub $stubInfo")
        if (stubInfo.isValidSoftAd()) {
            checkSoftAdVisible(
                GroupList(stubInfo.data!!),
                stubInfo.softAdBackup?.let {
                    GroupList(it)
                },
                nextImageId
            )
            val firstStubData = stubInfo.data?.firstOrNull()
            OpStubTraceTracker.instance.observeInsertFailed(firstStubData, 2104)
            return false
        }
        return true
    }

    @SuppressLint("CheckResult")
    private fun checkSoftAdVisible(group: GroupList, backUpGroup: GroupList?, imageId: String) {
        // Writes the transparent value onto every item of the group before inserting it. The
        // anchor is imageId and the slot index passed is -1.
        val insertToContainer: (GroupList, String) -> Unit = { group, trsp ->
            group.forEach { data ->
                data.transparent = trsp
            }
            insertData(InsertInfo(-1, -1, imageId, group, true))
        }

        // Only the group's cover is checked. The result decides the fate of the whole group.
        softAdChecker(group.cover).subscribe({ result ->
            val show = result.show
            PictorialLog.logDebug(TAG, "[checkSoftAdVisible] imageId = $imageId, show = $show")
            if (show) {
                insertToContainer(group, result.transparent)
            } else {
                // A hidden soft ad is flagged deleted locally and with the stub service, then the
                // backup group, if there is one, is inserted with the same transparent value.
                markDeleted(group)
                backUpGroup?.let {
                    insertToContainer(it, result.transparent)
                }
            }
        }, {
            PictorialLog.logInfo(TAG, "[checkSoftAdVisible]=${it.message}")
            // On error, a group with a positive leftFillTime is still inserted with an empty
            // transparent value; otherwise failure 2108 is reported.
            val leftFillTime = group.group?.operationConfig?.leftFillTime ?: 0
            if (leftFillTime > 0) {
                insertToContainer(group, "")
            } else {
                val firstStubData = group.firstOrNull()
                if (firstStubData?.isOpStub() == true) {
                    OpStubTraceTracker.instance.observeInsertFailed(
                        firstStubData,
                        2108
                    )
                }
                PictorialLog.logInfo(TAG, "leftFillTime = $leftFillTime")
            }
        })
    }

    /**
     * Must be called when the manager is discarded, because observeForever keeps stubObserver, and
     * so this manager, registered indefinitely.
     */
    fun release() {
        LiveEventBus.get("EVENT_OP_GROUP_FINISHED", OpStubInfo::class.java).removeObserver(stubObserver)
    }

    /**
     * Must stay below the stubObserver declaration, because Kotlin runs property initializers and
     * init blocks in declaration order and would otherwise register a null observer.
     */
    init {
        LiveEventBus.get("EVENT_OP_GROUP_FINISHED", OpStubInfo::class.java).observeForever(stubObserver)
        stubService = ServiceLocator.getService(IOpStubService::class.java)
    }

    /**
     * One insertion slot between groups preGroupId and nextGroupId. nextImageId is the anchor
     * image used to find the insertion point, and stubIndex numbers the slot. Every OpStub built
     * in this class passes true for isForward.
     */
    data class OpStub(
        val preGroupId: String,
        val nextGroupId: String,
        val nextImageId: String,
        val stubIndex: Int,
        val isForward: Boolean,
    )

    /**
     * Only records the list and position. No slots are recomputed here.
     */
    fun setRawData(rawData: List<BasePictorialData>, position: Int) {
        this.dataList = rawData
        this.prePosition = position
        CommonUtils.logCollection(
            TAG,
            "rawList",
            rawData,
            PictorialLog.getForceLogger()
        )
    }

    /**
     * Sets markDeleted on each item, then asks the stub service, if present, to mark the same
     * image ids deleted.
     */
    fun markDeleted(list: List<BasePictorialData>) {
        list.forEach {
            it.markDeleted = true
        }
        val service = stubService
        if (service != null) {
            service.markDeleteImages(list.map { data -> data.imageId })
        }
    }

    fun markDeleteGroups(groupKeys: List<UniqueGroupKey>) {
        stubService?.markDeleteGroups(groupKeys)
    }

    /**
     * Defaults to hidden with an empty transparent value until softAdChecker fills it in.
     */
    class SoftAdResult {
        var show: Boolean = false
        var transparent: String = ""
    }

    fun isNormalType(baseData: BasePictorialData): Boolean {
        return baseData.businessType == BusinessType.NORMAL
    }

    /**
     * Builds slot 1 from the first op stub item already in the list, replacing all existing slots.
     * composeOnIo calls this before updateOpStub, which then continues numbering from 2.
     */
    fun updateFirstOpStub(dataList: List<BasePictorialData>) {
        if (noOpStub) return

        PictorialLog.logInfo(TAG, "updateFirstOpStub list size: ${dataList.size}")
        val firstOpPos = dataList.indexOfFirst { it.isOpStub() }
        if (firstOpPos == -1) {
            // no firstOpStub
            return
        }
        val isCenter = slideDataCenter?.isLoading() != false
        // The previous group id is empty when the op stub is the first item.
        val preGroupId = dataList.getOrNull(firstOpPos - 1)?.groupId ?: ""
        val pickFirstOtherGroup = pickFirstOtherGroup(
            isCenter,
            dataList,
            dataList[firstOpPos].groupId,
            preGroupId
        )
        val nextGroupId = pickFirstOtherGroup.groupId
        val nextImageId = pickFirstOtherGroup.imageId
        opStubs.clear()
        opStubs.add(OpStub(preGroupId, nextGroupId, nextImageId, 1, true))
    }

    /**
     * Picks the first item whose group differs from both the stub's group and the preceding group,
     * or falls back to the last item. When not swiping left it steps back one item. For example,
     * in [A0, S1, B2] with the stub at 1 the pick is B2, and when not swiping left it is the item
     * at index 1.
     */
    private fun pickFirstOtherGroup(
        isSwipeLeft: Boolean,
        dataList: List<BasePictorialData>,
        firstOpDataGroupId: String,
        preGroupId: String
    ): BasePictorialData {
        var backUp = dataList.find { it.groupId != firstOpDataGroupId && it.groupId != preGroupId }
            ?: dataList.last()
        if (!isSwipeLeft) {
            val backUpIndex = dataList.indexOfFirst { backUp.imageId == it.imageId } - 1
            backUp = dataList.getOrNull(backUpIndex) ?: backUp
        }
        return backUp
    }

    /**
     * 更新插屏的位置
     * @param rawList 传入的数据源合集
     * @param curPos 当前下标
     * @return 待插入的插屏位置合集
     */
    fun updateOpStub(rawList: List<BasePictorialData>, curPos: Int): List<OpStub> {
        // Recomputes slots for rawList around curPos and returns the internal opStubs list itself.
        // An out-of-range curPos or the noOpStub flag gives an empty list.
        if (noOpStub) return emptyList()

        val totalSize = rawList.size
        PictorialLog.logInfo(TAG, "[updateOpStub] opStub curPos = $curPos, size = $totalSize")
        if (curPos !in rawList.indices) {
            PictorialLog.logInfo(TAG, "[updateOpStub] opStub invalid curPos: $curPos")
            return emptyList()
        }
        // When the server switch is on, any slot whose anchor image no longer appears in rawList
        // is dropped.
        if (opStubs.isNotEmpty() && isClearOldStubEnabled()) {
            val toRemove = mutableListOf<OpStub>()
            for (opStub in ListUtils.reversedList(opStubs)) {
                val lastIndexOf = rawList.findLast {
                    it.imageId == opStub.nextImageId
                }
                if (lastIndexOf == null) {
                    PictorialLog.logInfo(TAG, "[updateStubPosition] find old opStub. $opStub")
                    toRemove.add(opStub)
                }
            }
            if (toRemove.isNotEmpty()) {
                opStubs.removeAll(toRemove)
                PictorialLog.logInfo(
                    TAG,
                    "[updateStubPosition] delete old opStubs: ${
                        toRemove.map {
                            it.stubIndex
                        }
                    }"
                )
            }
        }
        val isCenter = slideDataCenter?.isLoading() != false
        if (opStubs.isNotEmpty()) {
            val last = opStubs[opStubs.size - 1]
            val lastStubIndex = last.stubIndex
            val lastStubIndexOfRawList = rawList.indexOfLast {
                it.imageId == last.nextImageId
            }
            // A missing anchor gives -1 or 0 here, so max falls back to curPos.
            val lastStubPosition =
                if (isCenter) lastStubIndexOfRawList else lastStubIndexOfRawList + 1
            PictorialLog.logInfo(
                TAG,
                "[updateStubPosition] opstub curPos = $curPos, lastStubPosition = $lastStubPosition"
            )
            // For example, with curPos 2 and the last anchor at 7 (center case), the scan restarts
            // at 7. Because the anchor's group is first in the sublist and has no predecessor, the
            // last slot is not rebuilt.
            val startPos = max(curPos, lastStubPosition)
            val newList = rawList.subList(startPos, rawList.size)
            if (newList.isNotEmpty()) {
                PictorialLog.logInfo(
                    TAG,
                    "[updateStubPosition] opstub startPos = $startPos, title = ${newList.first().displayTitle}"
                )
            } else {
                CommonUtils.logMessage(TAG, "[updateStubPosition] opstub empty new list to compose!")
            }
            opStubs.addAll(buildStubs(newList, lastStubIndex + 1, isCenter))
        } else {
            // Slots are numbered from 1 unless the initPosition rule above selects 0.
            val newStartPos = if (initPosition == 1 && totalSize > 1
                && rawList[0].groupId != rawList[1].groupId
            ) 0 else 1
            opStubs.addAll(buildStubs(rawList, newStartPos, isCenter))
        }
        opStubs.forEach {
            PictorialLog.logInfo(TAG, "opstub $it")
        }
        return opStubs
    }

    /**
     * Emits one slot for each boundary that isGroupBoundary accepts, with indexes rising from
     * startStubIndex. For groups A, B, C with start 3 the slots are (A,B,first of B,3) and
     * (B,C,first of C,4). When not swiping left, the ids are swapped and the anchor is A's last
     * image.
     */
    private fun buildStubs(
        dataList: List<BasePictorialData>,
        startStubIndex: Int,
        isSwipeLeft: Boolean
    ): List<OpStub> {
        val opStubs = mutableListOf<OpStub>()
        var backUpGroupList: GroupList? = null
        var index = startStubIndex
        for (group in GroupList.convert2GroupList(dataList)) {
            if (isGroupBoundary(group, backUpGroupList) && backUpGroupList != null) {
                val preGroupId = backUpGroupList.groupId
                val preImageId = backUpGroupList.last().imageId
                val nextGroupId = group.groupId
                val nextImageId = group.cover.imageId
                OpStub(preGroupId, nextGroupId, nextImageId, index, true).apply {
                    opStubs.add(if (isSwipeLeft) this else OpStub(nextGroupId, preGroupId, preImageId, index, true))
                }
                index++
            }
            backUpGroupList = group
        }
        return opStubs
    }

    private fun isFirstStubIndex(stubIndex: Int): Boolean {
        // 插屏下标从1开始
        return stubIndex == 1
    }

    /**
     * A boundary requires two consecutive non-default NORMAL groups, neither cover an op stub, and
     * different group ids.
     */
    private fun isGroupBoundary(curGroup: GroupList, preGroup: GroupList?): Boolean =
        !curGroup.isDefault &&
                preGroup != null &&
                !preGroup.isDefault &&
                preGroup.businessType == BusinessType.NORMAL &&
                curGroup.businessType == BusinessType.NORMAL &&
                !preGroup.cover.isOpStub() &&
                !curGroup.cover.isOpStub() &&
                curGroup.groupId != preGroup.groupId

    /**
     * Splices the slot numbered one above the given slot into dataList, or returns dataList when
     * no such slot exists.
     */
    fun checkInsertNextStub(opStub: OpStub): List<BasePictorialData> {
        PictorialLog.logInfo(TAG, "[checkInsertNextStub] rightStub: $opStub")
        val rightStub = opStubs.find {
            it.stubIndex == opStub.stubIndex + 1
        }
        return rightStub?.let {
            insertStubData(dataList, it)
        } ?: dataList
    }

    /**
     * Reports exposure of an empty slot. If a stub item for this index is already in dataList and
     * its group was exposed, nothing is reported.
     */
    fun checkStubExpose(leftStub: OpStub) {
        PictorialLog.logInfo(TAG, "[checkStubExpose] leftStub:$leftStub")

        if (dataList.any {
                val operationConfig = it.group?.operationConfig
                it.group != null && operationConfig != null &&
                        operationConfig.operationPos == leftStub.stubIndex &&
                        exposedGroupIds.contains(it.groupId)
            })
            return

        // The reported code is the service's state for the slot, 1 when it has no stub data, or 4
        // when there is no service.
        val code = stubService?.let {
            if (it.hasStubData()) {
                it.getStubState(leftStub.stubIndex)
            } else {
                PictorialLog.logInfo(TAG, "[checkStubExpose] OpStub no op stub")
                1
            }
        } ?: run {
            PictorialLog.logInfo(TAG, "[checkStubExpose] stubService is null")
            4
            // 曝光上报4未就绪
        }
        statExpose(leftStub.stubIndex, null, code)
    }

    /**
     * Runs once per group id. An op stub item reports its own exposure, a NORMAL item handles its
     * neighbouring slots, and any other item returns dataList unchanged.
     */
    fun composeDataAfterPageSelect(data: BasePictorialData): List<BasePictorialData> {
        if (exposedGroupIds.contains(data.groupId)) {
            return dataList
        }
        exposedGroupIds.add(data.groupId)
        PictorialLog.logInfo(TAG, "[composeDataAfterPageSelect] start")
        CommonUtils.logCollection(TAG, "[composeDataAfterPageSelect]", dataList, PictorialLog.getNormalLogger())
        if (data.isOpStub()) {
            return composeForOpStub(data)
        }
        if (isNormalType(data)) {
            return composeForNormal(data)
        }
        return dataList
    }

    /**
     * 在滑动onPageSelect中插入数据
     */
    private fun composeForNormal(data: BasePictorialData): List<BasePictorialData> {
        var (leftOpStub, rightOpStub) = findStubsForGroup(data.groupId)
        leftOpStub?.apply { checkStubExpose(this) }

        return rightOpStub?.let { checkInsertNextStub(it) } ?: dataList
    }

    /**
     * Finds the slots on either side of a group according to scroll direction. When several slots
     * match, the later one in opStubs overwrites the earlier.
     */
    private fun findStubsForGroup(curGroupId: String): Pair<OpStub?, OpStub?> {
        if (opStubs.isEmpty()) return Pair(null, null)

        val isSwipeLeft = slideDataCenter?.isLoading() != false
        var leftOpStub: OpStub? = null
        var rightOpStub: OpStub? = null
        opStubs.forEach {
            if (isSwipeLeft) {
                if (curGroupId == it.nextGroupId) {
                    leftOpStub = it
                } else if (curGroupId == it.preGroupId) {
                    rightOpStub = it
                }
            } else {
                if (curGroupId == it.preGroupId) {
                    leftOpStub = it
                } else if (curGroupId == it.nextGroupId) {
                    rightOpStub = it
                }
            }
        }
        return Pair(leftOpStub, rightOpStub)
    }

    /**
     * 在滑动onPageSelect中插入数据
     */
    private fun composeForOpStub(data: BasePictorialData): List<BasePictorialData> {
        // Items without an operation config give -1, which statExpose then ignores.
        val opStubIndex = data.group?.operationConfig?.operationPos ?: -1
        // Intervened operation items are still reported by statExpose, but are not passed to the
        // service's onImageExpose.
        if (opStubIndex != -1 && data.group?.operationConfig?.isOperationIntervene() != true) {
            stubService?.apply {
                onImageExpose(opStubIndex, UniqueImageKey.createImageKey(data))
            }
        }
        statExpose(opStubIndex, data, -1)
        // 处理首投
        if (opStubIndex == 1) {
            // 在插屏位置2插入
            opStubs.find {
                it.stubIndex == 2
            }?.let {
                return insertStubData(dataList, it)
            }
        }
        return dataList
    }

    /**
     * Keeps the list and start position and then computes the slots asynchronously. A lifecycle
     * guide card anywhere in the list disables slots for good.
     */
    fun initData(rawData: List<BasePictorialData>, curPos: Int) {
        PictorialLog.logInfo(TAG, "---------------------- init -------------------------------")
        this.dataList = rawData
        initPosition = curPos
        for (baseData in rawData) {
            if (baseData.isLifecycleGuideCard()) {
                noOpStub = true
                PictorialLog.logInfo(
                    TAG,
                    "[initData] don't need init op stub, because lifecycle guide card"
                )
                return
            }
        }
        // Stub computation runs on the main dispatcher, the same thread that reads and changes
        // opStubs.
        Single.fromCallable {
            // The returned list is discarded; what matters is that opStubs is filled.
            composeOnIo(rawData, this, curPos)
        }.subscribeOn(Dispatchers.Main.asScheduler())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe()
    }

    private fun insertData(info: InsertInfo) {
        PictorialLog.logDebug(TAG, "insertData=$info")
        // Forwards to the container with false as its second argument.
        this.container.insertData(info, false)
    }

    /**
     * Clears all slot state and renumbers from position 0. Then, when the service has stub data,
     * only the first slot is spliced into rawData.
     */
    fun composeClearData(rawData: List<BasePictorialData>): List<BasePictorialData> {
        PictorialLog.logInfo(TAG, "composeClearData")
        reset()
        val profile = PictorialDataFactory.splitBasePictorialDataByCenter(rawData, slideDataCenter)
        updateOpStub(profile.first, 0)
        if (opStubs.isEmpty()) {
            return rawData
        }
        return stubService?.let {
            if (it.hasStubData()) {
                // The return leaves composeClearData itself, not just the lambda.
                return insertStubData(rawData, opStubs[0])
            }
            rawData
        } ?: rawData
    }

    fun composeSubData(newList: List<BasePictorialData>, curPos: Int): List<BasePictorialData> {
        PictorialLog.logInfo(TAG, "composeSubData")
        val profile = PictorialDataFactory.splitBasePictorialDataByCenter(newList, slideDataCenter)
        // Maps curPos in newList to the index of the same image in the split list, using 0 when it
        // is out of range or not found.
        val rawCurPos = profile.first.let {
            if (curPos in newList.indices) {
                it.indexOfFirst { bpd ->
                    bpd.imageId == newList[curPos].imageId
                }
            } else {
                -1
            }
        }.let { if (it < 0) 0 else it }
        updateOpStub(profile.first, rawCurPos)
        if (opStubs.isEmpty()) {
            return newList
        }
        val service = stubService
        if (service?.hasStubData() != true) {
            return newList
        }
        val isSwipeLeft = slideDataCenter?.isLoading() != false
        // The first slot whose relevant group first appears after the current position. For
        // example, with rawCurPos 4 and that group at 6, that slot is chosen.
        val firstStub = profile.first.let { rawList ->
            var indexOfAfterStub: OpStub? = null
            for (opStub in opStubs) {
                val index = rawList.indexOfFirst { bpd ->
                    if (isSwipeLeft) bpd.groupId == opStub.preGroupId else bpd.groupId == opStub.nextGroupId
                }
                PictorialLog.logDebug(TAG, "[composeSubData] opStub:$opStub, index$index")
                if (index > rawCurPos) {
                    indexOfAfterStub = opStub
                    break
                }
            }
            return@let indexOfAfterStub
        } ?: return newList
        PictorialLog.logDebug(TAG, "[composeSubData] firstStub:$firstStub")
        // Slot 1 is never spliced here; composeForOpStub and updateFirstOpStub handle it.
        if (isFirstStubIndex(firstStub.stubIndex)) {
            return newList
        }
        return insertStubData(newList, firstStub)
    }

    /**
     * Returns rawData unchanged for an index below 1 or an index already tried. The index is
     * recorded before the data is fetched, so a failed fetch also blocks later attempts until
     * reset.
     */
    private fun insertStubData(rawData: List<BasePictorialData>, opStub: OpStub): List<BasePictorialData> {
        if (opStub.stubIndex < 1 || insertedStubIndexes.contains(opStub.stubIndex)) {
            return rawData
        }

        insertedStubIndexes.add(opStub.stubIndex)

        // Asks the service for the slot's active data, passing true. Null, empty, invalid or
        // soft-ad data leaves rawData as it is.
        val data = stubService?.getActiveDataOrPreDownLoad(opStub.stubIndex, true)?.let {
            val data = it.data
            if (data == null) {
                return rawData
            }
            if (data.isNotEmpty() && checkStubInfo(it, opStub.nextImageId)) {
                data.forEach {
                    PictorialLog.logInfo(
                        TAG, "[insertStubData] opStub=${opStub.stubIndex}, data=${it.toSimpleString()}"
                    )
                }
                data
            } else {
                PictorialLog.logInfo(
                    TAG,
                    "[insertStubData] OpStub activeStubData is empty or is soft Ad"
                )
                return rawData
            }
        } ?: return rawData
        val listEditHelper = ListEditHelper()
        // The stub items go in at the position ListEditHelper derives from the anchor image
        // nextImageId.
        return listEditHelper.insertIntoList(rawData, opStub.nextImageId, data, false)
    }

    /**
     * Clears slots, exposure and insert history and initPosition. dataList, prePosition and
     * noOpStub are kept.
     */
    private fun reset() {
        opStubs.clear()
        exposedGroupIds.clear()
        insertedStubIndexes.clear()
        initPosition = 0
    }

    private fun statExpose(lastStubIndex: Int, data: BasePictorialData?, reason: Int) {
        // Indexes below 1 are not reported, which covers the -1 from items without an operation
        // config.
        if (lastStubIndex < 1) return
        PictorialLog.logInfo(TAG, "statShow OpStub stubIndex: $lastStubIndex, groupId: ${data?.groupId}, reason: $reason")
        PitStatReporter.reportPitShow(lastStubIndex, data, reason)
    }

    private fun isClearOldStubEnabled(): Boolean {
        // Uses the "clear_old_op_stub_data_enabled" switch with "1" as its second argument.
        return UIServerConfig.isConfigEnabled2("clear_old_op_stub_data_enabled", "1")
    }

    companion object {
        private const val TAG = "OpStubManager"

        /**
         * Copies rawData before splitting it, builds slot 1 and then the following slots, and maps
         * curPos to the same image's index in the split list, using 0 when it is missing.
         */
        private fun composeOnIo(
            rawData: List<BasePictorialData>,
            opStubManager: OpStubManager,
            curPos: Int,
        ): List<OpStub> {
            val dataVar = rawData.toMutableList()
            val profile = PictorialDataFactory.splitBasePictorialDataByCenter(
                dataVar,
                opStubManager.slideDataCenter
            )
            opStubManager.updateFirstOpStub(profile.first)
            return opStubManager.updateOpStub(profile.first, rawData.getOrNull(curPos).let { bpd ->
                if (bpd == null) {
                    0
                } else {
                    val index = profile.first.indexOfFirst {
                        it.imageId == bpd.imageId
                    }
                    if (index < 0) 0 else index
                }
            })
        }
    }

    /** The data with the op stubs after a page select, under the name the list provider reads. */
    fun insertOpStubs(data: BasePictorialData): List<BasePictorialData> = composeDataAfterPageSelect(data)

    /** Sets the raw data, under the name the interest area list action calls. */
    fun refreshStubs(rawData: List<BasePictorialData>, position: Int) = setRawData(rawData, position)

    /** Sets the raw data, under the name the slide data post action calls. */
    fun updateStubRawList(rawData: List<BasePictorialData>, position: Int) = setRawData(rawData, position)
}
