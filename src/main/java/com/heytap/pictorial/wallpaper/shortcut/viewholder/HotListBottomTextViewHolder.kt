/*
 * Shows a "show more" footer row in the shortcut recommendation list. Tapping it is debounced
 * through ClickControlUtil. It then opens the add-subscription list, calls onLoadError on the
 * owning ShortcutRecommendView and reports a topic click stat. bind only stores the bound item,
 * and the click path reads that item later when it builds the stat.
 */
package com.heytap.pictorial.wallpaper.shortcut.viewholder

import android.content.Context
import android.view.View
import com.heytap.pictorial.common_ui.ext.setClickWithTrigger
import com.heytap.pictorial.common_ui.shortcut.ShortcutStat
import com.heytap.pictorial.utils.ClickControlUtil
import com.heytap.pictorial.wallpaper.R
import com.heytap.pictorial.wallpaper.shortcut.bean.HotListBottomTextData
import com.heytap.pictorial.wallpaper.shortcut.bean.SectionItem
import com.heytap.pictorial.wallpaper.shortcut.ui.ShortcutRecommendView
import com.heytap.pictorial.wallpaper.shortcut.utils.ShortcutRecommendUtils

class HotListBottomTextViewHolder internal constructor(itemView: View, internal val clickListener: ShortcutRecommendView) : RecommendBaseViewHolder(itemView) {

    private val showMoreView: View
    private val context: Context

    /**
     * Stays null until bind receives a HotListBottomTextData; while null, reportTextStat sends
     * nothing but the navigation still happens.
     */
    private var item: HotListBottomTextData? = null

    init {
        showMoreView = itemView.findViewById(R.id.show_more_view)
        context = itemView.context

        showMoreView.setClickWithTrigger {
            // The debounce key is distinct from the "HotListSection" and "HotListTitle" keys used
            // by the sibling holders.
            if (ClickControlUtil.isValidClick("ShowMoreSection")) {
                ShortcutRecommendUtils.openAddSubscriptionList(context)
                clickListener.onLoadError()
                reportTextStat()
            }
        }
    }

    private fun reportTextStat() {
        item?.let { item ->

            val topicName = context.getString(item.titleResId)
            val topicOrder = item.topicOrder
            // This footer reports topicType 2 and relStatus 3, while the title holder reports
            // relStatus 2 and the section card reports topicType 1 with relStatus 1.
            val topicType = 2
            val trackId = ""
            val contentOrder = item.contentOrder
            val relStatus = 3
            ShortcutStat.statVisionAppTopicClick(
                topicName, topicOrder, topicType,
                trackId, false, "", contentOrder, relStatus
            )
        }
    }

    override fun bind(itemData: SectionItem) {
        // The safe cast means a SectionItem of any other type clears item to null instead of
        // throwing.
        item = itemData as? HotListBottomTextData
    }

}
