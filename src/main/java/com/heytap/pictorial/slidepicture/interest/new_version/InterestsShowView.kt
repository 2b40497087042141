/*
 * Lays out one InterestViewParent ball per adapter item in three staggered rows, scrolls them
 * sideways by drag or fling, and decides which ball is expanded. Setting the adapter builds the
 * balls. Each gets a ViewNodeData with row i % 3 and column i / 3, a spring animation on
 * TRANSLATION_X, and listeners that send its translation and click callbacks to the shared
 * AnimatorController or to handleBallClick. onMeasure sizes the view from the longest row,
 * onLayout places each ball, and the first layout callback shifts every ball left by
 * rowHorizontalGap. Touches pass through dispatchTouchEvent, which refuses a new gesture while
 * animations are busy, then onInterceptTouchEvent, which takes over after a horizontal move past
 * the touch slop, then onTouchEvent, which drags and flings; lastClickBallView links clicks to
 * these touch rules.
 */
package com.heytap.pictorial.slidepicture.interest.new_version

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.util.ArrayMap
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.animation.Interpolator
import android.widget.FrameLayout

import androidx.core.view.children
import androidx.dynamicanimation.animation.DynamicAnimation
import androidx.dynamicanimation.animation.SpringAnimation
import androidx.dynamicanimation.animation.SpringForce

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.utils.DensityUtils2

import kotlin.math.abs
import kotlin.math.max

class InterestsShowView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr) {
    /**
     * Backing field for adapter. onLayout and getBallCenterX read it directly; both only do so
     * once balls exist, and balls are only created by the adapter setter.
     */
    private lateinit var adapterField: InterestViewAdapter
    private val tag = "InterestsShowSelectView"

    /**
     * downX is the gesture start, used for the touch-slop test. lastX is the previous event's x,
     * so each move applies only the increment since then.
     */
    private var downX = 0f
    private var lastX = 0f
    private var velocityTracker: VelocityTracker? = null

    /**
     * Set when onInterceptTouchEvent takes the gesture. onTouchEvent uses it once to collapse an
     * expanded ball before dragging, and it is cleared on up or cancel.
     */
    private var intercepted = false
    private var layoutDone = false
    /**
     * Ball that handled the most recent click, null until the first click. The touch handlers
     * check its animDone, isAnimRunning and isExpanded to decide whether drags and flings may run.
     */
    private var lastClickBallView: InterestViewParent? = null
    /**
     * Runs the scroll, fling, spring and click animations of all balls; this view decides when
     * each one is called.
     */
    private var animatorController: AnimatorController = AnimatorController(context, this)


    /**
     * Sizes in px. A normal ball is 100dp inside a 120dp cell, so a non-wide ball sits (120 - 100)
     * / 2 = 10dp below its cell top. onMeasure counts wide balls as cellSize wide, and onLayout
     * puts them at the cell top.
     */
    private val smallBallSize = DensityUtils2.dpToPx(context, 100f)
    private val cellSize = DensityUtils2.dpToPx(context, 120f)
    private val ballMargin = DensityUtils2.dpToPx(context, InterestViewConfig.paddingStart)
    private val padding = DensityUtils2.dpToPx(context, InterestViewConfig.paddingEnd)
    private val verticalPadding = DensityUtils2.dpToPx(context, InterestViewConfig.paddingVertical)
    private val overlap = DensityUtils2.dpToPx(context, InterestViewConfig.ballOverlap)

    /**
     * Extra left offset of rows 0 and 2 relative to row 1. The adapter setter replaces it with
     * half the width of item 1 plus ballMargin; for example, a 300px item and a 30px margin give
     * 180px.
     */
    private var rowHorizontalGap = smallBallSize / 2 + ballMargin
    /**
     * Read from ViewConfiguration in init. maxFlingVelocity caps the velocity computed on release;
     * minFlingVelocity is only logged.
     */
    private var maxFlingVelocity = 0
    private var minFlingVelocity = 0
    private var touchSlop = 0
    private var ballClickListener: BallClickListener? = null

    /**
     * Screen size taken at construction. handleBallClick treats a ball as centred only when its
     * center x equals screenWidth / 2.
     */
    private var screenWidth = 0
    private var screenHeight = 0
    fun setOnBallClickListener(onBallClickListener: BallClickListener) {
        this.ballClickListener = onBallClickListener
    }

