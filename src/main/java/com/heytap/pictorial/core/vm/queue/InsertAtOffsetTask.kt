package com.heytap.pictorial.core.vm.queue

import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.GroupList

/**
 * @property curData
 * @property curList_
 * @property offset the inserted groups go after the group holding [curData], moved on by this offset.
 *  If offset is zero - default mode, it will be inserted right after current group.
 *  If [curData] is not found, the groups are inserted at the head.
 */
internal class InsertAtOffsetTask(
    private val curData: BasePictorialData?,
    curList_: List<GroupList>,
    private val offset: Int = 0
) : BaseAsyncEditTask(curList_) {


    /**
     * record inserted group list when [insertData].
     */
    private val insertedGroups: MutableList<GroupList> = mutableListOf()

    /**
     * The current item is looked up by its image id, though the variable is named groupId.
     */
    private fun insertGroupsAtOffset(groupData: List<GroupList>) {

        val groupId = curData?.imageId
        if (!groupId.isNullOrEmpty() && curList.isNotEmpty()) {
            val curSize = curList.size
            var curIndex = -1
            for (i in 0 until curSize) {
                if (curList[i].has(groupId)) {
                    curIndex = i
                    break
                }
            }

            // An unknown current item sends the groups to the head.
            if (curIndex == -1) {
                curList.addAll(0, groupData)
                return
            }
            //inserting after the current
            val insertIndex = (curIndex + (offset) + 1) % curList.size
            curList.addAll(insertIndex, groupData)
        } else {
            curList.addAll(0, groupData)
        }
    }

    /**
     * The list is left as it was when dataList is empty.
     */
    fun insertData(dataList: List<BasePictorialData>) {
        if (dataList.isEmpty()) {
            return
        }

        GroupList.convert2GroupList(dataList).let { groupList ->
            insertGroupsAtOffset(groupList)
            insertedGroups.addAll(groupList)
        }
    }

    /**
     * curList is reported only when something was inserted.
     */
    override val result: EditResult
        get() = EditResult(
            insertList = insertedGroups,
            null,
            if (insertedGroups.isEmpty()) null else curList,
            null
        )
    companion object{
    }

}
