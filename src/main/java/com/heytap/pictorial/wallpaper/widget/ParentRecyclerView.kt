/*
 * Scrolls its list only for vertical drags and gives up horizontal ones: once a move passes the
 * touch slop and is more horizontal than vertical, it stops its own scroll and declines the event.
 * Both the intercept and touch handlers record the down point and active pointer, then measure
 * each move from that point. Vertical moves past the slop, and any move while a drag is under way,
 * go to the superclass. On release, onTouchEvent records whether the finger ended lower than it
 * started, which isSwipedDown exposes.
 */
package com.heytap.pictorial.wallpaper.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.recyclerview.widget.InnerColorRecyclerView
import com.heytap.pictorial.common.PictorialLog
import kotlin.math.abs

class ParentRecyclerView(context: Context, attrs: AttributeSet) :
  InnerColorRecyclerView(context, attrs) {

  private var downX = 0
  private var downY = 0
  private var swipedDown = false
  private var activePointerId = MotionEvent.INVALID_POINTER_ID


  /**
   * Starts at the standard slop; setScrollingTouchSlop replaces it so the direction checks here
   * use the same threshold the superclass is given.
   */
  private var touchSlop: Int = ViewConfiguration.get(context).scaledTouchSlop

  companion object {
    private const val TAG = "ParentRecyclerView"
  }

  override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
    when (e.actionMasked) {
      MotionEvent.ACTION_DOWN -> {
        activePointerId = e.getPointerId(0)
        // Adding 0.5 before toInt rounds a non-negative coordinate to the nearest pixel, e.g. 10.6
        // becomes 11.
        downX = (e.x + 0.5f).toInt()
        downY = (e.y + 0.5f).toInt()
        return super.onInterceptTouchEvent(e)
      }
      MotionEvent.ACTION_MOVE -> {
        val index = e.findPointerIndex(activePointerId)
        // A negative index means the tracked pointer is not in this event, so the move is
        // declined.
        if (index < 0) {
          PictorialLog.logVerbose(
            TAG,
            "Error processing scroll; pointer index for id " + activePointerId + " not found. Did any MotionEvents get skipped?"
          )
          return false
        }
        val x = (e.getX(index) + 0.5f).toInt()
        val y = (e.getY(index) + 0.5f).toInt()
        val dx = x - downX
        val dy = y - downY
        // Example with slop 8: dx 20 and dy 5 pass, so scrolling stops and the event is left to
        // other views; dx 20 and dy 30 fail this test.
        if (abs(dx) > touchSlop && abs(dx) > abs(dy)) {
          stopScroll()
          return false
        }
        // Once dragging, every move goes through so a drag in progress is not cut off; before
        // that, only a clearly vertical move past the slop can start one.
        return if (scrollState == SCROLL_STATE_DRAGGING) {
          super.onInterceptTouchEvent(e)
        } else if (abs(dy) > touchSlop && abs(dy) > abs(dx)) {
          super.onInterceptTouchEvent(e)
        } else false
      }
      MotionEvent.ACTION_UP -> {
        PictorialLog.logDebug(TAG, "onInterceptTouchEvent ACTION_UP")
        return super.onInterceptTouchEvent(e)
      }
      MotionEvent.ACTION_CANCEL -> {
        PictorialLog.logDebug(TAG, "onInterceptTouchEvent ACTION_CANCEL")
      }
    }
    // ACTION_CANCEL and any action not matched above end up here.
    return super.onInterceptTouchEvent(e)
  }

  override fun onTouchEvent(e: MotionEvent): Boolean {
    when (e.actionMasked) {
      MotionEvent.ACTION_DOWN -> {
        // Reset on each new gesture so isSwipedDown reflects only the latest release.
        swipedDown = false
        activePointerId = e.getPointerId(0)
        downX = (e.x + 0.5f).toInt()
        downY = (e.y + 0.5f).toInt()
      }
      MotionEvent.ACTION_MOVE -> {
        val index = e.findPointerIndex(activePointerId)
        if (index < 0) {
          PictorialLog.logVerbose(
            TAG,
            "Error processing scroll; pointer index for id " + activePointerId + " not found. Did any MotionEvents get skipped?"
          )
          return false
        }
        val x = (e.getX(index) + 0.5f).toInt()
        val y = (e.getY(index) + 0.5f).toInt()
        val dx = x - downX
        val dy = y - downY
        if (abs(dx) > touchSlop && abs(dx) > abs(dy)) {
          stopScroll()
          return false
        }
        return if (scrollState == SCROLL_STATE_DRAGGING) {
          super.onTouchEvent(e)
        } else if (abs(dy) > touchSlop && abs(dy) > abs(dx)) {
          super.onTouchEvent(e)
        } else false
      }
      MotionEvent.ACTION_UP -> {
        //计算y值
        val index = e.findPointerIndex(activePointerId)
        if (index >= 0) {
          val y = (e.getY(index) + 0.5f).toInt()
          // Strictly greater than zero, so a release at the same y as the down counts as not
          // swiped down; if the pointer is missing the value stays false.
          swipedDown = y - downY > 0
        }
      }
    }
    return super.onTouchEvent(e)
  }


  /**
   * False from each down until an ACTION_UP that ends lower has reached onTouchEvent.
   */
  val isSwipedDown: Boolean
    get() = swipedDown

  override fun setScrollingTouchSlop(slopConstant: Int) {
    val vc = ViewConfiguration.get(context)
    // 0 and 1 are RecyclerView's TOUCH_SLOP_DEFAULT and TOUCH_SLOP_PAGING; any other value logs an
    // error and uses the default slop.
    touchSlop = when (slopConstant) {
      0 -> vc.scaledTouchSlop
      1 -> vc.scaledPagingTouchSlop
      else -> {
        PictorialLog.logError(
          TAG,
          "setScrollingTouchSlop(): bad argument constant $slopConstant; using default value"
        )
        vc.scaledTouchSlop
      }
    }
    // The superclass still receives the original constant, including an unknown one.
    super.setScrollingTouchSlop(slopConstant)
  }

}
