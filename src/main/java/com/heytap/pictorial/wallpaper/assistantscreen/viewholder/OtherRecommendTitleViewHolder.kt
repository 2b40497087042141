/*
 * Binds the heading row above the other-recommendation list: skeleton items show skeletonView, and
 * real items hide it and set the title text.
 */
package com.heytap.pictorial.wallpaper.assistantscreen.viewholder

import android.view.View
import com.heytap.pictorial.wallpaper.assistantscreen.bean.AssistantScreenBaseData
import com.heytap.pictorial.wallpaper.assistantscreen.bean.AssistantScreenOtherRecommendTitleBean
import com.heytap.pictorial.wallpaper.databinding.ItemAssistantScreenOtherRecommendTitleBinding

class OtherRecommendTitleViewHolder(private val binding: ItemAssistantScreenOtherRecommendTitleBinding) :
    AssistantScreenBaseViewHolder<AssistantScreenBaseData, ItemAssistantScreenOtherRecommendTitleBinding>(
        binding
    ) {

    override fun bindItemData(
        itemData: AssistantScreenBaseData,
        position: Int
    ) {
        // Other data types leave the row exactly as it was.
        if (itemData is AssistantScreenOtherRecommendTitleBean) {
            if (itemData.isShowSkeleton) {
                showSkeleton()
            } else {
                hideSkeleton()
                // The title is written only on non-skeleton binds, so a skeleton bind keeps
                // whatever title text was set before.
                binding.assistantScreenOtherRecommendTitle.text = itemData.title
            }
        }
    }

    private fun showSkeleton() {
        binding.skeletonView.visibility = View.VISIBLE
    }

    private fun hideSkeleton() {
        // GONE rather than INVISIBLE, so the hidden skeleton takes no layout space.
        binding.skeletonView.visibility = View.GONE
    }
}
