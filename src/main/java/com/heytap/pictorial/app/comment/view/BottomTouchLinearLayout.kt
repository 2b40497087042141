/*
 * Watches for a quick upward swipe that starts in a thin strip along the bottom edge of the screen
 * and calls NavigationBarUtil.initialize when it sees one. Detection only runs when initView turns
 * scrollUpScreen on, which needs NavigationBarUtil to report both support and an enabled config.
 * dispatchTouchEvent sees each event first: it records the raw ACTION_DOWN point, feeds a
 * VelocityTracker and refreshes yVelocity on every move. onInterceptTouchEvent and onTouchEvent
 * then reuse those shared fields with the same test. The tracker exists only from ACTION_DOWN
 * until ACTION_UP or ACTION_CANCEL.
 */
package com.heytap.pictorial.app.comment.view

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.ViewConfiguration
import android.widget.LinearLayout
import app.imagecomment.LogSink
import app.imagecomment.ServiceLocator
import com.heytap.browser.tools.util.ScreenUtils
import com.heytap.pictorial.app.comment.util.NavigationBarUtil
import com.heytap.unified.comment.base.common.utils.DimenUtils
import kotlin.math.abs

class BottomTouchLinearLayout : LinearLayout {
    /**
     * Raw screen coordinates of the last ACTION_DOWN; every move is measured against them.
     */
    private var downX: Int = 0
    private var downY: Int = 0
    /**
     * Set on ACTION_POINTER_UP; the gesture test fails when downY equals pointerDownY, which stays
     * 0 until the first pointer-up.
     */
    private var pointerDownX: Int = 0
    private var pointerDownY: Int = 0
    private var touchSlop: Int = 0
    /**
     * Gate for all custom handling; when false, every override simply calls super.
     */
    private var scrollUpScreen = false
    /**
     * Height in dp of the bottom strip; converted to pixels on each check.
     */
    private val bottomRegionHeight = 30.0f
    /**
     * Reused by isInBottomRegion so each check does not allocate a new Rect.
     */
    private val bottomRect: Rect = Rect()
    private var minFlingVelocity = 0
    /**
     * Pixels per second, because velocity is computed with units of 1000 ms; negative means
     * upward, since screen Y grows downward.
     */
    private var yVelocity = 0f
    private var absYVelocity = 0f
    private var velocityTracker: VelocityTracker? = null

    companion object {
        private const val TAG = "BottomTouchLinearLayout"
    }

    /**
     * Property initializers run before any secondary constructor body, so logger is already set
     * when initView uses it.
     */
    private val logger: LogSink = ServiceLocator.getInstance().getService(LogSink::class.java)


    constructor(context: Context?) : super(context) {
        initView()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView()
    }

    private fun initView() {
        touchSlop = ViewConfiguration.get(context).scaledTouchSlop
        minFlingVelocity = ViewConfiguration.get(context).scaledMinimumFlingVelocity
        var isNewSlideUi = NavigationBarUtil.isSupported()
        logger.logInfo(TAG, "initView isNewSlideUi $isNewSlideUi")
        if (isNewSlideUi) {
            scrollUpScreen = NavigationBarUtil.isNavigationConfigEnabled()
            logger.logInfo(TAG, "initView scrollUpScreen $scrollUpScreen")
        }

        // A clickable LinearLayout returns true from onTouchEvent for ACTION_DOWN, so this view
        // keeps getting the rest of the gesture.
        isClickable = true
    }

    /**
     * Builds the strip from the screen's long side as height and short side as width, so it
     * assumes portrait. Example: long side 2400 px and 30 dp = 90 px gives top 2310; Rect.contains
     * treats bottom as exclusive, so Y must be in [2310, 2400).
     */
    private fun isInBottomRegion(mDownX: Int, mDownY: Int): Boolean {
        val screenWidth = ScreenUtils.getScreenShortSide(context)
        val screenHeight = ScreenUtils.getScreenLongSide(context)

        bottomRect[0, screenHeight - DimenUtils.dp2px(context, bottomRegionHeight), screenWidth] =
            screenHeight

        val res = bottomRect.contains(mDownX, mDownY)
        logger.logInfo(TAG, "isBottomRegion $res")
        return res
    }

