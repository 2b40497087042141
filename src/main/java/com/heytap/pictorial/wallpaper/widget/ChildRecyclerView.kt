/*
 * Records where a touch starts and, on each move, compares the offset from that start against a
 * touch slop, so that a mostly vertical drag is cut off before it reaches the list's own handling.
 * ACTION_DOWN must arrive before any moves, because it stores the pointer id and the rounded start
 * point that every later ACTION_MOVE reads. The slop is read from the platform configuration at
 * construction and reset when setScrollingTouchSlop receives the default or paging constant. All
 * other actions go straight to the superclass.
 */
package com.heytap.pictorial.wallpaper.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.recyclerview.widget.InnerColorRecyclerView
import com.heytap.pictorial.common.PictorialLog
import kotlin.math.abs

class ChildRecyclerView(context: Context, attrs: AttributeSet) :
    InnerColorRecyclerView(context, attrs) {

    companion object {
        private const val TAG = "ChildRecyclerView"
    }

    private var mInitialTouchX: Int = 0
    private var mInitialTouchY: Int = 0
    private var mActivePointerId: Int = -1
    private var mTouchSlop: Int = 0

    init {
        // The slop starts at the default scaled value, so moves that come before any
        // setScrollingTouchSlop call still have a threshold.
        mTouchSlop = ViewConfiguration.get(context).scaledTouchSlop
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        event.run {
            when (actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    mActivePointerId = getPointerId(0)
                    // Adding 0.5 before truncating rounds a non-negative coordinate to the nearest
                    // pixel, so 12.6 becomes 13 and 12.4 becomes 12.
                    mInitialTouchX = (x + 0.5f).toInt()
                    mInitialTouchY = (y + 0.5f).toInt()
                    PictorialLog.logInfo(
                        TAG,
                        "dispatchTouchEvent ACTION_DOWN mInitialTouchX:$mInitialTouchX, mInitialTouchY:$mInitialTouchY"
                    )
                }
                MotionEvent.ACTION_MOVE -> {
                    // Looking up the stored pointer id, rather than always using index 0, keeps
                    // the offset tied to the finger that went down first even after other fingers
                    // join.
                    val pointerIndex = event.findPointerIndex(mActivePointerId)
                    if (pointerIndex < 0) {
                        PictorialLog.logVerbose(
                            TAG,
                            "Error processing scroll; pointer index for id $mActivePointerId not found. Did any MotionEvents get skipped?"
                        )
                        // When that pointer is missing, the move is dropped here and never passed
                        // to the superclass.
                        return false
                    }
                    val x = (event.getX(pointerIndex) + 0.5f).toInt()
                    val y = (event.getY(pointerIndex) + 0.5f).toInt()
                    val dx = x - mInitialTouchX
                    val dy = y - mInitialTouchY
                    PictorialLog.logInfo(
                        TAG,
                        "dispatchTouchEvent ACTION_MOVE, dx:$dx, dy:$dy, mTouchSlop:$mTouchSlop"
                    )

                    // A mainly vertical drag beyond the slop stops this list and is not dispatched further
                    if ((abs(dy) > mTouchSlop) && abs(dy) > abs(dx)) {
                        // For example, with a slop of 8, dx 3 and dy 10 pass both tests and stop
                        // here, while dx 12 and dy 10 fail the second test and fall through to the
                        // superclass.
                        stopScroll()
                        return false
                    }
                }
            }
        }
        return super.dispatchTouchEvent(event)
    }

    override fun setScrollingTouchSlop(slopConstant: Int) {
        val vc: ViewConfiguration = ViewConfiguration.get(context)
        // An unknown constant keeps the current slop and is only logged, but the superclass is
        // still called with it below.
        when (slopConstant) {
            TOUCH_SLOP_DEFAULT -> mTouchSlop = vc.scaledTouchSlop
            TOUCH_SLOP_PAGING -> mTouchSlop = vc.scaledPagingTouchSlop
            else -> PictorialLog.logError(
                TAG,
                "setScrollingTouchSlop(): bad argument constant "
                        + slopConstant
                        + "; using default value"
            )
        }
        super.setScrollingTouchSlop(slopConstant)
    }

}
