/*
 * Drives a detail fragment that the user drags up over an activity. handleFragmentEvent receives
 * each gesture step. On the first step it adds the fragment through createFragment; after that it
 * moves the slide root view and the fragment view together with translationY. On release or fling
 * it either runs an enter animation to translation 0, or a removal animation down to screen height
 * that ends in removeFragment committing a remove transaction. The animating flag blocks gesture
 * steps while a removal runs. isFlingToCreateFragment, normalMoving and firstDiff hold the swipe
 * state, which resetSwipeState or removeFragment clears.
 */
package com.heytap.pictorial.common_ui.utils

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.animation.PathInterpolator

import androidx.core.math.MathUtils
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.BaseActivity
import com.heytap.pictorial.common_ui.view.FragmentVisibilityListener
import com.heytap.pictorial.utils.FragmentManagerUtils

import kotlin.math.abs

import pageview.PictorialPageView

abstract class DetailFragmentAnimator {

    companion object

    /**
     * Set when an enter animation starts; while true, drag steps and further enter requests are
     * ignored. Cleared by resetSwipeState and removeFragment.
     */
    private var isFlingToCreateFragment = false
    /**
     * True from the start to the end or cancel of either removal animation; handleFragmentEvent
     * returns at once while it is set.
     */
    private var animating = false
    /**
     * Set on the first drag step after the fragment exists and cleared with the rest of the swipe
     * state.
     */
    private var normalMoving: Boolean = false
    /**
     * Clamped diff recorded when the fragment is created and subtracted from later diffY values.
     * Example: created at diffY -40, a later diffY of -140 gives diff -100.
     */
    private var firstDiff = 0
    private var fadeDistance = 0 // 控制底部页面渐变的距离
    private var fullSlideDistance = 0
    /**
     * Zero means not measured yet; the first gesture step fills this and both distances.
     */
    private var screenHeight = 0

    /**
     * Used both to add the fragment and to look it up again, so it must stay the same for a given
     * subclass.
     */
    abstract fun getFragmentTag(): String
    /**
     * The result must implement DetailFragmentCallback; otherwise createFragment only logs and
     * never adds it.
     */
    abstract fun createDetailFragment(): Fragment
    abstract fun getLogTag(): String

    private fun hasDetailFragment(activity: Activity): Boolean {
        val tagList = mutableListOf("pictorial_details", "media_home_fragment", "atlas_fragment", "explore_detail_fragment")
        val fragmentManager = (activity as? FragmentActivity)?.supportFragmentManager
        fragmentManager?.let { fm ->
            tagList.forEach { fm.findFragmentByTag(it)?.let { return true } }
        }
        return false
    }

    /**
     * True when any of the four fixed tags resolves to a fragment other than the given one,
     * compared by identity. False when the activity is not a FragmentActivity.
     */
    private fun hasOtherDetailFragment(activity: Activity, fragment: Fragment): Boolean {
        val fm = (activity as? FragmentActivity)?.supportFragmentManager ?: return false
        return listOf("pictorial_details", "media_home_fragment", "atlas_fragment", "explore_detail_fragment")
            .any { tag -> fm.findFragmentByTag(tag)?.let { it !== fragment } == true }
    }

    /**
     * When true, an enter request instead animates the fragment out via removeFragmentAnimation
     * with removeByIntercept set, which leads to onRemoveByIntercept.
     */
    open fun canSlideFragment() = false

