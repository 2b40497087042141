/*
 * Default card-flow strategy: it accepts any data and gives area A the full screen height. Area B
 * gets the screen height minus the view-pager bottom margin. As drag progress grows, area B is
 * pushed down by top padding and the view pager fades out. The strategy remembers the last end
 * state so it can detect collapse and expand transitions, and it caches the area B RecyclerView
 * until releaseAreaB runs.
 */
package app.slide.strategy

import android.content.Context
import android.view.View
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.ext.floatToPx
import com.heytap.pictorial.common_ui.utils.setTopPaddingPx
import com.heytap.pictorial.core.bean.NonImmGroupList
import com.heytap.pictorial.feature.slide.ui_v10.upglide_doublestream.widget.UpglideDoubleStreamRecyclerView
import com.heytap.pictorial.slidepicture.R
import com.heytap.pictorial.slidepicture.slide_v10.widget.SlidingContainerLayout.State

/**
 * 默认卡片动效策略（Normal / 普通卡片流模式）。
 */
class NormalCardStrategy : BaseSlideStrategy() {

    private var recyclerView: UpglideDoubleStreamRecyclerView? = null
    private var containerHeight: Int = 0
    private val extraPadding = BaseApplication.instance.resources
        .getDimensionPixelSize(R.dimen.more_recommend_text_margin_top) +
        BaseApplication.instance.resources
            .getDimensionPixelSize(R.dimen.more_recommend_text_line_height) -
        BaseApplication.instance.resources
            .getDimensionPixelSize(R.dimen.more_recommend_title_divider_height)

    private var endState: State = State.EXPANDED

    override fun acceptsData(data: NonImmGroupList?): Boolean = true

    override fun getName(): String = "NormalCard"

    override fun setContainerHeight(height: Int) {
        containerHeight = height
    }

    override fun isCollapseTransition(nowEndState: State): Boolean {
        // Both transition checks read and then overwrite the same endState, so either check
        // consumes the change. After isCollapseTransition(COLLAPSED) returns true once, a repeat
        // call returns false.
        val result = (this.endState == State.EXPANDED && nowEndState == State.COLLAPSED)
        this.endState = nowEndState
        return result
    }

    override fun transitionToExpanded(nowEndState: State): Boolean {
        val result = (this.endState == State.COLLAPSED && nowEndState == State.EXPANDED)
        this.endState = nowEndState
        return result
    }

    override fun getAreaAHeight(context: Context, screenHeight: Int) = screenHeight

    override fun getAreaBHeight(context: Context, screenHeight: Int) =
        screenHeight - getViewPagerMarginBottom()

    override fun getAreaAOffset(context: Context, areaAHeight: Int) = -areaAHeight.toFloat()

    override fun getCollapsedOffset(): Float = 100F.floatToPx().toFloat()

    override fun getMaxOffset(): Float = 100F.floatToPx().toFloat()

    override fun applyOffset(progress: Float, areaBView: View?, viewPager: View?) {
        // progress 从 0.2 到 1 映射为 0 到 1 的比例
        fun calPaddingTopOrAlpha(progress: Float) = (1.25f * (progress - 0.2f)).coerceIn(0f, 1f)
        // Padding is 0 below progress 0.2, rises linearly, and reaches full at 1. At progress 0.6
        // the factor is 1.25 × 0.4 = 0.5. With containerHeight 1000 and extraPadding 100, that
        // gives a top padding of 450.
        val realPadding = containerHeight - extraPadding

        areaBView?.setTopPaddingPx(calPaddingTopOrAlpha(progress) * realPadding)
        PictorialLog.logDebug(tag = "NormalCardAnimationStrategy",
            format = "onApplyOffset, realPadding = $realPadding" +
                ", paddingTop = ${calPaddingTopOrAlpha(progress) * realPadding}")
        // The padding is applied even when there is no view pager. The fade covers the whole 0–1
        // range.
        viewPager ?: return
        viewPager.alpha = 1 - progress
    }

    override fun releaseAreaB(areaBView: View?) {
        recyclerView = null
    }

    override fun canAreaBScrollUp(areaBView: View?): Boolean {
        return findRecyclerView(areaBView)?.canScrollVertically(-1) ?: areaBView?.canScrollVertically(-1) ?: false
    }

    private fun findRecyclerView(areaBView: View?): UpglideDoubleStreamRecyclerView? {
        // The first lookup that finds the view is reused for any later areaBView until
        // releaseAreaB clears it. A lookup that finds nothing stores null and is retried on the
        // next call.
        return recyclerView ?: areaBView?.findViewById<UpglideDoubleStreamRecyclerView>(R.id.rv_content_v10).apply {
            recyclerView = this
        }
    }
}
