/*
 * Slide strategy for data whose main image is a static large-image ad. It sizes area A from area
 * B's title layout, two dimensions and 288 passed through dpToPx. applyOffset fades the pager and
 * title bar as progress grows. A drag above zero offset reports one swipe-up click until
 * releaseAreaB clears the flag. Both transition checks share currentState, so the order the host
 * calls them in shapes their results.
 */
package app.slide.strategy

import android.content.Context
import android.view.View
import com.heytap.browser.tools.util.ScreenUtils
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.ext.floatToPx
import com.heytap.pictorial.common_ui.utils.DensityUtils2
import com.heytap.pictorial.common_ui.view.SlideTitleBarV10
import com.heytap.pictorial.core.bean.NonImmGroupList
import com.heytap.pictorial.feature.slide.utils.LargeImageAdTrackingHelper
import com.heytap.pictorial.slidepicture.R
import com.heytap.pictorial.slidepicture.slide_v10.widget.SlidingContainerLayout
import com.heytap.pictorial.slidepicture.slide_v10.widget.SlidingContainerLayout.State
import com.heytap.pictorial.slide.R as SlideR

/**
 * 静态大图广告动画策略
 *
 * 负责静态大图广告的拖拽处理和状态管理
 */
class StaticLargeImageAdStrategy : BaseSlideStrategy() {

    companion object {
        private const val TAG = "StaticLargeImageAdAnimationStrategy"
        private const val STRATEGY_NAME = "StaticLargeImageAd"
    }

    /**
     * Last end state seen by either transition check; it starts as EXPANDED, so the first
     * COLLAPSED end counts as a collapse.
     */
    private var currentState = State.EXPANDED
    private var swipeUpReported = false

    private var slidingLayout: SlidingContainerLayout? = null
    override fun getName(): String = STRATEGY_NAME

    override fun acceptsData(data: NonImmGroupList?): Boolean {
        val image = data?.mainImage
        // True only for non-null data whose mainImage is non-null and passes
        // isStaticLargeImageStyleADV10; with a null image the comparison with true fails.
        val isStaticLargeImageAd = data != null && image?.isStaticLargeImageStyleADV10(TAG) == true
        PictorialLog.logDebug(TAG, "[matches] isStaticLargeImageAd=$isStaticLargeImageAd")
        return isStaticLargeImageAd
    }

    // ============ 测量阶段 ============
    override fun getAreaAHeight(context: Context, screenHeight: Int): Int {
        // Falls back to 0 when no area B view is stored or it lacks the title layout; a view not
        // yet laid out also has height 0.
        val layoutUpSlideTitleHeight = areaBView?.findViewById<View?>(R.id.layout_up_slide_title)?.height ?: 0
        val bottomPanelContainerMarginTop =
            context.resources.getDimensionPixelSize(SlideR.dimen.bottom_panel_container_margin_top)
        val moreRecommendTextMarginTop =
            context.resources.getDimensionPixelSize(SlideR.dimen.more_recommend_text_margin_top)
        // Example: a title of 100 px, margins of 30 and 20, and dpToPx(288) of 864 give 1014 px;
        // screenHeight is not used.
        return layoutUpSlideTitleHeight + bottomPanelContainerMarginTop + moreRecommendTextMarginTop +
                DensityUtils2.dpToPx(context, 288f)
    }

    override fun getAreaBHeight(context: Context, screenHeight: Int): Int {
        return screenHeight - getViewPagerMarginBottom()
    }

    // SlideStrategy names this hook measureAreaB (null keeps the default measure).
    override fun measureAreaB(
        context: Context,
        screenHeight: Int,
        areaBHeight: Int,
        availableHeight: Int
    ): Int? = null

    override fun getAreaAOffset(context: Context, areaAHeight: Int): Float {
        val screenHeight = ScreenUtils.getScreenLongSide(context)
        val layoutUpSlideTitleHeight = areaBView?.findViewById<View?>(R.id.layout_up_slide_title)?.height ?: 0
        val bottomPanelContainerMarginTop =
            context.resources.getDimensionPixelSize(SlideR.dimen.bottom_panel_container_margin_top)
        val moreRecommendTextMarginTop =
            context.resources.getDimensionPixelSize(SlideR.dimen.more_recommend_text_margin_top)
        // Reads the screen's long side because no screen height is passed in, then subtracts area
        // A, the title and both margins.
        val diff = screenHeight - areaAHeight - layoutUpSlideTitleHeight - bottomPanelContainerMarginTop -
                moreRecommendTextMarginTop
        val offset = DensityUtils2.dpToPx(context, 288f) - diff
        PictorialLog.logDebug(
            TAG,
            "[getCollapsedOffset] screenHeight=$screenHeight, areaAHeight=$areaAHeight, " +
                    "layoutUpSlideTitleHeight=$layoutUpSlideTitleHeight, " +
                    "bottomPanelContainerMarginTop=$bottomPanelContainerMarginTop, " +
                    "moreRecommendTextMarginTop=$moreRecommendTextMarginTop, " +
                    "offset=$offset"
        )
        // Sign flipped: with a long side of 2400 and the sizes above, diff is 1236, offset is 864
        // - 1236 = -372, and 372 is returned.
        val result = -offset.toFloat()
        return result
    }

    // floatToPx gives Int; SlideStrategy's second threshold is getMaxOffset.
    override fun getCollapsedOffset(): Float = 128f.floatToPx().toFloat()

