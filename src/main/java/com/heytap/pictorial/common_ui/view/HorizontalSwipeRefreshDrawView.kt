/*
 * Draws an edge-to-edge bulge, a Lottie loading icon and optional vertical hint text, all
 * following a horizontal drag, and runs the loading animation once a drag is released far enough.
 * shouldInterceptTouch records the down point and claims a move only when the direction and the
 * child's scroll limits allow it. handleTouchEvent then turns each move into a damped distance
 * with calculateDamping and feeds it to updateSwipeDistance, which sets path x values and alphas
 * before dispatchDraw paints them. On release, animateSlideBack settles the shape either at
 * refreshingWidth, ending in onSlideComplete and the listeners, or at zero, ending in resetState.
 * startSlide fakes the same gesture with an animator. finishSwipe retracts it, and the direction
 * is always derived from mDownX and mCurrentX.
 */
package com.heytap.pictorial.common_ui.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Typeface
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.animation.PathInterpolator
import android.widget.FrameLayout
import com.airbnb.lottie.LottieAnimationView
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.R
import app.config3.OptionConfig
import java.util.Locale

/**
 * @see HorizontalSwipeRefreshLayout
 */
class HorizontalSwipeRefreshDrawView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    /**
     * When true, a left-to-right swipe shows the load texts instead of the refresh texts in
     * handleTouchEvent, animateSlideIn and onSlideComplete.
     */
    private var supportForwardReverse = false //支持往返划

    /**
     * Sum of the system touch slop and the slide_view_page_move_limit_value dimension, set in
     * init. A drag must exceed it to count in either direction, and calculateDamping subtracts it
     * from the distance.
     */
    private var touchSlop = 0f

    /**
     * Called from onSlideComplete: onSlideEnd for a left-to-right swipe, onSlideStart for any
     * other.
     */
    private var onSlideListener: HorizontalSwipeRefreshLayout.OnSlideListener? = null

    /**
     * Receives the raw, undamped finger deltas on every ACTION_UP that reaches the up branch of
     * handleTouchEvent.
     */
    internal var mOnBounceListener: OnBounceListener? = null

    /**
     * Set only in onDetachedFromWindow. Once set, canStartSwipe refuses, dispatchDraw skips the
     * bulge and resetState stops before touching animators or the loading view.
     */
    private var isDetached = false

    /**
     * Holds one of the STATE_ constants: AFLOAT while dragging, LOADING or REFRESHING after
     * onSlideComplete, IDLE after resetState.
     */
    private var state: Int = STATE_IDLE


    /**
     * Every attribute falls back to the field's current value or to a dimen resource. With null
     * attrs nothing changes, so the literal pixel defaults below stay in force. Runs in init
     * before the paints and the lazy loading view are built, so those pick up the parsed size,
     * font and alphas.
     */
    private fun applyAttributes(context: Context, attrs: AttributeSet?) {
        if (attrs == null) {
            return
        }
        // Must be released with recycle at the end of this method.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.HorizontalSwipeRefreshLayout)
        val resources = context.resources
        enableSwipeRefresh = typedArray.getBoolean(R.styleable.HorizontalSwipeRefreshLayout_hrsl_enableSwipeRefresh, enableSwipeRefresh)
        enableSwipeLoadMore = typedArray.getBoolean(R.styleable.HorizontalSwipeRefreshLayout_hrsl_enableSwipeLoadMore, enableSwipeLoadMore)
        // Read as whole pixels because it also sizes the loading view's LayoutParams.
        iconSize = typedArray.getDimensionPixelSize(R.styleable.HorizontalSwipeRefreshLayout_hsrl_iconSize, resources.getDimensionPixelSize(R.dimen.hsrl_icon_size))
        iconMinimumMargin = typedArray.getDimension(R.styleable.HorizontalSwipeRefreshLayout_hsrl_iconMinimumMarginStartAndEnd, resources.getDimension(R.dimen.hsrl_icon_minimum_margin_start_end))
        textSize = typedArray.getDimension(R.styleable.HorizontalSwipeRefreshLayout_hsrl_textSize, resources.getDimension(R.dimen.hsrl_text_size))
        fontFamily = typedArray.getString(R.styleable.HorizontalSwipeRefreshLayout_hsrl_textFontFamily) ?: fontFamily
        textLineSpacingExtra = typedArray.getDimension(R.styleable.HorizontalSwipeRefreshLayout_hsrl_textLineSpacingExtra, resources.getDimension(R.dimen.hsrl_text_line_spacing_extra))
        textMarginTop = typedArray.getDimension(R.styleable.HorizontalSwipeRefreshLayout_hsrl_textMarginTop, resources.getDimension(R.dimen.hsrl_text_margin_top))

        textRtlStartRefresh = typedArray.getString(R.styleable.HorizontalSwipeRefreshLayout_hsrl_slideRightStartText) ?: textRtlStartRefresh
        textRtlStartLoad = typedArray.getString(R.styleable.HorizontalSwipeRefreshLayout_hsrl_slideRightStartLoadText) ?: textRtlStartLoad
        textRtlRelease = typedArray.getString(R.styleable.HorizontalSwipeRefreshLayout_hsrl_slideRightReleaseText) ?: textRtlRelease
        textRtlRefreshing = typedArray.getString(R.styleable.HorizontalSwipeRefreshLayout_hsrl_slideRightRefreshingText) ?: textRtlRefreshing
        textLtrStartLoad = typedArray.getString(R.styleable.HorizontalSwipeRefreshLayout_hsrl_slideLeftStartText) ?: textLtrStartLoad
        textLtrRelease = typedArray.getString(R.styleable.HorizontalSwipeRefreshLayout_hsrl_slideLeftReleaseText) ?: textLtrRelease
        textLtrLoading = typedArray.getString(R.styleable.HorizontalSwipeRefreshLayout_hsrl_slideLeftRefreshingText) ?: textLtrLoading

        releaseRefreshingMinimumWidth = typedArray.getDimension(R.styleable.HorizontalSwipeRefreshLayout_hsrl_releaseRefreshingMinimumWidth, resources.getDimension(R.dimen.hsrl_release_refreshing_minimum_width))
        refreshingWidth = typedArray.getDimension(R.styleable.HorizontalSwipeRefreshLayout_hsrl_refreshingWidth, resources.getDimension(R.dimen.hsrl_refreshing_width))
        // Read as an integer number of milliseconds; the default is the current value, 230.
        slideBackDuration = typedArray.getInteger(R.styleable.HorizontalSwipeRefreshLayout_hsrl_slideBackAnimationDuration, slideBackDuration.toInt()).toLong()

        enableVibrator = typedArray.getBoolean(R.styleable.HorizontalSwipeRefreshLayout_hsrl_enableVibrator, enableVibrator)

        bezierStartAlpha = typedArray.getFloat(R.styleable.HorizontalSwipeRefreshLayout_hsrl_bezierLineBackgroundStartAlpha, bezierStartAlpha)
        bezierEndAlpha = typedArray.getFloat(R.styleable.HorizontalSwipeRefreshLayout_hsrl_bezierLineBackgroundEndAlpha, bezierEndAlpha)

        iconStartAlpha = typedArray.getFloat(R.styleable.HorizontalSwipeRefreshLayout_hsrl_iconStartAlpha, iconStartAlpha)
        iconEndAlpha = typedArray.getFloat(R.styleable.HorizontalSwipeRefreshLayout_hsrl_iconEndAlpha, iconEndAlpha)

        iconHorizontalOffset = typedArray.getDimension(R.styleable.HorizontalSwipeRefreshLayout_hsrl_iconHorizontalOffset, resources.getDimension(R.dimen.hsrl_icon_horizontal_offset))
        iconVerticalOffset = typedArray.getDimension(R.styleable.HorizontalSwipeRefreshLayout_hsrl_iconVerticalOffset, resources.getDimension(R.dimen.hsrl_icon_vertical_offset))

        textStartAlpha = typedArray.getFloat(R.styleable.HorizontalSwipeRefreshLayout_hsrl_TextStartAlpha, textStartAlpha)
        textEndAlpha = typedArray.getFloat(R.styleable.HorizontalSwipeRefreshLayout_hsrl_TextEndAlpha, textEndAlpha)

        //阻尼系数,越大越难拉
        mDampingConstant = typedArray.getFloat(R.styleable.HorizontalSwipeRefreshLayout_hrsl_damping_constant, mDampingConstant)

        // Returns the typed array to the framework once every attribute has been read.
        typedArray.recycle()

    }

    /**
     * 划动的方向：0-向左滑，1-向右滑
     */
    private var swipeDirection: Int = 0

    /**
     * While this animator runs, mIsSlidingBack is true, which blocks new swipes and keeps
     * handleTouchEvent from resetting state.
     */
    private var slideBackAnimator: ValueAnimator? = null
    /**
     * Holds the slide-in animator started by startSlide; onDetachedFromWindow cancels it.
     */
    private var settleAnimator: ValueAnimator? = null

    /**
     * 顶点移动 x,y的偏移量
     */
    private var pathOffsetX = 0f
    /**
     * pathOffsetX is never assigned, so the relative segment in drawBezierPath ends straight below
     * the mid point. pathOffsetY, set in onSizeChanged, is how far below it ends.
     */
    private var pathOffsetY = 0f

    /**
     * path的起点、控制点1和中点、控制点2、控制点3、终点的x轴和y轴的坐标
     */
    private var pathStartX = 0f
    /**
     * All y values except pathStartY are set from the height in onSizeChanged; pathStartY stays 0,
     * the top edge. The x values are set in updateSwipeDistance and zeroed in resetState.
     */
    private var pathStartY = 0f
    private var pathControl1X = 0f
    private var pathControl1Y = 0f
    private var pathMidX = 0f
    private var pathMidY = 0f
    private var pathControl2X = 0f
    private var pathControl2Y = 0f
    private var pathControl3X = 0f
    private var pathControl3Y = 0f
    private var pathEndX = 0f
    private var pathEndY = 0f

    /**
     * 是否已经触发滑动操作
     */
    private var isSlideTriggered: Boolean = false

    /**
     * 文字大小
     */
    private var textSize = 40f

    /**
     * 字体
     */
    private var fontFamily: String = "OPPOSans_OS_Medium_1.4"

    /**
     * 文字间的附加距离
     */
    private var textLineSpacingExtra = 0f

    /**
     * 文字和icon顶部的间距
     */
    private var textMarginTop = 0f

    /**
     * 右侧刷新操作提示语
     */
    private var textRtlStartRefresh = "右划刷新"
    /**
     * Each hint text is drawn one character per row by drawTextLines, so its length sets the
     * height of the text column.
     */
    private var textRtlRelease = "松开刷新"
    private var textRtlRefreshing = "正在刷新"

    /**
     * 左侧加载操作提示语
     */
    private var textLtrStartLoad = "左划加载"
    /**
     * These texts are chosen when the finger moves right to left, and by a left-to-right swipe
     * only when supportForwardReverse is true.
     */
    private var textLtrRelease = "松开加载"
    private var textLtrLoading = "正在加载"

    /**
     * 右侧加载操作提示语
     */
    private var textRtlStartLoad = "右划加载"

    /**
     * 提示语文本
     */
    private var currentText = textRtlStartRefresh

    /**
     * 绘制颜色
     */
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     *  文本画笔
     */
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * 视图的宽和高
     */
    private var viewWidth = 0
    /**
     * Stays 0 until the first onSizeChanged, so until then getMaxMoveDistance returns 0.
     */
    private var viewHeight = 0

    /**
     * icon的大小
     */
    private var iconSize = 100

    /**
     * icon和两边的最小间隙（绘制区域和view边界）
     */
    private var iconMinimumMargin = 20F

    /**
     * 更新中的移动距离
     */
    private var refreshingWidth = iconSize + iconMinimumMargin * 2

    /**
     * 松开刷新的最小移动距离
     */
    private var releaseRefreshingMinimumWidth = 300F

    /**
     * 是否使能震动
     */
    private var enableVibrator = true

    /**
     * 震动器（延时加载）
     */
    private val mVibrator: Vibrator by lazy {
        // Looked up only when vibrate2 gets past its enableVibrator and once-per-gesture checks,
        // because that condition short-circuits first.
        context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
    }

    /**
     * 回弹的动画时长
     */
    private var slideBackDuration = 230L

    /**
     * First accessed in init after applyAttributes, so its LayoutParams use the parsed iconSize.
     * Its touch listener consumes every touch that lands on the icon.
     */
    private val mLoadingView: LottieAnimationView by lazy {
        LottieAnimationView(context).apply {
            layoutParams = LayoutParams(iconSize, iconSize)
            setOnTouchListener { _, _ -> true }
        }
    }

    /**
     * 贝塞尔线段背景的透明度
     */
    private var bezierStartAlpha = 0.2f
    /**
     * Fill alpha is interpolated from the start to the end value as the distance grows from 0 to
     * refreshingWidth.
     */
    private var bezierEndAlpha = 0.35f

    /**
     * 绘制指示器的透明度
     */
    private var iconStartAlpha: Float = 0.8f
    /**
     * Applied to the loading view's alpha with the same distance interpolation.
     */
    private var iconEndAlpha: Float = 1.0f

    /**
     * Applied to textPaint alpha with the same distance interpolation.
     */
    private var textStartAlpha: Float = 0.8f
    private var textEndAlpha: Float = 1.0f

    /**
     * Used only when hint text is drawn; layoutLoadingView ignores both offsets.
     */
    private var iconHorizontalOffset: Float = 0f
    private var iconVerticalOffset: Float = 0f

    /**
     * 首次刷新过程的标志，如果为false需要载入刷新动画
     */
    private var loadingAnimationSet = false

    /**
     * 阻尼系数
     */
    private var mDampingConstant: Float = 2.3f

    /**
     * Forced false while OptionConfig.compactLayout is set, whatever setEnable receives.
     */
    private var enable = true //是否支持该功能
    /**
     * Gates isSwipeFromLeftToRight2 itself, so with it off a rightward drag is never recognised in
     * any direction check.
     */
    private var enableSwipeRefresh = true //是否支持左往右滑
    /**
     * Only gates canLoadMore; isSwipeFromRightToLeft still detects the direction.
     */
    private var enableSwipeLoadMore = true

    /**
     * 是否刷新状态
     */
    private var isRefreshing: Boolean = false


    /**
     * 被滑动的目标View
     */
    private var swipeChildView: View? = null

    /**
     * Order matters: touchSlop first, then attributes, then paints built from parsed values, then
     * the loading view is added and parked off-screen.
     */
    init {
        //设置touch
        touchSlop = (ViewConfiguration.get(context).scaledTouchSlop + context.resources.getDimensionPixelSize(R.dimen.slide_view_page_move_limit_value)).toFloat()

        applyAttributes(context, attrs)

        // The alpha set here lasts only until the first updateSwipeDistance overwrites it.
        fillPaint.apply {
            style = Paint.Style.FILL
            color = Color.BLACK
            alpha = (bezierStartAlpha * 255).toInt()
        }

        // Center alignment means the x passed to drawText is the icon's horizontal center.
        textPaint.apply {
            color = Color.WHITE
            strokeWidth = 4F
            strokeCap = Paint.Cap.BUTT
            textAlign = Paint.Align.CENTER
            textSize = this@HorizontalSwipeRefreshDrawView.textSize
            alpha = (textStartAlpha * 255).toInt()
            typeface = Typeface.create(fontFamily, Typeface.NORMAL)
        }
        mLoadingView.alpha = iconStartAlpha
        addView(mLoadingView)
        // Parks the icon at negative coordinates so it stays out of sight until a draw positions
        // it.
        resetLoadingViewPosition()
    }

    /**
     * 设置被滑动的目标View
     */
    fun setSwipeChildView(swipeChildView: View) {
        // Its canScrollHorizontally answers decide whether an edge swipe may start; with no child,
        // both directions are allowed.
        this.swipeChildView = swipeChildView
    }

    fun setEnable(isEnable: Boolean) {
        // Disabling cancels any slide-back and clears state; enabling only flips the flag.
        this.enable = isEnable && OptionConfig.compactLayout.not() //精简模式强制禁用
        if (isEnable.not()) {
            cancelSlideBackAnimation()
            resetState()
        }
    }

    /**
     * Start x of the gesture; 0 means none is recorded, and both direction checks require it to be
     * above 0.
     */
    private var mDownX = 0f
    /**
     * Latest finger x, or animated x during startSlide; resetState sets it back to 0.
     */
    private var mCurrentX = 0f

    private val mIsSlidingBack: Boolean
        get() = slideBackAnimator?.isRunning ?: false

    /**
     * 设置滑动监听器
     */
    fun setOnSlideListener(onSlideListener: HorizontalSwipeRefreshLayout.OnSlideListener) {
        this.onSlideListener = onSlideListener
    }

    fun setOnBounceListener(onBounceListener: OnBounceListener?) {
        mOnBounceListener = onBounceListener
    }

    fun setSupportForwardReverseFunc(value: Boolean) {
        supportForwardReverse = value
    }

    fun setEnableSwipeRefresh(enable: Boolean) {
        enableSwipeRefresh = enable
    }

    fun setEnableSwipeLoadMore(enable: Boolean) {
        enableSwipeLoadMore = enable
    }

    fun hasSwipeChild(): Boolean {
        return swipeChildView != null
    }

    /**
     * 检查是否可以开始滑动
     */
    private fun canStartSwipe(): Boolean {
        // Refuses during a programmatic slide (isSlideTriggered), while the loading animation runs
        // (isRefreshing) and while a slide-back runs.
        if (!enable || mIsSlidingBack || isRefreshing) return false
        if (isDetached) return false
        if (isSlideTriggered) return false
        return true
    }

    /**
     * 处理触摸事件
     */
    fun handleTouchEvent(event: MotionEvent): Boolean {
        if (!canStartSwipe()) {
            // While a slide-back runs, state is left alone so the animation keeps its path.
            // Otherwise any touch while blocked clears state, including isSlideTriggered and a
            // running loading animation.
            if (!mIsSlidingBack) resetState()
            return false
        }

        val currentX = event.x
        when (event.action) { //返回true 会接收后续所有事件。
            MotionEvent.ACTION_DOWN -> {
                //统一在intercept中处理touch_down事件
            }

            MotionEvent.ACTION_MOVE -> {
                mCurrentX = currentX // 更新当前X坐标
                // An invalid direction resets everything except mDownX, so a later move in an
                // allowed direction is still measured from the original down point. Returning true
                // keeps the event stream.
                if (!canSlide()) {
                    resetState(false)
                    return true
                }
                // checkGravity moves the view to the start or end of a FrameLayout parent before
                // isAtRightPosition checks its edges.
                state = STATE_AFLOAT
                checkGravity()
                if (isAtRightPosition()) {
                    // Damped distance; with viewWidth 1080 and damping 2.3, a 300 px drag past the
                    // slop gives about 210 px.
                    var distance = calculateDamping(mCurrentX, mDownX)

                    if (distance >= releaseRefreshingMinimumWidth) {
                        // Vibrates at most once per gesture, because shouldInterceptTouch re-arms
                        // the flag only on ACTION_DOWN.
                        vibrate2()
                        currentText =
                            if (isSwipeFromLeftToRight2()) {
                                if (supportForwardReverse) textLtrRelease else textRtlRelease
                            } else {
                                textLtrRelease
                            }
                        // Caps the bulge at half the view width.
                        if (distance >= getMaxMoveDistance()) {
                            distance = getMaxMoveDistance()
                        }
                    } else {
                        currentText =
                            if (isSwipeFromLeftToRight2()) {
                                if (supportForwardReverse) textRtlStartLoad else textRtlStartRefresh
                            } else {
                                textLtrStartLoad
                            }
                    }
                    updateSwipeDistance(distance)
                }
                return true
            }

            MotionEvent.ACTION_UP -> {
                // Raw deltas in pixels; mDownY comes from shouldInterceptTouch.
                val dx = mCurrentX - mDownX
                val dy = event.y - mDownY
                //判断是否是水平滑动
                val isHorizontalSwipe = Math.abs(dx) > Math.abs(dy) && Math.abs(dx) > 50
                // A swipe counts as horizontal when its x movement beats its y movement and
                // exceeds 50 px.
                mOnBounceListener?.onSwipe(dx, dy, isHorizontalSwipe)

                val deltaX = calculateDamping(mCurrentX, mDownX)

                PictorialLog.logDebug(
                        TAG,
                        "$mCurrentX,mDownX=$mDownX,$deltaX,$releaseRefreshingMinimumWidth"
                )

                // mCurrentX of 0 with IDLE state means no usable move was recorded since the last
                // reset, so the release is dropped.
                if (mCurrentX == 0f && state == STATE_IDLE) {
                    PictorialLog.logInfo(TAG, "cancel as wrong state")
                    resetState()
                    return false
                }
                // Past the threshold, the shape animates from its clamped distance down to
                // refreshingWidth and then onSlideComplete starts loading.
                if (deltaX >= releaseRefreshingMinimumWidth) {
                    val maxMove = getMaxMoveDistance()
                    val startDistance = if (deltaX >= maxMove) maxMove else deltaX
                    val endDistance = refreshingWidth

                    PictorialLog.logDebug(
                            TAG,
                            "getMaxMoveDistance()=${maxMove},startDistance=$startDistance,endDistance=$endDistance"
                    )

                    // When the edge check fails, nothing is animated and state stays as the last
                    // move left it.
                    if (isAtRightPosition()) {
                        animateSlideBack(startDistance, endDistance, true)
                    } else {
                        PictorialLog.logInfo(
                                TAG, "action up,is not right position,don't show slide back."
                        )
                    }
                } else if (deltaX > 0) {
                    // A short drag retracts to 0, and animateSlideBack then calls resetState.
                    animateSlideBack(deltaX, 0f, false)
                } else {
                    resetState()
                }
            }

            MotionEvent.ACTION_CANCEL -> resetState()
        }
        return false
    }


    /**
     * 检查是否可以刷新
     */
    private fun canRefresh(): Boolean {
        // True when no child is set or the child cannot scroll any further toward its left.
        return swipeChildView?.canScrollHorizontally(-1) != true
    }

    /**
     * 检查是否可以加载更多
     */
    private fun canLoadMore(): Boolean {
        // True when load-more is enabled and no child is set, or the child cannot scroll any
        // further toward its right.
        return enableSwipeLoadMore && swipeChildView?.canScrollHorizontally(1) != true
    }

    private fun isSwipeFromLeftToRight2(): Boolean {
        // Requires mDownX above 0, so animateSlideIn uses a tiny positive value instead of 0 to
        // start a rightward fake gesture.
        return enableSwipeRefresh && mDownX > 0 && mCurrentX > mDownX && Math.abs(mCurrentX - mDownX) > touchSlop
    }

    private fun isSwipeFromRightToLeft(): Boolean {
        return mDownX > 0 && mCurrentX < mDownX && Math.abs(mCurrentX - mDownX) > touchSlop
    }

    /**
     * 检查是否可以滑动
     */
    private fun canSlide(): Boolean {
        // A drag is accepted only if its direction matches an edge the child has already reached.
        return (isSwipeFromLeftToRight2() && canRefresh()) || (isSwipeFromRightToLeft() && canLoadMore())
    }

    /**
     * 检查视图是否处于正确位置
     */
    public fun isAtRightPosition(): Boolean {
        // A leftward swipe needs the view's right edge at the screen width. A rightward swipe
        // needs right equal to width, meaning left is 0 in the parent. Only this result is
        // returned; start and end are just logged.
        val rightPosition = (isSwipeFromRightToLeft() && right == resources.displayMetrics.widthPixels) ||
                (isSwipeFromLeftToRight2() && right == width)
        val start = (this.layoutParams as? FrameLayout.LayoutParams)?.gravity == Gravity.START
        val end = (this.layoutParams as? FrameLayout.LayoutParams)?.gravity == Gravity.END
        PictorialLog.logInfo(
                TAG,
                "[checkRightPosition],right=$right,left=$left,rightPosition=${rightPosition},start=$start,end=$end"
        )
        return rightPosition
    }

    /**
     * 重置加载完成进度
     */
    private fun resetLoadingProgress() {
        // Skips the setter when the progress is already 0.
        if (mLoadingView.progress == 0f) return
        mLoadingView.progress = 0f
    }

    /**
     * stopLoadingAnimation clears isRefreshing, so it is set true only after that call. The asset
     * is loaded once, and playback repeats without end.
     */
    private fun startLoadingAnimation() {
        stopLoadingAnimation()
        isRefreshing = true
        if (!loadingAnimationSet) {
            //避免多次设置
            loadingAnimationSet = true
            mLoadingView.setAnimation("swipe_loading.json")
        }
        mLoadingView.playAnimation()
        mLoadingView.repeatCount = ValueAnimator.INFINITE
    }

    private fun stopLoadingAnimation() {
        isRefreshing = false
        if (mLoadingView.isAnimating) mLoadingView.cancelAnimation()
    }

    private val path = Path()

    /**
     * The bulge is drawn before super.dispatchDraw, so the loading view is painted on top of it.
     * After resetState, pathMidX and pathControl2X are 0, so nothing extra is drawn.
     */
    override fun dispatchDraw(canvas: Canvas) {
        if (!enable || isDetached) {
            super.dispatchDraw(canvas)
            return
        }
        var bezierLineWidth = 0f
        if (pathMidX > 0 && Math.abs(pathControl2X) > 0) {
            drawBezierPath(canvas)

            // This is the quadratic Bezier point at t = 0.5, the tip of the bulge, which equals
            // mid + 0.5 * control2. For a rightward distance of 200 it is 152.5 + 100 = 252.5.
            // Mirroring makes a leftward swipe measure the same width from the right edge.
            bezierLineWidth = pathMidX * 0.25f + (pathControl2X + pathMidX) * 0.5f + pathMidX * 0.25f
            if (isSwipeFromRightToLeft()) {
                bezierLineWidth = viewWidth - bezierLineWidth
            }
            // Outside a Chinese locale, and without the left_welcome tag, only the icon is shown;
            // otherwise the icon and the vertical text are drawn.
            if (Locale.getDefault().language != "zh" && !isLeftWelcome()) {
                layoutLoadingView(bezierLineWidth)
            } else {
                drawSlideText(bezierLineWidth, canvas)
            }
        }
        super.dispatchDraw(canvas)
    }

    /**
     * A bulge at least iconSize plus two margins wide centers the icon, e.g. (252.5 - 100) / 2 =
     * 76.25. A narrower one pins the icon one margin inside the tip, e.g. 100 - 20 - 100 = -20,
     * partly off the edge.
     */
    private fun layoutLoadingView(bezierLineWidth: Float) {

        val iconStartX = if (bezierLineWidth < iconSize + iconMinimumMargin * 2) {
            bezierLineWidth - iconMinimumMargin - iconSize
        } else {
            (bezierLineWidth - iconSize) / 2f
        }
        // Mirrors the offset from the right edge for a leftward swipe.
        val iconX = if (isSwipeFromRightToLeft()) {
            viewWidth - iconStartX - iconSize
        } else {
            iconStartX
        }

        val iconY = (viewHeight - iconSize) / 2f

        setLoadingViewPosition(iconX, iconY)
    }

    /**
     * Uses the same horizontal rule as layoutLoadingView, plus the icon offsets, and places the
     * icon so that it and the text column are centered together.
     */
    private fun drawSlideText(bezierLineWidth: Float, canvas: Canvas) {
        val fontMetrics = textPaint.fontMetrics
        val singleTextHeight = fontMetrics.descent - fontMetrics.ascent

        val startOffset = if (bezierLineWidth < iconSize + iconMinimumMargin * 2) {
            bezierLineWidth - iconMinimumMargin - iconSize
        } else {
            (bezierLineWidth - iconSize) / 2f
        }

        val iconX = if (isSwipeFromRightToLeft()) {
            viewWidth - startOffset - iconSize - iconHorizontalOffset
        } else {
            startOffset + iconHorizontalOffset
        }

        //icon和文字整体垂直居中
        val iconY = (viewHeight - iconSize - currentText.length * singleTextHeight - (currentText.length - 1) * textLineSpacingExtra - textMarginTop) / 2f + iconVerticalOffset

        // The y above centers a stack of icon, top margin, n character rows and n - 1 spacings,
        // then adds the vertical offset. With height 800, icon 100, 4 rows of 40 px, spacing 0 and
        // margin 0, it gives (800 - 100 - 160) / 2 = 270.
        setLoadingViewPosition(iconX, iconY)

        drawTextLines(iconX, iconY, singleTextHeight, canvas)
    }

    private fun setLoadingViewPosition(iconX: Float, iconY: Float) {
        mLoadingView.x = iconX
        mLoadingView.y = iconY
    }

    /**
     * Runs from the top edge at the start x, curves out to the mid point, bulges by pathControl2X
     * while going down pathOffsetY, and curves back to the bottom edge. Filling closes the shape
     * along the edge, because the start and end x are equal.
     */
    private fun drawBezierPath(canvas: Canvas) {
        //更新路径
        path.reset()
        path.moveTo(pathStartX, pathStartY)
        path.quadTo(pathControl1X, pathControl1Y, pathMidX, pathMidY)

        //相对坐标
        path.rQuadTo(pathControl2X, pathControl2Y, pathOffsetX, pathOffsetY)
        // This segment starts where the relative one ended, at pathMidX and pathMidY plus
        // pathOffsetY.
        path.quadTo(pathControl3X, pathControl3Y, pathEndX, pathEndY)

        canvas.drawPath(path, fillPaint)
    }


    /**
     * Draws each character of currentText on its own row under the icon, centered on the icon's
     * center x.
     */
    private fun drawTextLines(
        iconX: Float, iconY: Float, singleTextHeight: Float, canvas: Canvas
    ) {
        val textBaseX = iconX + iconSize / 2f//目的是文字的居中，和icon位置有关。
        // Half of the ascent plus descent, used to shift each baseline down from its row top.
        val baselineOffsetY = Math.abs(textPaint.ascent() + textPaint.descent()) / 2

        // 绘制文字
        for (i in 0 until currentText.length) {
            //text 坐标y轴在基线
            val textBaseY = if (i == 0) iconY + baselineOffsetY + iconSize + textMarginTop//随着顶部位置移动。
            else iconY + baselineOffsetY + iconSize + singleTextHeight * i + textLineSpacingExtra * i + textMarginTop
            // The i == 0 branch gives the same value as the general formula with i = 0.
            canvas.drawText(currentText[i].toString(), textBaseX, textBaseY, textPaint)
        }
    }

    /**
     * 显示滑动
     */
    fun startSlide(isSwipeFromRightToLeft: Boolean) {
        // Ignored while a slide is already triggered. resetState clears the flag, so it is set
        // again after the reset.
        if (isSlideTriggered) return
        resetState()
        isSlideTriggered = true
        animateSlideIn(isSwipeFromRightToLeft)
    }

    /**
     * Fakes a drag: a forward slide starts at the right edge and a reverse one just right of 0.
     * Because isSlideTriggered skips damping, the end distance is |target - down| - slop =
     * refreshingWidth. With width 1080, refreshingWidth 140 and slop 24, the target is 916 and the
     * distance is 140.
     */
    private fun animateSlideIn(isForward: Boolean) {
        val targetX: Float
        if (isForward) { //正向
            swipeDirection = 0
            mDownX = viewWidth.toFloat()
            targetX = (viewWidth - refreshingWidth) - touchSlop
        } else {
            swipeDirection = 1
            mDownX = 0.00001f
            mCurrentX = viewWidth.toFloat()
            targetX = refreshingWidth + touchSlop
        }
        checkGravity()
        settleAnimator = ValueAnimator.ofFloat(mDownX, targetX).apply {
            duration = 350L
            this.addUpdateListener {
                mCurrentX = it.animatedValue as? Float ?: 0f
                val deltaX = calculateDamping(mCurrentX, mDownX)
                currentText = if (isSwipeFromRightToLeft()) textLtrLoading
                else if (supportForwardReverse) textLtrLoading else textRtlRefreshing
                updateSwipeDistance(deltaX)
            }
            addListener(object : AnimatorListenerAdapter() {
                // A cancelled slide-in leaves nothing half drawn.
                override fun onAnimationCancel(animation: Animator) {
                    super.onAnimationCancel(animation)
                    resetState()
                }

                // Re-sets the flag in case a reset during the animation cleared it, then starts
                // loading.
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    isSlideTriggered = true
                    onSlideComplete()
                }
            })
            interpolator = PathInterpolator(0.3f, 0f, 0.1f, 1f)
            start()
        }
    }

    /**
     * 处理触摸拦截
     */
    fun shouldInterceptTouch(event: MotionEvent): Boolean {
        // ACTION_DOWN is never intercepted, so children still see it. Only a move whose direction
        // and scroll limits allow a swipe is claimed.
        if (canStartSwipe()) {
            val currentX = event.x
            when (event.action) { //处理拦截事件
                MotionEvent.ACTION_DOWN -> {
                    mDownX = currentX
                    mDownY = event.y
                    // Re-arms vibrate2 for the new gesture.
                    vibrateHasDoneFlag = false
                }

                MotionEvent.ACTION_MOVE -> {
                    mCurrentX = currentX
                    if (canSlide()) { //有移动，拦截返回true
                        return true
                    }
                }

                MotionEvent.ACTION_CANCEL -> {
                    resetState()
                }
            }
        }
        return false
    }

    /**
     * Relies on mDownX and mCurrentX still holding the gesture, which animateSlideBack leaves
     * untouched. A rightward swipe ends in STATE_LOADING and onSlideEnd, any other in
     * STATE_REFRESHING and onSlideStart, each passing isSlideTriggered.
     */
    private fun onSlideComplete() {
        currentText = if (isSwipeFromLeftToRight2()) {
            if (supportForwardReverse) textLtrLoading else textRtlRefreshing
        } else {
            textLtrLoading
        }
        invalidate() //每次刷新text文本，重绘
        startLoadingAnimation()

        //刷新接口
        if (isSwipeFromLeftToRight2()) {
            state = STATE_LOADING
            onSlideListener?.onSlideEnd(isSlideTriggered)
        } else {
            state = STATE_REFRESHING
            onSlideListener?.onSlideStart(isSlideTriggered)
        }
    }

    /**
     * 按移动距离在起止值之间线性插值
     */
    private fun interpolate(
        moveDistance: Float, refreshWidth: Float, startRatio: Float, endRatio: Float
    ): Float {
        // Clamps the distance to [0, refreshWidth] and returns start + (end - start) * distance /
        // refreshWidth, so it expects a positive refreshWidth. Distance 70, width 140 and alphas
        // 0.2 to 0.35 give 0.275, or an alpha of about 70.
        val boundedDistance = when {
            moveDistance < 0 -> 0f
            moveDistance > refreshWidth -> refreshWidth
            else -> moveDistance
        }

        val range = endRatio - startRatio
        return (boundedDistance * range + startRatio * refreshWidth) / refreshWidth
    }

    /**
     * View的拖拽手感 计算实际滑动距离
     */
    private fun calculateDamping(currentX: Float, downX: Float): Float {
        //获取手指滑动的距离
        var deltaX = Math.abs(currentX - downX)
        //大于0代表滑动了，扣除touchSlop
        if (deltaX > 0) {
            // Counts distance from where the slop was crossed, matching the direction checks.
            deltaX -= touchSlop
        }
        if (deltaX < 0) deltaX = 0f
        // A negative constant is clamped to 0 for good, which turns the damped result to 0.
        if (mDampingConstant < 0f) mDampingConstant = 0f
        if (!isSlideTriggered) {
            // M - 2M^2 / (2M + k*d) equals M*k*d / (2M + k*d), so it rises toward M but stays
            // below it. With M 540 and k 2.3, d of 300 gives about 210 and d of 1000 about 367.
            deltaX = getMaxMoveDistance() - getMaxMoveDistance() * 2 * getMaxMoveDistance() / (2 * getMaxMoveDistance() + mDampingConstant * deltaX)
        }
        // Programmatic slides skip this check so the fake gesture always moves.
        if (!canSlide() && !isSlideTriggered) deltaX = 0f
        return deltaX
    }

    /**
     * Half the view width; used as the damping asymptote and the drag cap.
     */
    private fun getMaxMoveDistance(): Float {
        return (viewWidth / 2f)
    }

    fun updateSwipeDistance(distance: Float) {
        // Non-positive distances are ignored, so the last drawn frame remains until a reset clears
        // it.
        if (distance <= 0) {
            return
        }

        fillPaint.alpha = (interpolate(distance, refreshingWidth, bezierStartAlpha, bezierEndAlpha) * 255).toInt()
        mLoadingView.alpha = interpolate(distance, refreshingWidth, iconStartAlpha, iconEndAlpha)
        textPaint.alpha = (interpolate(distance, refreshingWidth, textStartAlpha, textEndAlpha) * 255).toInt()

        /*右划对应动画参数*/
        pathStartX = if (isSwipeFromLeftToRight2()) 0f else if (isSwipeFromRightToLeft()) viewWidth.toFloat() else 0f
        /*右划对应动画参数*/
        pathControl1X = if (isSwipeFromLeftToRight2()) 0f else if (isSwipeFromRightToLeft()) viewWidth.toFloat() else 0f

        /*使用小系数*/
        pathMidX = if (isSwipeFromLeftToRight2()) 3.05f * distance / 4
        else if (isSwipeFromRightToLeft()) viewWidth - 3.05f * distance / 4
        else 0f

        /*正方向和逆方向偏移值反向，移动系数一致*/
        pathControl2X = if (isSwipeFromLeftToRight2()) distance else if (isSwipeFromRightToLeft()) -distance else 0f
        /*右划对应动画参数*/
        pathControl3X = if (isSwipeFromLeftToRight2()) 0f else if (isSwipeFromRightToLeft()) viewWidth.toFloat() else 0f
        /*右划对应动画参数*/
        pathEndX = if (isSwipeFromLeftToRight2()) 0f else if (isSwipeFromRightToLeft()) viewWidth.toFloat() else 0f

        // For a rightward distance d the mid x is 0.7625d and the bulge control is +d from the
        // left edge; a leftward swipe mirrors both from viewWidth. If neither direction is
        // recognised, every x is 0 and dispatchDraw draws nothing.
        invalidate()
    }


    /**
     * 重置状态
     */
    fun resetState(resetDownX: Boolean = true) {
        // Passing false keeps mDownX so a drag can resume. Zeroing the x values hides the bulge.
        state = STATE_IDLE
        if (resetDownX) mDownX = 0f
        mCurrentX = 0f
        pathStartX = 0f
        pathControl1X = 0f
        pathMidX = 0f
        pathControl2X = 0f
        pathControl3X = 0f
        pathEndX = 0f
        swipeDirection = 0
        isSlideTriggered = false

        // When detached it stops here; onDetachedFromWindow has already stopped the animators and
        // the loading animation.
        if (isDetached) return
        // Animator references are only cleared here; cancelling is left to
        // cancelSlideBackAnimation and cancelSettleAnimation.
        settleAnimator = null
        slideBackAnimator = null
        resetLoadingViewPosition()
        stopLoadingAnimation()
        resetLoadingProgress()
        invalidate()

    }

    fun isStateAfloat(): Boolean {
        return state == STATE_AFLOAT
    }

    fun isLeftWelcome(): Boolean {
        // This tag forces the text layout in dispatchDraw whatever the locale.
        return tag is String && tag as? String == "left_welcome"
    }

    fun isStateIdle(): Boolean {
        return state == STATE_IDLE
    }

    fun isStateRefreshing(): Boolean {
        return state == STATE_REFRESHING
    }

    fun isStateLoading(): Boolean {
        return state == STATE_LOADING
    }

    /**
     * 回弹动画
     */
    private fun animateSlideBack(startDistance: Float, endDistance: Float, isTowardsRefreshing: Boolean) {
        // Requires 0 <= end <= start. Otherwise it resets at once, e.g. when refreshingWidth is
        // larger than the release distance.
        if (endDistance !in 0f..startDistance) {
            resetState()
            return
        }
        slideBackAnimator = ValueAnimator.ofFloat(startDistance, endDistance).apply {
            duration = slideBackDuration
            addUpdateListener { anim ->
                val animatedValue = anim.animatedValue as? Float ?: 0f
                // Frames at or below the end value are skipped, and onAnimationEnd takes over from
                // there.
                if (animatedValue > endDistance) updateSwipeDistance(animatedValue)
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    // Ending at refreshingWidth starts loading; ending at 0 clears state.
                    if (isTowardsRefreshing) onSlideComplete() else resetState()
                }
            })
            interpolator = PathInterpolator(0.75f, 0f, 0.2f, 1f)
            start()
        }
    }

    /**
     * 取消滑动回弹动画
     */
    private fun cancelSlideBackAnimation() {
        slideBackAnimator?.let {
            if (it.isRunning) it.cancel()
        }
        slideBackAnimator = null
    }

    /**
     * 取消 [settleAnimator]
     */
    private fun cancelSettleAnimation() {
        settleAnimator?.cancel()
        settleAnimator = null
    }

    /**
     * 重置加载视图位置
     */
    private fun resetLoadingViewPosition() {
        // Same off-screen park used in init.
        mLoadingView.x = -iconSize.toFloat()
        mLoadingView.y = -iconSize.toFloat()
    }

    /**
     * 根据滑动方向更新View的gravity
     */
    public fun checkGravity() {
        PictorialLog.logDebug(TAG, "[checkGravity]====")
        // Changes nothing unless the parent is a FrameLayout.
        val parentView = this.parent as? ViewGroup
        if (parentView != null) {
            if (parentView is FrameLayout) {
                PictorialLog.logDebug(
                        TAG,
                        "[checkGravity]====,isSwipeFromLeftToRight()=${isSwipeFromLeftToRight2()},isSwipeFromRightToLeft=${isSwipeFromRightToLeft()}"
                )

                if (isSwipeFromLeftToRight2()) {
                    // Reassigning the params requests a layout with the new gravity, which
                    // isAtRightPosition then checks via left and right.
                    this@HorizontalSwipeRefreshDrawView.layoutParams = (this@HorizontalSwipeRefreshDrawView.layoutParams as? FrameLayout.LayoutParams)?.apply {
                        gravity = Gravity.START
                    }
                } else if (isSwipeFromRightToLeft()) {
                    this@HorizontalSwipeRefreshDrawView.layoutParams = (this@HorizontalSwipeRefreshDrawView.layoutParams as? FrameLayout.LayoutParams)?.apply {
                        gravity = Gravity.END
                    }
                } else {
                    // With no recognised direction the drag is dropped.
                    resetState()
                }
            }
        }
    }

    /**
     * 结束滑动
     */
    fun finishSwipe() {
        // While loading, it stops the animation and retracts from refreshingWidth to 0, which then
        // resets. Otherwise it cancels any slide-back and resets at once.
        if (isRefreshing) {
            stopLoadingAnimation()
            invalidate()
            animateSlideBack(refreshingWidth, 0f, false)
        } else {
            slideBackAnimator?.cancel()
            resetState()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancels every animation so nothing updates after detachment.
        isDetached = true
        cancelSlideBackAnimation()
        cancelSettleAnimation()
        stopLoadingAnimation()
    }

    /**
     * The y values are eighths of the height. For h = 800: control1 131.5, mid 250, relative
     * control 150 (the absolute y is 400, the center), relative end 300 (550), control3 668.5, end
     * 800. The shape is symmetric top to bottom.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        viewWidth = w
        viewHeight = h
        /**
         * 按高度8等分计算path各点的y坐标
         */
        pathControl1Y = h * 1.315f / 8f
        pathMidY = h * 2.5f / 8f
        pathControl2Y = h * 1.5f / 8
        pathOffsetY = h * 3 / 8f
        pathControl3Y = h * 6.685f / 8f
        pathEndY = h.toFloat()
    }

    /**
     * Set on ACTION_DOWN in shouldInterceptTouch and read on ACTION_UP.
     */
    private var mDownY = 0f

    /**
     * Limits vibration to once per gesture until the next ACTION_DOWN.
     */
    private var vibrateHasDoneFlag = false

    /**
     * A 40 ms pulse; on API 26 and up its amplitude is 20 on the 1 to 255 scale.
     */
    private fun vibrate2() {
        if (!enableVibrator || vibrateHasDoneFlag || !mVibrator.hasVibrator()) return
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mVibrator.vibrate(VibrationEffect.createOneShot(40, 20))
        } else {
            mVibrator.vibrate(40)
        }
        vibrateHasDoneFlag = true
    }


    /**
     * Lets an owner observe every release with its raw deltas, whether or not a refresh follows.
     */
    interface OnBounceListener {
        /**
         * 当Swipe动作完成时的回调
         * @param deltaX 手指在X轴上的移动距离
         * @param deltaY 手指在Y轴上的移动距离
         * @param isHorizontalSwipe 是否是水平滑动
         */
        fun onSwipe(deltaX: Float, deltaY: Float, isHorizontalSwipe: Boolean)
    }

    companion object {
        private const val TAG = "HorizontalSwipeRefreshView"

        /**
         * The values run from 0 to 3 in declaration order and are compared only for equality.
         */
        const val STATE_IDLE = 0
        const val STATE_AFLOAT = STATE_IDLE + 1
        const val STATE_LOADING = STATE_AFLOAT + 1
        const val STATE_REFRESHING = STATE_LOADING + 1

    }

    /** Whether the view is being dragged (see [isStateAfloat]). */
    fun isStateDragging(): Boolean = isStateAfloat()

    /** Whether the view is loading more (see [isStateLoading]). */
    fun isStateLoadingMore(): Boolean = isStateLoading()
}
