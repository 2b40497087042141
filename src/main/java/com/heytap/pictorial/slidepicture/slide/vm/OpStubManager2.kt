/*
 * Tracks the slots between adjacent normal groups of a slide list where operation content can be
 * inserted, and splices that content in as the user moves through the list. init, composeClearData
 * and composeSubData derive OpStubPosition entries from the grouped list and number them upward.
 * composeDataAfterPageSelect and composeSubData then pick a stub and pass it to insertStubData,
 * which fetches the stub's content from IOpStubService and inserts it after the stub's anchor
 * image. Content announced later on the EVENT_OP_GROUP_FINISHED bus goes straight to
 * container.onInsert, judged against the list and position last given to setRawData. Soft-ad
 * content is checked asynchronously and inserted through the container, or replaced by its backup,
 * instead of being returned. handledGroupIds and insertedStubIndexes stop a group or stub index
 * from being handled twice until reset, and unregister detaches the bus observer.
 */
package com.heytap.pictorial.slidepicture.slide.vm

import io.reactivex.android.schedulers.AndroidSchedulers
import android.annotation.SuppressLint
import android.os.RemoteException
import androidx.lifecycle.Observer
import com.heytap.pictorial.common.Logger2
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.BusinessType
import com.heytap.pictorial.core.bean.GroupList
import com.heytap.pictorial.core.bean.InsertInfo
import com.heytap.pictorial.core.bean.OpStubInfo
import com.heytap.pictorial.core.stat.StatLogger
import com.heytap.pictorial.core.utils.AdStatTracker
import com.heytap.pictorial.service.IOpStubService
import com.heytap.pictorial.service.ui.ServiceLocator
import com.heytap.pictorial.slidepicture.slide.vm.ab.ListEditHelper
import com.heytap.pictorial.utils.CommonUtils
import com.heytap.pictorial.utils.SoftAdChecker
import com.jeremyliao.liveeventbus.LiveEventBus
import grouping.GroupMapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler
import slidedata.SlideDataCenter
import io.reactivex.Single

/**
 * container receives soft-ad and event-driven insertions and supplies the single-mode id.
 * slideDataCenter gives the swipe direction; a null one is treated as swiping left everywhere
 * below.
 */
