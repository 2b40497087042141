/*
 * Works out insertion points ("stubs") between adjacent groups of a slide list and splices
 * operation content from IOpStubService into the list at those points. Stubs are built from group
 * boundaries by createStubs and kept in `stubs` with consecutive stubIndex values; the compose
 * methods recompute or extend them and call insertStubData, which fetches the active data for an
 * index and inserts it before or after the stub's nextImageId. Data that arrives later through the
 * "EVENT_OP_GROUP_FINISHED" bus event goes through onStubDataChanged and is pushed to the
 * container with onInsert. Soft-ad stubs are checked asynchronously through softAdCheck before
 * insertion. The bus observer is registered at construction and stays registered until release is
 * called.
 */
package com.heytap.pictorial.slidepicture.slide.vm

import io.reactivex.android.schedulers.AndroidSchedulers
import android.annotation.SuppressLint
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler
import io.reactivex.Single

class OpStubManager2Old(private val container: SlideContainer) {

    /**
     * Read once at construction; when true, the stub builders return without adding stubs, so
     * later lookups in `stubs` find nothing.
     */
    private val disabled = container.disableOpStubFlag() != 0L

    /**
     * Latest full list, set by init and setSourceData; onStubDataChanged ignores events while it
     * is null.
     */
    private var sourceList: List<BasePictorialData>? = null

    /**
     * Only consulted when `stubs` is empty: a value of 1 lets updateStubPosition number the first
     * boundary 0, which insertStubData and statShow then skip.
     */
    private var initPos: Int = 0

    /**
     * 新到达的运营位，其 nextImageId 在 sourceList 中的位置需大于该位置才会插入
     */
    private var lastStubPosition = -1

    /**
     * Group ids already processed by composeDataAfterPageSelect, so each group triggers exposure
     * stats and insertion at most once until reset.
     */
    private val handledGroupIds = mutableSetOf<String>()

    /**
     * Replaceable check that maps the soft-ad query for one item into a SoftAdResult; a new
     * SlideRepo is created on each call.
     */
    var softAdCheck = { data: BasePictorialData ->
        val slideRepo = SlideRepo()
        val id = data.groupId
        val parentId = data.group?.originGroupId
        val imageId = data.imageId
        val originId = data.originId
        val parallelTask = slideRepo.checkSoftAdShow(id, parentId, imageId, originId)
        parallelTask.map { result ->
            SoftAdResult().also {
                // The ad is shown only when the server result code equals 1; any other code hides
                // it.
                it.show = result.result == 1
                it.transparent = result.transparent
                // Tracking URLs and the transparent value are reported only for promote-download
                // items or items SoftAdChecker reports as trackable, and only when the query
                // succeeds.
                if (data.isPromoteDownloadApkType || SoftAdChecker.isTrackable(data)) {
                    AdStatTracker.trackUrls(
                        TAG,
                        data,
                        result.statisticUrls?.trackingsList
                    )
                    AdStatTracker.trackTransparent(TAG, data, result.transparent)
                }
            }
        }
    }

    /**
     * Known stubs in the order they were found; appended batches continue the stubIndex of the
     * last entry, so the last element holds the highest index.
     */
    private val stubs: MutableList<OpStub> = mutableListOf()

    /**
     * Kept as a field so release can pass the same instance to removeObserver.
     */
    private val stubObserver = Observer<OpStubInfo> {
        onStubDataChanged(it)
    }

    /**
     * 防止重复插入运营位，已经插入过的运营位不再插入
     */
    private val insertedStubIndices = mutableListOf<Int>()

    /**
     * Looked up once in the init block and may be null; every use goes through a null-safe call.
     */
    private var stubService: IOpStubService? = null

