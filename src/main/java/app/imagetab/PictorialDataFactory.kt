/*
 * Converts between flat BasePictorialData lists and two-level PictorialDataInfo lists, where a
 * container holds a run of children. It also reorders either form around the image that the
 * SlideDataCenter reports as current. In buildTwoDimenList, the source is split at the current
 * image, and each half is cut into runs of equal uniqueGroupKey by groupByUniqueGroupKey.
 * mergeAdjacentGroups wraps those runs into containers and folds repeated keys into the first
 * container for that key. The halves are then oriented by swipe direction, joined and numbered by
 * assignOneDimensionPosition. Most helpers change the PictorialDataInfo objects they receive in
 * place (visible, index, children order), so callers share those changes.
 */
package app.imagetab

import com.heytap.browser.tools.util.PackageUtils
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.ListUtils
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.NonImmGroupList
import com.heytap.pictorial.core.bean.UniqueGroupKey
import com.heytap.pictorial.core.data.PictorialDataInfo
import com.heytap.pictorial.core.repo.ImageGroup
import com.heytap.pictorial.utils.UIControlUtil
import io.reactivex.Single
import scheduler.SchedulerProvider
import app.songlist.listener.PictorialListView as SlideDataCenter
import pictorial.convert.InteractionConverter

/**
 * Central repository for PictorialDataInfo / BasePictorialData conversions
 * and rearrangement algorithms.
 *
 * Usage:  PictorialDataFactory.splitBasePictorialDataByCenter(data, dataCenter)
 */
object PictorialDataFactory {

    @JvmField
    val TAG = "PictorialDataFactory"

    /**
     * Logs one debug line per flattened item. flattenAndLogResult calls it on the background
     * scheduler, and only in debuggable builds.
     */
    fun logConvertedResult(result: List<PictorialDataInfo>) {
        for (info in result) {
            PictorialLog.logDebug(TAG, "[twoDimenListConvertToOne], result data :" + info.data.toSimpleString())
        }
    }

    /**
     * Logs only the children of each entry, so a top-level entry with no children produces no
     * line.
     */
    fun dumpSideViewData(result: List<PictorialDataInfo>) {
        PictorialLog.logInfo(TAG, "--------------- new data for side view -----------------")
        for (p in result) {
            for (subP in p.children) {
                PictorialLog.logInfo(TAG, "[dumpList] ${subP.data.toSimpleString()}")
            }
        }
    }

    /**
     * An entry without children contributes its own data. An entry with children contributes only
     * its children's data, never the container's own data. The outer list is iterated through a
     * shallow copy, but each children list is read directly.
     */
    fun toBasePictorialDataList(source: List<PictorialDataInfo>): List<BasePictorialData> {
        val copyList = ArrayList(source)
        val result = ArrayList<BasePictorialData>()
        for (pd in copyList) {
            if (pd.children.size == 0) {
                result.add(pd.data)
            } else {
                for (childPd in pd.children) {
                    result.add(childPd.data)
                }
            }
        }
        return result
    }

    /**
     * Cuts the list into runs of consecutive items with equal uniqueGroupKey; equal keys that are
     * not adjacent stay in separate runs. For example, keys A,A,B,A give [[A,A],[B],[A]]. Empty
     * input gives an empty result, and no run is ever empty.
     */
    fun groupByUniqueGroupKey(source: List<PictorialDataInfo>): List<List<PictorialDataInfo>> {
        val result = ArrayList<List<PictorialDataInfo>>()
        var lastGroupKey: UniqueGroupKey? = null
        val currentList = ArrayList<PictorialDataInfo>()
        for (pictorial in source) {
            if (lastGroupKey == null) {
                lastGroupKey = pictorial.data.uniqueGroupKey
            } else if (pictorial.data.uniqueGroupKey != lastGroupKey) {
                lastGroupKey = pictorial.data.uniqueGroupKey
                // currentList is reused for the next run, so a copy is stored before it is
                // cleared.
                result.add(ArrayList(currentList))
                currentList.clear()
            }
            currentList.add(pictorial)
        }
        // Flushes the last run, which the loop itself never closes.
        if (!currentList.isEmpty()) result.add(ArrayList(currentList))
        return result
    }

