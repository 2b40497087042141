package app.slide.strategy

import android.content.Context
import android.view.View
import com.heytap.pictorial.common_ui.view.SlideTitleBarV10
import com.heytap.pictorial.core.bean.NonImmGroupList
import com.heytap.pictorial.slidepicture.slide_v10.widget.SlidingContainerLayout
import com.heytap.pictorial.slidepicture.slide_v10.widget.SlidingContainerLayout.State

/**
 * 动画策略接口，定义幻灯片动画的布局尺寸计算、动画应用、状态转换与交互逻辑。
 */
interface SlideStrategy {

    // ==================== 数据筛选 ====================

    /** 是否接受当前图片数据 */
    fun acceptsData(data: NonImmGroupList?): Boolean

    /** 获取该策略的名称，用于日志输出和调试 */
    fun getName(): String

    // ==================== 结束状态回调 ====================

    /**
     * 设置容器高度
     */
    fun setContainerHeight(height: Int) {}

    /**
     * 设置结束状态
     */
    fun onEndStateChanged(endState: State) {}

    /** 当前状态是否为 collapse 入口（上一个状态是 EXPANDED 且当前变为 COLLAPSED） */
    fun isCollapseTransition(nowEndState: State): Boolean

    /** 当前状态是否为 EXPANDED 入口（上一个状态是 COLLAPSED 且当前变为 EXPANDED） */
    fun transitionToExpanded(nowEndState: State): Boolean

    // ==================== 布局 ====================

    /** 是否允许拖拽 */
    fun isDragAllowed(): Boolean = false

    /** 区域 A 的内容高度计算 */
    fun getAreaAHeight(context: Context, screenHeight: Int): Int

    /** 区域 B 的内容高度计算 */
    fun getAreaBHeight(context: Context, screenHeight: Int): Int

    // ==================== 区域 A 动画 ====================

    /** 计算区域 A 的最终偏移量 */
    fun getAreaAOffset(context: Context, areaAHeight: Int): Float

    /** 区域 B 是否可以向上滚动 */
    fun canAreaBScrollUp(areaBView: View?): Boolean

    // ==================== 区域 B 动画 ====================

    /**
     * 根据滑动绝对值和当前状态决定是否允许触发 settle。
     */
    fun canSettle(offsetAbs: Float, currentState: State, layout: SlidingContainerLayout): Boolean = when (currentState) {
        // While dragging, the strategy decides from the absolute offset and the layout.
        State.DRAGGING -> canSettleWhileDragging(offsetAbs, layout)
        State.COLLAPSED -> canSettleWhenCollapsed(offsetAbs, layout)
        // From EXPANDED, settling is allowed only when the strategy allows dragging.
        State.EXPANDED -> isDragAllowed()
    }

    /** 当前状态为 DRAGGING 时是否允许 settle */
    fun canSettleWhileDragging(offsetAbs: Float, layout: SlidingContainerLayout): Boolean = false

    /** 当前状态为 COLLAPSED 时是否允许 settle */
    fun canSettleWhenCollapsed(offsetAbs: Float, layout: SlidingContainerLayout): Boolean = false

    /** 收起状态的目标偏移量 */
    fun getCollapsedOffset(): Float

    /** 区域 B 的最大偏移量 */
    fun getMaxOffset(): Float

    /**
     * 测量区域 B 的高度，返回 MeasureSpec。
     */
    fun measureAreaB(context: Context, screenHeight: Int, areaBHeight: Int, availableHeight: Int): Int? {
        // By default area B is measured at exactly areaBHeight; screenHeight and availableHeight
        // are ignored.
        return View.MeasureSpec.makeMeasureSpec(areaBHeight, View.MeasureSpec.EXACTLY)
    }

    /**
     * 根据滑动进度应用区域 B 的动画效果（位移、alpha 等）。
     */
    fun applyOffset(progress: Float, areaBView: View?, viewPager: View?)

    /**
     * 释放区域 B 相关的引用
     */
    fun releaseAreaB(areaBView: View?)

    /** 绑定标题栏，默认什么都不做 */
    fun bindTitleBar(titleBar: SlideTitleBarV10?) {}

    /** Whether it goes to expanded, under the name the sliding container reads. */
    fun isExpandTransition(nowEndState: State): Boolean = transitionToExpanded(nowEndState)
}
