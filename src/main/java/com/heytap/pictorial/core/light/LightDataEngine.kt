/*
 * Builds the ordered list of pictorial items for a light cursor, choosing what fills the first two
 * slots before the regular feed is added. Registered sources go into sources and, by role, into
 * computeSources (scored for slot one) or stubSources (ranked for slot two). buildLightCursor
 * drives the flow. In compute-stub mode it asks findFirstPageData for slot one, then findPage2Stub
 * for slot two, then tops up from the normalSource callback. beginComputeStub opens a round and
 * endComputeStub closes it, and visitedSources persists between calls so each call tries a source
 * not yet used in that round.
 */
package com.heytap.pictorial.core.light

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.vm.LightWallpaperVM
import com.heytap.pictorial.core.vm.opstub.OpStubTraceTracker
import java.util.concurrent.CopyOnWriteArrayList

class LightDataEngine {
    companion object  {
        private const val TAG = "LightDataEngine"
    }

    /**
     * Every registered source, whatever its role; this class only ever adds to it.
     */
    val sources = CopyOnWriteArrayList<TaggedSource>()
    private val computeSources = CopyOnWriteArrayList<LightSource>()
    private val stubSources = CopyOnWriteArrayList<PriorityLightSource>()
    /**
     * Compute sources already tried since the last begin or end of compute-stub mode; it works as
     * a set, and every stored value is true.
     */
    private val visitedSources = HashMap<LightSource, Boolean>()

    /**
     * Set by beginComputeStub and cleared by endComputeStub, which findFirstPageData also calls
     * once it reaches the last ranked source.
     */
    var isComputeStub = false
        private set

    /**
     * Only adds to sources, so the source takes no part in choosing slot one or slot two;
     * addPlainSource does the same.
     */
    fun addSource(source: TaggedSource) {
        sources.add(source)
    }

    fun addPlainSource(source: TaggedSource) {
        sources.add(source)
    }

    /**
     * Also makes the source a slot-one candidate in findFirstPageData.
     */
    fun addComputeSource(source: LightSource) {
        computeSources.add(source)
        sources.add(source)
    }

    /**
     * Also makes the source a slot-two candidate in findPage2Stub.
     */
    fun addStubSource(source: PriorityLightSource) {
        stubSources.add(source)
        sources.add(source)
    }

    fun beginComputeStub() {
        PictorialLog.logInfo(TAG, "[beginComputeStub]")
        // Clearing here starts a new round in which every compute source may be tried again.
        visitedSources.clear()
        isComputeStub = true
    }

    /**
     * 获取与组合数据流
     */
    fun buildLightCursor(
        inputData1: BasePictorialData?,
        inputData2: BasePictorialData?,
        normalSource: (Int, Boolean) -> List<BasePictorialData>,
        groupSize: Int,
        fetchCurrentSource: ((LightSource, String, String) -> Unit)? = null,
        isNeedMoveToNext: (() -> Boolean)? = null
    ): LightResult {
        PictorialLog.logInfo(TAG, "[buildLightCursor3] isComputeStub = $isComputeStub")

        // Collects a slot-one source's leftover second item so findPage2Stub can rank it against
        // the stub sources.
        val page2SourceListFromPage1 = mutableListOf<PriorityLightSource>()

        var data1 = inputData1
        var data2: BasePictorialData? = inputData2

        // A scored source may supply slot one, and possibly slot two, only when the caller gave no
        // first item and compute-stub mode is on.
        if (data1 == null) {
            if (isComputeStub) {
                val pair = findFirstPageData(
                    data2,
                    page2SourceListFromPage1,
                    fetchCurrentSource,
                    isNeedMoveToNext
                )
                data1 = pair.first
                data2 = pair.second
            }
        }

        val retList = mutableListOf<BasePictorialData>()

        if (data1 == null) {
            // With still no first item, a full page of 2 * groupSize items comes from the regular
            // feed.
            val list = normalSource(2 * groupSize, false)
            if (list.size > 2 && list[0].groupId != list[1].groupId) {
                // 前两个数据不同组时，第二个位置尝试替换为Stub
                val muList = list.toMutableList()
                // The feed's first item stands in as data1, so the stub is picked relative to it.
                val pair = findPage2Stub(muList[0], data2, page2SourceListFromPage1)
                data2 = pair.first.also { data2 = it }
                pair.first?.let { stub ->
                    muList[1] = stub
                    // The stub source is told its item was used only after the item is placed.
                    pair.second?.consume(stub)
                }
                retList.addAll(muList)
            } else {
                retList.addAll(list)
            }
        } else {
            // 第一页处理Stub
            retList.add(data1)
            // 第二页处理Stub，处理后才继续拼接
            val pair = findPage2Stub(data1, data2, page2SourceListFromPage1)
            data2 = pair.first
            pair.first?.let { stub ->
                retList.add(stub)
                pair.second?.consume(stub)
            }

            // After slot one, and slot two if one was found, 2 * groupSize - 2 more regular items
            // are requested.
            retList.addAll(normalSource(groupSize * 2 - 2, false))
            if (data2 == null) {
                // 补齐剩余数据，已有数据为奇数时传入true
                val size = retList.size
                // Example: groupSize 3 with no stub gives 1 + 4 = 5 items, so holdStub is true and
                // 6 - 5 = 1 more is requested; the size is read from retList, so a short feed is
                // topped up too.
                val holdStub = size % 2 == 1
                retList.addAll(normalSource(2 * groupSize - size, holdStub))
            }
        }

        return LightResult(data1, data2, retList)
    }

