/*
 * A FrameLayout that follows a downward drag by moving itself down through translationY with
 * growing resistance, then springs back to zero. onInterceptTouchEvent lets DOWN events and small
 * moves reach children and takes over once the finger has moved more than 10 pixels below its DOWN
 * point. onTouchEvent then maps the drag through calculateDragDistance and, on UP or CANCEL,
 * starts a 400ms overshooting return. applyOverScroll is the path for calls from code: it jumps to
 * a clamped offset and starts an 800ms decelerating return. Both animations share animator and
 * animating, and each one ends by calling resetOverScroll.
 */
package com.heytap.pictorial.user.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.animation.DecelerateInterpolator
import android.view.animation.OvershootInterpolator
import android.widget.FrameLayout

/**
 * 带越界的FrameLayout
 */
class OverScrollFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    
    /**
     * The current displacement in pixels, kept equal to translationY by setOverScrollDistance.
     * calculateDragDistance also reads it to blend each new drag value with the previous one.
     */
    private var overScrollOffset = 0f
    private var overScrollEnabled = true
    private var animator: ValueAnimator? = null
    /**
     * True from animation start until its end or a reset. While it is set, applyOverScroll ignores
     * calls.
     */
    private var animating = false
    /**
     * The DOWN position. Both touch methods measure the drag from it, not from the previous move.
     */
    private var touchStartY = 0f
    /**
     * Set once the intercept sees a downward pull of more than 10 pixels. It tells onTouchEvent to
     * move the view, and to spring back on UP or CANCEL.
     */
    private var pullTriggered = false
    
    /**
     * 回弹距离上限
     */
    var maxOverScrollDistance = 80f * context.resources.displayMetrics.density
    
    /**
     * Optional. Every callback is made through a null-safe call, so leaving it unset is allowed.
     */
    var onOverScrollListener: OverScrollListener? = null
    
    /**
     * onOverScroll fires from every setOverScrollDistance call, both during drags and on each
     * animation frame. Start and end fire only around the spring-back animations.
     */
    interface OverScrollListener {
        /**
         * 越界移动开始（回弹动画中）
         */
        fun onOverScrollStart()
        
        /**
         * 越界移动距离变化
         */
        fun onOverScroll(distance: Float)
        
        /**
         * 越界移动结束（回弹动画结束）
         */
        fun onOverScrollEnd()
    }
    
    /**
     * 计算阻尼效果的拖动距离
     */
    private fun calculateDragDistance(dragOffset: Float): Float {
        // 当前滑动进度（0-1）
        val progress = (dragOffset / maxOverScrollDistance).coerceIn(0f, 1f)
        
        // 使用二次函数阻尼，越接近边界阻力越大
        // 公式：delta * 0.8 * (1 - progress^2 * 0.4)
        val rawDelta = dragOffset * 0.8f * (1f - progress * progress * 0.4f)
        
        // 如果已经有一部分距离，叠加时也要考虑阻尼
        val newTotal = if (overScrollOffset > 0f) {
            // 在已有距离基础上，应用新的阻尼
            (rawDelta - overScrollOffset) * 0.9f + overScrollOffset
        } else {
            // Example with a 160px limit (80dp at density 2): a 80px drag gives progress 0.5 and
            // 80 × 0.8 × 0.9 = 57.6. With a prior offset of 40, the result is (57.6 − 40) × 0.9 +
            // 40 = 55.84.
            rawDelta
        }
        
        // 限制在最大距离内
        return newTotal.coerceIn(0f, maxOverScrollDistance)
    }
    
    /**
     * Cancelling a running animator fires its end callback. That clears animating, notifies
     * onOverScrollEnd and re-enters this method once. The zeroing here does not call onOverScroll.
     */
    fun resetOverScroll() {
        if (animating) {
            animator?.cancel()
        }
        overScrollOffset = 0f
        translationY = 0f
        animating = false
    }
    
    /**
     * 使用带少量过冲的回弹动画
     */
    private fun animateBackWithOvershoot(startDistance: Float) {
        // Overshoot tension 0.6 carries the value briefly below zero, so the view rises slightly
        // above its rest position before settling.
        animator = ValueAnimator.ofFloat(startDistance, 0f).apply {
            duration = 400L
            // 使用 OvershootInterpolator，有弹性过冲效果
            interpolator = OvershootInterpolator(0.6f)
            
            addUpdateListener { animation ->
                val progress = animation.animatedValue as Float
                // Each frame goes through setOverScrollDistance, so the offset, the translation
                // and the listener stay in step.
                setOverScrollDistance(progress)
            }
            
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    animating = true
                    onOverScrollListener?.onOverScrollStart()
                }
                
                // animating is cleared before the listener runs, so a listener may start a new
                // over-scroll from inside onOverScrollEnd.
                override fun onAnimationEnd(animation: Animator) {
                    animating = false
                    onOverScrollListener?.onOverScrollEnd()
                    // Forces the offset and translation to exactly zero after the animation.
                    resetOverScroll()
                }
            })
            
            // Starting the animator runs onAnimationStart at once, so animating is already true
            // when this returns.
            start()
        }
    }
    
    /**
     * 使用减速回弹动画
     */
    private fun animateBackWithDecelerate(startDistance: Float) {
        // The decelerating return takes 800ms with no overshoot, so the view never passes zero.
        animator = ValueAnimator.ofFloat(startDistance, 0f).apply {
            duration = 800L
            // 使用 DecelerateInterpolator，快速开始然后减速
            interpolator = DecelerateInterpolator(1.5f)
            
            addUpdateListener { animation ->
                val progress = animation.animatedValue as Float
                setOverScrollDistance(progress)
            }
            
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    animating = true
                    onOverScrollListener?.onOverScrollStart()
                }
                
                override fun onAnimationEnd(animation: Animator) {
                    animating = false
                    onOverScrollListener?.onOverScrollEnd()
                    resetOverScroll()
                }
            })
            
            start()
        }
    }

    /**
     * 应用越界滚动
     * @param delta 移动的距离
     */
    fun applyOverScroll(delta: Float) {
        // Calls are dropped while the overshoot return after a drag is running too, since both
        // animations set the same flag.
        if (!overScrollEnabled || animating) {
            return
        }
        // A negative delta becomes 0, and a large one is capped. For example, delta 300 with a
        // 160px limit gives 160.
        val newOffset = delta.coerceIn(0f, maxOverScrollDistance)
        // The view jumps to the offset at once, and the animation below then carries it back.
        setOverScrollDistance(newOffset)
        // 使用减速回弹动画
        animateBackWithDecelerate(newOffset)
    }
    
    /**
     * This is the one place that writes both the offset and translationY, so the two never differ.
     */
    private fun setOverScrollDistance(distance: Float) {
        overScrollOffset = distance
        translationY = distance
        onOverScrollListener?.onOverScroll(distance)
    }
    
    /**
     * 是否启用越界
     */
    fun setOverScrollEnabled(enabled: Boolean) {
        overScrollEnabled = enabled
    }
    
    /**
     * 回弹回调
     */
    interface OverScrollCallback {
        fun onOverScrollReset()
    }
    
    /**
     * Cancelling here fires the end callback, so animating is cleared and the listener hears
     * onOverScrollEnd before the animator is dropped.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        animator?.cancel()
        animator = null
    }
    
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (!overScrollEnabled) {
            return super.onInterceptTouchEvent(ev)
        }
        
        // Matches on the raw action, so secondary-pointer events fall through to the default
        // handling.
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                touchStartY = ev.y
                pullTriggered = false
                // 允许事件传递到子View（如RecyclerView）
                return false
            }
            MotionEvent.ACTION_MOVE -> {
                val deltaY = ev.y - touchStartY
                // 向下滑动超过一定阈值才拦截（自己处理越界）
                if (deltaY > 10f) {
                    // Returning true makes children receive CANCEL and sends the rest of the
                    // gesture to onTouchEvent. Upward moves are never taken over.
                    pullTriggered = true
                    return true
                }
                return false
            }
            // Once the pull has been taken over, UP and CANCEL are claimed too so the spring-back
            // starts.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // 如果已经拦截了，也要拦截UP事件以便触发回弹动画
                return pullTriggered
            }
        }
        return super.onInterceptTouchEvent(ev)
    }
    
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        if (!overScrollEnabled) {
            return super.onTouchEvent(ev)
        }
        
        when (ev.action) {
            // Returning false for DOWN means this view gets no further events of that gesture
            // unless a child handled the DOWN.
            MotionEvent.ACTION_DOWN -> {
                touchStartY = ev.y
                pullTriggered = false
                return false
            }
            MotionEvent.ACTION_MOVE -> {
                val deltaY = ev.y - touchStartY
                // The damping is applied to the total drag since DOWN. Moving back above the start
                // point clamps the offset to 0.
                if (pullTriggered) {
                    // 计算滑动阻尼：滑动距离越大，阻力越大
                    val dampedDelta = calculateDragDistance(deltaY)
                    setOverScrollDistance(dampedDelta)
                    return true
                }
                return false
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (pullTriggered) {
                    // 抬手后回弹
                    // 使用带少量过冲的回弹动画
                    animateBackWithOvershoot(overScrollOffset)
                    // Cleared so the next gesture starts without taking over until it pulls past
                    // the threshold again.
                    pullTriggered = false
                    return true
                }
                return false
            }
        }
        // Pointer and other actions fall through to the default handling.
        return super.onTouchEvent(ev)
    }

    /** Over-scrolls by a distance, under the name the user center calls. */
    fun startOverScroll(delta: Float) = applyOverScroll(delta)
}
