/*
 * Plays a guide over a SlideViewPager: it scrolls the pager's RecyclerView by one_stroke_width
 * pixels, fades in a guide layout inflated from a ViewStub, animates a hint image and text, then
 * scrolls back and fades the layout out. Each step is started from the listener of the animator
 * before it: startViewPageTransactionAnim, a 250 ms timer, fadeInGuideContent, playGuideAnim, the
 * repeating image set, and finally closeViewPageTransactionAnim. Every animator is kept in a field
 * so that cancelAnimations can stop all of them. The shared cancelled flag gates the delayed and
 * repeated starts. isAnimRunning reports progress to visibilityCallback on each assignment.
 */
package com.heytap.pictorial.slidepicture.slide.ui.anim

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewStub
import android.view.animation.PathInterpolator
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.coroutine.PDispatcher
import com.heytap.pictorial.feature.slide.ui.widget.SlideViewPager
import com.heytap.pictorial.slidepicture.R
import com.heytap.pictorial.slidepicture.slide.ui.OneStrokeUtils

import io.reactivex.Observable
import io.reactivex.Single

import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

import scheduling.SchedulerProvider
import schedulers.MainThreadSchedulers

/**
 * SlidePicture一镜到底动画实现
 */
class OneStrokeGuidAnimtion {
    /**
     * Durations are in milliseconds. SHOW_DURATION times both the open scroll and the scroll back,
     * and doubled to 1000 ms it delays clearing isAnimRunning after a close.
     */
    companion object {
        private const val TAG = "OneStrokeGuidAnimtion"
        private const val SHOW_DURATION = 500L

        //淡入耗时
        private const val FADE_IN_DURATION = 833L

        //淡出耗时
        private const val FADE_OUT_DURATION = 333L
    }

    /**
     * The guide views are looked up inside the view inflated from the stub on each start, and they
     * stay null when no stub is given.
     */
    var guideView: View? = null
        private set
    private var guideLayout: ConstraintLayout? = null
    var guideImage: ImageView? = null
        private set
    var guideText: TextView? = null
        private set
    /**
     * Counts finished passes of the image sequence. It is reset to 0 on each start and read to
     * decide whether to repeat the pass or close the guide.
     */
    val showCount = AtomicInteger(0)
    var isAnimRunning = false
        /**
         * Every assignment is forwarded to visibilityCallback, even when the value is unchanged,
         * so listeners can receive repeated true or false calls.
         */
        private set(value) {
            field = value
            visibilityCallback?.invoke(value) //回调动画是否展示
        }
    private var switchAnimatorSet: AnimatorSet? = null
    private var scrollDeltaX = 0 //两次scrollTo的滑动距离
    private var scrollAnimator: ValueAnimator? = null
    private var layoutFadeIn: ObjectAnimator? = null
    private var textFadeIn: ObjectAnimator? = null
    private var imageAnimatorSet: AnimatorSet? = null
    private var imageFadeIn: ObjectAnimator? = null
    private var imageFadeOut: ObjectAnimator? = null
    private var layoutFadeOut: ObjectAnimator? = null
    private var imageSlide: ObjectAnimator? = null
    /**
     * Only cancelAnimations sets this, and nothing in this class clears it, so after a cancel the
     * delayed fade-in, the image repeats and the automatic close are all skipped for this
     * instance.
     */
    private var cancelled = false
    var visibilityCallback: ((isVisible: Boolean) -> Unit)? = null

