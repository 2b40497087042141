/*
 * Hosts two stacked children: an upper area A (the first child) and a lower area B (the second
 * child). A vertical drag shifts both by one shared offset, which runs from 0 (expanded) down to a
 * negative collapsed offset. A SlideStrategy chosen from the current data supplies the area
 * heights, offsets and thresholds, and receives a 0..1 progress value on every offset change.
 * Touch handling runs in order: dispatchTouchEvent records the down point, onInterceptTouchEvent
 * decides whether to claim a vertical drag, and onTouchEvent feeds per-event deltas to onDrag. On
 * release, handleRelease either lets the strategy settle the gesture or picks a target, which
 * animateOffset then animates to.
 */
package com.heytap.pictorial.slidepicture.slide_v10.widget

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import androidx.core.view.children
import app.slide.strategy.SlideStrategy
import app.slide.strategy.SlideStrategyManager
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.view.SlideTitleBarV10
import com.heytap.pictorial.core.bean.NonImmGroupList
import com.heytap.pictorial.feature.slide.ui.widget.SlideViewPager
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * 自定义可滑动的容器布局，支持滑动手势并管理在两个视图之间的转换。
 * - 上方视图为图片，通过上滑隐藏。
 * - 下方视图通过上滑显示。
 *
 * 内部拖拽处理以下状态： EXPANDED：视图展开，初始状态。
 *
 * COLLAPSED：视图已折叠。
 *
 * DRAGGING：可滚动视图正在进行滑动的过渡状态。
 *
 * 关键参数解析： currentOffset：跟踪当前偏移位置（负值表示向上滑动）。
 *
 * maxHeight：折叠的偏移阈值。
 *
 * maxPull：从折叠状态展开的拉动距离阈值。
 *
 * swipeEnabled：控制滑动操作是否启用。
 *
 * 滑动逻辑： 处理上滑和下滑事件。
 *
 * 英文版
 *
 * Internally, the drag handling transitions between the following
 * states:
 * EXPANDED: The layout is fully expanded.
 * COLLAPSED: The layout is fully collapsed.
 * DRAGGING: The layout is being dragged (in a transitional state).
 *
 * Important attributes:
 * currentOffset: Tracks the current drag offset (negative values indicate upward movement).
 * maxHeight: Offset threshold for collapsing.
 * maxPull: Pull distance threshold for expanding from the collapsed state.
 * swipeEnabled: Controls whether drag interactions are enabled.
 *
 * Handles both upward (collapse) and downward (expand) drag gestures.
 * Uses smooth animation to transition between states.
 */

class SlidingContainerLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    companion object {
        private const val TAG = "SlidingContainerLayout"
    }

    // 状态枚举
    enum class State {
        EXPANDED, // 展开状态
        COLLAPSED, // 折叠状态：隐藏顶部图片
        DRAGGING // 拖拽状态：用户正在拖拽
    }

    // 回调接口：当状态稳定后触发
    var onAnimationListener: ((SlidingContainerLayout.State, String) -> Unit)? = null
    // 内部状态记录
    private var notifiedState: State? = null

    /**
     * Falls back to EXPANDED until an animateTo call first sets notifiedState. That field changes
     * when an animation starts, not when it ends, so this value can be ahead of currentState.
     */
    val nowState: State
        get() = notifiedState ?: State.EXPANDED

    // 阈值
    private var maxHeight = 0f
    /**
     * Compared in handleRelease against pullDistance, which is how far the offset sits above the
     * collapsed offset. maxHeight is compared against the absolute offset. Both are written only
     * by updateThresholds.
     */
    private var maxPull = 0f
    /**
     * Written only through applyOffset. onDrag keeps it within [collapsedOffset, 0], while
     * animations move it between their from and to values.
     */
    var currentOffset = 0f
        private set

    /**
     * Holds a raw screen Y, so each move delta is measured against the previous event rather than
     * against the down point.
     */
    private var lastTouchY = 0f
    private var isDragging = false
    /**
     * Obtained on ACTION_DOWN in onInterceptTouchEvent. It is recycled on up or cancel, by
     * dispatchTouchEvent when no drag was claimed and by onTouchEvent when one was.
     */
    private var velocityTracker: VelocityTracker? = null
    private var downRawY = 0f
    private var downRawX = 0f

    /**
     * A vertical move must exceed this distance, and be larger than the horizontal move, before
     * the container claims the gesture.
     */
    private val touchSlop: Int
    private val minFlingVelocity: Int
    /**
     * Holds at most one animator. animateOffset cancels the old one before starting another, and
     * every new touch-down also cancels it.
     */
    private var offsetAnimator: ValueAnimator? = null

    /**
     * Set in onFinishInflate from the first two children. Both stay null when fewer than two
     * children are inflated, and every use is null-safe.
     */
    private var topView: View? = null
    private var bottomView: View? = null

    // 供策略使用的 ViewPager
    private var viewPager: View? = null

    /**
     * Computed in onMeasure as the area A height. It sizes the top view, sets the bottom view's
     * top edge, and is the input to getAreaAOffset.
     */
    private var collapsedHeight = 0

    /**
     * Does nothing unless the value differs by equality. Otherwise the old strategy always
     * releases area B first; then either the strategy is swapped and re-primed, or the same one
     * only rebinds the title bar.
     */
    var currentData: NonImmGroupList? = null
        set(value) {
            PictorialLog.logDebug(TAG, "[setCurrentData] data=${value?.mainImage?.toMinString()}")
            if (field != value) {
                field = value

                // Select Strategy
                val newStrategy = strategyFactory.selectStrategy(value)
                // Strategies are compared by name, so a new instance with the same name is
                // discarded and the existing one is kept.
                val isSameStrategy = strategy?.getName() == newStrategy.getName()

                // Release area B resources
                strategy?.releaseAreaB(bottomView)

                if (!isSameStrategy) {
                    // Rebind title bar if it exists
                    strategy = newStrategy
                    newStrategy.bindTitleBar(titleBar)
                    // Apply initial state
                    val collapsedH = -(strategy?.getAreaAOffset(context, collapsedHeight) ?: 0f)
                    // Example: currentOffset -300 with a collapsed offset of -600 gives 300/600 =
                    // 0.5. A zero or negative distance yields progress 0 and avoids a division.
                    val curProgress = if (collapsedH > 0) {
                        (kotlin.math.abs(currentOffset) / collapsedH).coerceIn(0f, 1f)
                    } else {
                        0f
                    }
                    // Pushes the existing progress into the new strategy without moving
                    // currentOffset, so the view translations stay as they were.
                    strategy?.applyOffset(curProgress, bottomView, viewPager)

                    // Update swipe limits when strategy changes
                    updateThresholds()

                    PictorialLog.logDebug(TAG, "[setCurrentData] Strategy changed to: ${strategy?.getName()}, currentProgress=$curProgress")
                } else {
                    strategy?.bindTitleBar(titleBar)
                }
            }
        }

    // 标题栏引用
    var titleBar: SlideTitleBarV10? = null
        set(value) {
            // Forwarded at once; strategy is already non-null because the init block assigns it.
            field = value
            // Delegate binding to strategy
            strategy?.bindTitleBar(value)
            PictorialLog.logDebug(TAG, "[setTitleBar] titleBar=${value != null}")
        }

    // 拖拽进度回调（offset 0.0 -> 1.0）
    var draggingListener: ((Float) -> Unit)? = null

    // 滑动状态变化回调
    var onStateChangeListener: ((Int) -> Unit)? = null

    // ================== 策略管理 ==================
    private val strategyFactory = SlideStrategyManager()
    // ==============================================

    // 状态管理
    private var currentState = State.EXPANDED
    /**
     * The state from before the current drag. handleRelease uses it to choose between the collapse
     * and expand rules, and the animateTo methods use it to decide on onEndStateChanged.
     */
    private var previousState = State.EXPANDED
    /**
     * Gates touch tracking, drag claiming, onTouchEvent, collapse and expand. Direct calls to
     * animateToCollapsed or animateToExpanded ignore it.
     */
    private var swipeEnabled = true

    // ================== 滑动策略 ==================
    private var strategy: SlideStrategy? = null

    /**
     * Properties and init blocks run in declaration order, so strategyFactory is already built
     * when selectStrategy(null) runs here.
     */
    init {
        val configuration = ViewConfiguration.get(context)
        touchSlop = configuration.scaledTouchSlop
        minFlingVelocity = configuration.scaledMinimumFlingVelocity

        strategy = strategyFactory.selectStrategy(null)
        updateThresholds()
    }

    /**
     * Helper to access collapsed offset via strategy
     */
    private val collapsedOffset: Float
        get() = currentStrategy.getAreaAOffset(context, collapsedHeight)

    /**
     * Falls back to a freshly selected strategy whenever strategy is null.
     */
    private val currentStrategy: SlideStrategy
        get() = strategy ?: strategyFactory.selectStrategy(currentData)

    /**
     * Leaves the thresholds at their previous values, initially 0, when no strategy is set.
     */
    private fun updateThresholds() {
        val s = strategy ?: return
        maxHeight = s.getCollapsedOffset()
        maxPull = s.getMaxOffset()
        PictorialLog.logDebug(TAG, "[updateThresholds] strategy=${s.getName()}, maxHeight=$maxHeight, maxPull=$maxPull")
    }

    /**
     * previousState is only overwritten when leaving a settled state. Repeated DRAGGING calls from
     * onDrag therefore keep the pre-drag state for handleRelease.
     */
    private fun setCurrentState(newState: State) {
        if (currentState != State.DRAGGING) {
            previousState = currentState

        }
        currentState = newState
    }

    /**
     * On up or cancel with no claimed drag, handleRelease still runs. A tap or an unclaimed
     * gesture therefore settles a partial offset. Because super is always called, children keep
     * receiving every event.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        logEvent("dispatchTouchEvent, ev = $ev, isDragging = $isDragging, state = $currentState")
        if (!swipeEnabled) return super.dispatchTouchEvent(ev)
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                downRawY = ev.rawY
                downRawX = ev.rawX
                lastTouchY = ev.rawY
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // 如果没有拖拽，处理释放并回收 VelocityTracker
                if (!isDragging) {
                    handleRelease()
                    velocityTracker?.recycle()
                    velocityTracker = null
                }
            }
        }
        // 必须调用 super.dispatchTouchEvent 以保证 performClick 被调用（如果没消费），且不会吞掉点击
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Runs for 300 ms with deceleration and calls applyOffset on every frame, so strategy progress
     * and draggingListener follow the animation. The animating flag is read by
     * onInterceptTouchEvent.
     */
    fun animateOffset(from: Float, to: Float, onEnd: () -> Unit = {}) {
        offsetAnimator?.cancel()
        offsetAnimator = ValueAnimator.ofFloat(from, to).apply {
            duration = 300
            interpolator = DecelerateInterpolator()
            addUpdateListener { animation ->
                applyOffset(animation.animatedValue as Float)
            }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    animating = true
                }

                override fun onAnimationEnd(animation: Animator) {
                    animating = false
                    onEnd()
                }

                override fun onAnimationCancel(animation: Animator) {
                    animating = false
                }

                override fun onAnimationRepeat(animation: Animator) {}
            })
        }.also {
            it.start()
        }
    }

    private var animating = false

    /**
     * The listener and notifiedState update before any motion. When the offset already equals the
     * collapsed offset exactly, onCollapsed runs synchronously and no animator starts.
     */
    fun animateToCollapsed(actionType: String = "pic") {
        // 立即更新状态
        if (notifiedState != State.COLLAPSED) {
            notifiedState = State.COLLAPSED
            onStateChangeListener?.invoke(State.COLLAPSED.ordinal)
        }
        // While dragging, currentState says DRAGGING, so the state from before the drag is passed
        // on to onCollapsed instead.
        val old = if (currentState == State.DRAGGING) previousState else currentState
        PictorialLog.i(TAG, "[animateToCollapsed] currentOffset = $currentOffset, getCollapsedOffset=${this.collapsedOffset}")
        if (currentOffset == this.collapsedOffset) {
            onCollapsed(actionType, old)
        } else {
            PictorialLog.logDebug(TAG, "[animateToCollapsed], curOffset = $currentOffset")
            animateOffset(currentOffset, this.collapsedOffset) {
                onCollapsed(actionType, old)
            }
        }
    }

    /**
     * 动画展开
     */
    fun animateToExpanded(actionType: String = "expand_animation") {
        // Mirrors animateToCollapsed with a target offset of 0.
        PictorialLog.i(TAG, "[animateToExpanded] actionType=$actionType")
        // 立即更新状态
        if (notifiedState != State.EXPANDED) {
            notifiedState = State.EXPANDED
            onStateChangeListener?.invoke(State.EXPANDED.ordinal)
        }
        val old = if (currentState == State.DRAGGING) previousState else currentState

        if (currentOffset == 0f) {
            onExpanded(actionType, old)
        } else {
            PictorialLog.logDebug(TAG, "[animateToExpanded], curOffset = $currentOffset")
            animateOffset(currentOffset, 0f) { onExpanded(actionType, old) }
        }


    }

    /**
     * The translation is rounded to whole pixels, but the float offset is stored. Both views move
     * by the same amount, so area B stays attached below area A. Example: offset -150.6 gives a
     * translation of -151.
     */
    private fun applyOffset(offset: Float) {
        currentOffset = offset
        val translation = offset.roundToInt().toFloat()
        topView?.translationY = translation
        bottomView?.translationY = translation
        // 计算进度（0-1）以适配 strategy
        val collapsedH = -this.collapsedOffset
        val curProgress = if (collapsedH > 0) {
            (abs(offset) / collapsedH).coerceIn(0f, 1f)
        } else {
            0f
        }

        // Apply strategy progress
        currentStrategy.applyOffset(curProgress, bottomView, viewPager)

        // 触发拖拽进度监听（0 = 完全展开，1 = 完全折叠）
        draggingListener?.invoke(curProgress)

    }

    /**
     * Delegates to the strategy. A true result blocks a downward drag from claiming the gesture
     * while collapsed.
     */
    fun isContentScrollable(): Boolean {
        return currentStrategy.canAreaBScrollUp(bottomView)
    }

    /**
     * Still animates while DRAGGING, because only COLLAPSED is skipped.
     */
    fun collapse(actionType: String) {
        if (!swipeEnabled) {
            PictorialLog.i(TAG, "collapse, Swipe is disabled, ignore collapse action")
            return
        }
        if (currentState != State.COLLAPSED) {
            animateToCollapsed(actionType)
        }
    }

    fun expand(actionType: String) {
        if (!swipeEnabled) {
            PictorialLog.i(TAG, "expand, Swipe is disabled, ignore expand action")
            return
        }
        if (currentState != State.EXPANDED) {
            animateToExpanded(actionType)
        }
    }

    /**
     * The listener fires only when the strategy reports a collapse transition, and the return
     * value of isExpandTransition is ignored. onEndStateChanged fires only on a real change from
     * EXPANDED, so a snap back to COLLAPSED does not report.
     */
    private fun onCollapsed(actionType: String, old: State) {
        PictorialLog.logDebug(TAG, "handleCollapsedAnimationComplete end!!")
        if (strategy?.isCollapseTransition(State.COLLAPSED) == true) {
            onAnimationListener?.invoke(State.COLLAPSED, actionType)
        }
        strategy?.isExpandTransition(State.COLLAPSED)
        setCurrentState(State.COLLAPSED)
        if (old == State.EXPANDED) {
            strategy?.onEndStateChanged(State.COLLAPSED)
        }
    }

    /**
     * Requires the first child to be a ViewGroup, because the cast throws otherwise. Only its
     * direct children are scanned, and the last SlideViewPager found wins.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        if (childCount >= 2) {
            topView = getChildAt(0)
            bottomView = getChildAt(1)

            // 提取 ViewPager 引用供策略组件使用
            val topViewGroup = topView as ViewGroup
            topViewGroup.children.forEach { child ->
                if (child is SlideViewPager) {
                    viewPager = child
                }
            }
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        logEvent("onInterceptTouchEvent, ev = $ev, isDragging = $isDragging, state = $currentState")
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                lastTouchY = ev.rawY
                downRawY = ev.rawY
                downRawX = ev.rawX
                isDragging = false
                // Read before cancel(), because cancelling triggers onAnimationCancel, which
                // clears the flag.
                val isAnimating = animating
                offsetAnimator?.cancel() // 点击时停止动画
                // 按需获取速度跟踪器
                if (velocityTracker == null) {
                    velocityTracker = VelocityTracker.obtain()
                }
                velocityTracker?.addMovement(ev)

                // && binds tighter than ||, so this means: animating, or collapsed with area B
                // unable to scroll up.
                if (isAnimating || currentState == State.COLLAPSED && !isContentScrollable()) {
                    // 全面拦截：请父容器不要拦截当前手势
                    parent?.requestDisallowInterceptTouchEvent(true)
                }
                if (isAnimating) {
                    // Claiming the down while animating sends the rest of the gesture to
                    // onTouchEvent, which marks the drag as active immediately.
                    return true
                }
            }

            MotionEvent.ACTION_MOVE -> {
                // Measured from the down point, so the slop test uses the total travel, not a
                // per-event delta.
                val dy = ev.rawY - downRawY
                val dx = ev.rawX - downRawX

                // 判定：Y 轴位移必须大于 X 轴位移，才认为是垂直滑动
                if (swipeEnabled && !isDragging && abs(dy) > touchSlop && abs(dy) > abs(dx)) {

                    // 方向判定
                    val shouldDrag = when (currentState) {

                        State.EXPANDED -> {
                            // Expanded 状态下，仅上滑 (< 0) 开始拖拽
                            dy < 0
                        }

                        State.COLLAPSED -> {
                            // Collapsed 状态下，向下拉 (> 0) 且内容不可继续滚动时开始拖拽
                            dy > 0 && !isContentScrollable()
                        }

                        // A state still left at DRAGGING, for example after a settle animation was
                        // cancelled by a touch, accepts a drag in either direction.
                        State.DRAGGING -> true
                    }

                    if (shouldDrag) {
                        isDragging = true
                        // Resetting here makes the first onDrag delta start where the drag was
                        // claimed, so the slop distance does not appear as a jump.
                        lastTouchY = ev.rawY
                        // 获得控制权，阻止子 View (如 ViewPager2) 继续处理
                        parent?.requestDisallowInterceptTouchEvent(true)
                        return true
                    }
                }
            }
        }
        return isDragging
    }

    /**
     * Replaces FrameLayout's layout: area A fills [0, collapsedHeight] and area B starts right
     * below it with the full container height. Dragging changes only translationY, never these
     * bounds.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        PictorialLog.logDebug(TAG, "[onLayout] changed=$changed, left=$left, top=$top, right=$right, bottom=$bottom, currentOffset=$currentOffset")
        val width = right - left
        val height = bottom - top

        topView?.let {
            it.layout(0, 0, width, collapsedHeight)
        }

        bottomView?.let {
            it.layout(0, collapsedHeight, width, collapsedHeight + height)
        }
    }

    /**
     * super measures the children first; both are then re-measured. collapsedHeight comes from the
     * spec size whatever the spec mode. Area B is re-measured only when the strategy returns a
     * spec.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val totalHeight = MeasureSpec.getSize(heightMeasureSpec)
        val s = currentStrategy

        // 获取布局高度
        collapsedHeight = s.getAreaAHeight(context, totalHeight)
        val areaBHeight = s.getAreaBHeight(context, totalHeight)

        PictorialLog.i(TAG, "[onMeasure] strategy=${s.getName()}, height=$totalHeight, areaAHeight=$collapsedHeight, areaBHeight=$areaBHeight")

        topView?.measure(
            widthMeasureSpec, MeasureSpec.makeMeasureSpec(collapsedHeight, MeasureSpec.EXACTLY)
        )

        bottomView?.let {
            s.measureAreaB(context, totalHeight, areaBHeight, totalHeight)?.let { spec ->
                it.measure(widthMeasureSpec, spec)
            }
        }
    }


    // 事件日志，当前不输出
    private fun logEvent(msg: String) {
    }

    /**
     * A DOWN arrives here only when no child consumed it or the intercept claimed it. Dragging
     * then starts at once, with no slop or direction check, and onDrag filters the direction.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        logEvent("onInterceptTouchEvent, ev = $event, isDragging = $isDragging, state = $currentState")
        if (!swipeEnabled) return false

        velocityTracker?.addMovement(event)
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                lastTouchY = event.rawY
                isDragging = true
                offsetAnimator?.cancel()
                return true
            }

            MotionEvent.ACTION_MOVE -> {
                // Example: lastTouchY 800 and rawY 780 give a deltaY of -20, which pushes the
                // content up by 20.
                val deltaY = event.rawY - lastTouchY
                lastTouchY = event.rawY
                if (isDragging) {
                    onDrag(deltaY)
                    return true
                }
                return super.onTouchEvent(event)
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (isDragging) {
                    handleRelease()
                    isDragging = false
                    velocityTracker?.recycle()
                    velocityTracker = null
                    return true
                }
                return super.onTouchEvent(event)
            }

            else -> return super.onTouchEvent(event)
        }
    }

    /**
     * Example with a collapsed offset of -600: offset -100 with delta +150 clamps to 0; offset 0
     * with delta -50 gives -50; offset 0 with a positive delta changes nothing.
     */
    fun onDrag(deltaY: Float) {
        setCurrentState(State.DRAGGING)
        /*
         * 逻辑：
         * 1. 下拉 (deltaY > 0): 仅当 currentOffset < 0 (有底部可见内容) 时执行。
         *    目的：将底部内容向下位移至 0。到达 0 为止。
         * 2. 上拉 (deltaY < 0): 始终允许。
         *    目的：驱动 Offset 从 0 -> Negative -> CollapsedOffset。
         * 3. Expanded (currentOffset == 0):
         *    一律不响应下拉操作。
         */
        if (deltaY < 0) {
            // 上滑 (查看底部更多内容，驱动折叠)
            applyOffset((currentOffset + deltaY).coerceIn(collapsedOffset, 0f))
        } else if (deltaY > 0) {
            // 下滑：只有当 currentOffset 为负数时（底部内容上移了一部分），才允许下拉
            if (currentOffset < 0f) {
                applyOffset((currentOffset + deltaY).coerceIn(collapsedOffset, 0f))
            }
        }
    }

    /**
     * Mirrors onCollapsed: the listener fires only on an expand transition, and onEndStateChanged
     * fires only when coming from COLLAPSED.
     */
    private fun onExpanded(actionType: String, old: State) {
        if (strategy?.isExpandTransition(State.EXPANDED) == true) {
            onAnimationListener?.invoke(State.EXPANDED, actionType)
        }
        strategy?.isCollapseTransition(State.EXPANDED)
        setCurrentState(State.EXPANDED)
        if (old == State.COLLAPSED) {
            strategy?.onEndStateChanged(State.EXPANDED)
        }

    }

    /**
     * Velocity is in pixels per second, because computeCurrentVelocity uses 1000. With no tracker
     * it counts as 0, so no fling is detected. If canSettle returns true, the strategy handles the
     * rest and nothing below runs.
     */
    fun handleRelease() {
        val offsetAbs = kotlin.math.abs(currentOffset)
        // Example: a collapsed offset of -600 and an offset of -450 give a pullDistance of 150,
        // which is then compared with maxPull.
        val pullDistance = currentOffset - collapsedOffset
        val velocityY = velocityTracker?.run {
            computeCurrentVelocity(1000)
            yVelocity
        } ?: 0f
        val absVelocity = kotlin.math.abs(velocityY)

        PictorialLog.logDebug(
            TAG,
            "[handleRelease] currentState=$currentState, currentOffset=$currentOffset, offsetAbs=$offsetAbs, maxHeight=$maxHeight, pullDistance=$pullDistance, maxPull=$maxPull, velocityY=$velocityY, minFlingVelocity=$minFlingVelocity"
        )

        // 尝试委托给策略处理
        if (currentStrategy.canSettle(offsetAbs, currentState, this)) {
            PictorialLog.logDebug(TAG, "[handleRelease] strategy effects")
            return
        }

        when (currentState) {
            State.EXPANDED -> animateToExpanded()
            State.COLLAPSED -> if (pullDistance >= maxPull) animateToExpanded() else animateToCollapsed()

            State.DRAGGING -> {
                // An offset of 0 or more is already fully expanded, so no fling or threshold check
                // is needed.
                if (currentOffset >= 0) {
                    animateToExpanded()
                    return
                }

                val isFlingUp =
                    velocityY < 0 && isFlingGesture(offsetAbs, absVelocity)
                val isFlingDown = velocityY > 0 && isFlingGesture(offsetAbs, absVelocity)
                PictorialLog.logDebug(TAG, "[handleRelease] isFlingUp=$isFlingUp, isFlingDown=$isFlingDown, oldState=${previousState}")
                when (previousState) {
                    State.EXPANDED -> {
                        // 快速上滑 或者 Offset 超过阈值，折叠
                        if (isFlingUp || offsetAbs >= maxHeight) {
                            animateToCollapsed("slide")
                        } else {
                            animateToExpanded()
                        }
                    }

                    State.COLLAPSED -> {
                        // 快速下拉 或者 拉伸距离超过阈值，展开
                        if (isFlingDown || pullDistance >= maxPull) {
                            animateToExpanded()
                        } else {
                            animateToCollapsed()
                        }
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * Both parts must hold. A fast flick of 50 units or less is treated as a slow release and
     * falls back to the distance thresholds.
     */
    private fun isFlingGesture(absOffset: Float, absVelocity: Float): Boolean {
        return absVelocity > minFlingVelocity && absOffset > 50f
    }

    /**
     * Forwarded as is to the active strategy, or to a freshly selected one when none is set.
     */
    fun setMoreRecTitleHeight(moreRecTitleHeight: Int) {
        currentStrategy.setContainerHeight(moreRecTitleHeight)
    }

    fun getSwipeState(): Boolean = swipeEnabled

    /**
     * Only changes the flag. A running animation or a drag already in progress is not stopped.
     */
    fun setSwipeState(state: Boolean, from: String) {
        PictorialLog.i(TAG, "setSwipeState, state = $state, from = $from")
        this.swipeEnabled = state
    }
}
