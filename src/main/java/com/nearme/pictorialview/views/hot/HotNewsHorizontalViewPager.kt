/*
 * ViewPager2 subclass for the horizontal hot-news pager that decides, per gesture, whether
 * ancestors may take the touch stream. onInterceptTouchEvent records the raw start point on
 * ACTION_DOWN and then compares horizontal and vertical travel on each ACTION_MOVE. A horizontal
 * drag that would go past the first or last page lets parents intercept, while any other
 * horizontal drag asks them not to. A mostly vertical drag releases the parents and stops this
 * pager from intercepting. setDirection stores the direction flag that the two boundary checks use
 * to decide which end is which. getRecycleView exposes the inner RecyclerView that the hosting
 * view listens to for indicator progress.
 */
package com.nearme.pictorialview.views.hot

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.recyclerview.widget.RecyclerView
import com.garberex.appcompat.viewpager.COUIViewPager2
import com.heytap.pictorial.common.PictorialLog
import com.nearme.common.util.AppUtil
import kotlin.math.abs

class HotNewsHorizontalViewPager @JvmOverloads constructor(
    val mContext: Context,
    attrs: AttributeSet? = null
) : COUIViewPager2(mContext, attrs) {

    companion object {
        private const val TAG = "HotNewsHorizontalViewPager"
    }

    private val touchSlop: Int = ViewConfiguration.get(AppUtil.getAppContext()).scaledTouchSlop
    /**
     * Raw screen coordinates of the last ACTION_DOWN. Each ACTION_MOVE measures travel from here,
     * so a gesture is judged by total displacement rather than by the change between events.
     */
    private var startX: Float = 0f
    private var startY: Float = 0f
    private var interceptingHorizontally = false
    /**
     * True by default; it decides whether the first or the last page counts as the right-swipe
     * boundary in the checks below.
     */
    private var leftToRight = true

    // COUIViewPager2 declares getRecycleView and setDirection, so these override them.
    override fun getRecycleView(): RecyclerView? {
        // ViewPager2 holds its RecyclerView as its first child. Returns null if the child is
        // absent or not a RecyclerView, and logs only when there are no children.
        return if (childCount > 0) {
            getChildAt(0) as? RecyclerView
        } else {
            PictorialLog.warn(TAG, "getRecycleView error, the childCount is 0")
            null
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        when (ev?.action) {
            MotionEvent.ACTION_DOWN -> {
                // rawX and rawY are screen coordinates, so the measured travel does not shift as
                // the pager's own content moves during a scroll.
                startX = ev.rawX
                startY = ev.rawY
                interceptingHorizontally = false
                PictorialLog.debug(TAG, "onInterceptTouchEvent ACTION_DOWN")
            }

            MotionEvent.ACTION_MOVE -> {
                val diffX = ev.rawX - startX
                val diffY = ev.rawY - startY
                val absDiffX = abs(diffX)
                val absDiffY = abs(diffY)
                // Equal travel, including no movement at all, falls to the last branch and leaves
                // the disallow state as it was.
                when {
                    absDiffX > absDiffY -> {
                        when {
                            // Example: left-to-right, currentItem 0 and diffX +40 means dragging
                            // right on the first page, so parents may take over; the same drag on
                            // page 1 reaches the else branch instead.
                            shouldBlockRightSwipe(diffX) -> {
                                PictorialLog.debug(
                                    TAG,
                                    "onInterceptTouchEvent ACTION_MOVE----------------1, currentItem: $currentItem, diffX: $diffX, adapter?.itemCount: ${adapter?.itemCount}"
                                )
                                // Passing false lets ancestors intercept the rest of this gesture,
                                // so an outer container can handle a swipe past the edge.
                                this@HotNewsHorizontalViewPager.requestDisallowInterceptTouchEvent(
                                    false
                                )
                            }

                            shouldBlockLeftSwipe(diffX) -> {
                                PictorialLog.debug(
                                    TAG,
                                    "onInterceptTouchEvent ACTION_MOVE----------------2, currentItem: $currentItem, diffX: $diffX, adapter?.itemCount: ${adapter?.itemCount}"
                                )
                                this@HotNewsHorizontalViewPager.requestDisallowInterceptTouchEvent(
                                    false
                                )
                            }

                            else -> {
                                PictorialLog.debug(
                                    TAG,
                                    "onInterceptTouchEvent ACTION_MOVE----------------3, currentItem: $currentItem, diffX: $diffX, adapter?.itemCount: ${adapter?.itemCount}"
                                )
                                interceptingHorizontally = true
                                // Passing true keeps ancestors from intercepting while the pager
                                // scrolls between its own pages.
                                this@HotNewsHorizontalViewPager.requestDisallowInterceptTouchEvent(
                                    true
                                )
                            }
                        }
                    }

                    absDiffY > absDiffX -> {
                        PictorialLog.debug(
                            TAG,
                            "onInterceptTouchEvent ACTION_MOVE22222222, currentItem: $currentItem, adapter?.itemCount: ${adapter?.itemCount}"
                        )
                        this@HotNewsHorizontalViewPager.requestDisallowInterceptTouchEvent(
                            false
                        )
                        // Returning early skips super, so this pager does not start its own drag
                        // for a mostly vertical move.
                        return false
                    }

                    else -> {
                        PictorialLog.debug(
                            TAG,
                            "onInterceptTouchEvent ACTION_MOVE3333333333, nothing, diffXAbs: ${absDiffX}, diffYAbs: ${absDiffY},  currentItem: $currentItem, adapter?.itemCount: ${adapter?.itemCount}"
                        )
                    }
                }
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                PictorialLog.debug(
                    TAG,
                    "onInterceptTouchEvent ACTION_UP, currentItem: $currentItem, adapter?.itemCount: ${adapter?.itemCount}"
                )
                // Resets state so the next gesture starts with ancestors free to intercept.
                interceptingHorizontally = false
                this@HotNewsHorizontalViewPager.requestDisallowInterceptTouchEvent(false)
            }
        }
        // Outside the vertical case, ViewPager2's own logic decides whether this pager takes the
        // events.
        return super.onInterceptTouchEvent(ev)
    }

    /**
     * 判断是否在边界页继续向右滑动：
     * leftToRight 时为第一页，否则为最后一页
     */
    private fun shouldBlockRightSwipe(diffX: Float): Boolean {
        return if (leftToRight) {
            currentItem == 0 && diffX > 0
        } else {
            // With no adapter the last index is -1, so this comparison is false; with a single
            // page, index 0 is both the first and the last page.
            currentItem == (adapter?.itemCount ?: 0) - 1 && diffX > 0
        }
    }

    /**
     * 判断是否在边界页继续向左滑动：
     * leftToRight 时为最后一页，否则为第一页
     */
    private fun shouldBlockLeftSwipe(diffX: Float): Boolean {
        return if (leftToRight) {
            currentItem == (adapter?.itemCount ?: 0) - 1 && diffX < 0
        } else {
            currentItem == 0 && diffX < 0
        }
    }

    fun setActivity(activity: Activity?) {
    }

    /**
     * Stores the flag that the boundary checks read on later drags; invalidate requests a redraw.
     */
    override fun setDirection(leftToRight: Boolean) {
        this.leftToRight = leftToRight
        invalidate()
    }
}
