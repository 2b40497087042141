package com.heytap.pictorial.core.vm.queue

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common.VersionUtil
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.GroupList

/**
 * This class inserts the data after the next group of light show.
 *
 * @property curData
 * @property curList_
 * @property skipDefault if true, default groups are left out of the list the data is inserted into.
 */
internal class InsertAfterLightShowTask(
    private val curData: BasePictorialData?,
    curList_: List<GroupList>,
    private val skipDefault: Boolean = false
) : BaseAsyncEditTask(curList_) {

    private var latestResult: EditResult? = null

    fun insertData(dataList: List<BasePictorialData>) {

        // Without data or a current item no result is stored, so result stays empty.
        if (dataList.isEmpty() || curData == null) {
            PictorialLog.logError(
                "InsertAfterNextLightShowGroup",
                "[insertData] empty size = ${dataList.size}, curData = $curData"
            )
            return
        }
        val curSize = curList.size
        val curId = curData.groupId
        var targetIndex = -1
        run {
            var findStartPoint = false
            for (i in 0 until curSize) {
                val groupList = curList[i]
                if (groupList.isEmpty()) {
                    continue
                }

                // From Android 13 the current group itself can be the target when it is a light
                // show; earlier versions look only past it.
                if (VersionUtil.isAndroid13OrLater()) {
                    if (!findStartPoint && groupList.groupId == curId) {
                        findStartPoint = true
                    }
                    if (findStartPoint && groupList.isLightShow) {
                        targetIndex = i
                        break
                    }
                } else {
                    if (!findStartPoint && groupList.groupId == curId) {
                        findStartPoint = true
                    } else if (findStartPoint && groupList.isLightShow) {
                        targetIndex = i
                        break
                    }
                }
            }
        }

        // A miss keeps -1, which the step below turns into index 0.
        if (targetIndex == -1) {
            PictorialLog.logError("InsertAfterNextLightShowGroup", "[insertData] next light show not found!")
        }
        //here ignore the default group
        val reducedList = when {
            // Skipping defaults shifts indices, so targetIndex, found in the full list, is mapped
            // to the matching position here.
            skipDefault -> {
                targetIndex = curList.subList(0, targetIndex + 1).count { !it.isDefault } - 1
                ArrayList<GroupList>(curSize).apply {
                    curList.forEach {
                        if (!it.isDefault) {
                            add(it)
                        }
                    }
                }
            }

            else -> curList
        }
        //reduced list could be empty
        if (reducedList.isEmpty()) {
            return
        }
        // Inserts after the target group, wrapping to 0 past the end.
        targetIndex = (targetIndex + 1) % reducedList.size
        InsertAtPositionProvider(reducedList, targetIndex, dataList).apply {
            this@InsertAfterLightShowTask.latestResult = this.result
        }
    }


    override val result: EditResult
        get() = latestResult ?: EditResult.empty
    companion object{
    }
}
