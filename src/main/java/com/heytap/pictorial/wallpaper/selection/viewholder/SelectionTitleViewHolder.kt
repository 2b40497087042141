/*
 * Shows a subtitle row: the constructor looks up the title TextView once, and each bindItem call
 * copies the data's text into it.
 */
package com.heytap.pictorial.wallpaper.selection.viewholder

import android.view.View
import android.widget.TextView
import app.wallpaper.WallPaperMainBaseViewHolder
import com.heytap.pictorial.wallpaper.R
import com.heytap.pictorial.wallpaper.bean.SelectionSubTitleData

/**
 * 精选Emo
 * */
class SelectionTitleViewHolder(itemView: View) : WallPaperMainBaseViewHolder<SelectionSubTitleData>(itemView) {

    var titleView: TextView? = null

    val TAG: String = "SelectionEmoTextViewHolder"

    init {
        bindViews()
    }

    private fun bindViews() {
        titleView = itemView.findViewById(R.id.title)
    }

    override fun bindItem(data: SelectionSubTitleData, pos: Int) {
        bindTitle(data)
    }

    fun bindTitle(data: SelectionSubTitleData) {
        // If the layout lacks R.id.title, the view stays null and binding leaves the row
        // unchanged.
        titleView?.let {
            it.text = data.data
        } ?: return
    }
}