    /**
     * Returns (forward, reverse) around the item whose imageId equals the current id. With the
     * swipe-left flag and [a,b,c,d] with current c, the result is forward [c,d] and reverse [b,a].
     * Otherwise, with current b, it is forward [b,a] and reverse [c,d]. A null data center, a null
     * id or an unmatched id puts the whole source, in order, into forward. A match at index 0 is
     * accepted here.
     */
    fun splitBasePictorialDataByCenter(
        source: List<BasePictorialData>,
        slideDataCenter: SlideDataCenter?
    ): Pair<List<BasePictorialData>, List<BasePictorialData>> {
        val forwardList = ArrayList<BasePictorialData>()
        val reverseList = ArrayList<BasePictorialData>()
        // The direction flag is taken from isLoading(). When no data center is given, it counts as
        // true.
        val isSwipeToLeft = slideDataCenter?.isLoading() ?: true
        val currentId = slideDataCenter?.getCurrentId()

        if (currentId != null) {
            var splitIndex = -1
            for (i in source.indices) {
                if (source[i].imageId == currentId) {
                    splitIndex = i
                    break
                }
            }
            if (splitIndex >= 0) {
                if (isSwipeToLeft) {
                    forwardList.addAll(source.subList(splitIndex, source.size))
                    reverseList.addAll(ListUtils.reversedList(source.subList(0, splitIndex)))
                } else {
                    // nextIndex is one past the current item and is capped at size, so the
                    // reversed forward slice always includes the current item.
                    val nextIndex = if (splitIndex + 1 >= source.size) source.size else splitIndex + 1
                    forwardList.addAll(ListUtils.reversedList(source.subList(0, nextIndex)))
                    // When the current item is last, the reverse list stays empty.
                    if (nextIndex < source.size) {
                        reverseList.addAll(source.subList(nextIndex, source.size))
                    }
                }
            } else {
                forwardList.addAll(source)
            }
        } else {
            forwardList.addAll(source)
        }
        return Pair(forwardList, reverseList)
    }

    /**
     * Same split as splitBasePictorialDataByCenter, but for NonImmGroupList entries matched
     * through getImageId(). The same examples and fallbacks apply.
     */
    fun splitNonImmGroupListByCenter(
        source: List<NonImmGroupList>,
        slideDataCenter: SlideDataCenter?
    ): Pair<List<NonImmGroupList>, List<NonImmGroupList>> {
        val forwardList = ArrayList<NonImmGroupList>()
        val reverseList = ArrayList<NonImmGroupList>()
        val isSwipeToLeft = slideDataCenter?.isLoading() ?: true
        val currentId = slideDataCenter?.getCurrentId()

        if (currentId != null) {
            var splitIndex = -1
            for (i in source.indices) {
                if (source[i].getImageId() == currentId) {
                    splitIndex = i
                    break
                }
            }
            if (splitIndex >= 0) {
                if (isSwipeToLeft) {
                    forwardList.addAll(source.subList(splitIndex, source.size))
                    reverseList.addAll(ListUtils.reversedList(source.subList(0, splitIndex)))
                } else {
                    val nextIndex = if (splitIndex + 1 >= source.size) source.size else splitIndex + 1
                    forwardList.addAll(ListUtils.reversedList(source.subList(0, nextIndex)))
                    if (nextIndex < source.size) {
                        reverseList.addAll(source.subList(nextIndex, source.size))
                    }
                }
            } else {
                forwardList.addAll(source)
            }
        } else {
            forwardList.addAll(source)
        }
        return Pair(forwardList, reverseList)
    }

    /**
     * Merges the runs into containers. Without swipe-left, it reverses each container's children
     * and the container order in place. Example: containers [A(a1,a2),B(b1)] become
     * [B(b1),A(a2,a1)].
     */
    fun flattenGroupsWithDirection(
        groupList: List<List<PictorialDataInfo>>, isSwipeLeft: Boolean
    ): List<PictorialDataInfo> {
        val forwardResult = mergeAdjacentGroups(groupList)
        if (!isSwipeLeft) {
            for (info in forwardResult) {
                info.children.reverse()
            }
            forwardResult.reverse()
        }
        return forwardResult
    }

