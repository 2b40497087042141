/*
 * Header row of the hot-list section. In skeleton mode it shows only an icon; otherwise it shows
 * the title text from the bound HotListSection. The click handler is installed once in init on the
 * item_title view rather than on the whole itemView. A debounced tap calls onLoadStart, opens the
 * add-subscription list and reports a stat with relStatus 2.
 */
package com.heytap.pictorial.wallpaper.shortcut.viewholder

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.heytap.pictorial.common_ui.ext.setClickWithTrigger
import com.heytap.pictorial.common_ui.shortcut.ShortcutStat
import com.heytap.pictorial.utils.ClickControlUtil
import com.heytap.pictorial.wallpaper.R
import com.heytap.pictorial.wallpaper.shortcut.bean.HotListSection
import com.heytap.pictorial.wallpaper.shortcut.bean.SectionItem
import com.heytap.pictorial.wallpaper.shortcut.ui.ShortcutRecommendView
import com.heytap.pictorial.wallpaper.shortcut.utils.ShortcutRecommendUtils

class HotListTitleViewHolder internal constructor(itemView: View, private val clickListener: ShortcutRecommendView) : RecommendBaseViewHolder(itemView) {

    /**
     * Only set by a non-skeleton bind, so after a skeleton bind it still holds the previously
     * bound section.
     */
    private var data: HotListSection? = null

    private val itemRoot: View
    private val titleText: TextView
    private val titleIcon: ImageView
    private val context: Context

    /**
     * Read inside the click lambda at tap time, so taps on a skeleton header do nothing.
     */
    private var isSkeleton: Boolean = false

    init {
        itemRoot = itemView.findViewById(R.id.item_title)
        titleText = itemView.findViewById(R.id.title)
        titleIcon = itemView.findViewById(R.id.iv_title)
        context = itemView.context
        bindClickEvent()
    }

    private fun showTitle(data: HotListSection) {
        titleIcon.visibility = View.GONE
        titleText.visibility = View.VISIBLE
        titleText.text = itemView.context.getString(data.titleResId)
    }

    private fun showIconOnly() {
        titleIcon.visibility = View.VISIBLE
        titleText.visibility = View.GONE
    }

    fun bindClickEvent() {
        itemRoot.setClickWithTrigger {
            if (!isSkeleton && ClickControlUtil.isValidClick("HotListTitle")) {
                clickListener.onLoadStart()
                ShortcutRecommendUtils.openAddSubscriptionList(context)
                reportTitleStat()
            }
        }
    }

    /**
     * Sends nothing if no real section has been bound yet.
     */
    private fun reportTitleStat() {
        data?.let { data ->
            val topicName = context.getString(data.titleResId)
            val topicOrder = data.topicOrder
            val topicType = 2
            val trackId = ""
            val duplicated = false
            val recentWallpaperId = ""
            val contentOrder = data.contentOrder
            val relStatus = 2
            ShortcutStat.statVisionAppTopicClick(
                topicName, topicOrder, topicType,
                trackId, duplicated, recentWallpaperId, contentOrder, relStatus
            )
        }
    }

    override fun bind(itemData: SectionItem) {
        // A SectionItem of any other type returns early and leaves the previous visibility and
        // data unchanged.
        val data = itemData as? HotListSection ?: return
        isSkeleton = data.isShowSkeletonDiagram
        if (data.isShowSkeletonDiagram) {
            showIconOnly()
        } else {
            this.data = data
            showTitle(data)
        }
    }
}
