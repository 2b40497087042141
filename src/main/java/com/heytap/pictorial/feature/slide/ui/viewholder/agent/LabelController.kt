/*
 * Acts as the label host for one picture. Label views are placed into the agent's label container
 * at given margins, and tap gestures on search views are routed back through the agent. A
 * visibility flag is kept for callers to query. The position is read live from the agent's
 * tracker, while the data is fixed at construction. clearLabels marks labels hidden, stops
 * search-view animations and detaches every view held in labelViews from the container.
 */
package com.heytap.pictorial.feature.slide.ui.viewholder.agent

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.content.res.AppCompatResources
import com.heytap.pictorial.common.CommonMMKV
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.feature.slide.ui.viewmodel.taobao.SlideLabelHost
import com.heytap.pictorial.feature.slide.ui.widget.TaoBaoSearchView
import com.heytap.pictorial.feature.slide.utils.TaoBaoLabelsFilterUtils
import com.heytap.pictorial.slide.R

class LabelController(
    private val data: BasePictorialData,
    private val agent: LargeImageVHAgent,
) : SlideLabelHost {

    var visible = false
    val labelViews = ArrayList<View>()
    /**
     * Tag used to find an existing assist view, so that at most one is added to a container.
     */
    private val assistTag = "showLabelsAssistTag"

    override fun clearLabels() {
        setLabelsVisible(false)
        PictorialLog.logDebug("LargeImageVHAgent", "removeTaoBaoSearchView ${labelViews.size}")
        labelViews.forEach {
            if (it is TaoBaoSearchView) {
                it.cancelAnimations()
            }
            agent.viewHelper.labelContainer()?.removeView(it)
        }
    }

    override fun getPosition(): Int {
        return agent.positionTracker.currentPosition()
    }

    override fun getData(): BasePictorialData {
        return data
    }

    override fun addLabel(view: View, x: Int, y: Int, singleClick: (() -> Unit)?) {
        if (CommonMMKV.isFeatureDisabled()) {
            // The assist view is created only when the container has none with this tag; if the
            // container is null, nothing is added.
            if (agent.viewHelper.labelContainer()?.findViewWithTag<View>(assistTag) == null) {
                val assistView = View(agent.context).apply {
                    tag = assistTag
                    background = AppCompatResources.getDrawable(
                        agent.context,
                        R.drawable.taobao_label_assist
                    )
                }
                agent.viewHelper.labelContainer()?.let { container ->
                    container.addView(assistView)
                    assistView.layoutParams = (assistView.layoutParams as ViewGroup.MarginLayoutParams).apply {
                        height = TaoBaoLabelsFilterUtils.safeAreaHeight
                        setMargins(
                            TaoBaoLabelsFilterUtils.edgeMargin,
                            TaoBaoLabelsFilterUtils.safeAreaTop,
                            TaoBaoLabelsFilterUtils.edgeMargin,
                            0
                        )
                    }
                    labelViews.add(assistView)
                }
            }
        }

        agent.viewHelper.labelContainer()?.addView(view)
        //设置view的坐标
        (view.layoutParams as? FrameLayout.LayoutParams)?.apply {
            PictorialLog.logDebug("LargeImageVHAgent", "addLabelView leftx $x lefty $y")
            this.marginStart = x
            this.topMargin = y
        } ?: PictorialLog.logDebug("LargeImageVHAgent", "[registerTaoBaoLabelListener] 父view不是framelayout")
        if (view is TaoBaoSearchView) {
            view.setGestureDetectorCallbacks(LabelGestureListener(singleClick, agent))
        }
    }

    override fun removeLabel(view: View) {
        labelViews.add(view)
    }

    override fun isLabelShowing(): Boolean {
        return visible
    }

    override fun setLabelsVisible(show: Boolean) {
        visible = show
    }
}
