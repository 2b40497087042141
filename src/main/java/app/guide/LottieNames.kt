package app.guide

import com.airbnb.lottie.LottieAnimationView

/**
 * Lottie's playAnimation under the shrunk name this package calls it by.
 */
internal fun LottieAnimationView.t() = playAnimation()
