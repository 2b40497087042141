/*
 * Shows and hides a lazily inflated interest panel by animating three things together: the list's
 * offset, the content's alpha and the panel's own alpha. Duration and offsets are scaled by
 * getWidthRatio. animateShow makes the panel visible and hides the title bar buttons from
 * accessibility before fading in. animateHide fades out, then marks the panel GONE, restores
 * accessibility and parks the list at the offset scheduleTranslation sets. Each animation first
 * reports its duration to InterestChangeManager. scheduleLayout, posted after layout, pads the
 * list below the status bar and title bar and sizes the title bar background to match.
 */
package com.heytap.pictorial.slidepicture.slide.ui.interest

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Build
import android.view.View
import android.view.animation.PathInterpolator
import android.widget.FrameLayout

import androidx.annotation.RequiresApi

import com.heytap.browser.tools.util.ScreenUtils
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common_ui.utils.DensityUtils2
import com.heytap.pictorial.common_ui.view.SlideTitleBar
import com.heytap.pictorial.slidepicture.R
import com.heytap.pictorial.slidepicture.databinding.SlideViewContentBinding

class InterestPanel(private val binding: SlideViewContentBinding, private val interestChangeManager: InterestChangeManager) {

    /**
     * Applied to the title bar's end, follow, video and back buttons; any of the last three that
     * is null is skipped.
     */
    fun setChildrenAccessibility(mode: Int) {
        getTitleBar().endButton.importantForAccessibility = mode
        getTitleBar().filterView?.tvFollow?.importantForAccessibility = mode
        getTitleBar().filterView?.tvVideo?.importantForAccessibility = mode
        getTitleBar().backButton?.importantForAccessibility = mode
    }