    /**
     * Wraps each run in a container whose children list is the run. A later run whose key already
     * has a container is hidden and appended to that container instead of getting its own. For
     * example, runs [A1,A2],[B1],[A3] give A(A1,A2,A3) and B(B1). Runs are assumed non-empty,
     * because group[0] is read directly. Only runs that start a container normally are registered
     * in groupMap. Ad runs, and op-stub runs between two runs of the same group, are never
     * registered.
     */
    fun mergeAdjacentGroups(groupList: List<List<PictorialDataInfo>>): MutableList<PictorialDataInfo> {
        val result = ArrayList<PictorialDataInfo>()
        val groupMap = LinkedHashMap<UniqueGroupKey?, MutableList<PictorialDataInfo>>()
        val groupCount = groupList.size
        var currentIndex = 0

        for (group in groupList) {
            // currentIndex is 1-based, so currentIndex - 1 is the index of the current run in
            // groupList.
            currentIndex += 1
            val mergedGroup = ArrayList<PictorialDataInfo>()
            val firstData = group[0].data
            // A new-ad run always skips the seen-key branch, even if its key was seen before.
            if (firstData.isNewAd() || !groupMap.containsKey(firstData.uniqueGroupKey)) {
                if (firstData.isNewAd() || isOpStubBetweenSameGroup(currentIndex - 1, firstData, groupList)) {
                    // The first and last runs lack a neighbour on one side, so they always get
                    // their own container.
                    if (currentIndex == 1 || currentIndex - 1 == groupList.lastIndex) {
                        mergedGroup.addAll(group)
                    } else {
                        var nextSource: BasePictorialData? = null
                        // Finds the nearest following run that does not start with a new ad.
                        for (j in currentIndex until groupCount) {
                            val nextGroup = groupList[j]
                            if (!groupList[j][0].data.isNewAd()) {
                                nextSource = nextGroup[0].data
                                break
                            }
                        }
                        var previousSource: BasePictorialData? = null
                        // Finds the nearest preceding run that does not start with a new ad.
                        for (j in currentIndex - 2 downTo 0) {
                            val previousGroup = groupList[j]
                            if (!groupList[j][0].data.isNewAd()) {
                                previousSource = previousGroup[0].data
                                break
                            }
                        }
                        // When the runs on both sides share a groupId, this run is hidden and
                        // appended to the container stored under the next run's uniqueGroupKey. No
                        // container of its own is created for it. The append happens only if
                        // groupMap already holds that key.
                        if (nextSource != null && previousSource != null &&
                            nextSource.groupId == previousSource.groupId
                        ) {
                            val nextGroupData = groupMap[nextSource.uniqueGroupKey]
                            for (item in group) {
                                item.visible = false
                            }
                            nextGroupData?.addAll(group)
                            continue
                        }
                        mergedGroup.addAll(group)
                    }
                } else {
                    mergedGroup.addAll(group)
                    // The same list object is stored in groupMap and set as the container's
                    // children below. This is why later appends at the seen-key branches show up
                    // inside this container.
                    groupMap[firstData.uniqueGroupKey] = mergedGroup
                }

                // The container reuses the first child's data, so its imageId equals that child's.
                // Its visibility is cleared for wallpaper preview containers, for general group
                // subscribes, and for wallpaper channel containers unless is10UIStyle() holds.
                // Every child is hidden.
                val container = PictorialDataInfo(mergedGroup[0].data, false)
                container.visible = !firstData.isWallpaperPreviewContainer &&
                        (!firstData.isWallpaperChannelContainer || UIControlUtil.is10UIStyle()) &&
                        !firstData.isGeneralGroupSubscribe
                for (item in mergedGroup) {
                    item.visible = false
                }
                container.children = mergedGroup
                container.index = mergedGroup[0].index
                container.duplicates = mergedGroup[0].duplicates
                result.add(container)
            } else {
                val existingGroup = groupMap[firstData.uniqueGroupKey]
                for (item in group) {
                    item.visible = false
                }
                existingGroup?.addAll(group)
            }
        }
        return result
    }

    /**
     * Thin delegate to reorderDataByCenter.
     */
    fun sortDataByCenter(
        source: List<BasePictorialData>,
        dataList: List<PictorialDataInfo>,
        dataCenter: SlideDataCenter?
    ): List<BasePictorialData> {
        return reorderDataByCenter(source, dataList, dataCenter)
    }

    /**
     * Wraps each item as a childless PictorialDataInfo one-to-one. This keeps the wrapped list
     * index-aligned with source, which reorderDataByCenter relies on when it slices dataList at an
     * index found in source.
     */
    fun sortSourceByCenter(
        source: List<BasePictorialData>,
        dataCenter: SlideDataCenter?
    ): List<BasePictorialData> {
        val wrapped = ArrayList<PictorialDataInfo>()
        for (data in source) {
            wrapped.add(PictorialDataInfo(data, false))
        }
        return reorderDataByCenter(source, wrapped, dataCenter)
    }

