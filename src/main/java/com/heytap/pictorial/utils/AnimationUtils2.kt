/*
 * Builds property animations that swap an entry view with a card view. The enter builder fades the
 * entry out, fades the card in and slides the card from one card width to its left back to zero.
 * The exit builder fades the entry back in and fades the card out, with no slide. Every part of a
 * card set runs for 500 ms on the same cubic-bezier curve, and the parts play together. The caller
 * must start the returned AnimatorSet, and the extra named functions only forward to the enter or
 * exit builder.
 */
package com.heytap.pictorial.utils

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.PathInterpolator
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common.R

class AnimationUtils2 {
    companion object {
        /**
         * Returns an unstarted set. cardView must be non-null, because it is dereferenced with !!.
         */
        @JvmStatic
        fun createCardEnterAnim(entry: View?, cardView: View?): AnimatorSet? {
            val endAnimInterpolator2L3 = PathInterpolator(0.3f, 0f, 0.2f, 1f)
            val alphaAnimator =
                ObjectAnimator.ofFloat(
                    entry,
                    "alpha",
                    1.0f, 0.0f
                )
            alphaAnimator.duration = 500
            alphaAnimator.interpolator = endAnimInterpolator2L3

            val interpolator510 = PathInterpolator(0.3f, 0f, 0.2f, 1f)
            val cardViewAlphaAnimator = ObjectAnimator.ofFloat(cardView!!, "alpha", 0f, 1f)
            cardViewAlphaAnimator.duration = 500
            cardViewAlphaAnimator.interpolator = interpolator510

            val interpolator6L3510 = PathInterpolator(0.3f, 0f, 0.2f, 1f)
            // The start value is the negative card width from R.dimen.effect_ad_card_width. With a
            // 300 px width the card moves from -300 to 0, so it slides in by exactly its own
            // width.
            val cardViewTranslationAnimator = ObjectAnimator.ofFloat(
                cardView,
                "translationX",
                -cardView.context?.resources?.getDimensionPixelOffset(R.dimen.effect_ad_card_width)!!.toFloat(),
                0f
            )
            cardViewTranslationAnimator.duration = 500
            cardViewTranslationAnimator.interpolator = interpolator6L3510

            val animatorSet = AnimatorSet()
            // playTogether starts all three animators at once. Since each lasts 500 ms, they also
            // finish together.
            animatorSet.playTogether(
                alphaAnimator, cardViewAlphaAnimator, cardViewTranslationAnimator
            )
            return animatorSet
        }

        /**
         * Mirrors the enter set without the slide: the entry alpha goes from 0 to 1 and the card
         * alpha from 1 to 0. The card keeps whatever translationX it already has.
         */
        @JvmStatic
        fun createCardExitAnim(entry: View?, cardView: View?): AnimatorSet? {
            val endAnimInterpolator2L3 = PathInterpolator(0.3f, 0f, 0.2f, 1f)
            val alphaAnimator =
                ObjectAnimator.ofFloat(
                    entry,
                    "alpha",
                    0.0f, 1.0f
                )
            alphaAnimator.duration = 500
            alphaAnimator.interpolator = endAnimInterpolator2L3

            val interpolator510 = PathInterpolator(0.3f, 0f, 0.2f, 1f)
            val cardViewAlphaAnimator = ObjectAnimator.ofFloat(cardView!!, "alpha", 1f, 0f)
            cardViewAlphaAnimator.duration = 500
            cardViewAlphaAnimator.interpolator = interpolator510

            val animatorSet = AnimatorSet()
            animatorSet.playTogether(
                alphaAnimator, cardViewAlphaAnimator
            )
            return animatorSet
        }

        /**
         * Unlike the card builders, this starts the animator before returning it. With only an end
         * value given, the fade runs from the view's current alpha to 1 over 600 ms.
         */
        @JvmStatic
        fun createIndicatorEnterAnim(indicator: View): android.animation.Animator {
            val interpolator5l3510 = PathInterpolator(0.30f, 0.00f, 0.20f, 1.00f)
            val indicatorAnimator = ObjectAnimator.ofFloat(indicator, "alpha", 1f)
            indicatorAnimator.duration = 600
            indicatorAnimator.interpolator = interpolator5l3510
            // The listener only logs start and end. Cancel and repeat are ignored.
            indicatorAnimator.addListener(object : android.animation.Animator.AnimatorListener {
                override fun onAnimationStart(animation: android.animation.Animator) {
                    PictorialLog.logInfo("AnimationUtils", "createIndicatorEnterAnim, start")
                }

                override fun onAnimationEnd(animation: android.animation.Animator) {
                    PictorialLog.logInfo("AnimationUtils", "createIndicatorEnterAnim, end")
                }

                override fun onAnimationCancel(animation: android.animation.Animator) {
                }

                override fun onAnimationRepeat(animation: android.animation.Animator) {
                }
            })
            indicatorAnimator.start()
            return indicatorAnimator
        }

        /** The card's enter animation, under the name the title box theme card calls. */
        fun createCardAnimator(entry: View?, cardView: View?): AnimatorSet? = createCardEnterAnim(entry, cardView)

        /** The card exit animator, under the name the guide box plays. */
        @JvmStatic
        fun createHideCardAnimator(entry: View?, cardView: View?): AnimatorSet? = createCardExitAnim(entry, cardView)

        /** The card enter animator, under the name the guide box plays. */
        @JvmStatic
        fun createShowCardAnimator(entry: View?, cardView: View?): AnimatorSet? = createCardEnterAnim(entry, cardView)
    }
}
