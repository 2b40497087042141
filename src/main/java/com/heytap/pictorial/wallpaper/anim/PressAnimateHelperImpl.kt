/*
 * Shrinks a view on touch-down and springs it back on release, and performs the click itself from
 * the release path rather than leaving it to the framework. init installs a touch listener that
 * sends DOWN to playPressAnimation and UP or CANCEL to playReleaseAnimation. If the press animator
 * is still running at UP, the release waits in pendingRelease until that animator's update
 * listener sees 40% of the press played. release() resets this shared state and must be called
 * before the view is reused or discarded.
 */
package com.heytap.pictorial.wallpaper.anim

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import android.view.animation.Animation
import com.heytap.pictorial.wallpaper.browse.BrowseAnimUtil.PressAnimUtil
import com.heytap.pictorial.wallpaper.browse.lazyNone

class PressAnimateHelperImpl(
    private val viewType: IPressAnimateHelper.ViewType
) : IPressAnimateHelper {

    /**
     * Set when UP or CANCEL arrives while pressAnimator runs. A new DOWN clears it and clicks
     * first if the deferred event was an UP.
     */
    private var pendingRelease = false
    /**
     * Records whether the deferred release came from ACTION_CANCEL, so that release skips the
     * click.
     */
    private var wasCancelled = false
    /**
     * Scale at or above which a rising release performs the click. setPressScale accepts only 0.92
     * to 1.0.
     */
    private var pressScale = 0.92f
    /**
     * Non-null only while a non-cancel release is rising and its click has not fired yet.
     */
    private var releaseAnimator: ValueAnimator? = null

    private var pressedView: View? = null
    /**
     * Runs alongside the view Animation. Its value is read only to find the current scale when a
     * deferred release begins.
     */
    private var pressAnimator: ValueAnimator = ValueAnimator.ofFloat(1f, 0.92f).apply {
        duration = 200L
        interpolator = PressAnimUtil.interpolator
    }
    /**
     * Built once. Each start of the view animation restarts pressAnimator, so the two stay in
     * step.
     */
    private val pressAnimation by lazyNone {
        return@lazyNone PressAnimUtil.pressDown().apply {
            setAnimationListener(object : PressAnimationListenerAdapter() {
                override fun onAnimationStart(animation: Animation?) {
                    pressAnimator.apply {
                        cancel()
                        start()
                    }
                }
            })
        }
    }

    override fun setPressScale(value: Float) {
        // Throws IllegalArgumentException for values such as 0.9 or 1.1.
        require(!(value > 1f || value < 0.92f)) { "Illegal scale which is not between press scale 0.92 to 1.0" }
        pressScale = value
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun init(view: View, onTouch: (v: View, ev: MotionEvent) -> Boolean) {
        // Detaches any earlier view so update listeners do not pile up on the shared
        // pressAnimator.
        release()
        pressedView = view
        pressAnimator.apply {
            addUpdateListener { animator ->
                // 抬起时按压动画仍在运行，等其播放超过40%后再开始回弹
                if (pendingRelease && animator.currentPlayTime > animator.duration * 0.4f) {
                    pendingRelease = false
                    animator.cancel()
                    val animScale = animator.animatedValue as Float
                    val target = pressedView ?: return@addUpdateListener
                    // pendingRelease is cleared first because playReleaseAnimation returns early
                    // while it is set.
                    playReleaseAnimation(target, animScale, wasCancelled)
                    wasCancelled = false
                }
            }
        }
        // Both handlers always run. The event counts as consumed if either one reports it.
        view.setOnTouchListener { v, event ->
            val downOrUpHandled = dispatchTouch(v, event)
            val listenerHandled = onTouch(v, event)
            downOrUpHandled || listenerHandled
        }
    }

    private fun dispatchTouch(v: View, event: MotionEvent): Boolean {
        // Non-clickable views get no animation from this helper.
        if (!v.isClickable) {
            return false
        }
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                playPressAnimation(v)
                // Returning true stops the view's own onTouchEvent, so the click comes only from
                // performClick in this class.
                return v.hasOnClickListeners()
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (pressAnimator.isRunning) {
                    pendingRelease = true
                    wasCancelled = event.actionMasked == MotionEvent.ACTION_CANCEL
                } else {
                    // The press has finished, so the release starts from 0.92. With the default
                    // pressScale of 0.92, the click happens at once.
                    playReleaseAnimation(v, 0.92f, event.actionMasked == MotionEvent.ACTION_CANCEL)
                }
                return v.hasOnClickListeners()
            }
        }
        return false
    }

    private fun getPressScale() = pressScale

    private fun createReleaseAnimation(startScale: Float): Animation {
        return when (viewType) {
            IPressAnimateHelper.ViewType.CARD -> PressAnimUtil.cardReleaseAnimation(startScale)
            IPressAnimateHelper.ViewType.ICON -> PressAnimUtil.iconReleaseAnimation(startScale)
        }
    }

    private fun getAnimationDuration(): Long {
        return when (viewType) {
            IPressAnimateHelper.ViewType.CARD -> 295L
            IPressAnimateHelper.ViewType.ICON -> 340L
        }
    }

    private fun playPressAnimation(v: View) {
        v.clearAnimation()
        val animator = releaseAnimator
        // A release that is still rising owes the previous tap's click, so the click fires before
        // the new press.
        if (animator != null) {
            v.performClick()
            animator.cancel()
        } else if (pendingRelease && !wasCancelled) {
            v.performClick()
        }
        pendingRelease = false
        wasCancelled = false
        releaseAnimator = null
        v.startAnimation(pressAnimation)
    }

    private fun playReleaseAnimation(v: View, startScale: Float, isCancel: Boolean) {
        // While a release is deferred, only pressAnimator's listener may start it.
        if (pendingRelease) return
        v.clearAnimation()
        releaseAnimator?.cancel()
        releaseAnimator = null
        if (!isCancel) {
            // If the start scale is below the threshold, the click waits until the animator
            // crosses it. For example, a start of 0.92 with pressScale 0.95 clicks when the value
            // reaches 0.95.
            if (startScale >= getPressScale()) {
                v.performClick()
            } else {
                val duration = getAnimationDuration()
                releaseAnimator = ValueAnimator.ofFloat(startScale, 1f)
                    .setDuration(duration)
                    .apply {
                        interpolator = PressAnimUtil.decelerate
                        addUpdateListener { animator ->
                            val animScale = animator.animatedValue as Float
                            // The identity check ignores updates from an animator that has since
                            // been replaced.
                            if (releaseAnimator === animator && animScale >= getPressScale()) {
                                animator.cancel()
                                releaseAnimator = null
                                v.performClick()
                            }
                        }
                        start()
                    }
            }
        }
        // The visual spring-back runs in every case, including cancel. The ValueAnimator only
        // times the click.
        v.startAnimation(createReleaseAnimation(startScale))
    }

    override fun release() {
        // Without an attached view, nothing is reset, including pressScale.
        val view = pressedView ?: return
        view.setOnTouchListener(null)
        view.clearAnimation()
        pressAnimator.apply {
            removeAllUpdateListeners()
        }
        releaseAnimator?.apply {
            removeAllUpdateListeners()
            cancel()
        }
        releaseAnimator = null
        pendingRelease = false
        pressedView = null
        setPressScale(0.92f)
    }

    /**
     * Leaves onAnimationStart abstract, so the lazy listener overrides only that callback.
     */
    private abstract class PressAnimationListenerAdapter : Animation.AnimationListener {
        override fun onAnimationRepeat(animation: Animation?) { }
        override fun onAnimationEnd(animation: Animation?) { }
    }
}
