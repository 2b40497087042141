/*
 * Edits the slide list held in a SlideState by inserting pictorial data, deleting groups and
 * dropping default items, while keeping the viewing cursor and the divider image stored in
 * PictorialListView consistent. deleteGroup collects the indices to delete from the old list and
 * feeds them to computeNewCursor and resetDividerImageAfterDelete before building the shorter
 * list; deleteGroups chains deleteGroup over several group ids. insertImages checks for
 * duplicates, validates the position and enforces ad spacing, then shifts the cursor and reports
 * op-stub results to OpStubTraceTracker. The editing methods build their result from a new list
 * and return null, or the unchanged list, when nothing is changed; isLoading() on the list view
 * picks which side of the divider is favoured.
 */
package com.heytap.pictorial.slidepicture.slide.vm.entry

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common.reversedList
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.InsertInfo
import com.heytap.pictorial.core.vm.AdRuleManager
import com.heytap.pictorial.core.vm.opstub.OpStubTraceTracker
import com.heytap.pictorial.utils.CommonUtils
import app.songlist.listener.PictorialListView

/**
 * Holds no state of its own, so every method depends only on its arguments and the list view
 * passed in.
 */
class ListEditHelper {

    /**
     * Counts the deleted indices strictly before oldCur and subtracts that count, taking one more
     * step left when the cursor is left of the divider. Example: oldCur 5, deleted [1,3,5]: with
     * divider 2 the result is 5-2=3; with divider 8 it is max(0,5-2-1)=2. The index equal to
     * oldCur is not counted. A divider index of -1 puts every cursor in the first branch.
     */
    fun computeNewCursor(
        oldCur: Int,
        indicesToRemove: List<Int>,
        dividerImageIndex: Int,
        slideDataCenter: PictorialListView?
    ): Int {
        // 被删除的 index 有多少个在当前 Cursor 之前（并不相等）
        val delCountBeforeCur = indicesToRemove.count { it < oldCur }
        return when {
            oldCur > dividerImageIndex -> { oldCur - delCountBeforeCur }
            oldCur < dividerImageIndex -> { 0.coerceAtLeast(oldCur - delCountBeforeCur - 1) }
            else -> {
                // At the divider itself, loading keeps the plain shift; otherwise the cursor moves
                // one further left, clamped to 0.
                if (slideDataCenter?.isLoading() == true) {
                    oldCur - delCountBeforeCur
                } else {
                    // 取其左侧的位置
                    0.coerceAtLeast(oldCur - delCountBeforeCur - 1)
                }
            }
        }
    }

    /**
     * 删除默认插入的数据，并将 cursor 定位到当前正在观看的图片处。
     */
    fun removeDefaultImages(
        info: SlideState,
        curImageId: String,
        slideDataCenter: PictorialListView?
    ): SlideState? {
        // Built from the untouched original items, so the divider correction below never changes
        // what is returned.
        val defaultRemoved = info.items.filterNot { it.isDefault }
        // 删除默认数据的时候，需要修正分割位
        val divImageId = slideDataCenter?.getCurrentId()
        if (divImageId?.startsWith("oppomagzine_") == true) {
            // The run spans from the first to the last prefixed item in the original list, and any
            // non-prefixed items between them are inside it.
            var txvStart = info.items.indexOfFirst { it.imageId.startsWith("oppomagzine_") }
            var txvEnd = info.items.indexOfLast { it.imageId.startsWith("oppomagzine_") }
            if (txvStart >= 0 && txvEnd >= 0) {
                // While loading, the search goes forward for the first non-default item in the
                // run; if every item is default, the item just after the run is used, but only
                // when it exists.
                if (slideDataCenter!!.isLoading()) {
                    var newDividerImageId = txvEnd + 1
                    for (i in txvStart..txvEnd) {
                        if (!info.items[i].isDefault) {
                            newDividerImageId = i
                            break
                        }
                    }
                    if (newDividerImageId < info.items.size) {
                        info.items[newDividerImageId].imageId.let {
                            PictorialLog.logInfo(TAG, "[clearDefault] isSwipeLeft: true, newDividerImageId: $it")
                            slideDataCenter.setImageData(0L, it)
                        }
                    }
                } else {
                    // Otherwise the search goes backward for the last non-default item; if there
                    // is none, the item just before the run is used, but only when its index is at
                    // least 0.
                    var newDividerImageId = txvStart - 1
                    for (i in txvEnd downTo txvStart) {
                        if (!info.items[i].isDefault) {
                            newDividerImageId = i
                            break
                        }
                    }
                    if (newDividerImageId >= 0) {
                        info.items[newDividerImageId].imageId.let {
                            PictorialLog.logInfo(TAG, "[clearDefault] isSwipeLeft: false, newDividerImageId: $it")
                            slideDataCenter?.setImageData(0L, it)
                        }
                    }
                }
            }
        }

        // 如果数据被删除，重新计算 cursor。
        return if (info.items.size - defaultRemoved.size > 0) {
            var newCur = defaultRemoved.indexOfFirst { it.imageId == curImageId }
            // If the viewed image was itself a default item, or is missing, indexOfFirst gives -1
            // and the cursor falls back to 0.
            newCur = maxOf(newCur, 0)
            SlideState(defaultRemoved, newCur, replaceMode = true, interestAreaItemBean = info.interestAreaItem)
        } else {
            null
        }
    }

