/*
 * Wraps a horizontally paged child in a FrameLayout that also hosts a
 * HorizontalSwipeRefreshDrawView, which holds the swipe refresh and load-more state. The draw view
 * is created only when XML attributes are present; it is sized from maxSlideWidth and brought to
 * the front after inflation. onLayout then hands it the first ViewPager2 or LoopViewPager child.
 * Touch interception and handling go to the draw view first. In picture-browsing mode an extra
 * pass steals vertical drags and reports lifted gestures to the bounce listener. The public
 * setters and queries forward to drawView and do nothing when it is null.
 */
package com.heytap.pictorial.common_ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.viewpager2.widget.ViewPager2

import com.heytap.pictorial.common_ui.R
import com.heytap.pictorial.common_ui.view.viewpager.LoopViewPager

import app.config3.OptionConfig

import kotlin.math.abs

@Suppress("unused")
class HorizontalSwipeRefreshLayout : FrameLayout {

    /**
     * Taken from ViewConfiguration in both constructors; it is the minimum vertical travel before
     * a browsing-mode drag is claimed.
     */
    private var touchSlop = 0
    private var lastTouchX = 0f
    private var lastTouchY = 0f
    var drawView: HorizontalSwipeRefreshDrawView? = null
    /**
     * The 400 px default is replaced by the hsrl_slideMaxWidth attribute, or by the
     * hsrl_slide_max_width dimension, whenever attrs is given.
     */
    private var maxSlideWidth = 400f
    /**
     * When true, onInterceptTouchEvent tracks each gesture to steal vertical drags and report
     * swipes.
     */
    private var isBrowserSlideViewPicture = false

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        touchSlop = ViewConfiguration.getTouchSlop()
        initAttrs(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr) {
        touchSlop = ViewConfiguration.getTouchSlop()
        initAttrs(context, attrs)
    }

    fun startSwipe(isSwipeFromRightToLeft: Boolean) {
        drawView?.startSlide(isSwipeFromRightToLeft)
    }

    fun finishSwipe() {
        drawView?.finishSwipe()
    }

