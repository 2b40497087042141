/*
 * Shows a swipe hint over a slide pager: a 300 ms fade-in of the hint view, then a 2050 ms
 * fake-drag nudge that pushes the LoopViewPager by a tenth of the screen's short side and back,
 * while the hint follows and fades out. showSwipeGuide sets the active flag, installs a touch
 * listener on the hint's parent that does not consume events, and posts the fade-in. The fade-in's
 * end starts the nudge. The nudge's end finishes the fake drag, applies any queued page change and
 * hides the hint. A touch while active cancels the nudge, drags the pager back and hides
 * everything; all paths share the fields below.
 */
package com.heytap.pictorial.slidepicture.slide.func

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import android.view.animation.PathInterpolator
import com.heytap.browser.tools.util.ScreenUtils
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.view.viewpager.LoopViewPager
import com.heytap.pictorial.common_ui.widget.COUIMoveEaseInterpolator
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.abs

/**
 * 左右抽屉（左右导航手势）手势提示控制器，支持：
 * - 入场淡入动画
 * - 轻推（FakeDrag）动画
 * - 按屏幕宽度动态计算距离
 * - 入场动画和轻推动画之间的衔接
 * - 手势打断时取消动画并回弹
 */
class SwipeGuideController(
    private val swipeGuideTextView: View?
) {
    // 状态管理
    private val active = AtomicBoolean(false)

    /**
     * Animator references are kept so a new show or a reset can cancel the running ones;
     * swipeAnimator is set to null once the nudge ends or is cancelled.
     */
    private var appearAnimator: ObjectAnimator? = null
    private var hideAnimator: ObjectAnimator? = null
    private var swipeAnimator: ValueAnimator? = null
    /**
     * Listener installed on the hint's parent; removeGestureListener clears both this field and
     * the parent's listener.
     */
    private var touchListener: View.OnTouchListener? = null

    // 轻推动画相关成员
    private var viewPager: LoopViewPager? = null
    /**
     * Last page change requested while a fake drag was active. Only the latest request is kept,
     * and it is applied once, by the nudge's end listener or by cancelSwipeGuide, then cleared.
     */
    private var pendingItem: Int? = null
    private var pendingSmoothScroll = false
    /**
     * Signed offset the nudge has applied so far, for example 108 during the hold of a left nudge;
     * cancelSwipeGuide drags back by this amount.
     */
    private var swipeScrollX = 0
    /**
     * Set before cancelSwipeGuide cancels the animator, so the end listener, which Android also
     * calls after a cancel, does not finish the drag a second time; it is reset to false for each
     * new nudge.
     */
    private var swipeCancelled = false // 标记动画是否被取消

    // 入场动画插值器
    companion object {
        /**
         * Cubic Bezier easing shared by every fade-in.
         */
        private val appearInterpolator = PathInterpolator(0.3f, 0f, 0.1f, 1f)
    }

    /**
     * 启动左右抽屉（左右导航手势）轻推动画
     *
     * @param slideViewPager 与左右抽屉关联的 ViewPager
     * @param isSwipeLeft 方向：true 为左划，false 为右划
     */
    fun startSwipeGuideAnimation(slideViewPager: View, isSwipeLeft: Boolean) {
        // Returns without nudging if the view is not a LoopViewPager or there is no hint view; the
        // active flag and the visible hint are left as they are.
        val loopVp = slideViewPager as? LoopViewPager ?: run {
            PictorialLog.logVerbose("LeftRightSwipeGuideAnimationController", "[startSwipeGuideAnimation] loopViewPager is null")
            return
        }
        val guideView = swipeGuideTextView ?: run {
            PictorialLog.logVerbose("LeftRightSwipeGuideAnimationController", "[startSwipeGuideAnimation] swipeGuideTextView is null")
            return
        }
        try {
            // Stops any earlier nudge first so only one fake drag runs. This also applies any
            // queued page change and sets swipeCancelled, which is reset further down.
            cancelSwipeGuide()
            // 按屏幕宽度的 10% 计算轻推距离
            val screenWidth = ScreenUtils.getScreenShortSide(guideView.context)
            // For example, a short side of 1080 px gives a 108 px nudge; directionMultiplier makes
            // it +108 for a left swipe and -108 for a right one.
            val slideDistance = (screenWidth * 0.1f).toInt()
            // 根据方向确定滑动方向：左滑(true)时正向，右滑(false)时反向
            val directionMultiplier = if (isSwipeLeft) 1 else -1
            PictorialLog.logDebug("LeftRightSwipeGuideAnimationController", "[startSwipeGuideAnimation] isSwipeLeft=$isSwipeLeft, screenWidth=$screenWidth, slideDistance=$slideDistance, directionMultiplier=$directionMultiplier")
            
            // Stored before the drag begins so the end listener and cancelSwipeGuide act on the
            // same pager; cleared again if the fake drag cannot start.
            viewPager = loopVp
            // 检查是否可以开始 FakeDrag（如果正在拖拽中，则跳过本次动画）
            if (!loopVp.tryBeginFakeDrag()) {
                PictorialLog.logVerbose("LeftRightSwipeGuideAnimationController", "[startSwipeGuideAnimation] beginFakeDrag 失败，可能正在拖拽中")
                viewPager = null
                return
            }
            // Captured by the update listener. lastScrollX holds the offset already applied, so
            // each frame drags only the difference. animationStartTime is taken from the first
            // frame, not from start().
            var lastScrollX = 0
            var animationStartTime: Long = 0 // 动画开始时间
            swipeScrollX = 0
            swipeCancelled = false // 重置取消标记
            // 创建轻推动画：按动画进度分阶段计算滚动位置
            swipeAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
                // Phase boundaries compare the animated fraction with 450/2050 ≈ 0.22 and
                // 1450/2050 ≈ 0.71.
                duration = 2050L
                interpolator = COUIMoveEaseInterpolator()
                addUpdateListener { animator ->
                    val fraction = animator.animatedFraction
                    val currentTime = System.currentTimeMillis()
                    // 记录动画开始时间
                    if (animationStartTime == 0L) {
                        animationStartTime = currentTime
                    }
                    // 计算目标滚动位置：分阶段效果
                    // 0-450ms: 0 → slideDistance (目标距离)
                    // 450ms-1450ms: 保持 slideDistance (停留1000ms)
                    // 1450ms-2050ms: slideDistance → 0 (返回初始位置)
                    val targetScrollX = when {
                        // The first phase scales linearly up to the full offset: at a fraction of
                        // 0.11, phaseFraction is about 0.5, so a 108 px left nudge targets 54 px.
                        fraction <= 450f / 2050f -> { // 0-450ms: 第一段
                            val phaseFraction = fraction / (450f / 2050f) // 0到1
                            (phaseFraction * slideDistance * directionMultiplier).toInt()
                        }
                        // The hold phase keeps the full offset, so deltaX is zero and no drag is
                        // sent.
                        fraction <= 1450f / 2050f -> { // 450ms-1450ms: 第二段（停留）
                            (slideDistance * directionMultiplier)
                        }
                        else -> { // 1450ms-2050ms: 第三段
                            // The return phase is timed by wall clock since the first frame rather
                            // than by the fraction. At 1750 ms elapsed, phaseTime is 300,
                            // fadeOutFraction is 0.5 and the target is 54 px. Below 1450 ms the
                            // clamp keeps the full offset, and past 2050 ms the target is 0.
                            val elapsed = currentTime - animationStartTime
                            val phaseTime = elapsed - 1450L
                            val fadeOutFraction = (phaseTime.toFloat() / 600f).coerceIn(0f, 1f)
                            ((1f - fadeOutFraction) * slideDistance * directionMultiplier).toInt()
                        }
                    }
                    // The pager is dragged by the negated change in target, so going from 54 to
                    // 108 sends -54 and coming back from 108 to 54 sends +54. Over the whole nudge
                    // the deltas add up to minus swipeScrollX.
                    val deltaX = targetScrollX - lastScrollX
                    val delta = -deltaX.toFloat()
                    // Zero changes are skipped, so the hold phase makes no drag calls.
                    if (abs(deltaX) > 0) {
                        val success = loopVp.tryFakeDragBy(delta)
                        if (!success) {
                            // FakeDrag失败：当前状态不在FakeDrag状态中，立即取消动画
                            PictorialLog.logError("LeftRightSwipeGuideAnimationController", "[startSwipeGuideAnimation] fakeDragBy 失败，ViewPager 不在 FakeDrag 状态，取消动画。deltaX=$deltaX, targetScrollX=$targetScrollX, lastScrollX=$lastScrollX")
                            // A failed drag cancels the animator without setting swipeCancelled,
                            // so the end listener still runs its full cleanup.
                            animator.cancel()
                            return@addUpdateListener
                        }
                    }
                    lastScrollX = targetScrollX
                    // Kept in the field so cancelSwipeGuide can undo exactly the offset reached.
                    swipeScrollX = targetScrollX // 保存当前滑动距离
                    // 同步 swipeGuideTextView 的效果
                    guideView.translationX = -lastScrollX.toFloat()
                    // 第三阶段透明度变化：1.0 → 0.0
                    guideView.alpha = if (fraction > 1450f / 2050f) {
                        // Alpha uses the same wall-clock fraction as the return phase, so at 1750
                        // ms elapsed the hint is at half opacity while the pager is halfway back.
                        val elapsed = currentTime - animationStartTime
                        val phaseTime = elapsed - 1450L
                        val fadeOutFraction = (phaseTime.toFloat() / 600f).coerceIn(0f, 1f)
                        // 线性透明度变化
                        1f - fadeOutFraction
                    } else {
                        1.0f
                    }
                }
            
                // 添加动画结束监听器，在doOnEnd时调用endFakeDrag
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: android.animation.Animator) {
                    }

                    // Runs on natural completion and also after any cancel. The swipeCancelled
                    // check leaves cleanup to cancelSwipeGuide when it did the cancelling.
                    override fun onAnimationEnd(animation: android.animation.Animator) {
                        // 检查动画是否已被取消（如手动触摸滑动导致的取消）
                        if (swipeCancelled) {
                            PictorialLog.logDebug("LeftRightSwipeGuideAnimationController", "[swipeGuideAnimation] 动画被取消，跳过 doOnEnd 回调")
                            // 动画被取消时，不执行endFakeDrag，避免重复操作（取消时已经处理）
                            return
                        }
                        
                        // 结束 FakeDrag
                        val vp = viewPager
                        if (vp != null) {
                            // finishFakeDrag is called only while the drag is still active, so a
                            // drag that was already ended is not ended twice.
                            if (vp.isFakeDragActive()) {
                                vp.finishFakeDrag()
                                PictorialLog.logDebug("LeftRightSwipeGuideAnimationController", "[swipeGuideAnimation] endFakeDrag 已调用")
                            }
                            // 执行挂起的 setCurrentItem
                            val pendingItemValue = pendingItem
                            // The queued page change waits until the fake drag is finished and is
                            // applied with the smoothScroll flag stored alongside it.
                            if (pendingItemValue != null) {
                                PictorialLog.logInfo("LeftRightSwipeGuideAnimationController", "[swipeGuideAnimation]动画结束，执行队列中的 setCurrentItem($pendingItemValue, $pendingSmoothScroll)")
                                vp.setCurrentItemInternal(pendingItemValue, pendingSmoothScroll)
                                pendingItem = null
                            }
                        }
                        PictorialLog.logInfo("LeftRightSwipeGuideAnimationController", "[swipeGuideAnimation] 轻推动画结束")
                        // The hint goes back to zero offset and full transparency before it is
                        // hidden.
                        swipeGuideTextView?.translationX = 0f
                        swipeGuideTextView?.alpha = 0f
                        // 清理状态
                        swipeAnimator = null
                        viewPager = null
                        swipeScrollX = 0
                        
                        // 如果UI仍处于激活状态（未被隐藏），则自动隐藏
                        if (active.get()) {
                            // Hides automatically only while still active; if a touch already ran
                            // resetSwipeGuide, active is false and this is skipped.
                            hideSwipeGuide()
                        }
                    }

                    override fun onAnimationCancel(animation: android.animation.Animator) {
                        // swipeCancelled 标记已在 cancelSwipeGuide 中设置
                    }

                    override fun onAnimationRepeat(animation: android.animation.Animator) {
                        // 重复动画时，不执行任何操作
                    }
                })
                // 启动动画
                start()
            }
        } catch (e: Exception) {
            // 动画执行失败时，确保清理状态，避免 FakeDrag 卡住
            PictorialLog.logWarn("LeftRightSwipeGuideAnimationController", "[startSwipeGuideAnimation] 动画执行异常: ${e.message}", e)
            // On any exception the same cancel path ends a fake drag that was already begun, so
            // the pager is not left mid-drag.
            cancelSwipeGuide()
        }
    }

    /**
     * 停止轻推动画
     * 如果正在FakeDrag进行中，回到初始状态（ViewPager位置和swipeGuideTextView）
     */
    fun cancelSwipeGuide() {
        // 标记动画已被取消，避免在 doOnEnd 中重复执行 endFakeDrag
        swipeCancelled = true
        // 取消动画
        swipeAnimator?.cancel()
        swipeAnimator = null
        // 如果正在 FakeDrag，需要回到初始状态
        val vp = viewPager
        // The undo only matters while the fake drag is still active; after a natural end the pager
        // is null and this whole block is skipped.
        if (vp != null && vp.isFakeDragActive()) {
            // 如果有当前滑动距离，执行逆向 FakeDrag 回到初始位置
            if (swipeScrollX != 0) {
                // 回到初位置
                PictorialLog.logDebug("LeftRightSwipeGuideAnimationController", "[cancelSwipeGuideAnimation] 轻推过程中手动触摸，回弹到原始位置 currentSwipeScrollX=$swipeScrollX")
                // Drags by +swipeScrollX, the opposite of the negated deltas applied so far, so a
                // left nudge at 108 px is pulled back by 108.
                val delta = swipeScrollX.toFloat()
                vp.tryFakeDragBy(delta)
            }
            // 结束 FakeDrag
            vp.finishFakeDrag()
            PictorialLog.logError("LeftRightSwipeGuideAnimationController", "[cancelSwipeGuideAnimation] FakeDrag 已回弹并结束")
        }
        // 执行挂起的 setCurrentItem
        val pendingItemValue = pendingItem
        // The queued page change is applied whenever a pager is still held, even if its fake drag
        // had already ended; the queue is then cleared in every case.
        if (vp != null && pendingItemValue != null) {
            vp.setCurrentItemInternal(pendingItemValue, pendingSmoothScroll)
        }
        pendingItem = null
        viewPager = null
        swipeScrollX = 0
        // 同步回弹 swipeGuideTextView
        swipeGuideTextView?.translationX = 0f
        // 重置透明度到1
        swipeGuideTextView?.alpha = 1f
    }

    /**
     * 延迟设置当前选择项，如果正在FakeDrag进行中
     *
     * @param position 目标位置
     * @param smoothScroll 是否平滑滚动
     * @return true 表示已加入队列延迟执行，false 表示无需延迟
     */
    fun delaySetCurrentItemIfNeeded(position: Int, smoothScroll: Boolean): Boolean {
        // Returns false when no nudge holds a pager or its fake drag has ended. On true, the
        // caller should not change the page itself, and the request replaces any earlier queued
        // one.
        val vp = viewPager
        if (vp != null && vp.isFakeDragActive()) {
            // 正在 FakeDrag，加入队列
            pendingItem = position
            pendingSmoothScroll = smoothScroll
            PictorialLog.logError("LeftRightSwipeGuideAnimationController", "[delaySetCurrentItemIfNeeded] FakeDrag 进行中，将 setCurrentItem($position, $smoothScroll) 加入队列，等动画结束后执行")
            return true
        }
        return false
    }

    /**
     * 停止所有动画并隐藏引导
     */
    fun resetSwipeGuide() {
        // 未激活时不执行重置
        if (!active.get()) return
        // Cancelling a running fade-in fires its end listener, which starts a nudge;
        // cancelSwipeGuide runs next and undoes it, so this order matters.
        appearAnimator?.cancel()
        hideAnimator?.cancel()
        // 取消轻推动画
        cancelSwipeGuide()
        // 隐藏引导 UI
        hideSwipeGuide()
    }

    /**
     * 隐藏SwipeGuide UI（重置状态并隐藏视图）
     */
    fun hideSwipeGuide() {
        // 隐藏父容器和 TextView
        (swipeGuideTextView?.parent as? View)?.setVisibility(View.GONE)
        // Both the parent and the view go GONE, and the view's alpha and offset are reset so the
        // next fade-in starts from 0.
        swipeGuideTextView?.setVisibility(View.GONE)
        swipeGuideTextView?.alpha = 0f
        swipeGuideTextView?.translationX = 0f
        // Clearing active makes a still-pending posted fade-in return early and stops touches from
        // triggering a reset.
        active.set(false)
        // 移除父容器的手势监听器
        removeGestureListener()
    }

    /**
     * 是否正在执行 SwipeGuide UI
     */
    fun isRunning(): Boolean = active.get()

    /**
     * 移除父容器的手势监听器
     */
    fun removeGestureListener() {
        // Clears the parent's listener only when the parent is a ViewGroup; with no such parent,
        // only the field is cleared.
        val parentView = swipeGuideTextView?.parent as? ViewGroup
        parentView?.setOnTouchListener(null)
        touchListener = null
    }

    /**
     * 为父容器添加手势监听器
     * 监听器不消费事件，让事件继续传递给原来的 View
     * 同时监听触摸事件，一旦检测到手势操作，立即隐藏动画
     */
    fun setupGestureListener() {
        // 先移除旧的监听器（避免重复添加）
        removeGestureListener()
        // A view holds one OnTouchListener, so this replaces any earlier one on the parent. It
        // returns false so the parent's own touch handling still runs.
        touchListener = View.OnTouchListener { view, motionEvent ->
            // 只在有实际触摸操作时隐藏动画（手指按下、移动、抬起）
            // 不处理 ACTION_CANCEL
            if (motionEvent.action == android.view.MotionEvent.ACTION_DOWN ||
                motionEvent.action == android.view.MotionEvent.ACTION_UP ||
                motionEvent.action == android.view.MotionEvent.ACTION_MOVE) {
                // 检测到手势操作，隐藏动画（通过 active 状态判断是否需要重置）
                if (active.get()) {
                    // Any down, move or up on the parent while active cancels the nudge, drags the
                    // pager back and hides the hint.
                    PictorialLog.logDebug("LeftRightSwipeGuideAnimationController", "[setupGestureListener] 检测到手势操作，隐藏动画")
                    resetSwipeGuide()
                }
            }
            // 不消费事件，继续传递
            false
        }
        
        val parentView = swipeGuideTextView?.parent as? ViewGroup
        parentView?.setOnTouchListener(touchListener)
    }

    /**
     * 显示SwipeGuide UI（统一的入口）
     * 
     * @param slideViewPager 滑动 ViewPager
     * @param isSwipeLeft 是否为左滑（true为左滑，false为右滑）
     */
    fun showSwipeGuide(slideViewPager: View, isSwipeLeft: Boolean) {
        // A second show while one is active first resets the old guide so the new one starts
        // clean.
        if (active.get()) {
            // 正在执行中，先重置再显示
            resetSwipeGuide()
        }
        // active is set before the post, so a reset or hide in between makes the deferred fade-in
        // return early.
        active.set(true)
        // 为父容器添加手势监听器
        setupGestureListener()
        
        // 在 View 就绪后再执行入场动画
        swipeGuideTextView?.post {
            // Posting waits until the view has been laid out. If the hint view is null, nothing is
            // posted and only the listener and the active flag are set.
            showSwipeGuideDeferred(slideViewPager, isSwipeLeft)
        }
    }

    /**
     * 在 View 就绪后执行入场动画
     */
    private fun showSwipeGuideDeferred(slideViewPager: View, isSwipeLeft: Boolean) {
        startAppearAnimation(slideViewPager, isSwipeLeft)
    }

    /**
     * 执行入场动画：播放视图淡入动画，然后启动轻推动画
     * 淡入动画：从 alpha=0% 到 100%，300ms
     * 
     * @param slideViewPager 与左右抽屉（左右导航手势）关联的 ViewPager
     * @param isSwipeLeft 方向：true 为左划，false 为右划
     * @param onAnimationStart 动画开始的回调
     * @param onAnimationEnd 动画结束的回调
     */
    fun startAppearAnimation(
        slideViewPager: View,
        isSwipeLeft: Boolean,
        onAnimationStart: (() -> Unit)? = null,
        onAnimationEnd: (() -> Unit)? = null
    ) {
        // Returns when the guide was hidden before the posted call ran.
        if (!active.get()) return
        // If a fade-in is running, cancelling it starts its nudge; the new nudge's opening
        // cancelSwipeGuide later replaces that one.
        appearAnimator?.cancel()
        hideAnimator?.cancel()

        (swipeGuideTextView?.parent as? View)?.setVisibility(View.VISIBLE)
        // 确保初始状态
        swipeGuideTextView?.alpha = 0f
        // Alpha 0 and zero offset give the fade-in a known starting point.
        swipeGuideTextView?.translationX = 0f
        // 显示 TextView
        swipeGuideTextView?.setVisibility(View.VISIBLE)

        PictorialLog.logDebug("LeftRightSwipeGuideAnimationController", "startAppearAnimation start")
        // 淡入动画：从 alpha=0% 到 100%，300ms
        appearAnimator = ObjectAnimator.ofPropertyValuesHolder(
            swipeGuideTextView,
            PropertyValuesHolder.ofFloat("alpha", 0f, 1f)
        ).apply {
            // Both a completed and a cancelled 300 ms fade-in reach onAnimationEnd, so either one
            // starts the nudge.
            duration = 300L
            interpolator = appearInterpolator
            addListener(
                object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: android.animation.Animator) {
                        super.onAnimationEnd(animation)
                        // 启动轻推动画
                        startSwipeGuideFor(slideViewPager, isSwipeLeft)
                        
                        PictorialLog.logDebug("LeftRightSwipeGuideAnimationController", "[startAppearAnimation] 渐显完成，启动轻推动画")
                        // The caller's end callback runs after the nudge has started.
                        onAnimationEnd?.invoke()
                    }

                    override fun onAnimationStart(animation: android.animation.Animator) {
                        super.onAnimationStart(animation)
                        onAnimationStart?.invoke()
                    }
                }
            )
        }
        appearAnimator?.start()
    }

    /**
     * 启动轻推动画（入场动画完成后调用）
     * 
     * @param view 滑动 ViewPager 视图
     * @param isSwipeLeft 是否为左滑（true为左滑，false为右滑）
     */
    private fun startSwipeGuideFor(view: View, isSwipeLeft: Boolean) {
        startSwipeGuideAnimation(view, isSwipeLeft)
    }
}
