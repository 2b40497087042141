package com.heytap.pictorial.feature.slide.ui.adapter

import androidx.recyclerview.widget.DiffUtil
import com.heytap.pictorial.feature.slide.bean.RankListItem

/**
 * Diffs rank list items: the same group id is the same item; contents compare all fields.
 */
class RankListDiffCallback : DiffUtil.ItemCallback<RankListItem>() {
    override fun areItemsTheSame(oldItem: RankListItem, newItem: RankListItem): Boolean =
        oldItem.groupId == newItem.groupId

    override fun areContentsTheSame(oldItem: RankListItem, newItem: RankListItem): Boolean =
        oldItem == newItem
}
