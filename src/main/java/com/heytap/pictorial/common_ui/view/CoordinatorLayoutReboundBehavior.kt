/*
 * Gives an AppBarLayout a pull-down rebound. While a finger drags below the point where it went
 * down, the whole parent CoordinatorLayout is shifted down through translationY. On release, or
 * when a nested scroll stops, the shift is animated back to 0. Both onInterceptTouchEvent and
 * onTouchEvent record mDownY on ACTION_DOWN, send moves to handleMove and up or cancel to
 * handleUp, then return whatever AppBarLayout.Behavior returns. handleMove keeps the finger's last
 * turning points in fields so a down-up-down drag continues from the current offset, and handleUp
 * clears them before the rebound starts.
 */
package com.heytap.pictorial.common_ui.view

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.animation.Interpolator
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.math.MathUtils
import com.google.android.material.appbar.AppBarLayout
import com.heytap.pictorial.common.Logger2

class CoordinatorLayoutReboundBehavior : AppBarLayout.Behavior {
    constructor() : super()
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    /**
     * With isDebug false, logDebug prints nothing.
     */
    private var isDebug = false
    private var mDownY = 0
    private var mMoveY = 0
    private var mUpY = 0
    private var mLastMoveY = 0
    private var mLastDownMoveY = 0
    private var mUpMoveY = 0
    private var mDownAndUpMoveY = 0
    private var mIsDownUpDown = false
    private var mIsRebounding = false
    private var mCurrentDownTranY = 0
    private var mCurrentUpTranY = 0
    /**
     * Downward finger travel is divided by this before it becomes translation; upward moves that
     * follow are applied without division.
     */
    private val mDamping = 3

    /**
     * Example with mDownY 100: a move to 400 sets translation to (400 - 100) / 3 = 100; moving
     * back up to 370 gives 100 + 370 - 400 = 70 with no damping; dragging down again to 385 gives
     * 70 + (385 - 370) / 3 = 75 and marks the down-up-down case. If rawY equals the previous
     * value, neither direction branch runs and translation stays as it is.
     */
    private fun handleMove(event: MotionEvent, parent: CoordinatorLayout, isIntercept: Boolean) {
        val what = if (isIntercept) {
            "onInterceptTouchEvent"
        } else {
            "onTouchEvent"
        }

        // Screen coordinates are used, so readings stay comparable while the parent itself is
        // being translated.
        mMoveY = event.rawY.toInt()
        //当前的移动距离大于了按下的距离
        if (mMoveY > mDownY) {
            var diffY: Int
            //初始状态
            if (mUpMoveY == 0) {
                diffY = (mMoveY - mDownY) / mDamping
            } else {
                //获取一下之间移动的距离+当前的move的差值
                diffY = mCurrentUpTranY + (mMoveY - mUpMoveY) / mDamping
                //限制其最大偏移距离和阻尼系数
                diffY = MathUtils.clamp(diffY, 0, parent.measuredHeight)
                // While the finger is still above the last upward turning point, the offset stays
                // where the upward move left it.
                if (mUpMoveY > mMoveY) diffY = mCurrentUpTranY
            }
            //触发了向下的距离
            if (mMoveY > mLastMoveY) {
                //说明之前有触发向上
                if (mUpMoveY != 0) {
                    logDebug(
                        what + " -> 先下后上再下滑 diffY = " + diffY
                            + " moveY = " + mMoveY
                            + " 当前的滑动距离是否小于上次往下滑的最后一次距离" + (mLastDownMoveY > mMoveY)
                    )
                    parent.translationY = diffY.toFloat()
                    mIsDownUpDown = true
                    mDownAndUpMoveY = mMoveY
                } else {
                    logDebug(
                        what + " -> 向下滑 diffY = " + diffY + " moveY = " + mMoveY
                    )
                    parent.translationY = diffY.toFloat()
                    mLastDownMoveY = mMoveY
                }
                // Stored so that a later upward move starts from this offset.
                mCurrentDownTranY = parent.translationY.toInt()
            } else if (mLastMoveY > mMoveY) {
                //说明触发了向上的事件
                var value = 0
                if (mIsDownUpDown) {
                    //上后又到了下
                    value = mMoveY - mDownAndUpMoveY + mCurrentDownTranY
                    logDebug(
                        (" mCurrentDownTranY = " + mCurrentDownTranY + " mMoveY = " + mMoveY
                            + " mCurrentDownAndUpAndDownMoveY = " + mDownAndUpMoveY + " value = " + value)
                    )
                } else {
                    value = mCurrentDownTranY + mMoveY - mLastDownMoveY
                }
                // Clamping keeps the offset between 0 and the parent's measured height, so an
                // upward drag never shifts the layout above its resting place.
                diffY = MathUtils.clamp(value, 0, parent.measuredHeight)
                parent.translationY = diffY.toFloat()
                mCurrentUpTranY = parent.translationY.toInt()
                // The next downward move measures its damped distance from this turning point.
                mUpMoveY = mMoveY
                logDebug(
                    what + " 向上滑 diffY =" + value +
                        " mCurrentUpTranY = " + mCurrentUpTranY + " mCurrentUpMoveY=" + mMoveY +
                        " moveY=" + mMoveY
                )
            }
            mLastMoveY = mMoveY
        } else {
            //当前的移动距离小于了按下的距离
            logDebug("$what 滑动距离小于按下距离")
            // At or above the down point, the shift is dropped at once, without animation.
            parent.translationY = 0F
        }
    }

