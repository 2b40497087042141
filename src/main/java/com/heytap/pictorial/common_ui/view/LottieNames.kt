package com.heytap.pictorial.common_ui.view

import com.airbnb.lottie.LottieAnimationView

/**
 * Lottie's playAnimation, isAnimating and cancelAnimation under the shrunk names this package
 * calls them by.
 */
internal fun LottieAnimationView.t() = playAnimation()

internal fun LottieAnimationView.q(): Boolean = isAnimating

internal fun LottieAnimationView.j() = cancelAnimation()