    /**
     * Handles stub data that becomes ready after the list is shown, matching it to a stub by the
     * group's operationPos.
     */
    private fun onStubDataChanged(stubInfo: OpStubInfo) {
        Logger2.i(TAG, "stubDataObserver opstub stubInfo: $stubInfo")
        val data = stubInfo.data
        if (data.isNullOrEmpty()) {
            Logger2.w(TAG, "stubDataObserver opstub no stub!")
            return
        }

        data[0].group ?: run {
            Logger2.w(TAG, "stubDataObserver group is null")
            return
        }

        data[0].group?.operationConfig
            ?: run {
                Logger2.w(TAG, "stubDataObserver operationConfig is null!")
                return
            }
        sourceList ?: run {
            return
        }
        // Matches the event to the known stub whose stubIndex equals operationPos; with no match
        // the event is dropped.
        val opStub = data.let {
            it[0].group?.operationConfig?.operationPos
        }?.let { operationPos ->
            stubs.find { stub -> stub.stubIndex == operationPos }
        }

        Logger2.i(TAG, "stubDataObserver opstub stub: $opStub")
        opStub ?: return
        // nextImageIdPos is the first position of the stub's anchor image, and index is the
        // position of any item already carrying this operationPos; both are -1 when absent.
        opStub.nextImageId.let { nextImageId ->
            sourceList?.indexOfFirst { it.imageId == nextImageId }
        }?.let { nextImageIdPos ->
            sourceList?.indexOfFirst { it.group?.operationConfig?.operationPos == opStub.stubIndex }
                ?.let { index ->
                    Logger2.i(
                        TAG,
                        "stubDataObserver opstub nextImageIdPos: $nextImageIdPos, prePos: $lastStubPosition, index: $index"
                    )
                    // Inserts only if the anchor lies beyond the position passed to setSourceData
                    // and the content is not already in the list. Example: with lastStubPosition
                    // 5, an anchor at 8 inserts while one at 3 does not; a missing anchor (-1)
                    // never passes, even when lastStubPosition is -1.
                    if (nextImageIdPos > lastStubPosition && index == -1) {
                        // checkStubInfo returns false for soft ads after starting their async
                        // check, which inserts on its own, so only plain stubs reach onInsert
                        // here.
                        if (checkStubInfo(stubInfo, opStub.nextImageId)) {
                            Logger2.i(TAG, "stubDataObserver opstub onInsert!")
                            container.onInsert(
                                InsertInfo(
                                    -1,
                                    opStub.stubIndex,
                                    opStub.nextImageId,
                                    data,
                                    true
                                ), false
                            )
                        }
                    }
                }
        }
    }

    /**
     * The position becomes the threshold used by onStubDataChanged to reject anchors that are
     * already behind the user.
     */
    fun setSourceData(rawData: List<BasePictorialData>, position: Int) {
        this.lastStubPosition = position
        this.sourceList = rawData
    }

    init {
        LiveEventBus.get("EVENT_OP_GROUP_FINISHED", OpStubInfo::class.java)
            .observeForever(stubObserver)
        stubService = ServiceLocator.getService(
            IOpStubService::class.java
        )
    }

    /**
     * Handles a list that already contains an op-stub item: it replaces all stubs with one stub of
     * index 1 built around the first such item.
     */
    private fun updateFirstOpStub(
        dataList: List<BasePictorialData>
    ) {
        if (disabled) {
            return
        }

        val size = dataList.size
        Logger2.i(TAG, "updateFisrtOpStub list size: $size")

        //如果有运营位作为第一个stub
        val stubIndexInSource = dataList.indexOfFirst {
            it.isOpStub
        }

        if (stubIndexInSource != -1) {
            // An op item at position 0 has no predecessor, so preGroupId becomes an empty string.
            val preGroupId = dataList.getOrNull(stubIndexInSource - 1)?.groupId ?: ""
            val nextGroupId = dataList[stubIndexInSource].groupId

            // Picks the first item belonging neither to the stub's group nor to the group before
            // it, falling back to the last item. Example: groups A,S,A,B give B's first image as
            // the anchor.
            val nextGroupImg = dataList.find {
                !(nextGroupId == it.groupId || preGroupId == it.groupId)
            } ?: dataList[size - 1]

            val preGroupId2: String = nextGroupImg.groupId
            val nextImageId: String = nextGroupImg.imageId

            stubs.clear()
            stubs.add(
                OpStub(
                    preGroupId,
                    preGroupId2,
                    nextImageId,
                    1
                )
            )
        }
    }