    /**
     * @return null - 没有数据被移除
     */
    fun deleteGroup(
        info: SlideState,
        groupId: String,
        slideDataCenter: PictorialListView?
    ): SlideState? {
        // Indices refer to the list before removal, which is what computeNewCursor and
        // resetDividerImageAfterDelete expect.
        val toRemove = info.items.withIndex().filter {
            it.value.groupId == groupId
        }

        // 需要删除的 index
        val hitIndices = toRemove.map { it.index }
        for (index in hitIndices) {
            PictorialLog.logDebug(TAG, "[deleteGroup], remove hit index: $index, imageId: ${info.items[index].imageId}")
        }
        // 可能是找不到需要删除的 groupId
        if (hitIndices.isEmpty()) {
            PictorialLog.logVerbose(TAG, "[deleteGroup] error : return  null")
            return null
        }

        val divImageId = slideDataCenter?.getCurrentId()
        // The divider index is -1 when the id is not in the list and 0 when there is no list view,
        // which changes the branch taken in computeNewCursor.
        val divImageIndex = if (divImageId != null) {
            info.items.indexOfFirst { it.imageId == divImageId }
        } else {
            0
        }

        val oldCur = info.currentIndex
        // Must run before the removal, because the cursor and the hit indices are positions in the
        // old list.
        val newCur = computeNewCursor(oldCur, hitIndices, divImageIndex, slideDataCenter)

        PictorialLog.logDebug(TAG, "[deleteGroup] oldCur: $oldCur newCur: $newCur")

        val newList = info.items.toMutableList().apply {
            removeIf { it.groupId == groupId }
        }

        // Passed the original items, not newList, so the hit indices still match the divider's old
        // position.
        resetDividerImageAfterDelete(info.items, hitIndices, divImageId, slideDataCenter)

        return if (newList.isEmpty()) {
            PictorialLog.logDebug(TAG, "[deleteGroup] list is empty, newCur: 0")
            SlideState(newList, 0, interestAreaItem = info.interestAreaItem)
        } else {
            // 检测到边界，不能再往外走了，游标停留在边界
            val realCur = if (newCur >= newList.size) newList.size - 1 else newCur
            PictorialLog.logDebug(TAG, "[deleteGroup] list.size: ${newList.size} newCur: $realCur")
            SlideState(newList, realCur, interestAreaItem = info.interestAreaItem)
        }
    }

    /**
     * Each successful deletion becomes the input for the next group id, and ids that match nothing
     * are skipped. The identity check returns null only when no group was deleted. The divider on
     * the list view may be updated once per deleted group.
     */
    fun deleteGroups(
        info: SlideState,
        groupIds: List<String>,
        slideDataCenter: PictorialListView?
    ): SlideState? {
        var oldData = info
        var newData: SlideState? = null
        for (i in groupIds) {
            newData = deleteGroup(oldData, i, slideDataCenter)
            if (newData != null) {
                oldData = newData
            }
        }
        // Null only if no group was found.
        return if (oldData === info) null else oldData
    }

