// Stand-in for Lottie's obfuscated name that this package calls (Lottie is served):
// LottieAnimationView.t hands on to playAnimation.
package com.heytap.pictorial.slidepicture.doublestream.fragment

import com.airbnb.lottie.LottieAnimationView

internal fun LottieAnimationView.t() = playAnimation()
