package com.heytap.pictorial.slidepicture.slide.vm

import androidx.lifecycle.MutableLiveData
import app.lightapp.card.PageSwitchListener
import app.songlist.listener.PictorialListView
import solranor.SelectContext
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.ListUtils
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.bean.InterestAreaListResult
import com.heytap.pictorial.core.UIServerConfig
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.TriggerSource
import com.heytap.pictorial.core.bean.TriggerSource.REALTIME_RECOMMEND
import com.heytap.pictorial.core.bean.TriggerSource.REALTIME_SLIDE_AUTO
import com.heytap.pictorial.core.bean.TriggerSource.REALTIME_SLIDE_AUTO_HEAD
import com.heytap.pictorial.core.bean.TriggerSource.REALTIME_SLIDE_HEAD
import com.heytap.pictorial.core.bean.TriggerSource.REALTIME_SLIDE_INTEREST
import com.heytap.pictorial.core.bean.TriggerSource.REALTIME_SLIDE_TAIL
import com.heytap.pictorial.core.bean.TriggerSource.SWIPE_RIGHT_REALTIME_SLIDE_HEAD
import com.heytap.pictorial.core.bean.TriggerSource.SWIPE_RIGHT_REALTIME_SLIDE_TAIL
import com.heytap.pictorial.core.bean.UniqueGroupKey
import com.heytap.pictorial.core.bean.UniqueImageKey
import com.heytap.pictorial.core.utils.isSlideAuto
import com.heytap.pictorial.core.vm.PictorialDataProxy
import com.heytap.pictorial.core.vm.RealtimeUpdateViewModel
import com.heytap.pictorial.coroutine.PDispatcher
import com.heytap.pictorial.feature.slide.ui.viewmodel.taobao.TaoBaoPicSearchController
import com.heytap.pictorial.slidepicture.interest.interest_area.InterestAreaItem
import com.heytap.pictorial.slidepicture.slide.vm.entry.SlideState
import com.heytap.pictorial.utils.CommonUtils
import com.heytap.pictorial.utils.LightAppUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.util.ArrayList
import java.util.HashSet
import java.util.TreeMap
import java.util.concurrent.CopyOnWriteArraySet

// Slide data manager: merges new data into the current list, tracks the current item
// and handles page selection.
class SlideDataManager : SlideDataSource, SlideInterestViewModel {
    lateinit var application: BaseApplication
    var slideDataCenter: PictorialListView? = null

    var curIndex = 0
    lateinit var interestArea: InterestAreaItem
    lateinit var fallbackItem: InterestAreaItem
    var interestId: Long = 0L
    lateinit var viewModel: SlideViewModel2
    lateinit var logTag: String

    var currentData: BasePictorialData? = null
    var previousData: BasePictorialData? = null

    var currentData2: BasePictorialData? = null

    private var taoBaoPicSearchController: TaoBaoPicSearchController? = null

    var currentGroupId2: String? = null

    var previousGroupKey: UniqueGroupKey? = null

    var hasPending = false

    override fun getTaoBaoPicSearchController(): TaoBaoPicSearchController? = taoBaoPicSearchController

    /**
     * Counts runs of consecutive items sharing a groupId, not distinct groups. Groups A, A, B, A
     * count as three: A, B, then A again. Each run goes to the self-screen or open-data count
     * based on its first item's group flag.
     */
    fun countGroupUpdates(dataList: List<BasePictorialData>): RealtimeUpdateViewModel.DownloadStatInfo {
        var previousGroupId: String? = null
        var openDataGroupCount = 0
        var selfScreenGroupCount = 0
        dataList.forEach { item ->
            if(item.groupId != previousGroupId){
                previousGroupId = item.groupId
                if (item.group?.toSelfScreen == true) {
                    selfScreenGroupCount += 1
                } else {
                    openDataGroupCount += 1
                }
            }
        }
        // Each count fills both its total and its success slot; the middle pair is always zero.
        return RealtimeUpdateViewModel.DownloadStatInfo(
            openDataGroupCount, openDataGroupCount,
            0, 0,
            selfScreenGroupCount, selfScreenGroupCount
        )
    }

