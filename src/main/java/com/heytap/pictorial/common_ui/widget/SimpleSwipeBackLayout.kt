/*
 * Gestures reach this layout along two paths: onInterceptTouchEvent watches touches while children
 * handle them, and onTouchEvent takes over when no child does, both sharing onDown and
 * checkDragStart and the fields they set. Once dragging is set, the stream leaves the children and
 * each move shifts the layout right by the finger's travel. On release, the content either slides
 * out and the activity finishes, or it animates back to zero. The listener hears every down, up
 * and cancel, whether or not a swipe happens.
 */
package com.heytap.pictorial.common_ui.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.app.Activity
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.FrameLayout
import kotlin.math.abs

/**
 * Wraps an activity's content and finishes the activity when the user drags it to the right.
 * A drag counts only when its slope stays under [setTangent]; touches that start in an
 * [ExcludeArea] (a band of the layout's height, as fractions from top) never start a swipe.
 */
class SimpleSwipeBackLayout(private val activity: Activity) : FrameLayout(activity) {

    interface SimpleSwipeBackLayoutListener {
        fun onActionDown()
        fun onActionUp()
    }

    data class ExcludeArea(val start: Float, val end: Float)

    var mListener: SimpleSwipeBackLayoutListener? = null

    /**
     * Worked number: with dx of 100 px, dy may reach 57.7 px and the drag still starts.
     */
    private var tangent = 0.577f
    private var excludeAreas: List<ExcludeArea> = emptyList()
    private val touchSlop = ViewConfiguration.get(activity).scaledTouchSlop
    /**
     * A release faster than this, in pixels per second, finishes the screen even on a short drag;
     * for example, a maximum of 8000 gives 1000.
     */
    private val minFling = ViewConfiguration.get(activity).scaledMaximumFlingVelocity / 8
    private var downX = 0f
    private var downY = 0f
    private var downRawX = 0f
    private var dragging = false
    private var excluded = false
    private var velocityTracker: VelocityTracker? = null

    fun setTangent(tangent: Float) {
        this.tangent = tangent
    }

    fun setExcludeAreas(areas: List<ExcludeArea>) {
        // A copy, so later changes to the caller's list leave the areas as they were.
        excludeAreas = ArrayList(areas)
    }

    /** Moves the window's content into this layout, which takes its place in the decor view. */
    fun attachToActivity(activity: Activity) {
        val decor = activity.window.decorView as ViewGroup
        // With no child in the decor view, nothing is moved.
        val content = decor.getChildAt(0) ?: return
        decor.removeView(content)
        addView(content, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        decor.addView(this, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> mListener?.onActionDown()
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> mListener?.onActionUp()
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> onDown(ev)
            MotionEvent.ACTION_MOVE -> checkDragStart(ev)
        }
        // Once this is true, later events go to onTouchEvent and the children get a cancel.
        return dragging
    }

    private fun onDown(ev: MotionEvent) {
        downX = ev.x
        downY = ev.y
        downRawX = ev.rawX
        dragging = false
        excluded = isExcluded(ev.y)
        // The previous gesture's tracker is recycled before a new one is taken.
        velocityTracker?.recycle()
        velocityTracker = VelocityTracker.obtain()
        velocityTracker?.addMovement(ev)
    }

    private fun checkDragStart(ev: MotionEvent) {
        velocityTracker?.addMovement(ev)
        val dx = ev.x - downX
        val dy = abs(ev.y - downY)
        // Only a rightward move can start a drag, because dx must be positive and above the slop.
        if (!excluded && dx > touchSlop && dy <= dx * tangent) {
            dragging = true
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!dragging) {
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> onDown(event)
                MotionEvent.ACTION_MOVE -> checkDragStart(event)
            }
            // Claiming the down keeps moves coming here, so a drag can still start; downs in an
            // excluded band are declined.
            return !excluded
        }
        velocityTracker?.addMovement(event)
        when (event.actionMasked) {
            // Raw X is used because translating the view shifts ev.x; clamping at zero stops the
            // content moving left of its place.
            MotionEvent.ACTION_MOVE -> translationX = (event.rawX - downRawX).coerceAtLeast(0f)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                velocityTracker?.computeCurrentVelocity(1000)
                val vx = velocityTracker?.xVelocity ?: 0f
                velocityTracker?.recycle()
                velocityTracker = null
                dragging = false
                // A cancel always snaps back. For example, at width 1080 a release past 360 px
                // finishes the screen.
                if (event.actionMasked == MotionEvent.ACTION_UP && (translationX > width / 3f || vx > minFling)) {
                    slideOut()
                } else {
                    ObjectAnimator.ofFloat(this, View.TRANSLATION_X, translationX, 0f).setDuration(200).start()
                }
            }
        }
        return true
    }

    private fun isExcluded(y: Float): Boolean {
        // Before layout the height is 0, so no band excludes anything.
        if (height == 0) return false
        val fraction = y / height
        return excludeAreas.any { fraction >= it.start && fraction <= it.end }
    }

    private fun slideOut() {
        ObjectAnimator.ofFloat(this, View.TRANSLATION_X, translationX, width.toFloat()).apply {
            duration = 200
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    activity.finish()
                    // The default closing animation is dropped, since the content has already slid
                    // off.
                    activity.overridePendingTransition(0, 0)
                }
            })
            start()
        }
    }
}
