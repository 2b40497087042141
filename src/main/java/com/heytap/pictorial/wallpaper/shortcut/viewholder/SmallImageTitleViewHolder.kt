/*
 * Shows the title row of the small-image section. Skeleton items show only the icon, and bound
 * items show the title text from the item's string resource. Tapping the title area of a bound
 * item tells the ShortcutRecommendView to start loading and refresh, then reports a click
 * statistic. Clicks are wired once in init and filtered at tap time by isSkeleton and
 * ClickControlUtil.
 */
package com.heytap.pictorial.wallpaper.shortcut.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.heytap.pictorial.common_ui.ext.setClickWithTrigger
import com.heytap.pictorial.common_ui.shortcut.ShortcutStat
import com.heytap.pictorial.utils.ClickControlUtil
import com.heytap.pictorial.wallpaper.R
import com.heytap.pictorial.wallpaper.shortcut.bean.PlainSmallImageSection
import com.heytap.pictorial.wallpaper.shortcut.bean.SectionItem
import com.heytap.pictorial.wallpaper.shortcut.ui.ShortcutRecommendView

class SmallImageTitleViewHolder internal constructor(
    itemView: View,
    private val onRecommendItemClickListener: ShortcutRecommendView
) : RecommendBaseViewHolder(itemView) {

    private val itemTitleView: View = itemView.findViewById(R.id.item_title)
    private val titleTextView: TextView = itemView.findViewById(R.id.title)
    private val titleIconView: ImageView = itemView.findViewById(R.id.iv_title)

    private val context = itemView.context

    /**
     * This is replaced only on non-skeleton binds, so reportTitleStat uses the last real title
     * item and reports nothing before the first one.
     */
    private var titleItem: PlainSmallImageSection? = null
    /**
     * This is set on every bind, and while it is true, taps on the title area are ignored.
     */
    private var isSkeleton = false

    init {
        bindClickEvent()
    }

    private fun bindClickEvent() {
        itemTitleView.setClickWithTrigger {
            if (isSkeleton) return@setClickWithTrigger
            if (!ClickControlUtil.isValidClick("SmallImageTitle")) return@setClickWithTrigger
            // onLoadStart is always called before onRefresh, and the statistic is reported after
            // both.
            onRecommendItemClickListener.onLoadStart()
            onRecommendItemClickListener.onRefresh()
            reportTitleStat()
        }
    }

    private fun showIconOnly() {
        titleIconView.visibility = View.VISIBLE
        titleTextView.visibility = View.GONE
    }

    private fun showTitle(item: PlainSmallImageSection) {
        titleIconView.visibility = View.GONE
        titleTextView.visibility = View.VISIBLE
        titleTextView.text =
            itemView.context.getString(item.titleResId)
    }

    override fun bind(sectionItem: SectionItem) {
        val item = sectionItem as? PlainSmallImageSection ?: return
        // The flag is copied before branching, so the click filter matches what is on screen.
        isSkeleton = sectionItem.isShowSkeletonDiagram
        if (item.isShowSkeletonDiagram) {
            showIconOnly()
        } else {
            titleItem = item
            showTitle(item)
        }
    }

    private fun reportTitleStat() {
        titleItem?.apply {
            // The subscription fields are fixed to false and empty, and the last argument is 2,
            // whereas the card click sends the group's subscription data and 1.
            ShortcutStat.statVisionAppTopicClick(
                context.getString(titleResId),
                topicOrder,
                1,
                "",
                false,
                "",
                contentOrder,
                2
            )
        }
    }
}
