/*
 * Shows a Lottie guidance animation and fades it out on the user's first gesture. Construction
 * hands inflation to runOnMainThread. initView then creates the GestureDetector that onTouchEvent
 * feeds, and each gesture callback calls hideGuidance. Only an upward swipe that starts in the
 * bottom screen band while the navigation bar shows passes true. Without a listener from
 * setHideAnimListener, the view turns itself GONE when the fade ends.
 */
package com.heytap.pictorial.slidepicture.slide.widget

import android.animation.Animator
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.os.Build
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.animation.PathInterpolator
import android.widget.LinearLayout

import com.airbnb.lottie.LottieAnimationView
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.utils.DensityUtils2
import com.heytap.pictorial.common_ui.utils.LayoutUtils
import com.heytap.pictorial.common_ui.utils.NavigationBarHelper
import com.heytap.pictorial.slidepicture.R
import com.heytap.pictorial.slidepicture.slide.ui.PopupNotificationManager

import threads.runOnMainThread

import kotlin.math.abs

class NoviceGuidanceView : LinearLayout, GestureDetector.OnGestureListener {
    companion object {
        private const val TAG = "NoviceGuidanceView"
    }

    private var gestureDetector: GestureDetector? = null
    private var animView: LottieAnimationView? = null
    /**
     * Receives the fade's animator events and the swipe flag.
     */
    private var hideAnimListener: PopupNotificationManager.HideAnimListener? =
        null
    /**
     * The most recent fade, whose isRunning stops hideGuidance from starting a second one.
     */
    private var runningHideAnim: ObjectAnimator? = null

    /**
     * 手势操作相关
     */
    private val triggerDistanceDp: Int = 30
    private var bottomRegion = Rect()

    private fun initView(
        context: Context?,
        rootView: NoviceGuidanceView
    ) {
        LayoutInflater.from(context)
            .inflate(R.layout.novice_guidance, rootView, true)

        animView = rootView.findViewById(R.id.novice_guidance_anim)
        // On API 30 and lower the animation is shifted down by 10 pixels.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.R) {
            animView?.translationY = 10f
        }
        // Until this runs, gestureDetector is null, so onTouchEvent still consumes touches but
        // nothing hides the guidance.
        gestureDetector = GestureDetector(context, this)
    }

    private fun getHideAnim(): ObjectAnimator {
        // Fades alpha from 1 to 0 over 250 ms, and a new animator is built on each call.
        return ObjectAnimator
            .ofFloat(this, View.ALPHA, 1.0f, 0f)
            .apply {
                interpolator =
                    PathInterpolator(0.30f, 0.00f, 0.20f, 1.00f)
                duration = 250
            }
    }

    fun hideGuidance(isScroll: Boolean) {
        if (visibility == View.GONE) {
            return
        }

        // Alpha 0 means a fade already finished, and a running fade is left to finish, so repeat
        // touches do not start another fade; a swipe during it still marks the hide as a swipe.
        if (runningHideAnim?.isRunning == true) {
            if (isScroll) hideAnimListener?.setBackOnHide(true)
            return
        }
        if (alpha == 0f) {
            return
        }
        val hideAnim = getHideAnim()
        runningHideAnim = hideAnim
        // The flag tells the listener whether the hide came from a swipe (true) or from a tap,
        // press or long press (false).
        hideAnimListener?.setBackOnHide(isScroll)
        hideAnimListener?.let {
            hideAnim.addListener(it)
        }
        // Without an external listener, this fallback turns the view GONE once the fade ends.
        if (hideAnimListener == null) {
            hideAnim.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) = Unit
                override fun onAnimationEnd(animation: Animator) {
                    this@NoviceGuidanceView.visibility = GONE
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }
            })
        }
        hideAnim.start()
    }

    private fun postInit(context: Context?) {
        runOnMainThread {
            initView(context, this@NoviceGuidanceView)
        }
    }

    constructor(
        context: Context?,
    ) : super(context) {
        postInit(context)
    }

    constructor(
        context: Context?,
        attrs: AttributeSet?,
    ) : super(context, attrs) {
        postInit(context)
    }

    constructor(
        context: Context?,
        attrs: AttributeSet?,
        defStyleAttr: Int,
    ) : super(context, attrs, defStyleAttr) {
        postInit(context)
    }

    /**
     * 手势操作相关
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        gestureDetector?.onTouchEvent(event)
        return true
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Stops ancestors from taking the gesture, so scrolls over the guidance reach the detector
        // instead of a scrolling parent.
        parent.requestDisallowInterceptTouchEvent(true)
        return super.dispatchTouchEvent(ev)
    }

    /**
     * The fade starts on the first touch. A swipe that follows while it runs upgrades the hide to
     * a swipe through setBackOnHide(true).
     */
    override fun onDown(e: MotionEvent): Boolean {
        //如果不设置down的返回值为true，就捕获不到后绪的onScroll等事件
        hideGuidance(false)
        return true
    }

    override fun onShowPress(e: MotionEvent) {
    }

    override fun onSingleTapUp(e: MotionEvent): Boolean {
        hideGuidance(false)
        return true
    }

    override fun onScroll(
        e1: MotionEvent?,
        e2: MotionEvent,
        distanceX: Float,
        distanceY: Float
    ): Boolean {
        // distanceY is the previous Y minus the current Y since the last scroll callback, so only
        // an upward step larger than triggerDistanceDp counts.
        if (distanceY > triggerDistanceDp) {
            // e1 is the down event, so the swipe must begin in the bottom band. With the
            // navigation bar hidden it never counts as a swipe.
            if (isBottomRegion(e1) && !NavigationBarHelper.isNavigationBarHidden(this.context)) {
                hideGuidance(true)
            }
        }
        return true
    }

    override fun onLongPress(e: MotionEvent) {
        hideGuidance(false)
    }

    override fun onFling(
        e1: MotionEvent?,
        e2: MotionEvent,
        velocityX: Float,
        velocityY: Float,
    ): Boolean {
        // Here e1.y - e2.y is positive for upward movement, the same direction as the
        // onScroll check.
        if ((e1?.let { it.y - e2.y } ?: 0f) > triggerDistanceDp && abs(velocityY) > 0f) {
            // Only an upward fling whose total travel from the down event exceeds
            // triggerDistanceDp reaches here. A null e1 gives 0 and fails the check.
            if (isBottomRegion(e1) && !NavigationBarHelper.isNavigationBarHidden(
                    this.context
                )
            ) {
                hideGuidance(true)
            }
        }
        return true
    }

    @Suppress("SameParameterValue")
    private fun isBottomRegion(e: MotionEvent?): Boolean {
        if (e != null) {
            val screenHeight = LayoutUtils.getScreenHeight(this.context as Activity?)
            val screenWidth = LayoutUtils.getScreenWidth(this.context as Activity?)
            // The band spans the full screen width and dp2px(triggerDistanceDp) pixels up from the
            // bottom. For example, a 2400 px screen with 90 px from dp2px gives y 2310 to 2399,
            // because Rect.contains excludes the bottom edge.
            bottomRegion.set(
                0,
                screenHeight - DensityUtils2.dp2px(this.context, triggerDistanceDp),
                screenWidth,
                screenHeight
            )
            val isInBottomRegion = bottomRegion.contains(e.rawX.toInt(), e.rawY.toInt())
            PictorialLog.logDebug(TAG, "isBottomRegion $isInBottomRegion")
            return isInBottomRegion
        } else
            return false
    }

    fun setHideAnimListener(hideAnimListener: PopupNotificationManager.HideAnimListener) {
        this.hideAnimListener = hideAnimListener
    }
}