    val adGroupIds = CopyOnWriteArraySet<String>()
    var groupIdSet = HashSet<String>()
    var addedGroupIds = ArrayList<String>()
    var currentIndex = 0

    fun recordOriginGroupId(originGroupId: String?) {
        if (originGroupId != null && originGroupId.isNotEmpty()) {
            adGroupIds.add(originGroupId)
        }
    }

    fun isFirstPosition(cur: Int): Boolean {
        val dataList = this.dataList
        if (dataList?.size ?: 0 <= 0) return false
        return cur == 0
    }

    var dataChanged = false

    /**
     * Builds a new list; neither the current list nor the incoming one is changed. Head-type
     * triggers put the reversed new data before the old list, and tail-type triggers append it
     * after the old list, so the visible order stays continuous in the swipe direction.
     */
    fun mergeNewData2Old(
        slideDataCenter: PictorialListView?, dataList: List<BasePictorialData>,
        triggerSource: TriggerSource
    ): List<BasePictorialData> {
        // Read before any merging, because it depends on dataChanged and the current item's id as
        // they stand now.
        val isReplaceInheritListEnabled = isReplaceInheritListEnabled(getItem().itemId, triggerSource)
        val list = mutableListOf<BasePictorialData>()
        if (slideDataCenter != null && slideDataCenter.isRefreshing()) {
            PictorialLog.logInfo(logTag, "[onNewData],add new data with new  swipe logic.")
            val isSwipeLeft: Boolean = slideDataCenter.isLoading()
            PictorialLog.logInfo(
                logTag,
                "[onNewData] isSwipeLeft: $isSwipeLeft, dataList: ${dataList.size}"
            )
            if (triggerSource == SWIPE_RIGHT_REALTIME_SLIDE_TAIL
                || triggerSource == REALTIME_SLIDE_HEAD
                || triggerSource == REALTIME_SLIDE_AUTO_HEAD
            ) {
                // New head data comes in reverse order relative to display, so it is flipped
                // before being placed in front.
                list.addAll(ListUtils.reversedList(dataList))
                this@SlideDataManager.dataList?.also {
                    if (isReplaceInheritListEnabled) {
                        list.addAll(createFixedInheritList(it, false))
                    } else {
                        list.addAll(it)
                    }
                }
            } else if (triggerSource == SWIPE_RIGHT_REALTIME_SLIDE_HEAD
                || triggerSource == REALTIME_SLIDE_TAIL
                || triggerSource == REALTIME_SLIDE_AUTO
            ) {
                this@SlideDataManager.dataList?.also {
                    if (isReplaceInheritListEnabled) {
                        list.addAll(createFixedInheritList(it, true))
                    } else {
                        list.addAll(it)
                    }
                }
                list.addAll(dataList)
            } else if (triggerSource == REALTIME_RECOMMEND) {
                // 时光机-首页插入，插入到当前页面之后
                currentData?.run {
                    this@SlideDataManager.dataList?.run {
                        // New items go right after the last item of the current group, so the page
                        // being viewed keeps its place.
                        val lastPos = indexOfLast { it.groupId == groupId }
                        val old = ArrayList(this)
                        val exist = firstOrNull { it.groupId == dataList[0].groupId }
                        // Nothing is inserted if the current group is gone or the first incoming
                        // group is already in the list. The old list is still copied, so the
                        // result is never shorter than before.
                        if (lastPos != -1 && exist == null) {
                            old.addAll(lastPos + 1, dataList)
                        }
                        list.addAll(old)
                    }
                }
            } else if (isSwipeLeft) {
                // 触发的时候是向左滑动
                if (!isSupportInterestDataInsert(triggerSource)) {
                    this@SlideDataManager.dataList?.also { old ->
                        if (isReplaceInheritListEnabled) {
                            list.addAll(createFixedInheritList(old, true))
                        } else {
                            list.addAll(old)
                        }
                    }
                    list.addAll(dataList)
                } else {
                    // 暂存旧数据中需保留位置的项，合并后按位置插回
                    var postMap: TreeMap<Int, BasePictorialData> = TreeMap()
                    this@SlideDataManager.dataList?.run {
                        val pair = splitAtNewAd(this)
                        list.addAll(pair.first)
                        postMap = pair.second
                    }
                    list.addAll(dataList)
                    if (postMap.isNotEmpty()) {
                        postMap.forEach { (t, u) ->
                            if (t < list.size) {
                                list.add(t, u)
                            } else {
                                list.add(u)
                            }
                        }
                    }
                }
            } else {
                // 触发的时候是向右滑动
                if (isSupportInterestDataInsert(triggerSource)) {
                    // 暂存旧数据中需保留位置的项，合并后按位置插回
                    val wholeNewDataList = ArrayList(ListUtils.reversedList(dataList))
                    var postMap: TreeMap<Int, BasePictorialData> = TreeMap()
                    this@SlideDataManager.dataList?.run {
                        val pair = splitAtNewAd(this)
                        wholeNewDataList.addAll(pair.first)
                        postMap = pair.second
                    }
                    val whole2 = ListUtils.reversedList(wholeNewDataList) as MutableList<BasePictorialData>

                    if (postMap.isNotEmpty()) {
                        postMap.forEach { (t, u) ->
                            if (t < postMap.size) {
                                whole2.add(t - 1, u) // + 1 - 1
                            } else {
                                whole2.add(u)
                            }
                        }
                    }
                    list.addAll(ListUtils.reversedList(whole2))
                } else {
                    list.addAll(ListUtils.reversedList(dataList))
                    this@SlideDataManager.dataList?.also {
                        if (isReplaceInheritListEnabled) {
                            list.addAll(createFixedInheritList(it, false))
                        } else {
                            list.addAll(it)
                        }
                    }
                }

            }
        } else {
            PictorialLog.logInfo(logTag, "[onNewData],add new data with old left swipe logic.")
            val old = this@SlideDataManager.dataList
            // This path is used when no refresh is in progress and behaves like a left swipe: old
            // data first, new data appended.
            if (!isSupportInterestDataInsert(triggerSource)) {
                old?.also {
                    if (isReplaceInheritListEnabled) {
                        list.addAll(createFixedInheritList(it, true))
                    } else {
                        list.addAll(it)
                    }
                }
                list.addAll(dataList)
            } else {
                // 暂存旧数据中需保留位置的项，合并后按位置插回
                var postMap: TreeMap<Int, BasePictorialData> = TreeMap()
                this@SlideDataManager.dataList?.run {
                    val pair = splitAtNewAd(this)
                    list.addAll(pair.first)
                    postMap = pair.second
                }
                list.addAll(dataList)

                if (postMap.isNotEmpty()) {
                    postMap.forEach { (t, u) ->
                        if (t < list.size) {
                            list.add(t, u)
                        } else {
                            list.add(u)
                        }
                    }
                }
            }

        }
        return list
    }