    init {
        // Balls are translated and expanded past this view's bounds, so children must not be
        // clipped.
        clipChildren = false
        val configuration = ViewConfiguration.get(context)
        touchSlop = configuration.scaledTouchSlop
        minFlingVelocity = configuration.scaledMinimumFlingVelocity
        maxFlingVelocity = configuration.scaledMaximumFlingVelocity

        val metrics = context.resources.displayMetrics
        screenWidth = metrics.widthPixels
        screenHeight = metrics.heightPixels

        // This captured flag lets only the first layout callback shift the balls, so set the
        // adapter before the first layout, or balls added later never get the shift. Shifting by
        // -rowHorizontalGap moves rows 0 and 2, which were laid out with that extra offset, back
        // to the start, and leaves row 1 that far to their left.
        var isFirstSetTranslateX = true
        addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            // 绘制完成的回调
            if (isFirstSetTranslateX) {
                isFirstSetTranslateX = false
                InterestViewConfig.logDebug(tag,
                    "[addOnLayoutChangeListener],rowHorizontalGap=$rowHorizontalGap"
                )
                // 统一将所有裂变球进行移动
                for (view in children) {
                    view.translationX = -rowHorizontalGap.toFloat()
                }
            }
        }
        // 禁止事件拆分
        post {
            // Posted so it runs once the view is attached and parent is known. With splitting off
            // on both this view and its parent, a second finger cannot reach another ball while
            // the first is down.
            val parentView = parent
            if (parentView is ViewGroup) {
                parentView.isMotionEventSplittingEnabled = false
            }
        }
        isMotionEventSplittingEnabled = false
    }

    private fun getTranslate(): Float {
        return getChildAt(0)?.translationX ?: 0F
    }

    var adapter: InterestViewAdapter
        get() {
            // Reading adapter before it is set throws IllegalArgumentException rather than the
            // lateinit error.
            if (!::adapterField.isInitialized) {
                throw IllegalArgumentException("must set adpater.")
            }
            return adapterField
        }
        set(adapter) {
            // Fewer than two items is only logged, not rejected, even though rowHorizontalGap
            // below reads the width of item 1.
            if (adapter.getItemCount() < 2) {
                PictorialLog.logVerbose(tag, "[setAdapter],ball item count must >2.");
            }
            adapterField = adapter
            rowHorizontalGap = adapter.getItemWidth(1) / 2 + ballMargin
            // Example with 7 items: totalRows = 3, totalColumns = 7 / 3 = 2, and item 5 gets row
            // 2, column 1. With 6 items, totalColumns = 6 / 3 - 1 = 1. In both cases totalColumns
            // is the index of the last column.
            val count = adapter.getItemCount()
            for (i in 0 until count) {
                val ball = InterestViewParent(context)
                ball.bindAdapter(adapter, i)
                val totalRows = if (adapter.getItemCount() < 3) adapter.getItemCount() else 3
                val totalColumns =
                    if (adapter.getItemCount() % 3 == 0) adapter.getItemCount() / 3 - 1 else adapter.getItemCount() / 3
                val row = i % 3
                val column = i / 3
                // Items fill each column top to bottom: row cycles 0, 1, 2 and column advances
                // every third item.
                ball.viewNodeData = ViewNodeData(i, row, column, totalRows, totalColumns)
                // 保存index
                InterestViewIndexManager.saveViewIndex(row, column, i);
                // Every translation callback is passed to AnimatorController so the other balls
                // move with this one. The three translateRelationBall calls pass different
                // trailing integers (0, 2, 1), and only horizontalUpdate passes runHorizontalAnim
                // on.
                ball.setOnInterestBallTranslateUpdateListener(
                    object : InterestViewParent.OnInterestBallTranslateUpdateListener {
                        override fun horizontalUpdate(
                            currentView: InterestViewParent,
                            index: Int,
                            dx: Float,
                            dy: Float,
                            sx: Float,
                            sy: Float,
                            executionTime: Float,
                            runHorizontalAnim: Boolean
                        ) {
                            animatorController.translateRelationBall(currentView,
                                index,
                                dx,
                                dy,
                                sx,
                                sy,
                                executionTime,
                                0,
                                runHorizontalAnim
                            )
                        }

                        override fun onTranslateEnd(
                            currentView: InterestViewParent,
                            levelSecondBallSaver: ArrayMap<Int, FloatArray>,
                            interpolator: Interpolator,
                            duration: Long,
                            expanded: Boolean,
                            runHorizontalAnim: Boolean
                        ) {
                            InterestViewConfig.logDebug(InterestViewConfig.tagExpandKey, "开始动画,${ball.hashCode()},expanded=$expanded")
                            animatorController.calculateTranslateViews(
                                currentView,
                                levelSecondBallSaver,
                                interpolator,
                                duration,
                                expanded,
                                runHorizontalAnim)
                        }

                        override fun onBallTranslate(
                            currentView: InterestViewParent,
                            index: Int,
                            dx: Float,
                            dy: Float,
                            sx: Float,
                            sy: Float,
                            executionTime: Float
                        ) {
                            animatorController.translateRelationBall(currentView,
                                index,
                                dx,
                                dy,
                                sx,
                                sy,
                                executionTime,
                                2
                            )
                        }

                        override fun onBallTranslateEnd(
                            currentView: InterestViewParent,
                            index: Int,
                            dx: Float,
                            dy: Float,
                            sx: Float,
                            sy: Float,
                            executionTime: Float
                        ) {
                            animatorController.translateRelationBall(currentView,
                                index,
                                dx,
                                dy,
                                sx,
                                sy,
                                executionTime,
                                1
                            )
                        }

                    })
                val params = LayoutParams(
                    LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT
                )
                // An auto-collapse only reports the ball's highlight state and level-one id to the
                // outer listener. A requested collapse goes through handleBallClick, which either
                // runs block itself or hands it to the click animation.
                ball.setOnLevelOneBallClickListener(
                    object : InterestViewParent.OnLevelOneBallClickListener {
                        override fun onAutoCollapse() {
                            if (ballClickListener != null)
                                ballClickListener?.onBallClick(ball.isLevelOneHighlighted(), ball.getLevelOneInterestBallId())
                        }

                        override fun onRequestCollapse(block: () -> Unit) {
                            InterestViewConfig.logDebug("kkkk", "[setAdapter] [onClick] this:${this.hashCode()}")
                            handleBallClick(ball, i, false, block)
                        }
                    })
                ball.setOnLevelSecondBallClickListener(
                    object : InterestViewParent.OnLevelSecondBallClickListener {
                        // A level-two selection is reported only when its id is not null; index
                        // and name are not used.
                        override fun onSelect(
                            id: Long?,
                            index: Int,
                            name: String?,
                            isSelect: Boolean
                        ) {
                            if (ballClickListener != null && id != null) {
                                ballClickListener?.onBallClick(isSelect, id)
                            }
                        }

                    })
                // 小球条点击事件
                ball.setOnLevelOneSmallBarClickListener(
                    object : InterestViewParent.OnLevelOneSmallBarClickListener {
                        // A tap on the ball's small bar takes the same click path as a level-one
                        // collapse request.
                        override fun onSmallBarTap(block: () -> Unit) {
                            handleBallClick(ball, i, true, block)
                        }
                    })
                // viewNodeData was set just above, so this block always runs. The 0.8 damping
                // ratio and 5000 stiffness are applied after createSpringAnimation returns, so
                // they win over any values it set.
                ball.viewNodeData?.let {
                    val springAnim = animatorController.createSpringAnimation(
                        ball,
                        DynamicAnimation.TRANSLATION_X,
                        it.row,
                        it.column,
                    )
                    springAnim.spring.setDampingRatio(0.8f)
                    springAnim.spring.setStiffness(5000f)
                    InterestViewConfig.logDebug("qwe","[setAdapter] child row:${it.row},column:${it.column},springAnim:${springAnim.hashCode()}")
                    ball.setSpringAnim(springAnim)
                }
                // Inserted at position i, so child order matches item order; onMeasure and
                // onLayout rely on this when they use i % 3 as the row.
                addView(ball, i, params)
            }
        }

    /**
     * Returning false on ACTION_DOWN refuses the whole gesture, so neither the children nor this
     * view get its later events. This happens while the last clicked ball's animation is
     * unfinished or the controller is not idle. A second pointer going down is only logged.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (ev != null && ev.action == MotionEvent.ACTION_DOWN) {
            // 1.连续点击状态不一致导致的，不能同时点击两个球
            if ((lastClickBallView != null && !lastClickBallView!!.animDone) || !animatorController.isIdle()) {
                InterestViewConfig.logDebug(
                    "click", "dispatchTouchEvent,状态一致没有恢复为false"
                )
                return false
            }
        } else if (ev != null && (ev.action and MotionEvent.ACTION_MASK) == MotionEvent.ACTION_POINTER_DOWN) {
            InterestViewConfig.logInfo(
                "click",
                "dispatchTouchEvent ACTION_POINTER_DOWN,${lastClickBallView?.animDone},lastClickBallView:${lastClickBallView?.hashCode() ?: 0},${animatorController.isIdle()}"
            )
        }
        return super.dispatchTouchEvent(ev)
    }

    private fun handleBallClick(
        parent: InterestViewParent, index: Int, fromBarClick: Boolean, block: () -> Unit
    ) {
        // Flings are stopped first so the screen positions read below come from balls that are no
        // longer moving.
        animatorController.abortAllViewFlingAnimation()
        // An exact pixel test: on a 1080px-wide screen, only a ball whose center x is exactly 540
        // counts as centred.
        val inCenter = getBallCenterX(parent) == screenWidth / 2

        // Clicking the same ball again while it is centred and not in the last column only runs
        // block, with no new animation.
        if (lastClickBallView == parent) {
            if (lastClickBallView?.viewNodeData?.column != parent.viewNodeData?.totalColumns
                && inCenter
            ) {
                block()
                return
            }
        }

        // A click is ignored while the previous ball's animation is unfinished and still running.
        if (lastClickBallView != null && !lastClickBallView!!.animDone) {
            if (lastClickBallView != null && lastClickBallView!!.isAnimRunning()) {
                InterestViewConfig.logDebug(
                    "kkkk",
                    "[ballClick] return lastClickBallView:${lastClickBallView?.hashCode() ?: 0}"
                )
                return
            }
        }

        val isLastColumn =
            parent.viewNodeData?.column == parent.viewNodeData?.totalColumns
        // 判定是否存在二级球
        val existSecondBall = adapter.getSecondCount(index) > 0
        // If that animation is unfinished but no longer running, a centred ball just runs block,
        // provided it is not in the last column or has no level-two balls. A centred last-column
        // ball with level-two balls goes on to the animation path.
        if (lastClickBallView != null && !lastClickBallView!!.animDone) {
            // 点击最后一列同时又在中心点并且有二级球需要，则继续走动画逻辑（请求二级球逻辑)
            if (lastClickBallView != null && !lastClickBallView!!.isAnimRunning()
                && (!isLastColumn || !existSecondBall) && inCenter
            ) {
                block()
                InterestViewConfig.logDebug(
                    "kkkk",
                    "[ballClick] no anim running return lastClickBallView:${lastClickBallView?.hashCode() ?: 0}"
                )
                return
            }
        }

        // This listener is installed on the previous ball and clears itself from that ball
        // when it fires. When the last ball is already the same ball, both are one object.
        val previousBall = lastClickBallView
        previousBall?.setOnAnimDoneListener(
            object : InterestViewParent.OnAnimDoneListener {
                override fun onAnimDone() {
                    animatorController.setAnimRunning(true)
                    previousBall?.setOnAnimDoneListener(null)
                }
            })
        // First click ever: there is no earlier ball to collapse.
        if (lastClickBallView == null) {
            lastClickBallView = parent
            applyBallClickAnimation(parent, index, block)
        } else if (lastClickBallView != parent) {
            // Different ball: the previous one is collapsed and the new one animated.
            // horizontalViews and lastStatus are read before putAway, so they describe the
            // previous ball as it was before this collapse call.
            animatorController.setAnimRunning(false)
            val lastClickViewPosition = getBallCenterX(lastClickBallView)
            val currentViewPosition = getBallCenterX(parent)
            InterestViewConfig.logDebug(
                "click",
                "lastClickViewPosition=$lastClickViewPosition,currentViewPosition=$currentViewPosition"
            )
            //不同的球
            val runHorizontalAnim = !(lastClickBallView != null && lastClickBallView!!.isExpanded() && lastClickViewPosition != currentViewPosition)
            val horizontalViews =
                if (lastClickBallView == null || !lastClickBallView!!.isExpanded()) null else lastClickBallView?.viewNodeData?.horizontalViews
            val lastStatus = lastClickBallView != null && lastClickBallView!!.isExpanded()
            lastClickBallView?.putAway(runHorizontalAnim = runHorizontalAnim, force = false)
            // True when the new ball is a key in the previous ball's horizontalViews; false when
            // the previous ball was not expanded, since horizontalViews is then null.
            val needRevise = horizontalViews?.containsKey(parent) ?: false
            InterestViewConfig.logDebug("click", "lastStatus=$lastStatus,needRevise=$needRevise")
            applyBallClickAnimation(
                parent, index, block, horizontalViews, needRevise, runHorizontalAnim, lastStatus
            )
        } else {
            // 相同球，直接展开/收起
            animatorController.checkAllViewBoundaryAnimation()
            applyBallClickAnimation(parent, index, block)
        }
        // Set on every path that reaches the animation, so the next click and the touch handlers
        // see this ball.
        lastClickBallView = parent

        InterestViewConfig.logDebug("kkkk", "[ballClick] end, lastClickBallView:${parent.hashCode()}")
    }

    /**
     * Collapses the last clicked ball if it is expanded. This runs on a touch-down that reaches
     * this view and on the first move after interception. Its done listener rebounds all balls and
     * then removes itself. Nothing happens when no ball was clicked or the ball is collapsed.
     */
    private fun checkChildViewFinishAnimation() {
        if (lastClickBallView != null && lastClickBallView!!.isExpanded()) {
            InterestViewConfig.logDebug("qwe", "[checkChildViewFinishAnimation] doPutAway")
            lastClickBallView?.setOnAnimDoneListener(object : InterestViewParent.OnAnimDoneListener {
                override fun onAnimDone() {
                    InterestViewConfig.logDebug(
                        "zxc", "[checkChildViewFinishAnimation] doPutAway animDone"
                    )
                    animatorController.reboundAll()
                    animatorController.setAnimRunning(true)
                    lastClickBallView?.setOnAnimDoneListener(null)
                }
            })
            animatorController.setAnimRunning(false)
            // 使用动画过程中，先归位
            lastClickBallView?.putAway(150, force = false)
        }
    }

    /**
     * 根据速度执行惯性动画
     * @param velocityX 速度
     */
    fun fling(velocityX: Float) {
        // onTouchEvent passes the tracker's x velocity here, in px per second and capped at
        // maxFlingVelocity.
        if (childCount > 0) {
            animatorController.fling(velocityX)
        }
    }

    /**
     * Screen x of the ball's left edge plus half the adapter's item width, not the measured width.
     * A null view, or a ball without viewNodeData, throws on the !!.
     */
    private fun getBallCenterX(view: InterestViewParent?): Int {
        return getScreenX(view) + adapterField.getItemWidth(view?.viewNodeData?.index!!) / 2
    }

    /**
     * Returns 0 for a null view, since location keeps its initial zeros.
     */
    private fun getScreenX(view: View?): Int {
        val location = intArrayOf(0, 0)
        view?.getLocationOnScreen(location)
        return location[0]
    }

    /**
     * One tracker per gesture: it is obtained on the first event and recycled on up or cancel.
     */
    private fun ensureVelocityTracker() {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain()
        }
    }

    private fun recycleVelocityTracker() {
        if (velocityTracker != null) {
            velocityTracker!!.recycle()
            velocityTracker = null
        }
    }

    /**
     * Every click animation goes through here. The first click and a repeat click on the same ball
     * use the defaults: no horizontal views and all flags false.
     */
    private fun applyBallClickAnimation(
        child: InterestViewParent,
        index: Int,
        block: () -> Unit,
        horizontalViews: ArrayMap<View, Float>? = null,
        needRevise: Boolean = false,
        runHorizontalAnim: Boolean = false,
        lastStatus: Boolean = false,
    ) {
        animatorController.startClickTranslateAllBall(
            child, index, block, horizontalViews, needRevise, runHorizontalAnim, lastStatus
        )
    }

    /**
     * On down, it records the start, turns off spring-back until onTouchEvent sees up or cancel,
     * and stops flings so a new touch catches moving balls. On move, once x is more than touchSlop
     * from downX, the gesture is taken from the child. lastX is reset then, so the first dx in
     * onTouchEvent starts at that point. Vertical movement alone is never intercepted.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        val action = ev?.action
        if (super.onInterceptTouchEvent(ev)) {
            return true
        }
        when (action) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev!!.x
                lastX = ev.x
                InterestViewConfig.logDebug(InterestViewConfig.tagMoveKey, "[onInterceptTouchEvent],action down事件")
                animatorController.setSpringBackEnabled(false)
                animatorController.abortAllViewFlingAnimation()
            }
            MotionEvent.ACTION_MOVE -> {
                if (abs(ev!!.x - downX) > touchSlop) {
                    lastX = ev.x
                    intercepted = true
                    return true
                }
            }
        }
        return super.onInterceptTouchEvent(ev)
    }

    /**
     * Places each ball at its measured size. index % 3 picks the row, and each row keeps its own
     * running right edge (x1, x2, x3). A ball starts ballMargin after the previous ball's right
     * edge minus overlap. With ballMargin 30, gap 180 and 100px balls with overlap 20, row 0
     * starts at 210, row 1 at 30, and the second row-1 ball at 30 + 80 + 30 = 140.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        if (childCount > 0) {
            if (!layoutDone) {
                var x1 = 0
                var x2 = 0
                var x3 = 0
                children.forEachIndexed { index, view ->
                    val measuredWidth = view.measuredWidth
                    val measuredHeight = view.measuredHeight
                    when (index % 3) {
                        0 -> {
                            if (index / 3 == 0) {
                                x1 += rowHorizontalGap
                            }
                            val l = x1 + ballMargin
                            // Row tops are 0, cellSize + padding and 2 * (cellSize + padding). A
                            // non-wide ball adds (cellSize - smallBallSize) / 2 to that top to
                            // centre it in its cell.
                            val t = if (adapterField.isWide(index)) 0
                            else (cellSize - smallBallSize) / 2
                            view.layout(l, t, l + measuredWidth, t + measuredHeight)
                            x1 = l + (measuredWidth - overlap)
                        }
                        1 -> {
                            val l = x2 + ballMargin
                            var t = cellSize + padding
                            t = if (adapterField.isWide(index)) t
                            else t + (cellSize - smallBallSize) / 2
                            view.layout(l, t, l + measuredWidth, t + measuredHeight)
                            x2 = l + (measuredWidth - overlap)
                        }
                        2 -> {
                            if (index / 3 == 0) {
                                x3 += rowHorizontalGap
                            }
                            val l = x3 + ballMargin
                            var t = cellSize * 2 + padding * 2
                            t = if (adapterField.isWide(index)) t
                            else t + (cellSize - smallBallSize) / 2
                            view.layout(l, t, l + measuredWidth, t + measuredHeight)
                            x3 = l + (measuredWidth - overlap)
                        }
                    }
                }
            } else {
                layoutDone = true
                super.onLayout(changed, left, top, right, bottom)
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // super.onMeasure runs first so the children have the measured sizes that onLayout uses.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        InterestViewConfig.logDebug(tag, "[onMeasure],${rowHorizontalGap}")
        // Width estimates the longest row. Rows 0 and 2 start at rowHorizontalGap, each ball adds
        // ballMargin plus cellSize (wide) or smallBallSize, and one ballMargin is added at the
        // end. Four small balls give row 0 = gap + 2(margin + small), row 1 = margin + small and
        // row 2 = gap + margin + small, so width is gap + 2(margin + small) + margin. With no
        // balls the width is 0.
        var x1 = rowHorizontalGap
        var x2 = 0
        var x3 = rowHorizontalGap
        var temp = 0
        for (i in 0 until childCount) {
            when (i % 3) {
                0 -> x1 += ballMargin + if (adapter.isWide(i)) cellSize else smallBallSize
                1 -> x2 += ballMargin + if (adapter.isWide(i)) cellSize else smallBallSize
                2 -> x3 += ballMargin + if (adapter.isWide(i)) cellSize else smallBallSize
            }
            temp = max(max(x1, x2), x3) + ballMargin
        }
        val r = temp
        // Height is always three cells, two row paddings and verticalPadding at top and bottom.
        // Both sizes are forced with EXACTLY, whatever the parent's specs.
        val b = verticalPadding * 2 + padding * 2 + cellSize * 3
        setMeasuredDimension(
            MeasureSpec.makeMeasureSpec(r, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(b, MeasureSpec.EXACTLY)
        )
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
    }

    /**
     * Gets the events of a gesture after interception, or from a down that no child took. It
     * returns true for all of them except a down when there are no balls.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        var dx: Float
        ensureVelocityTracker()
        velocityTracker?.addMovement(event)
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // A down that reaches this view collapses any expanded ball; with no balls, the
                // gesture is refused.
                checkChildViewFinishAnimation()
                if (childCount == 0) {
                    return false
                }
                lastX = event.x
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                animatorController.setSpringBackEnabled(true)
                // Velocity in px per second, capped at maxFlingVelocity. It is negated here and
                // again in the fling call, so the raw x velocity is what gets passed on.
                velocityTracker?.computeCurrentVelocity(1000, maxFlingVelocity.toFloat())
                val initialVelocity = -velocityTracker!!.xVelocity
                InterestViewConfig.logDebug("zxc",
                    "[onTouchEvent] initialVelocity:$initialVelocity,minFlingVelocity:$minFlingVelocity,velocityTracker:$velocityTracker,maxFlingVelocity:$maxFlingVelocity"
                )
                // Any non-zero speed flings, but only when no ball was clicked yet, or the last
                // one has finished animating and is collapsed.
                if (childCount > 0 && abs(initialVelocity) > 0) {
                    if (lastClickBallView == null || lastClickBallView!!.animDone && !lastClickBallView!!.isExpanded()) {
                        InterestViewConfig.logInfo("zxc","开始执行fling initialVelocity:$initialVelocity")
                        fling(-initialVelocity)
                    } else {
                        InterestViewConfig.logInfo(InterestViewConfig.tagFlingKey,"终止执行fling initialVelocity:$initialVelocity")
                    }
                }
                // Reset for each gesture so the next one starts with a fresh tracker and a clear
                // interception flag.
                recycleVelocityTracker()
                intercepted = false
            }
            MotionEvent.ACTION_MOVE -> {
                // lastX advances even when the drag is blocked, so movement made while a ball is
                // busy or expanded is dropped, not applied later.
                dx = event.x - lastX
                InterestViewConfig.logDebug("zxc", "[onTouchEvent] dx:$dx interceptTouchEvent:$intercepted")
                // First move after interception: collapse an expanded ball before any drag.
                if (intercepted) {
                    intercepted = false
                    checkChildViewFinishAnimation()
                }
                if (lastClickBallView != null && !lastClickBallView!!.animDone
                ) {
                    InterestViewConfig.logDebug(
                        InterestViewConfig.tagExpandKey, "收缩动画没有执行完成"
                    )
                } else if (lastClickBallView != null && lastClickBallView!!.isAnimRunning()
                ) {
                    InterestViewConfig.logDebug(
                        InterestViewConfig.tagExpandKey, "收缩动画没有执行完成"
                    )
                } else if (lastClickBallView != null && lastClickBallView!!.isExpanded()
                ) {
                    InterestViewConfig.logDebug(
                        InterestViewConfig.tagExpandKey, "收缩动画没有执行完成"
                    )
                } else {
                    dragBy(dx)
                }
                lastX = event.x
            }
        }

        return true
    }

    private fun dragBy(dx: Float) {
        // dx keeps the finger's direction, so a move to the right gives a positive value.
        animatorController.scrollBy(dx)
    }

    /**
     * Grid position of each ball, fixed when the adapter is set; the mutable fields hold animation
     * state. handleBallClick reads horizontalViews to test whether a newly clicked ball is
     * recorded in the previously expanded ball's map.
     */
    class ViewNodeData(
        val index: Int,
        val row: Int,
        val column: Int,
        val totalRows: Int,
        val totalColumns: Int,
    ) {
        var springForce: SpringForce? = null
        var animator: ObjectAnimator? = null
        var springAnimation: SpringAnimation? = null
        var state = 0
        var isReady = true
        var horizontalViews: ArrayMap<View, Float> = ArrayMap()
        var secondaryViews: ArrayMap<View, Float> = ArrayMap()
    }

    /**
     * Receives level-one auto-collapse results and level-two selections. Only one listener is
     * held, and each setOnBallClickListener call replaces it.
     */
    interface BallClickListener {
        /**
         * 兴趣球点击事件
         * @param isSelected 是否选中
         * @param interestId 兴趣球id
         */
        fun onBallClick(isSelected: Boolean, interestId: Long)

    }
}