    /**
     * True only for an upward move that is faster than the platform minimum fling speed and longer
     * than 100 px. Example: down at 2350, now at 2200 gives diffY -150 and distance 150, which
     * passes if yVelocity is, say, -3000 and the minimum is lower.
     */
    private fun isFlingUp(diffY: Int, movingDiffYAbs: Int): Boolean {
        val res =
            yVelocity < 0 && abs(yVelocity) > minFlingVelocity && diffY < 0 && movingDiffYAbs > 100
        logger.logInfo(TAG, "isFlingUp $res")
        return res
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (!scrollUpScreen) {
            return super.dispatchTouchEvent(ev)
        }
        // Runs before the when, so the ACTION_DOWN that creates the tracker is not added to it;
        // speed comes from the moves that follow.
        if (velocityTracker != null) {
            velocityTracker?.addMovement(ev)
        }

        // Compares the raw action, so pointer events with an index in the high bits match no
        // branch here.
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.rawX.toInt()
                downY = ev.rawY.toInt()

                if (velocityTracker == null) {
                    velocityTracker = VelocityTracker.obtain()
                }
            }
            MotionEvent.ACTION_MOVE -> {
                if (velocityTracker != null) {
                    velocityTracker!!.computeCurrentVelocity(1000)
                    yVelocity = velocityTracker!!.yVelocity
                    absYVelocity = abs(yVelocity)
                }
                val mRawX = ev.rawX.toInt()
                val mRawY = ev.rawY.toInt()
                val movingDiffX = mRawX - downX
                val movingDiffY = mRawY - downY
                val movingDiffXAbs = abs(movingDiffX)
                val movingDiffYAbs = abs(movingDiffY)

                val check1 = downY != pointerDownY
                val check2 = movingDiffYAbs >= touchSlop
                val check3 = movingDiffXAbs < movingDiffYAbs
                logger.logInfo(
                    TAG,
                    "mDownY $check1 movingDiffYAbs $check2 movingDiffXAbs $check3"
                )
                // Conditions are short-circuited in this order, so isFlingUp and isInBottomRegion,
                // which both log, run only after the cheap distance and direction checks pass.
                if (
                    check1
                    && movingDiffY < 0
                    && check2
                    && check3
                    && isFlingUp(movingDiffY, movingDiffYAbs)
                    && isInBottomRegion(downX, downY)
                ) {
                    NavigationBarUtil.initialize(
                        context
                    )
                    logger.logInfo(TAG, "dispatchTouchEvent startLightScreen")
                }
            }
            MotionEvent.ACTION_CANCEL,
            MotionEvent.ACTION_UP -> {
                if (velocityTracker != null) {
                    velocityTracker?.recycle()
                    velocityTracker = null
                }
            }
        }
        // Detection here never consumes the event; it always passes on to normal dispatch.
        return super.dispatchTouchEvent(ev)
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        if (!scrollUpScreen) {
            return super.onInterceptTouchEvent(event)
        }
        // action and actionMasked equals actionMasked, so pointer events are matched whatever
        // their pointer index.
        when (event.action and event.actionMasked) {
            MotionEvent.ACTION_MOVE -> {
                val mRawX = event.rawX.toInt()
                val mRawY = event.rawY.toInt()
                val movingDiffX = mRawX - downX
                val movingDiffY = mRawY - downY
                val movingDiffXAbs = abs(movingDiffX)
                val movingDiffYAbs = abs(movingDiffY)
                // 是否是已在下边缘滑动
                if (downY != pointerDownY
                    && movingDiffY < 0
                    && movingDiffYAbs >= touchSlop
                    && movingDiffXAbs < movingDiffYAbs
                    && isFlingUp(movingDiffY, movingDiffYAbs)
                    && isInBottomRegion(downX, downY)
                ) {
                    logger.logInfo(TAG, "onInterceptTouchEvent true")
                    // Returning true makes the child get ACTION_CANCEL, and later events come to
                    // this view's onTouchEvent.
                    return true
                }
                return super.onInterceptTouchEvent(event)
            }
            MotionEvent.ACTION_CANCEL,
            MotionEvent.ACTION_UP -> {
                if (velocityTracker != null) {
                    velocityTracker?.recycle()
                    velocityTracker = null
                }
                return super.onInterceptTouchEvent(event)
            }
            MotionEvent.ACTION_POINTER_UP -> {
                pointerDownX = event.rawX.toInt()
                pointerDownY = event.rawY.toInt()
                return super.onInterceptTouchEvent(event)
            }
            else -> {
                return super.onInterceptTouchEvent(event)
            }
        }
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        if (!scrollUpScreen) {
            return super.onTouchEvent(ev)
        }
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                // Saves the down point again for the case where no child took ACTION_DOWN and this
                // view handles the gesture itself.
                downX = ev.rawX.toInt()
                downY = ev.rawY.toInt()
            }
            MotionEvent.ACTION_MOVE -> {
                val mRawX = ev.rawX.toInt()
                val mRawY = ev.rawY.toInt()
                val movingDiffX = mRawX - downX
                val movingDiffY = mRawY - downY
                val movingDiffXAbs = abs(movingDiffX)
                val movingDiffYAbs = abs(movingDiffY)

                // Same test as in dispatchTouchEvent, which has already run for this event, so
                // both may call initialize for one move.
                if (downY != pointerDownY
                    && movingDiffY < 0
                    && movingDiffYAbs >= touchSlop
                    && movingDiffXAbs < movingDiffYAbs
                    && isFlingUp(movingDiffY, movingDiffYAbs)
                    && isInBottomRegion(downX, downY)
                ) {
                    logger.logInfo(TAG, "onTouchEvent startLightScreen")
                    NavigationBarUtil.initialize(
                        context
                    )
                    // Consumes the move without passing it to LinearLayout's own handling.
                    return true
                }
                return super.onTouchEvent(ev)
            }
            MotionEvent.ACTION_CANCEL,
            MotionEvent.ACTION_UP -> {
                if (velocityTracker != null) {
                    velocityTracker?.recycle()
                    velocityTracker = null
                }
            }
            else -> return super.onTouchEvent(ev)
        }
        return super.onTouchEvent(ev)
    }

}