    /**
     * Extends `stubs` with boundaries found at or after curPos and returns the same mutable list.
     * An out-of-range curPos or the disabled flag leaves the list unchanged.
     */
    private fun updateStubPosition(
        rawList: List<BasePictorialData>,
        curPos: Int
    ): List<OpStub> {
        if (disabled) {
            return listOf()
        }

        val size = rawList.size
        Logger2.i(TAG, "[updateStubPosition] opstub curPos = $curPos, size = $size")
        val isInvalidPos = curPos < 0 || curPos >= rawList.size
        if (isInvalidPos) {
            Logger2.i(TAG, "[updateStubPosition] opstub invalid curPos: $curPos")
            return listOf()
        }

        var startStubIndex = 1
        if (stubs.isNotEmpty()) {
            val lastStub: OpStub = stubs[stubs.size - 1]
            // 上次stub的编号
            val lastStubIndex = lastStub.stubIndex
            // 上次stub的nextImageId在rawList中最后出现的位置
            var lastPos = rawList.listIterator(rawList.size)
                .let {
                    // Scans backwards, so ret is the last occurrence; nextIndex() after previous()
                    // is the index of the element just returned.
                    var ret = -1
                    while (it.hasPrevious()) {
                        if (it.previous().imageId == lastStub.nextImageId) {
                            ret = it.nextIndex()
                            break
                        }
                    }
                    ret
                }
            Logger2.i(
                TAG,
                "[updateStubPosition] opstub curPos = $curPos, lastStubPosition = $lastPos"
            )

            // Starts from the later of the current page and the last stub's anchor. Example:
            // anchor at 10 and curPos 4 give startPos 10; curPos 12 gives 12. If the anchor is
            // missing, lastPos is -1 and curPos wins.
            val startPos = Math.max(curPos, lastPos)

            val newList = rawList.subList(startPos, rawList.size)
            if (newList.isNotEmpty()) {
                Logger2.i(
                    TAG,
                    "[updateStubPosition] opstub startPos = $startPos, title = ${newList[0].displayTitle}"
                )
            } else {
                CommonUtils.logError(TAG, "[updateStubPosition] opstub empty new list to compose!")
            }

            //保持StubIndex的Continuity 延续上次的StubIndex
            startStubIndex = lastStubIndex.plus(1)

            // The first group of newList has no predecessor inside the sublist, so createStubs
            // adds no stub before it and the last stub is not created twice.
            stubs.addAll(createStubs(newList, startStubIndex))
        } else {
            // initPos=1 且rawList[0]与rawList[1]不是同一个大组时， startStubIndex=0 否则为1
            startStubIndex = if (initPos == 1 && size > 1 && rawList[0].groupId != rawList[1].groupId) 0 else 1
            // Example: initPos 1 with rawList[0] in group A and rawList[1] in group B numbers the
            // first stub 0, so it is never inserted or counted.
            stubs.addAll(createStubs(rawList, startStubIndex))
        }
        stubs.forEach {
            Logger2.i(TAG, "opstub $it")
        }
        return stubs
    }

    /**
     * Queries whether a soft-ad group may be shown and inserts either it or its backup through the
     * container once the answer arrives.
     */
    @SuppressLint("CheckResult")
    private fun checkSoftAdVisible(
        group: GroupList,
        backUpGroup: GroupList?,
        imageId: String
    ) {
        val cover = group.cover
        // Copies the transparent value onto every item and inserts with stubIndex -1, anchored at
        // imageId.
        val insertData: (group: GroupList, transparent: String) -> Unit =
            { group, transparent ->
                group.forEach {
                    it.transparent = transparent
                }
                val insertedInfo = InsertInfo(-1, -1, imageId, group, true)
                container.onInsert(insertedInfo, false)
            }

        fun handleValue(result: SoftAdResult) {
            val show = result.show
            Logger2.d(TAG, "[checkSoftAdVisible] imageId = $imageId, show = $show")
            // When hidden, the group's images are marked deleted locally and in the service, and
            // the backup group, if any, is inserted with the same transparent value.
            if (show) {
                insertData(group, result.transparent)
            } else {
                markDeletedImages(group)

                backUpGroup ?: return
                insertData(backUpGroup, result.transparent)
            }
        }

        fun handleError(it: Throwable) {
            Logger2.i(TAG, "[checkSoftAdVisible]", it)

            // On a failed query the group is still inserted, without a transparent value, only if
            // its leftFillTime is positive.
            val leftFillTime = group.group?.operationConfig?.leftFillTime ?: 0
            if (leftFillTime > 0) {
                insertData(group, "")
            } else {
                Logger2.i(TAG, "leftFillTime = $leftFillTime")
            }
        }

        this.softAdCheck(cover).subscribe(
            {
                handleValue(it)
            },
            {
                handleError(it)
            }
        )
    }

