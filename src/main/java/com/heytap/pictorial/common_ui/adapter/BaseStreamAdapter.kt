package com.heytap.pictorial.common_ui.adapter

import android.view.ViewGroup
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A stream list: header rows ([getHeaderCount]) then the subclass's item rows; each holder binds
 * itself for its item position. The foot state (loading / no more) is kept for the page to read.
 */
abstract class BaseStreamAdapter : RecyclerView.Adapter<BaseStreamAdapter.BaseViewHolder2>() {

    /** A row that draws the item at the position it is given. */
    open class BaseViewHolder2(itemView: View) : RecyclerView.ViewHolder(itemView) {
        open fun bindData(position: Int) {}
    }

    /** 0 idle, 1 loading, 2 no more. */
    var footState = 0
        private set

    abstract fun createItemHolder(parent: ViewGroup?, contentViewType: Int): BaseViewHolder2

    open fun createHeaderHolder(parent: ViewGroup?, headerViewType: Int): BaseViewHolder2? = null

    open fun getHeaderCount(): Int = 0

    fun showFootLoading() {
        footState = 1
    }

    fun showFootNoMore() {
        footState = 2
    }

    /** Item positions are counted after the header rows. */
    fun notifyContentRangeInserted(positionStart: Int, itemCount: Int) {
        notifyItemRangeInserted(positionStart + getHeaderCount(), itemCount)
    }

    override fun getItemViewType(position: Int): Int =
        if (position < getHeaderCount()) TYPE_HEADER else TYPE_ITEM

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder2 =
        (if (viewType == TYPE_HEADER) createHeaderHolder(parent, viewType) else null)
            ?: createItemHolder(parent, viewType)

    override fun onBindViewHolder(holder: BaseViewHolder2, position: Int) {
        holder.bindData(position - getHeaderCount())
    }

    companion object {
        private const val TYPE_HEADER = 1
        private const val TYPE_ITEM = 0
    }
}
