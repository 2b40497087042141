/*
 * A recommend-list view holder whose bind ignores the item, so the inflated view is shown
 * unchanged.
 */
package com.heytap.pictorial.wallpaper.shortcut.viewholder

import android.view.View
import com.heytap.pictorial.wallpaper.shortcut.bean.SectionItem

class EmptyItemViewHolder(itemView: View) : RecommendBaseViewHolder(itemView) {
    override fun bind(sectionItem: SectionItem) {
    }
}
