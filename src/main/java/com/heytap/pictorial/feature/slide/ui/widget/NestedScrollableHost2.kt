/*
 * Lets a SlideViewPager inside a scrolling parent keep its own gestures, and hands a drag to the
 * parent once the pager can go no further. onFinishInflate must find the pager before any touch
 * arrives. dispatchTouchEvent calls handleTouchEvent, which takes a snapshot of the page state on
 * ACTION_DOWN and releases the parent when a horizontal drag passes the touch slop beyond the
 * first or last page; it also tracks a dragging flag. onInterceptTouchEvent blocks the parent on
 * ACTION_DOWN. On each ACTION_MOVE it passes control to handleHorizontalMove or handleVerticalMove
 * according to the pager orientation, and these allow or withhold the parent's interception
 * through requestDisallowInterceptTouchEvent.
 */
package com.heytap.pictorial.feature.slide.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.FrameLayout

import androidx.viewpager2.widget.ViewPager2

import com.heytap.pictorial.utils.TouchLogUtil

import kotlin.math.abs

class NestedScrollableHost2 : FrameLayout {

    /**
     * Set by onFinishInflate to the first SlideViewPager among the direct children; the private
     * setter stops outside code from replacing it.
     */
    var viewPager: SlideViewPager? = null
        private set

    /**
     * Raw screen coordinates of the ACTION_DOWN seen by onInterceptTouchEvent;
     * handleHorizontalMove and handleVerticalMove measure their move deltas from these.
     */
    private var interceptDownX = 0f
    private var interceptDownY = 0f

    /**
     * A separate raw X start, captured in handleTouchEvent during dispatch and used only for the
     * slop test there.
     */
    private var touchDownX = 0f

    /**
     * Page count and current page are captured on ACTION_DOWN, so the first and last page checks
     * stay fixed for the whole gesture even if the pager moves to another page.
     */
    private var itemCount = 0

    /**
     * True from the first ACTION_MOVE until ACTION_UP or ACTION_CANCEL; while it is set,
     * dispatchTouchEvent refuses a new ACTION_DOWN.
     */
    private var dragging = false
    /**
     * A public flag that this class only clears, on ACTION_UP or ACTION_CANCEL.
     */
    var mIsFromBottomTouch = false

    private val TAG = "NestedScrollableHost2"

    private var enabled = true

    private var currentItem: Int? = 0

    private val viewConfiguration = ViewConfiguration.get(context)