    override fun getMaxOffset(): Float = 128f.floatToPx().toFloat()

    // ============ 动画阶段 ============
    override fun applyOffset(progress: Float, areaBView: View?, viewPager: View?) {
        // Stores a different non-null area B view so later area A measurements read its title; a
        // null argument keeps the stored view.
        if (areaBView != null && this.areaBView != areaBView) {
            this.areaBView = areaBView
            PictorialLog.logDebug(TAG, "[setAreaBView] areaBView=${areaBView != null}")
        }

        // Falls linearly from 1 at progress 0 to 0.4 at progress 1 (0.7 at 0.5); it is a Double
        // and is not clamped.
        val cardAlpha = 1f + progress * -0.6
        viewPager?.alpha = cardAlpha.toFloat()

        // Only the alpha set on the bar is clamped; the raw value decides visibility below.
        val titleBarAlpha = 1f - progress
        titleBar?.alpha = titleBarAlpha.coerceIn(0f, 1f)
        
        // 当透明度为0时，完全隐藏标题栏
        if (titleBarAlpha <= 0f) {
            titleBar?.visibility = View.GONE
        } else {
            titleBar?.visibility = View.VISIBLE
        }

        PictorialLog.logDebug(
            TAG,
            "[onApplyOffset] progress=$progress, cardAlpha=$cardAlpha, titleBarAlpha=$titleBarAlpha"
        )
    }

    override fun releaseAreaB(areaBView: View?) {
        // Re-arms swipe-up reporting for the next negative-offset drag; the view argument is
        // unused.
        swipeUpReported = false
        PictorialLog.logDebug(TAG, "[onDataSet] Reset swipe up report flag")
    }

    override fun canAreaBScrollUp(areaBView: View?): Boolean = false

    // ============ 交互阶段 ============
    override fun canSettleWhileDragging(offsetAbs: Float, layout: SlidingContainerLayout): Boolean {
        // Runs on each drag check; returning false means dragging never settles here.
        slidingLayout = layout
        val currentOffset = layout.currentOffset
        PictorialLog.logInfo(TAG, "[handleReleaseDragging] currentOffset=$currentOffset")

        // Reports only below zero offset and once per release; with no current data the flag stays
        // false, so a later drag can still report.
        if (currentOffset < 0f && !swipeUpReported) {
            layout.currentData?.let { data ->
                swipeUpReported = true
                LargeImageAdTrackingHelper.getSharedInstance().reportClickTracking(data.mainImage, "slide")
                PictorialLog.logDebug(
                    TAG,
                    "[handleReleaseDragging] Report swipe up tracking, offsetAbs=$offsetAbs, " +
                            "currentOffset=$currentOffset"
                )
            }
        }
        return false
    }

    override fun canSettleWhenCollapsed(offsetAbs: Float, layout: SlidingContainerLayout): Boolean {
        // Both thresholds are 128 through floatToPx: at or past it the layout animates to
        // collapsed, short of it collapse is called directly; true either way.
        if (offsetAbs >= getCollapsedOffset()) {
            layout.animateToCollapsed("pic")
        } else {
            layout.collapse("pic")
        }
        return true
    }

    // ============ 状态 ============
    override fun onEndStateChanged(endState: State) {
        // Snaps the title bar to match the final state whatever alpha applyOffset left; other
        // states change nothing.
        when (endState) {
            State.COLLAPSED -> {
                titleBar?.apply {
                    alpha = 0f
                    visibility = View.GONE
                }
                PictorialLog.logDebug(TAG, "[onAnimationCompleted] Hide titleBar, state=COLLAPSED")
            }

            State.EXPANDED -> {
                titleBar?.apply {
                    alpha = 1f
                    visibility = View.VISIBLE
                }
                PictorialLog.logDebug(TAG, "[onAnimationCompleted] Show titleBar, state=EXPANDED")
            }

            else -> {
            }
        }
    }

    override fun isCollapseTransition(nowEndState: State): Boolean {
        val isCollapseTransition = currentState == State.EXPANDED && nowEndState == State.COLLAPSED
        // Both checks overwrite currentState: from EXPANDED, isCollapseTransition(COLLAPSED)
        // returns true, and a following transitionToExpanded(COLLAPSED) returns false.
        currentState = nowEndState
        return isCollapseTransition
    }

    override fun transitionToExpanded(nowEndState: State): Boolean {
        // True only for a COLLAPSED to EXPANDED change since the last check of either kind.
        val isTransitionToExpanded = currentState == State.COLLAPSED && nowEndState == State.EXPANDED
        currentState = nowEndState
        return isTransitionToExpanded
    }

    private var titleBar: SlideTitleBarV10? = null

    override fun bindTitleBar(titleBar: SlideTitleBarV10?) {
        this.titleBar = titleBar
        // A newly bound title bar starts opaque and visible, whatever currentState holds.
        titleBar?.alpha = 1.0f
        titleBar?.visibility = View.VISIBLE
        PictorialLog.logDebug(TAG, "[setTitleBar] titleBar=${titleBar != null}")
    }

    /**
     * Read by both area A measurements; set here or by applyOffset.
     */
    private var areaBView: View? = null
    fun setAreaBView(areaBView: View?) {
        this.areaBView = areaBView
        PictorialLog.logDebug(TAG, "[setAreaBView] areaBView=${areaBView != null}")
    }
}