    /**
     * 末尾
     */
    fun isLastPosition(cur: Int): Boolean {
        val dataList = this.dataList
        val size = dataList?.size ?: 0
        if (size <= 0) return false
        return cur >= 0 && cur == size - 1
    }

    /**
     * 计算合并后的位置
     * @param triggerSource TriggerSource
     * @param newList List<BasePictorialData>
     * @return Pair<Int, Boolean>
     */
    fun calculateCurrentPosition(
        triggerSource: TriggerSource,
        newList: List<BasePictorialData>,
    ): Pair<Int, Boolean> {
        var newCur = -1
        var needReMerge = true
        val curData = getData(curIndex)
        val isHeadTrigger = triggerSource == SWIPE_RIGHT_REALTIME_SLIDE_TAIL || triggerSource == REALTIME_SLIDE_HEAD
        val isTailTrigger = triggerSource == SWIPE_RIGHT_REALTIME_SLIDE_HEAD || triggerSource == REALTIME_SLIDE_TAIL
        if (curData == null) {
            PictorialLog.logInfo(logTag, "[calculateCurrentPosition] curData is null")
            // With no current item, the index is kept as it is and no re-merge is requested.
            return Pair(curIndex, false)
        } else {
            PictorialLog.logInfo(
                logTag,
                "[calculateCurrentPosition] curImageId: ${curData.imageId}, curPosition: $curIndex"
            )
            if ((isHeadTrigger && isFirstPosition(curIndex))) {
                newCur = newList.indexOfFirst { it.uniqueImageKey.isEquals(curData.uniqueImageKey) }
                // At the head edge the new index steps one toward the new data and is clamped at
                // 0. For example, if the current item is now at 4, the result is 3.
                newCur -= 1
                if (newCur < 0) newCur = 0
            } else if ((isTailTrigger && isLastPosition(curIndex))) {
                newCur = newList.indexOfFirst { it.uniqueImageKey.isEquals(curData.uniqueImageKey) }
                newCur += 1
                // At the tail edge the new index steps one forward and is clamped to the last
                // index.
                if (newCur >= newList.size) newCur = newList.size - 1
            } else {
                newCur = newList.indexOfFirst { it.uniqueImageKey.isEquals(curData.uniqueImageKey) }
                // If the current item is not found, the old index is kept.
                if (newCur < 0) newCur = curIndex
                needReMerge = false
            }
            PictorialLog.logInfo(
                logTag, "[calculateCurrentPosition] curImageId: ${curData.imageId}, " +
                        "curPosition: $curIndex, newCur: $newCur"
            )
            return Pair(newCur, needReMerge)
        }
    }