    /**
     * Returns true only for a valid stub that is not a valid soft ad. For a soft ad it starts
     * checkSoftAdVisible and returns false, so callers must not insert the data themselves.
     */
    private fun checkStubInfo(stubInfo: OpStubInfo, imageId: String): Boolean {
        if (!stubInfo.isValid) {
            Logger2.w(TAG, "[checkStubInfo] invalid stub info!")
            return false
        }

        Logger2.i(TAG, "[checkStubInfo] Stub $stubInfo")
        // 软广需要先查询是否展示，再异步插入
        if (stubInfo.isValidSoftAd) {
            val group = stubInfo.data
            val backupGroup = stubInfo.softAdBackup?.let {
                GroupList(
                    it
                )
            }
            // A valid soft ad is assumed to carry non-null data here; a null list throws at the
            // `!!`.
            checkSoftAdVisible(GroupList(group!!), backupGroup, imageId)
        } else {
            return true
        }
        return false
    }

    /**
     * Leaves sourceList and lastStubPosition untouched; only the stub and dedup state is cleared.
     */
    fun reset() {
        this.stubs.clear()
        handledGroupIds.clear()
        this.insertedStubIndices.clear()
        this.initPos = 0
    }

    /**
     * 清空状态后重新计算运营位，并插入第一个运营位数据
     * rawData：全部数据
     */
    fun composeClearData(rawData: List<BasePictorialData>): List<BasePictorialData> {
        Logger2.i(TAG, "composeClearData")
        reset()
        updateStubPosition(rawData, 0)
        // The first stub is inserted only when the service reports it has stub data.
        if (this.stubs.isEmpty()) {
            return rawData
        }

        if (stubService?.hasStubData() != true) {
            return rawData
        }

        return stubs[0].let {
            insertStubData(rawData, it)
        }
    }

    fun composeDataAfterPageSelect(
        rawData: List<BasePictorialData>,
        data: BasePictorialData
    ): List<BasePictorialData> {
        // Only the first selection of a group does any work; later selections of any page in it
        // return rawData unchanged.
        val curGroupId = data.groupId
        if (handledGroupIds.contains(curGroupId)) {
            return rawData
        }
        handledGroupIds.add(curGroupId)
        Logger2.i(TAG, "composeDataAfterPageSelect")

        val operationPos = data.group?.operationConfig?.operationPos ?: -1
        // A page that is itself operation content: records exposure and, for stub 1, prepares stub
        // 2, which composeSubData would not insert because it starts after the first stub.
        if (operationPos != -1) {
            //运营位曝光统计
            val isOperationIntervene = data.group?.operationConfig?.isOperationIntervene ?: false
            if (!isOperationIntervene) {
                stubService?.onImageExpose(operationPos, data.imageId)
            }
            statShow(operationPos, data, -1)

            if (operationPos == 1) {
                val stubOfNextGroup =
                    stubs.find { it.stubIndex == operationPos + 1 } ?: return rawData
                return insertStubData(rawData, stubOfNextGroup)
            }
        } else if (data.businessType == BusinessType.NORMAL) {
            // For a normal page, the head stub is the one this group follows and the tail stub is
            // the one this group precedes.
            val (activeOpStub1, activeOpStub2) = findAdjacentStubs(curGroupId)
            if (activeOpStub1 != null) {
                Logger2.i(TAG, "composeDataAfterPageSelect leftStub: $activeOpStub1")
                val headGroup =
                    rawData.find { it.group?.operationConfig?.operationPos == activeOpStub1.stubIndex }
                // Reports a head stub only if its content is absent from rawData or its group was
                // never selected. showReason is 4 without a service, 1 when the service has no
                // data, otherwise the service's state for that index.
                if (headGroup == null || !handledGroupIds.contains(headGroup.groupId)) {
                    var showReason = 4
                    val service = stubService
                    if (service == null) {
                        Logger2.i(
                            TAG,
                            "composeDataAfterPageSelect stubService is null"
                        )
                    } else if (!service.hasStubData()) {
                        Logger2.i(
                            TAG,
                            "composeDataAfterPageSelect OpStub no op stub"
                        )
                        showReason = 1
                    } else {
                        stubService?.let {
                            showReason = it.getStubState(activeOpStub1.stubIndex)
                        }
                    }
                    statShow(
                        activeOpStub1.stubIndex,
                        null,
                        showReason
                    )
                }
            }
            if (activeOpStub2 != null) {
                Logger2.i(TAG, "composeDataAfterPageSelect rightStub: $activeOpStub2")
                // Inserts the stub after the tail stub, not the tail stub itself; if it is
                // unknown, nothing is inserted.
                val tailGroup =
                    stubs.find { it.stubIndex == activeOpStub2.stubIndex + 1 } ?: return rawData
                return insertStubData(rawData, tailGroup)
            }
        }

        return rawData
    }