    /**
     * 根据权重查找源，刷新第一个节点
     */
    fun findFirstPageData(
        inputData2: BasePictorialData?,
        page2SourceListFromPage1: MutableList<PriorityLightSource>,
        fetchCurrentSource: ((LightSource, String, String) -> Unit)?,
        isNeedMoveToNext: (() -> Boolean)?
    ): Pair<BasePictorialData?, BasePictorialData?> {
        var data1: BasePictorialData? = null

        var data2: BasePictorialData? = inputData2

        // In this publish mode only sources tagged "WeekSource" count; sources without data are
        // always dropped.
        val isSwan = LightWallpaperVM.instance.isPublishModeFourEnabled()
        val sortedSource = computeSources
            .filter { if (isSwan) it.hasData() && it.tag == "WeekSource" else it.hasData() }
            .sortedWith(DescendingScoreComparator())

        val size = sortedSource.size
        // 最后检查过的源的下标，用于判断是否已遍历到末尾
        var currIndex = 0
        for (i in 0 until size) {
            val source = sortedSource[i]
            currIndex = i

            // Skipping visited sources lets successive calls in one round fall through to the
            // next-ranked source.
            if (visitedSources.containsKey(source)) {
                continue
            }
            visitedSources[source] = true
            // next receives the caller's answer, or true when no callback is given.
            val recipe = if (isNeedMoveToNext != null) {
                source.next(isNeedMoveToNext.invoke())
            } else {
                source.next(true)
            }
            // 如果该源有数据，则用它填充第一个节点
            if (recipe != null) {
                data1 = recipe.first
                // Slot index 1 tells the source its item was accepted for the first slot.
                source.onAccept(recipe.first, 1)

                if (data2 == null) {
                    if (recipe.isSameGroup()) { // 同组，第二个点直接填充。
                        data2 = recipe.second
                    } else {
                        // A second item from another group is not placed directly; wrapping it
                        // lets findPage2Stub rank it by this source's secondPriority.
                        recipe.second?.let { page2SourceListFromPage1.add(FixedStubSource(source, it)) }
                    }
                }
                fetchCurrentSource?.invoke(source, recipe.first.groupId, recipe.first.imageId)
                break
            }
        }

        // The round ends and visitedSources is cleared once the last ranked source is reached, or
        // at once when the list is empty (lastIndex is -1).
        if(currIndex >= sortedSource.lastIndex){
            endComputeStub()
        }

        return Pair(data1, data2)
    }

    /**
     * Pair.first: data2, 可能是根据data1寻找的Stub（如果当前data2非为空，就沿用，否则尝试取一张stub）
     * Pair.second： 消耗节点。外部调用：targetStub.consume(data2)。
     */
    fun findPage2Stub(
        data1: BasePictorialData?,
        data2: BasePictorialData?,
        page2SourceListFromPage1: MutableList<PriorityLightSource>
    ): Pair<BasePictorialData?, PriorityLightSource?> {
        var data2: BasePictorialData? = data2
        var targetStub: PriorityLightSource? = null
        if (data2 == null) {
            // If slot one left a candidate, stubSources are merged into that list; otherwise
            // stubSources itself is sorted in place, which changes its stored order.
            val tempArrays =
                if (page2SourceListFromPage1.isNotEmpty()) {
                    page2SourceListFromPage1.addAll(stubSources)
                    page2SourceListFromPage1
                } else {
                    stubSources
                }

            if (tempArrays.size > 1) {
                tempArrays.sortWith(PriorityComparator())
            }
            val size = tempArrays.size

            // The highest-priority source whose pickData returns non-null wins.
            for (i in 0 until size) {
                val source = tempArrays[i]
                val pickData = source.pickData(data1)
                if (pickData != null) {
                    data2 = pickData
                    targetStub = source
                    break
                }
            }
        }
        // This runs whether data2 was passed in or just picked, so an op stub passed in is
        // reported as well.
        data2?.takeIf { it.isOpStub() }?.let {
            OpStubTraceTracker.instance.observeInsert(it)
        }
        return Pair(data2, targetStub)
    }

    fun endComputeStub() {
        PictorialLog.logInfo(TAG, "[endComputeStub]")
        isComputeStub = false
        visitedSources.clear()
    }

    /**
     * Orders by firstPriority, highest first, so 5 comes before 3; the sort is stable, so equal
     * scores keep their registration order.
     */
    class DescendingScoreComparator : Comparator<LightSource> {
        override fun compare(o1: LightSource, o2: LightSource): Int {
            return compareValues(o2.firstPriority, o1.firstPriority)
        }
    }

    /**
     * Orders by priority, highest first, with the same tie rule.
     */
    class PriorityComparator : Comparator<PriorityLightSource> {
        override fun compare(o1: PriorityLightSource, o2: PriorityLightSource): Int {
            return compareValues(o2.priority, o1.priority)
        }
    }

    /**
     * Wraps one leftover item from a compute source as a slot-two candidate that returns that item
     * whatever data1 is.
     */
    class FixedStubSource(
        private val source: LightSource,
        private val stubData: BasePictorialData
    ) : PriorityLightSource {
        override fun getItems(): List<BasePictorialData> =
            emptyList()
        override val tag: String get() = ""
        override val priority: Int = source.secondPriority
        override fun pickData(data1: BasePictorialData?): BasePictorialData = stubData
        /**
         * Reports the use to the originating source with slot index 2.
         */
        override fun consume(data: BasePictorialData) {
            source.onAccept(data, 2)
        }

    }

    /** Same as addComputeSource, under the name LightExposeControllerV9 calls. */
    fun addAdSource(source: LightSource) = addComputeSource(source)

    /** Same as addComputeSource, under the name LightExposeControllerV9 calls. */
    fun addLightSource(source: LightSource) = addComputeSource(source)
}