    /**
     * Returns true when empty data has been handled here and the caller should stop. Empty data
     * from INTEREST_CHANNEL_PULL is not handled, so the caller processes it.
     */
    fun handleEmptyData(
        dataList: List<BasePictorialData>,
        triggerSource: TriggerSource,
        item: InterestAreaItem,
        resultData: MutableLiveData<InterestAreaListResult>?
    ): Boolean {
        when {
            dataList.isEmpty() && triggerSource == TriggerSource.CHILDREN_MODE_SLIDE_PULL -> {
                onState(
                    SlideState(dataList, -1, false, false, triggerSource, item),
                    "children mode empty data"
                )
                return true
            }
            dataList.isEmpty() && triggerSource != TriggerSource.INTEREST_CHANNEL_PULL -> {
                resultData?.postValue(InterestAreaListResult(emptyList(), 0))
                return true
            }
        }
        return false
    }

    /**
     * 计算滑动位置
     * @param curData 当前数据
     * @return Int
     */
    fun calculateSlideLocation(curData: BasePictorialData): Int {
        val entryImageId = currentGroupId2
        PictorialLog.logDebug(logTag, "[calculateSlideLocation] entryImageId: $entryImageId")
        val list = slideDataCenter?.pictorialList ?: listOf()
        val index = entryImageId?.let { id ->
            list.indexOfFirst { id == it.imageId }
        } ?: -1
        if (index == -1) {
            PictorialLog.logError(logTag, "[calculateSlideLocation] invalid entryPos is -1")
            return -1
        }
        // If no data center is attached, the direction defaults to a left swipe.
        val isSwipeLeft = slideDataCenter?.isLoading() ?: true
        // 计算当前的下标
        val curDataIndex = list.indexOfFirst { curData.imageId == it.imageId }
        // 计算滑动了几个
        val result = (if (isSwipeLeft) {  // 向左滑动
            curDataIndex - index
        } else {  // 向右滑动
            index - curDataIndex
        }) + 1  // 要算上当前的1个
        val value = if (result >= 1) result else -1
        PictorialLog.logInfo(
            logTag,
            "[calculateSlideLocation] slideLocation: $value entryPos: $index curPos: $curDataIndex"
        )
        return value
    }

    /**
     * All four conditions must hold: no interest id, an auto-slide trigger, data already changed,
     * and the server flag set to exactly "1".
     */
    fun isReplaceInheritListEnabled(interestId: Long, triggerSource: TriggerSource): Boolean {
        if (interestId != 0L) {
            PictorialLog.logInfo(logTag, "[isReplaceInheritListEnabled] not support interestId: $interestId")
            return false
        }
        if (!isSlideAuto(triggerSource)) {
            PictorialLog.logInfo(logTag, "[isReplaceInheritListEnabled] not support triggerSource: $triggerSource")
            return false
        }
        if (!dataChanged) {
            PictorialLog.logInfo(logTag, "[isReplaceInheritListEnabled] not first data loaded.")
            return false
        }
        if (UIServerConfig.getString("realtime_replace_inherit_list_enabled", "0") != "1") {
            PictorialLog.logInfo(logTag, "[isReplaceInheritListEnabled] config is disabled.")
            return false
        }
        return true
    }