    fun startViewPageTransactionAnim(
        viewGuideOneStroke: ViewStub?,
        slideViewPager: SlideViewPager,
        showContent: String?
    ) {
        // Marks the guide as running before anything is scheduled, and resets the repeat count for
        // the new run.
        isAnimRunning = true
        showCount.set(0)
        val recyclerView = slideViewPager.recyclerView
        // takeIf with a block that returns true always yields the animator, so here it only sets
        // the curve and the 500 ms duration. The value runs from 0 to one_stroke_width pixels.
        scrollAnimator = ValueAnimator.ofInt(
            0,
            getStrokeWidth(recyclerView.context)
        ).takeIf {
            it.interpolator = PathInterpolator(0.30f, 0.00f, 0.20f, 1.00f)
            it.duration = SHOW_DURATION
            true
        }
        // A ViewStub can be inflated only once, so calling this again with the same stub throws.
        // With a null stub, all guide views stay null.
        guideView = viewGuideOneStroke?.inflate()
        guideLayout = guideView?.findViewById(R.id.guideOneStroke)
        guideImage = guideView?.findViewById(R.id.guideOneStrokrAnim)
        guideText = guideView?.findViewById(R.id.oneTvStroke)
        var lastScrollToX = 0
        // Turns the animator's absolute value into relative scrollBy steps: with values 0, 30 and
        // 75 the list scrolls by 30 and then by 45. lastScrollToX is local, so each start begins
        // counting from 0.
        scrollAnimator?.addUpdateListener { animation ->
            val currentPosition = animation?.animatedValue as? Int ?: 0
            scrollDeltaX = currentPosition - lastScrollToX
            lastScrollToX = currentPosition
            slideViewPager.recyclerView.scrollBy(scrollDeltaX, 0)
        }
        scrollAnimator?.addListener(object : AnimatorListenerAdapter() {
            // This also runs after a cancel, so the stored count drops by one even when the scroll
            // is interrupted: a stored 3 becomes 2.
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                //记录一镜到底展示次数
                PictorialLog.logInfo(TAG, "oneStrokeShow animion end")
                val mCurrentTimes = OneStrokeUtils.getNum(recyclerView.context)
                val currentTimes = mCurrentTimes - 1
                PictorialLog.logInfo(
                    TAG,
                    "oneStrokeShow mCurrentTimes=$mCurrentTimes + currentTimes =$currentTimes"
                )
                OneStrokeUtils.setNum(currentTimes)
            }

            @SuppressLint("CheckResult")
            override fun onAnimationStart(animation: Animator) {
                super.onAnimationStart(animation)
                PictorialLog.logInfo(TAG, "oneStrokeShow animion start")
                OneStrokeUtils.setLastTime()
                // 文案显示250ms后实现渐显
                Observable.timer(250, TimeUnit.MILLISECONDS, PDispatcher.singleThreadScheduler())
                    .observeOn(MainThreadSchedulers.getScheduler())
                    .subscribe {
                        if (!cancelled) {
                            fadeInGuideContent(recyclerView, showContent)
                        }
                    }
            }

            // Only the cancel path clears isAnimRunning here. A normal end leaves it true for the
            // fade and image steps that follow.
            override fun onAnimationCancel(animation: Animator) {
                super.onAnimationCancel(animation)
                PictorialLog.logInfo(TAG, "oneStrokeShow animion Cancel")
                isAnimRunning = false
            }
        })
        scrollAnimator?.start()
    }

    /**
     * Fades the whole guide layout in over 400 ms. Only after that fade ends does it set the image
     * and text and start their animations.
     */
    fun fadeInGuideContent(recyclerView: RecyclerView, showContent: String?) {
        layoutFadeIn = ObjectAnimator.ofPropertyValuesHolder(guideLayout, createFadeInHolder())
            .takeIf { it.duration = 400L; true }
        layoutFadeIn?.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator, isReverse: Boolean) {
                super.onAnimationEnd(animation, isReverse)
                // Skips the image and text steps when no guide view was inflated.
                if (guideView != null) {
                    guideImage?.setImageResource(R.drawable.one_stroke)
                    guideText?.text = showContent
                    playGuideAnim(recyclerView)
                }
            }

            override fun onAnimationStart(animation: Animator) {
                super.onAnimationStart(animation)
            }
        })
        layoutFadeIn?.start()
    }

    /**
     * getDimensionPixelOffset truncates to whole pixels, so the open scroll and the scroll back
     * cover the same integer distance.
     */
    private fun getStrokeWidth(context: Context): Int {
        return context.resources.getDimensionPixelOffset(R.dimen.one_stroke_width)
    }

    /**
     * Fades the guide layout out over 180 ms and hides it at the end. With isInvisible true,
     * isAnimRunning is cleared when the fade ends. Otherwise the list also scrolls back, and the
     * flag is cleared 1000 ms later, once the 500 ms scroll has had time to finish.
     */
    @SuppressLint("CheckResult")
    fun closeViewPageTransactionAnim(recyclerView: RecyclerView, isInvisible: Boolean) {
        layoutFadeOut =
            ObjectAnimator.ofPropertyValuesHolder(guideLayout, createFadeOutHolder()).takeIf {
                it.duration = 180L
                true
            }
        layoutFadeOut?.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                super.onAnimationStart(animation)
                isAnimRunning = true
                PictorialLog.logDebug(TAG, "[onAnimationStart]")
            }

            override fun onAnimationEnd(animation: Animator, isReverse: Boolean) {
                super.onAnimationEnd(animation, isReverse)
                // Set to GONE after the fade so the transparent layout no longer takes up space or
                // receives touches.
                guideView?.visibility = View.GONE
                if (isInvisible) {
                    isAnimRunning = false
                }
                PictorialLog.logDebug(TAG, "[onAnimationEnd]")
            }

            override fun onAnimationCancel(animation: Animator) {
                super.onAnimationCancel(animation)
                isAnimRunning = false
                PictorialLog.logDebug(TAG, "[onAnimationCancel]")
            }
        })
        layoutFadeOut?.start()
        if (!isInvisible) {
            PictorialLog.logInfo(TAG, "[closeViewPageTransactionAnim] smoothScrollBy")
            // Scrolls back by the full one_stroke_width distance of the open scroll, over
            // 500 ms with the same curve.
            recyclerView.smoothScrollBy(
                -getStrokeWidth(recyclerView.context), 0,
                PathInterpolator(0.30f, 0.00f, 0.20f, 1.00f),
                SHOW_DURATION.toInt()
            )
            // Single.timer emits on the scheduler passed to it, so subscribeOn does not move the
            // callback: isAnimRunning and visibilityCallback are updated on that single-thread
            // scheduler's thread. Errors are ignored.
            Single.timer(
                SHOW_DURATION * 2,
                TimeUnit.MILLISECONDS,
                PDispatcher.singleThreadScheduler()
            ).subscribeOn(SchedulerProvider.observeScheduler())
                .subscribe({
                    isAnimRunning = false
                }, {

                })
        }
    }

    /**
     * The text fades in over 833 ms while the image plays its first pass. Later passes restart
     * only imageAnimatorSet, so the text fades in once per run.
     */
    private fun playGuideAnim(recyclerView: RecyclerView) {
        textFadeIn =
            ObjectAnimator.ofPropertyValuesHolder(guideText, createFadeInHolder()).takeIf {
                it.interpolator = PathInterpolator(0.30f, 0.00f, 0.20f, 1.00f); it.duration =
                FADE_IN_DURATION; true
            }
        imageAnimatorSet = guideImage?.let { createImageAnim(recyclerView, it) }
        switchAnimatorSet = AnimatorSet().apply {
            play(textFadeIn).with(imageAnimatorSet)
        }
        startAnimator(switchAnimatorSet)
    }

    /**
     * Builds one image pass that plays its steps one after another: fade in for 833 ms, slide left
     * for 1167 ms, fade out for 333 ms, 2333 ms in all.
     */
    private fun createImageAnim(recyclerView: RecyclerView, imageView: View): AnimatorSet {
        imageFadeIn =
            ObjectAnimator.ofPropertyValuesHolder(imageView, createFadeInHolder()).takeIf {
                it.interpolator = PathInterpolator(0.30f, 0.00f, 0.20f, 1.00f); it.duration =
                FADE_IN_DURATION; true
            }
        imageFadeOut =
            ObjectAnimator.ofPropertyValuesHolder(imageView, createFadeOutHolder()).takeIf {
                it.interpolator = PathInterpolator(0.30f, 0.00f, 0.20f, 1.00f); it.duration =
                FADE_OUT_DURATION; true
            }
        // Moves the image 60 pixels left of its laid-out position. Because each pass starts again
        // at 0, the image jumps back before sliding again.
        imageSlide = ObjectAnimator.ofPropertyValuesHolder(
            imageView,
            PropertyValuesHolder.ofFloat("translationX", 0f, -60f)
        ).takeIf {
            it.interpolator = PathInterpolator(0.30f, 0.00f, 0.20f, 1.00f); it.duration = 1167L; true
        }
        return AnimatorSet().apply {
            playSequentially(imageFadeIn, imageSlide, imageFadeOut)
        }.apply {
            this.addListener(object : AnimatorListenerAdapter() {
                // This is also called when the set is cancelled, which is why the cancelled check
                // guards both the restart and the close.
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    if (!cancelled) {
                        PictorialLog.logInfo(TAG, "oneStrokeShow animion end")
                        // The check reads the count before it is raised. Ends seen with 0 and 1
                        // restart the pass, and the end seen with 2 closes, so the image plays
                        // three passes (about 7 s) before the guide scrolls back.
                        if (showCount.get() < 2) {
                            startAnimator(this@apply)
                        } else {
                            // Passing false makes the close scroll back and clear isAnimRunning by
                            // timer, rather than when the fade ends.
                            closeViewPageTransactionAnim(recyclerView, false)
                        }
                        showCount.set(showCount.get() + 1)
                    }
                    PictorialLog.logDebug(
                        TAG,
                        "[onAnimationEnd] isCancel: $cancelled, isAnimRunning: $isAnimRunning"
                    )
                }
            })
        }
    }

    /**
     * Single gate for these starts: nothing started through here plays after cancelAnimations.
     */
    private fun startAnimator(animator: Animator?) {
        if (!cancelled) {
            animator?.start()
        }
    }

    /**
     * Returns a new holder on each call, so no two animators share one.
     */
    private fun createFadeInHolder(): PropertyValuesHolder {
        return PropertyValuesHolder.ofFloat("alpha", 0f, 1f)
    }

    private fun createFadeOutHolder(): PropertyValuesHolder {
        return PropertyValuesHolder.ofFloat("alpha", 1f, 0f)
    }

    /**
     * Sets cancelled first, because cancel() also fires onAnimationEnd, and the image set's end
     * listener would otherwise restart itself or start the close. The 250 ms timer still fires but
     * is dropped by its check. The 1000 ms close timer and the smooth scroll back are not stopped
     * here.
     */
    fun cancelAnimations() {
        cancelled = true
        scrollAnimator?.cancel()
        layoutFadeIn?.cancel()
        layoutFadeOut?.cancel()
        switchAnimatorSet?.cancel()
        textFadeIn?.cancel()
        imageAnimatorSet?.cancel()
        imageFadeIn?.cancel()
        imageFadeOut?.cancel()
        imageSlide?.cancel()
        // Also reached when no animator was running, so visibilityCallback always receives false
        // at the end of a cancel.
        isAnimRunning = false
    }

    /** Whether the guide animation runs. */
    fun isGuiding(): Boolean = isAnimRunning

    /** Closes the guide animation, under the name the push image controller calls. */
    fun stopGuide(
        recyclerView: RecyclerView,
        isInvisible: Boolean
    ) = closeViewPageTransactionAnim(recyclerView, isInvisible)

    /** Starts the guide animation, under the name the push image controller calls. */
    fun startGuide(
        viewGuideOneStroke: ViewStub?,
        slideViewPager: SlideViewPager,
        showContent: String?
    ) = startViewPageTransactionAnim(viewGuideOneStroke, slideViewPager, showContent)
}