    /**
     * Returns source itself unless a data center is present and isRefreshing() is true. Otherwise,
     * it splits dataList at the current image, groups and merges each half, orients the halves by
     * direction and flattens them back to data. Example with distinct keys [a,b,c,d] and current
     * c: swipe-left gives [b,a,c,d]; otherwise the result is [d,c,a,b].
     */
    fun reorderDataByCenter(
        source: List<BasePictorialData>,
        dataList: List<PictorialDataInfo>,
        dataCenter: SlideDataCenter?
    ): List<BasePictorialData> {
        val isRefreshing = dataCenter?.isRefreshing() ?: false
        if (dataCenter == null || !isRefreshing) return source

        val forwardRaw = ArrayList<PictorialDataInfo>()
        val reverseRaw = ArrayList<PictorialDataInfo>()
        val isSwipeToLeft = dataCenter.isLoading()
        val currentId = dataCenter.getCurrentId()

        var splitIndex = -1
        if (currentId != null) {
            for (i in source.indices) {
                if (source[i].imageId == currentId) {
                    splitIndex = i
                    break
                }
            }
            // The split needs the match at index 1 or later. A match at index 0, or no match,
            // leaves everything in forward with reverse empty.
            if (splitIndex > 0) {
                forwardRaw.addAll(dataList.subList(splitIndex, dataList.size))
                reverseRaw.addAll(dataList.subList(0, splitIndex))
            } else {
                forwardRaw.addAll(dataList)
            }
        } else {
            forwardRaw.addAll(dataList)
        }

        // Unlike buildTwoDimenList, neither half is reversed before grouping, so merging runs in
        // original order.
        val reversedSource = groupByUniqueGroupKey(forwardRaw)
        val reversedReverse = groupByUniqueGroupKey(reverseRaw)
        val forwardPortion = flattenGroupsWithDirection(reversedSource, isSwipeToLeft)
        val reversePortion = flattenGroupsReversed(reversedReverse, isSwipeToLeft)
        // With swipe-left, the reversed before-part is placed first. Otherwise, the reversed
        // forward part comes first.
        val merged = if (isSwipeToLeft) {
            ArrayList(reversePortion).apply { addAll(forwardPortion) }
        } else {
            ArrayList(forwardPortion).apply { addAll(reversePortion) }
        }

        val result = ArrayList<BasePictorialData>()
        // Containers contribute only their children's data. Containers from mergeAdjacentGroups
        // always have children, so their own data is never emitted twice.
        for (pd in merged) {
            if (pd.children.size <= 0) {
                result.add(pd.data)
            } else {
                for (c in pd.children) {
                    result.add(c.data)
                }
            }
        }
        return result
    }

    /**
     * Does the same center reorder for NonImmGroupList, matching on mainImage.imageId, with no
     * grouping or merging. It returns source itself unless a data center is present and
     * refreshing. For [a,b,c,d] with current c: swipe-left gives [b,a,c,d]; otherwise the result
     * is [d,c,a,b].
     */
    fun reorderGroupsByCenter(
        source: List<NonImmGroupList>,
        dataCenter: SlideDataCenter?
    ): List<NonImmGroupList> {
        val isRefreshing = dataCenter?.isRefreshing() ?: false
        if (dataCenter == null || !isRefreshing) return source

        val forward = ArrayList<NonImmGroupList>()
        val reverse = ArrayList<NonImmGroupList>()
        val isSwipeToLeft = dataCenter.isLoading()
        val currentId = dataCenter.getCurrentId()

        if (currentId != null) {
            var splitIndex = -1
            for (i in source.indices) {
                if (source[i].mainImage.imageId == currentId) {
                    splitIndex = i
                    break
                }
            }
            // Like reorderDataByCenter, a match at index 0 does not split.
            if (splitIndex > 0) {
                forward.addAll(source.subList(splitIndex, source.size))
                reverse.addAll(source.subList(0, splitIndex))
            } else {
                forward.addAll(source)
            }
        } else {
            forward.addAll(source)
        }

        // Exactly one of the two lists is reversed, depending on direction.
        if (!isSwipeToLeft) forward.reverse()
        if (isSwipeToLeft) reverse.reverse()

        return if (isSwipeToLeft) {
            ArrayList(reverse).apply { addAll(forward) }
        } else {
            ArrayList(forward).apply { addAll(reverse) }
        }
    }

