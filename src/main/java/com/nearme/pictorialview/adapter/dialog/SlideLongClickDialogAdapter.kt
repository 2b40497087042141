/*
 * Shows long-press dialog entries as rows and routes taps by type: type 1 goes to add or remove
 * depending on isAdd, types 2 and 3 go to their own callbacks, and any other type does nothing.
 * Entries flagged isHideShare appear grey and disabled and get no click listener.
 */
package com.nearme.pictorialview.adapter.dialog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.nearme.pictorialview.R
import com.nearme.pictorialview.bean.SlideLongClickBean

/**
 * 长按弹窗列表 Adapter
 */
class SlideLongClickDialogAdapter(
    mList: List<SlideLongClickBean>,
    private val pageHelper: PageActionCallback
) : AbstractListDialogAdapter<SlideLongClickBean, SlideLongClickDialogAdapter.SlideLongClickHolder>(mList) {

    companion object

    private fun onItemClick(item: SlideLongClickBean, view: View?) {
        when (item.type) {
            1 -> handleAddOrRemove(item.isAdd)
            2 -> pageHelper.onActionTwo()
            3 -> pageHelper.onActionThree()
        }
    }

    private fun handleAddOrRemove(isAdd: Boolean) {
        if (isAdd) {
            pageHelper.onAddRequested()
        } else {
            pageHelper.onRemoveRequested()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SlideLongClickHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.layout_long_click_dialog_item, parent, false)
        return SlideLongClickHolder(view)
    }

    /**
     * A recycled holder may still carry the listener from an earlier enabled row, but isEnabled
     * false keeps that listener from firing.
     */
    override fun onBindViewHolder(holder: SlideLongClickHolder, position: Int) {
        val item = getItem(position)
        holder.nameView.text = item.name
        if (item.isHideShare) {
            holder.itemView.isEnabled = false
            // Fixed opaque grey marks the disabled entry instead of the theme color.
            holder.nameView.setTextColor(0xFF888888.toInt())
        } else {
            holder.itemView.isEnabled = true
            holder.nameView.setTextColor(
                holder.nameView.context.getColor(R.color.common_black_color),
            )
            // The lambda captures this bind's item, so a tap acts on the entry shown at bind time.
            holder.itemView.setOnClickListener { v -> onItemClick(item, v) }
        }
    }

    inner class SlideLongClickHolder(private val view: View) : RecyclerView.ViewHolder(view) {
        val nameView: TextView

        init {
            nameView = view.findViewById(R.id.item_name)
        }
    }

    /**
     * Receives the page actions chosen in the dialog; each tap on an enabled row calls at most one
     * method here.
     */
    interface PageActionCallback {
        fun onAddRequested()
        fun onRemoveRequested()
        fun onActionTwo()
        fun onActionThree()
    }
}
