/*
 * Adds atlas entries to the list held by the base manager, always placing them just before the
 * current last item so that item stays at the end. New entries pass through filterNewAtlasItems,
 * which keeps only atlases whose atlasId is not already present. addAtlasItems tells the adapter
 * about the insert; the silent variants change only the list. The type queries return copies
 * filtered from the same list.
 */
package com.heytap.pictorial.wallpaper.selection.adapter

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.wallpaper.bean.WallPaperAtlasBean
import com.heytap.pictorial.wallpaper.bean.WallPaperMainBaseData

/**
 * 图集相关的方法扩展
 */
class AtlasSelectionAdapterManager(
    selectionAdapter: LockScreenSelectionAdapter
) : SelectionAdapterManager(selectionAdapter) {

    companion object {
        private const val TAG = "SelectionAdapterManager"
    }

    fun getAtlasInsertPos(): Int {
        // Precondition: the list is non-empty. With 5 items this returns 4, so new entries go
        // before the final one; with 0 items it returns -1, which addAll rejects.
        val atlasPosition = itemCount -1
        PictorialLog.logInfo(TAG, "[getInsertAtlasPos] atlasPosition: $atlasPosition")
        return atlasPosition
    }

    /**
     * 请求图集后, 插入到末项之前
     */
    fun addAtlasItems(dataList: MutableList<WallPaperMainBaseData<*>>) {
        val atlasInsertPos = getAtlasInsertPos()
        addData(filterNewAtlasItems(dataList), atlasInsertPos)
    }

    /**
     * 静悄悄的添加一个图集, 不通知
     */
    fun insertAtlasItemsSilently(dataList: MutableList<WallPaperMainBaseData<*>>) {
        val atlasInsertPos = getAtlasInsertPos()
        addData(filterNewAtlasItems(dataList), atlasInsertPos, false)
    }

    /**
     * 静悄悄的添加一个图集item, 不通知
     */
    fun addAtlasItemSilently(data: WallPaperMainBaseData<*>) {
        val atlasInsertPos = getAtlasInsertPos()
        // Unlike the list variants, this skips the duplicate-atlas check.
        addData(mutableListOf(data), atlasInsertPos, false)
    }

    /**
     * 校验重复图集
     */
    fun filterNewAtlasItems(dataList: MutableList<WallPaperMainBaseData<*>>): MutableList<WallPaperMainBaseData<*>> {
        val result = mutableListOf<WallPaperMainBaseData<*>>()
        // Entries whose data is not a WallPaperAtlasBean are dropped. Comparison is only against
        // items already in the list, so two entries with the same new atlasId both pass.
        dataList.forEach { newData ->
            val atlasEntity = newData.data as? WallPaperAtlasBean
            atlasEntity?.let {
                // Example: existing atlasIds {7}, input {7, 8, non-atlas} gives {8}.
                itemList.find {
                    val originAtlasData = (it.data as? WallPaperAtlasBean)
                    originAtlasData != null && originAtlasData.atlasId == atlasEntity.atlasId
                }
                    ?: result.add(newData)
            }
        }
        return result
    }

    /**
     * filter builds a new list, so editing the result leaves the managed items unchanged.
     */
    fun getType3Items(): MutableList<WallPaperMainBaseData<*>> {
        return itemList.filter { it.type == 3 }.toMutableList()
    }

    fun getType3Count(): Int {
        return itemList.count { it.type == 3 }
    }

    fun getType2Items(): MutableList<WallPaperMainBaseData<*>> {
        return itemList.filter { it.type == 2 }.toMutableList()
    }

}