    init {
        TouchLogUtil.printTouchLog(
            TAG,
            "[NestedScrollableHost2],init,touch slop = ${viewConfiguration.scaledTouchSlop}"
        )
    }
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * 在ACTION_DOWN中记录起始位置与当前页，在ACTION_MOVE中，若在首页或末页继续越界滑动，则允许parent拦截touch事件
     */
    private fun handleTouchEvent(ev: MotionEvent?) {
        ev ?: return
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                touchDownX = ev.rawX
                currentItem = viewPager?.currentItem
                // When the pager has no adapter, the !! throws; dispatchTouchEvent catches this
                // with runCatching and logs it, and normal dispatch still runs.
                itemCount = viewPager?.adapter!!.itemCount
            }
            MotionEvent.ACTION_MOVE -> {
                val disX = ev.rawX - touchDownX
                // Example with a slop of 16 px: on page 0, a finger 20 px right of its start lets
                // the parent intercept, while on the last page it must be more than 16 px left. X
                // is compared whatever the pager orientation.
                if ((disX>viewConfiguration.scaledTouchSlop&& isAtFirstItem()) || (disX < 0 && Math.abs(disX) > viewConfiguration.scaledTouchSlop && isAtLastItem())) {
                    TouchLogUtil.printTouchLog(
                        TAG,
                        "[handlerTouchMoveAction],parent ViewGroup intercept,item = $currentItem"
                    )
                    parent.requestDisallowInterceptTouchEvent(false)
                }
            }
        }
    }

    /**
     * If the current item is last index.
     */
    private fun isAtLastItem(): Boolean {
        // With no pages, or with no snapshot taken (currentItem null), neither this check nor
        // isAtFirstItem passes.
        if (itemCount > 0) {
            val currentItem = currentItem
            return currentItem != null && currentItem == itemCount - 1
        }

        return false;
    }

    /**
     * If the current item is first index.
     */
    private fun isAtFirstItem(): Boolean {
        if (itemCount > 0) {
            val currentItem = currentItem
            return currentItem != null && currentItem == 0
        }
        return false
    }

    fun isDragging(): Boolean {
        return dragging
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Returning false for ACTION_DOWN while a drag is marked means this host and its children
        // decline the new gesture.
        if (dragging && ev != null) {
            when(ev.action) {
                MotionEvent.ACTION_DOWN -> {
                    return false
                }
            }
        }

        TouchLogUtil.printTouchLog(
            TAG,
            "[dispatchTouchEvent],action=${ev?.action}"
        )

        val result = runCatching {
            // Runs before super.dispatchTouchEvent, which may call onInterceptTouchEvent, so the
            // intercept logic can overwrite the parent permission set here.
            handleTouchEvent(ev)
        }
        result.exceptionOrNull()?.apply {
            TouchLogUtil.printTouchLog(
                TAG,
                "[dispatchTouchEvent],error=${this.message}"
            )
        }

        // The FrameLayout dispatch result is returned unchanged; dragging is updated only after
        // the children have seen the event.
        val disAllowInterceptTouchEvent = super.dispatchTouchEvent(ev)

        ev?.apply {
            when (this.action) {
                MotionEvent.ACTION_MOVE -> {
                    // Set on any ACTION_MOVE, even one inside the touch slop.
                    dragging = true
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    dragging = false
                    mIsFromBottomTouch = false
                }
            }
        }

        return disAllowInterceptTouchEvent

    }

    /**
     * onInterceptTouch触发之后，在ACTION_MOVE中，如果disX大于disY，ViewGroup语义关闭touch事件的拦截
     */
    private fun handleHorizontalMove(endX: Float, disX: Float, disY: Float) {
        if (viewPager?.adapter == null) {
            return
        }
        TouchLogUtil.printTouchLog(
            TAG,
            "====onHorizontalActionMove,dx=$disX,disy=$disY"
        )
        if (disX > disY) {
            val curPage = viewPager?.currentItem
            val itemCount = viewPager?.adapter!!.itemCount
            if (curPage != null && curPage == 0 && endX - interceptDownX > 0) {
                TouchLogUtil.printTouchLog(
                    TAG,
                    "====onHorizontalActionMove"
                )
                parent.requestDisallowInterceptTouchEvent(false)
            } else {
                // Example with 5 pages: at page 4 with endX - interceptDownX = -30, b is false and
                // the parent may take the gesture; at page 2, b is true and the parent stays
                // blocked. When disX equals disY, neither branch runs and the earlier request
                // stands.
                val b = !(curPage != null && curPage == itemCount - 1 && endX - interceptDownX < 0)
                TouchLogUtil.printTouchLog(
                    TAG,
                    "====onHorizontalActionMove,intercept=$b"
                )
                parent.requestDisallowInterceptTouchEvent(b)
            }
            return
        }
        // A mostly vertical move in a horizontal pager is handed to the parent.
        if (disY > disX) {
            parent.requestDisallowInterceptTouchEvent(false)
        }
    }

    /**
     * onInterceptTouch触发之后，在ACTION_MOVE中，如果disY大于disX，ViewGroup语义关闭touch事件的拦截
     */
    private fun handleVerticalMove(endY: Float, disX: Float, disY: Float) {
        if (viewPager?.adapter == null) {
            return
        }
        //TODO 获取当前可见item的position
        val curPage = viewPager?.currentItem

        val itemCount = viewPager?.adapter!!.itemCount
        // Same rules as handleHorizontalMove with the axes swapped: a downward pull on page 0 or
        // an upward push on the last page releases the parent, and so does a mostly horizontal
        // move.
        if (disY > disX) {
            if (curPage != null && curPage == 0 && endY - interceptDownY > 0) {
                parent.requestDisallowInterceptTouchEvent(false)
            } else {
                val b = !(curPage != null && curPage == itemCount - 1 && endY - interceptDownY < 0)
                parent.requestDisallowInterceptTouchEvent(b)
            }
            return
        }
        if (disX > disY) {
            parent.requestDisallowInterceptTouchEvent(false)
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        //Find child view page of ViewPager2
        val count: Int = childCount
        // Only direct children are searched, and the first SlideViewPager is used; inflating
        // without one throws, so a layout must place the pager directly inside this host.
        for (i in 0 until count) {
            val child = getChildAt(i)
            if (child is SlideViewPager) {
                viewPager = child
                break
            }
        }
        if (viewPager == null) {
            throw IllegalStateException(
                "The root child of ViewPager2Container" +
                        " must contains a ViewPager2"
            )
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        TouchLogUtil.printTouchLog(
            TAG,
            "[onInterceptTouchEvent],action=${ev.action}"
        )
        //TODO 考虑动画播放过程的情形？
        if (!viewPager!!.isScrollEnabled()) {
            // With scrolling turned off, the parent's permission is left untouched and the
            // FrameLayout default answers.
            return super.onInterceptTouchEvent(ev)
        }

        // With one page or none there is nothing to hand over at the edges, so no request is made;
        // a null adapter falls through to the full handling.
        if (viewPager?.adapter != null && viewPager?.adapter!!.itemCount <= 1) {
            return super.onInterceptTouchEvent(ev)
        }

        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                interceptDownX = ev.rawX
                interceptDownY = ev.rawY
                // Blocking the parent on every down gives the pager the first claim; ACTION_MOVE
                // releases it at the edges or on cross-axis moves, and UP or CANCEL clears the
                // request.
                parent.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                val endX = ev.rawX
                val endY = ev.rawY
                val disX = abs(endX - interceptDownX)
                val disY = abs(endY - interceptDownY)
                if (viewPager!!.orientation == ViewPager2.ORIENTATION_VERTICAL) {
                    handleVerticalMove(endY, disX, disY)
                } else if (viewPager!!.orientation == ViewPager2.ORIENTATION_HORIZONTAL) {
                    handleHorizontalMove(endX, disX, disY)
                }
            }
            MotionEvent.ACTION_CANCEL -> {
                parent.requestDisallowInterceptTouchEvent(false)
            }
            MotionEvent.ACTION_UP -> {
                parent.requestDisallowInterceptTouchEvent(false)
            }
            else -> {}
        }

        // The FrameLayout default decides the return value, so this host steers its parent rather
        // than taking events away from the pager.
        val interceptResult = super.onInterceptTouchEvent(ev)

        TouchLogUtil.printTouchLog(
            TAG,
            "[onInterceptTouchEvent],action=${ev.action},result =$interceptResult,startx=$interceptDownX,raw endX=${ev.x},x=${ev.x}"
        )

        return interceptResult
    }
}
