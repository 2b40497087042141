/*
 * Binds the title row of a large-image section. A skeleton shows only the title icon, and a real
 * bind shows the section's title text. A tap on the title area, outside skeleton mode and when
 * ClickControlUtil allows it, calls onLoadStart and then onLoadEnd on the ShortcutRecommendView
 * listener. It then reports a statistics event built from the stored section.
 */
package com.heytap.pictorial.wallpaper.shortcut.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.ext.setClickWithTrigger
import com.heytap.pictorial.common_ui.shortcut.ShortcutStat
import com.heytap.pictorial.utils.ClickControlUtil
import com.heytap.pictorial.wallpaper.R
import com.heytap.pictorial.wallpaper.shortcut.bean.PlainLargeImageSection
import com.heytap.pictorial.wallpaper.shortcut.bean.SectionItem
import com.heytap.pictorial.wallpaper.shortcut.ui.ShortcutRecommendView

/**
 * 推荐屏长图：标题样式ViewHolder
 */
class LargeImageTitleViewHolder internal constructor(
    itemView: View,
    private val clickListener: ShortcutRecommendView
) : RecommendBaseViewHolder(itemView) {

    companion object {
        private const val TAG = "LargeImageTitleViewHolder"
    }

    private val rootView: View = itemView
    private val titleContainer: View = itemView.findViewById(R.id.item_title)
    private val titleView: TextView = itemView.findViewById(R.id.title)
    private val titleIcon: ImageView = itemView.findViewById(R.id.iv_title)
    private val context = itemView.context

    /**
     * Assigned only on a real bind. A later skeleton bind leaves the previous section in place for
     * reporting.
     */
    private var sectionData: PlainLargeImageSection? = null
    private var isShowSkeleton = false

    init {
        bindClickEvent()
    }

    /**
     * Reversed by bindTitle, which hides the icon and shows the text.
     */
    private fun showSkeleton() {
        titleIcon.visibility = View.VISIBLE
        titleView.visibility = View.GONE
    }

    /**
     * 绑定点击事件
     */
    private fun bindClickEvent() {
        titleContainer.setClickWithTrigger(block = {
            if (isShowSkeleton) {
                return@setClickWithTrigger
            }
            if (!ClickControlUtil.isValidClick("LargeImageTitle")) {
                return@setClickWithTrigger
            }
            clickListener.onLoadStart()
            clickListener.onLoadEnd()
            reportTitleClick()
        })
    }

    /**
     * 渲染标题内容
     */
    fun bindTitle(data: PlainLargeImageSection) {
        titleIcon.visibility = View.GONE
        titleView.visibility = View.VISIBLE
        titleView.text = rootView.context.getString(data.titleResId)
    }

    /**
     * 上报标题点击事件
     */
    fun reportTitleClick() {
        // Subscription state and id are fixed at false and an empty string, because a title row
        // has no group. The last argument is 2 here, while the section holder passes 1.
        sectionData?.let { data ->
            ShortcutStat.statVisionAppTopicClick(
                context.getString(data.titleResId),
                data.topicOrder,
                1,
                "",
                false,
                "",
                data.contentOrder,
                2
            )
        }
    }

    override fun bind(itemData: SectionItem) {
        // Items of any other type are ignored, and the holder keeps its previous state.
        val d = (itemData as? PlainLargeImageSection) ?: return
        isShowSkeleton = d.isShowSkeletonDiagram
        PictorialLog.logDebug(
            TAG,
            "[bindData] isShowSkeletonDiagram=${d.isShowSkeletonDiagram}, data=$d"
        )
        if (d.isShowSkeletonDiagram) {
            showSkeleton()
            return
        }
        sectionData = d
        bindTitle(d)
    }
}
