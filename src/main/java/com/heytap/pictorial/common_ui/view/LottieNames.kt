package com.heytap.pictorial.common_ui.view

import android.animation.Animator
import com.airbnb.lottie.LottieAnimationView

/**
 * Lottie's playAnimation, isAnimating, cancelAnimation and addAnimatorListener under the shrunk names this package
 * calls them by.
 */
internal fun LottieAnimationView.t() = playAnimation()

internal fun LottieAnimationView.q(): Boolean = isAnimating

internal fun LottieAnimationView.j() = cancelAnimation()

internal fun LottieAnimationView.g(listener: Animator.AnimatorListener) = addAnimatorListener(listener)
