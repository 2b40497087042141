/*
 * Inserts atlas entries into the subscription list just before its last item after dropping any
 * whose id is already present, and returns filtered views of the list by card type. Both insert
 * methods compute the same position and filter; they differ only in the extra false passed to
 * addData.
 */
package com.heytap.pictorial.wallpaper.selection.adapter

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.ExplorationModelContent
import com.heytap.pictorial.wallpaper.bean.WallPaperMainBaseData

/**
 * 订阅壁纸适配器管理类
 *
 */

class SubscriptionAdapterManager(subAdapter: LockScreenSubscriptionAdapter) : SelectionAdapterManager(subAdapter) {

    companion object {
    }

    private fun getInsertAtlasPosition(): Int {
        // With 5 items the new entries go in at index 4, so the former last item follows them.
        val atlasPos = itemCount - 1
        PictorialLog.logInfo("SubscriptionAdapterManager", "[getInsertAtlasPos] atlasPosition: $atlasPos")
        return atlasPos
    }

    fun insertAtlasItems(list: List<WallPaperMainBaseData<*>>) {
        val insertAtPos = getInsertAtlasPosition()
        val finalList = filterDuplicateExplorations(list)
        addData(finalList.toMutableList(), insertAtPos)
    }

    fun insertAtlasItemsNow(list: List<WallPaperMainBaseData<*>>) {
        val insertAtPos = getInsertAtlasPosition()
        val finalList = filterDuplicateExplorations(list)
        addData(finalList.toMutableList(), insertAtPos, false)
    }

    // 过滤重复图集,只保留列表中尚不存在的图集数据
    fun filterDuplicateExplorations(
        list: List<WallPaperMainBaseData<*>>,
    ): List<WallPaperMainBaseData<*>> {
        // Entries with null data or with data that is not ExplorationModelContent are dropped too.
        // Ids are compared only against itemList, so two incoming entries sharing an id both pass.
        return list.filter {
            it.data?.let { data ->
                if (data is ExplorationModelContent) {
                    itemList.all { item ->
                        val itemData = item.data
                        if (itemData is ExplorationModelContent) {
                            itemData.id != data.id
                        } else true
                    }
                } else false
            } ?: false
        }.toMutableList()
    }

    // 返回卡片类型是10的数据集合
    fun getType10Items(): List<WallPaperMainBaseData<*>> {
        // filter builds a new list, so the result does not follow later changes to itemList.
        return itemList.filter { it.type == 10 }.toMutableList()
    }

    // 返回卡片类型是12的数据集合
    fun getType12Items(): List<WallPaperMainBaseData<*>> {
        return itemList.filter { it.type == 12 }.toMutableList()
    }

    // 返回卡片类型是13的数据集合
    fun getType13Items(): List<WallPaperMainBaseData<*>> {
        return itemList.filter { it.type == 13 }.toMutableList()
    }

}
