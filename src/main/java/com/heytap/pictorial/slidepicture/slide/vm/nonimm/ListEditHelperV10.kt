/*
 * Edits the non-immersive group list by removing every entry of one or several groups, or by
 * dropping default items. Each edit returns a new GroupListState, or null when nothing was
 * removed. deleteGroup works out the new selected index relative to the current divider image from
 * the list view. It then moves the divider off removed entries and sets the shuffle flag on three
 * trackers. The list view's loading state decides which direction a replacement divider is
 * searched in.
 */
package com.heytap.pictorial.slidepicture.slide.vm.nonimm

import app.songlist.listener.PictorialDataCenter
import app.songlist.listener.PictorialListView
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.NonImmGroupList
import com.heytap.pictorial.core.vm.request.FilterEventTracker
import com.heytap.pictorial.core.vm.request.ReqEventTracker
import com.heytap.pictorial.core.vm.slide.ObSlideSessionEventTracker
import datalist.state.GroupListState
import kotlin.math.max

class ListEditHelperV10 {
    companion object {
        private const val TAG = "ListEditHelper"
    }


    /**
     * 删除 groupId 对应的 group
     */
    fun deleteGroup(info: GroupListState, groupId: String, slideDataCenter: PictorialListView?): GroupListState? {
        // These are positions in the original list, and computeAdjustedIndex and the divider reset
        // both work on them, not on the shortened list.
        val indicesToRemove = info.dataList.withIndex()
            .filter { it.value.getGroupId() == groupId }
            .map { it.index }

        indicesToRemove.forEach { index ->
            PictorialLog.logDebug(TAG, "[deleteGroup], remove hit index: $index, imageId: ${info.dataList[index].getImageId()}")
        }

        // No entry has this groupId, so the caller keeps its state; deleteGroups relies on this to
        // skip such IDs.
        if (indicesToRemove.isEmpty()) {
            PictorialLog.logVerbose(TAG, "[deleteGroup] error : return  null")
            return null
        }

        val currentDividerImageId = slideDataCenter?.getCurrentId()
        // Without a list view the divider index is 0; an ID not in the list gives -1 from
        // indexOfFirst, so every cur counts as past the divider.
        val currentDividerImageIndex =
            if (currentDividerImageId != null) {
                info.dataList.indexOfFirst { it.getImageId() == currentDividerImageId }
            } else {
                0
            }

        val newCur = computeAdjustedIndex(
            info.cur, indicesToRemove, currentDividerImageIndex,
            slideDataCenter
        )
        PictorialLog.logDebug(TAG, "[deleteGroup] oldCur: ${info.cur} newCur: $newCur")
        val list = info.dataList.toMutableList()
        list.removeIf { it.getGroupId() == groupId }

        // The cast yields null if slideDataCenter is null or not a PictorialDataCenter.
        resetDividerImageAfterDelete(info.dataList, indicesToRemove, currentDividerImageId, slideDataCenter as? PictorialDataCenter)

        // Runs after every removal that matched at least one entry, including one that empties the
        // list.
        trackDeleteEvents()

        // 处理空列表情况
        if (list.isEmpty()) {
            PictorialLog.logDebug(TAG, "[deleteGroup] list is empty, newCur: 0")
            return GroupListState(list, 0)
        }

        // 边界检查，避免数组越界异常
        val validCur = if (newCur >= list.size) {
            list.size - 1
        } else {
            newCur
        }

        PictorialLog.logDebug(TAG, "[deleteGroup] list.size: ${list.size} newCur: $validCur")
        return GroupListState(list, validCur)
    }

    /**
     * 重置删除后的分隔图
     */
    fun resetDividerImageAfterDelete(dataList: List<NonImmGroupList>,
                                     indicesToRemove: List<Int>,
                                     dividerImageId: String?,
                                     slideDataCenter: PictorialDataCenter?) {
        //重新设置分隔图
        var curDividerImageIndex  = dataList.indexOfFirst { it.getImageId() == dividerImageId }
        // Without a data center this defaults to true, so the search runs toward the end of the
        // list.
        val isSwipeLeft  = slideDataCenter?.isLoading() ?: true
        // Acts only when the divider itself was removed; a divider not found gives -1 and is left
        // alone.
        if(indicesToRemove.contains(curDividerImageIndex)){
            // Looks for the first surviving entry, toward the end while loading, otherwise toward
            // the start; if none survives, the index stays on the removed divider. Example:
            // divider at 2, indices 2 and 3 removed, loading, six items: picks 4.
            val range = if (isSwipeLeft) curDividerImageIndex until dataList.size
            else curDividerImageIndex downTo 0
            curDividerImageIndex = range.firstOrNull { it !in indicesToRemove } ?: curDividerImageIndex
            PictorialLog.logInfo(TAG, "resetDividerImageAfterDelete, new Index: $curDividerImageIndex")
            if(curDividerImageIndex < dataList.size
                && curDividerImageIndex >= 0){
                slideDataCenter?.let {
                    // If the list view has no timestamp, the divider is not updated.
                    val currentTimestamp = it.getListView().getTimestamp() ?: return@let
                    it.setImageData(currentTimestamp, dataList[curDividerImageIndex].getImageId())
                }
            }
        }
    }

