package com.nearme.pictorialview.adapter.dialog

import androidx.recyclerview.widget.RecyclerView

/**
 * 通用列表 Adapter
 *
 * @param <T> 数据项类型
 * @param <VH> 视图持有者类型
 */
abstract class AbstractListDialogAdapter<T, VH : RecyclerView.ViewHolder>(
    var items: List<T>
) : RecyclerView.Adapter<VH>() {

    /**
     * 获取项数据
     *
     * @param position 位置
     * @return 项数据
     */
    fun getItem(position: Int): T {
        // Throws IndexOutOfBoundsException for a position outside items; callers pass adapter
        // positions below getItemCount.
        return items[position]
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
