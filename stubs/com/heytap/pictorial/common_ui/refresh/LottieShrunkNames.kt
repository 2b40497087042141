// Stand-in for Lottie's obfuscated LottieAnimationView names that this package calls: q, s and z hand on to isAnimating, pauseAnimation and playAnimation (z is read as a property).
package com.heytap.pictorial.common_ui.refresh

import com.airbnb.lottie.LottieAnimationView

internal fun LottieAnimationView.q(): Boolean = isAnimating

internal fun LottieAnimationView.s() = pauseAnimation()

internal val LottieAnimationView.z: Unit
    get() = playAnimation()
