/*
 * Shows one gallery image row, with a scanning effect while the item is loading and has no data
 * yet. Once data exists, the image loads through Glide. A tap passes the item to the click
 * callback only after loading has ended.
 */
package com.heytap.pictorial.feature.slide.ui_v10.gallery

import android.view.View
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.heytap.pictorial.common_ui.ext.setClickWithTrigger
import com.heytap.pictorial.common_ui.view.TouchFeedbackHelper
import com.heytap.pictorial.feature.slide.bean.SlideItem
import com.heytap.pictorial.slide.R
import com.heytap.pictorial.slide.databinding.ItemGalleryFlowBinding

class GalleryFlowViewHolder(
    val binding: ViewBinding,
    private val mItemClick: (data: SlideItem) -> Unit
) : GalleryBaseViewHolder(binding) {

    private fun startScanAnimation() {
        val galleryFlowBinding = binding as ItemGalleryFlowBinding
        //确保视图已测量
        if (galleryFlowBinding.itemGalleryScanView.measuredWidth > 0) {
            galleryFlowBinding.itemGalleryScanView.startScan()
        }
    }

    override fun bind(data: SlideItem, dataList: List<SlideItem>) {
        if (binding is ItemGalleryFlowBinding) {
            // Scanning runs only for a loading row without data. Every other state hides the scan
            // view and stops the scan, which also clears a scan left running on a recycled row.
            if (data.data == null && data.isLoading) {
                binding.itemGalleryScanView.visibility = View.VISIBLE
                //延迟执行动画以确保视图已加载
                binding.itemGalleryScanView.post {
                    startScanAnimation()
                }
            } else {
                binding.itemGalleryScanView.visibility = View.GONE
                binding.itemGalleryScanView.stopScan()
            }

            data.data?.let {
                Glide.with(binding.root)
                    .load(it.downloadUrl)
                    .placeholder(R.drawable.item_gallery_flow_placeholder)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .into(binding.itemGalleryImg)
            }

            if (!data.isLoading && data.data != null) {
                // Press feedback and the click are attached only for rows that have finished
                // loading and have data.
                TouchFeedbackHelper().setupPressFeedback(binding.itemGalleryImg)
                binding.itemGalleryImg.setClickWithTrigger {
                    mItemClick(data)
                }
            }
        }
    }
}
