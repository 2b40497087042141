/*
 * Installs OnTouchListeners that drive press feedback through a ViewStateAnimator and tell a click
 * from a long press by the time since ACTION_DOWN, compared with PRESS_DELAY. Each setup method
 * replaces the view's touch listener and rebuilds pressFeedback for that view. The timing fields
 * and the long-press flag are shared by every listener the same instance has installed. Every
 * listener returns true, so clicks reach the view only through performClick, performLongClick or
 * the supplied callbacks. The constructor flag decides whether a press held past PRESS_DELAY
 * counts as a long press and suppresses the click.
 */
package com.heytap.pictorial.common_ui.view

import android.animation.ValueAnimator
import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import feedback.ViewStateAnimator

/**
 * 触摸反馈辅助类
 * 
 * 提供各种触摸反馈效果，包括：
 * - 按下反馈
 * - 可选的点击与长按区分处理
 * 
 */
@StabilityInferred(parameters = 0)
class TouchFeedbackHelper(
    private val distinguishLongPressOrClick: Boolean = false
) {
    /**
     * Milliseconds from System.currentTimeMillis at ACTION_DOWN; reset to 0 on up and cancel, so a
     * MOVE without a preceding DOWN measures from the epoch and counts as a long press unless the
     * MOVE handler checks for 0.
     */
    private var pressStartTime = 0L
    /**
     * Set when a long press fires within the current gesture, so MOVE events fire it at most once;
     * setupPressFeedback also reads it on UP to skip the click.
     */
    private var longPressTriggered = false
    /**
     * Rebuilt by each setup method for its target view; while it is null, the start and reset
     * helpers only clear the view animation.
     */
    private var pressFeedback: ViewStateAnimator? = null
    private var pressScale = 1.0f
    private var pressAnimator: ValueAnimator? = null
    /**
     * Kept as a field because the installed listener reads it at every event, so a later call to
     * setupTouchFeedbackWithClickArea also changes the area seen by a listener this instance
     * installed earlier.
     */
    private var noClickArea: Rect? = null

    /**
     * PRESS_DELAY of 150 ms is both the UP threshold (a hold up to 150 is a click) and, in
     * setupPressFeedback, the postDelayed delay for the long-press check.
     */
    companion object {
        // 长按判定时间（毫秒）
        private const val PRESS_DELAY = 150L
    }

    /** Touch feedback on the whole view, with no excluded area and no click-position callback. */
    fun attach(targetView: View) = setupTouchFeedbackWithClickArea(targetView)

    /**
     * This alias, the next two and setupTouchFeedbackDefaults all call setupTouchFeedback with no
     * excluded area; attach reaches the same setup through setupTouchFeedbackWithClickArea
     * directly.
     */
    fun setupTouchFeedbackDefault(targetView: View) = setupTouchFeedback(targetView)

    fun setupDefaultTouchFeedback(targetView: View) = setupTouchFeedback(targetView)

    fun setupTouchFeedbackWithCallbacks(targetView: View) = setupTouchFeedback(targetView)

    /** Touch feedback with the default settings, under the name the special holders call. */
    fun setupTouchFeedbackDefaults(targetView: View) = setupTouchFeedback(targetView)

    /**
     * 为目标视图设置触摸响应处理
     * 
     * @param targetView 目标视图
     * @param noClickArea 可选的禁用点击区域
     */
    fun setupTouchFeedback(
        targetView: View,
        noClickArea: Rect? = null
    ) {
        // Passes no action-up callback, so touches behave as in attach apart from the optional
        // excluded area.
        setupTouchFeedbackWithClickArea(targetView, noClickArea, null)
    }

    /**
     * 为目标视图设置触摸响应处理，并支持点击位置回调
     * 
     * @param targetView 目标视图
     * @param noClickArea 可选的禁用点击区域
     * @param actionUpListener action up时的点击位置回调（x, y相对于targetView的坐标）
     */
    @JvmOverloads
    fun setupTouchFeedbackWithClickArea(
        targetView: View,
        noClickArea: Rect? = null,
        actionUpListener: ((x: Int, y: Int) -> Unit)? = null
    ) {
        // Replaces any earlier feedback target of this instance with targetView.
        pressFeedback = ViewStateAnimator(targetView, 0)
        this.noClickArea = noClickArea
        
        targetView.setOnTouchListener { view, event ->
            // 检查点是否在不可点击区域内
            val area = this.noClickArea
            // Inside the excluded area every action is consumed and otherwise ignored. For
            // example, DOWN outside and UP inside ends the press without performClick or
            // actionUpListener, but it still restores the feedback and clears the timing.
            if (area != null) {
                val x = event.x.toInt()
                val y = event.y.toInt()
                if (area.contains(x, y)) {
                    if (event.action == MotionEvent.ACTION_UP && pressStartTime != 0L) {
                        view.isPressed = false
                        resetPressFeedback(view, pressScale)
                        pressStartTime = 0L
                        longPressTriggered = false
                    }
                    return@setOnTouchListener true
                }
            }
            
            // Compares the raw action, so pointer-down and pointer-up events of extra fingers
            // match no branch and are only consumed.
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    // 设置 isPressed 状态以触发反馈
                    view.isPressed = true
                    // Start of the press; UP and MOVE measure the hold from this time.
                    pressStartTime = System.currentTimeMillis()
                    
                    // 取消按下类的任何动画
                    cancelAnimator(pressAnimator)
                    
                    // 开始动画
                    startPressFeedback(view, pressAnimator)
                }
                MotionEvent.ACTION_UP -> {
                    // 清除 isPressed 状态
                    view.isPressed = false
                    
                    // 取消按下类动画
                    cancelAnimator(pressAnimator)
                    
                    // 仅当未判定为长按时触发点击
                    val pressDuration = System.currentTimeMillis() - pressStartTime
                    // Worked example: DOWN at 1000 ms and UP at 1120 gives 120 <= 150, so a click.
                    // UP at 1200 gives 200, which clicks only when distinguishLongPressOrClick is
                    // false, because otherwise MOVE may already have sent a long press.
                    if (pressDuration <= PRESS_DELAY || !distinguishLongPressOrClick) {
                        // 手动触发点击。注意：performClick 不接受参数
                        view.performClick()
                    }
                    
                    // 回复动画
                    resetPressFeedback(view, pressScale)
                    // Cleared before the callback, so later MOVE events and the excluded-area
                    // branch see no active press.
                    pressStartTime = 0L
                    
                    // 触发action up监听，总是触发
                    actionUpListener?.invoke(event.x.toInt(), event.y.toInt())
                    // Cleared on UP and on CANCEL, so the next gesture's MOVE can fire another
                    // long press.
                    longPressTriggered = false
                }
                // A long press needs a MOVE event arriving after PRESS_DELAY. The pressStartTime
                // check skips moves with no active press, and longPressTriggered limits each
                // gesture to one performLongClick.
                MotionEvent.ACTION_MOVE -> {
                    // 计算已按下时间
                    val pressDuration = System.currentTimeMillis() - pressStartTime
                    
                    // 如果到达长按判定时间，触发长按
                    if (pressStartTime != 0L && pressDuration > PRESS_DELAY && distinguishLongPressOrClick && !longPressTriggered) {
                        longPressTriggered = true
                        view.performLongClick()
                    }
                }
                // CANCEL clears isPressed here, as in setupPressFeedback.
                MotionEvent.ACTION_CANCEL -> {
                    view.isPressed = false
                    // 取消所有动画并恢复状态
                    cancelAnimator(pressAnimator)
                    resetPressFeedback(view, pressScale)
                    pressStartTime = 0L
                    longPressTriggered = false
                }
            }
            // Consuming every event, DOWN included, keeps this listener receiving the rest of the
            // gesture.
            true
        }
    }

    /**
     * 为目标视图设置点击和长按处理监听器
     * 
     * @param targetView 目标视图
     * @param isPressFeedback 是否开启按下反馈
     * @param actionUpForShortClickListener 短按点击时的回调
     * @param actionUpForLongClickListener 长按时的回调
     */
    fun setupTouchFeedbackWithClicks(
        targetView: View,
        isPressFeedback: Boolean,
        actionUpForShortClickListener: ((x: Int, y: Int) -> Unit)?,
        actionUpForLongClickListener: (() -> Unit)?
    ) {
        // 初始化按下反馈
        pressFeedback = ViewStateAnimator(targetView, 0)
        
        // Never sets isPressed and never calls performClick or performLongClick; short and long
        // presses go only to the two callbacks, and isPressFeedback gates every animation call.
        targetView.setOnTouchListener { view, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    // longPressTriggered is reset on UP and CANCEL here, not on DOWN.
                    pressStartTime = System.currentTimeMillis()
                    
                    // 如果启动了按下反馈才执行动画
                    if (isPressFeedback) {
                        cancelAnimator(pressAnimator)
                        startPressFeedback(view, pressAnimator)
                    }
                }
                MotionEvent.ACTION_UP -> {
                    // 仅当未判定为长按时触发短按回调
                    val pressDuration = System.currentTimeMillis() - pressStartTime
                    // With distinguishing on, a hold over 150 ms gets no short-click callback,
                    // even when no MOVE arrived to fire the long one.
                    if (pressDuration <= PRESS_DELAY || !distinguishLongPressOrClick) {
                        actionUpForShortClickListener?.invoke(event.x.toInt(), event.y.toInt())
                    }
                    
                    // 如果启动了按下反馈才重置动画
                    if (isPressFeedback) {
                        cancelAnimator(pressAnimator)
                        resetPressFeedback(view, pressScale)
                    }
                    
                    pressStartTime = 0L
                    longPressTriggered = false
                }
                MotionEvent.ACTION_MOVE -> {
                    // 长按检测
                    val pressDuration = System.currentTimeMillis() - pressStartTime
                    if (pressDuration > PRESS_DELAY && distinguishLongPressOrClick && !longPressTriggered) {
                        longPressTriggered = true
                        // Fires once per gesture on the first MOVE after 150 ms; unlike the short
                        // callback it receives no coordinates.
                        actionUpForLongClickListener?.invoke()
                    }
                }
                MotionEvent.ACTION_CANCEL -> {
                    // 如果启动了按下反馈才取消动画
                    if (isPressFeedback) {
                        cancelAnimator(pressAnimator)
                        resetPressFeedback(view, pressScale)
                    }
                    pressStartTime = 0L
                    longPressTriggered = false
                }
            }
            true // 总是返回 true 由我们自己处理触摸事件
        }
    }

    /**
     * 为目标视图设置触摸反馈，可自定义处理监听器
     *  
     * @param targetView 目标视图
     * @param isPressFeedback 是否开启按下效果
     * @param interruptTouch 成功检测为长按时是否禁止父View拦截触摸事件
     * @param actionUpForShortClickListener 短按点击时的回调，返回（x, y）坐标（相对于targetView）
     * @param actionUpForLongClickListener 长按时的回调
     * @param touchEventListener touch事件的自定义处理，为null表示没有自定义处理
     */
    fun setupTouchFeedbackWithListener(
        targetView: View,
        isPressFeedback: Boolean,
        interruptTouch: Boolean = false,
        actionUpForShortClickListener: ((x: Int, y: Int) -> Unit)? = null,
        actionUpForLongClickListener: (() -> Unit)? = null,
        touchEventListener: ((view: View, event: MotionEvent) -> Unit)? = null
    ) {
        // 初始化按下反馈
        pressFeedback = ViewStateAnimator(targetView, 0)
        
        // touchEventListener sees every event first, whatever its action, and cannot stop the
        // handling below because it returns Unit.
        targetView.setOnTouchListener { view, event ->
            // 先交给自定义处理
            touchEventListener?.invoke(view, event)
            
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    pressStartTime = System.currentTimeMillis()
                    
                    // 如果启动了按下反馈才执行动画
                    if (isPressFeedback) {
                        cancelAnimator(pressAnimator)
                        startPressFeedback(view, pressAnimator)
                    }
                    
                    // Cleared on DOWN as well, so a gesture whose UP or CANCEL never arrived
                    // cannot block the next long press.
                    longPressTriggered = false
                }
                MotionEvent.ACTION_UP -> {
                    // 仅当未判定为长按时触发短按回调
                    val pressDuration = System.currentTimeMillis() - pressStartTime
                    if (pressDuration <= PRESS_DELAY || !distinguishLongPressOrClick) {
                        actionUpForShortClickListener?.invoke(event.x.toInt(), event.y.toInt())
                    }
                    
                    // 如果启动了按下反馈才重置动画
                    if (isPressFeedback) {
                        cancelAnimator(pressAnimator)
                        resetPressFeedback(view, pressScale)
                    }
                    
                    pressStartTime = 0L
                    longPressTriggered = false
                }
                MotionEvent.ACTION_MOVE -> {
                    // 长按检测
                    val pressDuration = System.currentTimeMillis() - pressStartTime
                    if (pressDuration > PRESS_DELAY && distinguishLongPressOrClick && !longPressTriggered) {
                        longPressTriggered = true
                        
                        actionUpForLongClickListener?.invoke()
                        
                        // 禁止父View拦截触摸事件
                        if (interruptTouch) {
                            // Once a long press is detected, asks the parent chain not to
                            // intercept the rest of this gesture; with no parent, nothing is
                            // requested.
                            targetView.parent?.requestDisallowInterceptTouchEvent(true)
                        }
                    }
                }
                MotionEvent.ACTION_CANCEL -> {
                    // 如果启动了按下反馈才取消动画
                    if (isPressFeedback) {
                        cancelAnimator(pressAnimator)
                        resetPressFeedback(view, pressScale)
                    }
                    pressStartTime = 0L
                    longPressTriggered = false
                }
            }
            true // 总是返回 true 由我们自己处理触摸事件
        }
    }

    /**
     * 设置按下反馈，抬起时触发点击，可选长按检测
     */
    fun setupPressFeedback(targetView: View) {
        pressFeedback = ViewStateAnimator(targetView, 0)
        
        // Here the long press comes from a delayed runnable instead of MOVE events, and MOVE is
        // not handled at all.
        targetView.setOnTouchListener { view, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    // 设置 isPressed 状态以触发反馈
                    view.isPressed = true
                    pressStartTime = System.currentTimeMillis()
                    
                    // 取消按下类的任何动画
                    cancelAnimator(pressAnimator)
                    
                    // 开始按下反馈动画
                    startPressFeedback(view, pressAnimator)
                    
                    // 如果需要长按检测
                    if (distinguishLongPressOrClick) {
                        // 延迟后添加长按检测
                        view.postDelayed({
                            // The runnable stays queued after UP. It acts only if the view is
                            // still pressed and 150 ms have passed since the latest DOWN, so a
                            // runnable left from an earlier press that runs under 150 ms after a
                            // newer DOWN does nothing.
                            if (view.isPressed && System.currentTimeMillis() - pressStartTime >= PRESS_DELAY) {
                                longPressTriggered = true
                                view.performLongClick()
                            }
                        }, PRESS_DELAY)
                    }
                }
                MotionEvent.ACTION_UP -> {
                    // 清除 isPressed 状态
                    view.isPressed = false
                    
                    // 取消按下类动画
                    cancelAnimator(pressAnimator)
                    
                    // 只有在没有长按事件触发时才触发点击
                    if (!longPressTriggered) {
                        // The choice comes from the runnable's flag, not from timing: with
                        // distinguishLongPressOrClick false no runnable is posted, so even a long
                        // hold clicks.
                        view.performClick()
                    }
                    
                    // 回复动画
                    resetPressFeedback(view, pressScale)
                    
                    // 重置状态
                    pressStartTime = 0L
                    longPressTriggered = false
                }
                MotionEvent.ACTION_CANCEL -> {
                    // 清除 isPressed 状态
                    view.isPressed = false
                    
                    // 取消所有动画并恢复状态
                    cancelAnimator(pressAnimator)
                    resetPressFeedback(view, pressScale)
                    
                    // 重置状态
                    pressStartTime = 0L
                    longPressTriggered = false
                }
            }
            true // 总是返回 true 由我们自己处理触摸事件
        }
    }

    // 重置按下反馈状态
    private fun resetPressFeedback(view: View, pressValue: Float) {
        // Stops any Animation set on the view, then calls animatePress(false) on the current
        // pressFeedback; the second call is skipped while pressFeedback is null.
        view.clearAnimation()
        
        // 使用 ViewStateAnimator 回复到普通状态
        pressFeedback?.animatePress(false)
    }

    // 启动按下反馈动画
    private fun startPressFeedback(view: View, pressAnimationRecorder: ValueAnimator?) {
        // Mirrors resetPressFeedback, but calls animatePress(true).
        view.clearAnimation()
        
        // 使用 ViewStateAnimator 启动按下反馈
        pressFeedback?.animatePress(true)
    }

    // 取消正在运行的动画
    private fun cancelAnimator(animator: ValueAnimator?) {
        if (animator != null && animator.isRunning) {
            animator.cancel()
        }
    }

    /** Sets up the press feedback, under the name the interest card adapter calls. */
    fun setupPressAndClick(targetView: View) = setupPressFeedback(targetView)
}
