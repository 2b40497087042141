/*
 * Builds one result of a page-1 item, a page-2 item and an ordered list by asking light sources in
 * priority order. A Snapshot binds both source lists plus optional provider and modifier
 * overrides, and its calculate methods run the engine's calculate. That takes data1 from the
 * highest-priority page-1 source that yields a node, fills the list from a provider, picks data2
 * from page-2 sources and hands both to the ListModifier. Between beginComputeStub and
 * endComputeStub, the shared processedSources set keeps each page-1 source from being asked twice.
 */
package com.heytap.pictorial.core.light.v10

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.light.LightNode
import com.heytap.pictorial.core.light.LightSource
import com.heytap.pictorial.core.light.PriorityLightSource

internal class DataEngine {

    /**
     * Receives the requested count and whether data1 already fills the first slot; a Snapshot's
     * own provider takes precedence.
     */
    var listProvider: ((Int, Boolean) -> List<BasePictorialData>?)? = null
    var callback: ListModifier? = null

    var enabledProvider: (() -> Boolean)? = null

    /**
     * While true, each page-1 source is asked at most once across calls, and createData1ByPriority
     * turns it off once the last source is reached.
     */
    var isComputingStub: Boolean = false
        private set

    private val processedSources = HashSet<LightSource>()

    fun beginComputeStub() {
        PictorialLog.logInfo(TAG, "[beginComputeStub]")
        isComputingStub = true
        processedSources.clear()
    }

    fun endComputeStub() {
        PictorialLog.logInfo(TAG, "[endComputeStub]")
        isComputingStub = false
        processedSources.clear()
    }

    private fun calculate(snapshot: Snapshot, inputData1: BasePictorialData?, inputData2: BasePictorialData?, groupSize: Int): ListResult {
        // A missing enabledProvider counts as enabled; when disabled, no page-1 source is asked
        // and data1 can only come from the list.
        val enabledData1 = enabledProvider?.invoke() ?: true
        PictorialLog.logInfo(TAG, "[calculate] enabledData1: $enabledData1")

        val page1Sources = snapshot.page1Sources
        val page2Sources = snapshot.page2Sources

        val result = ListResult()

        var data1: BasePictorialData? = null
        var data2: BasePictorialData? = null

        if (enabledData1) {
            if (inputData1 == null) {
                // inputData2 carries through unless the chosen node brings an available second
                // item.
                val pair = createData1ByPriority(page1Sources, inputData2)
                data1 = pair.first
                data2 = pair.second
            } else {
                data1 = inputData1
                data2 = inputData2
            }
            result.data1 = data1
            if (snapshot.exitIfNullNext && data1 == null) {
                PictorialLog.logInfo(TAG, "[calculate] exitIfNullNext")
                return result
            }
        }
        val normalList = { size: Int, isData1Remove: Boolean ->
            val value = snapshot.listProvider ?: listProvider
            val ret = value?.invoke(size, isData1Remove)
            ret ?: emptyList()
        }
        val list = arrayListOf<BasePictorialData>()
        // The list aims at groupSize * 2 items: with groupSize 3, the provider is asked for 6, or
        // for 5 when data1 already takes slot 0. A data1 taken from the list here guides the data2
        // pick but is not stored in result.data1.
        if (data1 == null) {
            list.addAll(normalList(groupSize * 2, false))
            if (list.isNotEmpty()) data1 = list[0]
        } else {
            list.add(data1)
            list.addAll(normalList(groupSize * 2 - 1, true))
        }
        val data2InData1 = createData2ByPriority(page2Sources, data1)
        // A data2 already set by the page-1 node or the caller wins over the page-2 pick.
        data2 = data2 ?: data2InData1
        data2?.let {
            val modify = snapshot.callback ?: callback
            // The modifier gets offset 1 when data1 handling is enabled, else 0, plus the chosen
            // data2 and the page-2 pick, which may be null or differ from it.
            modify?.modify(list, if (enabledData1) 1 else 0, Pair(it, data2InData1))
        }
        result.data2 = data2
        result.retList = list
        result.dump(TAG)
        return result
    }