    /**
     * 在[beforeId]的图片之前
     * 插入[dataList]，
     * 并且如果涉及到 正在观看的图片 位于 [beforeId] 的右侧，则
     * 重新定位 cursor
     */
    fun insertImages(
            info: SlideState,
            insertInfo: InsertInfo,
            duplicateEnable: Boolean,
            slideDataCenter: PictorialListView?
    ): SlideState? {
        // An empty batch is rejected before any tracking is reported.
        if (insertInfo.dataList.isEmpty()) return null

        val oldList = info.items
        CommonUtils.logCollection(TAG, "insertImages", oldList, PictorialLog.isDebugEnabled())
        val insertPos: Int
        insertPos = if (!insertInfo.beforeId.isNullOrEmpty()) {
            val firstGid = insertInfo.dataList[0].groupId
            var tempIndex = -1
            // The whole list is scanned, so tempIndex ends at the last item matching beforeId. The
            // duplicate check compares only the first inserted item's groupId and stops the scan
            // at the first hit, even before beforeId is found.
            for ((i, item) in oldList.withIndex()) {
                if (item.imageId == insertInfo.beforeId) {
                    tempIndex = i
                }
                if (!duplicateEnable && item.groupId == firstGid) {
                    insertInfo.dataList.firstOrNull()?.takeIf { it.isOpStub() }?.let {
                        OpStubTraceTracker.instance.observeInsertFailed(it, 2105)
                    }
                    PictorialLog.logError(TAG, "[insertImages] already in the list. $firstGid")
                    return null
                }
            }
            // 未找到时为 -1
            tempIndex
        } else {
            // Only positions 0 through size-1 are allowed, so appending at the end is refused, and
            // every position is refused on an empty list.
            if (insertInfo.position < 0 || insertInfo.position >= oldList.size) {
                insertInfo.dataList.firstOrNull()?.takeIf { it.isOpStub() }?.let {
                    OpStubTraceTracker.instance.observeInsertFailed(it, 2106)
                }
                PictorialLog.logError(TAG, "[insertImages] invalid insert position ${insertInfo.position}")
                return null
            }
            insertInfo.position
        }

        if (insertPos == -1) {
            insertInfo.dataList.firstOrNull()?.takeIf { it.isOpStub() }?.let {
                OpStubTraceTracker.instance.observeInsertFailed(it, 2106)
            }
            PictorialLog.logInfo(TAG, "[insertImages] insert position not found.")
            return null
        }

        if (insertInfo.isAd()) {
            // The spacing window reaches distance slots, capped at 3, on each side of insertPos
            // and is widened to hold at least one neighbour per side, then clipped to the list.
            // Example: gap 0, insertPos 1, size 10 gives start 0 and end 2. The item now at
            // insertPos is checked too, since it ends up just right of the ad.
            val distance = minOf(3, AdRuleManager.getSlideGroupRule().getAdGap())
            // 检查范围至少包含插入位置前后各一个位置
            var start = maxOf(0, insertPos - distance)
            if (start >= insertPos) {
                start = maxOf(0, insertPos - 1)
            }
            var end = minOf(distance + insertPos, oldList.size - 1)
            if (end <= insertPos + 1) {
                end = minOf(insertPos + 1, oldList.size - 1)
            }
            for (i in start..end) {
                val data = oldList[i]
                if (data.isNewAd()) {
                    PictorialLog.logError(TAG, "[insertImages] ad is near the insert position. i = $i, insertPos = $insertPos, data = ${data.toSimpleString()}")
                    return null
                }
            }
        }

        slideDataCenter?.isLoading()
        val divImageId = slideDataCenter?.getCurrentId()
        // If the divider id is missing or there is no list view this is -1, so every valid
        // insertPos counts as right of the divider.
        val divImageIndex = oldList.indexOfFirst { it.imageId == divImageId }
        PictorialLog.logInfo(TAG, "[insertImages] insertPos: $insertPos, info.cur = ${info.currentIndex}")

        // Inserting at or before the cursor pushes the viewed item right. Example: cursor 4 and
        // three items inserted at 4 gives cursor 7.
        val newCursor = if (insertPos <= info.currentIndex) {
            // 在 cursor 左侧插入数据
            info.currentIndex + insertInfo.dataList.size
        } else {
            info.currentIndex
        }

        // 位插入的无效 index 加数据保护
        return if (insertPos < 0 || insertPos >= oldList.size) {
            insertInfo.dataList.firstOrNull()?.takeIf { it.isOpStub() }?.let {
                OpStubTraceTracker.instance.observeInsertFailed(it, 2106)
            }
            null
        } else {
            val list = oldList.toMutableList().apply {
                // Right of the divider the batch keeps its order. At or left of it, insertPos
                // equal to the divider included, the batch goes in reversed, so [a,b,c] lands as
                // c,b,a starting at insertPos.
                if (insertPos > divImageIndex) {
                    // 在 divider 的右侧插入
                    addAll(insertPos, insertInfo.dataList)
                } else {
                    // 在 divider 的左侧插入
                    addAll(insertPos, insertInfo.dataList.reversedList())
                }
            }
            // Success is tracked only for the first inserted item, and only when it is an op stub.
            insertInfo.dataList.firstOrNull()?.takeIf { it.isOpStub() }?.let {
                OpStubTraceTracker.instance.observeInsert(it)
            }
            SlideState(list, newCursor, interestAreaItem = info.interestAreaItem).also {
                PictorialLog.logInfo(TAG, "[insertImages] SlideImageInfo: $it")
            }
        }
    }

