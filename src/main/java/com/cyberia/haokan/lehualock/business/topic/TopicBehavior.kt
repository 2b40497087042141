/*
 * Hides the view it is attached to when the user scrolls down and shows it again on a clear scroll
 * up. It does this by fading alpha and sliding translationY through one 500 ms animation helper.
 * Only vertical nested scrolls are accepted. When a scroll stops with the view mostly hidden, a
 * main-thread Handler message restores it after one second, and any new nested scroll cancels that
 * pending message.
 */
package com.cyberia.haokan.lehualock.business.topic

import android.animation.Animator
import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.AttributeSet
import android.view.View
import android.view.animation.Interpolator
import android.view.animation.PathInterpolator
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat

class TopicBehavior(context: Context, attrs: AttributeSet) : CoordinatorLayout.Behavior<View>(context, attrs) {

    private val interpolator: Interpolator = PathInterpolator(0.3f, 0f, 0.1f, 1f)

    private var isAnimating: Boolean = false
    private var isNestedScrolling: Boolean = false
    private val DURATION = 500L
    private val MIN_DY = 5
    /**
     * Consumed dy must fall below this to show the view, so small moves between -15 and 4 change
     * nothing.
     */
    private val NAGTIVE_DY = -15 //负方向滑动触发显示
    /**
     * Distance in pixels the view slides down while fading out.
     */
    private var hideOffset = 75f
    private var handler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            animateChild(msg.obj as View, 1f, 0f)
        }
    }

    companion object {

    }

    override fun onNestedScroll(coordinatorLayout: CoordinatorLayout, child: View, target: View, dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int, type: Int, consumed: IntArray) {
        // Drops any pending delayed restore from onStopNestedScroll, so continued scrolling keeps
        // the view hidden.
        handler.removeCallbacksAndMessages(null)
        isNestedScrolling = true
        // New animations start only while isAnimating is false; the listener sets it on start and
        // clears it on end.
        if (dyConsumed >= MIN_DY && !isAnimating) {
            animateChild(child, 0f, hideOffset)
        } else if (dyConsumed < NAGTIVE_DY && !isAnimating) {
            animateChild(child, 1f, 0f)
        }
    }

    override fun onStartNestedScroll(coordinatorLayout: CoordinatorLayout, child: View, directTargetChild: View, target: View, nestedScrollAxes: Int, type: Int): Boolean {
        return nestedScrollAxes and ViewCompat.SCROLL_AXIS_VERTICAL != 0
    }

    @SuppressLint("CheckResult")
    override fun onStopNestedScroll(coordinatorLayout: CoordinatorLayout, child: View, target: View, type: Int) {
        //1秒之后执行滑动到上方的动画，若在这期间快速滑动，滑动事件会移除动画执行事件
        if (child.alpha < 0.2f) {
            val msg = Message.obtain()
            msg.obj = child
            handler.sendMessageDelayed(msg, 1000)
        }
        isNestedScrolling = false
    }

    private fun animateChild(child: View, targetAlpha: Float, targetOffset: Float) {
        child.animate()
            .alpha(targetAlpha)
            .translationY(targetOffset)
            .setDuration(DURATION)
            .setInterpolator(interpolator)
            .setListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator?) {
                }

                override fun onAnimationEnd(animation: Animator?) {
                    isAnimating = false
                }

                override fun onAnimationCancel(animation: Animator?) {
                }

                override fun onAnimationStart(animation: Animator?) {
                    isAnimating = true
                }

            })
            .start()
    }

}