    /**
     * With null attrs nothing is created, drawView stays null, and every forwarding method below
     * becomes a no-op.
     */
    private fun initAttrs(context: Context, attrs: AttributeSet?) {
        if (attrs != null) {
            val a = context.obtainStyledAttributes(attrs, R.styleable.HorizontalSwipeRefreshLayout)
            val res = context.resources
            maxSlideWidth =
                a.getDimension(
                    R.styleable.HorizontalSwipeRefreshLayout_hsrl_slideMaxWidth,
                    res.getDimension(R.dimen.hsrl_slide_max_width)
                )
            // The draw view reads the same attrs and copies this layout's tag.
            val dv = HorizontalSwipeRefreshDrawView(context, attrs)
            dv.tag = tag
            drawView = dv
            // Enabled unless the compact layout option is on; this runs after drawView is assigned
            // so the forward reaches it.
            setEnable(!OptionConfig.compactLayout)
            // Added at index 0 before the XML children exist; onFinishInflate later moves it to
            // the front.
            addView(dv, 0)
            // Width is twice maxSlideWidth, so the default 400 px gives an 800 px wide view with
            // parent height.
            dv.layoutParams = LayoutParams(
                (maxSlideWidth * 2).toInt(),
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            a.recycle()
        }
    }

    /**
     * These queries read drawView states as coded: isRefreshing reads dragging, isLoadingMore
     * reads idle, isRebounding reads refreshing and isReadyToSwipe reads loading-more; each
     * returns false without drawView.
     */
    fun isRefreshing(): Boolean {
        return drawView?.isStateDragging() ?: false
    }

    fun isLoadingMore(): Boolean {
        return drawView?.isStateIdle() ?: false
    }

    fun isRebounding(): Boolean {
        return drawView?.isStateRefreshing() ?: false
    }

    fun isReadyToSwipe(): Boolean {
        return drawView?.isStateLoadingMore() ?: false
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Drawing last puts the draw view over the pager it decorates.
        drawView?.let { bringChildToFront(it) }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        if (isBrowserSlideViewPicture) {
            when (ev?.action) {
                MotionEvent.ACTION_DOWN -> {
                    lastTouchX = ev.x
                    lastTouchY = ev.y
                }
                MotionEvent.ACTION_MOVE -> {
                    val deltaX = abs(ev.x - lastTouchX)
                    val deltaY = abs(ev.y - lastTouchY)
                    // A move claims the gesture once vertical travel exceeds the slop and the
                    // horizontal travel; for example, dx 5 and dy 20 with a slop of 8 intercepts,
                    // and later events go to onTouchEvent.
                    if (deltaY > touchSlop && deltaY > deltaX) {
                        // 竖向滑动
                        return true
                    }
                }
                // Reached only while the gesture is still uncaptured, so a vertical drag claimed
                // above never reports here.
                MotionEvent.ACTION_UP -> {
                    val deltaX = ev.x - lastTouchX
                    val deltaY = ev.y - lastTouchY
                    // Horizontal means |dx| beats |dy| and exceeds 50 px; dx -120 with dy 30
                    // qualifies, dx 40 does not. The signed deltas are passed on to keep
                    // direction.
                    val isHorizontalSlide = abs(deltaX) > abs(deltaY) && abs(deltaX) > 50
                    drawView?.mOnBounceListener?.onSwipe(deltaX, deltaY, isHorizontalSlide)
                }
                else -> {}
            }
        }
        // The browsing pass only records or reports; the intercept decision still comes from
        // drawView, then the default.
        return if (ev?.let { drawView?.shouldInterceptTouch(it) } == true) {
            true
        } else super.onInterceptTouchEvent(ev)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Once drawView holds a swipe child, later layouts skip the search; until then it repeats
        // on every layout.
        if (drawView?.hasSwipeChild() == true) return
        val count = childCount
        if (count >= 0) {
            // Child 0 is tried first, then the later children, and the first ViewPager2 or
            // LoopViewPager found is bound.
            var child = getChildAt(0)
            if (child is ViewPager2 || child is LoopViewPager) {
                drawView?.setSwipeChildView(child)
            } else {
                for (a in 1..count) {
                    child = getChildAt(a)
                    if (child is ViewPager2 || child is LoopViewPager) {
                        drawView?.setSwipeChildView(child)
                        break
                    }
                }
            }
        }
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // drawView handles the event first; the default handling runs only when it returns false
        // or drawView is null.
        return if (event?.let { drawView?.handleTouchEvent(it) } == true) {
            true
        } else super.onTouchEvent(event)
    }

    fun setEnable(isEnable: Boolean) {
        drawView?.setEnable(isEnable)
    }

    fun setEnableSwipeLoadMore(enable: Boolean) {
        drawView?.setEnableSwipeLoadMore(enable)
    }

    fun setEnableSwipeRefresh(enable: Boolean) {
        drawView?.setEnableSwipeRefresh(enable)
    }

    fun setIsBrowserSlideViewPicture(slideViewPicture: Boolean) {
        this.isBrowserSlideViewPicture = slideViewPicture
    }

    fun setOnBounceListener(onBounceListener: HorizontalSwipeRefreshDrawView.OnBounceListener?) {
        drawView?.setOnBounceListener(onBounceListener)
    }

    fun setOnSlideListener(onSlideListener: OnSlideListener) {
        drawView?.setOnSlideListener(onSlideListener)
    }

    fun setSupportForwardReverseFunc(isSlideForwardReverseFunc: Boolean) {
        drawView?.setSupportForwardReverseFunc(isSlideForwardReverseFunc)
    }

    interface OnSlideListener {
        fun onSlideStart(isAutoRefreshing: Boolean)

        fun onSlideEnd(isAutoRefreshing: Boolean)
    }

    companion object
}