    private fun handleUp(event: MotionEvent, parent: CoordinatorLayout, isIntercept: Boolean) {
        val what = if (isIntercept) {
            "onInterceptTouchEvent"
        } else {
            "onTouchEvent"
        }
        mUpY = event.rawY.toInt()
        //抬起的时候 有移动过 需要回弹到初始位置。
        mLastMoveY = 0
        // The turning points are cleared so the next gesture starts in the initial state; the two
        // stored offsets keep their values.
        mLastDownMoveY = 0
        mUpMoveY = 0
        mDownAndUpMoveY = 0
        mIsDownUpDown = false

        logDebug("$what -> ACTION_UP mUpY = $mUpY")
        // Only a release below the down point starts the rebound from here.
        if (mUpY > mDownY) {
            startRebound(parent)
        }
    }

    private fun logDebug(msg: String) {
        if (isDebug) {
            Logger2.logDebug("CoordinatorLayoutReboundBehavior", msg)
        }
    }

    override fun onInterceptTouchEvent(
        parent: CoordinatorLayout,
        child: AppBarLayout,
        ev: MotionEvent
    ): Boolean {
        logDebug(" onInterceptTouchEvent ev.getAction() = " + ev.action)
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                mDownY = ev.rawY.toInt()
                logDebug(" onInterceptTouchEvent -> ACTION_DOWN mDownY = $mDownY")
            }
            MotionEvent.ACTION_MOVE -> handleMove(ev, parent, true)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> handleUp(ev, parent, true)
        }
        // The return value comes from AppBarLayout.Behavior, so this tracking does not decide
        // which view handles the gesture.
        return super.onInterceptTouchEvent(parent, child, ev)
    }

    @Suppress("DEPRECATION")
    override fun onTouchEvent(parent: CoordinatorLayout, child: AppBarLayout, ev: MotionEvent): Boolean {
        logDebug(" onTouchEvent ev.getAction() = " + ev.action)
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                mDownY = ev.rawY.toInt()
                logDebug(" onTouchEvent -> ACTION_DOWN")
            }
            // Same routing as the intercept path, for events that reach the behavior's own
            // onTouchEvent.
            MotionEvent.ACTION_MOVE -> handleMove(ev, parent, false)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> handleUp(ev, parent, false)
        }
        return super.onTouchEvent(parent, child, ev)
    }

    private fun startRebound(coordinatorLayout: CoordinatorLayout) {
        // A rebound already running is left to finish; mIsRebounding is set by the listener once
        // the animator starts.
        if (mIsRebounding) {
            return
        }
        logDebug(" ready to rebound 回弹")
        // Animates from the current offset to 0 over 200 ms.
        val valueAnimator = ValueAnimator.ofFloat(coordinatorLayout.translationY, 0F).setDuration(200)
        valueAnimator.addUpdateListener {
            // 更新translationY属性
            coordinatorLayout.translationY = it.animatedValue as Float
        }
        valueAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                // 开始动画时执行操作
                mIsRebounding = true
            }

            override fun onAnimationEnd(animation: Animator) {
                // 动画结束时执行操作
                mIsRebounding = false
            }

            override fun onAnimationCancel(animation: Animator) {
                // 动画取消时执行操作
                mIsRebounding = false
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        valueAnimator.interpolator = EaseOutCubicInterpolator()
        valueAnimator.start()
    }

    class EaseOutCubicInterpolator : Interpolator {
        override fun getInterpolation(input: Float): Float {
            // Ease-out cubic, 1 - (1 - t)^3: t = 0.5 gives 0.875, so most of the way back is
            // covered in the first half of the animation.
            return 1f - (1f - input) * (1f - input) * (1f - input)
        }
    }

    override fun onStopNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        abl: AppBarLayout,
        target: View,
        type: Int
    ) {
        logDebug("onStopNestedScroll")
        // Runs a rebound every time a nested scroll ends, before the superclass handles the stop;
        // with no offset it animates from 0 to 0.
        startRebound(coordinatorLayout)
        super.onStopNestedScroll(coordinatorLayout, abl, target, type)
    }
}
