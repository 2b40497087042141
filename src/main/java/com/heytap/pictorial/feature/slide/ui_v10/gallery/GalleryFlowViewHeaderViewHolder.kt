/*
 * Fills the gallery header row with a title and a resource count. When the item has gallery media,
 * it also shows the media name and a follow label. Taps on the name and on the label call the two
 * callbacks given at construction, which handle opening the media page and the follow action.
 */
package com.heytap.pictorial.feature.slide.ui_v10.gallery

import androidx.viewbinding.ViewBinding
import com.heytap.pictorial.common_ui.ext.setClickWithTrigger
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.MediaData
import com.heytap.pictorial.core.vm.UIPictorialStatusViewModel
import com.heytap.pictorial.feature.slide.bean.SlideItem
import com.heytap.pictorial.feature.slide.bean.StatusItem
import com.heytap.pictorial.slide.R
import com.heytap.pictorial.slide.databinding.ItemGalleryFlowHeaderBinding
import android.view.View

class GalleryFlowViewHeaderViewHolder(
    private val binding: ViewBinding,
    private val openMediaPage: (Int) -> Unit,
    private val attentionMediaCallback: (MediaData, BasePictorialData) -> Unit
) : GalleryBaseViewHolder(binding) {

    override fun bind(data: SlideItem, dataList: List<SlideItem>) {
        // Any other binding type leaves the row untouched.
        if (binding is ItemGalleryFlowHeaderBinding) {
            val headerData = data.data ?: return
            val context = binding.root.context
            binding.itemGalleryHeadTitle.text = headerData.displayTitle
            val countText = context.getString(R.string.gallery_flow_count)
            // A missing group, jsonData or count shows as 0; for example, the count string is
            // formatted with 0.
            val number = headerData.group?.jsonData?.resourceNum ?: 0
            binding.itemGalleryHeadCount.text = String.format(countText, number)

            headerData.galleryMedia?.let { galleryMedia ->
                binding.itemGalleryHeadMediaLayout.visibility =
                    if ((data as StatusItem).liked) View.VISIBLE else View.GONE
                binding.itemGalleryMediaName.text = galleryMedia.name
                // The label comes from the shared follow status at bind time and only changes when
                // the row is bound again.
                val attentionStatusText = if (UIPictorialStatusViewModel.instance
                        .isMediaFollowed(galleryMedia.mediaId)
                ) {
                    context.getString(R.string.gallery_flow_followed)
                } else {
                    context.getString(R.string.gallery_flow_follow)
                }
                binding.itemGalleryAttentionStatus.text = attentionStatusText
                binding.itemGalleryMediaName.setClickWithTrigger {
                    // The position is read at tap time, not at bind time, so it stays correct
                    // after rows move.
                    openMediaPage(this@GalleryFlowViewHeaderViewHolder.absoluteAdapterPosition)
                }
                binding.itemGalleryAttentionStatus.setClickWithTrigger {
                    attentionMediaCallback(galleryMedia, data.data!!)
                }
            }
        }
    }
}