    /**
     * Plain list variant with no cursor or divider handling. Every rejection returns rawList
     * itself. Unlike insertImages, it inserts before the first match of beforeId, checks only
     * whether the item already at that position is an ad, and always keeps the batch order.
     */
    fun insertIntoList(rawList: List<BasePictorialData>, beforeId: String, insertList: List<BasePictorialData>, duplicateEnable: Boolean): List<BasePictorialData> {
        if (insertList.isEmpty()) {
            return rawList
        }
        val firstInsertData = insertList.first()
        val groupId = firstInsertData.groupId
        if (!duplicateEnable && rawList.any { it.groupId == groupId }) {
            PictorialLog.logError(TAG, "[insertImages] already in the list. $groupId")
            firstInsertData.takeIf { it.isOpStub() }?.let {
                OpStubTraceTracker.instance.observeInsertFailed(it, 2105)
            }
            return rawList
        }
        val insertPos = rawList.indexOfFirst { it.imageId == beforeId }
        if (insertPos == -1) {
            PictorialLog.logInfo(TAG, "[insertImages] insert position not found.")
            firstInsertData.takeIf { it.isOpStub() }?.let {
                OpStubTraceTracker.instance.observeInsertFailed(it, 2106)
            }
            return rawList
        }
        if (firstInsertData.isAd) {
            if (rawList[insertPos].isAd) {
                PictorialLog.logError(TAG, "[insertImages] ad is already at the insert position. ${rawList[insertPos].toSimpleString()}")
                return rawList
            }
        }
        PictorialLog.logInfo(TAG, "[insertImages] insertPos:$insertPos, oldList size:${rawList.size}, imageId:${firstInsertData.imageId}")
        firstInsertData.takeIf { it.isOpStub() }?.let {
            OpStubTraceTracker.instance.observeInsert(it)
        }
        return rawList.toMutableList().apply {
            addAll(insertPos, insertList)
        }
    }

    /**
     * Expects the pre-removal list and indices. A divider id that is not found gives -1, which is
     * never among the removed indices, so nothing happens. When the divider item is removed, the
     * search goes right while loading or when there is no list view, and left otherwise. Example:
     * divider 3, removed [2,3,4], size 6 gives 5 going right and 1 going left. The current
     * timestamp is kept.
     */
    fun resetDividerImageAfterDelete(dataList: List<BasePictorialData>, indicesToRemove: List<Int>, dividerImageId: String?, slideDataCenter: PictorialListView?) {
        var newIndex = dataList.indexOfFirst { it.imageId == dividerImageId }
        val isSwipeLeft = slideDataCenter?.isLoading() ?: true
        if (indicesToRemove.contains(newIndex)) {
            val dividerIndex = if (isSwipeLeft) {
                (newIndex until dataList.size).firstOrNull { it !in indicesToRemove }
            } else {
                (newIndex downTo 0).firstOrNull { it !in indicesToRemove }
            }
            if (dividerIndex != null) {
                newIndex = dividerIndex
            }

            PictorialLog.logInfo(TAG, "resetDividerImageAfterDelete, new Index: $newIndex")
            if (newIndex < dataList.size && newIndex >= 0) {
                slideDataCenter?.let { sdc ->
                    sdc.setImageData(sdc.getTimestamp(), dataList[newIndex].imageId)
                }
            }
        }
    }

    companion object {
        private const val TAG = "ListEditHelper"
    }

    /** Removes the default images, under the name the slide data manager calls. */
    fun clearDefault(
        info: SlideState,
        curImageId: String,
        slideDataCenter: PictorialListView?
    ) : SlideState? = removeDefaultImages(info, curImageId, slideDataCenter)
}
