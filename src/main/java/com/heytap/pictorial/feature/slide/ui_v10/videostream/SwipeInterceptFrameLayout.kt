/*
 * A full-screen frame that closes its VideoStreamActivity on a leftward, mostly horizontal fling
 * longer than 100 px. Each child is stretched to fill it. One GestureDetector is fed from both
 * onInterceptTouchEvent and onTouchEvent. Interception takes the gesture only when the detector
 * reports a qualifying fling on the up event, so other touches still reach the children.
 */
package com.heytap.pictorial.feature.slide.ui_v10.videostream

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.widget.FrameLayout

class SwipeInterceptFrameLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    companion object {
        private const val SWIPE_DISTANCE_THRESHOLD = 100
    }

    private val gestureDetector: GestureDetector =
        GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
            override fun onFling(
                e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float
            ): Boolean {
                if (e1 != null) {
                    val distanceX = e2.x - e1.x
                    val distanceY = e2.y - e1.y
                    // For example, a fling from x 500 to 350 that moves 40 in y gives distanceX
                    // -150. Its size exceeds 40, it is negative and it is over 100, so the
                    // activity finishes. A rightward or mostly vertical fling returns false.
                    val canFinish = Math.abs(distanceX) > Math.abs(distanceY) && distanceX < 0
                            && Math.abs(distanceX) > SWIPE_DISTANCE_THRESHOLD
                    return if (canFinish) finishHostActivity() else false
                }
                return false
            }
        })

    fun finishHostActivity(): Boolean {
        (context as VideoStreamActivity).finish()
        return true
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // The fling is reported on the up event, so only a finishing fling is taken from the
        // children.
        return gestureDetector.onTouchEvent(ev) && ev.action == MotionEvent.ACTION_UP
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        // Every child gets the frame's full size, whatever its own layout parameters say.
        for (i in 0 until childCount) {
            getChildAt(i).layout(0, 0, right - left, bottom - top)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return gestureDetector.onTouchEvent(event)
    }
}
