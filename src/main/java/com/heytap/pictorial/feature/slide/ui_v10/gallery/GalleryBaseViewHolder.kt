/*
 * Common base for gallery rows: it wraps a view binding as the holder's root, and its bind hook
 * does nothing unless a subclass overrides it.
 */
package com.heytap.pictorial.feature.slide.ui_v10.gallery

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.heytap.pictorial.feature.slide.bean.SlideItem

open class GalleryBaseViewHolder(
    private val binding: ViewBinding
) : RecyclerView.ViewHolder(binding.root) {

    open fun bind(data: SlideItem, dataList: List<SlideItem>) {

    }
}
