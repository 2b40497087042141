/*
 * Edits the item list of a ListEditRequest by dropping default items, deleting whole groups or
 * inserting images, and returns a new request with a new list. The cursor is adjusted so it keeps
 * pointing at the same item where possible. Each method reads info.items and info.cursor and
 * carries info.extra into the result. A null return means nothing was changed. deleteGroups feeds
 * each deleteGroup result into the next call, and insertImages checks the ad spacing from
 * AdRuleProvider before inserting an ad.
 */
package com.heytap.pictorial.slidepicture.slide.vm.ab

import com.heytap.pictorial.common.Logger2
import com.heytap.pictorial.core.bean.InsertInfo
import com.heytap.pictorial.core.vm.AdRuleProvider

class ListEditHelperOld {
    companion object

    /**
     * Example: items [D, A, D, B, C] with D default and curPos 3 (B). Two defaults lie before it,
     * so the cursor becomes min(3-2, 2) = 1, which is B in [A, B, C].
     */
    fun removeDefaultItems(info: ListEditRequest, curPos: Int): ListEditRequest? {
        val items = info.items.filter { !it.isDefault }
        val removeCount = info.items.size - items.size
        // A negative curPos counts as 0 here, since take() throws on a negative count.
        val removedBefore = info.items.take(maxOf(curPos, 0)).count { it.isDefault }
        return if (removeCount > 0) {
            // Cursor moves back by the count of default items removed before it, kept within the
            // new list.
            ListEditRequest(items, maxOf(minOf(curPos - removedBefore, items.size - 1), 0),
                    true, extra = info.extra)
        } else {
            // No default item was present, so nothing changed.
            null
        }
    }

    // 取得要删除的位置

    fun deleteGroup(info: ListEditRequest, groupId: String): ListEditRequest? {
        // A first pass counts the matches and the matches before the cursor. The cursor moves back
        // one for each removed item at a lower index.
        var cursor = info.cursor
        var removeCount = 0
        var delCursorCount = 0
        info.items.forEachIndexed { index, image ->
            if (image.groupId == groupId) {
                removeCount++
                if (index < cursor) {
                    delCursorCount++
                }
                Logger2.d("ListEditHelper", "remove hit index: ${index} imageId: ${image.imageId}")
            }
        }
        cursor -= delCursorCount
        Logger2.d("ListEditHelper", "deleteGroup delCursorCount: $delCursorCount newCur: $cursor")
        if (removeCount <= 0) {
            Logger2.e("ListEditHelper", "deleteGroup error : return  null")
            return null
        }
        val list = info.items.toMutableList()
        list.removeIf { it.groupId == groupId }
        // An emptied list gets cursor 0. A cursor past the end falls back to the last index, as
        // when the last item was removed.
        val newCur = if (list.size == 0) 0 else if (cursor >= list.size) list.size - 1 else cursor
        Logger2.d("ListEditHelper", "deleteGroup list.size: ${list.size} newCur: $newCur")
        return ListEditRequest(list, newCur, extra = info.extra)
    }

    /**
     * Ids that match nothing are skipped. The result holds every successful deletion, applied in
     * the order of groupIds.
     */
    fun deleteGroups(info: ListEditRequest, groupIds: List<String>): ListEditRequest? {
        var infoRer: ListEditRequest? = null
        var curInfo = info
        groupIds.forEach {
            val res = deleteGroup(curInfo, it)
            if (res != null) {
                curInfo = res;
            }
            infoRer = res ?: infoRer
        }
        // Null only if no group was deleted.
        return infoRer
    }

    fun insertImages(info: ListEditRequest, insertInfo: InsertInfo, duplicateEnable: Boolean): ListEditRequest? {
        if (insertInfo.dataList.isEmpty()) {
            return null
        }
        val items = info.items
        val insertPos: Int
        // The index comes from position when beforeId is empty, and otherwise from the item whose
        // imageId equals beforeId.
        if (insertInfo.beforeId.isNullOrEmpty()) {
            // Position must point at an existing item, so appending at items.size is rejected.
            if (insertInfo.position >= 0 && insertInfo.position < items.size) {
                insertPos = insertInfo.position
            } else {
                Logger2.w("ListEditHelper", "invalid insert position " + insertInfo.position)
                return null
            }
        } else {
            // Stays -1 if beforeId matches nothing. With several matches, the last one wins.
            var position = -1
            val targetGroupId = insertInfo.dataList[0].groupId
            items.forEachIndexed { index, image ->
                if (image.imageId == insertInfo.beforeId) {
                    position = index
                }
                // When duplicates are off, any existing item of the first new image's group aborts
                // the insert, even before the target is found.
                if (!duplicateEnable && image.groupId == targetGroupId) {
                    Logger2.w("ListEditHelper", "already in the list. $targetGroupId")
                    return null
                }
            }
            insertPos = position
        }
        if (insertPos == -1) {
            Logger2.i("ListEditHelper", "insert position not found.")
            return null
        }
        if (insertInfo.isAd) {
            // 检测广告间隔是否达到广告规则的要求
            val minGap = minOf(3, AdRuleProvider.instance.rule.minGap)
            // Checks up to minGap items on each side (minGap capped at 3), and always at least
            // insertPos-1 to insertPos+1. Example: insertPos 5, minGap 3, 10 items checks indexes
            // 2 through 8.
            var i = maxOf(0, insertPos - minGap);
            if (i >= insertPos) {
                i = maxOf(0, insertPos - 1)
            }
            var endIndex = minOf(insertPos + minGap, items.size - 1)
            if (endIndex <= insertPos + 1) {
                endIndex = minOf(insertPos + 1, items.size - 1)
            }
            while (i <= endIndex) {
                val curItem = items[i]
                if (curItem.isNewAd) {
                    Logger2.w("ListEditHelper", "ad is near the insert position. i = $i, insertPos = $insertPos, data = ${curItem.toSimpleString()}")
                    return null
                }
                i++
            }
        }
        val cur: Int
        val curInfo = info.cursor;
        Logger2.i("ListEditHelper", "insertImages insertPos: $insertPos, info.cur = $curInfo")
        // Inserting at or before the cursor pushes the current item back. With cursor 4 and 2
        // images inserted at 4, the cursor becomes 6.
        cur = if (insertPos <= curInfo) {
            curInfo + insertInfo.dataList.size
        } else {
            curInfo
        }
        val result = if (insertPos >= 0 && insertPos < items.size) {
            items.toMutableList().apply {
                // The new images go in before the item at insertPos and keep their own order.
                addAll(insertPos, insertInfo.dataList)
            }.let {
                ListEditRequest(it, cur, extra = info.extra)
            }.also {
                Logger2.i("ListEditHelper", "insertImages SlideImageInfo: $it")
            }
        } else null
        return result
    }
}