    /**
     * Thin delegate to reorderGroupsByCenter.
     */
    fun reorderGroupListByCenter(
        source: List<NonImmGroupList>,
        dataCenter: SlideDataCenter?
    ): List<NonImmGroupList> {
        return reorderGroupsByCenter(source, dataCenter)
    }

    /**
     * Like toBasePictorialDataList, but it returns the PictorialDataInfo objects themselves.
     * Children take the place of their parent.
     */
    fun flattenTwoDimList(source: List<PictorialDataInfo>): List<PictorialDataInfo> {
        val result = ArrayList<PictorialDataInfo>()
        for (pd in source) {
            if (pd.children.size <= 0) {
                result.add(pd)
            } else {
                for (childPd in pd.children) {
                    result.add(childPd)
                }
            }
        }
        return result
    }

    /**
     * Mirror of flattenGroupsWithDirection: the in-place reversal of children and container order
     * happens when isSwipeLeft is true.
     */
    fun flattenGroupsReversed(
        source: List<List<PictorialDataInfo>>, isSwipeLeft: Boolean
    ): List<PictorialDataInfo> {
        val reversedResult = mergeAdjacentGroups(source)
        if (isSwipeLeft) {
            for (info in reversedResult) {
                info.children.reverse()
            }
            reversedResult.reverse()
        }
        return reversedResult
    }

    /**
     * When forward/reverse is supported, the source is split at the current image. Each half is
     * reversed before grouping when it lies away from the swipe direction, and flipped back
     * afterwards, so merging proceeds outward from the current image. Example, swipe-left, current
     * x3, source [x1,y,x2,x3]: the before-part [x1,y,x2] is processed as [x2,y,x1]. x1 is then
     * folded into x2's container, and after flipping back the result is [Y(y), X(x1,x2), X3...].
     * Otherwise, grouping and merging run once in original order.
     */
    fun buildTwoDimenList(
        source: List<PictorialDataInfo>,
        isSupportForwardAndReverse: Boolean,
        dataCenter: SlideDataCenter?
    ): List<PictorialDataInfo> {
        return if (isSupportForwardAndReverse) {
            val forwardSource = ArrayList<PictorialDataInfo>()
            val reverseSource = ArrayList<PictorialDataInfo>()
            val isSwipeToLeft = dataCenter?.isLoading() ?: true
            val currentId = dataCenter?.getCurrentId()
            var dividerIndex = -1

            if (currentId != null) {
                for (i in source.indices) {
                    if (source[i].data.imageId == currentId) {
                        dividerIndex = i
                        break
                    }
                }
                // A match at index 0, or no match, keeps the whole source in forwardSource.
                if (dividerIndex > 0) {
                    if (isSwipeToLeft) {
                        forwardSource.addAll(source.subList(dividerIndex, source.size))
                        reverseSource.addAll(source.subList(0, dividerIndex))
                    } else {
                        // Without swipe-left, the forward half ends with the current item. When
                        // that item is last, everything is forward.
                        val splitPoint = dividerIndex + 1
                        if (splitPoint >= source.size) {
                            forwardSource.addAll(source)
                        } else {
                            forwardSource.addAll(source.subList(0, splitPoint))
                            reverseSource.addAll(source.subList(splitPoint, source.size))
                        }
                    }
                } else {
                    forwardSource.addAll(source)
                }
            } else {
                forwardSource.addAll(source)
            }

            val groupedForward = groupByUniqueGroupKey(
                if (!isSwipeToLeft) ListUtils.reversedList(forwardSource) else forwardSource
            )
            val groupedReverse = groupByUniqueGroupKey(
                if (isSwipeToLeft) ListUtils.reversedList(reverseSource) else reverseSource
            )
            val forwardResult = flattenGroupsWithDirection(groupedForward, isSwipeToLeft)
            val reverseResult = flattenGroupsReversed(groupedReverse, isSwipeToLeft)

            PictorialLog.logInfo(
                TAG,
                "[createTwoDimenList] isSwipeLeft: " + isSwipeToLeft +
                        ", dividerImageId: " + currentId +
                        ", forwardResult: " + forwardResult.size +
                        ", reverseResult: " + reverseResult.size
            )

            // For distinct keys, both directions end in original order. Only the merge anchoring
            // differs.
            val finalResult = if (isSwipeToLeft) {
                ArrayList(reverseResult).apply { addAll(forwardResult) }
            } else {
                ArrayList(forwardResult).apply { addAll(reverseResult) }
            }
            // Positions are assigned after concatenation, so numbering runs continuously across
            // both halves.
            assignOneDimensionPosition(finalResult)
            dumpListAsync(finalResult)
            finalResult
        } else {
            val mergedGroups = mergeAdjacentGroups(groupByUniqueGroupKey(source))
            assignOneDimensionPosition(mergedGroups)
            dumpListAsync(mergedGroups)
            mergedGroups
        }
    }

