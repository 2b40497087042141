/*
 * Builds new browser cursors when a group is removed from the list or an ad block is inserted into
 * it. Both operations try to keep the current index on the same item. Each method copies the input
 * list instead of changing it and returns a new SolraNorCursor. When nothing matched or the input
 * is unusable, they return null instead.
 */
package com.heytap.pictorial.viewpicture.vm

import ad.insert.SolraNorCursor
import ad.insert.SolraNorInfo
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.UniqueGroupKey
import com.heytap.pictorial.core.vm.ad.AdTraceTracker

class BrowserListEditHelper {
    val tag = "BrowserListEditHelper"

    fun deleteGroup(
        info: SolraNorCursor,
        uniqueGroupKey: UniqueGroupKey
    ): SolraNorCursor? {
        val index = info.cur
        var delCursorCount = 0
        var array = 0
        //统计要删除的元素个数, 以及其中位于 curIndex 之前的个数, 用于更新 curIndex
        for (i in info.data.indices) {
            val data = info.data[i]
            if (data.uniqueGroupKey == uniqueGroupKey) {
                array += 1
                if (i < index) {
                    delCursorCount += 1
                }
                PictorialLog.d(tag, "remove hit index: $i imageId: ${data.imageId}")
            }
        }

        val newCur = index - delCursorCount
        PictorialLog.d(tag,"deleteGroup delCursorCount: $delCursorCount newCur: $newCur")
        if (array > 0) {
            val list = info.data.toMutableList().apply { removeIf { it.uniqueGroupKey == uniqueGroupKey } }
            val targetCur = when {
                // 特殊场景处理,如果操作后的list size == 0, 则 curIndex = 0, 表示不可用的值
                list.size == 0 -> 0
                // Clamps when the deleted items ran to the end, e.g. size 5 with cur 4 and item 4
                // deleted gives 3.
                newCur >= list.size -> list.size - 1
                else -> newCur
            }
            PictorialLog.d(tag,"deleteGroup list.size: ${list.size} newCur: $targetCur")
            return SolraNorCursor(list, targetCur)
        } else {
            PictorialLog.v(tag,"deleteGroup error : return  null")
            return null
        }
    }

    /**
     * 处理插入操作，返回处理后的 BrowserImageInfo
     *
     * @param curPos 广告插入时游标位置
     * @param rawList 当前最新的集合列表
     * @param insertInfo 插入广告信息
     * @param duplicateEnable 是否允许同一组重复插入
     */
    fun insertImages(
        curPos: Int,
        rawList: List<BasePictorialData>,
        insertInfo: SolraNorInfo,
        duplicateEnable: Boolean
    ): SolraNorCursor? {
        if (insertInfo.dataList.isEmpty()) {
            return null
        }
        var insertPosition: Int
        // 顺序探测策略
        if (!insertInfo.beforeId.isNullOrEmpty()) {
            val groupId = insertInfo.dataList[0].groupId
            var newInsertPos = -1
            // The last item whose imageId equals beforeId wins. With duplicates disabled, any item
            // sharing the first inserted item's group returns null at once, even before a position
            // is found.
            rawList.forEachIndexed { index, data ->
                if (data.imageId == insertInfo.beforeId) {
                    newInsertPos = index
                }
                if (!duplicateEnable && data.groupId == groupId) {
                    PictorialLog.e(tag, "[insertImages] already in the list. $groupId")
                    return null
                }
            }
            insertPosition = newInsertPos
        } else {
            // An explicit position must point at an existing item, so an empty rawList always
            // fails here.
            if (insertInfo.position < 0 || insertInfo.position >= rawList.size) {
                PictorialLog.e(tag, "[insertImages] invalid insert position ${insertInfo.position}")
                return null
            }
            insertPosition = insertInfo.position
        }

        if (insertPosition == -1) {
            PictorialLog.i(tag, "[insertImages] insert position not found.")
            AdTraceTracker.observeInsertFailed(insertInfo.dataList[0], 2106)
            return null
        }
        //如果插入的位置在当前游标的前面,那就整体向后移动. 比如一组数据,当前移动到index 3, 在index 2插入一组新数据, 那么当前位置应该在 3 + newDataList.size
        val targetIndex =
            if (insertPosition <= curPos) insertInfo.dataList.size + curPos else curPos

        // An insertPosition equal to curPos also shifts the cursor, because addAll puts the block
        // before the current item.
        PictorialLog.i(tag, "[insertImages] insertPos: $insertPosition, curPos: $curPos, newCurPos: $targetIndex, oldList size: ${rawList.size}")
        if (insertPosition in rawList.indices) {
            // The block goes ahead of the item at insertPosition, so with beforeId the ads precede
            // the matched image.
            val list = rawList.toMutableList().apply {
                this.addAll(insertPosition, insertInfo.dataList)
            }
            // insert marks where the inserted block starts.
            val browserInfo = SolraNorCursor(
                list,
                targetIndex,
                insert = insertPosition
            )
            PictorialLog.i(tag, "[insertImages] BrowserImageInfo: $browserInfo")
            return browserInfo
        } else {
            return null
        }
    }
}
