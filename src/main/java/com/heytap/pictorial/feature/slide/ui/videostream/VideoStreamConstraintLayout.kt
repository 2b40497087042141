/*
 * Container for the video stream that lets a listener veto touch dispatch and detects a downward
 * pull on the first video. dispatchTouchEvent asks the listener first. onInterceptTouchEvent
 * records the start point on down, measures each move against it, and resets its flags on up or
 * cancel. currentVideoPosition and fromSlideVideoStream are set from outside and decide whether a
 * pull-down may fire.
 */
package com.heytap.pictorial.feature.slide.ui.videostream

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.constraintlayout.widget.ConstraintLayout
import com.heytap.pictorial.common.PictorialLog
import kotlin.math.abs

/**
 * Description a ConstraintLayout for the video stream that detects a pull-down gesture on the first video
 */

class VideoStreamConstraintLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {


    /**
     * A false from shouldDispatchTouch drops the event before any child sees it; onPullDown is
     * called once per qualifying gesture.
     */
    interface OnScrollListener {
        fun shouldDispatchTouch(ev: MotionEvent?): Boolean
        fun onPullDown()
    }

    var onScrollListener: OnScrollListener? = null

    private var gestureActive = false
    private var pullDownTriggered = false

    private var touchStartX = 0f
    private var touchStartY = 0f

    private val horizontalSlop = 50f
    private val pullDownThreshold = 100f

    private val scrollThreshold = 100f
    private val flingThreshold = 100f

    /**
     * Position 1 counts as the first video, the only position where a pull-down fires.
     */
    var currentVideoPosition = 1
    var fromSlideVideoStream = false

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Only an explicit false blocks the event; a null listener or a true result lets it
        // through.
        if (this.onScrollListener?.shouldDispatchTouch(ev) == false) {
            return false
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        ev?.let {
            when (it.action) {
                MotionEvent.ACTION_DOWN -> {
                    // Raw screen coordinates keep the deltas independent of where this layout sits
                    // on screen.
                    touchStartX = it.rawX
                    touchStartY = it.rawY
                    gestureActive = false
                    pullDownTriggered = false
                    PictorialLog.logDebug(TAG, "[onInterceptTouchEvent] ACTION_DOWN: rawX=$touchStartX, rawY=$touchStartY")
                    // Down is never intercepted, so children still receive the start of every
                    // gesture.
                    return false
                }

                MotionEvent.ACTION_MOVE -> {
                    // Deltas are total travel from the down point. For example, moving from y=200
                    // to y=320 with an x shift of 30 gives deltaY=120 > 100 and |30| < |120|, so
                    // on position 1 a pull-down fires unless fromSlideVideoStream is set.
                    val deltaX = it.rawX - touchStartX
                    val deltaY = it.rawY - touchStartY

                    PictorialLog.logDebug(TAG, "[onInterceptTouchEvent] MOVE: startX=$touchStartX, startY=$touchStartY, deltaX=$deltaX, deltaY=$deltaY, currentVideoPosition=$currentVideoPosition")

                    // 第一个视频下拉
                    if (currentVideoPosition == 1 && deltaY > pullDownThreshold && abs(deltaX) < abs(deltaY) && !fromSlideVideoStream) {
                        // The flag allows one onPullDown per gesture; returning true takes over
                        // the rest of the gesture, and the child that was handling it receives
                        // ACTION_CANCEL.
                        if (!pullDownTriggered) {
                            pullDownTriggered = true
                            PictorialLog.logDebug(TAG, "[onInterceptTouchEvent] Detecting a pull-down gesture on first video - startY=$touchStartY, deltaY=$deltaY, currentVideoPosition=$currentVideoPosition")
                            onScrollListener?.onPullDown()
                            return true
                        }
                    }
                }

                // Clearing the flags lets the next gesture trigger a pull-down again.
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    gestureActive = false
                    pullDownTriggered = false
                    return false
                }
            }
        }
        return false
    }

    companion object {
        private const val TAG = "VideoStreamConstraintLayout"
    }
}
