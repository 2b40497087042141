/*
 * Gives DiffUtil the comparison between the adapter's current items and an incoming list for
 * AlbumAdapter.setData. Items match only when they hold the same BasePictorialData instance, so an
 * equal but distinct object counts as a removal plus an insertion. Matching items are redrawn when
 * isChecked differs.
 */
package com.heytap.pictorial.wallpaper.ui.adapter

import androidx.recyclerview.widget.DiffUtil
import com.heytap.pictorial.wallpaper.ui.adapter.AlbumAdapter.AlbumItem

class AlbumDiffCallback(
    private val adapter: AlbumAdapter,
    private val newList: MutableList<AlbumItem>
) : DiffUtil.Callback() {
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return adapter.items[oldItemPosition].imageData === newList[newItemPosition].imageData &&
                adapter.items[oldItemPosition].isChecked == newList[newItemPosition].isChecked
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return adapter.items[oldItemPosition].imageData === newList[newItemPosition].imageData
    }

    override fun getNewListSize(): Int {
        return newList.size
    }

    override fun getOldListSize(): Int {
        return adapter.items.size
    }
}