    @RequiresApi(Build.VERSION_CODES.O)
    fun animateHide() {
        val interpolator = PathInterpolator(0.3f, 0f, 0.1f, 1f)
        val widthRatio = getWidthRatio()
        // Upward shift of 40 to 60 px; a ratio of 0.5 gives 10 + 40 = 50.
        val recyclerViewTranslationY = (20 * widthRatio).toInt() + 40 * 1f
        // Lasts 250 to 400 ms; a ratio of 0.5 gives 75 + 250 = 325.
        val duration = (150 * widthRatio).toInt() + 250
        val rv = findViewById(R.id.rv_interest)
        val layoutContent = findViewById(R.id.interest_content)
        // Without both views nothing animates, the panel stays visible and the manager is not
        // told.
        if (rv != null && layoutContent != null) {
            val animatorSet = AnimatorSet()
            val alpha = ObjectAnimator.ofFloat(layoutContent, View.ALPHA, 1f, 0f).apply {
                // Ends the hide as soon as the content is fully transparent; cancelling the set
                // also fires its end listener, so these steps run twice and must stay repeatable.
                addUpdateListener { animation ->
                    val alphaValue = animation.getAnimatedValue("alpha")
                    if ((alphaValue as Float) == 0f) {
                        animatorSet.cancel()
                        getInterestView().visibility = View.GONE
                        setChildrenAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES)
                        scheduleTranslation()
                    }
                }
                setDuration(duration.toLong())
                this.interpolator = interpolator
            }
            // Reported before the start, with the same duration the animators use.
            interestChangeManager.onInterestHide(duration.toLong())
            animatorSet.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    getInterestView().visibility = View.GONE
                    setChildrenAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES)
                    scheduleTranslation()   // reset translationY of the list
                }
            })
            val translationY =
                ObjectAnimator.ofFloat(rv, View.TRANSLATION_Y, 0f, -recyclerViewTranslationY).apply {
                    setDuration(duration.toLong())
                    this.interpolator = interpolator
                }
            val background =
                ObjectAnimator.ofFloat(getInterestView(), View.ALPHA, 1f, 0f).apply {
                    setDuration(duration.toLong())
                    this.interpolator = interpolator
                }
            // The shared duration and curve make all three finish together.
            animatorSet.playTogether(translationY, alpha, background)
            animatorSet.start()
        }
    }

    fun animateShow() {
        // Made visible and the title bar buttons hidden from accessibility before animating, so
        // the fade-in is on screen from its first frame.
        getInterestView().visibility = View.VISIBLE
        setChildrenAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO)
        val widthRatio = getWidthRatio()
        // Lasts 350 to 450 ms; a ratio of 0.5 gives 50 + 350 = 400.
        val duration = (100 * widthRatio).toInt() + 350
        val interpolator = PathInterpolator(0.3f, 0f, 0.1f, 1f)
        val rv = findViewById(R.id.rv_interest)
        val layoutContent = findViewById(R.id.interest_content)
        if (rv != null && layoutContent != null) {
            // Starts from the list's current offset, usually the negative one scheduleTranslation
            // left, so the list slides down to rest.
            val translationY = ObjectAnimator.ofFloat(rv, View.TRANSLATION_Y, rv.translationY, 0f).apply {
                setDuration(duration.toLong())
                this.interpolator = interpolator
            }
            val alpha = ObjectAnimator.ofFloat(layoutContent, View.ALPHA, 0f, 1f).apply {
                setDuration(duration.toLong())
                this.interpolator = interpolator
            }
            val background =
                ObjectAnimator.ofFloat(getInterestView(), View.ALPHA, 0f, 1f).apply {
                    setDuration(duration.toLong())
                    this.interpolator = interpolator
                }
            interestChangeManager.onInterestShow(duration.toLong())
            AnimatorSet().apply {
                playTogether(translationY, alpha, background)
                start()
            }
        }
    }

    /**
     * Inflates the panel stub on first use; returns null when the id is not inside the panel.
     */
    fun findViewById(resId: Int) = getInterestView().findViewById<View>(resId)

    /**
     * Maps the interest width between 72dp and 272dp to a ratio, clamped to [0f, 1f].
     */
    fun getWidthRatio(): Float {
        val width = interestChangeManager.getInterestWidth()
        // A width of 172 dp gives (172 - 72) / 200 = 0.5; a width of 50 dp gives a negative value,
        // which is clamped to 0.
        val ratio = 1f * (width - DensityUtils2.dip2px(BaseApplication.instance.applicationContext, 72f)) /
                DensityUtils2.dip2px(
                    BaseApplication.instance.applicationContext,
                    200f
                )
        return when {
            ratio >= 1f -> 1f
            ratio <= 0f -> 0f
            else -> ratio
        }
    }

    /**
     * The first access inflates the stub and later calls reuse its root, which must be a
     * FrameLayout for the cast.
     */
    fun getInterestView(): FrameLayout =
        if (binding.slideFilterInterestViewStub.isInflated) {
            binding.slideFilterInterestViewStub.root
        } else {
            binding.slideFilterInterestViewStub.viewStub?.inflate()
        } as FrameLayout

    /**
     * Uses the same lazy inflation as getInterestView, cast to SlideTitleBar.
     */
    fun getTitleBar(): SlideTitleBar =
        if (binding.titleBarStub.isInflated) {
            binding.titleBarStub.root
        } else {
            binding.titleBarStub.viewStub?.inflate()
        } as SlideTitleBar

    fun scheduleLayout() {
        val interestView = getInterestView()
        // Posted so the title bar has been measured before its height is read.
        interestView.post {
            val titleBarHeight = ScreenUtils.getStatusBarHeight(BaseApplication.instance.applicationContext) + getTitleBar().measuredHeight
            findViewById(R.id.rv_interest)?.apply {
                setPadding(
                    paddingLeft,
                    titleBarHeight + interestView.resources.getDimensionPixelSize(R.dimen.interest_recyclerview_top_padding),
                    paddingRight,
                    paddingBottom
                )
            }
            findViewById(R.id.title_bar_background)?.apply {
                val params = layoutParams
                params.height = titleBarHeight
                layoutParams = params
            }
            // Re-applies the hidden list offset once the padding is set.
            scheduleTranslation()
        }
    }

    fun scheduleTranslation() {
        findViewById(R.id.rv_interest)?.apply {
            post {
                // Moves the list 190 to 360 px upward; a ratio of 0.5 gives -(190 + 85) = -275,
                // further up than the 40 to 60 px where animateHide ends.
                translationY = -(190 + (170 * getWidthRatio()).toInt() * 1f)
            }
        }
    }
}