    /**
     * Only in debuggable builds. It schedules dumpSideViewData on the background scheduler, which
     * reads result after this method has returned.
     */
    fun dumpListAsync(result: List<PictorialDataInfo>) {
        if (PackageUtils.isDebuggable(BaseApplication.instance)) {
            Single.fromCallable {
                dumpSideViewData(result)
            }.subscribeOn(SchedulerProvider.background()).subscribe()
        }
    }

    /**
     * One main image per group, in input order. The list is presized to the input size.
     */
    fun collectMainImages(dataList: List<NonImmGroupList>): List<BasePictorialData> {
        val result = ArrayList<BasePictorialData>(dataList.size)
        for (item in dataList) {
            result.add(item.mainImage)
        }
        return result
    }

    /**
     * A top-level entry whose own data matches returns (i, 0). Since a merged container carries
     * its first child's data, matching that first child also yields (i, 0). A match only among
     * children yields (parent index, child index). No match returns (0, 0), the same as a hit on
     * the first entry.
     */
    fun findTwoDimenPosition(source: List<PictorialDataInfo>, imgId: String?): Pair<Int, Int> {
        var topIndex = 0
        var nestedIndex = 0

        var i = 0
        while (i < source.size) {
            if (imgId == source[i].data.imageId) {
                return Pair(i, nestedIndex)
            }
            // A match inside the children moves i past the end so the scan stops after this group
            for ((j, nested) in source[i].children.withIndex()) {
                if (nested.data.imageId == imgId) {
                    topIndex = i
                    i = source.size
                    nestedIndex = j
                }
            }
            i += 1
        }

        return Pair(topIndex, nestedIndex)
    }

    /**
     * The reference key is the first non-null uniqueGroupKey among the children, and the child
     * that supplies it is not tested. The result is true if any later non-ad child is an op stub
     * with a different key.
     */
    fun hasCrossGroupOpStub(info: PictorialDataInfo): Boolean {
        var prevKey: UniqueGroupKey? = null
        for (child in info.children) {
            if (prevKey == null) {
                prevKey = child.data.uniqueGroupKey
            } else if (!child.data.isNewAd() && child.data.uniqueGroupKey != prevKey && child.data.isOpStub()) {
                return true
            }
        }
        return false
    }

    /**
     * True only for the run at index 1 when there are at least three runs. That run must start
     * with an op stub whose groupId differs from run 0, while runs 0 and 2 share a groupId.
     * Example: [G1],[stub of G2],[G1] returns true.
     */
    fun isOpStubBetweenSameGroup(
        index: Int, data: BasePictorialData, groupList: List<List<PictorialDataInfo>>
    ): Boolean {
        if (groupList.size >= 3 && index == 1 && data.isOpStub()) {
            val prevGroup = groupList[0]
            val nextGroup = groupList[2]
            if (!prevGroup.isEmpty() && !nextGroup.isEmpty() &&
                data.groupId != prevGroup[0].data.groupId &&
                prevGroup[0].data.groupId == nextGroup[0].data.groupId
            ) {
                return true
            }
        }
        return false
    }

    /**
     * Gives every leaf a running position across the flattened list. Childless entries take the
     * counter; children get counter plus their child index, and their index is set to that child
     * index. Example: [P, C(c0,c1,c2), Q] gives P=0, c0..c2=1..3 with index 0..2, and Q=4.
     * Containers themselves are not numbered.
     */
    fun assignOneDimensionPosition(source: List<PictorialDataInfo>) {
        var mainCounter = 0
        for (i in source.indices) {
            val pd = source[i]
            if (pd.children.size <= 0) {
                pd.data.oneDimensionPosition = mainCounter
                mainCounter += 1
            } else {
                var nestedIndex = 0
                for (j in pd.children.indices) {
                    val child = pd.children[j]
                    child.index = nestedIndex
                    child.data.oneDimensionPosition = nestedIndex + mainCounter
                    nestedIndex += 1
                }
                mainCounter += pd.children.size
            }
        }
    }

