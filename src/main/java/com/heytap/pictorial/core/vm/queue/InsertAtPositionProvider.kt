package com.heytap.pictorial.core.vm.queue

import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.GroupList

/**
 * Executes [dataList] insertion operations based on the provided [position]; if the value is
 * out of the range of [curList], it is clamped to that range.
 */
internal class InsertAtPositionProvider(
    val curList: List<GroupList>,
    val position: Int,
    val dataList: List<BasePictorialData>,
) : EditResultProvider {

    /**
     * Computed anew on each read, and a new list is built every time, so curList is never changed.
     */
    override val result: EditResult
        get() {
            val newDataGroups = GroupList.convert2GroupList(dataList)
            //clamp the position into [0, curList.size]
            val targetIndex = when {
                // Clamps into 0..size, e.g. -2 gives 0 and 9 on a list of 4 gives 4, which
                // appends.
                position < 0 -> 0
                position >= curList.size -> curList.size
                else -> position
            }
            val actualCurList = ArrayList(curList).apply {
                addAll(targetIndex, newDataGroups)
            }

            return EditResult(newDataGroups, null, actualCurList, null)
        }
}