    /**
     * Called for each gesture step: diffY is the vertical finger offset (upward is negative),
     * isMoving tells drag from release, and isFlingUp marks an upward fling.
     */
    fun handleFragmentEvent(context: Context, slideRootView: View?, isMoving: Boolean, diffY: Int,
            upY: Int, isFlingUp: Boolean, animationCallback: AnimationCallback? = null, fromExplore: Boolean = false) {
        if (context is BaseActivity && !context.isFinishing) {
            if (animating) return
            if (screenHeight <= 0) {
                screenHeight = LayoutUtils.getScreenHeight(context)
                // Example: screenHeight 2400 gives fadeDistance 480 and fullSlideDistance 1200.
                fadeDistance = (screenHeight * 0.2f).toInt()
                fullSlideDistance = (screenHeight * 0.5).toInt()
            }
            // Downward offsets become 0 and offsets past one screen become -screenHeight. Example:
            // diffY -300 with firstDiff -50 gives -250.
            val diff = MathUtils.clamp(diffY - firstDiff, -screenHeight, 0)
            PictorialLog.logDebug(
                getLogTag(), "isMoving=$isMoving," +
                    "diff=$diff,diffY=$diffY,firstDiff=$firstDiff,upY=$upY,isFlingUp=$isFlingUp,-screenHeight=${-screenHeight}," +
                    "isFlingToCreateFragment=${isFlingToCreateFragment}"
            )
            val fragment = findFragment(context)
            // First step with no fragment only records the offset and adds the fragment; nothing
            // moves on this step.
            if (fragment == null) {
                firstDiff = diff
                createFragment(context, slideRootView)
            } else if (fragment is DetailFragmentCallback) {
                // Views move two thirds of the finger distance. Example: diff -300 gives -200, so
                // with screenHeight 2400 the fragment sits at 2200 and the root view at -200.
                val translationY = .6666666666f * diff
                val fragmentView = fragment.getFragmentView()
                // An upward fling on release finishes the enter unless an enter animation is
                // already running.
                if (isFlingUp && !isMoving) {
                    if (!isFlingToCreateFragment) {
                        scrollUpToFragmentAnimation(fragmentView, screenHeight, slideRootView, context, fragment, animationCallback, fromExplore)
                    }
                } else if (isMoving) {
                    if (!isFlingToCreateFragment) {
                        normalMoving = true
                        PictorialLog.logDebug(getLogTag(), "is normal moving,change translationY")
                        slideRootView?.translationY = translationY
                        fragmentView?.translationY = screenHeight + translationY
                        // Example with the distances above: translationY -200 gives bottom alpha 1
                        // - 200/480 ≈ 0.58 and video alpha 1 - (200/1200)·0.625 ≈ 0.90.
                        animationCallback?.onAlphaChanged(getBottomAlpha(translationY), getVideoAlpha(translationY))
                        onSlideProgress(fragment, screenHeight + translationY, screenHeight)
                    }
                } else {
                    // Plain release; a missing fragment view counts as fully down.
                    val top = fragmentView?.translationY ?: screenHeight.toFloat()
                    // With screenHeight 2400, a fragment top at or below 1920 is dismissed and
                    // anything higher completes the enter.
                    if (top >= (screenHeight * .8f)) {
                        removeFragmentAnimationWithCallback(fragmentView, context, fragment, slideRootView, animationCallback)
                    } else {
                        if (!(isFlingToCreateFragment)) {
                            scrollUpToFragmentAnimation(fragmentView, screenHeight, slideRootView, context, fragment, animationCallback, fromExplore)
                        }
                    }
                }
            } else {
                PictorialLog.logError(
                    getLogTag(),
                    "if you want to open the fragment in detailFragment way, you must be accomplish the AnimationToDetailFragmentInteract interface !! "
                )
            }
        }
    }

    /**
     * Runs when the enter animation ends or is cancelled. It turns off detailScrollYAniEnable,
     * clears the swipe flags and tells a visibility-listening host whether the fragment fully
     * entered.
     */
    private fun resetSwipeState(context: BaseActivity, isCompleteEnterFragment: Boolean) {
        context.slideLayout?.detailScrollYAniEnable = false
        isFlingToCreateFragment = false
        normalMoving = false
        firstDiff = 0
        (context as? FragmentVisibilityListener)?.onUserVisibleChanged(isCompleteEnterFragment)
    }

    private fun scrollUpToFragmentAnimation(fragmentRootView: View?, screenHeight: Int, slideRootView: View?, context: BaseActivity,
            it: DetailFragmentCallback, animationCallback: AnimationCallback?, fromExplore: Boolean) {
        isFlingToCreateFragment = true
        // From explore the animation always starts at full screen height, ignoring the view's
        // current position.
        val currentHeight = if (fromExplore) {
            screenHeight.toFloat()
        } else {
            fragmentRootView?.translationY ?: screenHeight.toFloat()
        }
        PictorialLog.logDebug(getLogTag(), "scrollUpToFragmentAni,startValue =$currentHeight  ${fragmentRootView?.translationY}--${screenHeight.toFloat()}")
        if (canSlideFragment() && it is Fragment) {
            removeFragmentAnimation(fragmentRootView, context, it, slideRootView, currentHeight, true)
        } else {
            // The root view tracks the fragment at an offset of -screenHeight, so it stays
            // directly above the fragment's top edge.
            val scrollAnimation = ValueAnimator.ofFloat(currentHeight, 0f)
            scrollAnimation.addUpdateListener { animation ->
                val currentValue = animation.animatedValue as Float
                fragmentRootView?.translationY = currentValue
                slideRootView?.translationY = currentValue - screenHeight
                onSlideProgress(it, currentValue, screenHeight)
            }
            scrollAnimation.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    super.onAnimationStart(animation)
                    PictorialLog.logDebug(getLogTag(), "[scrollUpToFragmentAni] start")
                    it.setCreateAniRunning(true)
                }

                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    // The external callback hears about the end but not about a cancel.
                    animationCallback?.onAnimationEnd(animation)
                    PictorialLog.logDebug(getLogTag(), "[scrollUpToFragmentAni] end")
                    // isEnterComplete is read at the moment the animation stops.
                    resetSwipeState(context, it.isEnterComplete())
                    it.setCreateAniRunning(false)
                }