    /**
     * newList：新的数据列表
     * curPos：当前展示位置
     */
    fun composeSubData(
        newList: List<BasePictorialData>,
        curPos: Int
    ): List<BasePictorialData> {
        Logger2.i(TAG, "composeSubData")
        updateStubPosition(newList, curPos)
        if (this.stubs.isEmpty()) {
            return newList
        }

        if (stubService?.hasStubData() != true) {
            return newList
        }

        var firstStubOfCurPos: OpStub? = null
        // Takes the first stub, in list order, whose preceding group first appears after curPos.
        for (opStub in stubs) {
            // 运营位前一组在newList中的位置
            val index2 =
                newList.indexOfFirst { it.groupId == opStub.preGroupId }
            Logger2.d(
                TAG,
                "composeSubData opStub:$opStub, index$index2"
            )
            if (index2 > curPos) {
                firstStubOfCurPos = opStub
                break
            }
        }

        if (null == firstStubOfCurPos)
            return newList

        Logger2.d(
            TAG,
            "composeSubData firstStub:$firstStubOfCurPos"
        )
        // 第一个运营位不在此处插入
        if (isFirstStub(firstStubOfCurPos.stubIndex)) {
            return newList
        }
        return firstStubOfCurPos.let {
            insertStubData(newList, it)
        }
    }

    /**
     * Walks the list as groups and numbers each boundary consecutively from startStubIndex.
     * Example: groups A,B,C from index 3 yield A|B as 3 and B|C as 4; a boundary without a
     * previous group adds nothing and does not advance the counter.
     */
    private fun createStubs(
        dataList: List<BasePictorialData>,
        startStubIndex: Int
    ): List<OpStub> {
        var stubIndex = startStubIndex
        var preGroupId: String? = null
        val stubs = mutableListOf<OpStub>()

        val groupList = GroupList.convert2GroupList(dataList)
        var preGroup: GroupList? = null
        for (group in groupList) {
            if (isStubBoundary(group, preGroup)) {
                preGroupId = preGroup?.groupId
                // The anchor is the cover image of the group after the boundary.
                val nextImageId = group.cover.imageId // 后续运营位的后组是cover图
                if (preGroupId != null) {
                    stubs.add(OpStub(preGroupId, group.groupId, nextImageId, stubIndex))
                    stubIndex += 1
                }
            }
            preGroup = group
        }
        return stubs
    }

    /**
     * 查找滚动到的这个位置的前后是否是运营位
     */
    fun findAdjacentStubs(curGroupId: String): Pair<OpStub?, OpStub?> {
        if (this.stubs.isEmpty()) {
            return Pair(null, null)
        }
        var headStub: OpStub? = null
        var tailStub: OpStub? = null
        for (index in stubs.indices) {
            val opStub = stubs[index]
            if (curGroupId == opStub.nextGroupId) {
                headStub = opStub
            } else if (curGroupId == opStub.preGroupId) {
                tailStub = opStub
            }
        }
        return Pair(headStub, tailStub)
    }

    fun init(rawData: List<BasePictorialData>, curPos: Int) {
        Logger2.i(TAG, "---------------------- init -------------------------------")
        sourceList = rawData
        initPos = curPos
        // Stub computation runs on AndroidSchedulers.mainThread(), the scheduler that reads the stubs; it is also the
        // observe scheduler, and the result is discarded.
        Single.fromCallable {
            updateFirstOpStub(rawData)
            updateStubPosition(rawData, curPos)
        }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe()
    }