    private fun createData1ByPriority(
        page1SourceList: List<LightSource>,
        inputData2: BasePictorialData?,
    ): Pair<BasePictorialData?, BasePictorialData?> {
        var dataPage1: BasePictorialData? = null
        var dataPage2: BasePictorialData? = inputData2
        // Sources without data are dropped and the rest are sorted by descending firstPriority;
        // the sort is stable, so equal priorities keep their input order.
        val allPage1SourceList = page1SourceList.asSequence()
            .filter { it.hasData() }
            .sortedWith(Page1SourcePriorityComparator())
            .toList()
        var index = 0
        PictorialLog.logDebug(TAG, "[createData1ByPriority] isComputingStub: $isComputingStub")
        val acceptData = { index: Int, node: LightNode ->
            val data = node.first
            dataPage1 = data
            allPage1SourceList[index].onAccept(data, 1)
            val item = node.second
            if (item != null) {
                // The node's second item becomes page-2 data only if its source reports itself
                // available; each accepted item goes to onAccept with position 1 or 2.
                val isAccept = allPage1SourceList[index].isAvailable()
                if (isAccept) {
                    dataPage2 = item
                    allPage1SourceList[index].onAccept(item, 2)
                }
            }
        }
        val p2 = { sourceIndex: Int ->
            val page1 = allPage1SourceList[sourceIndex]
            var should = true
            // While computing the stub, every source is asked only once.
            if (isComputingStub) {
                if (processedSources.contains(page1)) {
                    should = false
                } else {
                    processedSources.add(page1)
                }
            }
            when {
                !should -> false

                else -> {
                    val node: LightNode? = page1.next()
                    node?.let {
                        acceptData(index, it)
                        true
                    } ?: false
                }
            }
        }
        // Stops at the first source whose next returns a node, leaving index on that source.
        while (index < allPage1SourceList.size && !p2(index)) {
            index++
        }
        // Example: with 3 sources, lastIndex is 2, so the stub ends when the third source gave the
        // node or all were passed (index 3); with no sources, lastIndex is -1 and it ends at once.
        if (isComputingStub && index >= allPage1SourceList.lastIndex) {
            endComputeStub()
        }
        return Pair(dataPage1, dataPage2)
    }

    private fun createData2ByPriority(
        page2SourceList: List<PriorityLightSource>,
        inputData1: BasePictorialData?,
    ): BasePictorialData? {
        var element: BasePictorialData? = null
        val sourceList: List<PriorityLightSource> = page2SourceList.sortedWith(Page2SourcePriorityComparator())
        PictorialLog.logDebug(TAG, "[createData2ByPriority]")
        // The highest-priority source with a non-null pick wins and consumes it; the result is
        // null when none picks.
        for (sourceItem in sourceList) {
            val pick = sourceItem.pickData(inputData1)
            if (pick == null) {
                continue
            } else {
                element = pick
                sourceItem.consume(pick)
                break
            }
        }
        return element
    }

    fun createSnapshot(
        page1SourceList: List<LightSource>,
        page2SourceList: List<PriorityLightSource>,
    ): Snapshot = Snapshot(page1SourceList, page2SourceList)

    inner class Snapshot(
        val page1Sources: List<LightSource>,
        val page2Sources: List<PriorityLightSource>,
    ) {
        var listProvider: ((Int, Boolean) -> List<BasePictorialData>?)? = null
        var callback: ListModifier? = null
        var exitIfNullNext = false

        fun calculate(groupSize: Int): ListResult = calculateWith(null, null, groupSize)

        fun calculateWith(inputData1: BasePictorialData?, inputData2: BasePictorialData?, groupSize: Int): ListResult {
            return this@DataEngine.calculate(this@Snapshot, inputData1, inputData2, groupSize)
        }
    }

    private class Page1SourcePriorityComparator : Comparator<LightSource> {
        override fun compare(return1: LightSource, return2: LightSource): Int {
            // Arguments are swapped so higher priorities sort first.
            return compareValues(return2.firstPriority, return1.firstPriority)
        }
    }

    private class Page2SourcePriorityComparator :
        Comparator<PriorityLightSource> {
        override fun compare(return1: PriorityLightSource, return2: PriorityLightSource): Int {
            return compareValues(return2.priority, return1.priority)
        }
    }

    companion object {
        private const val TAG = "DataEngine"
    }
}
