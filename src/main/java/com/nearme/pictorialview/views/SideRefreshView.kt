/*
 * Turns a rightward drag into a side handle whose width follows the finger, with a parent
 * forwarding touches to handleTouch. Releasing at 47dp or wider snaps the handle to 47dp and calls
 * sideRefresh after 200 ms; a shorter release shrinks it to 1dp. Touches are refused during a
 * refresh until hide runs, and hide resets state to idle 200 ms later.
 */
package com.nearme.pictorialview.views

import android.animation.ValueAnimator
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.FrameLayout

import com.nearme.common.util.AppUtil
import com.nearme.utils.DensityUtil
import com.nearme.utils.LogUtil2
import com.oplus.anim.EffectiveAnimationView

import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

class SideRefreshView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {
    private val logoView: EffectiveAnimationView

    private var state = STATE_IDLE

    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * hide posts this and the next ACTION_DOWN cancels it, so a drag started during the 200 ms
     * shrink is not reset to idle mid-gesture.
     */
    private val resetToIdle = Runnable { state = STATE_IDLE }

    lateinit var sideRefresh:() ->Unit

    var actionDownX = 0f

    init {
        LayoutInflater.from(context).inflate(R.layout.pictorial_view_side_refresh, this)
        logoView = findViewById(R.id.logo_img)
    }

    private fun onActionDown() {
        LogUtil2.d(TAG, "onActionDown")
        mainHandler.removeCallbacks(resetToIdle)
        setWidth(DensityUtil.dip2px(AppUtil.getAppContext(), 1f))
    }

    private fun onActionMove(moveDistance: Float) {
        LogUtil2.d(TAG, "onActionMove, moveDistance = $moveDistance")
        state = STATE_SCALING
        setWidth(moveDistance.roundToInt())
    }

    private fun onActionUp() {
        LogUtil2.d(TAG, "onActionUp")
        // Cancel is handled like release. At the 0.5 scale factor, reaching 47dp takes 94dp of
        // finger travel.
        if (layoutParams.width >= DensityUtil.dip2px(AppUtil.getAppContext(), 47f)) {
            triggerRefresh()
        } else {
            hide()
        }
    }

    fun hide() {
        LogUtil2.d(TAG, "hide")
        stopLogoAnimation()
        shrinkTo(DensityUtil.dip2px(AppUtil.getAppContext(), 1f))
        mainHandler.postDelayed(resetToIdle, 200)
    }

    private fun startLogoAnimation() {
        if (!logoView.p()) {
            logoView.v()
        }
    }

    fun stopLogoAnimation() {
        if (logoView.p()) {
            logoView.i()
            logoView.setFrame(0)
        }
    }

    private fun triggerRefresh() {
        LogUtil2.d(TAG, "refresh")
        // Only hide's delayed reset leaves this state, so touches stay refused until hide is
        // called.
        state = STATE_REFRESH
        shrinkTo(DensityUtil.dip2px(AppUtil.getAppContext(), 47f))
        Handler(Looper.getMainLooper()).postDelayed({
            startLogoAnimation()
            if (this::sideRefresh.isInitialized) {
                this.sideRefresh()
            }
        }, 200)
    }

    /**
     * Interpolates linearly over 200 ms, e.g. shrinking from 80px to 2px passes 41px halfway. Each
     * step is clamped by setWidth.
     */
    private fun shrinkTo(width: Int) {
        LogUtil2.d(TAG, "shrinkTo, width = $width")
        val oldWidth = layoutParams.width
        val animator = ValueAnimator.ofFloat(0f, 1f)
        animator.addUpdateListener {
            val animatedValue = it.animatedValue as Float
            val newWidth = (oldWidth - animatedValue * (oldWidth - width)).roundToInt()
            setWidth(newWidth)
        }
        animator.duration = 200
        animator.start()
    }

    /**
     * Every width is clamped to between 1dp and 89dp, so the view never reaches zero or grows past
     * 89dp.
     */
    private fun setWidth(width: Int) {
        layoutParams.width = min(max(width, DensityUtil.dip2px(AppUtil.getAppContext(), 1f)),
                DensityUtil.dip2px(AppUtil.getAppContext(), 89f))
        LogUtil2.d(TAG, "setWidth, layoutParams.width = ${layoutParams.width}")
        requestLayout()
    }

    fun handleTouchEvent(ev: MotionEvent): Boolean = handleTouch(ev)

    /**
     * Returns true only while a drag is widening the view. A move left of the down point leaves
     * the width unchanged, while a 100px rightward move sets 50px.
     */
    fun handleTouch(ev: MotionEvent): Boolean {
        if (state == STATE_REFRESH) {
            return false
        }
        LogUtil2.d(TAG, "scale, ev.action = ${ev.action}, actionDownX = $actionDownX, ev.rawX = ${ev.rawX}, layoutParams.width = ${layoutParams.width}")
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                actionDownX = ev.rawX
                onActionDown()
            }
            MotionEvent.ACTION_MOVE -> {
                if (ev.rawX > actionDownX) {
                    onActionMove((ev.rawX - actionDownX) * SCALE_FACTOR)
                }
            }
            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                onActionUp()
            }
        }
        return state == STATE_SCALING
    }

    companion object {
        private const val TAG = "SideRefreshView"
        private const val STATE_IDLE = 0
        private const val STATE_SCALING = 1
        private const val STATE_REFRESH = 2
        private const val SCALE_FACTOR = 0.5f
    }
}