    /**
     * Rebuilds the list so that each entry with several children is split into one container per
     * run of equal key. countMap collects, per uniqueGroupKey, the distinct data seen so far
     * across the whole source. That map drives each item's index, meaning its ordinal among
     * same-key items, and each container's count. Entries with at most one child are kept as they
     * are, apart from their index.
     */
    fun buildGroupedDataList(source: List<PictorialDataInfo>): List<PictorialDataInfo> {
        val result = ArrayList<PictorialDataInfo>()
        val countMap = LinkedHashMap<UniqueGroupKey?, MutableList<BasePictorialData>>()

        for (info in source) {
            if (info.children.size > 1) {
                val mergedList = ArrayList<PictorialDataInfo>()
                val groupedList = ArrayList<MutableList<PictorialDataInfo>>()
                val nonAdDuplicates = ArrayList<PictorialDataInfo>()
                val crossGroupHasOpStub = hasCrossGroupOpStub(info)
                val allData = ArrayList<BasePictorialData>(info.children.size).apply {
                    for (child in info.children) {
                        add(child.data)
                    }
                }

                // In split mode, every child becomes its own subgroup. Its key's countMap entry is
                // replaced by just that child, which discards counts gathered earlier for that
                // key.
                if (info.data.isNeedSplit() || info.data.isNeedSplitSpecial(allData)) {
                    for (child in info.children) {
                        child.data.setFromSplit(true)
                        val uniqueKey = child.data.uniqueGroupKey
                        countMap[uniqueKey] = mutableListOf(child.data)
                        groupedList.add(mutableListOf(child))
                    }
                } else {
                    var lastKey: UniqueGroupKey? = null
                    for (child in info.children) {
                        if (!child.data.isNewAd()) {
                            val existing = countMap[child.data.uniqueGroupKey] ?: ArrayList()
                            // Duplicates are detected by equals on BasePictorialData, so an equal
                            // item is not counted twice.
                            if (!existing.contains(child.data)) {
                                existing.add(child.data)
                            }
                            countMap[child.data.uniqueGroupKey] = existing
                        }
                        if (!child.data.isNewAd() && (!crossGroupHasOpStub || !child.data.isOpStub())) {
                            val currentCount = countMap[child.data.uniqueGroupKey]?.size ?: 0
                            // The key's list now holds this child, so the index is the list size
                            // minus one. For example, the third distinct item of key A gets index
                            // 2.
                            child.index = if (currentCount - 1 >= 0) currentCount - 1 else 0
                        }
                        if (lastKey == null) {
                            lastKey = child.data.uniqueGroupKey
                        } else if (child.data.uniqueGroupKey != lastKey) {
                            lastKey = child.data.uniqueGroupKey
                            // mergedList is reused for the next run, so a copy is stored.
                            groupedList.add(ArrayList(mergedList))
                            mergedList.clear()
                        }
                        mergedList.add(child)
                        if (!child.data.isNewAd() && (!crossGroupHasOpStub || !child.data.isOpStub())) {
                            nonAdDuplicates.add(child)
                        }
                    }
                    if (!mergedList.isEmpty()) {
                        groupedList.add(ArrayList(mergedList))
                    }
                }

                for (subGroup in groupedList) {
                    if (!subGroup.isEmpty()) {
                        val first = subGroup[0]
                        val crossGroupDuplicates = ArrayList<PictorialDataInfo>()
                        // In an entry with a cross-group op stub, a run led by an op stub indexes
                        // each non-ad member by the position of its imageId in the stub key's
                        // list. An imageId missing from that list gets index 0.
                        if (crossGroupHasOpStub && first.data.isOpStub()) {
                            val sourceList = countMap[first.data.uniqueGroupKey] ?: ArrayList()
                            for (member in subGroup) {
                                if (!member.data.isNewAd()) {
                                    var idx = -1
                                    for (i in sourceList.indices) {
                                        if (sourceList[i].imageId == member.data.imageId) {
                                            idx = i
                                            break
                                        }
                                    }
                                    member.index = if (idx >= 0) idx else 0
                                    crossGroupDuplicates.add(member)
                                }
                            }
                        }
                        val merged = PictorialDataInfo(first.data, false)
                        val shouldShow = !(first.data.isWallpaperPreviewContainer) &&
                                (!first.data.isWallpaperChannelContainer || UIControlUtil.is10UIStyle()) &&
                                !(first.data.isGeneralGroupSubscribe)
                        merged.visible = shouldShow
                        merged.index = first.index
                        val currentCountMap = countMap[first.data.uniqueGroupKey]
                        // The count is read after the whole entry has been processed. All
                        // subgroups of the same key therefore see the total so far, including
                        // later children of this entry.
                        merged.count = currentCountMap?.size ?: 0
                        for (member in subGroup) {
                            member.visible = false
                        }
                        merged.children = subGroup
                        if (!first.data.isNewAd()) {
                            // All non-ad subgroups of one entry share the same nonAdDuplicates
                            // list object. In split mode, that list stays empty.
                            merged.duplicates = nonAdDuplicates
                        }
                        if (crossGroupHasOpStub && first.data.isOpStub()) {
                            merged.duplicates = crossGroupDuplicates
                        }
                        result.add(merged)
                    }
                }
            } else {
                // New ads are not counted, and their index is left unchanged.
                if (!info.data.isNewAd()) {
                    val existing = countMap[info.data.uniqueGroupKey] ?: ArrayList()
                    if (!existing.contains(info.data)) {
                        existing.add(info.data)
                    }
                    val currentCount = existing.size
                    countMap[info.data.uniqueGroupKey] = existing
                    info.index = if (currentCount - 1 >= 0) currentCount - 1 else 0
                }
                result.add(info)
            }
        }

        return result
    }