class OpStubManager2(
    private val container: SlideContainer,
    private val slideDataCenter: SlideDataCenter?
) {
    companion object {
        private const val TAG = "OpStubManager"
    }

    /**
     * One slot between two groups: preGroupId and nextGroupId name the groups on either side,
     * nextImageId is the image the content is inserted after, and stubIndex is matched against
     * operationPos and passed to IOpStubService. Every construction here sets isForward to true.
     */
    data class OpStubPosition(
        val preGroupId: String,
        val nextGroupId: String,
        val nextImageId: String,
        val stubIndex: Int,
        val isForward: Boolean
    ) {
        override fun toString(): String =
            "OpStub(preGroupId=$preGroupId, nextGroupId=$nextGroupId, nextImageId=$nextImageId, stubIndex=$stubIndex, isForward=$isForward)"
    }

    /**
     * Group ids already processed by composeDataAfterPageSelect; selecting the same group again
     * returns the list unchanged.
     */
    private val handledGroupIds = mutableSetOf<String>()
    /**
     * Stubs in the order built, with rising stubIndex. updateStubPosition appends to this list and
     * returns it, and updateFirstOpStub replaces it with a single index-1 entry.
     */
    private val opStubs = mutableListOf<OpStubPosition>()
    /**
     * Read from the container once, when the manager is built; when it is true, updateFirstOpStub
     * and updateStubPosition build nothing.
     */
    private var isSingleMode = container.singleModeId() != 0L
    /**
     * Last list passed to init or setRawData; onStubDataReceived ignores events while it is null.
     */
    private var rawDataList: List<BasePictorialData>? = null
    /**
     * Stub indexes insertStubData has already attempted. An index is recorded before its content
     * is fetched, so it is not retried until reset, even when nothing was inserted.
     */
    private val insertedStubIndexes = mutableListOf<Int>()
    /**
     * Position handed to init; updateStubPosition reads it only when no stubs exist yet.
     */
    private var initialPosition: Int = 0
    /**
     * Current position from setRawData, used by onStubDataReceived to tell whether an anchor is
     * already behind the user.
     */
    private var prePosition = -1
    /**
     * Asks SlideRepo whether the soft ad for the item's group and cover image should show. A
     * result of 1 means show, and transparent is copied through. For promote-download or
     * SoftAdChecker.isPapaAdjust items, tracking urls and the transparent value are reported
     * inside map, so they go out only when the query emits to a subscriber.
     */
    private var softAdChecker = { basePictorialData: BasePictorialData ->
        val coverImageId = basePictorialData.imageId
        SlideRepo().querySoftAdIsShow(
            basePictorialData.groupId, basePictorialData.group?.originGroupId, coverImageId,
            basePictorialData.originId
        ).map {
            SoftAdState().apply {
                isShow = it.result == 1
                transparent = it.transparent
                if (basePictorialData.isPromoteDownloadApkType || SoftAdChecker.isPapaAdjust(
                        basePictorialData
                    )
                ) {
                    AdStatTracker.reportTrackings(
                        TAG,
                        basePictorialData,
                        it.statisticUrls?.trackingsList
                    )
                    AdStatTracker.reportTransparent(TAG, basePictorialData, it.transparent)
                }
            }
        }
    }

    /**
     * Outcome of one soft-ad check; the defaults mean hidden with an empty transparent value.
     */
    class SoftAdState {
        var isShow = false
        var transparent: String = ""
    }


    /**
     * Can be null; every use below checks it, and a null service is treated like one with no stub
     * data.
     */
    private val stubService = ServiceLocator.getService(IOpStubService::class.java)

    /**
     * Registered forever in the init block and kept until unregister, so events can arrive before
     * rawDataList is set.
     */
    private val stubDataObserver = Observer<OpStubInfo> {
        onStubDataReceived(it)
    }

    init {
        LiveEventBus.get(
            "EVENT_OP_GROUP_FINISHED",
            OpStubInfo::class.java
        ).observeForever(stubDataObserver)
    }

    /**
     * Maps the raw list into grouped order and marks an op stub already in it as stub 1. It then
     * translates curPos from raw to grouped order by image id and builds the remaining stubs.
     * Example: if raw index 4 holds image x and x sits at grouped index 2, building starts at 2.
     * An out-of-range curPos or a missing id starts at 0.
     */
    private fun loadStubsAsync(
        rawData: List<BasePictorialData>,
        slideDataCenter: SlideDataCenter?,
        curPos: Int
    ): List<OpStubPosition> {
        // GroupMapper works on a copy, so the caller's list is not handed to it.
        val localRaw = rawData.toMutableList()
        var tempList = GroupMapper.mapGroups(localRaw, slideDataCenter).first
        updateFirstOpStub(tempList, slideDataCenter)
        val resultPos = if (curPos in 0 until localRaw.size) {
            val curImageId = localRaw[curPos].imageId
            tempList.indexOfFirst { it.imageId == curImageId }.takeIf { it >= 0 } ?: 0
        } else 0
        return updateStubPosition(tempList, resultPos, slideDataCenter)
    }


    /**
     * Returns true only for valid content that is not a soft ad. Soft-ad content starts an
     * asynchronous visibility check that inserts through the container itself. It returns false so
     * the caller does not insert the same content a second time.
     */
    private fun checkStubInfo(info: OpStubInfo, curImageId: String): Boolean {
        if (!info.isValid) {
            Logger2.warn(TAG, "[checkStubInfo] invalid stub info!")
            return false
        }
        Logger2.i(TAG, "[checkStubInfo] Stub $info")
        if (info.isValidSoftAd) {
            // The backup group, when present, is shown in place of the soft ad if the check
            // decides the ad is hidden.
            val backupData = if (info.softAdBackup != null) {
                GroupList(info.softAdBackup!!)
            } else null
            checkSoftAdVisible(GroupList(info.data!!), backupData, curImageId)
            return false
        }
        return true
    }

    /**
     * Nothing is returned; every insertion goes through container.onInsert with -1 in the two
     * leading InsertInfo fields. If the ad shows, the group is inserted with the returned
     * transparent value. If it is hidden, the group is marked deleted locally and in the service,
     * and the backup, if any, is inserted. On a query error, the group is inserted with an empty
     * transparent value only when operationConfig.leftFillTime is positive; a missing group or
     * config counts as 0.
     */
    @SuppressLint("CheckResult")
    private fun checkSoftAdVisible(
        group: GroupList,
        backUpGroup: GroupList?,
        imageId: String
    ) {
        val cover = group.cover
        // Overwrites transparent on every item of the group before handing it to the container
        // together with imageId.
        fun insertData(insertGroup: GroupList, transparent: String) {
            insertGroup.forEach { it.transparent = transparent }
            container.onInsert(
                InsertInfo(
                    -1,
                    -1,
                    imageId,
                    insertGroup,
                    true
                ), false
            )
        }

        softAdChecker(cover).subscribe({
            val res = it.isShow
            Logger2.debug(TAG, "[checkSoftAdVisible] imageId = $imageId, show = $res")
            if (res) {
                insertData(group, it.transparent)
            } else {
                markDeleted(group)
                if (backUpGroup != null) {
                    insertData(backUpGroup, it.transparent)
                }
            }
        }, {
            Logger2.i(TAG, "[checkSoftAdVisible]", it)
            val opStubInfo = group.group
            val leftFillTime = if (null != opStubInfo && null != opStubInfo.operationConfig) {
                opStubInfo.operationConfig.leftFillTime
            } else 0
            if (leftFillTime > 0) {
                insertData(group, "")
            } else {
                Logger2.i(TAG, "leftFillTime = $leftFillTime")
            }
        })
    }

    /**
     * Handles content announced after a stub group finishes loading. The first item's operationPos
     * selects the stub with the same stubIndex. Nothing happens if no stub matches, if rawDataList
     * is unset, or if that item lacks a group or operationConfig.
     */
    private fun onStubDataReceived(info: OpStubInfo) {
        Logger2.i(TAG, "[stubDataObserver] opstub stubInfo: $info")
        if (info.data.isNullOrEmpty()) {
            Logger2.warn(TAG, "[stubDataObserver] opstub no stub!")
            return
        }
        if (info.data!![0].group == null) {
            Logger2.warn(TAG, "[stubDataObserver] group is null")
            return
        }
        if (info.data!![0].group!!.operationConfig == null) {
            Logger2.warn(TAG, "[stubDataObserver] operationConfig is null!")
            return
        }
        val curRawList = rawDataList ?: return
        val opPos = info.data!![0].group!!.operationConfig.operationPos
        var stub: OpStubPosition? = null
        for (os in opStubs) {
            if (os.stubIndex == opPos) {
                stub = os
                break
            }
        }
        Logger2.i(TAG, "[stubDataObserver] opstub stub: $stub")
        stub?.let {
            // nextImageIdPos is where the stub's anchor sits in the list from setRawData. index is
            // the first item already carrying this operationPos, so -1 means the content is not in
            // the list yet.
            val nextImageIdPos = curRawList.indexOfFirst { it.imageId == stub.nextImageId }
            val index = curRawList.indexOfFirst { it.group?.operationConfig?.operationPos == stub.stubIndex }
            Logger2.i(
                TAG,
                "[stubDataObserver] opstub nextImageIdPos: $nextImageIdPos, prePos: $prePosition, index: $index, nextImageId: ${stub.nextImageId}"
            )
            // Insertion proceeds only when needInsert is false, meaning the anchor is still ahead
            // of prePosition in the swipe direction. Example, swiping left with prePosition 3: an
            // anchor at 5 gives 5 <= 3, false, so it is inserted; an anchor at 2 is skipped.
            val needInsert = if (slideDataCenter?.isSwipeLeft() ?: true) nextImageIdPos <= prePosition else nextImageIdPos >= prePosition
            if (!needInsert && index == -1) {
                val curImageId = stub.nextImageId
                // Soft-ad content returns false here and is inserted by checkSoftAdVisible
                // instead.
                if (checkStubInfo(info, curImageId)) {
                    Logger2.i(TAG, "[stubDataObserver] opstub onInsert!")
                    container.onInsert(
                        InsertInfo(
                            -1,
                            stub.stubIndex,
                            curImageId,
                            info.data,
                            true
                        ), false
                    )
                }
            }
        }
    }

    /**
     * Late bus events are judged against whatever list and position were set here last.
     */
    fun setRawData(rawData: List<BasePictorialData>, position: Int) {
        this.prePosition = position
        this.rawDataList = rawData
    }


    /**
     * When the list already holds an op stub item, replaces opStubs with one index-1 stub. Its
     * preGroupId is the group just before that item, or "" if the item is first. Swiping left, the
     * next item is the first one anywhere in the list that belongs to neither group; swiping
     * right, it is the item just before that one. Example, forward on [A1, S, B1]: (A, B, B1, 1).
     * If there is no such item, the last item is used.
     */
    private fun updateFirstOpStub(
        dataList: List<BasePictorialData>,
        slideDataCenter: SlideDataCenter?
    ) {
        if (isSingleMode) {
            return
        }
        val size = dataList.size
        Logger2.i(TAG, "updateFisrtOpStub list size: $size")
        val indexOfFirstStub = dataList.indexOfFirst { it.isOpStub }
        if (indexOfFirstStub != -1) {
            val isForward = slideDataCenter?.isSwipeLeft() ?: true
            var fGid = if (indexOfFirstStub - 1 < 0) "" else dataList[indexOfFirstStub - 1].groupId
            var sGid = dataList[indexOfFirstStub].groupId
            var first : BasePictorialData? = if (isForward) {
                val data1 = dataList.firstOrNull {
                    it.groupId != sGid && it.groupId != fGid
                }
                data1
            } else {
                var data1 = dataList.firstOrNull {
                    it.groupId != sGid && it.groupId != fGid
                } ?: dataList[size - 1]
                val index = dataList.indexOfFirst {
                    it.imageId == data1.imageId
                }
                if (index - 1 >= 0) {
                    dataList[index - 1]
                } else {
                    data1
                }
            }

            // Only the forward branch can leave first null; in that case the last item supplies
            // both ids.
            val firstGid = first?.groupId ?: dataList[size - 1].groupId
            val firstImageId = first?.imageId ?: dataList[size - 1].imageId
            opStubs.clear()
            opStubs.add(OpStubPosition(fGid, firstGid, firstImageId, 1, true))
        }
    }

    /**
     * Resumes after the last stub if any exist. It finds the last occurrence of that stub's
     * nextImageId, one further when swiping right, and starts at the later of that and curPos. New
     * stubs are numbered from the last stub's index + 1. Example: stub 2 anchored at 5 with curPos
     * 3 swiping left scans from 5, and new stubs start at 3. The sublist begins at the anchor, so
     * the boundary before it is not built again.
     */
    private fun updateStubPosition(
        rawList: List<BasePictorialData>,
        curPos: Int,
        slideDataCenter: SlideDataCenter?
    ): List<OpStubPosition> {
        if (isSingleMode) {
            return emptyList()
        }
        val size = rawList.size
        Logger2.i(TAG, "[updateStubPosition] opstub curPos = $curPos, size = $size")
        if (curPos in rawList.indices) {
            val isForward = slideDataCenter?.isSwipeLeft() ?: true
            if (opStubs.isNotEmpty()) {
                val tailStub = opStubs.last()
                val nextStubIndex = tailStub.stubIndex
                val tailStubPosition = rawList.indexOfLast { it.imageId == tailStub.nextImageId }
                val stubPos = if (isForward) tailStubPosition else {
                    tailStubPosition.plus(1)
                }
                Logger2.i(TAG, "[updateStubPosition] opstub curPos = $curPos, lastStubPosition = $stubPos")
                val startPos = Math.max(curPos, stubPos)
                val subList = rawList.subList(startPos, rawList.size)
                if (subList.isNotEmpty()) {
                    Logger2.i(
                        TAG,
                        "[updateStubPosition] opstub startPos = $startPos, title = ${subList[0].displayTitle}"
                    )
                } else {
                    CommonUtils.printLog(TAG, "[updateStubPosition] opstub empty new list to compose!")
                }
                opStubs.addAll(buildStubList(subList, nextStubIndex + 1, isForward))
            } else {
                // With no stubs yet, numbering starts at 1. It starts at 0 when init received
                // position 1 and the first two items belong to different groups; a stub numbered 0
                // is ignored by insertStubData and statShowOpStub.
                val differentFirstGroups = if (initialPosition == 1 && size > 1) {
                    val fGid = rawList[0].groupId
                    val sGid = rawList[1].groupId
                    fGid != sGid
                } else false
                opStubs.addAll(buildStubList(rawList, if (differentFirstGroups) 0 else 1, isForward))
            }

            opStubs.forEach {
                Logger2.i(TAG, "opstub $it")
            }
            // Returns the live list, so later appends and clears show through to holders of the
            // result.
            return opStubs
        } else {
            Logger2.i(TAG, "[updateStubPosition] opstub invalid curPos: $curPos")
            return listOf()
        }
    }

    /**
     * Clears stub bookkeeping so stubs and insertions can be rebuilt; rawDataList and prePosition
     * are kept.
     */
    fun reset() {
        opStubs.clear()
        handledGroupIds.clear()
        insertedStubIndexes.clear()
        initialPosition = 0
    }

    /**
     * Rebuilds stubs from scratch and inserts content for the first stub only, and only when the
     * service reports stub data; otherwise rawData is returned as is. Stubs come from grouped
     * order, but insertion finds the anchor by image id in rawData. After reset, numbering starts
     * at 1, so opStubs[0] is stub 1.
     */
    fun composeClearData(
        rawData: List<BasePictorialData>,
        slideDataCenter: SlideDataCenter?
    ): List<BasePictorialData> {
        Logger2.i(TAG, "composeClearData")
        reset()
        val groupList = GroupMapper.mapGroups(rawData, slideDataCenter).first
        // reset已清空，curPos为0
        updateStubPosition(groupList, 0, slideDataCenter)
        if (opStubs.isEmpty()) {
            return rawData
        }
        if (stubService == null || stubService!!.hasStubData() == false) {
            return rawData
        }
        return insertStubData(rawData, opStubs[0])
    }

    /**
     * Runs once per group id when a page is shown. On an op stub page, it reports exposure to the
     * service unless isOperationIntervene is set, records the show, and for stub 1 inserts stub 2.
     * On a normal page, the stub behind is recorded with the service's state as reason, and the
     * stub ahead triggers insertion of the one after it.
     */
    fun composeDataAfterPageSelect(
        rawData: List<BasePictorialData>,
        data: BasePictorialData,
        slideDataCenter: SlideDataCenter?
    ): List<BasePictorialData> {
        val groupId = data.groupId
        if (handledGroupIds.contains(groupId)) {
            return rawData
        }
        handledGroupIds.add(groupId)
        Logger2.i(TAG, "[composeDataAfterPageSelect] start")
        // -1 marks a page without an operation config.
        val opStubIndex =
            if (data.group == null || data.group.operationConfig == null) -1 else data.group.operationConfig.operationPos
        if (opStubIndex != -1) {
            val isOperationIntervene = data.group?.operationConfig?.isOperationIntervene ?:false
            if (!isOperationIntervene) {
                stubService?.let {
                    it.onImageExpose(opStubIndex, data.imageId)
                }
            }
            statShowOpStub(opStubIndex, data, -1)
            // Only stub 1 triggers an insert from an op stub page. Example: showing stub 1 looks
            // for stubIndex 2 and inserts it if present; otherwise rawData is returned.
            if (opStubIndex == 1) {
                val nextStubIndex = opStubIndex + 1
                var nextStub: OpStubPosition? = null
                for (os in opStubs) {
                    if (os.stubIndex == nextStubIndex) {
                        nextStub = os
                        break
                    }
                }
                nextStub?.let {
                    return insertStubData(rawData, nextStub)
                } ?: return rawData
            }
        } else if (data.businessType == BusinessType.NORMAL) {
            val (leftStub, rightStub) = findAdjacentStubs(
                groupId,
                slideDataCenter?.isSwipeLeft() ?: true
            )
            leftStub?.let { stub ->
                Logger2.i(TAG, "[composeDataAfterPageSelect] leftStub: $leftStub")
                val targetGId =
                    rawData.firstOrNull { it.group?.operationConfig?.operationPos == stub.stubIndex }
                // The show is recorded unless an item already carries this stub's operationPos and
                // its group has been handled, which means its page was already shown and recorded.
                if (targetGId == null || !handledGroupIds.contains(targetGId.groupId)) {
                    // Reason passed on: 4 without a service, 1 when the service has no stub data,
                    // otherwise the service's state for that stub.
                    val state = if (stubService == null) {
                        Logger2.i(TAG, "[composeDataAfterPageSelect] stubService is null")
                        4
                    } else if (stubService!!.hasStubData() == false) {
                        Logger2.i(TAG, "[composeDataAfterPageSelect] OpStub no op stub")
                        1
                    } else stubService!!.getStubState(stub.stubIndex)
                    statShowOpStub(stub.stubIndex, null, state)
                }
            }
            // Example: on the page before stub 3 while swiping left (its preGroupId), stub 4 is
            // looked up and inserted, keeping content one stub ahead.
            rightStub?.let {
                val nextStubIndex = it.stubIndex + 1
                Logger2.i(TAG, "[composeDataAfterPageSelect] rightStub: $rightStub")
                // 后续页寻找下一个操作位
                var nextStub: OpStubPosition? = null
                for (os in opStubs) {
                    if (os.stubIndex == nextStubIndex) {
                        nextStub = os
                        break
                    }
                }
                nextStub?.let { nextStubPos ->
                    return insertStubData(rawData, nextStubPos)
                } ?: return rawData
            }
        }
        return rawData
    }

    /**
     * Forwards only to the service; local lists and flags are untouched.
     */
    fun markDeleteGroup(groupId: String) {
        stubService?.markDeleteGroups(listOf(groupId))
    }

    /**
     * Extends stubs for a new list and inserts content for the nearest stub ahead. Swiping left,
     * that is the first stub whose preGroupId first appears after resultPos; swiping right, the
     * first whose nextGroupId does. A group missing from the list gives -1 and never qualifies.
     */
    fun composeSubData(
        newList: List<BasePictorialData>,
        curPos: Int,
        slideDataCenter: SlideDataCenter?
    ): List<BasePictorialData> {
        Logger2.i(TAG, "composeSubData")
        val groupList = GroupMapper.mapGroups(newList, slideDataCenter).first
        val resultPos = if (curPos in newList.indices) {
            val curImageId = newList[curPos].imageId
            groupList.indexOfFirst { it.imageId == curImageId }.takeIf { it >= 0 } ?: 0
        } else 0
        updateStubPosition(groupList, resultPos, slideDataCenter)
        if (opStubs.isEmpty()) {
            return newList
        }
        if (stubService == null || stubService!!.hasStubData() == false) {
            return newList
        }
        val isSwipeLeft = slideDataCenter?.isSwipeLeft() ?: true
        val firstStub = opStubs.firstOrNull { stub ->
            if (isSwipeLeft) {
                groupList.indexOfFirst { it.groupId == stub.preGroupId }.also {
                    Logger2.debug(TAG, "[composeSubData] opStub:$stub, index$it")
                } > resultPos
            } else {
                groupList.indexOfFirst { it.groupId == stub.nextGroupId }.also {
                    Logger2.debug(TAG, "[composeSubData] opStub:$stub, index$it")
                } > resultPos
            }
        }
        if (firstStub == null) return newList
        Logger2.debug(TAG, "[composeSubData] firstStub:$firstStub")
        // Stub 1 is only inserted by composeClearData or shown after updateFirstOpStub, never
        // here.
        if(isFirstStub(firstStub.stubIndex)) return newList
        return insertStubData(newList, firstStub)
    }

    /**
     * Swiping left, a stub whose nextGroupId is the current group lies behind it (left), and one
     * whose preGroupId is that group lies ahead (right); swiping right swaps these roles. Every
     * stub is scanned, and a later match overwrites an earlier one.
     */
    private fun findAdjacentStubs(
        curGroupId: String,
        isSwipeLeft: Boolean
    ): Pair<OpStubPosition?, OpStubPosition?> {
        if (opStubs.isEmpty()) return null to null
        var leftStub: OpStubPosition? = null
        var rightStub: OpStubPosition? = null
        for (i in opStubs.indices) {
            val opStub = opStubs[i]
            if (isSwipeLeft) {
                when (curGroupId) {
                    opStub.nextGroupId -> {
                        leftStub = opStub
                    }
                    opStub.preGroupId -> {
                        rightStub = opStub
                    }
                }
            } else {
                when (curGroupId) {
                    opStub.preGroupId -> {
                        leftStub = opStub
                    }
                    opStub.nextGroupId -> {
                        rightStub = opStub
                    }
                }
            }
        }
        return leftStub to rightStub
    }

    /**
     * Emits one stub per qualifying boundary between consecutive groups, numbering from
     * startStubIndex. Swiping left, a stub is (previous, current, current cover); swiping right,
     * it is (current, previous, last image of previous). Example: normal groups A, B, C from index
     * 1 swiping left give (A, B, B cover, 1) and (B, C, C cover, 2).
     */
    private fun buildStubList(
        dataList: List<BasePictorialData>,
        startStubIndex: Int,
        isSwipeLeft: Boolean
    ): List<OpStubPosition> {
        val result = mutableListOf<OpStubPosition>()
        var preGroup: GroupList? = null
        var stubIndex = startStubIndex
        val groupList = GroupList.convert2GroupList(dataList)
        for (curGroup in groupList) {
            // 两个不同的普通组级联、才处理
            if (isGroupBoundary(curGroup, preGroup)) {
                preGroup?.let { p ->
                    val pGId = p.groupId
                    val nSImageId = p.last().imageId
                    val nextGId = curGroup.groupId
                    val nextImageId = curGroup.cover.imageId
                    val groupPosition = if (isSwipeLeft) {
                        OpStubPosition(pGId, nextGId, nextImageId, stubIndex, true)
                    } else {
                        OpStubPosition(nextGId, pGId, nSImageId, stubIndex, true)
                    }
                    result.add(groupPosition)
                    stubIndex++
                }
            }
            // preGroup advances past default or non-normal groups too. So A, then a default group,
            // then B yields no stub at all.
            preGroup = curGroup
        }
        return result
    }

    /**
     * True when no item in datList has the given group id; each call scans the list linearly.
     */
    private class GroupIdFilter(private val datList: List<BasePictorialData>) : (String) -> Boolean {
        override fun invoke(gId: String): Boolean {
            var res = true
            for (bean in datList) {
                if (bean.groupId == gId) {
                    res = false
                    break
                }
            }
            return res
        }
    }


    /**
     * Does not call reset. Earlier stubs stay unless updateFirstOpStub replaces them, and the list
     * built in the callable is dropped because opStubs is filled in place.
     */
    fun init(rawData: List<BasePictorialData>, curPos: Int, slideDataCenter: SlideDataCenter?) {
        Logger2.i(
            TAG,
            "---------------------- init -------------------------------"
        )
        rawDataList = rawData
        initialPosition = curPos
        // Stub positions are computed on the same scheduler that reads them, so the shared stub
        // list is never changed while being iterated. rawDataList and initialPosition are
        // set first, so that updateStubPosition and onStubDataReceived can see them.
        Single.fromCallable<List<OpStubPosition>> {
            loadStubsAsync(rawData, slideDataCenter, curPos)
        }.subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribe()
    }

    /**
     * Returns rawData with the stub's content inserted after opStub.nextImageId by ListEditHelper.
     * Otherwise rawData comes back unchanged: when the index is below 1 or already attempted, when
     * the service gives nothing or empty data, or when the content is invalid or a soft ad, which
     * inserts itself through the container.
     */
    @Throws(RemoteException::class)
    private fun insertStubData(
        rawData: List<BasePictorialData>,
        opStub: OpStubPosition
    ): List<BasePictorialData> {
        if (opStub.stubIndex < 1) return rawData
        if (insertedStubIndexes.contains(opStub.stubIndex)) return rawData
        insertedStubIndexes.add(opStub.stubIndex)
        val activeStubData = stubService?.getActiveDataOrPreDownLoad(opStub.stubIndex, true) ?: return rawData
        activeStubData.let { stubInfo ->
            if (stubInfo.data == null) return rawData
            if (stubInfo.data!!.isNotEmpty()) {
                if (checkStubInfo(stubInfo, opStub.nextImageId)) {
                    Logger2.i(TAG, "[insertStubData] opStub: ${opStub.stubIndex}")
                    stubInfo.data!!.forEach {
                        Logger2.i(TAG, "[insertStubData] ${it.toSimpleString()}")
                    }
                    val listEditHelper = ListEditHelper()
                    return listEditHelper.insertAfterImage(
                        rawData,
                        opStub.nextImageId,
                        stubInfo.data!!,
                        false
                    )
                }
            }
        }
        Logger2.i(TAG, "[insertStubData] OpStub activeStubData is empty or is soft Ad")
        return rawData
    }

    /**
     * Example: a NORMAL group followed by a group of another business type, by an op stub cover,
     * or by more items of the same group id gives false.
     */
    private fun isGroupBoundary(curGroup: GroupList, preGroup: GroupList?) =
        !(curGroup.isDefault || preGroup == null || preGroup.isDefault
                || preGroup.businessType != BusinessType.NORMAL
                || curGroup.businessType != BusinessType.NORMAL
                || curGroup.cover.isOpStub || preGroup.cover.isOpStub
                || curGroup.groupId == preGroup.groupId)

    /**
     * Flags every item locally, then sends all their image ids to the service in one call.
     */
    private fun markDeleted(groupList: List<BasePictorialData>) {
        groupList.forEach {
            it.markDeleted = true
        }
        stubService?.let {
            it.markDeleteImages(groupList.map { it.imageId })
        }

    }

    /**
     * Indexes below 1, including a leading stub numbered 0, are never reported. Reason -1 is used
     * when the shown page is the stub itself.
     */
    private fun statShowOpStub(stubIndex: Int, data: BasePictorialData?, reason: Int) {
        if (stubIndex < 1) {
            return
        }
        Logger2.i(
            TAG,
            "statShow OpStub stubIndex: $stubIndex, groupId: ${data?.groupId}, reason: $reason"
        )
        StatLogger.statOpStubShow(stubIndex, data, reason)
    }

    private fun isFirstStub(stubIndex: Int) = stubIndex == 1

    /**
     * Detaches the observer added at construction; until then the bus keeps delivering events to
     * this manager and holds a reference to it.
     */
    fun unregister() {
        LiveEventBus.get(
            "EVENT_OP_GROUP_FINISHED",
            OpStubInfo::class.java
        )
            .removeObserver(stubDataObserver)
    }
}
