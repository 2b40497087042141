/*
 * Footer row that shows the no-more-data tip, set again on every bind. Other binding types are
 * ignored.
 */
package com.heytap.pictorial.feature.slide.ui_v10.gallery

import androidx.viewbinding.ViewBinding
import com.heytap.pictorial.feature.slide.bean.SlideItem
import com.heytap.pictorial.slide.R
import com.heytap.pictorial.slide.databinding.ItemGalleryFlowFooterBinding

class GalleryFooterViewHolder(
    private val binding: ViewBinding
) : GalleryBaseViewHolder(binding) {

    override fun bind(data: SlideItem, dataList: List<SlideItem>) {
        if (binding is ItemGalleryFlowFooterBinding) {
            binding.itemNoMoreData.text = binding.root.context.getString(R.string.no_more_tip)
        }
    }
}
