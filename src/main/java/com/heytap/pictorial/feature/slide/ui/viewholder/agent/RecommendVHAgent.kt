/*
 * Shows or hides a pull-style recommend entry in the slide item's atlas entry container. The
 * choice depends on the bound picture's group recommend title and on whether an evaluation card
 * may show. onPageSelected stores the data and decides visibility; when the entry is shown, it
 * puts the lazily built title box in the container and fills its title and icon.
 * onRecommendExposed records a show time under the same title and not-animating checks.
 * removeEntryViews and clearEntry both empty the container.
 */
package com.heytap.pictorial.feature.slide.ui.viewholder.agent

import android.view.View
import android.widget.FrameLayout
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.utils.RecommendPullHelper
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.feature.slide.ui.viewholder.SlideItemBinding
import com.heytap.pictorial.feature.slide.ui.widget.titlebox.RecommendPullTitleBoxLayout
import com.heytap.pictorial.slide.R
import app.evaluation2.EvaluationCardUtil
import app.slide5.SlidePage

class RecommendVHAgent(private val host: AgentHost) {
    private val viewHolder: SlideItemBinding = host.viewHolder
    private val sceneInfo: SlidePage = host.dataManager

    private var pictorialData: BasePictorialData? = null
    private val logTag = "RecommendVHAgent_${hashCode()}"

    private var visible = true
    private var needsRefresh = true


    /**
     * Built once per agent and reused across pages; onPageSelected clears the container before
     * adding it.
     */
    private val recommendPullLayout: RecommendPullTitleBoxLayout by lazy {
        RecommendPullTitleBoxLayout(host.context)
    }


    private fun hasRecommendTitle(pictorialData: BasePictorialData?): Boolean {
        // A null data, group or title all count as no title: for example, a null group gives null,
        // isNullOrEmpty is true, and the result is false.
        return !pictorialData?.group?.recommendTitle.isNullOrEmpty()
    }

    fun onPageSelected(pictorialData: BasePictorialData?) {
        this.pictorialData = pictorialData
        needsRefresh = false

        with(pictorialData) {
            // This return leaves onPageSelected itself, not just the with block, so null data
            // changes no views.
            if (this == null) return

            val entry = viewHolder.findView<FrameLayout>(R.id.fl_atlas_entry)

            val showEvaluateCard =
                !sceneInfo.isAnimating() && EvaluationCardUtil.canShowEvaluation(
                    this@RecommendVHAgent.pictorialData, null
                )

            val isRecommend = hasRecommendTitle(this@RecommendVHAgent.pictorialData)

            PictorialLog.logInfo(
                logTag,
                "onPageSelected imageId ${imageId} groupId ${groupId}, showEvaluateCard = $showEvaluateCard, isRecommend = $isRecommend"
            )

            // An evaluation card takes precedence: when one may show, or when there is no
            // recommend title, the entry is hidden with INVISIBLE, which keeps its layout space.
            if (showEvaluateCard || !isRecommend) {
                entry?.visibility = View.INVISIBLE
                return
            }

            entry?.apply {
                removeAllViews()
                addView(recommendPullLayout)
                visibility = View.VISIBLE
                bindRecommendTitle(this@RecommendVHAgent.pictorialData)
            }
        }
    }

    fun removeEntryViews() {
        viewHolder.findView<FrameLayout>(R.id.fl_atlas_entry)?.removeAllViews()
    }


    fun onRecommendExposed(pictorialData: BasePictorialData?) {
        if (hasRecommendTitle(pictorialData) && !sceneInfo.isAnimating()) {
            RecommendPullHelper.recordShowTime()
        }
    }


    fun clearEntry() {
        viewHolder.findView<FrameLayout>(R.id.fl_atlas_entry)?.removeAllViews()
    }

    private fun bindRecommendTitle(pictorialData: BasePictorialData?) {
        // A missing title is shown as an empty string rather than leaving the previous page's text
        // in place.
        val title = pictorialData?.group?.recommendTitle ?: ""
        recommendPullLayout.setTitle(title)

        // recommendAction: 1 = video, 0 = article, anything else = like
        val iconRes = when (pictorialData?.group?.jsonData?.recommendAction) {
            1 -> R.drawable.icon_recommend_video
            0 -> R.drawable.icon_recommend_article
            else -> R.drawable.icon_recommend_like
        }

        recommendPullLayout.setIcon(iconRes)
    }
}
