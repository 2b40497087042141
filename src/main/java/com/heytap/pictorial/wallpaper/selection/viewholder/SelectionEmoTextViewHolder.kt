/*
 * Binds a text-only card by setting its title and content views from the first and second values
 * of the item's data. Both bindItem and a direct bind call use the same path. Views are looked up
 * once in the constructor. If the layout lacks a view, it stays null and its text is skipped.
 */
package com.heytap.pictorial.wallpaper.selection.viewholder

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.heytap.pictorial.wallpaper.R
import com.heytap.pictorial.wallpaper.bean.SelectionEmoTextData
import app.wallpaper.WallPaperMainBaseViewHolder

/**
 * 轻氛围卡
 */
class SelectionEmoTextViewHolder(itemView: View) :
    WallPaperMainBaseViewHolder<SelectionEmoTextData>(itemView) {
    private val tag: String = "SelectionEmoTextViewHolder"

    private var titleView: TextView? = null
    private var contentView: TextView? = null
    private var parentLayout: LinearLayout? = null

    init {
        findViews()
    }

    private fun findViews() {
        parentLayout = itemView.findViewById(R.id.ll_emo_text_parent)
        titleView = itemView.findViewById(R.id.tv_title)
        contentView = itemView.findViewById(R.id.tv_content)
    }

    /**
     * Clears the start and end margins of the parent layout. It does nothing if that view is
     * missing or its params are not RecyclerView.LayoutParams. The params are assigned back so the
     * view lays out again with the new margins.
     */
    fun resetMargins() {
        val ll = parentLayout ?: return
        val layoutParams = ll.layoutParams as? RecyclerView.LayoutParams ?: return
        layoutParams.marginStart = 0
        layoutParams.marginEnd = 0
        ll.layoutParams = layoutParams
    }

    fun bind(data: SelectionEmoTextData) {
        bindTexts(data)
    }

    override fun bindItem(data: SelectionEmoTextData, position: Int) {
        bindTexts(data)
    }

    fun bindTexts(data: SelectionEmoTextData) {
        titleView?.text = data.data.first
        contentView?.text = data.data.second
    }
}