                override fun onAnimationCancel(animation: Animator) {
                    super.onAnimationCancel(animation)
                    PictorialLog.logDebug(getLogTag(), "[scrollUpToFragmentAni] cancel")
                    resetSwipeState(context, it.isEnterComplete())
                    it.setCreateAniRunning(false)
                }
            })
            val ANIMATION_DURATION = (433).toLong()
            // Cubic Bezier easing with control points (0.3, 0) and (0.1, 1).
            scrollAnimation.interpolator = PathInterpolator(0.3f, 0f, 0.1f, 1f)
            scrollAnimation.duration = ANIMATION_DURATION
            scrollAnimation.start()
        }
    }

    /**
     * Hook for subclasses. value is the fragment's translationY, running from screenHeight
     * (hidden) toward 0 (fully shown). It is called during drags and enter animations, not during
     * removals.
     */
    open fun onSlideProgress(fragment: DetailFragmentCallback, value: Float, screenHeight: Int) {
    }

    /**
     * Animates the fragment from startValue down to screen height, then removes it through
     * removeFragment.
     */
    fun removeFragmentAnimation(fragmentRootView: View?, activity: Activity?, targetFragment: Fragment,
            slideRootView: View?, startValue: Float, removeByIntercept: Boolean = false) {
        // Screen height is read again here, not taken from the cached field.
        val screenHeight = LayoutUtils.getScreenHeight(activity)
        val removeAnimation = ValueAnimator.ofFloat(startValue, screenHeight.toFloat())
        removeAnimation.addUpdateListener { animation ->
            val currentValue = animation.animatedValue as Float
            fragmentRootView?.translationY = currentValue
            slideRootView?.translationY = currentValue - screenHeight
        }
        removeAnimation.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                super.onAnimationStart(animation)
                // Set at start so handleFragmentEvent ignores gestures while the fragment slides
                // out.
                animating = true
            }

            override fun onAnimationCancel(animation: Animator) {
                super.onAnimationCancel(animation)
                // A cancelled removal still removes the fragment, so it is never left partly on
                // screen.
                removeFragment(activity, targetFragment, removeByIntercept)
                animating = false
            }

            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                removeFragment(activity, targetFragment, removeByIntercept)
                animating = false
            }
        })
        val ANIMATION_DURATION = (433).toLong()
        // Duration shrinks with the distance already covered. Example: startValue 1200 on a 2400
        // screen gives 433 - 216 = 217 ms; startValue 0 gives the full 433 ms.
        removeAnimation.duration = ANIMATION_DURATION - (ANIMATION_DURATION * (startValue / screenHeight)).toLong()
        removeAnimation.interpolator = PathInterpolator(0.3f, 0f, 0.1f, 1f)
        removeAnimation.start()
    }

    /**
     * Like removeFragmentAnimation, but always runs 433 ms, starts from the view's current
     * translation (0 if the view is null) and reports alphas on every frame.
     */
    fun removeFragmentAnimationWithCallback(fragmentRootView: View?, activity: Activity?, targetFragment: Fragment,
            slideRootView: View?, animationCallback: AnimationCallback? = null, isFromSeriesWallpaperFragment: Boolean = false) {
        val screenHeight = LayoutUtils.getScreenHeight(activity)
        val currentHeight = fragmentRootView?.translationY ?: 0f
        val removeAnimation = ValueAnimator.ofFloat(currentHeight, screenHeight.toFloat())
        removeAnimation.addUpdateListener { animation ->
            val currentValue = animation.animatedValue as Float
            fragmentRootView?.translationY = currentValue
            slideRootView?.translationY = currentValue - screenHeight
            // The argument runs from the start offset up to 0, so both alphas rise back toward 1
            // as the fragment leaves.
            animationCallback?.onAlphaChanged(getBottomAlpha(currentValue - screenHeight), getVideoAlpha(currentValue - screenHeight))
        }
        removeAnimation.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                super.onAnimationStart(animation)
                animating = true
            }

            override fun onAnimationCancel(animation: Animator) {
                super.onAnimationCancel(animation)
                removeFragment(activity, targetFragment, isFromSeriesWallpaperFragment = isFromSeriesWallpaperFragment)
                animating = false
            }

            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                removeFragment(activity, targetFragment, isFromSeriesWallpaperFragment = isFromSeriesWallpaperFragment)
                animating = false
            }
        })
        val ANIMATION_DURATION = (433).toLong()
        removeAnimation.duration = ANIMATION_DURATION
        removeAnimation.interpolator = PathInterpolator(0.3f, 0f, 0.1f, 1f)
        removeAnimation.start()
    }

    /**
     * Called by removeFragment only when removeByIntercept is true.
     */
    open fun onRemoveByIntercept(context: Activity?) {}

    /**
     * Called on hosts that are not PictorialPageView when the fragment had fully entered or does
     * not implement the callback.
     */
    open fun onBrowserFragmentRemoved() {
    }

    open fun onBeforeRemoveFragment() {
    }

    /**
     * Restores host state, runs hooks, clears swipe state and commits the removal. A null context
     * or missing fragment manager makes it do nothing.
     */
    fun removeFragment(context: Activity?, fragment: Fragment, removeByIntercept: Boolean = false, isFromSeriesWallpaperFragment: Boolean = false) {
        if (context == null) {
            return
        }
        val fragmentManager = FragmentManagerUtils.getFragmentManager(context) ?: return
        try {
            if (context is PictorialPageView) {
                // Host state is restored only when none of the other detail fragments remains.
                if (!hasOtherDetailFragment(context, fragment)) {
                    (context as BaseActivity).disableSwipe(true)
                    context.slideLayout?.detailScrollYAniEnable = true
                    (context as? FragmentVisibilityListener)?.onHostVisibilityChanged(true)
                    (context as? FragmentVisibilityListener)?.onTopVisibilityChanged(true)
                    // onPageShown fires only when the fragment had reached its fully entered
                    // state, or when it does not implement the callback.
                    if (fragment is DetailFragmentCallback) {
                        if (fragment.isEnterComplete()) {
                            PictorialLog.logInfo(getLogTag(), "removeFragment isCompleteEnterFragment slide")
                            (context as? FragmentVisibilityListener)?.onPageShown()
                        }
                    } else {
                        (context as? FragmentVisibilityListener)?.onPageShown()
                    }
                }
            } else {
                if (fragment is DetailFragmentCallback) {
                    if (fragment.isEnterComplete()) {
                        PictorialLog.logInfo(getLogTag(), "removeFragment isCompleteEnterFragment browser")
                        onBrowserFragmentRemoved()
                    }
                } else {
                    onBrowserFragmentRemoved()
                }
            }
            // Turns the slide layout features back on after a series wallpaper fragment.
            if (isFromSeriesWallpaperFragment) {
                (context as BaseActivity).disableSwipe(true)
                context.slideLayout?.detailScrollYAniEnable = true
                context.slideLayout?.cyviRixEnabled = true
                context.slideLayout?.pullUpEnabled = true
            }
            onBeforeRemoveFragment()
            if (removeByIntercept) {
                onRemoveByIntercept(context)
            }
            // Swipe state is cleared before the commit so the next gesture starts from zero.
            isFlingToCreateFragment = false
            normalMoving = false
            firstDiff = 0
            // Allowing state loss lets removal proceed after the activity saved its state; an
            // IllegalStateException is only logged.
            fragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss()
            PictorialLog.logDebug(getLogTag(), "[removeFragment] success")
        } catch (e: IllegalStateException) {
            PictorialLog.logError(getLogTag(), "[removeFragment] error:" + e.message)
        }
    }

    /**
     * Adds the detail fragment into the android.R.id.content container under the subclass tag. It
     * returns the fragment even when it was not added.
     */
    private fun createFragment(activity: Activity, slideRootView: View?): Fragment? {
        val rootView = activity.findViewById<ViewGroup>(android.R.id.content)
        if (rootView == null) {
            PictorialLog.logError(getLogTag(), "[createFragment] error , rootView = null")
            return null
        }
        val fragment = createDetailFragment()
        if (fragment is DetailFragmentCallback) {
            // The fragment gets the slide root view before it is attached.
            fragment.attachRootView(slideRootView)
            if (!activity.isFinishing) {
                try {
                    val fragmentManager = FragmentManagerUtils.getFragmentManager(activity)
                    // On commit the host is told it is no longer visible or on top.
                    fragmentManager?.beginTransaction()?.let {
                        it.add(rootView.id, fragment, getFragmentTag())
                        it.commitAllowingStateLoss()
                        PictorialLog.logDebug(getLogTag(), "[createFragment] success")
                        (activity as? FragmentVisibilityListener)?.onHostVisibilityChanged(false)
                        (activity as? FragmentVisibilityListener)?.onTopVisibilityChanged(false)
                    }
                } catch (e: Exception) {
                    PictorialLog.logError(getLogTag(), "[createFragment] error , message = ${e.message}")
                }
            } else {
                PictorialLog.logError(getLogTag(), "[createFragment] error , activity is finish")
                // A finishing activity is not given the fragment and finish is called on it.
                activity.finish()
            }
        } else {
            PictorialLog.logError(
                getLogTag(),
                "if you want to open the fragment in detailFragment way, you must be accomplish the AnimationToDetailFragmentInteract interface !! "
            )
        }
        return fragment
    }

    /**
     * Returns null when the manager is destroyed or the lookup throws.
     */
    fun findFragment(context: BaseActivity): Fragment? {
        if (context.supportFragmentManager.isDestroyed) {
            return null
        }
        return try {
            // Pending transactions are flushed only on the main thread, so a fragment added by an
            // earlier asynchronous commit is found rather than created twice.
            if (Looper.getMainLooper() == Looper.myLooper()) {
                context.supportFragmentManager.executePendingTransactions()
            }
            context.supportFragmentManager.findFragmentByTag(getFragmentTag())
        } catch (e: Throwable) {
            null
        }
    }

    private fun getBottomAlpha(realDiff: Float): Float {
        // Example: |realDiff| 240 with fadeDistance 480 gives 0.5; at 480 or beyond it is 0.
        return MathUtils.clamp(1 - (abs(realDiff) / fadeDistance), 0.0f, 1.0f)
    }

    private fun getVideoAlpha(realDiff: Float): Float {
        // Falls linearly from 1 and stops at 0.5 once |realDiff| reaches 0.8 × fullSlideDistance,
        // for example 960 when that distance is 1200.
        return (0.5f)
            .coerceAtLeast(1.0f - (abs(realDiff) / fullSlideDistance) * .625f)
    }

    interface AnimationCallback {
        fun onAlphaChanged(bottomAlpha: Float, videoAlpha: Float)
        fun onAnimationEnd(animation: Animator?)
    }

    /**
     * Must be implemented by every fragment this animator creates or moves.
     */
    interface DetailFragmentCallback {
        fun getContentView(): View?
        fun getFragmentView(): View?
        fun attachRootView(rootView: View?)
        fun isEnterComplete(): Boolean
        fun handleBackPress(): Boolean
        fun setCreateAniRunning(isCreateAniStart: Boolean)
        /**
         * Only for PictorialPageView hosts. It parks the fragment view at screen height, sets
         * detailScrollYAniEnable to enabled, and tells the host it is neither visible nor on top.
         */
        fun disableSlideBack(activity: Activity?, enabled: Boolean) {
            if (activity == null || activity !is PictorialPageView) {
                return
            }
            getFragmentView()?.translationY = LayoutUtils.getScreenHeight(activity).toFloat()

            (activity as BaseActivity).slideLayout?.detailScrollYAniEnable = enabled
            (activity as? FragmentVisibilityListener)?.onHostVisibilityChanged(false)
            (activity as? FragmentVisibilityListener)?.onTopVisibilityChanged(false)
        }

        /**
         * Mirrors removeFragment's host restoration for PictorialPageView hosts without removing
         * the fragment.
         */
        fun enableSlideBack(activity: Activity?) {
            if (activity == null || activity !is PictorialPageView) {
                return
            }
            val slideLayout = (activity as BaseActivity).slideLayout
            activity.disableSwipe(true)
            slideLayout?.detailScrollYAniEnable = true
            (activity as? FragmentVisibilityListener)?.onHostVisibilityChanged(true)
            (activity as? FragmentVisibilityListener)?.onTopVisibilityChanged(true)
        }

        fun canSlideBack(): Boolean {
            return true
        }
    }

    /** Removes the fragment with its animation and callback, under the name the stream helper calls. */
    fun removeFragmentAnimationWithCallbackDefaults(fragmentRootView: View?, activity: Activity?, targetFragment: Fragment,
            slideRootView: View?, animationCallback: AnimationCallback? = null, isFromSeriesWallpaperFragment: Boolean = false) =
        removeFragmentAnimationWithCallback(fragmentRootView, activity, targetFragment, slideRootView, animationCallback, isFromSeriesWallpaperFragment)
}