    fun isInterestTriggerSource(triggerSource: TriggerSource): Boolean {
        // REALTIME_SLIDE_HEAD counts as an interest source only while no refresh is running.
        return ((triggerSource == REALTIME_SLIDE_HEAD) && !(slideDataCenter?.isRefreshing() == true))
                || (triggerSource == REALTIME_SLIDE_INTEREST)
                || (triggerSource == TriggerSource.INTEREST_CHANNEL_PULL)
                || (triggerSource == TriggerSource.CHILDREN_MODE_SLIDE_PULL)
                || (triggerSource == TriggerSource.DISLIKE_PULL)
    }

    /**
     * 从全局ImageData数据存储库中清除数据
     */
    fun clearGlobalImageRepo() {
        // Runs asynchronously on the single-thread dispatcher, so the repository may not be
        // cleared yet when this returns. Errors go to the handler and are not thrown to the
        // caller.
        CoroutineScope(PDispatcher.singleThreadDispatcher).launch(
            CommonUtils.createExceptionHandler(logTag, "clearDataFromGlobalImageRepo")
        ) {
            // 清除全局的数据
            val allData = PictorialDataProxy.getImageRepo().getAllData()
            PictorialDataProxy.removeImageData(allData.map { UniqueImageKey.createImageKey(it) })
            PictorialLog.logInfo(logTag, "[clearDataFromGlobalImageRepoAsync] success")
        }
    }

    fun hasNextPosition(): Boolean {
        // Compared against pageSize, not the size of the data list.
        return curIndex < (slideDataCenter?.pageSize ?: 0)
    }

    override fun loadImageAt(
        position: Int,
        parentPosition: Int,
        lightDownZipManager: PageSwitchListener,
        isSlideScene: Boolean,
    ) {
        // A copy, so changes made to dataList during this call do not affect the indexing below.
        val listOfData = dataList?.toMutableList()
        if (listOfData.isNullOrEmpty()) {
            PictorialLog.logError(
                logTag,
                "[onPageSelected] position = $position, but listOfData is null or empty, return!"
            )
            return
        }
        // currentIndex only grows. It records the furthest position reached, while curIndex
        // follows the current selection.
        currentIndex.let { currentIndex ->
            if (position > currentIndex) {
                this.currentIndex = position
            }
        }
        // The modulo keeps a position beyond the list size inside it. For example, position 7 with
        // 5 items selects index 2.
        val curData = listOfData[position % listOfData.size]
        currentData = curData
        // Selecting the same position with the same image again does nothing more. currentData has
        // already been set above.
        if (position == curIndex && curData.imageId == previousData?.imageId) {
            PictorialLog.logInfo(logTag, "[onPageSelected] position = $position, imageId not change, return!")
            return
        }
        PictorialLog.logInfo(logTag, "[onPageSelected] position = $position, curData = ${curData.toSimpleString()}")
        val index = curIndex
        // Moving forward or staying at the same position counts as sliding next. An index of -1
        // instead takes the data center's loading flag, which defaults to true.
        val isSlideNext = position >= index && (if (index == -1) (slideDataCenter?.isLoading() ?: true) else true)
        // Built before curIndex and previousData are updated, so listeners receive the previous
        // position and item.
        val ctx = SelectContext(
            if (isSlideNext) 1 else -1, position, parentPosition, curIndex, curData, previousData,
            copyCurrentDataList(), slideDataCenter, isSlideScene
        )

        lightDownZipManager.onPageSwitched(index, position, copyCurrentDataList())
        LightAppUtil.setLightAppVisible(curData.isLightAppSmallCard())

        curIndex = position
        previousData = curData
        // The item after the current one, or null when the current item is the last.
        currentData2 = if (position + 1 <= listOfData.lastIndex) { listOfData[position + 1] } else { null }

        if (curData.isNewAd()) {
            curData.group?.originGroupId?.let(::recordOriginGroupId)
        }

        notifyListeners(ctx)
    }
}
