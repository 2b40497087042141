/*
 * Binds the end-of-list row; only AssistantScreenOtherRecommendTitleBean items are inspected, and
 * binding reads isShowSkeleton without changing anything in the view.
 */
package com.heytap.pictorial.wallpaper.assistantscreen.viewholder

import com.heytap.pictorial.wallpaper.assistantscreen.bean.AssistantScreenBaseData
import com.heytap.pictorial.wallpaper.assistantscreen.bean.AssistantScreenOtherRecommendTitleBean
import com.heytap.pictorial.wallpaper.databinding.ItemAssistantScreenNoMoreBinding

class NoMoreViewHolder(private val binding: ItemAssistantScreenNoMoreBinding) :
    AssistantScreenBaseViewHolder<AssistantScreenBaseData, ItemAssistantScreenNoMoreBinding>(
        binding
    ) {

    override fun bindItemData(
        itemData: AssistantScreenBaseData,
        position: Int
    ) {
        if (itemData is AssistantScreenOtherRecommendTitleBean) {
            itemData.isShowSkeleton
        }
    }
}
