// Stand-in for Lottie's obfuscated LottieAnimationView names that this package calls (Lottie is served): t and j hand on to playAnimation and cancelAnimation.
package com.heytap.pictorial.slidepicture.interest.tantan

import com.airbnb.lottie.LottieAnimationView

internal fun LottieAnimationView.t() = playAnimation()

internal fun LottieAnimationView.j() = cancelAnimation()