    /**
     *  @param rawData 当前数据
     *  @param opStub .nextImageId 运营位数据的插入点（GroupList的cover）
     */
    fun insertStubData(
        rawData: List<BasePictorialData>,
        opStub: OpStub
    ): List<BasePictorialData> {
        // Indices below 1, such as the 0 produced for initPos 1, are never inserted.
        if (opStub.stubIndex < 1) {
            return rawData
        }
        //对应运营位已经插入则不再插入
        if (insertedStubIndices.contains(opStub.stubIndex)) {
            return rawData
        }
        insertedStubIndices.add(opStub.stubIndex)
        // The dedup mark is already set, so a null result here means this index will not be
        // requested again until reset.
        val stubInfo = stubService?.getActiveDataOrPreDownLoad(opStub.stubIndex, true)
        if (stubInfo == null) {
            return rawData
        }
        val activeStubData = stubInfo.data
        if (activeStubData == null) {
            return rawData
        }
        // Empty data short-circuits before checkStubInfo, so no soft-ad check starts for an empty
        // list.
        if (!activeStubData.isNullOrEmpty() && checkStubInfo(
                stubInfo,
                opStub.nextImageId
            )
        ) {
            Logger2.i(
                TAG,
                "insertStubData opStub: ${opStub.stubIndex} "
            )
            activeStubData.forEach {
                Logger2.i(TAG, "insertStubData ${it.toSimpleString()}")
            }

            // The stub's nextImageId is the anchor for ListEditHelper; rawData is returned
            // unchanged on every other path.
            return ListEditHelper().insertData(
                rawData,
                opStub.nextImageId,
                activeStubData,
                false
            )
        } else {
            Logger2.i(TAG, "insertStubData OpStub activeStubData is empty or is soft Ad")
        }
        return rawData
    }

    /**
     * 是否是运营位插入的边界，同一组图片不插入
     */
    fun isStubBoundary(curGroup: GroupList, preGroup: GroupList?): Boolean {
        // True only when both groups are non-default and NORMAL, neither cover is an op stub, and
        // their group ids differ. A null preGroup returns false.
        val isSameGroup =
            !(curGroup.isDefault || preGroup == null || preGroup.isDefault || preGroup.businessType != BusinessType.NORMAL || curGroup.businessType != BusinessType.NORMAL || preGroup.cover.isOpStub || curGroup.cover.isOpStub || curGroup.groupId == preGroup.groupId)
        return isSameGroup
    }

    /**
     * Flags the images locally and sends their ids to the service.
     */
    private fun markDeletedImages(group: List<BasePictorialData>) {
        group.forEach {
            it.markDeleted = true
        }
        stubService?.markDeleteImages(group.map {
            it.imageId
        })
    }

    /**
     * 返回的过滤器在groupId不属于datList时返回true
     */
    private fun createGroupFilter(datList: List<BasePictorialData>): (String) -> Boolean =
        { groupId ->
            datList.indices.none { datList[it].groupId == groupId }
        }

    /**
     * Index 0 and negative indices are not reported. showResult -1 marks an actual exposure, and
     * other values come from the head-stub check.
     */
    private fun statShow(stubIndex: Int, data: BasePictorialData?, showResult: Int) {
        if (stubIndex < 1) {
            return
        }
        Logger2.i(
            TAG,
            "statShow OpStub stubIndex: $stubIndex, groupId: " + data?.groupId + ", reason: " + showResult
        )
        StatLogger.statOpStubShow(stubIndex, data, showResult)
    }

    /**
     * Outcome of softAdCheck: whether to show the ad and the transparent value copied onto
     * inserted items.
     */
    class SoftAdResult {
        var show = false
        var transparent = ""
    }

    /**
     * One insertion point: the groups before and after the boundary, the anchor image in the later
     * group, and its ordinal matched against operationPos.
     */
    data class OpStub(
        val preGroupId: String,
        val nextGroupId: String,
        val nextImageId: String,
        val stubIndex: Int,
    )

    /**
     * Must be called when the manager is discarded, because the observer was added with
     * observeForever and is not tied to any lifecycle.
     */
    fun release() {
        LiveEventBus.get("EVENT_OP_GROUP_FINISHED", OpStubInfo::class.java)
            .removeObserver(stubObserver)
    }

    fun markGroupDeleted(groupId: String) {
        stubService?.markDeleteGroups(listOf(groupId))
    }

    /**
     * Index 1 is the first insertion point; composeSubData skips it.
     */
    private fun isFirstStub(stubIndex: Int): Boolean {
        return stubIndex == 1
    }

    companion object {
        private const val TAG = "OpStubManagerOld"
    }
}
