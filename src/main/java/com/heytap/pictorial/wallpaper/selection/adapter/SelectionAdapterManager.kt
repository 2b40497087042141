/*
 * Owns the single item list behind a RecyclerView adapter and issues the matching notifyItem calls
 * as the list changes. fixedItems keeps its own copy of the last fixed set, and setFixedItems
 * rebuilds the list from it. Position and type lookups read the live items list. getAllItems and
 * itemList hand out that same list, so edits made through them reach the adapter without any
 * notification. Subclasses insert through addData.
 */
package com.heytap.pictorial.wallpaper.selection.adapter

import android.annotation.SuppressLint
import androidx.recyclerview.widget.RecyclerView
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.wallpaper.bean.WallPaperMainBaseData
import app.wallpaper.WallPaperMainBaseViewHolder

open class SelectionAdapterManager(
    @JvmField val adapter: RecyclerView.Adapter<WallPaperMainBaseViewHolder<*>>
) {
   @JvmField val items: MutableList<WallPaperMainBaseData<*>> = mutableListOf()

    @JvmField val fixedItems: MutableList<WallPaperMainBaseData<*>> = mutableListOf()

    companion object {
        private const val TAG = "SelectionAdapterManager"
    }

    /**
     * 设置页面item
     */
    fun setFixedItems(fixedItems: MutableList<WallPaperMainBaseData<*>>) {
        // Reads the count before clearing, so the removal notice covers every old row.
        val oldCount = itemCount
        items.clear()
        adapter.notifyItemRangeRemoved(0, oldCount)
        this.fixedItems.clear()
        this.fixedItems.addAll(fixedItems)
        // addAll copies the elements into items, so items and fixedItems stay separate lists.
        addData(this.fixedItems, 0)
    }

    fun addItem(data: WallPaperMainBaseData<*>) {
        // Inserts at index 1, keeping the first item in place. This requires at least one existing
        // item.
        addData(mutableListOf(data), 1, true)
    }

    fun getAllItems(): MutableList<WallPaperMainBaseData<*>> {
        return items
    }

    /**
     * 查找类型为9的首项
     */
    fun findFirstType9Item(): WallPaperMainBaseData<*>? {
        return items.find { it.type == 9 }
    }

    fun getItemByPos(pos: Int): WallPaperMainBaseData<*> {
        // Valid range is 0..itemCount-1. With 3 items, pos 3 throws here, not inside the list.
        if (pos < 0 || pos > (itemCount - 1)) {
            throw ArrayIndexOutOfBoundsException(
                "getItemByPos, your pos is out of bounds, pos:$pos, size:$itemCount"
            )
        }
        return items[pos]
    }

    fun getItemTypeByPos(pos: Int): Int {
        if (pos < 0 || pos > (itemCount - 1)) {
            throw ArrayIndexOutOfBoundsException(
                "getItemByPos, your pos is out of bounds, pos:$pos, size:$itemCount"
            )
        }
        return items[pos].type
    }

    fun getType11Items(): MutableList<WallPaperMainBaseData<*>> {
        return items.filter { it.type == 11 }.toMutableList()
    }

    /**
     * 查找类型为5的首项
     */
    fun findFirstType5Item(): WallPaperMainBaseData<*>? {
        return items.find { it.type == 5 }
    }

    /**
     * 类型为5的首项数据转为整数, 不存在或无法转换则返回-1
     */
    fun getType5Value(): Int {
        val firstEntity = items.find { it.type == 5 }
        // Uses the text form of data: "12" gives 12. "abc", null data, or no type-5 item all fall
        // through to -1.
        firstEntity?.data?.toString()?.toIntOrNull()?.let {
            return it
        }
        return -1
    }

    /**
     * 获取某类型的index, 不存在则返回-1
     */
    fun indexOfType(type: Int): Int {
        // If no item matches, find returns null and indexOf(null) gives -1, because the list holds
        // only non-null items.
        return items.indexOf(items.find { it.type == type })
    }

    /**
     * item总数量
     */
    val itemCount: Int
        get() = items.size

    val itemList: MutableList<WallPaperMainBaseData<*>>
        get() = items

    fun getSkeletonDiagramItems(): MutableList<WallPaperMainBaseData<*>> {
        return items.filter { it.isSkeletonDiagram }.toMutableList()
    }

    /**
     * 更新壁纸数据
     */
    fun refreshWallpaperItem() {
        PictorialLog.logDebug(TAG, "[refreshWallpaperFirst] refresh Wallpaper Item")
        // Rebinds only the first type-10 item.
        adapter.notifyItemChanged(indexOfType(10))
    }

    @JvmOverloads
    fun addData(
        dataList: MutableList<WallPaperMainBaseData<*>>,
        pos: Int = itemCount,
        notify: Boolean = true
    ) {
        // pos must be in 0..itemCount; the default appends. notify=false leaves the adapter
        // unaware until a later notification.
        items.addAll(pos, dataList)
        if (notify) {
            adapter.notifyItemRangeInserted(pos, dataList.size)
        }
    }

    /**
     * 移除指定子项
     */
    @SuppressLint("NotifyDataSetChanged")
    fun removeItem(data: WallPaperMainBaseData<*>) {
        val pos = items.indexOf(data)
        // pos >= 1 keeps index 0 and also ignores absent items (-1). The upper check always holds
        // for a found index.
        if (pos >= 1 && pos <= itemCount) {
            // 首项不移除
            items.removeAt(pos)
            adapter.notifyItemRemoved(pos)
            // The full notifyDataSetChanged after the single removal notice rebinds every row.
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * 更新指定 pos 的 item
     * @param payloads onBindViewHolder 会将该对象移交至 payloads 参数
     */
    fun refreshItem(pos: Int, payloads: Any?) {
        // Marks just the one row at pos as changed.
        notifyItemsChanged(pos, 1, payloads)
    }

    /**
     * 更新数据
     * @param payloads 会被传给 [WallPaperMainBaseViewHolder.onBindViewHolder]
     */
    fun notifyItemsChanged(
        positionStart: Int, itemCount: Int, payloads: Any?
    ) {
        adapter.notifyItemRangeChanged(positionStart, itemCount, payloads)
    }

}