    /**
     * Sets slideLocationShuffle to 1 on the session, filter and request trackers.
     */
    fun trackDeleteEvents() {
        ObSlideSessionEventTracker.instance.setSlideLocationShuffle(1)
        FilterEventTracker.instance.slideLocationShuffle = 1
        ReqEventTracker.getInstance().slideLocationShuffle = 1
    }

    /**
     * 删除 groupId 对应的 group
     */
    fun deleteGroups(info: GroupListState, groupIds: List<String>, slideDataCenter: PictorialListView?): GroupListState? {
        // Each deletion starts from the state the previous one returned, so indices stay
        // consistent across groups; the result is the last non-null state, or null if no groupId
        // matched.
        var currentState = info
        var resultState: GroupListState? = null

        groupIds.forEach { groupId ->
            val deleted = deleteGroup(currentState, groupId, slideDataCenter)
            if (deleted != null) {
                currentState = deleted
            }
            resultState = deleted ?: resultState
        }

        return resultState
    }

    /**
     * Shifts the old index down by the removed entries before it. After the divider the result is
     * oldCur - delta; before it, one more is subtracted, floored at 0; on the divider, loading
     * picks the first rule, otherwise the second. Example: oldCur 5, removed 1 and 7, divider 3:
     * delta 1, result 4.
     */
    fun computeAdjustedIndex(oldCur: Int,
                             indicesToRemove: List<Int>,
                             dividerImageIndex: Int,
                             slideDataCenter: PictorialListView?): Int {
        val delta = indicesToRemove.count { it < oldCur }
        return when {
            oldCur > dividerImageIndex -> oldCur - delta
            oldCur < dividerImageIndex -> (oldCur - delta - 1).coerceAtLeast(0)
            else -> if (slideDataCenter?.isLoading() == true) oldCur - delta
            else (oldCur - delta - 1).coerceAtLeast(0)
        }
    }


    fun filterDefaultItems(info: GroupListState,
                           curImageId: String,
                           slideDataCenter: PictorialListView?): GroupListState? {
        // The divider logic below still reads info.dataList, so its indices refer to the
        // unfiltered list.
        val filteredList = info.dataList.filterNot { it.isDefault() }
        // Runs only when the list view's current ID carries this prefix; the span from the first
        // to the last entry with the prefix is scanned for a non-default entry to become the new
        // divider.
        if (slideDataCenter?.getCurrentId()?.startsWith("oppomagzine_") == true) {
            val firstOppoIndex = info.dataList.indexOfFirst { it.getImageId().startsWith("oppomagzine_") }
            val lastOppoIndex = info.dataList.indexOfLast { it.getImageId().startsWith("oppomagzine_") }
            if (firstOppoIndex >= 0 && lastOppoIndex >= 0) {
                var newDividerImageIndex = -1
                // While loading, the first non-default entry in the span wins; if all are default
                // it falls to the entry after the span, and nothing is set when that is past the
                // end.
                if (slideDataCenter.isLoading()) {
                    newDividerImageIndex = lastOppoIndex + 1
                    for (i in firstOppoIndex..lastOppoIndex) {
                        if (!info.dataList[i].isDefault()) {
                            newDividerImageIndex = i
                            break
                        }
                    }
                    if (newDividerImageIndex < info.dataList.size) {
                        val newDividerImageId = info.dataList[newDividerImageIndex].getImageId()
                        PictorialLog.logInfo(TAG, "[clearDefault] isSwipeLeft: true, newDividerImageId: $newDividerImageId")
                        // Passes 0 as the timestamp, unlike resetDividerImageAfterDelete, which
                        // uses the list view's timestamp.
                        slideDataCenter.setImageData(0, newDividerImageId)
                    }
                } else {
                    // Otherwise the last non-default entry wins, falling back to the entry before
                    // the span, and nothing is set when that is below 0.
                    newDividerImageIndex = firstOppoIndex - 1
                    for (i in lastOppoIndex downTo firstOppoIndex) {
                        if (!info.dataList[i].isDefault()) {
                            newDividerImageIndex = i
                            break
                        }
                    }
                    if (newDividerImageIndex >= 0) {
                        val newDividerImageId = info.dataList[newDividerImageIndex].getImageId()
                        PictorialLog.logInfo(TAG, "[clearDefault] isSwipeLeft: false, newDividerImageId: $newDividerImageId")
                        slideDataCenter.setImageData(0, newDividerImageId)
                    }
                }
            }
        }
        // A state is returned only when at least one default item was dropped, with the third
        // constructor argument true; a curImageId that was filtered out or never present maps to
        // index 0.
        if (info.dataList.size - filteredList.size > 0) {
            val newCurIndex = filteredList.indexOfFirst { it.getImageId() == curImageId }
            return GroupListState(filteredList, max(newCurIndex, 0), true)
        }
        return null
    }
}