    // Convert image groups to NonImmGroupList
    fun toNonImmGroupLists(groups: List<ImageGroup>): List<NonImmGroupList> {
        val implGroupList = ArrayList<NonImmGroupList>()
        for (moduleGroup in groups) {
            val imageList = if (moduleGroup.group.showOrder != null) {
                InteractionConverter.reorderByShowOrder(moduleGroup.pictorials) ?: emptyList()
            } else {
                moduleGroup.pictorials
            }
            if (imageList.isNotEmpty()) {
                val mainItem = imageList[0]
                // The new-ad check comes first, so an ad with a relationGroupId still gets no sub
                // images.
                when {
                    mainItem.isNewAd() -> implGroupList.add(NonImmGroupList(imageList, emptyList()))
                    mainItem.relationGroupId != null -> {
                        val subImages = ArrayList<BasePictorialData>()
                        moduleGroup.nonImmGroups?.forEach { subGroup ->
                            subImages.addAll(subGroup)
                        }
                        implGroupList.add(NonImmGroupList(imageList, subImages))
                    }
                }
            }
        }
        return implGroupList
    }

    // Collect all images from groups
    fun collectAllImages(dataList: List<NonImmGroupList>): List<BasePictorialData> {
        val result = ArrayList<BasePictorialData>()
        for (item in dataList) {
            result.addAll(item.mainImages)
            result.addAll(item.subImages)
        }
        return result
    }

    // Flatten to a one-dimensional list and log the result
    fun flattenAndLogResult(
        source: List<PictorialDataInfo>
    ): List<PictorialDataInfo> {
        // Flattens the same way as flattenTwoDimList. The size log is always written, while the
        // per-item log runs on the background scheduler only in debuggable builds.
        val copyList: List<PictorialDataInfo> = source
        val result = ArrayList<PictorialDataInfo>()
        for (pd in copyList) {
            if (pd.children.size == 0) {
                result.add(pd)
            } else {
                for (childPd in pd.children) {
                    result.add(childPd)
                }
            }
        }
        if (PackageUtils.isDebuggable(BaseApplication.instance)) {
            Single.fromCallable {
                logConvertedResult(result)
            }.subscribeOn(SchedulerProvider.background()).subscribe()
        }
        PictorialLog.logDebug(TAG, "[twoDimenListConvertToOne] size of result = ${result.size}, size of source: ${source.size}")
        return result
    }

    /** The parent and child index of the image (see [findTwoDimenPosition]). */
    fun findDataPosition(
        dataList: List<PictorialDataInfo>,
        compareImgId: String?
    ): Pair<Int, Int> = findTwoDimenPosition(dataList, compareImgId)
}
