// Stand-in for Lottie's obfuscated LottieAnimationView names that this package calls: t, j, u, w and h hand on to playAnimation, cancelAnimation, removeAllAnimatorListeners, removeAllUpdateListeners and addAnimatorUpdateListener.
package com.heytap.pictorial.feature.slide.festival

import android.animation.ValueAnimator
import com.airbnb.lottie.LottieAnimationView

internal fun LottieAnimationView.t() = playAnimation()

internal fun LottieAnimationView.j() = cancelAnimation()

internal fun LottieAnimationView.u() = removeAllAnimatorListeners()

internal fun LottieAnimationView.w() = removeAllUpdateListeners()

internal fun LottieAnimationView.h(listener: ValueAnimator.AnimatorUpdateListener) = addAnimatorUpdateListener(listener)
