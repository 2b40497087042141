/*
 * Tells DiffUtil how to match an old and a new gallery list, pairing rows by their type and image
 * id.
 */
package com.heytap.pictorial.feature.slide.ui_v10.gallery

import androidx.recyclerview.widget.DiffUtil
import com.heytap.pictorial.feature.slide.bean.SlideItem

class GalleryDiffCallback(
    private val oldList: List<SlideItem>,
    private val newList: List<SlideItem>
) : DiffUtil.Callback() {
    override fun getOldListSize() = oldList.size
    override fun getNewListSize() = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldList[oldItemPosition]
        val newItem = newList[newItemPosition]
        // A null data on both sides compares equal, so two rows of one type that both lack data
        // count as the same item.
        return oldItem.type == newItem.type && oldItem.data?.imageId == newItem.data?.imageId
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldList[oldItemPosition]
        val newItem = newList[newItemPosition]
        // This checks the same two fields as areItemsTheSame, so matched rows are reported
        // unchanged and are not rebound when other fields differ.
        return oldItem.type == newItem.type && oldItem.data?.imageId == newItem.data?.imageId
    }
}
